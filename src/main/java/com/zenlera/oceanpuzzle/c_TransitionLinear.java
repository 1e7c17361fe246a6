/*
 * Identity easing for c_Transition; progress outside 0..1 passes through unchanged.
 */
package com.zenlera.oceanpuzzle;

/**
 * Linear easing: the progress itself.
 */
class c_TransitionLinear implements c_Transition{
	public final c_TransitionLinear m_TransitionLinear_new(){
		return this;
	}
	public final float p_Calculate(float t_progress){
		return t_progress;
	}
}
