/*
 * Exception thrown by c_Parser with a readable message that starts empty.
 */
package com.zenlera.oceanpuzzle;

class c_ParseError extends ThrowableObject{
	String m_msg;
	public c_ParseError(){
		m_msg="";
	}
	public final c_ParseError m_ParseError_new(String t_msg){
		m_msg=t_msg;
		return this;
	}
	public final c_ParseError m_ParseError_new2(){
		return this;
	}
}
