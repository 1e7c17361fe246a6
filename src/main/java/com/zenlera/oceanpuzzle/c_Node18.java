package com.zenlera.oceanpuzzle;

/**
 * Base of c_HeadNode15; no list of this node type is used.
 */
class c_Node18 extends Object{
	c_Node18 m__succ=null;
	c_Node18 m__pred=null;
	/**
	 * This constructor leaves both links null until they are assigned.
	 */
	public final c_Node18 m_Node_new2(){
		return this;
	}
}
