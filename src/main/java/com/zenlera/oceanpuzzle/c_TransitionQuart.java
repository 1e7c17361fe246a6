/*
 * Quartic ease-in for c_Transition; it starts slower than the quadratic, and 0.5 gives 0.0625.
 */
package com.zenlera.oceanpuzzle;

/**
 * Quartic ease-in: p^4.
 */
class c_TransitionQuart implements c_Transition{
	public final c_TransitionQuart m_TransitionQuart_new(){
		return this;
	}
	public final float p_Calculate(float t_progress){
		return t_progress*t_progress*t_progress*t_progress;
	}
}
