/*
 * Store backend that products call for ownership checks and purchases by native id.
 */
package com.zenlera.oceanpuzzle;

interface c_PaymentProvider{
	void p_Init();
	boolean p_IsProcessing();
	boolean p_IsPurchased2(String t_nativeId);
	void p_Purchase2(String t_nativeId);
}
