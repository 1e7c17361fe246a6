package com.zenlera.oceanpuzzle;

/**
 * Map from String to c_SceneInterface: an ordered binary tree (not balanced) keyed through p_Compare,
 * which the c_StringMap subclass supplies.
 */
abstract class c_Map2 extends Object{
	c_Node7 m_root=null;
	public final c_Map2 m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
	/**
	 * Returns null when the key is absent. Greater keys go to the right subtree.
	 */
	public final c_Node7 p_FindNode(String t_key){
		c_Node7 t_node=m_root;
		while(t_node!=null){
			int t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp==0){
				return t_node;
			}
			t_node=t_cmp>0 ? t_node.m_right : t_node.m_left;
		}
		return null;
	}
	public final c_SceneInterface p_Get(String t_key){
		c_Node7 t_node=p_FindNode(t_key);
		// A missing key reads as null, the same as a stored null scene.
		return t_node!=null ? t_node.m_value : null;
	}
	/**
	 * Replaces the value of a present key in place, else adds the key. True when added.
	 */
	public final boolean p_Set5(String t_key,c_SceneInterface t_value){
		c_Node7 t_parent=null;
		c_Node7 t_node=m_root;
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
		t_node=(new c_Node7()).m_Node_new(t_key,t_value,t_parent);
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
	 * An empty tree is exactly one with no root.
	 */
	public final boolean p_IsEmpty(){
		return m_root==null;
	}
}
