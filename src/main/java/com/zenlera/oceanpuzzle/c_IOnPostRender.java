/*
 * Hook with no arguments, called after rendering takes place.
 */
package com.zenlera.oceanpuzzle;

interface c_IOnPostRender{
	public void p_OnPostRender();
}
