package com.zenlera.oceanpuzzle;

/**
 * Map from int to String: an ordered binary tree (not balanced) in ascending key order.
 */
class c_IntMap5 extends Object{
	c_Node32 m_root=null;
	public final c_IntMap5 m_IntMap_new(){
		return this;
	}
	public final int p_Compare(int t_lhs,int t_rhs){
		return t_lhs<t_rhs ? -1 : (t_lhs>t_rhs ? 1 : 0);
	}
	/**
	 * Replaces the value of a present key in place, else adds the key. True when added.
	 */
	public final boolean p_Set18(int t_key,String t_value){
		// Keys added in rising order give a chain, so each insert walks the whole tree.
		c_Node32 t_parent=null;
		c_Node32 t_node=m_root;
		int t_cmp=0;
		while(t_node!=null){
			t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp==0){
				t_node.m_value=t_value;
				return false;
			}
			t_parent=t_node;
			t_node=t_cmp>0 ? t_node.m_right : t_node.m_left;
		}
		t_node=(new c_Node32()).m_Node_new(t_key,t_value,t_parent);
		if(t_parent==null){
			m_root=t_node;
		}else if(t_cmp>0){
			t_parent.m_right=t_node;
		}else{
			t_parent.m_left=t_node;
		}
		return true;
	}
	/**
	 * Leftmost node, the smallest key; null for an empty map.
	 */
	public final c_Node32 p_FirstNode(){
		c_Node32 t_node=m_root;
		while(t_node!=null && t_node.m_left!=null){
			t_node=t_node.m_left;
		}
		return t_node;
	}
	public final c_MapValues5 p_Values(){
		return (new c_MapValues5()).m_MapValues5_new(this);
	}
}
