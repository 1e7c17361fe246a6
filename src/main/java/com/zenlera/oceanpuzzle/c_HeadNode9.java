/*
 * Sentinel head of a circular list, self-linked until nodes are added.
 */
package com.zenlera.oceanpuzzle;

class c_HeadNode9 extends c_Node11{
	public final c_HeadNode9 m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
