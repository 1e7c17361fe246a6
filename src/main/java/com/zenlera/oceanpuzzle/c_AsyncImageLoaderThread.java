/*
 * Background thread that loads an image file into a fresh surface and records whether the load
 * succeeded.
 */
package com.zenlera.oceanpuzzle;

class c_AsyncImageLoaderThread extends c_Thread{
	gxtkGraphics m__device=null;
	String m__path="";
	gxtkSurface m__surface=null;
	boolean m__result=false;
	public final c_AsyncImageLoaderThread m_AsyncImageLoaderThread_new(){
		super.m_Thread_new();
		return this;
	}
	public void Start(){
		// A new surface is created before the thread starts so the run method has a target to
		// fill.
		m__surface=new gxtkSurface();
		super.Start();
	}
	public final void Run__UNSAFE__(){
		// The result flag is read by the subclass only after the thread stops running.
		m__result=m__device.LoadSurface__UNSAFE__(m__surface,c_Thread.m_Strdup(m__path));
	}
}
