package com.zenlera.oceanpuzzle;

/**
 * A key or character event. For characters, m_code is the character code (arrows 65573 to
 * 65576) and m_char the character; for keys, m_code is the key code and m_char is empty.
 * A listener that consumes it stops it from reaching listeners further back.
 */
class c_KeyEvent implements c_Event{
	int m_code=0;
	String m_char="";
	/**
	 * Each dispatch in c_KeyEventHandler creates a new event, so consumption never carries over to
	 * another key or character.
	 */
	boolean m_consumed=false;
	public final c_KeyEvent m_KeyEvent_new(int t_code,String t_char){
		m_code=t_code;
		m_char=t_char;
		return this;
	}
	public final void p_Consume(){
		m_consumed=true;
	}
	public final boolean p_IsConsumed(){
		return m_consumed;
	}
}
