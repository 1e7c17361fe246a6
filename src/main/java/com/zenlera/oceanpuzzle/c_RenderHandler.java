/*
 * Sets the event-handler contract for the three render passes: pre-render, render and post-render.
 */
package com.zenlera.oceanpuzzle;

interface c_RenderHandler  extends c_EventHandler{
	public void p_OnRender();
	public void p_OnPreRender();
	public void p_OnPostRender();
}
