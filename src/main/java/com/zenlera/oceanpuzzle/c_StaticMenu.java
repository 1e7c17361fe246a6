/*
 * Builds a grid of menu entries, one per frame of a shared image, and slides each entry in from a
 * start x to its cell. It also reports which entry a touch lands on. p_Init must run after the
 * image, padding, columns, duration, transition, start x and delay fields are set, because it
 * fills the actor list and the bounding rect from them. Update and render calls are forwarded to
 * every entry. p_OnTouchHit records the hit index for p_GetLastClickedEntry before calling the
 * listener.
 */
package com.zenlera.oceanpuzzle;

class c_StaticMenu implements c_Updateable, c_Renderable, c_Shape, c_Menu, c_IOnTouchHit
{
	c_Vector2D m_topLeft;
	c_List19 m_actors;
	c_Image m_baseTexture;
	int m_padding;
	int m_paddingX;
	int m_paddingY;
	int m_columns;
	int m_duration;
	c_Transition m_transition;
	int m_startX;
	int m_preDelay;
	c_SoundManager m_soundManager;
	c_Rect m_rect;
	c_MenuCallback m_listener;
	int m_lastClickedEntry;
	public final c_StaticMenu m_StaticMenu_new()
	{
		m_topLeft = new c_Vector2D().m_Vector2D_new(0.0f,0.0f);
		m_actors = new c_List19().m_List_new();
		return this;
	}
	public final c_StaticMenu m_StaticMenu_new2(int t_x,int t_y)
	{
		m_topLeft = new c_Vector2D().m_Vector2D_new((float)(t_x),(float)(t_y));
		m_actors = new c_List19().m_List_new();
		return this;
	}
	public final void p_Init()
	{
		int t_imageFrames = m_baseTexture.p_Frames();
		// Separate x and y padding are kept only when at least one is nonzero; otherwise both take
		// the shared padding value.
		if (m_paddingX == 0 && m_paddingY == 0) {
			m_paddingX = m_padding;
			m_paddingY = m_padding;
		}
		for (int t_frame = 0; t_frame <= t_imageFrames - 1; t_frame = t_frame + 1) {
			c_MenuEntry t_menu = new c_MenuEntry().m_MenuEntry_new(m_baseTexture);
			t_menu.m_sprite.m_frame = t_frame;
			// Frames map row-major into the grid: with 3 columns, frame 4 lands in column 1 and
			// row 1, one cell width right of and one cell height below the top-left.
			float t_dx = m_topLeft.m_x + (float)(t_frame % m_columns * (m_paddingX + m_baseTexture.p_Width()));
			float t_dy = m_topLeft.m_y + (float)(t_frame / m_columns * (m_paddingY + m_baseTexture.p_Height()));
			t_menu.p_Set10(m_startX,t_dy);
			// Each entry starts at m_startX on its final row, so it moves only horizontally. The
			// delay is staggered by 4 frames per column and 2 per row, so frame 4 in 3 columns
			// waits preDelay + 6.
			t_menu.p_MoveTo(t_dx,t_dy,m_preDelay + t_frame % m_columns * 4 + t_frame / m_columns * 2).p_SetTransition(m_transition).p_SetDurationInFrames(m_duration);
			t_menu.p_StartAnimation();
			m_actors.p_AddLast19(t_menu);
		}
		int t_w = m_columns * (m_paddingX + m_baseTexture.p_Width());
		// Row count is the quotient rounded up; 7 frames in 3 columns gives 3 rows, 6 gives 2.
		float t_h = (float)Math.ceil((float)t_imageFrames / (float)m_columns) * (float)(m_paddingY + m_baseTexture.p_Height());
		m_rect = new c_Rect().m_Rect_new(m_topLeft.m_x - m_baseTexture.p_Width() / 2,m_topLeft.m_y - m_baseTexture.p_Height() / 2,(float)(t_w),t_h);
	}
	/**
	 * Returns true as soon as any entry contains the point. Gaps between cells do not count, even
	 * though they lie inside m_rect.
	 */
	public final boolean p_IsPointInside(float t_x, float t_y){
		boolean t_pointInside = false;
		c_Enumerator14 t_ = m_actors.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_MenuEntry t_actor = t_.p_NextObject();
			if(t_actor.p_IsPointInside(t_x,t_y)){
				t_pointInside = true;
				break;
			}
		}
		return t_pointInside;
	}
	public final void p_OnRender(){
		c_Enumerator14 t_ = m_actors.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_MenuEntry t_actor = t_.p_NextObject();
			t_actor.p_OnRender();
		}
	}
	public final void p_OnUpdate2(float t_delta){
		c_Enumerator14 t_ = m_actors.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_MenuEntry t_actor = t_.p_NextObject();
			t_actor.p_OnUpdate2(t_delta);
		}
	}
	public final void p_OnTouchHit(c_TouchEvent t_touchEvent){
		// Reset to -1 so that a touch missing every entry, or hitting only locked ones, reports no
		// selection.
		m_lastClickedEntry = -1;
		int t_i = 0;
		c_Enumerator14 t_ = m_actors.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_MenuEntry t_actor = t_.p_NextObject();
			if(t_actor.p_IsPointInside(t_touchEvent.m_position.m_x,t_touchEvent.m_position.m_y)){
				// A locked entry plays a click and starts its purchase instead of being selected.
				// The loop does not stop at the first hit, so if entries overlap the last one hit
				// sets the index and the listener is called once per unlocked hit.
				if(t_actor.p_IsLocked()){
					m_soundManager.p_PlaySfx("click",1.0f,0.0f,-1,0);
					t_actor.m_iapProduct.p_Purchase();
				}else{
					m_lastClickedEntry = t_i;
					if(m_listener!=null){
						m_listener.p_OnMenuClick(t_touchEvent);
					}
				}
			}
			t_i += 1;
		}
	}
	public final int p_GetLastClickedEntry(){
		return m_lastClickedEntry;
	}
}
