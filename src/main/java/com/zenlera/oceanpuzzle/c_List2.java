package com.zenlera.oceanpuzzle;

/**
 * Doubly linked list of c_GameComponent through the head sentinel c_HeadNode2.
 */
class c_List2 extends Object{
	c_Node2 m__head=(new c_HeadNode2()).m_HeadNode_new();
	public final c_List2 m_List_new(){
		return this;
	}
	public final c_Node2 p_AddLast2(c_GameComponent t_data){
		return (new c_Node2()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	/**
	 * Unlinks every element equal to the value (compared with ==).
	 */
	public final int p_Remove3(c_GameComponent t_value){
		// The next node is read first, so unlinking the current one keeps the walk going. Every
		// copy goes, and the return is always 0.
		c_Node2 t_node=m__head.m__succ;
		while(t_node!=m__head){
			c_Node2 t_succ=t_node.m__succ;
			if(t_node.m__data==t_value){
				t_node.m__succ.m__pred=t_node.m__pred;
				t_node.m__pred.m__succ=t_node.m__succ;
			}
			t_node=t_succ;
		}
		return 0;
	}
	/**
	 * Walks in insertion order.
	 */
	public final c_Enumerator4 p_ObjectEnumerator(){
		return (new c_Enumerator4()).m_Enumerator_new(this);
	}
}
