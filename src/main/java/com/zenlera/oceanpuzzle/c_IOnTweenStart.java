/*
 * Callback invoked with the c_Tween that has just started.
 */
package com.zenlera.oceanpuzzle;

interface c_IOnTweenStart{
	public void p_OnTweenStart(c_Tween t_tween);
}
