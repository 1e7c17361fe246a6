/*
 * Sentinel head; its successor and predecessor both begin as itself.
 */
package com.zenlera.oceanpuzzle;

class c_HeadNode8 extends c_Node10{
	public final c_HeadNode8 m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
