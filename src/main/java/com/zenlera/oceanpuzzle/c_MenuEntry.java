package com.zenlera.oceanpuzzle;

/**
 * A menu entry: an actor that may be for sale. It is locked while it has a product that is not
 * purchased, and then draws m_lockImage over itself. Inside a carousel or static menu the menu
 * handles its taps; registered on its own (a "sprite" section with "level" or "iap"), a tap buys
 * it when locked, otherwise opens its level in the "game" scene.
 */
class c_MenuEntry extends c_Actor implements c_IOnTouchHit{
	c_PaymentProduct m_iapProduct=null;
	c_Image m_lockImage=null;
	c_PaymentService m_paymentService=null;
	/**
	 * -1 means no level.
	 */
	int m_level=-1;
	c_SceneManager m_sceneManager=null;
	c_SoundManager m_soundManager=null;
	public final c_MenuEntry m_MenuEntry_new(c_Image t_image){
		super.m_Actor_new4(t_image);
		return this;
	}
	public final c_MenuEntry m_MenuEntry_new2(String t_path){
		super.m_Actor_new3(t_path);
		return this;
	}
	public final c_MenuEntry m_MenuEntry_new3(String t_path,int t_frameWidth,int t_frameHeight,int t_frameCount){
		super.m_Actor_new2(t_path,t_frameWidth,t_frameHeight,t_frameCount);
		return this;
	}
	public final boolean p_IsLocked(){
		// An entry without a product is never locked.
		return m_iapProduct!=null && !m_iapProduct.p_IsPurchased();
	}
	/**
	 * The lock is drawn at the entry's centre, at its own size and the entry's alpha.
	 */
	public final void p_OnRender(){
		super.p_OnRender();
		if(m_sprite.m_visible && m_lockImage!=null && p_IsLocked()){
			// The colour is reset to white so the lock is drawn untinted, and alpha goes back to 1
			// afterwards for later draws.
			bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
			bb_graphics.g_SetAlpha(m_sprite.m_alpha);
			bb_graphics.g_DrawImage(m_lockImage,m_sprite.m_position.m_x,m_sprite.m_position.m_y,0);
			bb_graphics.g_SetAlpha(1.0f);
		}
	}
	/**
	 * The level reaches the game scene before its p_OnEnter runs, since p_Goto returns the scene
	 * before switching.
	 */
	public final void p_OnTouchHit(c_TouchEvent t_touchEvent){
		if(m_soundManager!=null){
			// The click sound plays on every tap, locked or not.
			m_soundManager.p_PlaySfx("click",1.0f,0.0f,-1,0);
		}
		// A locked entry only starts a purchase. Its level opens on a later tap, once the product
		// counts as purchased.
		if(p_IsLocked()){
			m_iapProduct.p_Purchase();
		}else{
			if(m_level!=-1 && m_sceneManager!=null){
				bb_std_lang.as(c_ISetLevel.class,m_sceneManager.p_Goto("game")).p_SetLevel(m_level);
			}
		}
	}
}
