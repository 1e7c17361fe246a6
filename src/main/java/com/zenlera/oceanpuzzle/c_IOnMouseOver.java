/*
 * Callback invoked with a touch event when the pointer enters.
 */
package com.zenlera.oceanpuzzle;

interface c_IOnMouseOver{
	public void p_OnMouseOver(c_TouchEvent t_touch);
}
