/*
 * Event handler variant that also receives custom events through p_OnCustomEvent.
 */
package com.zenlera.oceanpuzzle;

interface c_CustomHandler extends c_EventHandler
{
	public void p_OnCustomEvent(c_Event t_e);
}
