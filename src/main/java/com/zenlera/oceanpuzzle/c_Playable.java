package com.zenlera.oceanpuzzle;

/**
 * Something that runs over time once started (a tween or a timeline).
 */
interface c_Playable{
	public boolean p_IsFinished();
	public boolean p_IsPlaying();
	/**
	 * Advances by t_delta, the time passed since the previous update.
	 */
	public void p_OnUpdate2(float t_delta);
	public void p_Start();
}
