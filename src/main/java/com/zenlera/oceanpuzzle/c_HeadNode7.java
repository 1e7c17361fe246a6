/*
 * Sentinel head of a circular list, initialized with self-referencing links.
 */
package com.zenlera.oceanpuzzle;

class c_HeadNode7 extends c_Node9{
	public final c_HeadNode7 m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
