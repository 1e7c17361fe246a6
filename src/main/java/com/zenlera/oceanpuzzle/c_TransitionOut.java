package com.zenlera.oceanpuzzle;

/**
 * Turns an ease-in into its ease-out: 1 - t(1 - p).
 */
class c_TransitionOut implements c_Transition{
	c_Transition m_transition=null;
	public final c_TransitionOut m_TransitionOut_new(c_Transition t_transition){
		this.m_transition=t_transition;
		return this;
	}
	public final float p_Calculate(float t_progress){
		// With quad, 0.5 gives 1 - 0.25 = 0.75; the ends 0 and 1 stay fixed.
		return 1.0f-m_transition.p_Calculate(1.0f-t_progress);
	}
}
