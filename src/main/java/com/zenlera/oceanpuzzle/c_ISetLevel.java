/*
 * Receiver taking a level number through its single p_SetLevel method.
 */
package com.zenlera.oceanpuzzle;

interface c_ISetLevel{
	public void p_SetLevel(int t_level);
}
