/*
 * Sentinel head node: a new one forms an empty circular list.
 */
package com.zenlera.oceanpuzzle;

class c_HeadNode21 extends c_Node34{
	public final c_HeadNode21 m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
