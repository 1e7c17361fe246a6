/*
 * Handler for the back button; returns a boolean result.
 */
package com.zenlera.oceanpuzzle;

interface c_BackButtonHandler{
	public boolean p_OnBack();
}
