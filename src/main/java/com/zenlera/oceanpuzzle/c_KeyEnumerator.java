package com.zenlera.oceanpuzzle;

/**
 * Hands out the keys of a c_Map in ascending key order, finding the next node first so the
 * caller may remove the entry it was just given.
 */
class c_KeyEnumerator extends Object{
	c_Node6 m_node=null;
	public final c_KeyEnumerator m_KeyEnumerator_new(c_Node6 t_node){
		m_node=t_node;
		return this;
	}
	public final boolean p_HasNext(){
		return m_node!=null;
	}
	/**
	 * Call only while p_HasNext is true; m_node is null after the last key.
	 */
	public final String p_NextObject(){
		c_Node6 t_node=m_node;
		m_node=t_node.p_NextNode();
		return t_node.m_key;
	}
}
