package com.zenlera.oceanpuzzle;

/**
 * Back ease-in: dips below 0 (to about -0.1) before rising to 1.
 */
class c_TransitionBack implements c_Transition{
	public final c_TransitionBack m_TransitionBack_new(){
		return this;
	}
	public final float p_Calculate(float t_progress){
		float t_s=1.70158f;
		// Ends are fixed: 0 gives 0 and 1 gives (2.70158 - 1.70158) = 1; s sets how deep the dip
		// goes.
		return t_progress*t_progress*((t_s+1.0f)*t_progress-t_s);
	}
}
