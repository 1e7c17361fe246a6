/*
 * Animates float properties of c_Tweenable objects. p_Add registers c_TweenValue entries, and the
 * setters pick a c_Transition and a duration in frames or milliseconds. p_Start then records each
 * start value and the start timer. While the tween plays, each p_OnUpdate2 advances m_timer and
 * turns elapsed time into progress from 0 to 1. It eases that progress through the transition and
 * writes start+(end-start)*eased to every entry. Once progress reaches 1, the tween stops and
 * fires the finished callback.
 */
package com.zenlera.oceanpuzzle;

class c_Tween implements c_Playable,c_Updateable{
	c_List5 m_tweenValues;
	c_StringMap m_data;
	int m_state;
	c_Transition m_transition;
	int m_durationType;
	int m_duration;
	int m_timer;
	int m_startTimer;
	float m_progress;
	c_IOnTweenFinished m_callbackFinished;
	c_IOnTweenStart m_callbackStart;
	c_Tween(){
		m_tweenValues=null;
		m_data=null;
		m_state=0;
		m_transition=null;
		m_durationType=0;
		m_duration=0;
		m_timer=0;
		m_startTimer=0;
		m_progress=.0f;
		m_callbackFinished=null;
		m_callbackStart=null;
	}
	public final void p_ClearValues(){
		m_tweenValues=new c_List5().m_List_new();
	}
	public final c_Tween m_Tween_new(){
		p_ClearValues();
		m_data=new c_StringMap().m_StringMap_new();
		m_state=0;
		return this;
	}
	/**
	 * Returns the new entry so the caller can chain p_FromValue and p_ToValue on it.
	 */
	public final c_TweenValue p_Add(c_Tweenable t_tweenableObject,int t_type){
		c_TweenValue t_tweenValue=new c_TweenValue().m_TweenValue_new(t_tweenableObject,t_type);
		m_tweenValues.p_AddLast5(t_tweenValue);
		return t_tweenValue;
	}
	public final c_Tween p_SetTransition(c_Transition t_transition){
		m_transition=t_transition;
		return this;
	}
	public final c_Tween p_SetDurationInMillisecs(int t_durationTime){
		m_durationType=1;
		m_duration=t_durationTime;
		return this;
	}
	/**
	 * Progress is elapsed time over duration, clamped to 0..1; e.g. a start at 1000 ms, a current
	 * time of 1250 ms and a duration of 500 give 0.5.
	 */
	public final void p_UpdateProgress(){
		m_progress=bb_math.g_Clamp2(((float)(m_timer-m_startTimer))/((float)m_duration),.0f,1.0f);
	}
	public final boolean p_IsFinished(){
		if(m_progress>=1.0f){
			return true;
		}
		return false;
	}
	/**
	 * State is cleared before the callback runs, so a callback that calls p_Start leaves the tween
	 * playing.
	 */
	public final void p_Stop(){
		this.m_state=0;
		if(m_callbackFinished!=null){
			m_callbackFinished.p_OnTweenFinished(this);
		}
	}
	/**
	 * Nothing happens unless p_Start has run, and m_transition must be set by then because every
	 * entry calls it on each tick; t_delta is ignored because timing comes from the frame count or
	 * the clock.
	 */
	public final void p_OnUpdate2(float t_delta){
		if(m_state!=0){
			// duration type 0 counts frames, 1 counts milliseconds
			if(m_durationType==0){
				this.m_timer+=1;
			}else{
				if(m_durationType==1){
					this.m_timer=bb_app.g_Millisecs();
				}
			}
			p_UpdateProgress();
			c_Enumerator11 t_=m_tweenValues.p_ObjectEnumerator();
			while(t_.p_HasNext()){
				c_TweenValue t_tweenValue=t_.p_NextObject();
				float t_newValue=t_tweenValue.m_startVal+(t_tweenValue.m_endVal-t_tweenValue.m_startVal)*m_transition.p_Calculate(m_progress);
				t_tweenValue.p_Set3(t_newValue);
			}
			if(p_IsFinished()){
				p_Stop();
			}
		}
	}
	/**
	 * Returns the first entry that matches both the object, by reference, and the type, or null if
	 * none does.
	 */
	public final c_TweenValue p_GetTweenValue(c_Tweenable t_tweenableObject,int t_type){
		c_TweenValue t_value=null;
		c_Enumerator11 t_=m_tweenValues.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			t_value=t_.p_NextObject();
			if(t_value.m_tweenableObject==t_tweenableObject && t_value.m_type==t_type){
				return t_value;
			}
		}
		return null;
	}
	/**
	 * In frame mode the timer restarts at 0 and the first update adds 1, so a 3-frame tween
	 * finishes on its third update.
	 */
	@Override public final void p_Start(){
		c_TweenValue t_tweenValue=null;
		c_Enumerator11 t_=m_tweenValues.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			t_tweenValue=t_.p_NextObject();
			t_tweenValue.p_Start();
		}
		if(m_durationType==0){
			this.m_timer=0;
		}else{
			if(m_durationType==1){
				this.m_timer=bb_app.g_Millisecs();
			}
		}
		this.m_startTimer=this.m_timer;
		this.m_state=1;
		this.m_progress=.0f;
		if(m_callbackStart!=null){
			m_callbackStart.p_OnTweenStart(this);
		}
	}
	public final c_Tween p_SetDurationInFrames(int t_durationFrames){
		m_durationType=0;
		m_duration=t_durationFrames;
		return this;
	}
	public final c_Tween p_SetData(String t_id,Object t_object){
		m_data.p_Set4(t_id,t_object);
		return this;
	}
	public final boolean p_IsPlaying(){
		if(m_state==1){
			return true;
		}
		return false;
	}
}
