/*
 * Sentinel head of a circular list; its links start pointing to itself.
 */
package com.zenlera.oceanpuzzle;

class c_HeadNode19 extends c_Node24{
	public final c_HeadNode19 m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
