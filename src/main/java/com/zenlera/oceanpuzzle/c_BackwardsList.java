/*
 * Wraps a list so enumerating it creates a fresh backward enumerator starting at the tail each
 * time.
 */
package com.zenlera.oceanpuzzle;

class c_BackwardsList extends Object{
	c_List m__list=null;
	public final c_BackwardsList m_BackwardsList_new(c_List t_list){
		m__list=t_list;
		return this;
	}
	public final c_BackwardsList m_BackwardsList_new2(){
		return this;
	}
	public final c_BackwardsEnumerator p_ObjectEnumerator(){
		return new c_BackwardsEnumerator().m_BackwardsEnumerator_new(m__list);
	}
}
