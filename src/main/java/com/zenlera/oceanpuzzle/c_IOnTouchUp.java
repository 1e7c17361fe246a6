/*
 * Callback invoked with the touch event when a touch ends.
 */
package com.zenlera.oceanpuzzle;

interface c_IOnTouchUp{
	public void p_OnTouchUp(c_TouchEvent t_touch);
}
