package com.zenlera.oceanpuzzle;

class c_IniKey{
	c_StringMap6 m_parameters=null;
	String m_name="";
	String m_value="";
	public final c_IniKey m_IniKey_new(){
		// A new key starts with an empty parameter map and an empty name and value.
		this.m_parameters=new c_StringMap6().m_StringMap_new();
		return this;
	}
}
