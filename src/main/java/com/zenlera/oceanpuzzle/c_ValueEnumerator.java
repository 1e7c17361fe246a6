package com.zenlera.oceanpuzzle;

/**
 * Hands out the values of a c_IntMap2 in ascending key order, finding the next node first so the
 * caller may remove the entry it was just given.
 */
class c_ValueEnumerator extends Object{
	c_Node28 m_node=null;
	public final c_ValueEnumerator m_ValueEnumerator_new(c_Node28 t_node){
		m_node=t_node;
		return this;
	}
	public final boolean p_HasNext(){
		return m_node!=null;
	}
	public final c_Timeline p_NextObject(){
		// Call this only after p_HasNext returned true. Otherwise t_node is null and the next line
		// throws.
		c_Node28 t_node=m_node;
		m_node=t_node.p_NextNode();
		return t_node.m_value;
	}
}
