/*
 * Callback invoked with a touch event when the pointer leaves.
 */
package com.zenlera.oceanpuzzle;

interface c_IOnMouseOut{
	public void p_OnMouseOut(c_TouchEvent t_touch);
}
