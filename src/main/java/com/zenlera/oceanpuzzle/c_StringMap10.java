/*
 * String-keyed map whose keys are ordered by String.compareTo, comparing UTF-16 char values.
 */
package com.zenlera.oceanpuzzle;

class c_StringMap10 extends c_Map13
{
	public final c_StringMap10 m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
	public final int p_Compare(String t_lhs,String t_rhs){
		return t_lhs.compareTo(t_rhs);
	}
}
