/*
 * Thread subclass whose m_Strdup returns the same string reference unchanged.
 */
package com.zenlera.oceanpuzzle;

class c_Thread extends BBThread
{
	public final c_Thread m_Thread_new(){
		return this;
	}
	public static String m_Strdup(String t_str){
		return t_str;
	}
}
