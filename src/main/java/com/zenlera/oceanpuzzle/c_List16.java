package com.zenlera.oceanpuzzle;

/**
 * Doubly linked list of c_BaseNode through the head sentinel c_HeadNode16.
 */
class c_List16 extends Object{
	/**
	 * Each list creates and owns its own sentinel.
	 */
	c_Node19 m__head=(new c_HeadNode16()).m_HeadNode_new();
	public final c_List16 m_List_new(){
		return this;
	}
	public final c_Enumerator10 p_ObjectEnumerator(){
		return (new c_Enumerator10()).m_Enumerator_new(this);
	}
}
