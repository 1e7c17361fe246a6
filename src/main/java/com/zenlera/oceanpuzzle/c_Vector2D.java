package com.zenlera.oceanpuzzle;

/**
 * A point or size in two dimensions.
 */
class c_Vector2D{
	float m_x=.0f;
	float m_y=.0f;
	public final c_Vector2D m_Vector2D_new(float t_x,float t_y){
		this.m_x=t_x;
		this.m_y=t_y;
		return this;
	}
	public static c_Vector2D m_Zero(){
		// Returns a new vector on each call, so a caller may change it freely.
		return new c_Vector2D().m_Vector2D_new(0.0f,0.0f);
	}
	/**
	 * Euclidean distance; (0,0) to (3,4) gives 5.
	 */
	public static float m_Distance(c_Vector2D t_a,c_Vector2D t_b){
		float t_dx=t_b.m_x-t_a.m_x;
		float t_dy=t_b.m_y-t_a.m_y;
		return (float)Math.sqrt(t_dx*t_dx+t_dy*t_dy);
	}
}
