/*
 * Cubic ease-in for c_Transition: a slow start and a fast finish.
 */
package com.zenlera.oceanpuzzle;

/**
 * Cubic ease-in: p^3, so 0.5 gives 0.125.
 */
class c_TransitionCubic implements c_Transition{
	public final c_TransitionCubic m_TransitionCubic_new(){
		return this;
	}
	public final float p_Calculate(float t_progress){
		// Negative progress stays negative, so -0.5 gives -0.125.
		return t_progress*t_progress*t_progress;
	}
}
