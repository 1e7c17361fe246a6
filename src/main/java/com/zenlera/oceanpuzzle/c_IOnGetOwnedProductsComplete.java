/*
 * Callback receiving an error code and owned products array on completion.
 */
package com.zenlera.oceanpuzzle;

interface c_IOnGetOwnedProductsComplete{
	public void p_OnGetOwnedProductsComplete(int t_error,c_Product t_products[]);
}
