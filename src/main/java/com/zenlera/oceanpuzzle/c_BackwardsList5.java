/*
 * Wraps a character-handler list so each enumeration starts a new backward pass from its tail.
 */
package com.zenlera.oceanpuzzle;

class c_BackwardsList5 extends Object{
	c_List13 m__list=null;
	public final c_BackwardsList5 m_BackwardsList_new(c_List13 t_list){
		m__list=t_list;
		return this;
	}
	public final c_BackwardsList5 m_BackwardsList_new2(){
		return this;
	}
	public final c_BackwardsEnumerator5 p_ObjectEnumerator(){
		return new c_BackwardsEnumerator5().m_BackwardsEnumerator_new(m__list);
	}
}
