package com.zenlera.oceanpuzzle;

/**
 * Doubly linked list of c_Event through the head sentinel c_HeadNode4.
 */
class c_List4 extends Object{
	c_Node4 m__head=(new c_HeadNode4()).m_HeadNode_new();
	public final c_List4 m_List_new(){
		return this;
	}
	/**
	 * Enumerates in insertion order.
	 */
	public final c_Enumerator2 p_ObjectEnumerator(){
		return (new c_Enumerator2()).m_Enumerator_new(this);
	}
}
