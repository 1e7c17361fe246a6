/*
 * Tree node with a parent link and a child list; the list stays null until m_BaseNode_new runs.
 */
package com.zenlera.oceanpuzzle;

class c_BaseNode
{
	c_BaseNode m_parent;
	c_List16 m_childs;
	public c_BaseNode()
	{
		m_parent=null;
		m_childs=null;
	}
	public c_BaseNode p_GetParent()
	{
		return m_parent;
	}
	final public c_BaseNode m_BaseNode_new()
	{
		m_childs=(new c_List16()).m_List_new();
		m_parent=null;
		return this;
	}
}
