/*
 * List head node; linking to itself on creation marks the list empty.
 */
package com.zenlera.oceanpuzzle;

class c_HeadNode14 extends c_Node16{
	public final c_HeadNode14 m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
