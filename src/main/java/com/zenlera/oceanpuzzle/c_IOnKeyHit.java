/*
 * Callback invoked with the key event when a key is hit.
 */
package com.zenlera.oceanpuzzle;

interface c_IOnKeyHit{
	public void p_OnKeyHit(c_KeyEvent t_key);
}
