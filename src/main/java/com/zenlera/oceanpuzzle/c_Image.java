package com.zenlera.oceanpuzzle;

/**
 * Image over a surface: one or more frames of equal size, and a handle (the point drawn at the
 * given position). Flags: 1 mid handle, 2 x padding, 4 y padding; 65536 marks a full-frame image.
 */
class c_Image{
	/**
	 * Flags for images loaded without explicit flags. Must be reset at start.
	 */
	static int m_DefaultFlags;
	gxtkSurface m_surface=null;
	int m_width=0;
	int m_height=0;
	c_Frame[] m_frames=new c_Frame[0];
	int m_flags=0;
	float m_tx=.0f;
	float m_ty=.0f;
	public final c_Image m_Image_new(){
		return this;
	}
	public final int p_Width(){
		return m_width;
	}
	public final int p_Height(){
		return m_height;
	}
	public final int p_Frames(){
		return m_frames.length;
	}
	public final float p_HandleX(){
		return m_tx;
	}
	public final float p_HandleY(){
		return m_ty;
	}
	/**
	 * Setting the handle by hand clears the mid-handle flag.
	 */
	public final int p_SetHandle(float t_tx,float t_ty){
		m_tx=t_tx;
		m_ty=t_ty;
		// -2 has every bit set except bit 1, so only the mid-handle flag is cleared.
		m_flags=m_flags&-2;
		return 0;
	}
	public final int p_ApplyFlags(int t_iflags){
		m_flags=t_iflags;
		// Padding drops a 1-pixel border on each side: a 34-wide frame draws 32 pixels, starting
		// at x+1. Each call shifts the frames again.
		if((m_flags&2)!=0){
			for(int t_i=0;t_i<m_frames.length;t_i++){
				m_frames[t_i].m_x+=1;
			}
			m_width-=2;
		}
		if((m_flags&4)!=0){
			for(int t_i=0;t_i<m_frames.length;t_i++){
				m_frames[t_i].m_y+=1;
			}
			m_height-=2;
		}
		// This runs after the padding step, so the handle centres the trimmed size.
		if((m_flags&1)!=0){
			p_SetHandle((float)(m_width)/2.0f,(float)(m_height)/2.0f);
		}
		// 65536 is set only for a single frame that covers the whole surface.
		if(m_frames.length==1 && m_frames[0].m_x==0 && m_frames[0].m_y==0 && m_width==m_surface.Width() && m_height==m_surface.Height()){
			m_flags|=65536;
		}
		return 0;
	}
	/**
	 * The surface is split into t_nframes frames side by side.
	 */
	public final c_Image p_Init2(gxtkSurface t_surf,int t_nframes,int t_iflags){
		if(m_surface!=null){
			bb_std_lang.error("Image already initialized");
		}
		m_surface=t_surf;
		// Integer division: 100 pixels in 3 frames gives 33 each, leaving the last column unused.
		// 0 frames throws ArithmeticException.
		m_width=m_surface.Width()/t_nframes;
		m_height=m_surface.Height();
		m_frames=new c_Frame[t_nframes];
		for(int t_i=0;t_i<t_nframes;t_i++){
			m_frames[t_i]=(new c_Frame()).m_Frame_new(t_i*m_width,0);
		}
		p_ApplyFlags(t_iflags);
		return this;
	}
	/**
	 * Frames of the given size, laid out left to right and wrapping to the next row.
	 */
	public final c_Image p_Init3(gxtkSurface t_surf,int t_x,int t_y,int t_iwidth,int t_iheight,int t_nframes,int t_iflags,int t_srcx,int t_srcy,int t_srcw,int t_srch){
		if(m_surface!=null){
			bb_std_lang.error("Image already initialized");
		}
		m_surface=t_surf;
		m_width=t_iwidth;
		m_height=t_iheight;
		m_frames=new c_Frame[t_nframes];
		int t_ix=t_x;
		int t_iy=t_y;
		for(int t_i=0;t_i<t_nframes;t_i++){
			// Wrapped rows restart at column 0, not at t_x. With srcw 100 and 40-wide frames, x
			// goes 0, 40, then 0 on the next row.
			if(t_ix+m_width>t_srcw){
				t_ix=0;
				t_iy+=m_height;
			}
			if(t_ix+m_width>t_srcw || t_iy+m_height>t_srch){
				bb_std_lang.error("Image frame outside surface");
			}
			m_frames[t_i]=(new c_Frame()).m_Frame_new(t_ix+t_srcx,t_iy+t_srcy);
			t_ix+=m_width;
		}
		p_ApplyFlags(t_iflags);
		return this;
	}
	public final int p_Discard(){
		if(m_surface!=null){
			m_surface.Discard();
			// Nulling the surface makes a second discard do nothing.
			m_surface=null;
		}
		return 0;
	}
	/**
	 * A pitch of 0 means the width.
	 */
	public final int p_WritePixels(int[] t_pixels,int t_x,int t_y,int t_width,int t_height,int t_offset,int t_pitch){
		if(t_pitch==0){
			t_pitch=t_width;
		}
		m_surface.WritePixels(t_pixels,t_x,t_y,t_width,t_height,t_offset,t_pitch);
		return 0;
	}
}
