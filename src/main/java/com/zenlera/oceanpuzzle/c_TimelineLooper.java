/*
 * Tween used as a marker step whose m_loop count c_Timeline reads and decrements, with -1 meaning
 * loop forever.
 */
package com.zenlera.oceanpuzzle;

class c_TimelineLooper extends c_Tween
{
	int m_loop;
	public final c_TimelineLooper m_TimelineLooper_new(int t_loop)
	{
		super.m_Tween_new();
		m_loop = t_loop;
		return this;
	}
	
	public final c_TimelineLooper m_TimelineLooper_new2() 
	{
		super.m_Tween_new();
		return this;
	}
}
