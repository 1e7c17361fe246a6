package com.zenlera.oceanpuzzle;

/**
 * Doubly linked list of Object through the head sentinel c_HeadNode.
 */
class c_List extends Object{
	c_Node m__head=(new c_HeadNode()).m_HeadNode_new();
	public final c_List m_List_new(){
		return this;
	}
	public final c_Node p_AddLast(Object t_data){
		// Head as successor and its predecessor as predecessor places the node last.
		return (new c_Node()).m_Node_new(m__head,m__head.m__pred,t_data);
	}
	/**
	 * Unlinks every element equal to the value (compared with ==).
	 */
	public final int p_Remove(Object t_value){
		// The successor is read before unlinking so the walk survives removal; the return is
		// always 0.
		c_Node t_node=m__head.m__succ;
		while(t_node!=m__head){
			c_Node t_succ=t_node.m__succ;
			if(t_node.m__data==t_value){
				t_node.m__succ.m__pred=t_node.m__pred;
				t_node.m__pred.m__succ=t_node.m__succ;
			}
			t_node=t_succ;
		}
		return 0;
	}
	public final int p_Clear(){
		// Pointing the head at itself empties the list; the old nodes are simply dropped.
		m__head.m__succ=m__head;
		m__head.m__pred=m__head;
		return 0;
	}
	public final c_Enumerator3 p_ObjectEnumerator(){
		return (new c_Enumerator3()).m_Enumerator_new(this);
	}
	public final c_BackwardsList p_Backwards(){
		return (new c_BackwardsList()).m_BackwardsList_new(this);
	}
}
