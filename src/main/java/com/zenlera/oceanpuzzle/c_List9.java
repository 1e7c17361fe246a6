package com.zenlera.oceanpuzzle;

/**
 * Doubly linked list of c_IOnPostRender through the head sentinel c_HeadNode9.
 */
class c_List9 extends Object{
	/**
	 * The sentinel belongs to this list for its whole life, and an empty list is the sentinel
	 * linked to itself.
	 */
	c_Node11 m__head=(new c_HeadNode9()).m_HeadNode_new();
	public final c_List9 m_List_new(){
		return this;
	}
	public final c_Node11 p_AddLast9(c_IOnPostRender t_data){
		// The new node goes between the last node and the sentinel, and the node constructor links
		// both neighbours to it.
		return (new c_Node11()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	/**
	 * Unlinks every element equal to the value (compared with ==).
	 */
	public final int p_Remove8(c_IOnPostRender t_value){
		c_Node11 t_node=m__head.m__succ;
		while(t_node!=m__head){
			// The successor is read before any unlinking, so the walk goes on past a removed node.
			c_Node11 t_succ=t_node.m__succ;
			if(t_node.m__data==t_value){
				t_node.m__succ.m__pred=t_node.m__pred;
				t_node.m__pred.m__succ=t_node.m__succ;
			}
			t_node=t_succ;
		}
		return 0;
	}
	public final c_Enumerator8 p_ObjectEnumerator(){
		return (new c_Enumerator8()).m_Enumerator_new(this);
	}
}
