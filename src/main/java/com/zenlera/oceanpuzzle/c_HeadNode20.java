/*
 * Sentinel list head whose successor and predecessor begin as itself, meaning empty.
 */
package com.zenlera.oceanpuzzle;

class c_HeadNode20 extends c_Node30{
	public final c_HeadNode20 m_HeadNode_new(){
		super.m_Node_new2();
		m__succ=this;
		m__pred=this;
		return this;
	}
}
