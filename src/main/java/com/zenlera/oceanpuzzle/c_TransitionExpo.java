/*
 * Exponential ease-in for c_Transition.
 */
package com.zenlera.oceanpuzzle;

/**
 * Exponential ease-in: 2^(10(p-1)), with 0 at p = 0.
 */
class c_TransitionExpo implements c_Transition{
	public final c_TransitionExpo m_TransitionExpo_new(){
		return this;
	}
	public final float p_Calculate(float t_progress){
		// Without this check p = 0 would give 2^-10 (about 0.001); p = 0.5 gives 2^-5 = 0.03125.
		if(t_progress==0.0f){
			return 0.0f;
		}
		return (float)Math.pow(2.0,10.0*(double)(t_progress-1.0f));
	}
}
