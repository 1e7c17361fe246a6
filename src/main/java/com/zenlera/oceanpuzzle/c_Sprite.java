package com.zenlera.oceanpuzzle;

/**
 * An image drawn at its position with rotation, zoom, alpha, colour and the current frame. Images
 * loaded here are mid-handled, so the position is the image centre.
 */
class c_Sprite extends c_BaseNode implements c_Renderable{
	c_Vector2D m_position=null;
	c_Vector2D m_zoom=null;
	float m_rotation=.0f;
	float m_alpha=1.0f;
	float m_frame=.0f;
	boolean m_visible=true;
	c_Color m_color=null;
	c_Image m_texture=null;
	public final void p_Init3(c_Image t_image,String t_path){
		// Reports the failed path; m_Sprite_new3 passes "", so its message names no file.
		if(t_image==null){
			bb_std_lang.error("Image not found: "+t_path);
		}
		this.m_texture=t_image;
		this.m_position=new c_Vector2D().m_Vector2D_new(0.0f,0.0f);
		this.m_zoom=new c_Vector2D().m_Vector2D_new(1.0f,1.0f);
		// White draws the image untinted.
		this.m_color=new c_Color().m_Color_new(255,255,255);
	}
	/**
	 * Cuts the file into frameCount frames of frameWidth x frameHeight.
	 */
	public final c_Sprite m_Sprite_new(String t_path,int t_frameWidth,int t_frameHeight,int t_frameCount){
		super.m_BaseNode_new();
		// The last argument 1 is the same flag used by m_Sprite_new2, so both load mid-handled.
		p_Init3(bb_graphics.g_LoadImage2(t_path,t_frameWidth,t_frameHeight,t_frameCount,1),t_path);
		return this;
	}
	public final c_Sprite m_Sprite_new2(String t_path){
		super.m_BaseNode_new();
		p_Init3(bb_graphics.g_LoadImage(t_path,1,1),t_path);
		return this;
	}
	public final c_Sprite m_Sprite_new3(c_Image t_image){
		super.m_BaseNode_new();
		p_Init3(t_image,"");
		return this;
	}
	/**
	 * Draws nothing while hidden. The frame is truncated and wrapped into the image's frames, so
	 * an animation that tweens to endFrame+0.999 shows endFrame. Colour and alpha are put back to
	 * white and 1 afterwards.
	 */
	public void p_OnRender(){
		if(!m_visible){
			return;
		}
		int t_frames=m_texture.p_Frames();
		// The cast truncates toward zero: 2.9 gives 2, -0.5 gives 0.
		int t_frame=(int)(m_frame);
		// An image reporting no frames skips the wrap, so the truncated frame is used as it is.
		if(t_frames>0){
			t_frame=t_frame%t_frames;
			// Java's % keeps the sign, so a negative frame is shifted up: -1 with 4 frames gives
			// 3.
			if(t_frame<0){
				t_frame+=t_frames;
			}
		}
		m_color.p_Set2();
		bb_graphics.g_SetAlpha(m_alpha);
		bb_graphics.g_DrawImage2(m_texture,m_position.m_x,m_position.m_y,m_rotation,m_zoom.m_x,m_zoom.m_y,t_frame);
		bb_graphics.g_SetColor(255.0f,255.0f,255.0f);
		bb_graphics.g_SetAlpha(1.0f);
	}
	/**
	 * Sets the horizontal zoom so one frame is drawn that many pixels wide.
	 */
	public final void p_SetWidthInPixel(float t_width){
		// Example: a frame 64 pixels wide set to 128 gives zoom 2; a zero-width image would divide
		// by zero.
		m_zoom.m_x=t_width/(float)(m_texture.p_Width());
	}
	public final void p_SetHeightInPixel(float t_height){
		// Same rule for height: zoom y is the wanted height over one frame's pixel height.
		m_zoom.m_y=t_height/(float)(m_texture.p_Height());
	}
}
