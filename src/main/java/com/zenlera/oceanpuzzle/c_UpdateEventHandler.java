/*
 * Keeps a list of c_Updateable listeners and forwards each update tick's delta to all of them in
 * list order.
 */
package com.zenlera.oceanpuzzle;

class c_UpdateEventHandler implements c_UpdateHandler{
	c_List6 m_listeners;
	c_UpdateEventHandler(){
		m_listeners=new c_List6().m_List_new();
	}
	public final c_UpdateEventHandler m_UpdateEventHandler_new(){
		return this;
	}
	/**
	 * Objects that bb_std_lang.as cannot view as c_Updateable are skipped without error, and
	 * p_Remove ignores them the same way.
	 */
	public final void p_AddObject(Object t_o){
		if(bb_std_lang.as(c_Updateable.class,t_o)!=null){
			m_listeners.p_AddLast6(bb_std_lang.as(c_Updateable.class,t_o));
		}
	}
	public final void p_OnUpdate2(float t_delta){
		c_Enumerator5 t_=m_listeners.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Updateable t_obj=t_.p_NextObject();
			t_obj.p_OnUpdate2(t_delta);
		}
	}
	public final void p_Remove(Object t_o){
		if(bb_std_lang.as(c_Updateable.class,t_o)!=null){
			m_listeners.p_Remove5(bb_std_lang.as(c_Updateable.class,t_o));
		}
	}
}
