package com.zenlera.oceanpuzzle;

/**
 * Hands out the nodes of a c_Map8 in ascending key order. The next node is found before a node
 * is handed out, so the caller may remove the node it was just given.
 */
class c_NodeEnumerator extends Object{
	c_Node22 m_node=null;
	public final c_NodeEnumerator m_NodeEnumerator_new(c_Node22 t_node){
		m_node=t_node;
		return this;
	}
	public final boolean p_HasNext(){
		return m_node!=null;
	}
	/**
	 * Call only after p_HasNext returns true; with m_node null this would throw.
	 */
	public final c_Node22 p_NextObject(){
		c_Node22 t_node=m_node;
		m_node=t_node.p_NextNode();
		return t_node;
	}
}
