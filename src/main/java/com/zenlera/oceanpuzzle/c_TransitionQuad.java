/*
 * Quadratic ease-in for c_Transition; negative progress turns positive, so -0.5 gives 0.25.
 */
package com.zenlera.oceanpuzzle;

/**
 * Quadratic ease-in: p^2, so 0.5 gives 0.25.
 */
class c_TransitionQuad implements c_Transition{
	public final c_TransitionQuad m_TransitionQuad_new(){
		return this;
	}
	public final float p_Calculate(float t_progress){
		return t_progress*t_progress;
	}
}
