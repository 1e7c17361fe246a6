/*
 * Throwable error carrying a message; c_MiniCValidator throws it on wrong argument counts.
 */
package com.zenlera.oceanpuzzle;

class c_MiniCRuntimeError extends ThrowableObject{
	String m_msg;
	public c_MiniCRuntimeError(){
		m_msg="";
	}
	/**
	 * Returns this so that it can follow the constructor inside a throw.
	 */
	public final c_MiniCRuntimeError m_MiniCRuntimeError_new(String t_msg){
		m_msg=t_msg;
		return this;
	}
}
