/*
 * Wraps a sprite as a scene node that can be animated, hit-tested and updated each frame.
 * Animation helpers build a one-tween timeline, start it at once and store it in m_timelines under
 * a fixed key per kind: 0 fade, 1 rotate, 2 scale, 3 frame animation, 4 colour, 5 move. Tweens
 * drive the sprite through p_GetValue and p_SetValue using integer property codes that match those
 * helpers. Each p_OnUpdate2 call advances every stored timeline, drops finished ones and forwards
 * the update to the sprite's updateable children. Any constructor except m_Actor_new5 runs p_Init,
 * which must happen before hit tests or animation helpers are used.
 */
package com.zenlera.oceanpuzzle;

class c_Actor extends c_BaseNode implements c_Updateable,c_Tweenable,c_Renderable,c_Shape,c_Debuggable{
	c_Sprite m_sprite;
	c_Rect m_boundingBox;
	c_Vector2D m_boundingBoxScale;
	/**
	 * Rebuilds the axis-aligned box from texture size, handle, zoom and m_boundingBoxScale.
	 * Absolute zoom keeps the size positive for mirrored sprites. For example, width 64, zoom.x -2
	 * and scale 1 give a width of 128; with handle x 32 and position x 100 the left edge is 100 -
	 * 32*2 = 36.
	 */
	public final void p_UpdateBoundingBox(){
		m_boundingBox.m_size.m_x=m_sprite.m_texture.p_Width()*bb_math.g_Abs2(m_sprite.m_zoom.m_x)*m_boundingBoxScale.m_x;
		m_boundingBox.m_size.m_y=m_sprite.m_texture.p_Height()*bb_math.g_Abs2(m_sprite.m_zoom.m_y)*m_boundingBoxScale.m_y;
		m_boundingBox.m_point.m_x=m_sprite.m_position.m_x-m_sprite.m_texture.p_HandleX()*bb_math.g_Abs2(m_sprite.m_zoom.m_x)*m_boundingBoxScale.m_x;
		m_boundingBox.m_point.m_y=m_sprite.m_position.m_y-m_sprite.m_texture.p_HandleY()*bb_math.g_Abs2(m_sprite.m_zoom.m_y)*m_boundingBoxScale.m_y;
	}
	/**
	 * Running timelines keyed by animation kind, so at most one timeline is kept per kind.
	 */
	c_IntMap2 m_timelines;
	/**
	 * When true, p_IsPointInside always reports a miss, whatever the sprite's visibility.
	 */
	boolean m_ignoreEvents;
	/**
	 * Requires m_sprite to be set, so each constructor assigns it first; the box scale starts at
	 * 1,1 so the first box matches the sprite's zoomed texture.
	 */
	public final void p_Init(){
		if(m_sprite==null){
			bb_std_lang.error("No sprite set!");
		}
		m_boundingBox=new c_Rect().m_Rect_new2();
		m_boundingBoxScale=(new c_Vector2D().m_Vector2D_new(1.0f,1.0f));
		p_UpdateBoundingBox();
		m_timelines=new c_IntMap2().m_IntMap_new();
	}
	public final c_Actor m_Actor_new(c_Sprite t_sprite){
		super.m_BaseNode_new();
		this.m_sprite=t_sprite;
		p_Init();
		return this;
	}
	public final c_Actor m_Actor_new2(String t_path,int t_frameWidth,int t_frameHeight,int t_frameCount){
		super.m_BaseNode_new();
		this.m_sprite=new c_Sprite().m_Sprite_new(t_path,t_frameWidth,t_frameHeight,t_frameCount);
		this.p_Init();
		return this;
	}
	public final c_Actor m_Actor_new3(String t_path){
		super.m_BaseNode_new();
		this.m_sprite=new c_Sprite().m_Sprite_new2(t_path);
		this.p_Init();
		return this;
	}
	public final c_Actor m_Actor_new4(c_Image t_img){
		super.m_BaseNode_new();
		this.m_sprite=new c_Sprite().m_Sprite_new3(t_img);
		this.p_Init();
		return this;
	}
	/**
	 * Skips p_Init, so m_sprite, m_boundingBox and m_timelines stay unset.
	 */
	public final c_Actor m_Actor_new5(){
		super.m_BaseNode_new();
		return this;
	}
	/**
	 * Uses signed zoom and truncates toward zero, so a height of 50 at zoom 1.5 gives 75 and a
	 * negative zoom gives a negative result.
	 */
	public final int p_GetHeight(){
		return (int)(m_sprite.m_texture.p_Height()*m_sprite.m_zoom.m_y);
	}
	public final int p_GetWidth(){
		return (int)(m_sprite.m_texture.p_Width()*m_sprite.m_zoom.m_x);
	}
	/**
	 * Tweens the frame property (code 6) from startFrame to endFrame + 0.999, so the value ends
	 * just below the next whole frame; frames 0 to 3 tween from 0 to 3.999. Looping uses -1.
	 */
	public final c_Tween p_Animate(float t_startFrame,float t_endFrame,boolean t_loop){
		c_Timeline t_frameAnimation=new c_Timeline().m_Timeline_new();
		c_Tween t_tween=new c_Tween().m_Tween_new();
		t_tween.p_Add(this,6).p_FromValue(t_startFrame).p_ToValue(t_endFrame+0.999f);
		t_frameAnimation.p_Push9(t_tween);
		if(t_loop){
			t_frameAnimation.p_Loop(-1);
		}
		t_frameAnimation.p_Start();
		m_timelines.p_Set12(3,t_frameAnimation);
		return t_tween;
	}
	public final void p_Set10(float t_x,float t_y){
		m_sprite.m_position.m_x=t_x;
		m_sprite.m_position.m_y=t_y;
	}
	/**
	 * Alpha is clamped to 0..1 before tweening from the current value; a pause is queued ahead of
	 * the tween only when it is positive.
	 */
	public final c_Tween p_FadeTo(float t_alphaValue,int t_pauseInFrames){
		c_Timeline t_animation=new c_Timeline().m_Timeline_new();
		c_Tween t_tween=new c_Tween().m_Tween_new();
		t_tween.p_Add(this,0).p_FromCurrentValue().p_ToValue(bb_math.g_Clamp2(t_alphaValue,0.0f,1.0f));
		if(t_pauseInFrames>0){
			t_animation.p_PauseInFrames(t_pauseInFrames);
		}
		t_animation.p_Push9(t_tween);
		t_animation.p_Start();
		m_timelines.p_Set12(0,t_animation);
		return t_tween;
	}
	/**
	 * Both axes share one tween, so they move together and finish together; the actor is attached
	 * as "actor" data on the tween.
	 */
	public final c_Tween p_MoveTo(float t_x,float t_y,int t_pauseInFrames){
		c_Timeline t_animation=new c_Timeline().m_Timeline_new();
		c_Tween t_tween=new c_Tween().m_Tween_new();
		t_tween.p_Add(this,4).p_FromCurrentValue().p_ToValue(t_x);
		t_tween.p_Add(this,5).p_FromCurrentValue().p_ToValue(t_y);
		t_tween.p_SetData("actor",this);
		if(t_pauseInFrames>0){
			t_animation.p_PauseInFrames(t_pauseInFrames);
		}
		t_animation.p_Push9(t_tween);
		t_animation.p_Start();
		m_timelines.p_Set12(5,t_animation);
		return t_tween;
	}
	/**
	 * Restarts every stored timeline, whatever its kind.
	 */
	public final void p_StartAnimation(){
		c_ValueEnumerator t_=m_timelines.p_Values().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Timeline t_timeline=t_.p_NextObject();
			t_timeline.p_Start();
		}
	}
	public final c_Tween p_RotateTo(float t_rotation,int t_pauseInFrames){
		c_Timeline t_animation=new c_Timeline().m_Timeline_new();
		c_Tween t_tween=new c_Tween().m_Tween_new();
		t_tween.p_Add(this,1).p_FromCurrentValue().p_ToValue(t_rotation);
		if(t_pauseInFrames>0){
			t_animation.p_PauseInFrames(t_pauseInFrames);
		}
		t_animation.p_Push9(t_tween);
		t_animation.p_Start();
		m_timelines.p_Set12(1,t_animation);
		return t_tween;
	}
	public final c_Tween p_ScaleTo(float t_zoomX,float t_zoomY,int t_pauseInFrames){
		c_Timeline t_animation=new c_Timeline().m_Timeline_new();
		c_Tween t_tween=new c_Tween().m_Tween_new();
		t_tween.p_Add(this,2).p_FromCurrentValue().p_ToValue(t_zoomX);
		t_tween.p_Add(this,3).p_FromCurrentValue().p_ToValue(t_zoomY);
		if(t_pauseInFrames>0){
			t_animation.p_PauseInFrames(t_pauseInFrames);
		}
		t_animation.p_Push9(t_tween);
		t_animation.p_Start();
		m_timelines.p_Set12(2,t_animation);
		return t_tween;
	}
	/**
	 * Each channel is clamped to 0..255 and, when applied through p_SetValue, truncated to an int.
	 */
	public final c_Tween p_FadeToColor(float t_r,float t_g,float t_b,int t_pauseInFrames){
		c_Timeline t_animation=new c_Timeline().m_Timeline_new();
		c_Tween t_tween=new c_Tween().m_Tween_new();
		t_tween.p_Add(this,7).p_FromCurrentValue().p_ToValue(bb_math.g_Clamp2(t_r,0.0f,255.0f));
		t_tween.p_Add(this,8).p_FromCurrentValue().p_ToValue(bb_math.g_Clamp2(t_g,0.0f,255.0f));
		t_tween.p_Add(this,9).p_FromCurrentValue().p_ToValue(bb_math.g_Clamp2(t_b,0.0f,255.0f));
		if(t_pauseInFrames>0){
			t_animation.p_PauseInFrames(t_pauseInFrames);
		}
		t_animation.p_Push9(t_tween);
		t_animation.p_Start();
		m_timelines.p_Set12(4,t_animation);
		return t_tween;
	}
	public final c_BaseNode p_GetParent(){
		return this.m_sprite.p_GetParent();
	}
	/**
	 * Returns false for ignored or hidden actors without touching the box; otherwise it recomputes
	 * the box first, since the sprite may have moved or been scaled since the last test.
	 */
	public boolean p_IsPointInside(float t_x,float t_y){
		boolean t_=false;
		if(!m_ignoreEvents && m_sprite.m_visible){
			p_UpdateBoundingBox();
			t_=m_boundingBox.p_IsPointInside(t_x,t_y);
		}
		return t_;
	}
	/**
	 * Codes: 0 alpha, 1 rotation, 2 and 3 zoom x and y, 4 and 5 position x and y, 6 frame, 7 to 9
	 * colour r, g and b truncated to int. Any other code is ignored.
	 */
	public final void p_SetValue(int t_type,float t_val){
		int t_1=t_type;
		if(t_1==0){
			m_sprite.m_alpha=t_val;
		}else{
			if(t_1==1){
				m_sprite.m_rotation=t_val;
			}else{
				if(t_1==2){
					m_sprite.m_zoom.m_x=t_val;
				}else{
					if(t_1==3){
						m_sprite.m_zoom.m_y=t_val;
					}else{
						if(t_1==4){
							m_sprite.m_position.m_x=t_val;
						}else{
							if(t_1==5){
								m_sprite.m_position.m_y=t_val;
							}else{
								if(t_1==6){
									m_sprite.m_frame=t_val;
								}else{
									if(t_1==7){
										m_sprite.m_color.m_r=(int)t_val;
									}else{
										if(t_1==8){
											m_sprite.m_color.m_g=(int)t_val;
										}else{
											if(t_1==9){
												m_sprite.m_color.m_b=(int)t_val;
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
	}
	/**
	 * Mirrors p_SetValue's codes; any unknown code reads as 0.
	 */
	public final float p_GetValue(int t_type){
		int t_2=t_type;
		return t_2==0?m_sprite.m_alpha:t_2==1?m_sprite.m_rotation:t_2==2?m_sprite.m_zoom.m_x:t_2==3?m_sprite.m_zoom.m_y:t_2==4?m_sprite.m_position.m_x:t_2==5?m_sprite.m_position.m_y:t_2==6?m_sprite.m_frame:t_2==7?(float)m_sprite.m_color.m_r:t_2==8?(float)m_sprite.m_color.m_g:t_2==9?(float)m_sprite.m_color.m_b:0.0f;
	}
	public void p_OnRender(){
		bb_profiler.g_Profile("Actor OnRender");
		m_sprite.p_OnRender();
		bb_profiler.g_Done();
	}
	/**
	 * Timelines advance by delta before their finished check, so one that completes in this step
	 * is removed in the same step.
	 */
	public void p_OnUpdate2(float t_delta){
		c_NodeEnumerator2 t_=m_timelines.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Node28 t_timeline=t_.p_NextObject();
			t_timeline.p_Value().p_OnUpdate2(t_delta);
			if(t_timeline.p_Value().p_IsFinished()){
				m_timelines.p_Remove14(t_timeline.p_Key());
			}
		}
		// Only children that implement c_Updateable are updated; the rest are skipped.
		c_Enumerator10 t_2=m_sprite.m_childs.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_BaseNode t_n=t_2.p_NextObject();
			if(bb_std_lang.as(c_Updateable.class,t_n)!=null){
				bb_std_lang.as(c_Updateable.class,t_n).p_OnUpdate2(t_delta);
			}
		}
	}
	public final void p_StopAnimation(){
		c_ValueEnumerator t_=m_timelines.p_Values().p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Timeline t_timeline=t_.p_NextObject();
			t_timeline.p_Stop();
		}
	}
}
