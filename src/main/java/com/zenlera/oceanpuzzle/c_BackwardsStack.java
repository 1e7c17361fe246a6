/*
 * Wraps a string stack so each enumeration starts a new top-to-bottom pass at its current length.
 */
package com.zenlera.oceanpuzzle;

class c_BackwardsStack extends Object{
	c_Stack4 m_stack=null;
	public final c_BackwardsStack m_BackwardsStack_new(c_Stack4 t_stack){
		this.m_stack=t_stack;
		return this;
	}
	public final c_BackwardsStack m_BackwardsStack_new2(){
		return this;
	}
	public final c_BackwardsEnumerator6 p_ObjectEnumerator(){
		return new c_BackwardsEnumerator6().m_BackwardsEnumerator_new(this.m_stack);
	}
}
