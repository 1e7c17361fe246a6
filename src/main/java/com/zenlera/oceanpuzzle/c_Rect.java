/*
 * Defines an axis-aligned rectangle stored as a corner point and a size, used as a shape for point
 * hit tests.
 */
package com.zenlera.oceanpuzzle;

class c_Rect implements c_Shape{
	c_Vector2D m_point;
	c_Vector2D m_size;
	c_Rect(){
		m_point=null;
		m_size=null;
	}
	public final void p_Init4(float t_x,float t_y,float t_w,float t_h){
		this.m_point=(new c_Vector2D().m_Vector2D_new(t_x,t_y));
		this.m_size=(new c_Vector2D().m_Vector2D_new(t_w,t_h));
	}
	public final c_Rect m_Rect_new(float t_x,float t_y,float t_w,float t_h){
		this.p_Init4(t_x,t_y,t_w,t_h);
		return this;
	}
	public final c_Rect m_Rect_new2(){
		this.p_Init4(0.0f,0.0f,0.0f,0.0f);
		return this;
	}
	@Override
	public final boolean p_IsPointInside(float t_x,float t_y){
		// The edges are inclusive: a rectangle at (10, 20) with size 30x40 contains (40, 60) but
		// not (40.5, 60).
		return t_x>=this.m_point.m_x && t_y>=this.m_point.m_y && t_x<=this.m_point.m_x+this.m_size.m_x && t_y<=this.m_point.m_y+this.m_size.m_y;
	}
}
