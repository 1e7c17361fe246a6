/*
 * Anything that takes a per-tick delta; c_UpdateEventHandler forwards its ticks to these.
 */
package com.zenlera.oceanpuzzle;

interface c_Updateable{
	void p_OnUpdate2(float t_delta);
}
