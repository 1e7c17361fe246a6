package com.zenlera.oceanpuzzle;

/**
 * Doubly linked list of c_IOnPreRender through the head sentinel c_HeadNode8.
 */
class c_List8 extends Object{
	/**
	 * The sentinel belongs to this list for its whole life, and an empty list is the sentinel
	 * linked to itself.
	 */
	c_Node10 m__head=(new c_HeadNode8()).m_HeadNode_new();
	public final c_List8 m_List_new(){
		return this;
	}
	public final c_Node10 p_AddLast8(c_IOnPreRender t_data){
		// The new node goes between the last node and the sentinel, and the node constructor links
		// both neighbours to it.
		return (new c_Node10()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	/**
	 * Unlinks every element equal to the value (compared with ==).
	 */
	public final int p_Remove7(c_IOnPreRender t_value){
		c_Node10 t_node=m__head.m__succ;
		while(t_node!=m__head){
			// The successor is read before any unlinking, so the walk goes on past a removed node.
			c_Node10 t_succ=t_node.m__succ;
			if(t_node.m__data==t_value){
				t_node.m__succ.m__pred=t_node.m__pred;
				t_node.m__pred.m__succ=t_node.m__succ;
			}
			t_node=t_succ;
		}
		return 0;
	}
	public final c_Enumerator7 p_ObjectEnumerator(){
		return (new c_Enumerator7()).m_Enumerator_new(this);
	}
}
