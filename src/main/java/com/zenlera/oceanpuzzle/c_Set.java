/*
 * String set stored as the keys of a c_Map with null values. m_Set_new must supply the map before
 * Insert or Remove, and both always return 0.
 */
package com.zenlera.oceanpuzzle;

class c_Set extends Object{
	c_Map m_map=null;
	public final c_Set m_Set_new(c_Map t_map){
		this.m_map=t_map;
		return this;
	}
	public final c_Set m_Set_new2(){
		return this;
	}
	public final int p_Insert4(String t_value){
		m_map.p_Insert(t_value,null);
		return 0;
	}
	public final int p_Remove4(String t_value){
		m_map.p_Remove4(t_value);
		return 0;
	}
	public final c_KeyEnumerator p_ObjectEnumerator(){
		return m_map.p_Keys().p_ObjectEnumerator();
	}
}
