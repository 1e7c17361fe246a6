package com.zenlera.oceanpuzzle;

/**
 * HTTP request over the native; completion is reported from p_UpdateAsyncEvents on a later update.
 */
class c_HttpRequest implements c_IAsyncEventSource{
	BBHttpRequest m__req=null;
	c_IOnHttpRequestComplete m__onComplete=null;
	public final c_HttpRequest m_HttpRequest_new2(String t_req,String t_url,c_IOnHttpRequestComplete t_onComplete){
		m__req=new BBHttpRequest();
		// The request is only opened here. Nothing is sent until p_Send.
		m__req.Open(t_req,t_url);
		m__onComplete=t_onComplete;
		return this;
	}
	public final void p_Send(){
		// Registers for polling before the request starts, so finishing cannot go unseen.
		bb_asyncevent.g_AddAsyncEventSource(this);
		m__req.Send();
	}
	public final int p_Status(){
		return m__req.Status();
	}
	public final String p_ResponseText(){
		return m__req.ResponseText();
	}
	public final void p_UpdateAsyncEvents(){
		// While the request runs, this source stays registered and is checked again on the next
		// update.
		if(m__req.IsRunning()){
			return;
		}
		// Unregisters first, so the callback fires only once.
		bb_asyncevent.g_RemoveAsyncEventSource(this);
		m__onComplete.p_OnHttpRequestComplete(this);
	}
}
