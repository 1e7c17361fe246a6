/*
 * Walks a key-up handler list backwards from the tail to the head sentinel, yielding each handler
 * in reverse order.
 */
package com.zenlera.oceanpuzzle;

class c_BackwardsEnumerator4 extends Object{
	c_List12 m__list=null;
	c_Node14 m__curr=null;
	public final c_BackwardsEnumerator4 m_BackwardsEnumerator_new(c_List12 t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__pred;
		return this;
	}
	public final c_BackwardsEnumerator4 m_BackwardsEnumerator_new2(){
		return this;
	}
	public final boolean p_HasNext(){
		// Skips back past nodes that were unlinked since the last step, so handlers may be removed
		// while the enumeration is running.
		while(m__curr.m__pred.m__succ!=m__curr){
			m__curr=m__curr.m__pred;
		}
		return m__curr!=m__list.m__head;
	}
	public final c_IOnKeyUp p_NextObject(){
		c_IOnKeyUp t_data=m__curr.m__data;
		m__curr=m__curr.m__pred;
		return t_data;
	}
}
