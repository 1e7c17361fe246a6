/*
 * Source whose pending asynchronous events are processed by calling p_UpdateAsyncEvents.
 */
package com.zenlera.oceanpuzzle;

interface c_IAsyncEventSource{
	public void p_UpdateAsyncEvents();
}
