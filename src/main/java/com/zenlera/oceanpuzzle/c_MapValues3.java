package com.zenlera.oceanpuzzle;

/**
 * The values of a c_IntMap4, for a for-each loop.
 */
class c_MapValues3 extends Object{
	c_IntMap4 m_map=null;
	public final c_MapValues3 m_MapValues3_new(c_IntMap4 t_map){
		m_map=t_map;
		return this;
	}
	public final c_ValueEnumerator3 p_ObjectEnumerator(){
		// The first node is read when a loop starts, not when this view is made.
		return (new c_ValueEnumerator3()).m_ValueEnumerator3_new(m_map.p_FirstNode());
	}
}
