package com.zenlera.oceanpuzzle;

/**
 * List node of c_List4 (the head sentinel links the ends into a ring).
 */
class c_Node4 extends Object{
	c_Node4 m__succ=null;
	c_Node4 m__pred=null;
	c_Event m__data=null;
	/**
	 * No splicing constructor here: the links stay null until set from outside.
	 */
	public final c_Node4 m_Node_new2(){
		return this;
	}
}
