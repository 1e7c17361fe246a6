/*
 * Told of a product's purchase state; the product may be null.
 */
package com.zenlera.oceanpuzzle;

interface c_PurchaseStateChanged{
	public void p_OnPurchaseStateChanged(c_PaymentProduct t_product);
}
