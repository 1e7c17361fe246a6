/*
 * Declares the callbacks a component receives when an event manager registers it and when it
 * removes it.
 */
package com.zenlera.oceanpuzzle;

interface c_RegisterableComponent{
	public void p_OnComponentRegister(c_EventManagerInterface t_eventManager);
	public void p_OnComponentRemove(c_EventManagerInterface t_eventManager);
}
