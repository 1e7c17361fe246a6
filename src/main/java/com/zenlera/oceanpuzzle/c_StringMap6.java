/*
 * String-keyed map that declares only a constructor and no compare method.
 */
package com.zenlera.oceanpuzzle;

class c_StringMap6 extends c_Map7
{
	public final c_StringMap6 m_StringMap_new(){
		super.m_Map_new();
		return this;
	}
}
