package com.zenlera.oceanpuzzle;

/**
 * Map node: key, value and tree links.
 */
class c_Node28 extends Object{
	/**
	 * Kept fixed once the node is in the tree; p_NextNode relies on keys ordered by the left and
	 * right links.
	 */
	int m_key=0;
	c_Timeline m_value=null;
	c_Node28 m_parent=null;
	c_Node28 m_left=null;
	c_Node28 m_right=null;
	public final c_Node28 m_Node_new(int t_key,c_Timeline t_value,c_Node28 t_parent){
		m_key=t_key;
		m_value=t_value;
		m_parent=t_parent;
		return this;
	}
	/**
	 * The node with the next greater key, or null after the last.
	 */
	public final c_Node28 p_NextNode(){
		// With a right subtree, the next key is that subtree's leftmost node.
		c_Node28 t_node=m_right;
		if(t_node!=null){
			while(t_node.m_left!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		// Otherwise climb while arriving from a right child; the first parent reached from a left
		// child comes next, null past the root.
		t_node=this;
		while(t_node.m_parent!=null && t_node==t_node.m_parent.m_right){
			t_node=t_node.m_parent;
		}
		return t_node.m_parent;
	}
	public final int p_Key(){
		return m_key;
	}
	public final c_Timeline p_Value(){
		return m_value;
	}
}
