/*
 * Circular ease-in curve behind the c_Transition interface.
 */
package com.zenlera.oceanpuzzle;

/**
 * Circular ease-in: 1 - sqrt(1 - p^2).
 */
class c_TransitionCircle implements c_Transition{
	public final c_TransitionCircle m_TransitionCircle_new(){
		return this;
	}
	public final float p_Calculate(float t_progress){
		// The clamp at 0 keeps sqrt defined when progress passes 1; p = 0.6 gives 1 - sqrt(0.64) =
		// 0.2.
		return 1.0f-(float)Math.sqrt((double)bb_math.g_Max2(0.0f,1.0f-t_progress*t_progress));
	}
}
