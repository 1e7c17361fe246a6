/*
 * Single-method contract for code that starts up a given default application.
 */
package com.zenlera.oceanpuzzle;

interface c_Bootstrap
{
	public void p_Run(c_DefaultApplication t_app);
}
