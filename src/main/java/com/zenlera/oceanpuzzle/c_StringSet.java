/*
 * Set of strings backed by a fresh string map ordered with compareTo.
 */
package com.zenlera.oceanpuzzle;

class c_StringSet extends c_Set
{
	public final c_StringSet m_StringSet_new(){
		super.m_Set_new(new c_StringMap().m_StringMap_new());
		return this;
	}
}
