/*
 * Callbacks that an object implements to react when it is suspended and when it resumes.
 */
package com.zenlera.oceanpuzzle;

interface c_Suspendable
{
	void p_OnSuspend();
	void p_OnResume();
}
