package com.zenlera.oceanpuzzle;

/**
 * Map node: key, value and tree links.
 */
class c_Node23 extends Object{
	String m_key="";
	int m_value=0;
	c_Node23 m_parent=null;
	c_Node23 m_left=null;
	c_Node23 m_right=null;
	/**
	 * The node does not link itself into its parent; the map does that.
	 */
	public final c_Node23 m_Node_new(String t_key,int t_value,c_Node23 t_parent){
		m_key=t_key;
		m_value=t_value;
		m_parent=t_parent;
		return this;
	}
}
