/*
 * Hook with no arguments, called before rendering takes place.
 */
package com.zenlera.oceanpuzzle;

interface c_IOnPreRender{
	public void p_OnPreRender();
}
