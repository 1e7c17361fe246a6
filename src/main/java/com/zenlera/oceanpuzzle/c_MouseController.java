package com.zenlera.oceanpuzzle;

/**
 * Reads the first touch and converts device pixels to the virtual display's coordinates.
 * Without a virtual display, device pixels are passed through.
 */
class c_MouseController{
	c_VirtualDisplay m_virtualDisplay=null;
	public final c_MouseController m_MouseController_new(){
		return this;
	}
	public final boolean p_IsTouchDown(){
		return gxtkInput.TouchDown(0);
	}
	public final float p_ToVirtualX(float t_x){
		// A zero zoom would divide by zero, so the raw value is returned instead.
		if(m_virtualDisplay!=null && m_virtualDisplay.m_zoomX!=0.0f){
			// For example, x 500 with offset 100 and zoom 2 gives 200.
			return (t_x-m_virtualDisplay.m_offsetX)/m_virtualDisplay.m_zoomX;
		}
		return t_x;
	}
	public final float p_ToVirtualY(float t_y){
		if(m_virtualDisplay!=null && m_virtualDisplay.m_zoomY!=0.0f){
			return (t_y-m_virtualDisplay.m_offsetY)/m_virtualDisplay.m_zoomY;
		}
		return t_y;
	}
	public final float p_GetX(){
		return p_ToVirtualX(gxtkInput.TouchX(0));
	}
	public final float p_GetY(){
		return p_ToVirtualY(gxtkInput.TouchY(0));
	}
}
