/*
 * Manages ads through a single shared instance configured from an INI file. m_Init reads cooldown,
 * frequency and provider sections, and recognises only one section name as a provider, which it
 * keeps in m_iAd. p_ShowNextAd combines an ad counter, a show-every-Nth rule and a cooldown timer
 * to decide if an ad may appear; p_ShowFullscreen asks it, tries providers until one succeeds, and
 * then p_ReportAdWasShown restarts the cooldown. Disabling ads clears m_enabled, which both
 * p_ShowNextAd and p_ShowBanner check.
 */
package com.zenlera.oceanpuzzle;

class c_AdManager implements c_Suspendable{
	static c_AdManager m_instance;
	String m_configFile="";
	c_StringMap7 m_adProviders=null;
	c_StringMap5 m_adProvidersWeight=null;
	boolean m_enabled=false;
	/**
	 * Minimum time between ads in milliseconds.
	 */
	int m_cooldown=0;
	/**
	 * Time of the last successful ad in milliseconds from bb_app.g_Millisecs.
	 */
	int m_lastAdShownAt=0;
	int m_showEveryNThAd=0;
	/**
	 * Counter advanced on every enabled p_ShowNextAd call, whether or not an ad is allowed.
	 */
	int m_adCount=0;
	c_ImwAdProvider m_iAd=null;
	public final c_AdManager m_AdManager_new(){
		this.m_adProviders=(new c_StringMap7().m_StringMap_new());
		this.m_adProvidersWeight=(new c_StringMap5().m_StringMap_new());
		this.m_enabled=true;
		return this;
	}
	/**
	 * Reuses the instance only when the config file name matches; a different name builds a fresh
	 * instance and rereads the file.
	 */
	public static c_AdManager m_Init(String t_configFile){
		if(m_instance!=null && m_instance.m_configFile.compareTo(t_configFile)!=0){
			m_instance=null;
		}
		if(m_instance==null){
			bb_std_lang.print("Init AdManager with "+t_configFile);
			m_instance=(new c_AdManager().m_AdManager_new());
			m_instance.m_configFile=t_configFile;
			c_IniReader t_config=c_IniReader.m_Load(t_configFile);
			// Minutes to milliseconds, e.g. 5 gives 300000.
			m_instance.m_cooldown=t_config.p_GetValueAsInt("general","cooldownInMinutes")*1000*60;
			// Backdating by one cooldown lets the first ad pass the cooldown test at once.
			m_instance.m_lastAdShownAt=bb_app.g_Millisecs()-m_instance.m_cooldown;
			m_instance.m_showEveryNThAd=t_config.p_GetValueAsInt("general","onlyShowEveryNThAd");
			// Starting at N-1 makes the first p_ShowNextAd reach N, a multiple of N; with N = 3
			// the count goes 2 to 3 and an ad is allowed.
			m_instance.m_adCount=m_instance.m_showEveryNThAd-1;
			int t_dontShowFirstAd=t_config.p_GetValueAsInt("general","dontShowFirstAdOnAppStart");
			// One less pushes the first allowed ad back; with N = 3 the count goes 1 to 2,
			// refused, then 3, allowed.
			if(t_dontShowFirstAd==1){
				m_instance.m_adCount-=1;
			}
			c_Enumerator12 t_=t_config.m_sections.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_IniSection t_section=t_.p_NextObject();
				if(t_section.m_name.compareTo("general")!=0){
					int t_weight=t_config.p_GetValueAsInt(t_section.m_name,"weight");
					if(t_weight!=0){
						bb_std_lang.print("Found section: "+t_section.m_name+" with weight: "+String.valueOf(t_weight));
						c_AdProvider t_adProvider=null;
						if(t_section.m_name.compareTo("zenlera")==0){
							t_adProvider=(new c_ImwAdProvider().m_ImwAdProvider_new());
							bb_std_lang.as(c_ImwAdProvider.class,t_adProvider).m_server=t_config.p_GetValue2("zenlera","server");
							bb_std_lang.as(c_ImwAdProvider.class,t_adProvider).m_trackingPixel=t_config.p_GetValue2("zenlera","trackingPixel");
							// Only the exact value "0" turns the parental gate off; any other
							// value, including an empty one, turns it on.
							if(t_config.p_GetValue2("zenlera","parentalGate").compareTo("0")==0){
								bb_std_lang.as(c_ImwAdProvider.class,t_adProvider).m_parentalGate=false;
							}else{
								bb_std_lang.as(c_ImwAdProvider.class,t_adProvider).m_parentalGate=true;
							}
							m_instance.m_iAd=bb_std_lang.as(c_ImwAdProvider.class,t_adProvider);
						}
						// Sections with other names leave t_adProvider null and are skipped.
						if(t_adProvider!=null){
							t_adProvider.p_Init();
							// The zenlera provider is kept only in m_iAd and is never added
							// to the weighted maps.
							if(bb_std_lang.as(c_ImwAdProvider.class,t_adProvider)==null){
								bb_std_lang.print("Add AdProvider: "+t_section.m_name);
								m_instance.m_adProviders.p_Set11(t_section.m_name,t_adProvider);
								m_instance.m_adProvidersWeight.p_Set9(t_section.m_name,t_weight);
							}
						}
					}
				}
			}
		}
		return m_instance;
	}
	public final void p_UpdateConfigFile(String t_httpIniFile){
	}
	public final void p_Hide(){
		bb_std_lang.print("Hide");
		c_ValueEnumerator2 t_=m_adProviders.p_Values().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_AdProvider t_adProvider=t_.p_NextObject();
			t_adProvider.p_HideAds();
		}
	}
	public final void p_DisableAds(){
		m_enabled=false;
		p_Hide();
	}
	/**
	 * All of: count at least 1, count a multiple of N (or N of 0 or less), and the cooldown
	 * passed. With N = 0 the count starts at -1, so the first call gives 0 and is refused, and the
	 * second gives 1 and is allowed.
	 */
	public final boolean p_ShowNextAd(){
		if(m_enabled){
			m_adCount+=1;
			if(m_adCount>=1 && (m_showEveryNThAd<=0 || ((m_adCount)%(m_showEveryNThAd))==0) && m_lastAdShownAt+m_cooldown<=bb_app.g_Millisecs()){
				return true;
			}
		}
		return false;
	}
	public final void p_ReportAdWasShown(){
		m_lastAdShownAt=bb_app.g_Millisecs();
	}
	/**
	 * Prefers m_iAd; otherwise picks a weighted random provider from the maps.
	 */
	public final void p_ShowFullscreen(){
		bb_std_lang.print("AdManager.ShowFullscreen()");
		p_Hide();
		c_List20 t_alreadyUsed=new c_List20().m_List_new();
		c_FullscreenAd t_selectedAdProvider=null;
		if(m_iAd!=null){
			t_selectedAdProvider=m_iAd;
		}else{
			t_selectedAdProvider=c_AdManagerHelper.m_GetRandomProvider(m_adProviders,m_adProvidersWeight);
		}
		// Short-circuit means the ad count advances only when a provider was found.
		if(t_selectedAdProvider!=null && p_ShowNextAd()){
			boolean t_result=false;
			int t_c=0;
			// Providers already tried are skipped but still count as an attempt; the loop stops on
			// success, after 11 attempts or when no provider is picked.
			do{
				t_c+=1;
				bb_std_lang.print(String.valueOf(t_c));
				if(!t_alreadyUsed.p_Contains4(t_selectedAdProvider)){
					t_result=t_selectedAdProvider.p_ShowFullscreenAd();
					bb_std_lang.print("New Result: "+String.valueOf(t_result?1:0));
				}
				t_alreadyUsed.p_AddLast20(t_selectedAdProvider);
				t_selectedAdProvider=c_AdManagerHelper.m_GetRandomProvider(m_adProviders,m_adProvidersWeight);
			}while(!(t_result || t_c>10 || t_selectedAdProvider==null));
			// Only a success restarts the cooldown.
			if(t_result){
				p_ReportAdWasShown();
				bb_std_lang.print("Ad Success");
			}
		}
		bb_std_lang.print("Exit");
	}
	/**
	 * Hides current ads first, then shows a banner from a weighted random pick, without the
	 * counter or cooldown rules.
	 */
	public final void p_ShowBanner(){
		p_Hide();
		if(m_enabled){
			c_Banner t_selectedAdProvider=c_AdManagerHelper2.m_GetRandomProvider(m_adProviders,m_adProvidersWeight);
			if(t_selectedAdProvider!=null){
				t_selectedAdProvider.p_ShowBanner();
			}
		}
	}
	public final void p_OnSuspend(){
	}
	public final void p_OnResume(){
	}
}
