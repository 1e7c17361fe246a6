package com.zenlera.oceanpuzzle;

/**
 * Doubly linked list of c_IOnKeyUp through the head sentinel c_HeadNode12.
 */
class c_List12 extends Object{
	c_Node14 m__head=(new c_HeadNode12()).m_HeadNode_new();
	public final c_List12 m_List_new(){
		return this;
	}
	public final c_Node14 p_AddLast12(c_IOnKeyUp t_data){
		return (new c_Node14()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	/**
	 * Unlinks every element equal to the value (compared with ==).
	 */
	public final int p_Remove11(c_IOnKeyUp t_value){
		// The next node is read first, so unlinking the current one keeps the walk going. Every
		// copy goes, and the return is always 0.
		c_Node14 t_node=m__head.m__succ;
		while(t_node!=m__head){
			c_Node14 t_succ=t_node.m__succ;
			if(t_node.m__data==t_value){
				t_node.m__succ.m__pred=t_node.m__pred;
				t_node.m__pred.m__succ=t_node.m__succ;
			}
			t_node=t_succ;
		}
		return 0;
	}
	/**
	 * Last added first; c_KeyEventHandler dispatches key ups in this order.
	 */
	public final c_BackwardsList4 p_Backwards(){
		return (new c_BackwardsList4()).m_BackwardsList_new(this);
	}
}
