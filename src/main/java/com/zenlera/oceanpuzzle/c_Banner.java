/*
 * Contract for ad providers that can show a banner.
 */
package com.zenlera.oceanpuzzle;

interface c_Banner{
	public void p_ShowBanner();
}
