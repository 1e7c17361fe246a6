package com.zenlera.oceanpuzzle;

/**
 * The values of a c_IntMap5, for a for-each loop.
 */
class c_MapValues5 extends Object{
	c_IntMap5 m_map=null;
	public final c_MapValues5 m_MapValues5_new(c_IntMap5 t_map){
		m_map=t_map;
		return this;
	}
	public final c_ValueEnumerator5 p_ObjectEnumerator(){
		// The first node is read when a loop starts, not when this view is made.
		return (new c_ValueEnumerator5()).m_ValueEnumerator5_new(m_map.p_FirstNode());
	}
}
