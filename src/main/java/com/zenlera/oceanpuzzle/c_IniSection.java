package com.zenlera.oceanpuzzle;

/**
 * One [section] of an INI file with its keys in file order.
 */
class c_IniSection{
	String m_name="";
	c_List18 m_keys=null;
	/**
	 * Creates the key list, so m_keys is non-null once this has run.
	 */
	public final c_IniSection m_IniSection_new(String t_name){
		this.m_name=t_name;
		this.m_keys=new c_List18().m_List_new();
		return this;
	}
}
