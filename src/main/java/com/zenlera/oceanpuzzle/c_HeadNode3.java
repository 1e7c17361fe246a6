package com.zenlera.oceanpuzzle;

class c_HeadNode3 extends c_Node3{
	public final c_HeadNode3 m_HeadNode_new(){
		super.m_Node_new2();
		this.m__succ=((c_HeadNode3)this);
		this.m__pred=((c_HeadNode3)this);
		return this;
	}
}
