/*
 * List head node; linking to itself on creation marks the list empty.
 */
package com.zenlera.oceanpuzzle;

class c_HeadNode16 extends c_Node19{
	public final c_HeadNode16 m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
