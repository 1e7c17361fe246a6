/*
 * Event handler contract for passing suspend and resume notifications on to listeners.
 */
package com.zenlera.oceanpuzzle;

interface c_SuspendHandler extends c_EventHandler
{
	void p_OnSuspend();
	void p_OnResume();
}
