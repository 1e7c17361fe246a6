/*
 * Callback invoked with the touch event when a touch hits.
 */
package com.zenlera.oceanpuzzle;

interface c_IOnTouchHit{
	public void p_OnTouchHit(c_TouchEvent t_touch);
}
