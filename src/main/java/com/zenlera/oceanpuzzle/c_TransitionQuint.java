/*
 * Quintic ease-in for c_Transition; 0.5 gives 0.03125, the lowest of these power curves.
 */
package com.zenlera.oceanpuzzle;

/**
 * Quintic ease-in: p^5.
 */
class c_TransitionQuint implements c_Transition{
	public final c_TransitionQuint m_TransitionQuint_new(){
		return this;
	}
	public final float p_Calculate(float t_progress){
		return t_progress*t_progress*t_progress*t_progress*t_progress;
	}
}
