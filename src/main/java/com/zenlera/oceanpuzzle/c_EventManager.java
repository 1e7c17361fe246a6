/*
 * Dispatches events: components are registered with a namespace and priority and offered to every
 * event handler, and each frame's update, render, suspend, resume and back calls fan out to the
 * handlers or components implementing the matching interface. m_eventListeners keeps components in
 * registration order, with the last entry treated as frontmost, while m_eventListenersInfo holds a
 * matching c_GameComponent record used for namespace clearing and removal checks.
 * m_EventManager_new must run before any other method, because the constructor leaves every list
 * null. Requests to bring a component to the front are queued and applied at the end of
 * p_OnUpdate.
 */
package com.zenlera.oceanpuzzle;

class c_EventManager implements c_EventManagerInterface{
    /**
     * Components in registration order; a move to front re-appends one, and p_OnBack walks this
     * list from the end.
     */
    c_List m_eventListeners;
    /**
     * One record per registration holding the component, its namespace and its priority.
     */
    c_List2 m_eventListenersInfo;
    c_List3 m_eventHandlers;
    /**
     * Events that p_OnCustomEvents delivers; exchanged with m_eventBuffer at the start of each
     * update.
     */
    c_List4 m_events;
    c_List4 m_eventBuffer;
    /**
     * Components waiting for a move to front, drained by p_BringAllQueuedComponentsToFront.
     */
    c_List m_componentsToFrontQueue;
    c_Color m_backgroundColor;
    c_EventManager() {
        m_eventListeners=null;
        m_eventListenersInfo=null;
        m_eventHandlers=null;
        m_events=null;
        m_eventBuffer=null;
        m_componentsToFrontQueue=null;
        m_backgroundColor=(new c_Color().m_Color_new(0,0,0));
    }
    public final c_EventManager m_EventManager_new(){
        m_eventListeners=(new c_List().m_List_new());
        m_eventListenersInfo=(new c_List2().m_List_new());
        m_eventHandlers=(new c_List3().m_List_new());
        m_events=(new c_List4().m_List_new());
        m_eventBuffer=(new c_List4().m_List_new());
        m_componentsToFrontQueue=(new c_List().m_List_new());
        return this;
    }
    /**
     * Only handlers present now receive the component, since p_AddEventHandler does not replay
     * earlier components; OnComponentRegister runs last, once the component is already in every
     * list.
     */
    @Override public final void p_RegisterComponent(Object t_component,String t_namespace,int t_priority){
        m_eventListeners.p_AddLast(t_component);
        m_eventListenersInfo.p_AddLast2((new c_GameComponent().m_GameComponent_new(t_component,t_namespace,t_priority)));
        c_Enumerator t_=m_eventHandlers.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_EventHandler t_eh=t_.p_NextObject();
            t_eh.p_AddObject(t_component);
        }
        if(bb_std_lang.as(c_RegisterableComponent.class,t_component)!=null){
            bb_std_lang.as(c_RegisterableComponent.class,t_component).p_OnComponentRegister(this);
        }
    }
    @Override public final void p_AddEventHandler(c_EventHandler t_eventHandler){
        m_eventHandlers.p_AddLast3(t_eventHandler);
    }
    /**
     * The list that was m_eventBuffer becomes m_events for this update, and the old m_events
     * becomes the buffer.
     */
    public final void p_SwapEventBuffer(){
        c_List4 t_tEvents=m_eventBuffer;
        m_eventBuffer=m_events;
        m_events=t_tEvents;
    }
    /**
     * The handler loop sits outside the event loop, so each custom handler sees every event in
     * list order before the next handler sees any.
     */
    public final void p_OnCustomEvents(){
        c_Enumerator t_=m_eventHandlers.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_EventHandler t_eventHandler=t_.p_NextObject();
            if(bb_std_lang.as(c_CustomHandler.class,t_eventHandler)!=null){
                c_Enumerator2 t_2=m_events.p_ObjectEnumerator();
                while(t_2.p_HasNext()){
                    c_Event t_event=t_2.p_NextObject();
                    bb_std_lang.as(c_CustomHandler.class,t_eventHandler).p_OnCustomEvent(t_event);
                }
            }
        }
    }
    @Override public final void p_RemoveComponent(Object t_component){
        // Stays true unless an info record for the component is found, so OnComponentRemove fires
        // only for a component still registered; removing the same one twice calls it once.
        boolean t_componentAlreadyRemoved=true;
        m_eventListeners.p_Remove(t_component);
        c_Enumerator4 t_=m_eventListenersInfo.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_GameComponent t_gameComponent=t_.p_NextObject();
            if(t_gameComponent.m_component==t_component){
                m_eventListenersInfo.p_Remove3(t_gameComponent);
                t_componentAlreadyRemoved=false;
            }
        }
        c_Enumerator t_2=m_eventHandlers.p_ObjectEnumerator();
        while(t_2.p_HasNext()){
            c_EventHandler t_eh=t_2.p_NextObject();
            t_eh.p_Remove(t_component);
        }
        if(bb_std_lang.as(c_RegisterableComponent.class,t_component)!=null && !t_componentAlreadyRemoved){
            bb_std_lang.as(c_RegisterableComponent.class,t_component).p_OnComponentRemove(this);
        }
    }
    /**
     * Removing and re-adding places the component at the end of the listener list and asks every
     * handler to drop and re-add it.
     */
    @Override public final void p_ComponentToFrontInstantly(Object t_component){
        m_eventListeners.p_Remove(t_component);
        m_eventListeners.p_AddLast(t_component);
        c_Enumerator t_=m_eventHandlers.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_EventHandler t_eh=t_.p_NextObject();
            t_eh.p_Remove(t_component);
            t_eh.p_AddObject(t_component);
        }
    }
    public final void p_BringAllQueuedComponentsToFront(){
        c_Enumerator3 t_=m_componentsToFrontQueue.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            Object t_component=t_.p_NextObject();
            p_ComponentToFrontInstantly(t_component);
        }
        // The queue is emptied so the same requests are not replayed on the next update.
        m_componentsToFrontQueue.p_Clear();
    }
    /**
     * Order per frame: swap event lists, update handlers with a fixed step of 1.0, deliver custom
     * events, destroy and unregister flagged components, then apply queued moves to front.
     */
    @Override public final void p_OnUpdate(){
        p_SwapEventBuffer();
        c_Enumerator t_=m_eventHandlers.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_EventHandler t_eventHandler=t_.p_NextObject();
            if(bb_std_lang.as(c_UpdateHandler.class,t_eventHandler)!=null){
                bb_std_lang.as(c_UpdateHandler.class,t_eventHandler).p_OnUpdate2(1.0f);
            }
        }
        p_OnCustomEvents();
        c_Enumerator3 t_2=m_eventListeners.p_ObjectEnumerator();
        while(t_2.p_HasNext()){
            Object t_el=t_2.p_NextObject();
            // A destroyed component receives OnDestroy before it is unregistered.
            if(bb_std_lang.as(c_Destroyable.class,t_el)!=null && bb_std_lang.as(c_Destroyable.class,t_el).p_IsDestroyed()){
                bb_std_lang.as(c_Destroyable.class,t_el).p_OnDestroy();
                p_RemoveComponent(t_el);
            }
        }
        p_BringAllQueuedComponentsToFront();
    }
    @Override public final void p_OnRender(){
        // Clears to m_backgroundColor, black by default, before any handler draws.
        bb_graphics.g_Cls(m_backgroundColor.m_r,m_backgroundColor.m_g,m_backgroundColor.m_b);
        // Three separate passes make every handler's pre-render run before any render, and every
        // render before any post-render.
        c_Enumerator t_=m_eventHandlers.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_EventHandler t_eventHandler=t_.p_NextObject();
            if(bb_std_lang.as(c_RenderHandler.class,t_eventHandler)!=null){
                bb_std_lang.as(c_RenderHandler.class,t_eventHandler).p_OnPreRender();
            }
        }
        c_Enumerator t_2=m_eventHandlers.p_ObjectEnumerator();
        while(t_2.p_HasNext()){
            c_EventHandler t_eventHandler2=t_2.p_NextObject();
            if(bb_std_lang.as(c_RenderHandler.class,t_eventHandler2)!=null){
                bb_std_lang.as(c_RenderHandler.class,t_eventHandler2).p_OnRender();
            }
        }
        c_Enumerator t_3=m_eventHandlers.p_ObjectEnumerator();
        while(t_3.p_HasNext()){
            c_EventHandler t_eventHandler3=t_3.p_NextObject();
            if(bb_std_lang.as(c_RenderHandler.class,t_eventHandler3)!=null){
                bb_std_lang.as(c_RenderHandler.class,t_eventHandler3).p_OnPostRender();
            }
        }
    }
    @Override public final void p_OnSuspend(){
        c_Enumerator t_=m_eventHandlers.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_EventHandler t_eventHandler=t_.p_NextObject();
            // Only handlers implementing c_SuspendHandler are told of suspend and resume.
            if(bb_std_lang.as(c_SuspendHandler.class,t_eventHandler)!=null){
                bb_std_lang.as(c_SuspendHandler.class,t_eventHandler).p_OnSuspend();
            }
        }
    }
    @Override public final void p_OnResume(){
        c_Enumerator t_=m_eventHandlers.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_EventHandler t_eventHandler=t_.p_NextObject();
            if(bb_std_lang.as(c_SuspendHandler.class,t_eventHandler)!=null){
                bb_std_lang.as(c_SuspendHandler.class,t_eventHandler).p_OnResume();
            }
        }
    }
    /**
     * Components are asked from last to first, so the frontmost gets the back press first; the
     * first that returns true consumes it, and if none does the app ends.
     */
    @Override public final void p_OnBack(){
        c_BackwardsEnumerator t_=m_eventListeners.p_Backwards().p_ObjectEnumerator();
        while(t_.p_HasNext()){
            Object t_obj=t_.p_NextObject();
            if(bb_std_lang.as(c_BackButtonHandler.class,t_obj)!=null && bb_std_lang.as(c_BackButtonHandler.class,t_obj).p_OnBack()){
                return;
            }
        }
        bb_app.g_EndApp();
    }
    /**
     * Deferred: the move takes place at the end of the next p_OnUpdate.
     */
    @Override public final void p_ComponentToFront(Object t_component){
        m_componentsToFrontQueue.p_AddLast(t_component);
    }
    /**
     * Removes every component whose namespace equals t_namespace exactly, through
     * p_RemoveComponent so handlers and removal callbacks are updated too.
     */
    @Override public final void p_ClearNamespace(String t_namespace){
        c_Enumerator4 t_=m_eventListenersInfo.p_ObjectEnumerator();
        while(t_.p_HasNext()){
            c_GameComponent t_gameComponent=t_.p_NextObject();
            if(t_gameComponent.m_namespace.compareTo(t_namespace)==0){
                p_RemoveComponent(t_gameComponent.m_component);
            }
        }
    }
}
