package com.zenlera.oceanpuzzle;

/**
 * Hands out the values of a c_IntMap5 in ascending key order, finding the next node first so the
 * caller may remove the entry it was just given.
 */
class c_ValueEnumerator5 extends Object{
	c_Node32 m_node=null;
	public final c_ValueEnumerator5 m_ValueEnumerator5_new(c_Node32 t_node){
		m_node=t_node;
		return this;
	}
	public final boolean p_HasNext(){
		return m_node!=null;
	}
	public final String p_NextObject(){
		// Valid only while p_HasNext is true. At the end t_node is null and this throws.
		c_Node32 t_node=m_node;
		m_node=t_node.p_NextNode();
		return t_node.m_value;
	}
}
