package com.zenlera.oceanpuzzle;

/**
 * Map node: key, value and tree links.
 */
class c_Node22 extends Object{
	String m_key="";
	c_AdProvider m_value=null;
	c_Node22 m_parent=null;
	c_Node22 m_left=null;
	c_Node22 m_right=null;
	public final c_Node22 m_Node_new(String t_key,c_AdProvider t_value,c_Node22 t_parent){
		m_key=t_key;
		m_value=t_value;
		m_parent=t_parent;
		return this;
	}
	/**
	 * The node with the next greater key, or null after the last.
	 */
	public final c_Node22 p_NextNode(){
		// With a right subtree, the successor is that subtree's leftmost node.
		c_Node22 t_node=m_right;
		if(t_node!=null){
			while(t_node.m_left!=null){
				t_node=t_node.m_left;
			}
			return t_node;
		}
		t_node=this;
		// Otherwise climb while coming from a right child. The first parent reached from the left
		// is next.
		while(t_node.m_parent!=null && t_node==t_node.m_parent.m_right){
			t_node=t_node.m_parent;
		}
		return t_node.m_parent;
	}
	public final String p_Key(){
		return m_key;
	}
	public final c_AdProvider p_Value(){
		return m_value;
	}
}
