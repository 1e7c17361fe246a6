/*
 * Wraps a key-up handler list so each enumeration starts a new backward pass from its tail.
 */
package com.zenlera.oceanpuzzle;

class c_BackwardsList4 extends Object{
	c_List12 m__list=null;
	public final c_BackwardsList4 m_BackwardsList_new(c_List12 t_list){
		m__list=t_list;
		return this;
	}
	public final c_BackwardsList4 m_BackwardsList_new2(){
		return this;
	}
	public final c_BackwardsEnumerator4 p_ObjectEnumerator(){
		return new c_BackwardsEnumerator4().m_BackwardsEnumerator_new(m__list);
	}
}
