/*
 * Sentinel head of a circular list, initially linked only to itself.
 */
package com.zenlera.oceanpuzzle;

class c_HeadNode22 extends c_Node35{
	public final c_HeadNode22 m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
