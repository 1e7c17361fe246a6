/*
 * Callback invoked with the touch event for a double click.
 */
package com.zenlera.oceanpuzzle;

interface c_IOnTouchDblClick{
	public void p_OnTouchDblClick(c_TouchEvent t_touch);
}
