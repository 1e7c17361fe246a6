/*
 * Payment provider backed by c_MonkeyStore that keeps its own purchase record as JSON, mapping
 * product id to count, in an internal .purchases file. p_Init loads the record, registers
 * consumables as type 1 and non-consumables as type 2, then opens the store asynchronously. The
 * store's completion callbacks update and save the record. If no saved record was read, the first
 * successful open requests owned products to rebuild it. Purchases may pass through
 * c_ParentalGate, which holds the product id until it answers.
 */
package com.zenlera.oceanpuzzle;

class c_PaymentProviderMonkeyStore implements c_PaymentProvider,c_IOnOpenStoreComplete,c_IOnBuyProductComplete,c_IOnGetOwnedProductsComplete,c_ParentalGateCallback,c_AlertCallback{
	String[] m_productsConsumables;
	String[] m_productsNonConsumables;
	c_JsonObject m_purchases;
	/**
	 * Set when the local record is missing or cannot be parsed, and cleared by
	 * p_OnOpenStoreComplete.
	 */
	boolean m_receiveProductsFromGoogle;
	c_MonkeyStore m_store;
	boolean m_useParentalGate;
	String m_parentalGateLastProductId;
	public c_PaymentProviderMonkeyStore(){
		m_productsConsumables=bb_std_lang.emptyStringArray;
		m_productsNonConsumables=bb_std_lang.emptyStringArray;
		m_purchases=(new c_JsonObject()).m_JsonObject_new();
		m_receiveProductsFromGoogle=false;
		m_store=null;
		m_useParentalGate=false;
		m_parentalGateLastProductId="";
	}
	public final c_PaymentProviderMonkeyStore m_PaymentProviderMonkeyStore_new(){
		return this;
	}
	public final void p_LoadPurchases(){
		String t_data="";
		c_FileStream t_stream=c_FileStream.m_Open("monkey://internal/.purchases","r");
		if(t_stream!=null){
			t_data=t_stream.p_ReadString2("utf8");
			try{
				m_purchases=(new c_JsonObject()).m_JsonObject_new3(t_data);
			}catch(ThrowableObject t_e){
				m_receiveProductsFromGoogle=true;
			}
			t_stream.p_Close();
		}else{
			m_receiveProductsFromGoogle=true;
		}
	}
	public final void p_Init(){
		p_LoadPurchases();
		m_store=(new c_MonkeyStore()).m_MonkeyStore_new();
		m_store.p_AddProducts(m_productsConsumables,1);
		m_store.p_AddProducts(m_productsNonConsumables,2);
		m_store.p_OpenStoreAsync(this);
	}
	public final boolean p_IsProcessing(){
		return m_store!=null && m_store.p_IsOpen() && m_store.p_IsBusy();
	}
	public final boolean p_IsPurchased2(String t_nativeId){
		// Reads only the local record: one non-consumable purchase holds 1, and three consumable
		// purchases hold 3.
		return m_purchases.p_GetInt(t_nativeId,0)>0;
	}
	public final void p_Purchase2(String t_nativeId){
		// A failed open nulls m_store, so this shows the connection alert. An unknown product is
		// logged, and a busy store does nothing.
		if(m_store!=null && m_store.p_IsOpen()){
			if(m_store.p_GetProduct(t_nativeId)==null){
				bb_std_lang.debugLog("Product "+t_nativeId+" not found!");
			}
			if(m_store!=null && m_store.p_IsOpen() && !m_store.p_IsBusy() && m_store.p_GetProduct(t_nativeId)!=null){
				if(m_useParentalGate){
					// Kept because the gate's answer reaches p_OnParentalGate without the product
					// id.
					m_parentalGateLastProductId=t_nativeId;
					c_ParentalGate.m_Show(this);
				}else{
					m_store.p_BuyProductAsync(m_store.p_GetProduct(t_nativeId),this);
				}
			}
		}else{
			c_DeviceNonNative.m_ShowAlert("Connection Error","Could not connect to the store. Please try again later",new String[]{"Ok"},this);
		}
	}
	public final void p_RestorePurchases(){
		if(m_store!=null && m_store.p_IsOpen() && !m_store.p_IsBusy()){
			m_store.p_GetOwnedProductsAsync(this);
		}
	}
	public final void p_OnParentalGate(boolean t_isGranted){
		// Store state is checked again because it may have changed while the gate was up.
		if(t_isGranted && m_store!=null && m_store.p_IsOpen() && !m_store.p_IsBusy()){
			m_store.p_BuyProductAsync(m_store.p_GetProduct(m_parentalGateLastProductId),this);
		}
	}
	public final void p_OnAlertCallback(int t_buttonIndex,String t_buttonTitle){
	}
	public final void p_OnOpenStoreComplete(int t_openResult,c_Product[] t_interruptedProducts){
		if(t_openResult!=0){
			m_store=null;
		}else{
			c_Product[] t_products=m_store.p_GetProducts();
			int t_i=0;
			while(t_i<bb_std_lang.length(t_products)){
				c_Product t_product=t_products[t_i];
				t_i=t_i+1;
				bb_std_lang.debugLog("Product found: "+t_product.p_Title());
			}
			if(m_receiveProductsFromGoogle){
				m_receiveProductsFromGoogle=false;
				m_store.p_GetOwnedProductsAsync(this);
			}
		}
	}
	public final void p_SavePurchases(){
		String t_data="";
		c_FileStream t_stream=c_FileStream.m_Open("monkey://internal/.purchases","w");
		if(t_stream!=null){
			t_data=m_purchases.p_ToJson();
			t_stream.p_WriteString(t_data,"utf8");
			t_stream.p_Close();
		}
	}
	public final void p_OnBuyProductComplete(int t_buyResult,c_Product t_product){
		if(t_buyResult==0){
			int t_type=t_product.p_Type();
			if(t_type==1){
				// Consumables add one per purchase, so a stored 2 becomes 3.
				m_purchases.p_SetInt(t_product.p_Identifier(),m_purchases.p_GetInt(t_product.p_Identifier(),0)+1);
			}else{
				if(t_type==2){
					m_purchases.p_SetInt(t_product.p_Identifier(),1);
				}
			}
			p_SavePurchases();
		}
	}
	public final void p_OnGetOwnedProductsComplete(int t_getOwnedResult,c_Product[] t_products){
		if(t_getOwnedResult==0){
			// An empty owned list leaves the record and the file unchanged.
			if(t_products.length==0){
				return;
			}
			c_Product[] t_owned=t_products;
			int t_i=0;
			while(t_i<bb_std_lang.length(t_owned)){
				c_Product t_product=t_owned[t_i];
				t_i=t_i+1;
				// Each restored product is stored as 1, replacing any higher consumable count.
				m_purchases.p_SetInt(t_product.p_Identifier(),1);
			}
			p_SavePurchases();
		}
	}
}
