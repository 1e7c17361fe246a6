package com.zenlera.oceanpuzzle;

/**
 * Walks a c_List19 from head to tail. It moves to the successor before handing out an element,
 * so the element just returned may be removed.
 */
class c_Enumerator14 extends Object{
	c_List19 m__list=null;
	c_Node24 m__curr=null;
	public final c_Enumerator14 m_Enumerator_new(c_List19 t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__succ;
		return this;
	}
	public final boolean p_HasNext(){
		// Steps past nodes that are no longer linked, so the walk can go on after a removal.
		while(m__curr.m__succ.m__pred!=m__curr){
			m__curr=m__curr.m__succ;
		}
		return m__curr!=m__list.m__head;
	}
	public final c_MenuEntry p_NextObject(){
		// Call only after p_HasNext returned true. Only that call skips unlinked nodes and stops
		// at the head, which is the end marker.
		c_MenuEntry t_data=m__curr.m__data;
		m__curr=m__curr.m__succ;
		return t_data;
	}
}
