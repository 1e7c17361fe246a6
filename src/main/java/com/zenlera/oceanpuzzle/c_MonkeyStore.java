package com.zenlera.oceanpuzzle;

/**
 * Store over the billing native. One operation runs at a time; its result is delivered to the
 * callback from p_UpdateAsyncEvents on a later update, never from the call that starts it.
 */
class c_MonkeyStore implements c_IAsyncEventSource{
	BBMonkeyStore m__store=null;
	c_Stack6 m__products=null;
	// 0 closed, 1 opening, 2 open
	int m__state=0;
	// 0 none, 1 open, 2 buy, 3 owned products
	int m__running=0;
	c_IOnOpenStoreComplete m__onOpen=null;
	c_IOnBuyProductComplete m__onBuy=null;
	c_IOnGetOwnedProductsComplete m__onGetOwned=null;
	c_Product m__buying=null;
	public final c_MonkeyStore m_MonkeyStore_new(){
		m__store=new BBMonkeyStore();
		m__products=new c_Stack6().m_Stack_new();
		return this;
	}
	/**
	 * Products can only be added before the store is opened.
	 */
	public final void p_AddProducts(String[] t_ids,int t_type){
		// Products added after opening would never reach OpenStoreAsync, so they are ignored.
		if(m__state!=0){
			return;
		}
		String[] t_=t_ids;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			String t_id=t_[t_2];
			t_2=t_2+1;
			c_Product t_product=new c_Product().m_Product_new();
			// The title defaults to the identifier.
			t_product.m__identifier=t_id;
			t_product.m__title=t_id;
			t_product.m__type=t_type;
			m__products.p_Push19(t_product);
		}
	}
	public final void p_StartOp(int t_op){
		m__running=t_op;
		bb_asyncevent.g_AddAsyncEventSource(this);
	}
	public final void p_OpenStoreAsync(c_IOnOpenStoreComplete t_onComplete){
		// A second open, or an open while another operation runs, is ignored and its callback is
		// never called.
		if(m__state!=0 || m__running!=0){
			return;
		}
		c_Product[] t_products=p_GetProducts();
		String[] t_ids=new String[bb_std_lang.length(t_products)];
		for(int t_i=0;t_i<bb_std_lang.length(t_products);t_i=t_i+1){
			t_ids[t_i]=t_products[t_i].p_Identifier();
		}
		m__onOpen=t_onComplete;
		// The state stays 1 while opening. p_UpdateAsyncEvents moves it to 2 on result 0 and back
		// to 0 otherwise.
		m__state=1;
		m__store.OpenStoreAsync(t_ids);
		p_StartOp(1);
	}
	public final boolean p_IsOpen(){
		return m__state==2;
	}
	public final boolean p_IsBusy(){
		return m__running!=0;
	}
	public final c_Product p_GetProduct(String t_id){
		c_Enumerator18 t_=m__products.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Product t_product=t_.p_NextObject();
			// Identifiers must match exactly, case included, and the first match wins.
			if(t_product.p_Identifier().compareTo(t_id)==0){
				return t_product;
			}
		}
		return null;
	}
	public final c_Product[] p_GetProducts(){
		return m__products.p_ToArray();
	}
	public final void p_BuyProductAsync(c_Product t_product,c_IOnBuyProductComplete t_onComplete){
		// Buying needs an open, idle store and a product. Otherwise nothing happens and the
		// callback is never called.
		if(m__state!=2 || m__running!=0 || t_product==null){
			return;
		}
		m__onBuy=t_onComplete;
		m__buying=t_product;
		m__store.BuyProductAsync(t_product.p_Identifier());
		p_StartOp(2);
	}
	public final void p_GetOwnedProductsAsync(c_IOnGetOwnedProductsComplete t_onComplete){
		// The query needs an open, idle store. Otherwise the callback is never called.
		if(m__state!=2 || m__running!=0){
			return;
		}
		m__onGetOwned=t_onComplete;
		m__store.GetOwnedProductsAsync();
		p_StartOp(3);
	}
	/**
	 * Owned ids the store does not know are left out.
	 */
	public final c_Product[] p_OwnedProducts(){
		String[] t_ids=m__store.GetOwnedProducts();
		c_Stack6 t_owned=new c_Stack6().m_Stack_new();
		String[] t_=t_ids;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			String t_id=t_[t_2];
			t_2=t_2+1;
			c_Product t_product=p_GetProduct(t_id);
			if(t_product!=null){
				t_owned.p_Push19(t_product);
			}
		}
		return t_owned.p_ToArray();
	}
	/**
	 * The operation is finished and the source removed before the callback runs, so the callback
	 * may start the next operation.
	 */
	public final void p_UpdateAsyncEvents(){
		// Nothing happens until the native reports that the operation has finished.
		if(m__running==0 || m__store.IsRunning()){
			return;
		}
		int t_op=m__running;
		int t_result=m__store.GetResult();
		m__running=0;
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		if(t_op==1){
			if(t_result==0){
				m__state=2;
			}else{
				m__state=0;
			}
			// The open callback always gets an empty product array.
			m__onOpen.p_OnOpenStoreComplete(t_result,new c_Product[0]);
		}else{
			if(t_op==2){
				// m__buying is cleared before the callback, so the callback can start a new
				// purchase.
				c_Product t_product=m__buying;
				m__buying=null;
				m__onBuy.p_OnBuyProductComplete(t_result,t_product);
			}else{
				if(t_op==3){
					c_Product[] t_owned=new c_Product[0];
					// A failed query passes an empty array, not null.
					if(t_result==0){
						t_owned=p_OwnedProducts();
					}
					m__onGetOwned.p_OnGetOwnedProductsComplete(t_result,t_owned);
				}
			}
		}
	}
}
