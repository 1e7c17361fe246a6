package com.zenlera.oceanpuzzle;

class c_HeadNode21 extends c_Node34{
	public final c_HeadNode21 m_HeadNode_new(){
		super.m_Node_new2();
		this.m__succ=((c_HeadNode21)this);
		this.m__pred=((c_HeadNode21)this);
		return this;
	}
}
