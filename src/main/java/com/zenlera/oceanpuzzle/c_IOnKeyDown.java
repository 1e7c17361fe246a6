/*
 * Callback invoked with the key event when a key goes down.
 */
package com.zenlera.oceanpuzzle;

interface c_IOnKeyDown{
	public void p_OnKeyDown(c_KeyEvent t_key);
}
