/*
 * Holds one string-keyed map entry whose value is a c_SceneInterface, with parent and child links
 * for the tree.
 */
package com.zenlera.oceanpuzzle;

/**
 * Map node: key, value and tree links.
 */
class c_Node7 extends Object{
	String m_key="";
	c_SceneInterface m_value=null;
	c_Node7 m_parent=null;
	c_Node7 m_left=null;
	c_Node7 m_right=null;
	public final c_Node7 m_Node_new(String t_key,c_SceneInterface t_value,c_Node7 t_parent){
		m_key=t_key;
		m_value=t_value;
		m_parent=t_parent;
		return this;
	}
}
