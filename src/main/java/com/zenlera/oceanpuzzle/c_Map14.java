package com.zenlera.oceanpuzzle;

/**
 * Map from String to c_VMValue: an ordered binary tree (not balanced) keyed through p_Compare,
 * which the c_StringMap subclass supplies.
 */
abstract class c_Map14 extends Object{
	c_Node33 m_root=null;
	public final c_Map14 m_Map_new(){
		return this;
	}
	public abstract int p_Compare(String t_lhs,String t_rhs);
	/**
	 * Returns null when the key is absent. Greater keys go to the right subtree.
	 */
	public final c_Node33 p_FindNode(String t_key){
		c_Node33 t_node=m_root;
		while(t_node!=null){
			int t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp==0){
				return t_node;
			}
			t_node=t_cmp>0 ? t_node.m_right : t_node.m_left;
		}
		return null;
	}
	public final c_VMValue p_Get(String t_key){
		c_Node33 t_node=p_FindNode(t_key);
		// A missing key reads as null, the same as a stored null value.
		return t_node!=null ? t_node.m_value : null;
	}
	/**
	 * Tells a missing key apart from one stored with a null value.
	 */
	public final boolean p_Contains3(String t_key){
		return p_FindNode(t_key)!=null;
	}
	/**
	 * Adds the key only when absent; a present key keeps its value. True when added.
	 */
	public final boolean p_Add5(String t_key,c_VMValue t_value){
		c_Node33 t_parent=null;
		c_Node33 t_node=m_root;
		int t_cmp=0;
		while(t_node!=null){
			t_cmp=p_Compare(t_key,t_node.m_key);
			if(t_cmp==0){
				return false;
			}
			t_parent=t_node;
			t_node=t_cmp>0 ? t_node.m_right : t_node.m_left;
		}
		// t_cmp still holds the comparison with t_parent and picks the side.
		t_node=(new c_Node33()).m_Node_new(t_key,t_value,t_parent);
		if(t_parent==null){
			m_root=t_node;
		}else if(t_cmp>0){
			t_parent.m_right=t_node;
		}else{
			t_parent.m_left=t_node;
		}
		return true;
	}
	public final c_Node33 p_FirstNode(){
		c_Node33 t_node=m_root;
		while(t_node!=null && t_node.m_left!=null){
			t_node=t_node.m_left;
		}
		return t_node;
	}
	/**
	 * Enumeration starts at the smallest key, and a null first node means the map is empty.
	 */
	public final c_NodeEnumerator4 p_ObjectEnumerator(){
		return (new c_NodeEnumerator4()).m_NodeEnumerator_new(p_FirstNode());
	}
}
