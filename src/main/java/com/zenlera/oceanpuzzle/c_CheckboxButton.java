/*
 * Toggle button whose sprite frame is its state, with frame 0 meaning checked. Each touch hit
 * advances the frame, wrapping back to 0, plays a click and writes the frame to a file in internal
 * storage named by m_presetFileName. p_Start reads that file back and falls back to frame 0 when
 * the file is missing or the stored frame is out of range. m_soundManager must be set before any
 * touch hit.
 */
package com.zenlera.oceanpuzzle;

class c_CheckboxButton extends c_Actor implements c_IOnTouchHit
{
	String m_presetFileName;
	c_SoundManager m_soundManager;
	public c_CheckboxButton()
	{
		super();
		m_presetFileName=String.valueOf("");
		m_soundManager=null;
	}
	final public c_CheckboxButton m_CheckboxButton_new(String t_file)
	{
		super.m_Actor_new5();
		c_Image t_tmpImage=bb_graphics.g_LoadImage(t_file,1,c_Image.m_DefaultFlags);
		if(t_tmpImage==null){
			bb_std_lang.error("Image not found: "+t_file);
		}
		// This form treats the image as two side-by-side frames, each half the image width.
		m_sprite=(new c_Sprite()).m_Sprite_new(t_file,t_tmpImage.p_Width()/2,t_tmpImage.p_Height(),2);
		p_Init();
		return this;
	}
	final public c_CheckboxButton m_CheckboxButton_new2(String t_file,int t_w,int t_h,int t_frames)
	{
		super.m_Actor_new5();
		c_Image t_tmpImage=bb_graphics.g_LoadImage(t_file,1,c_Image.m_DefaultFlags);
		if(t_tmpImage==null){
			bb_std_lang.error("Image not found: "+t_file);
		}
		m_sprite=(new c_Sprite()).m_Sprite_new(t_file,t_w,t_h,t_frames);
		p_Init();
		return this;
	}
	final public c_CheckboxButton m_CheckboxButton_new3(c_Image t_img)
	{
		super.m_Actor_new5();
		m_sprite=(new c_Sprite()).m_Sprite_new3(t_img);
		p_Init();
		return this;
	}
	/**
	 * Leaves m_sprite unset for the caller and does not call p_Init.
	 */
	final public c_CheckboxButton m_CheckboxButton_new4()
	{
		super.m_Actor_new5();
		return this;
	}
	public final void p_LoadState()
	{
		c_FileStream t_file=c_FileStream.m_Open(String.valueOf("monkey://internal/")+m_presetFileName,String.valueOf("r"));
		m_sprite.m_frame=0.0f;
		if(t_file!=null){
			m_sprite.m_frame=(float)(t_file.p_ReadInt());
			t_file.p_Close();
			// A stored frame beyond the texture's frame count resets to 0, the checked state.
			if(m_sprite.m_frame>=(float)(m_sprite.m_texture.p_Frames())){
				m_sprite.m_frame=0.0f;
			}
		}
	}
	public void p_Start()
	{
		p_LoadState();
	}
	public final boolean p_IsChecked()
	{
		return m_sprite.m_frame==0.0f;
	}
	public final void p_SaveState()
	{
		c_FileStream t_file=c_FileStream.m_Open(String.valueOf("monkey://internal/")+m_presetFileName,String.valueOf("w"));
		if(t_file!=null){
			t_file.p_WriteInt((int)(m_sprite.m_frame));
			t_file.p_Close();
		}
	}
	public void p_OnTouchHit(c_TouchEvent t_touchEvent)
	{
		m_sprite.m_frame+=1.0f;
		if(m_sprite.m_frame>=(float)(m_sprite.m_texture.p_Frames())){
			m_sprite.m_frame=0.0f;
		}
		m_soundManager.p_PlaySfx(String.valueOf("click"),1.0f,0.0f,-1,0);
		p_SaveState();
	}
}
