/*
 * Parses script text into a new scope whose parent is the given scope, or m_globalScope when that
 * is null; p_Exec2 on the result runs it.
 */
package com.zenlera.oceanpuzzle;

class c_VM{
	c_VMScope m_globalScope;
	public final c_VMScope p_LoadScript(String t_input,c_VMScope t_parentScope){
		c_VMScope t_scope=t_parentScope;
		if(t_scope==null){
			t_scope=this.m_globalScope;
		}
		c_Parser t_parser=new c_Parser().m_Parser_new(t_input);
		return new c_VMScope().m_VMScope_new(t_scope,t_parser.p_Parse2());
	}
	c_VM(){
		m_globalScope=null;
	}
}
