package com.zenlera.oceanpuzzle;

/**
 * Doubly linked list of c_Suspendable through the head sentinel c_HeadNode14.
 */
class c_List14 extends Object{
	c_Node16 m__head=(new c_HeadNode14()).m_HeadNode_new();
	public final c_List14 m_List_new(){
		return this;
	}
	public final c_Node16 p_AddLast14(c_Suspendable t_data){
		return (new c_Node16()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	/**
	 * Unlinks every element equal to the value (compared with ==).
	 */
	public final int p_Remove13(c_Suspendable t_value){
		// The next node is read first, so unlinking the current one keeps the walk going. Every
		// copy goes, and the return is always 0.
		c_Node16 t_node=m__head.m__succ;
		while(t_node!=m__head){
			c_Node16 t_succ=t_node.m__succ;
			if(t_node.m__data==t_value){
				t_node.m__succ.m__pred=t_node.m__pred;
				t_node.m__pred.m__succ=t_node.m__succ;
			}
			t_node=t_succ;
		}
		return 0;
	}
	/**
	 * Walks in insertion order, from the first node after the head.
	 */
	public final c_Enumerator9 p_ObjectEnumerator(){
		return (new c_Enumerator9()).m_Enumerator_new(this);
	}
}
