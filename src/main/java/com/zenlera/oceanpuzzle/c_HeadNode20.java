package com.zenlera.oceanpuzzle;

class c_HeadNode20 extends c_Node30{
	public final c_HeadNode20 m_HeadNode_new(){
		super.m_Node_new2();
		this.m__succ=((c_HeadNode20)this);
		this.m__pred=((c_HeadNode20)this);
		return this;
	}
}
