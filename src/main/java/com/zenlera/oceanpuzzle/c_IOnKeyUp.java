/*
 * Callback invoked with the key event when a key is released.
 */
package com.zenlera.oceanpuzzle;

interface c_IOnKeyUp{
	public void p_OnKeyUp(c_KeyEvent t_key);
}
