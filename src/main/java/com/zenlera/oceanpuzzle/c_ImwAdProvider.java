package com.zenlera.oceanpuzzle;

class c_ImwAdProvider implements c_AdProvider, c_FullscreenAd, c_IOnLoadImageComplete, c_IOnHttpRequestComplete, c_IOnPreRender, c_Shape{
	static c_EventManagerInterface m_eventManager;
	static c_VirtualDisplay m_virtualDisplay;
	String m_server="";
	String m_trackingPixel="";
	boolean m_parentalGate=false;
	c_ImwAd m_ad=null;
	c_Actor m_closeButton=null;
	String m_url="";
	c_HttpRequest m_request=null;
	c_Image m_image=null;
	int m_lastViewed=0;
	int m_lastAdReceived=0;
	boolean m_showFullscreenDelayed=false;
	public final c_ImwAdProvider m_ImwAdProvider_new(){
		// Both addresses are built by bb_imwadprovider.g_dc2 from integer arrays.
		this.m_server=bb_imwadprovider.g_dc2(new int[]{104,116,116,112,58,47,47,97,100,115,46,105,110,116,101,114,109,101,100,105,97,119,97,114,101,46,99,111,109,47,108,105,118,101,47,105,111,115,46,112,104,112,63,105,100,61,97,112,112,116,112,108});
		this.m_trackingPixel=bb_imwadprovider.g_dc2(new int[]{104,116,116,112,58,47,47,97,100,115,46,105,110,116,101,114,109,101,100,105,97,119,97,114,101,46,99,111,109,47,108,105,118,101,47,116,114,97,99,107,105,110,103,112,105,120,101,108,46,112,110,103,63,105,100,61,97,112,112,116,112,108});
		return this;
	}
	public final boolean p_IsPointInside(float t_x,float t_y){
		return false;
	}
	public final void p_RemoveAd(){
		if(this.m_ad!=null){
			m_eventManager.p_RemoveComponent(this.m_ad);
			this.m_ad=null;
		}
		if(this.m_closeButton!=null){
			this.m_closeButton=null;
		}
		this.m_url="";
	}
	public final String p_GetServer(){
		String t_ret="";
		// With no server, the stored click url is returned unchanged. Otherwise parameters are
		// appended with "&" if the server already contains "?", so "host/ad?id=1" becomes
		// "host/ad?id=1&lang=<device language>&platform=android".
		if(this.m_server.compareTo("")==0){
			t_ret=this.m_url;
		}else{
			String t_platform="android";
			String t_seperateChar="?";
			if(this.m_server.indexOf("?")!=-1){
				t_seperateChar="&";
			}
			t_ret=this.m_server+t_seperateChar+"lang="+Device.GetLanguage();
			if(t_platform.compareTo("")!=0){
				t_ret=t_ret+("&platform="+t_platform);
			}
			bb_std_lang.print("URL: "+t_ret);
		}
		return t_ret;
	}
	public final void p_LoadAds(){
		// Clears the current ad actor, close button and url before requesting a new ad; m_image is
		// kept.
		this.p_RemoveAd();
		this.m_request=new c_HttpRequest().m_HttpRequest_new2("GET",this.p_GetServer(),this);
		this.m_request.p_Send();
	}
	public final void p_Init(){
		if(m_eventManager==null){
			bb_std_lang.print("Eventmanger not set for AdProvider");
			bb_std_lang.error("");
		}
		if(m_virtualDisplay==null){
			bb_std_lang.print("VirtualDisplay not set for AdProvider");
			bb_std_lang.error("");
		}
		c_Image t_s=bb_graphics.g_LoadImage("close.png",1,c_Image.m_DefaultFlags);
		if(t_s==null){
			bb_std_lang.print("close.png Image not found!");
			bb_std_lang.error("");
		}
		this.p_LoadAds();
	}
	public final void p_HideAds(){
		m_eventManager.p_RemoveComponent(this);
		m_eventManager.p_RemoveComponent(this.m_ad);
		// Dropping the image makes the next p_ShowFullscreenAd request a new ad and return false.
		this.m_image=null;
	}
	public final void p_OnPreRender(){
		m_eventManager.p_ComponentToFrontInstantly(this);
		m_eventManager.p_ComponentToFrontInstantly(this.m_ad);
	}
	public final boolean p_ShowFullscreenAd(){
		int t_ts=Device.GetTimestamp();
		// Cooldown of one timestamp unit: if the ad was viewed at 100, a call at 100 is refused
		// and one at 101 goes on.
		if(this.m_lastViewed+1>t_ts){
			bb_std_lang.print("Cooldown not reached yet");
			return false;
		}
		// The image counts as fresh until the timestamp passes its receipt time plus one; if
		// received at 50, a call at 52 reloads.
		if(this.m_lastAdReceived<t_ts || this.m_image==null){
			this.p_LoadAds();
			this.m_showFullscreenDelayed=true;
		}
		if(this.m_image!=null){
			this.m_lastViewed=Device.GetTimestamp();
			if(this.m_ad!=null){
				m_eventManager.p_RemoveComponent(this.m_ad);
			}
			if(this.m_ad==null){
				this.m_ad=new c_ImwAd().m_ImwAd_new(this.m_image,(int)m_virtualDisplay.m_virtualWidth,(int)m_virtualDisplay.m_virtualHeight);
				this.m_ad.m_provider=this;
				m_eventManager.p_RegisterComponent(this.m_ad,"",127);
			}
			bb_std_lang.print("Set url to: "+this.m_url);
			this.m_ad.m_url=this.m_url;
			this.m_ad.m_trackingPixel=this.m_trackingPixel;
			this.m_ad.m_useParentalGate=this.m_parentalGate;
			this.m_showFullscreenDelayed=false;
			m_eventManager.p_ComponentToFrontInstantly(this);
			if(this.m_closeButton==null){
				this.m_closeButton=new c_Actor().m_Actor_new3("close.png");
			}
			// Offsets the close button by half its texture size from the ad's right and top edges.
			// An 800x600 box at the origin with a 64x64 texture gives (768, 32).
			this.m_closeButton.m_sprite.m_position.m_x=this.m_ad.m_boundingBox.m_point.m_x+this.m_ad.m_boundingBox.m_size.m_x-(float)(this.m_closeButton.m_sprite.m_texture.p_Width()/2);
			this.m_closeButton.m_sprite.m_position.m_y=this.m_ad.m_boundingBox.m_point.m_y+(float)(this.m_closeButton.m_sprite.m_texture.p_Height()/2);
			this.m_closeButton.p_UpdateBoundingBox();
			this.m_ad.m_closeButton=this.m_closeButton;
			return true;
		}
		this.m_showFullscreenDelayed=true;
		return false;
	}
	public final void p_OnLoadImageComplete(c_Image t_image,String t_path,c_IAsyncEventSource t_source){
		this.m_image=t_image;
		// Stored one unit ahead, so p_ShowFullscreenAd keeps this image for calls up to that
		// timestamp.
		this.m_lastAdReceived=Device.GetTimestamp()+1;
	}
	public final void p_OnHttpRequestComplete(c_HttpRequest t_req){
		if(t_req.p_Status()==200){
			bb_std_lang.print(t_req.p_ResponseText());
			// Replies with fewer than two ';'-separated parts are ignored; "a.png;b" loads image
			// a.png and sets the url to b.
			String[] t_parts=bb_std_lang.split(t_req.p_ResponseText(),";");
			if(bb_std_lang.length(t_parts)>=2){
				this.m_url=t_parts[1];
				bb_std_lang.print("URL is "+this.m_url);
				bb_asyncloaders.g_LoadImageAsync(t_parts[0],1,c_Image.m_DefaultFlags,this);
				if(this.m_ad!=null){
					this.m_ad.m_url=this.m_url;
				}
			}
		}
	}
}
