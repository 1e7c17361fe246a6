package com.zenlera.oceanpuzzle;

/**
 * Base of c_StringMap6, which declares no comparison, so keys are compared here with
 * String.compareTo (case-sensitive, by UTF-16 code unit).
 */
class c_Map7 extends Object{
	public final c_Map7 m_Map_new(){
		return this;
	}
	public int p_Compare(String t_lhs,String t_rhs){
		// Throws NullPointerException when t_lhs is null.
		return t_lhs.compareTo(t_rhs);
	}
}
