/*
 * Callback invoked with the touch event when a touch begins.
 */
package com.zenlera.oceanpuzzle;

interface c_IOnTouchDown{
	public void p_OnTouchDown(c_TouchEvent t_touch);
}
