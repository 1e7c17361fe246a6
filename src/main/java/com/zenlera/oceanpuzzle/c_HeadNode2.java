/*
 * Sentinel head of a circular list; both links start at itself.
 */
package com.zenlera.oceanpuzzle;

class c_HeadNode2 extends c_Node2{
	public final c_HeadNode2 m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
