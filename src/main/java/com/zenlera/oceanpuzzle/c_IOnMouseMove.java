/*
 * Callback invoked with a touch event whenever the mouse moves.
 */
package com.zenlera.oceanpuzzle;

interface c_IOnMouseMove{
	public void p_OnMouseMove(c_TouchEvent t_touch);
}
