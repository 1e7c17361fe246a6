package com.zenlera.oceanpuzzle;

/**
 * The values of a c_Map8, for a for-each loop.
 */
class c_MapValues2 extends Object{
	c_Map8 m_map=null;
	public final c_MapValues2 m_MapValues2_new(c_Map8 t_map){
		m_map=t_map;
		return this;
	}
	public final c_ValueEnumerator2 p_ObjectEnumerator(){
		// The first node is read when a loop starts, not when this view is made.
		return (new c_ValueEnumerator2()).m_ValueEnumerator2_new(m_map.p_FirstNode());
	}
}
