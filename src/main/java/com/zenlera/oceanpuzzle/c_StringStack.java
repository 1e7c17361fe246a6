package com.zenlera.oceanpuzzle;

/**
 * Stack of strings; p_Backwards walks it from the top (newest) down.
 */
class c_StringStack extends c_Stack4{
	public final c_StringStack m_StringStack_new(){
		super.m_Stack_new();
		return this;
	}
	public final c_BackwardsStack p_Backwards(){
		// Walks the strings from the newest down to the oldest.
		return (new c_BackwardsStack()).m_BackwardsStack_new(this);
	}
}
