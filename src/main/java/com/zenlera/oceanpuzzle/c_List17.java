package com.zenlera.oceanpuzzle;

/**
 * Doubly linked list of c_IniSection through the head sentinel c_HeadNode17.
 */
class c_List17 extends Object{
	c_Node20 m__head=(new c_HeadNode17()).m_HeadNode_new();
	public final c_List17 m_List_new(){
		return this;
	}
	public final c_Node20 p_AddLast17(c_IniSection t_data){
		// Appends at the end, so sections enumerate in the order they were added.
		return (new c_Node20()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_Enumerator12 p_ObjectEnumerator(){
		return (new c_Enumerator12()).m_Enumerator_new(this);
	}
}
