/*
 * Relays suspend and resume events to every listener in the handler's list, walking the list in
 * its enumeration order. Listeners are added and removed as plain objects through the base class,
 * but are enumerated as c_Suspendable, so each added object is expected to implement that
 * interface.
 */
package com.zenlera.oceanpuzzle;

class c_SuspendEventHandler extends c_EventHandlerBase implements c_SuspendHandler
{
	public final c_SuspendEventHandler m_SuspendEventHandler_new()
	{
		super.m_EventHandlerBase_new();
		return this;
	}
	public final void p_AddObject(Object t_listener){
		super.p_AddObject(t_listener);
	}
	public final void p_OnSuspend(){
		c_Enumerator9 t_ = m_listeners.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Suspendable t_obj = t_.p_NextObject();
			t_obj.p_OnSuspend();
		}
	}
	public final void p_OnResume(){
		c_Enumerator9 t_ = m_listeners.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Suspendable t_obj = t_.p_NextObject();
			t_obj.p_OnResume();
		}
	}
	public final void p_Remove(Object t_obj){
		super.p_Remove(t_obj);
	}
}
