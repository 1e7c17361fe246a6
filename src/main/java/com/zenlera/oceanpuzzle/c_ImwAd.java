package com.zenlera.oceanpuzzle;

class c_ImwAd extends c_Actor implements c_IOnTouchHit, c_ParentalGateCallback, c_IOnLoadImageComplete{
	int m_adWidth=0;
	int m_adHeight=0;
	c_ImwAdProvider m_provider=null;
	String m_url="";
	String m_trackingPixel="";
	boolean m_useParentalGate=true;
	c_Actor m_closeButton=null;
	/**
	 * Shrinks the sprite to fit m_adWidth by m_adHeight, keeping its aspect ratio and checking
	 * width first. For example, 1600x900 inside 800x600 scales by 0.5 to 800x450, and the height
	 * then fits.
	 */
	public final void p_FitToScreen(){
		this.p_UpdateBoundingBox();
		int t_maxWidth=this.m_adWidth+0;
		int t_maxHeight=this.m_adHeight+0;
		if(this.m_boundingBox.m_size.m_x>(float)t_maxWidth){
			float t_ratio=(float)t_maxWidth/this.m_boundingBox.m_size.m_x;
			this.m_sprite.p_SetWidthInPixel(t_maxWidth);
			this.m_sprite.p_SetHeightInPixel(this.m_boundingBox.m_size.m_y*t_ratio);
			this.p_UpdateBoundingBox();
		}
		if(this.m_boundingBox.m_size.m_y>(float)t_maxHeight){
			float t_ratio2=(float)t_maxHeight/this.m_boundingBox.m_size.m_y;
			this.m_sprite.p_SetHeightInPixel(t_maxHeight);
			this.m_sprite.p_SetWidthInPixel(this.m_boundingBox.m_size.m_x*t_ratio2);
			this.p_UpdateBoundingBox();
		}
	}
	public final c_ImwAd m_ImwAd_new(c_Image t_s,int t_w,int t_h){
		super.m_Actor_new4(t_s);
		this.m_adWidth=t_w;
		this.m_adHeight=t_h;
		// Centres the sprite using integer halves, so a width of 1025 gives 512.
		this.m_sprite.m_position.m_x=(float)(t_w/2);
		this.m_sprite.m_position.m_y=(float)(t_h/2);
		this.p_FitToScreen();
		return this;
	}
	public final c_ImwAd m_ImwAd_new2(){
		super.m_Actor_new5();
		return this;
	}
	public final void p_OnParentalGate(boolean t_fine){
		if(t_fine){
			if(this.m_trackingPixel.compareTo("")!=0){
				bb_asyncloaders.g_LoadImageAsync(this.m_trackingPixel,1,c_Image.m_DefaultFlags,this);
			}
			Http.OpenUrl(this.m_url);
			this.m_provider.p_HideAds();
		}
	}
	public final void p_OnTouchHit(c_TouchEvent t_t){
		this.p_UpdateBoundingBox();
		bb_std_lang.print(String.valueOf(t_t.m_position.m_x)+"/"+String.valueOf(t_t.m_position.m_y));
		bb_std_lang.print(String.valueOf(this.m_closeButton.m_boundingBox.m_point.m_x)+"/"+String.valueOf(this.m_closeButton.m_boundingBox.m_point.m_y)+"/"+String.valueOf(this.m_closeButton.m_boundingBox.m_size.m_x)+"/"+String.valueOf(this.m_closeButton.m_boundingBox.m_size.m_y));
		// The close button is tested first, so taps on it hide ads even where it overlaps the
		// image.
		if(this.m_closeButton.m_boundingBox.p_IsPointInside(t_t.m_position.m_x,t_t.m_position.m_y)){
			bb_std_lang.print("HIDE ADS");
			this.m_provider.p_HideAds();
		}else{
			if(this.m_boundingBox.p_IsPointInside(t_t.m_position.m_x,t_t.m_position.m_y)){
				bb_std_lang.print("GO AD -> "+this.m_url+" <-");
				if(this.m_url.compareTo("")!=0){
					if(this.m_useParentalGate){
						c_ParentalGate.m_Show(this);
					}else{
						this.p_OnParentalGate(true);
					}
				}
			}else{
				bb_std_lang.print("NO CLICK HIDE");
				this.m_provider.p_HideAds();
			}
		}
	}
	/**
	 * Reports every point as inside, leaving p_OnTouchHit to sort each tap into close, image or
	 * outside.
	 */
	public final boolean p_IsPointInside(float t_x,float t_y){
		return true;
	}
	public final void p_OnRender(){
		bb_graphics.g_SetColor(0.0f,0.0f,0.0f);
		bb_graphics.g_SetAlpha(0.75f);
		// Dims the whole ad area at 75% alpha, then restores alpha and white before drawing the
		// sprite and close button.
		bb_graphics.g_DrawRect(0.0f,0.0f,(float)this.m_adWidth,(float)this.m_adHeight);
		bb_graphics.g_SetAlpha(1.0f);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		super.p_OnRender();
		this.m_closeButton.p_OnRender();
	}
	public final void p_OnUpdate2(float t_delta){
		super.p_OnUpdate2(t_delta);
		this.m_closeButton.p_OnUpdate2(t_delta);
	}
	public final void p_OnLoadImageComplete(c_Image t_image,String t_path,c_IAsyncEventSource t_source){
	}
}
