package com.zenlera.oceanpuzzle;

/**
 * Base of c_StringMap9; nothing is stored through it.
 */
abstract class c_Map12 extends Object{
	public final c_Map12 m_Map_new(){
		return this;
	}
	/**
	 * The subclass decides the key order used for every lookup.
	 */
	public abstract int p_Compare(String t_lhs,String t_rhs);
}
