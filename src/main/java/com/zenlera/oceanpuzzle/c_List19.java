package com.zenlera.oceanpuzzle;

/**
 * Doubly linked list of c_MenuEntry through the head sentinel c_HeadNode19.
 */
class c_List19 extends Object{
	c_Node24 m__head=(new c_HeadNode19()).m_HeadNode_new();
	public final c_List19 m_List_new(){
		return this;
	}
	public final c_Node24 p_AddLast19(c_MenuEntry t_data){
		// Appends at the end, so entries enumerate in the order added.
		return (new c_Node24()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_Enumerator14 p_ObjectEnumerator(){
		return (new c_Enumerator14()).m_Enumerator_new(this);
	}
}
