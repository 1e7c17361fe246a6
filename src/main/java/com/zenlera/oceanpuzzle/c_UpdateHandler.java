/*
 * Event handler that receives update ticks with an elapsed delta.
 */
package com.zenlera.oceanpuzzle;

interface c_UpdateHandler extends c_EventHandler{
	void p_OnUpdate2(float t_delta);
}
