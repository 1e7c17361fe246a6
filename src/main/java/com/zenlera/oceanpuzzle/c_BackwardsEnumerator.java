/*
 * Iterates a circular doubly linked list from its last node back toward the head sentinel, where
 * iteration stops.
 */
package com.zenlera.oceanpuzzle;

class c_BackwardsEnumerator extends Object{
	c_List m__list=null;
	c_Node m__curr=null;
	public final c_BackwardsEnumerator m_BackwardsEnumerator_new(c_List t_list){
		m__list=t_list;
		m__curr=t_list.m__head.m__pred;
		return this;
	}
	public final c_BackwardsEnumerator m_BackwardsEnumerator_new2(){
		return this;
	}
	public final boolean p_HasNext(){
		// If the current node has been unlinked (its predecessor no longer points to it), step
		// back until a linked node is found, so removal during iteration is tolerated.
		while(m__curr.m__pred.m__succ!=m__curr){
			m__curr=m__curr.m__pred;
		}
		return m__curr!=m__list.m__head;
	}
	public final Object p_NextObject(){
		Object t_data=m__curr.m__data;
		m__curr=m__curr.m__pred;
		return t_data;
	}
}
