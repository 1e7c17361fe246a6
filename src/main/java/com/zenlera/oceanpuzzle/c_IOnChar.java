/*
 * Callback invoked with the key event for each typed character.
 */
package com.zenlera.oceanpuzzle;

interface c_IOnChar{
	public void p_OnChar(c_KeyEvent t_key);
}
