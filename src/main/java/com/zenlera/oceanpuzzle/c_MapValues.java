package com.zenlera.oceanpuzzle;

/**
 * The values of a c_IntMap2, for a for-each loop.
 */
class c_MapValues extends Object{
	c_IntMap2 m_map=null;
	public final c_MapValues m_MapValues_new(c_IntMap2 t_map){
		m_map=t_map;
		return this;
	}
	public final c_ValueEnumerator p_ObjectEnumerator(){
		// The first node is read when a loop starts, not when this view is made.
		return (new c_ValueEnumerator()).m_ValueEnumerator_new(m_map.p_FirstNode());
	}
}
