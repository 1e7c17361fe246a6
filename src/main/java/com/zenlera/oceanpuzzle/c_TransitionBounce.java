package com.zenlera.oceanpuzzle;

/**
 * Bounce ease-in: small bounces that grow until 1.
 */
class c_TransitionBounce implements c_Transition{
	public final c_TransitionBounce m_TransitionBounce_new(){
		return this;
	}
	public final float p_Calculate(float t_progress){
		// Mirror of the bounce-out curve: 1 - out(1 - p).
		float t_t=1.0f-t_progress;
		float t_out=0.0f;
		// Four parabolic arcs. t = 0 gives out 0 and t = 1 gives out 1, so the result runs from 0
		// to 1.
		if(t_t<0.36363637f){
			t_out=7.5625f*t_t*t_t;
		}else{
			if(t_t<0.72727275f){
				t_t-=0.54545456f;
				t_out=7.5625f*t_t*t_t+0.75f;
			}else{
				if(t_t<0.90909094f){
					t_t-=0.8181818f;
					t_out=7.5625f*t_t*t_t+0.9375f;
				}else{
					t_t-=0.95454544f;
					t_out=7.5625f*t_t*t_t+0.984375f;
				}
			}
		}
		return 1.0f-t_out;
	}
}
