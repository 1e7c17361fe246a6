package com.zenlera.oceanpuzzle;

/**
 * Pairs a registered object with its namespace and priority. The second constructor leaves the
 * defaults: null, empty and zero.
 */
class c_GameComponent{
	Object m_component=null;
	int m_priority=0;
	String m_namespace="";
	public final c_GameComponent m_GameComponent_new(Object t_component,String t_namespace,int t_priority){
		m_component=t_component;
		m_priority=t_priority;
		m_namespace=t_namespace;
		return this;
	}
	public final c_GameComponent m_GameComponent_new2(){
		return this;
	}
}
