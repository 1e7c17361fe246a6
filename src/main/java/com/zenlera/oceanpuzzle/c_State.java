package com.zenlera.oceanpuzzle;

/**
 * A state that is entered and left (a scene).
 */
interface c_State{
	/**
	 * Called on entering the state; p_OnLeave is its counterpart when leaving.
	 */
	public void p_OnEnter();
	public void p_OnLeave();
}
