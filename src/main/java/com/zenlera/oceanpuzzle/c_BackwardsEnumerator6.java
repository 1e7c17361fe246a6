/*
 * Yields a string stack's items from top to bottom using an index that starts at the stack length
 * captured at construction.
 */
package com.zenlera.oceanpuzzle;

class c_BackwardsEnumerator6 extends Object{
	c_Stack4 m_stack=null;
	int m_index=0;
	public final c_BackwardsEnumerator6 m_BackwardsEnumerator_new(c_Stack4 t_stack){
		this.m_stack=t_stack;
		this.m_index=t_stack.m_length;
		return this;
	}
	public final c_BackwardsEnumerator6 m_BackwardsEnumerator_new2(){
		return this;
	}
	public final boolean p_HasNext(){
		return this.m_index>0;
	}
	public final String p_NextObject(){
		// Decrementing before reading gives data[length-1] first and data[0] last; an empty stack
		// yields nothing.
		this.m_index-=1;
		return this.m_stack.m_data[this.m_index];
	}
}
