/*
 * Eases progress as 1 minus the cosine of m_PI times progress over two, scaled by bb_std_lang.D2R.
 */
package com.zenlera.oceanpuzzle;

class c_TransitionSine implements c_Transition{
	static float m_PI;
	public final c_TransitionSine m_TransitionSine_new(){
		return this;
	}
	public final float p_Calculate(float t_progress){
		return 1.0f-(float)Math.cos(c_TransitionSine.m_PI*t_progress/2.0f*bb_std_lang.D2R);
	}
}
