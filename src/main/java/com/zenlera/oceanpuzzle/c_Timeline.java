/*
 * Plays a sequence of steps, where each step is a group of playables run together. The timeline
 * moves to the next step once every member of the current step reports finished. The push methods
 * store steps in an int map keyed 0 to length-1, and updates do nothing until p_Start is called. A
 * pause is a linear tween of a given frame count, and a looper step rewinds the sequence a set
 * number of times or forever.
 */
package com.zenlera.oceanpuzzle;

class c_Timeline implements c_Playable
{
	c_IntMap3 m_tweens;
	int m_state;
	boolean m_finished;
	int m_currentStep;
	int m_timelineLength;
	public final void p_Clear()
	{
	    m_tweens = new c_IntMap3().m_IntMap_new();
	    m_state = 0;
	    m_finished = false;
	    m_currentStep = 0;
	    m_timelineLength = 0;
	}
	/**
	 * p_Clear builds a new map itself, so the map assigned just before it is replaced at once.
	 */
	public final c_Timeline m_Timeline_new()
	{
		m_tweens = new c_IntMap3().m_IntMap_new();
		p_Clear();
		return this;
	}
	public final void p_Push7(c_Playable[] t_tweens)
	{
		m_tweens.p_Set14(m_timelineLength,t_tweens);
		m_timelineLength =  m_timelineLength+1;
	}
	public final void p_Push8(c_Tween[] t_tweens)
	{
		// Copies the tweens into a c_Playable array because the step map stores that element type.
		c_Playable[] t_playables = new c_Playable[bb_std_lang.length(t_tweens)];
		for (int t_i = 0; t_i <= bb_std_lang.length(t_playables) - 1; t_i = t_i + 1) {
			t_playables[t_i] = t_tweens[t_i];
		}
		m_tweens.p_Set14(m_timelineLength,t_playables);
		m_timelineLength =  m_timelineLength+1;
	}
	public final void p_Push9(c_Playable t_tween)
	{
		p_Push7(new c_Playable[]{
			t_tween
		});
	}
	public final void p_Loop(int t_times)
	{
		p_Push9(new c_TimelineLooper().m_TimelineLooper_new(t_times));
	}
	public final void p_Start()
	{
		m_finished = false;
		m_state = 1;
		m_currentStep = 0;
	}
	
	public final void p_PauseInFrames(int t_duration)
	{
	
		c_Tween t_tween=new  c_Tween().m_Tween_new();
		t_tween.p_SetDurationInFrames(t_duration);
		t_tween.p_SetTransition(new c_TransitionLinear().m_TransitionLinear_new());
		p_Push9(t_tween);
	}
	public final void p_Stop()
	{
	    m_state = 0;
	}
	/**
	 * Each call updates every playable in the current step, starting any that is not yet playing
	 * before its update.
	 */
	public final void p_OnUpdate2(float t_delta)
	{
		if(m_state != 0){
	        c_Playable[] t_stepTweens = m_tweens.p_Get2(m_currentStep);
	        boolean t_allTweensFinished = true;
	        int t_index = 0;
			while(t_index<bb_std_lang.length(t_stepTweens)){
	            c_Playable t_tween = t_stepTweens[t_index];
	            t_index += 1;
	            if(bb_std_lang.as(c_TimelineLooper.class, t_tween)!=null){
	                // a looper step either jumps back to the start or moves past itself
	                if(bb_std_lang.as(c_TimelineLooper.class, t_tween).m_loop != -1){
	                    bb_std_lang.as(c_TimelineLooper.class, t_tween).m_loop = bb_std_lang.as(c_TimelineLooper.class, t_tween).m_loop - 1;
	                    if(bb_std_lang.as(c_TimelineLooper.class, t_tween).m_loop <= 0){
	                        m_currentStep += 1;
	                        return;
	                    }else{
	                        m_currentStep = 0;
	                        return;
	                    }
	                }else{
	                    m_currentStep = 0;
	                    return;
	                }
	            }
	            if(!t_tween.p_IsPlaying()){
	                t_tween.p_Start();
	            }
	            t_tween.p_OnUpdate2(t_delta);
	            if(!t_tween.p_IsFinished()){
	                t_allTweensFinished = false;
	            }
	        }
	        // Passing the last step marks the timeline finished, rewinds it to step 0 and stops
	        // it; m_finished stays true until p_Start.
	        if(t_allTweensFinished){
	            m_currentStep += 1;
				if (m_currentStep >= m_timelineLength) {
					m_finished = true;
					m_currentStep = 0;
					p_Stop();
				}
	        }
		}
	}
	public final boolean p_IsFinished()
	{
	    return m_finished;
	}
	public final boolean p_IsPlaying()
	{
	    return m_state==1;
	}
}
