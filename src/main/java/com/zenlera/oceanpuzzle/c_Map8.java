package com.zenlera.oceanpuzzle;

/**
 * Map from String to c_AdProvider: an ordered binary tree (not balanced) keyed through p_Compare,
 * which the c_StringMap subclass supplies.
 */
abstract class c_Map8 extends Object{
	c_Node22 m_root=null;
	public final c_Map8 m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
	/**
	 * Replaces the value of a present key in place, else adds the key. True when added.
	 */
	public final boolean p_Set11(String t_key,c_AdProvider t_value){
		c_Node22 t_parent=null;
		c_Node22 t_node=m_root;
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
		// t_cmp still holds the comparison with t_parent and picks the side.
		t_node=(new c_Node22()).m_Node_new(t_key,t_value,t_parent);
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
	 * The leftmost node holds the smallest key. An empty map gives null.
	 */
	public final c_Node22 p_FirstNode(){
		c_Node22 t_node=m_root;
		while(t_node!=null && t_node.m_left!=null){
			t_node=t_node.m_left;
		}
		return t_node;
	}
	/**
	 * Nodes come out in ascending key order, starting at the smallest.
	 */
	public final c_NodeEnumerator p_ObjectEnumerator(){
		return (new c_NodeEnumerator()).m_NodeEnumerator_new(p_FirstNode());
	}
	/**
	 * The values come out in ascending key order.
	 */
	public final c_MapValues2 p_Values(){
		return (new c_MapValues2()).m_MapValues2_new(this);
	}
}
