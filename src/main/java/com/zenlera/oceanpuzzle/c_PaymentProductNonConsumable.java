/*
 * Subtype of c_PaymentProduct that adds no state or behavior of its own.
 */
package com.zenlera.oceanpuzzle;

class c_PaymentProductNonConsumable extends c_PaymentProduct{
	public c_PaymentProductNonConsumable(){
	}
	public final c_PaymentProductNonConsumable m_PaymentProductNonConsumable_new(){
		super.m_PaymentProduct_new();
		return this;
	}
}
