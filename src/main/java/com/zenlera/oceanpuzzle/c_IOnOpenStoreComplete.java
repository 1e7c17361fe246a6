/*
 * Callback receiving an error code and product details once a store opens.
 */
package com.zenlera.oceanpuzzle;

interface c_IOnOpenStoreComplete{
	public void p_OnOpenStoreComplete(int t_error,c_Product t_productDetails[]);
}
