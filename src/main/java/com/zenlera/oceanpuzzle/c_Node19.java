package com.zenlera.oceanpuzzle;

/**
 * List node of c_List16 (the head sentinel links the ends into a ring).
 */
class c_Node19 extends Object{
	c_Node19 m__succ=null;
	c_Node19 m__pred=null;
	c_BaseNode m__data=null;
	/**
	 * This constructor leaves both links and the data null.
	 */
	public final c_Node19 m_Node_new2(){
		return this;
	}
}
