/*
 * Sentinel list head; construction links it to itself on both sides.
 */
package com.zenlera.oceanpuzzle;

class c_HeadNode4 extends c_Node4{
	public final c_HeadNode4 m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
