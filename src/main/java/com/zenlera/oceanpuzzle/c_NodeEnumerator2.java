package com.zenlera.oceanpuzzle;

/**
 * Hands out the nodes of a c_IntMap2 in ascending key order. The next node is found before a node
 * is handed out, so the caller may remove the node it was just given.
 */
class c_NodeEnumerator2 extends Object{
	c_Node28 m_node=null;
	public final c_NodeEnumerator2 m_NodeEnumerator_new(c_Node28 t_node){
		m_node=t_node;
		return this;
	}
	public final boolean p_HasNext(){
		return m_node!=null;
	}
	/**
	 * Call only after p_HasNext returns true; with m_node null this would throw.
	 */
	public final c_Node28 p_NextObject(){
		c_Node28 t_node=m_node;
		m_node=t_node.p_NextNode();
		return t_node;
	}
}
