package com.zenlera.oceanpuzzle;

/**
 * Products from a payment ini, bought through the MonkeyStore provider. Each section is one
 * product: the section name is its id, "nativeId" its store id, "type" is "consumable" or
 * "non-consumable". No setting marks a product disabled: that would pass the purchase check.
 */
class c_PaymentService implements c_Updateable{
	static c_PaymentService m_instance;
	String m_configFile="";
	c_EventManagerInterface m_eventManager=null;
	c_PaymentProvider m_paymentProvider=null;
	c_PaymentProduct[] m_products=new c_PaymentProduct[0];
	String[] m_watched=bb_std_lang.emptyStringArray;
	c_PurchaseStateChanged m_receiver=null;
	public final c_PaymentService m_PaymentService_new(){
		return this;
	}
	/**
	 * Keeps one instance per config file, so the store stays open while scenes come and go.
	 */
	public static c_PaymentService m_Init(String t_configFile){
		// A different config file drops the old instance, so products are read afresh from the new
		// file.
		if(m_instance!=null && m_instance.m_configFile.compareTo(t_configFile)!=0){
			m_instance=null;
		}
		if(m_instance==null){
			m_instance=(new c_PaymentService()).m_PaymentService_new();
			m_instance.m_configFile=t_configFile;
			// Each native id goes into the provider's list for its type before p_Init below, which
			// then sees the full product list.
			c_PaymentProviderMonkeyStore t_provider=(new c_PaymentProviderMonkeyStore()).m_PaymentProviderMonkeyStore_new();
			m_instance.m_paymentProvider=t_provider;
			c_IniReader t_config=c_IniReader.m_Load(t_configFile);
			c_Enumerator12 t_=t_config.m_sections.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_IniSection t_section=t_.p_NextObject();
				String t_type=t_config.p_GetValue2(t_section.m_name,"type");
				String t_nativeId=t_config.p_GetValue2(t_section.m_name,"nativeId");
				c_PaymentProduct t_product=null;
				if(t_type.compareTo("consumable")==0){
					t_product=(new c_PaymentProductConsumable()).m_PaymentProductConsumable_new();
					t_provider.m_productsConsumables=bb_std_lang.resize(t_provider.m_productsConsumables,bb_std_lang.length(t_provider.m_productsConsumables)+1);
					t_provider.m_productsConsumables[bb_std_lang.length(t_provider.m_productsConsumables)-1]=t_nativeId;
				}else{
					if(t_type.compareTo("non-consumable")==0){
						t_product=(new c_PaymentProductNonConsumable()).m_PaymentProductNonConsumable_new();
						t_provider.m_productsNonConsumables=bb_std_lang.resize(t_provider.m_productsNonConsumables,bb_std_lang.length(t_provider.m_productsNonConsumables)+1);
						t_provider.m_productsNonConsumables[bb_std_lang.length(t_provider.m_productsNonConsumables)-1]=t_nativeId;
					}else{
						bb_std_lang.error("Unknown payment product type '"+t_type+"' in section "+t_section.m_name);
					}
				}
				t_product.p_SetId(t_section.m_name);
				t_product.p_SetNativeId(t_nativeId);
				t_product.m_paymentProvider=t_provider;
				t_product.m_paymentService=m_instance;
				m_instance.m_products=(c_PaymentProduct[])bb_std_lang.resize(m_instance.m_products,bb_std_lang.length(m_instance.m_products)+1,c_PaymentProduct.class);
				m_instance.m_products[bb_std_lang.length(m_instance.m_products)-1]=t_product;
			}
			// Runs only when a new instance is made, after every section has been registered.
			t_provider.p_Init();
		}
		return m_instance;
	}
	public final void p_SetPaymentReceiver(c_PurchaseStateChanged t_receiver){
		m_receiver=t_receiver;
	}
	/**
	 * Null for an unknown id (also for "").
	 */
	public final c_PaymentProduct p_GetProduct(String t_id){
		c_PaymentProduct[] t_=m_products;
		int t_2=0;
		// Linear search over all products; the first id that matches wins.
		while(t_2<bb_std_lang.length(t_)){
			c_PaymentProduct t_product=t_[t_2];
			t_2=t_2+1;
			if(t_product.p_GetId().compareTo(t_id)==0){
				return t_product;
			}
		}
		return null;
	}
	/**
	 * An id already watched is not added twice, so a product is reported at most once per round.
	 */
	public final void p_WatchPurchase(String t_id){
		String[] t_=m_watched;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			String t_w=t_[t_2];
			t_2=t_2+1;
			if(t_w.compareTo(t_id)==0){
				return;
			}
		}
		m_watched=bb_std_lang.resize(m_watched,bb_std_lang.length(m_watched)+1);
		m_watched[bb_std_lang.length(m_watched)-1]=t_id;
	}
	/**
	 * Every product is watched, so the receiver hears of the restored ones.
	 */
	public final void p_RestorePurchases(){
		// Only the MonkeyStore provider can restore; with any other provider the products are
		// still watched.
		c_PaymentProviderMonkeyStore t_provider=bb_std_lang.as(c_PaymentProviderMonkeyStore.class,m_paymentProvider);
		if(t_provider!=null){
			t_provider.p_RestorePurchases();
		}
		c_PaymentProduct[] t_=m_products;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			c_PaymentProduct t_product=t_[t_2];
			t_2=t_2+1;
			p_WatchPurchase(t_product.p_GetId());
		}
	}
	/**
	 * Once the provider has finished, each watched product is reported once and no longer watched.
	 */
	public final void p_OnUpdate2(float t_delta){
		// While the provider is still processing, the watched ids wait for a later update.
		if(bb_std_lang.length(m_watched)==0 || m_paymentProvider.p_IsProcessing()){
			return;
		}
		String[] t_=m_watched;
		// The list is swapped out before reporting, so ids watched during a callback wait for the
		// next round instead of being dropped.
		m_watched=bb_std_lang.emptyStringArray;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			String t_id=t_[t_2];
			t_2=t_2+1;
			// Without a receiver the watched ids are still cleared, so their reports are lost.
			if(m_receiver!=null){
				// p_GetProduct gives null for an id that matches no product.
				m_receiver.p_OnPurchaseStateChanged(p_GetProduct(t_id));
			}
		}
	}
}
