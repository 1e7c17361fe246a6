/*
 * Extends the default application with a virtual display, scene manager, sound manager and
 * preloader, and wires them into the inherited event manager. p_Init creates five event handlers
 * and registers them, then sets up a 1024x768 virtual display that keeps its aspect ratio.
 * p_OnCreate and p_OnResume refit that display to the device, and p_OnCreate also creates the
 * sound manager, which shares this preloader. While the preloader reports loading, rendering goes
 * to the preloader and updates are skipped.
 */
package com.zenlera.oceanpuzzle;

class c_BaseApplication extends c_DefaultApplication
{
	c_VirtualDisplay m_virtualDisplay;
	boolean m_keepDisplayRatio;
	c_SceneManager m_sceneManager;
	c_TouchEventHandler m_touchEventHandler;
	c_UpdateEventHandler m_updateEventHandler;
	c_RenderEventHandler m_renderEventHandler;
	c_KeyEventHandler m_keyEventHandler;
	c_SuspendEventHandler m_suspendEventHandler;
	/**
	 * Set by both named constructors, so m_GetInstance returns the most recently initialised
	 * application; c_Carousel reads the virtual display through it.
	 */
	static c_BaseApplication m_instance;
	static c_SoundManager m_soundManager;
	/**
	 * Passed to p_AutoFitAndKeepRatio when the ratio is kept, and forced to false when the display
	 * falls back to device size.
	 */
	boolean m_overlap;
	c_Preloader m_preloader;
	c_Image m_cachedImage;
	c_Image m_loader;
	public c_BaseApplication()
	{
		super();
		m_virtualDisplay=null;
		m_keepDisplayRatio=false;
		m_sceneManager=null;
		m_touchEventHandler=null;
		m_updateEventHandler=null;
		m_renderEventHandler=null;
		m_keyEventHandler=null;
		m_suspendEventHandler=null;
		m_overlap=false;
		// Created here rather than in p_Init, so p_OnRender, p_DoUpdate and p_OnLoading can
		// dereference it without a null check.
		m_preloader=(new c_Preloader()).m_Preloader_new();
		m_cachedImage=null;
		m_loader=null;
	}
	final public c_BaseApplication m_BaseApplication_new(int t_updateRate)
	{
		super.m_DefaultApplication_new(t_updateRate);
		m_instance=this;
		return this;
	}
	final public c_BaseApplication m_BaseApplication_new2()
	{
		super.m_DefaultApplication_new2();
		m_instance=this;
		return this;
	}
	/**
	 * Requires p_Init to have run first, because m_virtualDisplay is null until then.
	 */
	public final void p_SetVirtualSize(int t_width,int t_height)
	{
		m_virtualDisplay.m_virtualWidth=(float)(t_width);
		m_virtualDisplay.m_virtualHeight=(float)(t_height);
	}
	public final c_SceneManager p_GetSceneManager()
	{
		return m_sceneManager;
	}
	public final void p_Init()
	{
		super.p_Init();
		m_touchEventHandler=(new c_TouchEventHandler()).m_TouchEventHandler_new();
		m_updateEventHandler=(new c_UpdateEventHandler()).m_UpdateEventHandler_new();
		m_renderEventHandler=(new c_RenderEventHandler()).m_RenderEventHandler_new();
		m_keyEventHandler=(new c_KeyEventHandler()).m_KeyEventHandler_new();
		m_suspendEventHandler=(new c_SuspendEventHandler()).m_SuspendEventHandler_new();
		this.m_eventManager.p_AddEventHandler(m_touchEventHandler);
		this.m_eventManager.p_AddEventHandler(m_updateEventHandler);
		this.m_eventManager.p_AddEventHandler(m_renderEventHandler);
		this.m_eventManager.p_AddEventHandler(m_keyEventHandler);
		this.m_eventManager.p_AddEventHandler(m_suspendEventHandler);
		m_virtualDisplay=(new c_VirtualDisplay()).m_VirtualDisplay_new(1024,768);
		// The touch handler's mouse controller shares this same display instance.
		m_touchEventHandler.m_mouseController.m_virtualDisplay=m_virtualDisplay;
		m_sceneManager=(new c_SceneManager()).m_SceneManager_new();
		m_sceneManager.m_eventManager=this.m_eventManager;
		this.m_eventManager.p_RegisterComponent(m_virtualDisplay,String.valueOf(""),127);
		this.m_eventManager.p_RegisterComponent(m_sceneManager,String.valueOf(""),127);
		// A later p_SetVirtualSize(0,0), called before p_OnCreate, selects the device-size
		// fallback in p_OnCreate.
		p_SetVirtualSize(1024,768);
		m_keepDisplayRatio=true;
	}
	public final void p_UpdateVirtualDisplay()
	{
		if(m_keepDisplayRatio){
			m_virtualDisplay.p_AutoFitAndKeepRatio(m_overlap);
		}else{
			m_virtualDisplay.p_AutoFit();
		}
	}
	public final int p_OnCreate()
	{
		p_UpdateVirtualDisplay();
		super.p_OnCreate();
		m_soundManager=(new c_SoundManager()).m_SoundManager_new();
		m_soundManager.m_preloader=m_preloader;
		this.m_eventManager.p_RegisterComponent(m_soundManager,String.valueOf(""),127);
		// Seeds the shared random generator from two fields of the current date array, combined as
		// first*1000+second.
		bb_random.g_Seed=bb_app.g_GetDate2()[5]*1000+bb_app.g_GetDate2()[6];
		// A zero virtual size means the device resolution is used unscaled. For example, on a
		// 1280x720 device the virtual size becomes 1280x720, ratio keeping and overlap are turned
		// off, and the display is refitted.
		if(m_virtualDisplay.m_virtualWidth==(float)0 && m_virtualDisplay.m_virtualHeight==(float)0){
			m_virtualDisplay.m_virtualWidth=(float)(bb_app.g_DeviceWidth());
			m_virtualDisplay.m_virtualHeight=(float)(bb_app.g_DeviceHeight());
			m_keepDisplayRatio=false;
			m_overlap=false;
			p_UpdateVirtualDisplay();
		}
		c_LocalPushNotification.m_ClearAllNotifications();
		c_LocalPushNotification.m_ResetApplicationBadge();
		// Allocated once at creation and sized to the device; p_OnResume does not recreate it.
		m_cachedImage=bb_graphics.g_CreateImage(bb_app.g_DeviceWidth(),bb_app.g_DeviceHeight(),1,c_Image.m_DefaultFlags);
		return 0;
	}
	public final int p_OnResume()
	{
		c_LocalPushNotification.m_ClearAllNotifications();
		c_LocalPushNotification.m_ResetApplicationBadge();
		p_UpdateVirtualDisplay();
		return super.p_OnResume();
	}
	public final int p_OnLoading()
	{
		// While resources remain, the preloader draws itself. Otherwise, if a loader animation is
		// set, the screen is dimmed with a 40% black overlay and the loader is drawn at double
		// scale, horizontally centred and two image heights above the bottom.
		if(m_preloader.m_resourcesToLoad>0){
			m_preloader.p_OnRender();
		}else{
			if(m_loader!=null){
				if(m_preloader.m_background==null){
					// The snapshot is taken only once, so later frames reuse the same background.
					m_preloader.m_background=bb_preloader.g_SnapshotScreen();
				}
				bb_graphics.g_DrawImage(m_preloader.m_background,0.0f,0.0f,0);
				bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
				bb_graphics.g_SetAlpha(0.4f);
				bb_graphics.g_DrawRect(0.0f,0.0f,(float)(bb_app.g_DeviceWidth()),(float)(bb_app.g_DeviceHeight()));
				bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
				bb_graphics.g_SetAlpha(1.0f);
				bb_graphics.g_PushMatrix();
				bb_graphics.g_Translate(bb_app.g_DeviceWidth()/2,bb_app.g_DeviceHeight()-m_loader.p_Height()*2);
				bb_graphics.g_Scale(2.0f,2.0f);
				// The frame advances every 100 ms and wraps by the frame count; for example, at
				// 2350 ms with 8 frames it shows frame 23%8=7.
				bb_graphics.g_DrawImage(m_loader,0.0f,0.0f,bb_app.g_Millisecs()/100%m_loader.p_Frames());
				bb_graphics.g_PopMatrix();
			}
		}
		return 0;
	}
	public final int p_OnRender()
	{
		if(m_preloader.p_IsLoading()){
			m_preloader.p_OnRender();
		}else{
			// The preloader is reset before normal rendering resumes once loading ends.
			m_preloader.p_Reset();
			super.p_OnRender();
		}
		return 0;
	}
	public final void p_DoUpdate()
	{
		if(!m_preloader.p_IsLoading()){
			super.p_DoUpdate();
		}
	}
	public static c_BaseApplication m_GetInstance()
	{
		return m_instance;
	}
}
