/*
 * Base for a store product with an app id and a store-side native id. It delegates ownership
 * checks and purchases to a c_PaymentProvider.
 */
package com.zenlera.oceanpuzzle;

abstract class c_PaymentProduct{
	String m_nativeId;
	String m_id;
	boolean m_disabled;
	c_PaymentProvider m_paymentProvider;
	c_PaymentService m_paymentService;
	boolean m_overwriteIsPurchased;
	public c_PaymentProduct(){
		m_nativeId="";
		m_id="";
		m_disabled=false;
		m_paymentProvider=null;
		m_paymentService=null;
		m_overwriteIsPurchased=false;
	}
	public final c_PaymentProduct m_PaymentProduct_new(){
		return this;
	}
	public final void p_SetNativeId(String t_platformId){
		m_nativeId=t_platformId;
	}
	public final void p_SetId(String t_id){
		m_id=t_id;
	}
	public final void p_SetDisabled(){
		m_disabled=true;
	}
	public final boolean p_IsPurchased(){
		// A disabled product, or a set m_overwriteIsPurchased flag, counts as owned without asking
		// the provider.
		if(!m_overwriteIsPurchased && !m_disabled){
			if(m_paymentProvider==null){
				bb_std_lang.error("Paymentprovider not set");
			}
			return m_paymentProvider.p_IsPurchased2(m_nativeId);
		}else{
			return true;
		}
	}
	public final void p_Purchase(){
		if(m_paymentProvider==null){
			bb_std_lang.error("Paymentprovider not set");
		}
		m_paymentProvider.p_Purchase2(m_nativeId);
		// The provider gets the native id while the service gets the app id, so both must be set
		// beforehand.
		m_paymentService.p_WatchPurchase(m_id);
	}
	public final String p_GetId(){
		return m_id;
	}
}
