/*
 * Defines the contract for anything drawn in the main render pass through p_OnRender.
 */
package com.zenlera.oceanpuzzle;

interface c_Renderable{
	public void p_OnRender();
}
