package com.zenlera.oceanpuzzle;

/**
 * Map from int to c_Playable[]: an ordered binary tree (not balanced) in ascending key order.
 */
class c_IntMap3 extends Object{
	c_Node29 m_root=null;
	public final c_IntMap3 m_IntMap_new(){
		return this;
	}
	public final int p_Compare(int t_lhs,int t_rhs){
		return t_lhs<t_rhs ? -1 : (t_lhs>t_rhs ? 1 : 0);
	}
	/**
	 * The tree is not balanced: keys added in rising order form a chain, so a lookup then visits
	 * every node.
	 */
	public final c_Node29 p_FindNode(int t_key){
		c_Node29 t_node=m_root;
		while(t_node!=null){
			int t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp==0){
				return t_node;
			}
			t_node=t_cmp>0 ? t_node.m_right : t_node.m_left;
		}
		return null;
	}
	/**
	 * A missing key gives an empty array (Monkey's null array): a timeline past its last step,
	 * as after a Loop(n) as the last step, finds no playables there.
	 */
	public final c_Playable[] p_Get2(int t_key){
		c_Node29 t_node=p_FindNode(t_key);
		// A miss gives a new zero-length array rather than null.
		return t_node!=null ? t_node.m_value : new c_Playable[0];
	}
	/**
	 * Replaces the value of a present key in place, else adds the key. True when added.
	 */
	public final boolean p_Set14(int t_key,c_Playable[] t_value){
		c_Node29 t_parent=null;
		c_Node29 t_node=m_root;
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
		t_node=(new c_Node29()).m_Node_new(t_key,t_value,t_parent);
		// t_cmp is the comparison against t_parent, so it decides the side for the new node.
		if(t_parent==null){
			m_root=t_node;
		}else if(t_cmp>0){
			t_parent.m_right=t_node;
		}else{
			t_parent.m_left=t_node;
		}
		return true;
	}
}
