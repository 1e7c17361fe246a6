package com.zenlera.oceanpuzzle;

/**
 * Doubly linked list of c_IOnKeyHit through the head sentinel c_HeadNode10.
 */
class c_List10 extends Object{
	c_Node12 m__head=(new c_HeadNode10()).m_HeadNode_new();
	public final c_List10 m_List_new(){
		return this;
	}
	public final c_Node12 p_AddLast10(c_IOnKeyHit t_data){
		return (new c_Node12()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	/**
	 * Unlinks every element equal to the value (compared with ==).
	 */
	public final int p_Remove9(c_IOnKeyHit t_value){
		// The next node is read first, so unlinking the current one keeps the walk going. Every
		// copy goes, and the return is always 0.
		c_Node12 t_node=m__head.m__succ;
		while(t_node!=m__head){
			c_Node12 t_succ=t_node.m__succ;
			if(t_node.m__data==t_value){
				t_node.m__succ.m__pred=t_node.m__pred;
				t_node.m__pred.m__succ=t_node.m__succ;
			}
			t_node=t_succ;
		}
		return 0;
	}
	/**
	 * Yields the last added first; c_KeyEventHandler relies on this so the front-most listener is
	 * called first.
	 */
	public final c_BackwardsList2 p_Backwards(){
		return (new c_BackwardsList2()).m_BackwardsList_new(this);
	}
}
