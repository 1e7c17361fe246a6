/*
 * Used as a token queue: p_AddLast21 appends at the tail, and p_First and p_RemoveFirst read from
 * the head.
 */
package com.zenlera.oceanpuzzle;

/**
 * Doubly linked list of c_Token through the head sentinel c_HeadNode21.
 */
class c_List21 extends Object{
	c_Node34 m__head=(new c_HeadNode21()).m_HeadNode_new();
	public final c_List21 m_List_new(){
		return this;
	}
	public final c_Node34 p_AddLast21(c_Token t_data){
		return (new c_Node34()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final boolean p_IsEmpty(){
		return m__head.m__succ==m__head;
	}
	/**
	 * Precondition: the list is not empty. Otherwise the node read is the head sentinel itself.
	 */
	public final c_Token p_First(){
		return m__head.m__succ.m__data;
	}
	public final c_Token p_RemoveFirst(){
		// Precondition: the list is not empty. Otherwise the head sentinel is taken as the first
		// node.
		c_Node34 t_node=m__head.m__succ;
		t_node.m__succ.m__pred=t_node.m__pred;
		t_node.m__pred.m__succ=t_node.m__succ;
		return t_node.m__data;
	}
}
