/*
 * Singleton alert listener that passes a parental check result to a c_ParentalGateCallback. m_Show
 * reports true at once, and p_OnAlertCallback compares the pressed button with m_rightIndex.
 */
package com.zenlera.oceanpuzzle;

class c_ParentalGate implements c_AlertCallback{
	int m_rightIndex;
	c_ParentalGateCallback m_callback;
	public c_ParentalGate(){
		m_rightIndex=-1;
		m_callback=null;
	}
	public final c_ParentalGate m_ParentalGate_new(){
		return this;
	}
	static c_ParentalGate m_instance;
	public static c_ParentalGate m_Shared(){
		if(m_instance==null){
			m_instance=(new c_ParentalGate()).m_ParentalGate_new();
		}
		return m_instance;
	}
	public static void m_Show(c_ParentalGateCallback t_callback){
		t_callback.p_OnParentalGate(true);
	}
	public final void p_OnAlertCallback(int t_buttonIndex,String t_buttonTitle){
		// -1 means no question is pending, so button presses are ignored.
		if(m_rightIndex!=-1){
			if(t_buttonIndex>0 && t_buttonIndex==m_rightIndex){
				m_callback.p_OnParentalGate(true);
				m_rightIndex=-1;
			}else{
				if(t_buttonIndex>0){
					// This is cleared before the error alert, which also reports back here. Its Ok
					// press then falls through the -1 check above.
					m_rightIndex=-1;
					if(Device.GetLanguage().compareTo("de")==0){
						c_DeviceNonNative.m_ShowAlert("Fehler","Die Antwort war leider nicht korrekt.",new String[]{"Ok"},this);
					}else{
						c_DeviceNonNative.m_ShowAlert("Sorry","The answer was not correct.",new String[]{"Ok"},this);
					}
					m_callback.p_OnParentalGate(false);
				}else{
					m_callback.p_OnParentalGate(false);
				}
			}
			m_rightIndex=-1;
		}
	}
}
