/*
 * Elastic ease-in for c_Transition, pinned to exactly 0 and 1 at the ends.
 */
package com.zenlera.oceanpuzzle;

/**
 * Elastic ease-in: a growing oscillation (period 0.3) that ends at 1.
 */
class c_TransitionElastic implements c_Transition{
	public final c_TransitionElastic m_TransitionElastic_new(){
		return this;
	}
	public final float p_Calculate(float t_progress){
		// Without this check, p = 0 would give about -0.0005 from the formula below, not 0.
		if(t_progress<=0.0f){
			return 0.0f;
		}
		if(t_progress>=1.0f){
			return 1.0f;
		}
		float t_period=0.3f;
		// The quarter-period shift makes the sine -1 at p = 1, so the raw result there is 1.
		float t_s=t_period/4.0f;
		float t_t=t_progress-1.0f;
		return -(float)(Math.pow(2.0,10.0*(double)t_t)*Math.sin((double)(t_t-t_s)*(2.0*Math.PI)/(double)t_period));
	}
}
