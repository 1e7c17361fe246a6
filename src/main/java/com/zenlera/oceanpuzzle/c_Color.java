/*
 * RGB colour whose constructors clamp each component to 0..255, so 300 becomes 255 and -5 becomes
 * 0. p_Set stores values without clamping, and p_Set2 makes this the current drawing colour.
 */
package com.zenlera.oceanpuzzle;

class c_Color
{
	int m_r;
	int m_g;
	int m_b;
	public c_Color()
	{
		m_r=0;
		m_g=0;
		m_b=0;
	}
	public final void p_UpdateBounds()
	{
		m_r=bb_math.g_Clamp(m_r,0,255);
		m_g=bb_math.g_Clamp(m_g,0,255);
		m_b=bb_math.g_Clamp(m_b,0,255);
	}
	final public c_Color m_Color_new(int t_r,int t_g,int t_b)
	{
		m_r=t_r;
		m_g=t_g;
		m_b=t_b;
		p_UpdateBounds();
		return this;
	}
	final public c_Color m_Color_new2(c_Color t_c)
	{
		m_r=t_c.m_r;
		m_g=t_c.m_g;
		m_b=t_c.m_b;
		p_UpdateBounds();
		return this;
	}
	public final void p_Set(int t_r,int t_g,int t_b)
	{
		m_r=t_r;
		m_g=t_g;
		m_b=t_b;
	}
	public final void p_Set2()
	{
		bb_graphics.g_SetColor((float)(m_r),(float)(m_g),(float)(m_b));
	}
}
