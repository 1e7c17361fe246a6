/*
 * Callback invoked with the c_Tween that has just finished.
 */
package com.zenlera.oceanpuzzle;

interface c_IOnTweenFinished{
	public void p_OnTweenFinished(c_Tween t_tween);
}
