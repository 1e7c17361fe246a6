/*
 * Sorts added objects into three lists by the render interfaces they implement, then on each pass
 * calls the matching callback on every object in that pass's list. An object that implements
 * several of the interfaces sits in several lists and receives each callback.
 */
package com.zenlera.oceanpuzzle;

class c_RenderEventHandler implements c_RenderHandler{
	c_List7 m_objRender;
	c_List8 m_objPreRender;
	c_List9 m_objPostRender;
	c_RenderEventHandler(){
		m_objRender=new c_List7().m_List_new();
		m_objPreRender=new c_List8().m_List_new();
		m_objPostRender=new c_List9().m_List_new();
	}
	public final c_RenderEventHandler m_RenderEventHandler_new(){
		return this;
	}
	@Override
	public final void p_AddObject(Object t_obj){
		// The three checks are independent rather than else-if, so one object can join more than
		// one list.
		if(bb_std_lang.as(c_Renderable.class,t_obj)!=null){
			this.m_objRender.p_AddLast7(bb_std_lang.as(c_Renderable.class,t_obj));
		}
		if(bb_std_lang.as(c_IOnPreRender.class,t_obj)!=null){
			this.m_objPreRender.p_AddLast8(bb_std_lang.as(c_IOnPreRender.class,t_obj));
		}
		if(bb_std_lang.as(c_IOnPostRender.class,t_obj)!=null){
			this.m_objPostRender.p_AddLast9(bb_std_lang.as(c_IOnPostRender.class,t_obj));
		}
	}
	@Override
	public final void p_Remove(Object t_obj){
		if(bb_std_lang.as(c_Renderable.class,t_obj)!=null){
			this.m_objRender.p_Remove6(bb_std_lang.as(c_Renderable.class,t_obj));
		}
		if(bb_std_lang.as(c_IOnPreRender.class,t_obj)!=null){
			this.m_objPreRender.p_Remove7(bb_std_lang.as(c_IOnPreRender.class,t_obj));
		}
		if(bb_std_lang.as(c_IOnPostRender.class,t_obj)!=null){
			this.m_objPostRender.p_Remove8(bb_std_lang.as(c_IOnPostRender.class,t_obj));
		}
	}
	@Override
	public final void p_OnRender(){
		// Profiling covers only the main render loop; the pre-render and post-render passes are
		// not profiled.
		bb_profiler.g_Profile("RenderEventHandler OnRender");
		c_Enumerator6 t_ne=this.m_objRender.p_ObjectEnumerator();
		while(t_ne.p_HasNext()){
			c_Renderable t_component=t_ne.p_NextObject();
			t_component.p_OnRender();
		}
		bb_profiler.g_Done();
	}
	@Override
	public final void p_OnPreRender(){
		c_Enumerator7 t_ne=this.m_objPreRender.p_ObjectEnumerator();
		while(t_ne.p_HasNext()){
			c_IOnPreRender t_component=t_ne.p_NextObject();
			t_component.p_OnPreRender();
		}
	}
	@Override
	public final void p_OnPostRender(){
		c_Enumerator8 t_ne=this.m_objPostRender.p_ObjectEnumerator();
		while(t_ne.p_HasNext()){
			c_IOnPostRender t_component=t_ne.p_NextObject();
			t_component.p_OnPostRender();
		}
	}
}
