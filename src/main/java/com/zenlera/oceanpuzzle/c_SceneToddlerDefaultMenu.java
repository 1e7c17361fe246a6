/*
 * Menu scene built from an ini file. It starts the "game" scene at the chosen level, sends "more
 * games" clicks through a parental gate before opening the store link, and starts purchases or
 * restores. Whenever the removeAds product shows as purchased, whether on entering or on a
 * purchase state change, its button and the restore button are removed and ads are disabled.
 */
package com.zenlera.oceanpuzzle;

class c_SceneToddlerDefaultMenu extends c_SceneIni implements c_PurchaseStateChanged,c_IOnKeyDown,c_ParentalGateCallback{
	String m_removeAdsConsumableId="removeAds";
	String m_lastObjectId="";
	public final c_SceneToddlerDefaultMenu m_SceneToddlerDefaultMenu_new(String t_configFile){
		super.m_SceneIni_new(t_configFile);
		return this;
	}
	public final c_SceneToddlerDefaultMenu m_SceneToddlerDefaultMenu_new2(){
		super.m_SceneIni_new2();
		return this;
	}
	public final void p_InitAdManager(){
		super.p_InitAdManager();
		// Shares the menu's ad manager with the "game" scene, which must already be registered and
		// must be a c_SceneToddlerBase.
		bb_std_lang.as(c_SceneToddlerBase.class,p_GetSceneManager().p_Get("game")).m_adManager=c_SceneIni.m_adManager;
	}
	public final void p_InitPaymentService(){
		super.p_InitPaymentService();
	}
	public final void p_OnKeyDown(c_KeyEvent t_keyEvent){
		if(t_keyEvent.m_code==27){
			bb_std_lang.error("");
		}
		if(t_keyEvent.m_code==36){
			bb_std_lang.error("");
		}
		if(t_keyEvent.m_code==416){
			bb_std_lang.error("");
		}
	}
	public final void p_UpdatePayments(){
		if(m_paymentService.p_GetProduct(m_removeAdsConsumableId).p_IsPurchased()){
			Object t_removeAds=m_sceneObjects.p_Get(m_removeAdsConsumableId);
			p_GetSceneManager().m_eventManager.p_RemoveComponent(t_removeAds);
			m_sceneObjects.p_Remove4(m_removeAdsConsumableId);
			Object t_restore=m_sceneObjects.p_Get("restore");
			if(t_restore!=null){
				p_GetSceneManager().m_eventManager.p_RemoveComponent(m_sceneObjects.p_Get("restore"));
				m_sceneObjects.p_Remove4("restore");
			}
			if(c_SceneIni.m_adManager!=null){
				c_SceneIni.m_adManager.p_DisableAds();
			}
		}
	}
	public final void p_OnEnter(){
		super.p_OnEnter();
		// The restore button is dropped on every entry, before the purchase check. The fullscreen
		// ad call below needs c_SceneIni.m_adManager to be set.
		p_GetSceneManager().m_eventManager.p_RemoveComponent(m_sceneObjects.p_Get("restore"));
		m_sceneObjects.p_Remove4("restore");
		p_UpdatePayments();
		c_SceneIni.m_adManager.p_ShowFullscreen();
	}
	public final void p_OnParentalGate(boolean t_fine){
		if(t_fine){
			String t_5=m_lastObjectId;
			// Acts only when the gate passed. m_lastObjectId, set by p_OnClick before it shows the
			// gate, tells which button asked.
			if(t_5.compareTo("moreGamesChartboost")==0 || t_5.compareTo("moreGames")==0){
				Http.OpenUrl(m_config.p_GetValue2("links","googlePlayUrl"));
			}
		}
	}
	public final void p_OnPurchaseStateChanged(c_PaymentProduct t_product){
		p_UpdatePayments();
	}
	public final void p_OnClick(String t_objectId,c_TouchEvent t_touchEvent){
		bb_std_lang.print(t_objectId);
		String t_6=t_objectId;
		if(t_6.compareTo("moreGamesChartboost")==0){
			c_BaseApplication.m_soundManager.p_PlaySfx("click",1.0f,0.0f,-1,0);
			m_lastObjectId=t_objectId;
			c_ParentalGate.m_Show(this);
		}else{
			if(t_6.compareTo("moreGames")==0){
				m_lastObjectId=t_objectId;
				c_BaseApplication.m_soundManager.p_PlaySfx("click",1.0f,0.0f,-1,0);
				c_ParentalGate.m_Show(this);
			}else{
				if(t_6.compareTo("removeAds")==0){
					c_BaseApplication.m_soundManager.p_PlaySfx("click",1.0f,0.0f,-1,0);
					m_paymentService.p_GetProduct("removeAds").p_Purchase();
				}else{
					if(t_6.compareTo("restore")==0){
						c_BaseApplication.m_soundManager.p_PlaySfx("click",1.0f,0.0f,-1,0);
						m_paymentService.p_RestorePurchases();
					}else{
						if(t_6.compareTo("menu")==0){
							c_BaseApplication.m_soundManager.p_PlaySfx("click",1.0f,0.0f,-1,0);
							// p_Goto returns the game scene before that scene is entered. The
							// level from the menu's last clicked entry is therefore set before its
							// p_OnEnter runs on a later update.
							bb_std_lang.as(c_ISetLevel.class,p_GetSceneManager().p_Goto("game")).p_SetLevel(bb_std_lang.as(c_Menu.class,t_touchEvent.m_object).p_GetLastClickedEntry());
						}
					}
				}
			}
		}
	}
}
