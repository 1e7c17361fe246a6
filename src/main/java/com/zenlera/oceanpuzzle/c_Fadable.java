/*
 * A playable item that can also be faded in and out.
 */
package com.zenlera.oceanpuzzle;

interface c_Fadable extends c_Playable{
	public abstract void p_FadeIn();
	public abstract void p_FadeOut();
}
