/*
 * Subtype of c_PaymentProduct that adds no state or behavior of its own.
 */
package com.zenlera.oceanpuzzle;

class c_PaymentProductConsumable extends c_PaymentProduct{
	public c_PaymentProductConsumable(){
	}
	public final c_PaymentProductConsumable m_PaymentProductConsumable_new(){
		super.m_PaymentProduct_new();
		return this;
	}
}
