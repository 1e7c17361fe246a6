/*
 * Forwards AlertDelegate's Call to a c_AlertCallback given through m_AlertDelegateBridge_new2; the
 * no-argument constructor raises an error instead.
 */
package com.zenlera.oceanpuzzle;

class c_AlertDelegateBridge extends AlertDelegate{
	c_AlertCallback m_callback=null;
	public final c_AlertDelegateBridge m_AlertDelegateBridge_new(){
		bb_std_lang.error("use New(AlertCallback)");
		return this;
	}
	public final c_AlertDelegateBridge m_AlertDelegateBridge_new2(c_AlertCallback t_callback){
		m_callback=t_callback;
		return this;
	}
	public final void Call(int t_buttonIndex,String t_buttonTitle){
		// Without a callback the button press is silently dropped.
		if(m_callback!=null){
			m_callback.p_OnAlertCallback(t_buttonIndex,t_buttonTitle);
		}
	}
}
