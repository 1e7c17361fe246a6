package com.zenlera.oceanpuzzle;

/**
 * Map node: key, value and tree links.
 */
class c_Node29 extends Object{
	int m_key=0;
	c_Playable[] m_value=null;
	c_Node29 m_parent=null;
	c_Node29 m_left=null;
	c_Node29 m_right=null;
	/**
	 * Only the parent link is set here; both child links start null until the tree attaches
	 * children.
	 */
	public final c_Node29 m_Node_new(int t_key,c_Playable[] t_value,c_Node29 t_parent){
		m_key=t_key;
		m_value=t_value;
		m_parent=t_parent;
		return this;
	}
}
