/*
 * Wraps a key-down handler list so each enumeration starts a new backward pass from its tail.
 */
package com.zenlera.oceanpuzzle;

class c_BackwardsList3 extends Object{
	c_List11 m__list=null;
	public final c_BackwardsList3 m_BackwardsList_new(c_List11 t_list){
		m__list=t_list;
		return this;
	}
	public final c_BackwardsList3 m_BackwardsList_new2(){
		return this;
	}
	public final c_BackwardsEnumerator3 p_ObjectEnumerator(){
		return new c_BackwardsEnumerator3().m_BackwardsEnumerator_new(m__list);
	}
}
