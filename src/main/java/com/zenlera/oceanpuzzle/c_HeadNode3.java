/*
 * Sentinel head of a circular list, self-linked when the list is empty.
 */
package com.zenlera.oceanpuzzle;

class c_HeadNode3 extends c_Node3{
	public final c_HeadNode3 m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
