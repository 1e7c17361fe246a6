/*
 * Wraps a key-hit handler list so each enumeration starts a new backward pass from its tail.
 */
package com.zenlera.oceanpuzzle;

class c_BackwardsList2 extends Object{
	c_List10 m__list=null;
	public final c_BackwardsList2 m_BackwardsList_new(c_List10 t_list){
		m__list=t_list;
		return this;
	}
	public final c_BackwardsList2 m_BackwardsList_new2(){
		return this;
	}
	public final c_BackwardsEnumerator2 p_ObjectEnumerator(){
		return new c_BackwardsEnumerator2().m_BackwardsEnumerator_new(m__list);
	}
}
