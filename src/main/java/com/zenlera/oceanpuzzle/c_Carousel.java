/*
 * Horizontally scrolling menu strip that lays c_MenuEntry items out left to right, separated by
 * padding. m_offset is the scroll position, and entries are drawn starting at rect x minus the
 * offset. p_Init computes m_endX, the offset at which the last entry's right edge meets the rect's
 * right edge. A scroll-in animation first runs from the far end back to 0. After that, fling
 * velocity decays by m_frictionCoefficient and the offset springs back whenever it passes either
 * bound.
 */
package com.zenlera.oceanpuzzle;

class c_Carousel implements c_Updateable,c_Renderable,c_Shape,c_Draggable,c_Menu,c_IOnTouchUp
{
	c_Rect m_rect;
	c_List19 m_entries;
	float m_offset;
	int m_scrollIn;
	float m_frictionCoefficient;
	int m_padding;
	c_SoundManager m_soundManager;
	c_MenuCallback m_listener;
	int m_endX;
	float m_dx;
	c_Vector2D m_lastDragStartPosition;
	float m_ddx;
	float m_dc;
	boolean m_dragging;
	int m_lastClickedEntry;
	public c_Carousel()
	{
		m_rect=null;
		m_entries=null;
		// A placeholder start value; p_Init replaces it with m_endX when scroll-in is enabled.
		m_offset=-4000.0f;
		m_scrollIn=1;
		// Left at 0, any fling stops after a single update.
		m_frictionCoefficient=0.0f;
		m_padding=0;
		m_soundManager=null;
		m_listener=null;
		m_endX=0;
		m_dx=0.0f;
		m_lastDragStartPosition=null;
		m_ddx=0.0f;
		m_dc=0.0f;
		m_dragging=false;
		m_lastClickedEntry=0;
	}
	final public c_Carousel m_Carousel_new()
	{
		m_rect=(new c_Rect()).m_Rect_new(0.0f,0.0f,0.0f,0.0f);
		m_entries=(new c_List19()).m_List_new();
		return this;
	}
	final public c_Carousel m_Carousel_new2(int t_x,int t_y,int t_width,int t_height)
	{
		m_rect=(new c_Rect()).m_Rect_new((float)(t_x),(float)(t_y),(float)(t_width),(float)(t_height));
		m_entries=(new c_List19()).m_List_new();
		return this;
	}
	public final c_MenuEntry p_AddActor(c_MenuEntry t_actor)
	{
		m_entries.p_AddLast19(t_actor);
		// The strip's height grows to match the tallest entry added.
		if(m_rect.m_size.m_y<(float)(t_actor.p_GetHeight())){
			m_rect.m_size.m_y=(float)(t_actor.p_GetHeight());
		}
		return t_actor;
	}
	public final c_MenuEntry p_AddImage(c_Image t_img)
	{
		c_MenuEntry t_actor=(new c_MenuEntry()).m_MenuEntry_new(t_img);
		return p_AddActor(t_actor);
	}
	public final void p_Init()
	{
		// Example: rect x 0, width 300, three entries each 200 wide with padding 10. The loop
		// gives 630, removing the trailing padding gives 620, and subtracting the width gives
		// m_endX 320.
		m_endX=(int)(m_rect.m_point.m_x);
		c_Enumerator14 t_=m_entries.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_MenuEntry t_actor=t_.p_NextObject();
			m_endX+=t_actor.p_GetWidth()+m_padding;
		}
		m_endX-=m_padding;
		m_endX=(int)((float)(m_endX)-m_rect.m_size.m_x);
		if(m_scrollIn==1){
			m_offset=(float)(m_endX);
		}
	}
	public final void p_Free()
	{
		c_Enumerator14 t_=m_entries.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_MenuEntry t_e=t_.p_NextObject();
			t_e.m_sprite.m_texture.p_Discard();
		}
	}
	public final boolean p_IsPointInside(float t_x,float t_y)
	{
		return m_rect.p_IsPointInside(t_x,t_y);
	}
	public final void p_OnRender()
	{
		int t_x=(int)(m_rect.m_point.m_x-m_offset);
		c_Enumerator14 t_=m_entries.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_MenuEntry t_img=t_.p_NextObject();
			t_img.p_Set10(t_img.p_GetWidth()/2+(float)(t_x),m_rect.m_point.m_y+(float)(t_img.p_GetHeight()/2));
			t_img.p_OnRender();
			t_x+=t_img.p_GetWidth()+m_padding;
		}
	}
	public final void p_OnUpdate2(float t_delta)
	{
		float t_diff=0.0f;
		if(m_scrollIn==1){
			if(m_offset>=(float)(m_endX)){
				// On the first scroll-in frame, speed starts at a sixteenth of the virtual width
				// and the start offset is capped at four virtual widths.
				m_dx=c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth/16.0f;
				m_offset=bb_math.g_Min2(c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth*4.0f,(float)(m_endX));
				m_lastDragStartPosition=(new c_Vector2D()).m_Vector2D_new(0.0f,0.0f);
				m_ddx=0.0f;
				m_dc=0.0f;
			}
			m_dragging=true;
			if(m_offset<=0.0f){
				m_scrollIn=0;
				m_dx=0.0f;
				m_offset=0.0f;
				m_dragging=false;
			}else{
				m_offset-=m_dx;
				// Speed decays by 1.55% per update but never drops below 1, so the offset always
				// reaches 0 and the animation ends.
				m_dx*=0.9845f;
				if(m_dx<1.0f){
					m_dx=1.0f;
				}
				m_ddx+=m_dx;
				m_dc+=1.0f;
			}
		}else{
			m_offset-=m_dx;
			m_dx*=m_frictionCoefficient;
			if(bb_math.g_Abs2(m_dx)<0.05f){
				m_dx=0.0f;
			}
		}
		if(!m_dragging){
			t_diff=m_rect.m_point.m_x-m_offset;
			// Spring-back moves a fifth of the overshoot per update, at once if the overshoot
			// exceeds 100 and otherwise only once the fling has stopped; for example, an overshoot
			// of 50 at rest adds 10.
			if(t_diff>0.0f && m_dx==0.0f || t_diff>100.0f){
				m_dx=0.0f;
				m_offset+=t_diff*0.2f;
			}
			t_diff=(float)(m_endX)-m_offset;
			if(t_diff<0.0f && m_dx==0.0f || t_diff<-100.0f){
				m_dx=0.0f;
				m_offset+=t_diff*0.2f;
			}
		}
	}
	public final void p_OnDragStart(c_TouchEvent t_touchEvent)
	{
		if(m_scrollIn!=0){
			m_scrollIn=0;
			m_dragging=true;
			m_dc=0.0f;
			m_ddx=0.0f;
			m_dx=0.0f;
		}else{
			if(m_dx==0.0f){
				m_lastDragStartPosition=(new c_Vector2D()).m_Vector2D_new(t_touchEvent.m_position.m_x,t_touchEvent.m_position.m_y);
			}
		}
		m_dx=0.0f;
		m_dragging=true;
		m_dc=0.0f;
		m_ddx=0.0f;
	}
	public final void p_OnDrag(c_TouchEvent t_touchEvent)
	{
		float t_diff=m_rect.m_point.m_x-m_offset;
		// Rubber-banding: beyond 100 past either bound, a drag delta is scaled by 100 divided by
		// the overshoot, so at 200 past the start a 10-unit drag moves 5.
		if(t_diff>100.0f && t_touchEvent.m_delta.m_x>0.0f){
			m_offset-=t_touchEvent.m_delta.m_x*(100.0f/t_diff)*1.0f;
		}else{
			if(-t_diff>(float)(m_endX+100) && t_touchEvent.m_delta.m_x<0.0f){
				m_offset-=t_touchEvent.m_delta.m_x*(100.0f/(-t_diff-(float)(m_endX)))*1.0f;
			}else{
				m_offset-=t_touchEvent.m_delta.m_x;
			}
		}
		// Moves under 2 units restart the average, so a drag that pauses before release produces
		// no fling.
		if(bb_math.g_Abs2(t_touchEvent.m_delta.m_x)<2.0f){
			m_ddx=0.0f;
			m_dc=0.0f;
		}
		m_ddx+=t_touchEvent.m_delta.m_x;
		m_dc+=1.0f;
	}
	public final void p_OnDragStop(c_TouchEvent t_touchEvent)
	{
		// Release velocity is the mean delta per drag event, and only a mean above 15 in magnitude
		// becomes a fling.
		m_ddx/=m_dc;
		if(bb_math.g_Abs2(m_ddx)>15.0f){
			m_dx+=m_ddx;
		}else{
			m_dx=0.0f;
		}
		m_dragging=false;
		m_scrollIn=0;
	}
	public final void p_OnTouchUp(c_TouchEvent t_touchEvent)
	{
		// -1 means this touch clicked no entry.
		m_lastClickedEntry=-1;
		if(m_lastDragStartPosition!=null){
			// A touch that ends more than 1/90 of the virtual width from its drag start counts as
			// a drag, not a tap.
			float t_d=c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth/90.0f;
			if(bb_math.g_Abs2(c_Vector2D.m_Distance(m_lastDragStartPosition,t_touchEvent.m_position))>t_d){
				return;
			}
		}
		// Taps register only while the strip is at rest. Every entry under the point is checked,
		// and a locked hit starts its purchase instead of counting as a click.
		if(m_dx==0.0f){
			int t_i=0;
			c_Enumerator14 t_=m_entries.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_MenuEntry t_actor=t_.p_NextObject();
				if(t_actor.p_IsPointInside(t_touchEvent.m_position.m_x,t_touchEvent.m_position.m_y)){
					if(t_actor.p_IsLocked()){
						m_soundManager.p_PlaySfx(String.valueOf("click"),1.0f,0.0f,-1,0);
						t_actor.m_iapProduct.p_Purchase();
					}else{
						// The listener finds this carousel through the event and gets the index
						// from p_GetLastClickedEntry.
						t_touchEvent.m_object=this;
						m_lastClickedEntry=t_i;
						if(m_listener!=null){
							m_listener.p_OnMenuClick(t_touchEvent);
						}
					}
				}
				t_i+=1;
			}
		}
	}
	public final int p_GetLastClickedEntry()
	{
		return m_lastClickedEntry;
	}
}
