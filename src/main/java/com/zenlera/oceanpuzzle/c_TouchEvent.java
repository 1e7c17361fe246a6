/*
 * Carries a touch's position, movement delta, button number, an attached object, and a force that
 * defaults to 1.0.
 */
package com.zenlera.oceanpuzzle;

class c_TouchEvent implements c_Event
{
	c_Vector2D m_position;
	c_Vector2D m_delta;
	int m_buttonNum;
	float m_force = 1.0f;
	Object m_object;
	public final c_TouchEvent m_TouchEvent_new()
	{
		m_position = c_Vector2D.m_Zero();
		m_delta = c_Vector2D.m_Zero();
		return this;
	}
}
