package com.zenlera.oceanpuzzle;

/**
 * Base of c_StringMap10; nothing is stored through it.
 */
abstract class c_Map13 extends Object{
	public final c_Map13 m_Map_new(){
		return this;
	}
	/**
	 * The subclass decides the key order used for every lookup.
	 */
	public abstract int p_Compare(String t_lhs,String t_rhs);
}
