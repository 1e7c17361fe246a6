package com.zenlera.oceanpuzzle;

/**
 * Doubly linked list of c_IniKey through the head sentinel c_HeadNode18.
 */
class c_List18 extends Object{
	c_Node21 m__head=(new c_HeadNode18()).m_HeadNode_new();
	public final c_List18 m_List_new(){
		return this;
	}
	public final c_Node21 p_AddLast18(c_IniKey t_data){
		// Appends at the end, keeping keys in the order added.
		return (new c_Node21()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_Enumerator13 p_ObjectEnumerator(){
		return (new c_Enumerator13()).m_Enumerator_new(this);
	}
}
