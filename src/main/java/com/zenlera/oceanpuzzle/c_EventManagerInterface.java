/*
 * Declares the event manager that components such as the footer and the console use. Objects are
 * registered under a namespace and priority, raised to the front or removed, and resume, suspend,
 * back, render and update callbacks are passed on.
 */
package com.zenlera.oceanpuzzle;

interface c_EventManagerInterface{
	public abstract void p_ComponentToFront(Object t_component);
	public abstract void p_ComponentToFrontInstantly(Object t_component);
	public abstract void p_AddEventHandler(c_EventHandler t_handlerInstance);
	public abstract void p_ClearNamespace(String t_namespace);
	public abstract void p_RegisterComponent(Object t_component,String t_namespace,int t_priority);
	public abstract void p_RemoveComponent(Object t_component);
	public abstract void p_OnResume();
	public abstract void p_OnSuspend();
	public abstract void p_OnBack();
	public abstract void p_OnRender();
	public abstract void p_OnUpdate();
}
