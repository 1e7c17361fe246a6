package com.zenlera.oceanpuzzle;

/**
 * Drawing state and functions. Matrix, colour, alpha and font live in g_context; drawing goes to
 * the render device, with the matrix sent first when it changed (c_GraphicsContext.p_Validate).
 */
class bb_graphics{
	/**
	 * Must be reset at start (a new c_GraphicsContext).
	 */
	static c_GraphicsContext g_context=(new c_GraphicsContext()).m_GraphicsContext_new();
	/**
	 * Created by c_App.StartGame.
	 */
	static gxtkGraphics g_renderDevice;
	public static gxtkGraphics g_GetGraphicsDevice(){
		return g_renderDevice;
	}
	/**
	 * Resets the per-frame drawing state before the app renders.
	 */
	public static int g_BeginRender(){
		// Drops matrices pushed and not popped in the previous frame, so an unbalanced push cannot
		// carry over.
		g_context.m_matrixSp=0;
		g_SetMatrix(1.0f,0.0f,0.0f,1.0f,0.0f,0.0f);
		g_SetColor(255.0f,255.0f,255.0f);
		g_SetAlpha(1.0f);
		g_context.m_blend=0;
		g_SetScissor(0.0f,0.0f,(float)(bb_app.g_DeviceWidth()),(float)(bb_app.g_DeviceHeight()));
		return 0;
	}
	/**
	 * Returns null when the file cannot be loaded.
	 */
	public static c_Image g_LoadImage(String t_path,int t_frameCount,int t_flags){
		gxtkSurface t_surf=g_renderDevice.LoadSurface(bb_data.g_FixDataPath(t_path));
		if((t_surf)!=null){
			return (new c_Image()).m_Image_new().p_Init2(t_surf,t_frameCount,t_flags);
		}
		return null;
	}
	public static c_Image g_LoadImage2(String t_path,int t_frameWidth,int t_frameHeight,int t_frameCount,int t_flags){
		gxtkSurface t_surf=g_renderDevice.LoadSurface(bb_data.g_FixDataPath(t_path));
		if((t_surf)!=null){
			// Frames wrap over the whole surface. A 256 by 128 sheet of 64 by 64 frames gives four
			// per row on two rows.
			return (new c_Image()).m_Image_new().p_Init3(t_surf,0,0,t_frameWidth,t_frameHeight,t_frameCount,t_flags,0,0,t_surf.Width(),t_surf.Height());
		}
		return null;
	}
	public static c_Image g_CreateImage(int t_width,int t_height,int t_frameCount,int t_flags){
		// One surface holds all the frames side by side: 3 frames of 50 by 40 make a 150 by 40
		// surface.
		gxtkSurface t_surf=g_renderDevice.CreateSurface(t_width*t_frameCount,t_height);
		if((t_surf)!=null){
			return (new c_Image()).m_Image_new().p_Init2(t_surf,t_frameCount,t_flags);
		}
		return null;
	}
	/**
	 * A pitch of 0 means the width.
	 */
	public static int g_ReadPixels(int[] t_pixels,int t_x,int t_y,int t_width,int t_height,int t_offset,int t_pitch){
		if(t_pitch==0){
			t_pitch=t_width;
		}
		// Pitch is the number of pixels per row in t_pixels, counted from t_offset.
		g_renderDevice.ReadPixels(t_pixels,t_x,t_y,t_width,t_height,t_offset,t_pitch);
		return 0;
	}
	public static int g_SetMatrix(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		g_context.m_ix=t_ix;
		g_context.m_iy=t_iy;
		g_context.m_jx=t_jx;
		g_context.m_jy=t_jy;
		g_context.m_tx=t_tx;
		g_context.m_ty=t_ty;
		// m_tformed is 1 unless the matrix is exactly the identity.
		g_context.m_tformed=((t_ix!=1.0f || t_iy!=0.0f || t_jx!=0.0f || t_jy!=1.0f || t_tx!=0.0f || t_ty!=0.0f)?1:0);
		// Every set marks the matrix dirty, even when the values did not change.
		g_context.m_matDirty=1;
		return 0;
	}
	/**
	 * Multiplies the given matrix onto the current one (the given transform applies first).
	 */
	public static int g_Transform(float t_ix,float t_iy,float t_jx,float t_jy,float t_tx,float t_ty){
		// Worked example: after g_Scale(2,2), g_Translate(10,0) gives tx 20, because the
		// translation is scaled by the current matrix.
		float t_ix2=t_ix*g_context.m_ix+t_iy*g_context.m_jx;
		float t_iy2=t_ix*g_context.m_iy+t_iy*g_context.m_jy;
		float t_jx2=t_jx*g_context.m_ix+t_jy*g_context.m_jx;
		float t_jy2=t_jx*g_context.m_iy+t_jy*g_context.m_jy;
		float t_tx2=t_tx*g_context.m_ix+t_ty*g_context.m_jx+g_context.m_tx;
		float t_ty2=t_tx*g_context.m_iy+t_ty*g_context.m_jy+g_context.m_ty;
		g_SetMatrix(t_ix2,t_iy2,t_jx2,t_jy2,t_tx2,t_ty2);
		return 0;
	}
	public static int g_Translate(float t_x,float t_y){
		g_Transform(1.0f,0.0f,0.0f,1.0f,t_x,t_y);
		return 0;
	}
	public static int g_Scale(float t_x,float t_y){
		g_Transform(t_x,0.0f,0.0f,t_y,0.0f,0.0f);
		return 0;
	}
	/**
	 * Angle in degrees.
	 */
	public static int g_Rotate(float t_angle){
		// At 90 degrees this gives ix 0, iy -1, jx 1 and jy 0, so the x axis maps onto (0,-1).
		g_Transform((float)Math.cos((t_angle)*bb_std_lang.D2R),-(float)Math.sin((t_angle)*bb_std_lang.D2R),(float)Math.sin((t_angle)*bb_std_lang.D2R),(float)Math.cos((t_angle)*bb_std_lang.D2R),0.0f,0.0f);
		return 0;
	}
	/**
	 * The stack grows when full.
	 */
	public static int g_PushMatrix(){
		int t_sp=g_context.m_matrixSp;
		if(t_sp==g_context.m_matrixStack.length){
			// Doubling keeps the earlier entries through arraycopy.
			float[] t_stack=new float[t_sp*2];
			System.arraycopy(g_context.m_matrixStack,0,t_stack,0,t_sp);
			g_context.m_matrixStack=t_stack;
		}
		// Each saved matrix takes six floats, and m_matrixSp counts floats, not matrices.
		g_context.m_matrixStack[t_sp+0]=g_context.m_ix;
		g_context.m_matrixStack[t_sp+1]=g_context.m_iy;
		g_context.m_matrixStack[t_sp+2]=g_context.m_jx;
		g_context.m_matrixStack[t_sp+3]=g_context.m_jy;
		g_context.m_matrixStack[t_sp+4]=g_context.m_tx;
		g_context.m_matrixStack[t_sp+5]=g_context.m_ty;
		g_context.m_matrixSp=t_sp+6;
		return 0;
	}
	public static int g_PopMatrix(){
		// Restores the most recently pushed matrix. Each pop must match an earlier push in the
		// same frame, since g_BeginRender empties the stack.
		int t_sp=g_context.m_matrixSp-6;
		g_SetMatrix(g_context.m_matrixStack[t_sp+0],g_context.m_matrixStack[t_sp+1],g_context.m_matrixStack[t_sp+2],g_context.m_matrixStack[t_sp+3],g_context.m_matrixStack[t_sp+4],g_context.m_matrixStack[t_sp+5]);
		g_context.m_matrixSp=t_sp;
		return 0;
	}
	/**
	 * Colour components 0 to 255.
	 */
	public static int g_SetColor(float t_r,float t_g,float t_b){
		g_context.m_color_r=t_r;
		g_context.m_color_g=t_g;
		g_context.m_color_b=t_b;
		g_renderDevice.SetColor(t_r,t_g,t_b);
		return 0;
	}
	public static int g_SetAlpha(float t_alpha){
		g_context.m_alpha=t_alpha;
		g_renderDevice.SetAlpha(t_alpha);
		return 0;
	}
	public static int g_SetScissor(float t_x,float t_y,float t_width,float t_height){
		g_context.m_scissor_x=t_x;
		g_context.m_scissor_y=t_y;
		g_context.m_scissor_width=t_width;
		g_context.m_scissor_height=t_height;
		// The device gets whole pixels, with fractions cut off: 10.7 becomes 10.
		g_renderDevice.SetScissor((int)(t_x),(int)(t_y),(int)(t_width),(int)(t_height));
		return 0;
	}
	public static int g_Cls(float t_r,float t_g,float t_b){
		g_renderDevice.Cls(t_r,t_g,t_b);
		return 0;
	}
	public static int g_DrawRect(float t_x,float t_y,float t_w,float t_h){
		// Sends a changed matrix before drawing, so the rectangle is transformed.
		g_context.p_Validate();
		g_renderDevice.DrawRect(t_x,t_y,t_w,t_h);
		return 0;
	}
	/**
	 * Draws one frame with the image's handle at (x, y).
	 */
	public static int g_DrawImage(c_Image t_image,float t_x,float t_y,int t_frame){
		if(t_frame<0 || t_frame>=t_image.m_frames.length){
			bb_std_lang.error("Invalid image frame");
		}
		c_Frame t_f=t_image.m_frames[t_frame];
		g_context.p_Validate();
		// The image is drawn at (x - handle x, y - handle y). With a mid handle on a 64-wide
		// image, x 100 puts the left edge at 68.
		g_renderDevice.DrawSurface2(t_image.m_surface,t_x-t_image.m_tx,t_y-t_image.m_ty,t_f.m_x,t_f.m_y,t_image.m_width,t_image.m_height);
		return 0;
	}
	/**
	 * Draws one frame rotated (degrees) and scaled about the image's handle, which lands at (x, y).
	 */
	public static int g_DrawImage2(c_Image t_image,float t_x,float t_y,float t_rotation,float t_scaleX,float t_scaleY,int t_frame){
		if(t_frame<0 || t_frame>=t_image.m_frames.length){
			bb_std_lang.error("Invalid image frame");
		}
		c_Frame t_f=t_image.m_frames[t_frame];
		// The steps apply to points in reverse order. The handle moves to the origin, then the
		// image is scaled, then rotated, then moved to (x, y).
		g_PushMatrix();
		g_Translate(t_x,t_y);
		g_Rotate(t_rotation);
		g_Scale(t_scaleX,t_scaleY);
		g_Translate(-t_image.m_tx,-t_image.m_ty);
		g_context.p_Validate();
		g_renderDevice.DrawSurface2(t_image.m_surface,0.0f,0.0f,t_f.m_x,t_f.m_y,t_image.m_width,t_image.m_height);
		// Restores the caller's matrix, so this draw leaves no transform behind.
		g_PopMatrix();
		return 0;
	}
	/**
	 * A null font selects the default font, loaded on first use from "mojo_font.png" (96
	 * characters from 32 on).
	 */
	public static int g_SetFont(c_Image t_font,int t_firstChar){
		if(t_font==null){
			if(g_context.m_defaultFont==null){
				// If the file fails to load, the default stays null and the load is tried again on
				// the next call.
				g_context.m_defaultFont=g_LoadImage("mojo_font.png",96,0);
			}
			t_font=g_context.m_defaultFont;
			t_firstChar=32;
		}
		g_context.m_font=t_font;
		g_context.m_firstChar=t_firstChar;
		return 0;
	}
	/**
	 * Each character is one font frame; the alignment values shift the text by that fraction of
	 * its width and height (0.5 centres). Nothing is drawn without a font.
	 */
	public static int g_DrawText(String t_text,float t_x,float t_y,float t_xalign,float t_yalign){
		if(g_context.m_font==null){
			// The default font loads on the first text call. If that load fails, the text is
			// skipped.
			g_SetFont(null,32);
		}
		if(g_context.m_font==null){
			return 0;
		}
		int t_w=g_context.m_font.p_Width();
		int t_h=g_context.m_font.p_Height();
		// Worked example: with 8-pixel glyphs, "abc" at xalign 0.5 shifts left by floor(24*0.5) =
		// 12.
		t_x-=(float)Math.floor((double)((float)(t_w*t_text.length())*t_xalign));
		t_y-=(float)Math.floor((double)((float)(t_h)*t_yalign));
		for(int t_i=0;t_i<t_text.length();t_i=t_i+1){
			int t_ch=(int)t_text.charAt(t_i)-g_context.m_firstChar;
			// Characters the font lacks draw nothing but still take their cell, so the spacing
			// stays even.
			if(t_ch>=0 && t_ch<g_context.m_font.p_Frames()){
				g_DrawImage(g_context.m_font,t_x+(float)(t_i*t_w),t_y,t_ch);
			}
		}
		return 0;
	}
	public static float g_TextWidth(String t_text){
		if(g_context.m_font==null){
			g_SetFont(null,32);
		}
		if(g_context.m_font!=null){
			// Counts every character, including those the font cannot draw. All glyphs share the
			// font's frame width.
			return (float)(t_text.length()*g_context.m_font.p_Width());
		}
		return 0;
	}
}
