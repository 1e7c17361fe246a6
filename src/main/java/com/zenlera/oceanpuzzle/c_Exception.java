/*
 * A throwable error holding one message, which p_ToString returns unchanged.
 */
package com.zenlera.oceanpuzzle;

class c_Exception extends ThrowableObject{
	String m_message="";
	public final String p_ToString(){
		return m_message;
	}
}
