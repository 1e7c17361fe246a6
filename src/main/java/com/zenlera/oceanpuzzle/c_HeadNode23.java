/*
 * Sentinel head; after construction its successor and predecessor are itself.
 */
package com.zenlera.oceanpuzzle;

class c_HeadNode23 extends c_Node36{
	public final c_HeadNode23 m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
