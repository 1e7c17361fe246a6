package com.zenlera.oceanpuzzle;

class c_HomeButton extends c_Actor implements c_IOnTouchHit, c_Updateable{
	c_Vector2D m_startPos=null;
	c_Vector2D m_unlockedPos=null;
	boolean m_locked=false;
	int m_lockTime=0;
	int m_lockingTime=0;
	c_SoundManager m_soundManager=null;
	/**
	 * A nonzero value turns on the two-tap lock; 0 sends every tap straight to the menu.
	 */
	int m_parentalGate=1;
	public final c_HomeButton m_HomeButton_new(String t_imageFile,c_Vector2D t_startPos,c_Vector2D t_unlockedPos){
		super.m_Actor_new3(t_imageFile);
		this.m_startPos=t_startPos;
		this.m_unlockedPos=t_unlockedPos;
		this.p_Set10(t_startPos.m_x,t_startPos.m_y);
		this.m_locked=true;
		this.m_lockTime=0;
		this.m_lockingTime=180;
		return this;
	}
	public final c_HomeButton m_HomeButton_new2(){
		super.m_Actor_new5();
		return this;
	}
	public final void p_OnTouchHit(c_TouchEvent t_touchEvent){
		// m_soundManager starts null and must be assigned before the first tap.
		this.m_soundManager.p_PlaySfx("click",1.0f,0.0f,-1,0);
		if(this.m_locked && this.m_parentalGate!=0){
			this.p_MoveTo(this.m_unlockedPos.m_x,this.m_unlockedPos.m_y,0).p_SetTransition(new c_TransitionInOut().m_TransitionInOut_new(new c_TransitionCubic().m_TransitionCubic_new())).p_SetDurationInFrames(60);
			this.p_StartAnimation();
			this.m_locked=false;
			this.m_lockTime=0;
		}else{
			c_BaseApplication.m_instance.m_sceneManager.p_Goto("menu");
		}
	}
	public final void p_OnUpdate2(float t_delta){
		super.p_OnUpdate2(t_delta);
		if(this.m_parentalGate!=0 && !this.m_locked){
			this.m_lockTime+=1;
			// With m_lockingTime at 180, relocking starts on the 181st update after unlock,
			// because each unlock resets m_lockTime to 0.
			if(this.m_lockTime>this.m_lockingTime){
				this.p_MoveTo(this.m_startPos.m_x,this.m_startPos.m_y,0).p_SetTransition(new c_TransitionInOut().m_TransitionInOut_new(new c_TransitionCubic().m_TransitionCubic_new())).p_SetDurationInFrames(60);
				this.p_StartAnimation();
				this.m_locked=true;
			}
		}
	}
}
