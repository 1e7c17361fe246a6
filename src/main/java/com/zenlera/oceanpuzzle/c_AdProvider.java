/*
 * Contract shared by ad providers: one-time setup and hiding their ads.
 */
package com.zenlera.oceanpuzzle;

interface c_AdProvider{
	public void p_Init();
	public void p_HideAds();
}
