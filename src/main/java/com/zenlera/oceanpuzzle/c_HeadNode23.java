package com.zenlera.oceanpuzzle;

class c_HeadNode23 extends c_Node36{
	public final c_HeadNode23 m_HeadNode_new(){
		super.m_Node_new2();
		this.m__succ=((c_HeadNode23)this);
		this.m__pred=((c_HeadNode23)this);
		return this;
	}
}
