package com.zenlera.oceanpuzzle;

/**
 * List node; the list's head sentinel links the first and last nodes into a ring.
 * A removed node keeps its own links, so an enumerator standing on it can step on.
 */
class c_Node13 extends Object{
	c_Node13 m__succ=null;
	c_Node13 m__pred=null;
	c_IOnKeyDown m__data=null;
	public final c_Node13 m_Node_new(c_Node13 t_succ,c_Node13 t_pred,c_IOnKeyDown t_data){
		m__succ=t_succ;
		m__pred=t_pred;
		// The neighbours are relinked to this node, so creating a node also inserts it into the
		// list.
		m__succ.m__pred=this;
		m__pred.m__succ=this;
		m__data=t_data;
		return this;
	}
	public final c_Node13 m_Node_new2(){
		return this;
	}
}
