package com.zenlera.oceanpuzzle;

/**
 * Base application: registers itself as the host's game delegate and passes the host's calls on
 * to the app hooks, which a subclass overrides.
 */
class c_App extends BBGameDelegate{
	public final c_App m_App_new(){
		// Construction registers this object with the host, and the host's calls then arrive
		// through the Game methods below.
		BBGame.SetDelegate(this);
		return this;
	}
	public int p_OnCreate(){
		return 0;
	}
	public int p_OnUpdate(){
		return 0;
	}
	public int p_OnRender(){
		return 0;
	}
	public int p_OnLoading(){
		return 0;
	}
	public int p_OnSuspend(){
		return 0;
	}
	public int p_OnResume(){
		return 0;
	}
	public int p_OnBack(){
		return 0;
	}
	/**
	 * The graphics device exists before OnCreate, so OnCreate may already load and create images.
	 */
	public void StartGame(){
		bb_graphics.g_renderDevice=new gxtkGraphics();
		p_OnCreate();
	}
	public void UpdateGame(){
		// The Game methods ignore what the hooks return.
		p_OnUpdate();
	}
	/**
	 * Each frame starts from the identity matrix, white, full alpha and the whole device as scissor.
	 */
	public void RenderGame(){
		bb_graphics.g_BeginRender();
		p_OnRender();
	}
	public void LoadingGame(){
		// The loading screen gets the same per-frame reset as RenderGame.
		bb_graphics.g_BeginRender();
		p_OnLoading();
	}
	public void SuspendGame(){
		p_OnSuspend();
	}
	public void ResumeGame(){
		p_OnResume();
	}
	public void BackPressed(){
		p_OnBack();
	}
}
