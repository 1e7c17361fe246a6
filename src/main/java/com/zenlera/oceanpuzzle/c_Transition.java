package com.zenlera.oceanpuzzle;

/**
 * Easing: maps progress 0..1 to eased progress, 0 to 0 and 1 to 1.
 */
interface c_Transition{
	/**
	 * t_progress runs from 0 to 1; linear easing would return it unchanged.
	 */
	public float p_Calculate(float t_progress);
}
