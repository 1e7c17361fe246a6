package com.zenlera.oceanpuzzle;

/**
 * Doubly linked list of String through the head sentinel c_HeadNode22.
 */
class c_List22 extends Object{
	c_Node35 m__head=(new c_HeadNode22()).m_HeadNode_new();
	public final c_List22 m_List_new(){
		return this;
	}
	public final c_Node35 p_AddLast22(String t_data){
		// Appends at the end; enumeration follows insertion order.
		return (new c_Node35()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_Enumerator17 p_ObjectEnumerator(){
		return (new c_Enumerator17()).m_Enumerator_new(this);
	}
}
