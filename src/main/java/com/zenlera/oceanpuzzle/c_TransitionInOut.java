package com.zenlera.oceanpuzzle;

/**
 * Runs an ease-in over the first half and its mirror over the second; 0.5 gives 0.5.
 */
class c_TransitionInOut implements c_Transition{
	c_Transition m_transition=null;
	public final c_TransitionInOut m_TransitionInOut_new(c_Transition t_transition){
		this.m_transition=t_transition;
		return this;
	}
	public final float p_Calculate(float t_progress){
		if(t_progress<0.5f){
			// With quad, 0.25 gives quad(0.5) / 2 = 0.125, and 0.75 gives 1 - 0.125 = 0.875.
			return m_transition.p_Calculate(t_progress*2.0f)/2.0f;
		}
		return 1.0f-m_transition.p_Calculate((1.0f-t_progress)*2.0f)/2.0f;
	}
}
