/*
 * Sentinel head of a circular list; new instances point to themselves.
 */
package com.zenlera.oceanpuzzle;

class c_HeadNode6 extends c_Node8{
	public final c_HeadNode6 m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
