package com.zenlera.oceanpuzzle;

/**
 * Declares one call that shows a full-screen ad and returns a boolean.
 */
interface c_FullscreenAd{
	public abstract boolean p_ShowFullscreenAd();
}
