/*
 * Loads an image on a background thread and hands the result to a completion callback on the
 * polling side. Start registers the loader as an async event source before the thread begins;
 * p_UpdateAsyncEvents is then polled, and once the thread has stopped it unregisters, builds a
 * c_Image from the loaded surface and reports it, or reports null on failure.
 */
package com.zenlera.oceanpuzzle;

class c_AsyncImageLoader extends c_AsyncImageLoaderThread implements c_IAsyncEventSource{
	/**
	 * The path as given by the caller, passed back to the callback; m__path holds the
	 * data-path-fixed form used for loading.
	 */
	String m__mpath="";
	int m__frames=0;
	int m__flags=0;
	c_IOnLoadImageComplete m__onComplete=null;
	public final c_AsyncImageLoader m_AsyncImageLoader_new(String t_path,int t_frames,int t_flags,c_IOnLoadImageComplete t_onComplete){
		super.m_AsyncImageLoaderThread_new();
		m__device=bb_graphics.g_GetGraphicsDevice();
		m__mpath=t_path;
		m__path=bb_data.g_FixDataPath(t_path);
		m__frames=t_frames;
		m__flags=t_flags;
		m__onComplete=t_onComplete;
		return this;
	}
	public final c_AsyncImageLoader m_AsyncImageLoader_new2(){
		super.m_AsyncImageLoaderThread_new();
		return this;
	}
	public final void Start(){
		bb_asyncevent.g_AddAsyncEventSource(this);
		super.Start();
	}
	public final void p_UpdateAsyncEvents(){
		if(!IsRunning()){
			// Removing the source first means this completion branch runs only once per load.
			bb_asyncevent.g_RemoveAsyncEventSource(this);
			if(m__result){
				// The surface is finalised here, on the polling side, before the image wraps it.
				m__surface.OnUnsafeLoadComplete();
				c_Image t_image=new c_Image().m_Image_new().p_Init2(m__surface,m__frames,m__flags);
				m__onComplete.p_OnLoadImageComplete(t_image,m__mpath,this);
			}else{
				m__onComplete.p_OnLoadImageComplete(null,m__mpath,this);
			}
		}
	}
}
