/*
 * Base event handler keeping a list of registered components; only objects implementing
 * c_Suspendable are added or removed, and any other object passed in is ignored.
 */
package com.zenlera.oceanpuzzle;

class c_EventHandlerBase implements c_EventHandler{
    c_List14 m_listeners;
    c_EventHandlerBase() {
        m_listeners=(new c_List14().m_List_new());
    }
    public final c_EventHandlerBase m_EventHandlerBase_new(){
        return this;
    }
    public void p_AddObject(Object t_o){
        if(bb_std_lang.as(c_Suspendable.class,t_o)!=null){
            m_listeners.p_AddLast14(bb_std_lang.as(c_Suspendable.class,t_o));
        }
    }
    public void p_Remove(Object t_o){
        if(bb_std_lang.as(c_Suspendable.class,t_o)!=null){
            m_listeners.p_Remove13(bb_std_lang.as(c_Suspendable.class,t_o));
        }
    }
}
