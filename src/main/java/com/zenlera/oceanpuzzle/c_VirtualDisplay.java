package com.zenlera.oceanpuzzle;

/**
 * The virtual screen (1024x768 in this game) fitted to the device. A virtual point p is drawn at
 * device offset + zoom * p, so the mouse controller turns a device point back with
 * (device - offset) / zoom.
 */
class c_VirtualDisplay implements c_IOnPreRender{
	float m_virtualWidth=.0f;
	float m_virtualHeight=.0f;
	/**
	 * Zoom 1 and offset 0 until a fit method runs, so virtual points first map to device pixels
	 * unchanged.
	 */
	float m_zoomX=1.0f;
	float m_zoomY=1.0f;
	float m_offsetX=.0f;
	float m_offsetY=.0f;
	public final c_VirtualDisplay m_VirtualDisplay_new(int t_width,int t_height){
		this.m_virtualWidth=(float)(t_width);
		this.m_virtualHeight=(float)(t_height);
		return this;
	}
	/**
	 * Stretches each axis on its own to fill the device; the ratio may change.
	 */
	public final void p_AutoFit(){
		// For example, 1024x768 on 1280x720 gives zoomX 1.25 and zoomY 0.9375.
		m_zoomX=(float)(bb_app.g_DeviceWidth())/m_virtualWidth;
		m_zoomY=(float)(bb_app.g_DeviceHeight())/m_virtualHeight;
		m_offsetX=0.0f;
		m_offsetY=0.0f;
	}
	/**
	 * One zoom for both axes, centred. Without overlap the whole virtual screen is visible (bars
	 * on two sides); with overlap it covers the device and the excess is cut off. For example,
	 * 1024x768 on a 1280x720 device gives zoom 0.9375 and offsets 160,0 without overlap.
	 */
	public final void p_AutoFitAndKeepRatio(boolean t_overlap){
		float t_zx=(float)(bb_app.g_DeviceWidth())/m_virtualWidth;
		float t_zy=(float)(bb_app.g_DeviceHeight())/m_virtualHeight;
		float t_zoom=0.0f;
		if(t_overlap){
			// With overlap on 1280x720, zoom 1.25 makes the height 960, and offsetY (720 - 960) /
			// 2 = -120 crops the top and bottom.
			t_zoom=bb_math.g_Max2(t_zx,t_zy);
		}else{
			t_zoom=bb_math.g_Min2(t_zx,t_zy);
		}
		m_zoomX=t_zoom;
		m_zoomY=t_zoom;
		m_offsetX=((float)(bb_app.g_DeviceWidth())-m_virtualWidth*t_zoom)/2.0f;
		m_offsetY=((float)(bb_app.g_DeviceHeight())-m_virtualHeight*t_zoom)/2.0f;
	}
	/**
	 * Runs before every render pass (it is registered before the scenes), on the identity matrix
	 * that each frame starts with; the transform stays in force for the render and post-render
	 * passes.
	 */
	public final void p_OnPreRender(){
		// Translate comes before scale, so the offset is in device pixels and is not multiplied by
		// the zoom.
		bb_graphics.g_Translate(m_offsetX,m_offsetY);
		bb_graphics.g_Scale(m_zoomX,m_zoomY);
	}
}
