package com.zenlera.oceanpuzzle;

/**
 * Doubly linked list of c_TweenValue through the head sentinel c_HeadNode5.
 */
class c_List5 extends Object{
	c_Node5 m__head=(new c_HeadNode5()).m_HeadNode_new();
	public final c_List5 m_List_new(){
		return this;
	}
	public final c_Node5 p_AddLast5(c_TweenValue t_data){
		// Appends at the end; values enumerate in the order added.
		return (new c_Node5()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	public final c_Enumerator11 p_ObjectEnumerator(){
		return (new c_Enumerator11()).m_Enumerator_new(this);
	}
}
