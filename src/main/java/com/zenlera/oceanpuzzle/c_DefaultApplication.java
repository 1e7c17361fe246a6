/*
 * Runs the application lifecycle by forwarding each platform callback (update, render, suspend,
 * resume, back) to an event manager built in p_Init, and draws a pulsing loading message while
 * loading. Both constructors call the base App constructor and then p_Init, so m_eventManager
 * exists before any callback. p_OnCreate sets the update rate and, when a bootstrap has been
 * assigned, runs it once with this application. A c_Exception raised during update or render
 * becomes a fatal error carrying the exception text.
 */
package com.zenlera.oceanpuzzle;

class c_DefaultApplication extends c_App{
    /**
     * Updates per second passed to SetUpdateRate in p_OnCreate; 60 unless the int constructor
     * supplies another value.
     */
    int m_updateRate;
    c_EventManagerInterface m_eventManager;
    c_Bootstrap m_bootstrap;
    /**
     * Phase of the loading text's fade, grown by 4 on each p_OnLoading call.
     */
    float m_loadingProgress;
    c_DefaultApplication() {
        m_updateRate=60;
        m_eventManager=null;
        m_bootstrap=null;
        m_loadingProgress=0.0f;
    }
    public void p_Init(){
        m_eventManager=(new c_EventManager().m_EventManager_new());
    }
    public final c_DefaultApplication m_DefaultApplication_new(int t_updateRate){
        super.m_App_new();
        m_updateRate=t_updateRate;
        p_Init();
        return this;
    }
    public final c_DefaultApplication m_DefaultApplication_new2(){
        super.m_App_new();
        p_Init();
        return this;
    }
    public int p_OnCreate(){
        bb_app.g_SetUpdateRate(m_updateRate);
        if(m_bootstrap!=null){
            m_bootstrap.p_Run(this);
        }
        return 0;
    }
    public void p_DoUpdate(){
        m_eventManager.p_OnUpdate();
    }
    public final int p_OnUpdate(){
        try{
            bb_profiler.g_Profile("App OnUpdate");
            p_DoUpdate();
            bb_profiler.g_Done();
            // Pending async events are dispatched only after the event manager's update has run.
            bb_asyncevent.g_UpdateAsyncEvents();
        }catch(c_Exception t_ex){
            bb_std_lang.error("Uncaught Exception OnUpdate: "+t_ex.p_ToString());
        }
        return 0;
    }
    public int p_OnRender(){
        bb_profiler.g_Profile("App OnRender");
        try{
            m_eventManager.p_OnRender();
        }catch(c_Exception t_ex){
            bb_std_lang.error("Uncaught Exception OnRender: "+t_ex.p_ToString());
        }
        bb_profiler.g_Done();
        return 0;
    }
    public int p_OnLoading(){
        String t_t="Loading... Please stand by";
        bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
        bb_graphics.g_Cls(0.0f,0.0f,0.0f);
        bb_graphics.g_SetColor(0.0f,255.0f,255.0f);
        // Alpha is 0.75 plus 0.2 times a sine, so it swings between 0.55 and 0.95 as
        // m_loadingProgress grows.
        bb_graphics.g_SetAlpha(0.75f+(float)Math.sin((double)(m_loadingProgress*bb_std_lang.D2R))*0.2f);
        bb_graphics.g_DrawText(t_t,bb_app.g_DeviceWidth()/2,bb_app.g_DeviceHeight()-40,0.5f,0.5f);
        bb_graphics.g_SetAlpha(1.0f);
        m_loadingProgress+=4.0f;
        return 0;
    }
    public int p_OnResume(){
        m_eventManager.p_OnResume();
        return 0;
    }
    public final int p_OnSuspend(){
        m_eventManager.p_OnSuspend();
        return 0;
    }
    public final int p_OnBack(){
        m_eventManager.p_OnBack();
        return 0;
    }
}
