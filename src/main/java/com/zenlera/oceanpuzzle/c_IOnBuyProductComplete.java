/*
 * Callback receiving an error code and product when a purchase finishes.
 */
package com.zenlera.oceanpuzzle;

interface c_IOnBuyProductComplete{
	public void p_OnBuyProductComplete(int t_error,c_Product t_product);
}
