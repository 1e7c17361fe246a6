package com.zenlera.oceanpuzzle;

class bb_imwadprovider{
	/**
	 * The hidden strings are not decoded: the result is always empty. c_AdManager.m_Init sets the
	 * provider's server and tracking pixel from the ad configuration instead.
	 */
	public static String g_dc2(int[] t_data){
		// The argument is never read, so any input gives "", null included.
		return "";
	}
}
