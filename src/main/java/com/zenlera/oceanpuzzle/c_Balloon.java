/*
 * Decorative balloon actor that drifts across the virtual screen and pops when touched. The
 * constructor places it just off one screen edge at a random x and starts animated move, rotate
 * and scale transitions lasting 160 to 600 frames. A touch pushes it above the top edge, which
 * makes p_IsDestroyed true.
 */
package com.zenlera.oceanpuzzle;

class c_Balloon extends c_Actor implements c_Destroyable,c_IOnTouchHit{
	/**
	 * Shared by all balloons: when set, they start above the top and fall; otherwise they start
	 * below the bottom and rise.
	 */
	static boolean m_fallDown;
	c_SoundManager m_soundManager=null;
	public final c_Balloon m_Balloon_new(c_Image t_img){
		super.m_Actor_new4(t_img);
		if(m_fallDown){
			this.p_Set10(bb_random.g_Rnd2(0.0f,c_BaseApplication.m_instance.m_virtualDisplay.m_virtualWidth),0-this.p_GetHeight()/2);
		}else{
			this.p_Set10(bb_random.g_Rnd2(0.0f,c_BaseApplication.m_instance.m_virtualDisplay.m_virtualWidth),c_BaseApplication.m_instance.m_virtualDisplay.m_virtualHeight+this.p_GetHeight()/2);
		}
		int t_duration=(int)bb_random.g_Rnd2(160.0f,600.0f);
		// Random size between 0.7 and 1 times normal, applied at once and kept as the scale
		// target.
		float t_zoom=bb_random.g_Rnd2(0.69999999f,1.0f);
		this.m_sprite.m_zoom.m_x=t_zoom;
		this.m_sprite.m_zoom.m_y=t_zoom;
		// Rising balloons aim one image height above the top; falling ones aim one image height
		// below the bottom, both past the removal thresholds.
		int t_dy=-t_img.p_Height();
		if(m_fallDown){
			t_dy=(int)(c_BaseApplication.m_instance.m_virtualDisplay.m_virtualHeight+(float)(t_img.p_Height()));
		}
		// Horizontal drift is random within 60 units either way of the start x.
		this.p_MoveTo(this.m_sprite.m_position.m_x+bb_random.g_Rnd2(-60.0f,60.0f),t_dy,0).p_SetTransition(new c_TransitionSine().m_TransitionSine_new()).p_SetDurationInFrames(t_duration);
		this.p_RotateTo(bb_random.g_Rnd2(-40.0f,40.0f),0).p_SetTransition(new c_TransitionCubic().m_TransitionCubic_new()).p_SetDurationInFrames(t_duration);
		this.p_ScaleTo(t_zoom,t_zoom,0).p_SetTransition(new c_TransitionCubic().m_TransitionCubic_new()).p_SetDurationInFrames(t_duration);
		this.p_StartAnimation();
		// Starts on a random animation frame so balloons are not in step.
		this.m_sprite.m_frame=bb_random.g_Rnd2(0.0f,(float)(this.m_sprite.m_texture.p_Frames()));
		return this;
	}
	public final c_Balloon m_Balloon_new2(){
		super.m_Actor_new5();
		return this;
	}
	public final void p_OnTouchHit(c_TouchEvent t_touchEvent){
		// Placing the sprite exactly at minus the texture height meets the removal test at once.
		this.m_sprite.m_position.m_y=(float)(-this.m_sprite.m_texture.p_Height());
		this.p_StopAnimation();
		this.m_soundManager.p_PlaySfx("balloonpop",0.4f,0.0f,-1,0);
	}
	public final boolean p_IsDestroyed(){
		// Removed once fully past the top or bottom edge by at least one texture height.
		return this.m_sprite.m_position.m_y<=(float)(-this.m_sprite.m_texture.p_Height())||this.m_sprite.m_position.m_y>=(float)(this.m_sprite.m_texture.p_Height())+c_BaseApplication.m_instance.m_virtualDisplay.m_virtualHeight;
	}
	public final void p_OnDestroy(){
	}
}
