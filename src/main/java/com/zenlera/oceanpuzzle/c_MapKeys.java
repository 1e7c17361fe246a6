package com.zenlera.oceanpuzzle;

/**
 * The keys of a c_Map, for a for-each loop.
 */
class c_MapKeys extends Object{
	c_Map m_map=null;
	public final c_MapKeys m_MapKeys_new(c_Map t_map){
		m_map=t_map;
		return this;
	}
	public final c_KeyEnumerator p_ObjectEnumerator(){
		// The first node is read when a loop starts, not when this view is made.
		return (new c_KeyEnumerator()).m_KeyEnumerator_new(m_map.p_FirstNode());
	}
}
