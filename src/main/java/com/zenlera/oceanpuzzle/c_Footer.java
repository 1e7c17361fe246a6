/*
 * Lays out the puzzle tiles that are not yet placed over a footer background, and slides that
 * background on and off the screen. p_SetTiles hands over the tile array, and every p_OnUpdate2
 * reruns p_UpdatePositions. That method sizes the tiles with p_AutoPosTiles, spreads any spare
 * width with p_InsertPadding, then wraps overflow into a second row. Tiles that are dragging or
 * already in place keep their own position and scale, but still take up a slot. Front ordering
 * goes through the shared event manager: p_ToFront does nothing until m_eventManager is set, and
 * p_SortPuzzleTiles needs it set.
 */
package com.zenlera.oceanpuzzle;

class c_Footer implements c_Updateable,c_Renderable{
	c_Actor m_bg=null;
	/**
	 * Resting y of the background, set in the constructor to the virtual height minus half the
	 * background height.
	 */
	int m_ypos=0;
	c_EventManagerInterface m_eventManager=null;
	c_PuzzleTile[] m_tiles=new c_PuzzleTile[0];
	/**
	 * Raises the footer first, then each tile that is not in place, in array order. Does nothing
	 * while m_eventManager is null, as it is during construction.
	 */
	public final void p_ToFront(){
		if((m_eventManager)!=null){
			m_eventManager.p_ComponentToFront(this);
			for(int t_tileNo=0;t_tileNo<=bb_std_lang.length(m_tiles)-1;t_tileNo=t_tileNo+1){
				if(!m_tiles[t_tileNo].m_inPlace){
					m_eventManager.p_ComponentToFront(m_tiles[t_tileNo]);
				}
			}
		}
	}
	public final void p_MoveIn(){
		m_bg.p_MoveTo(c_BaseApplication.m_instance.m_virtualDisplay.m_virtualWidth/2.0f,(float)m_ypos,0).p_SetTransition((new c_TransitionOut().m_TransitionOut_new(new c_TransitionCubic().m_TransitionCubic_new()))).p_SetDurationInFrames(30);
		m_bg.p_StartAnimation();
		p_ToFront();
	}
	/**
	 * Places tiles left to right and returns the x just past the last slot, including its trailing
	 * padding. Each tile is first set to 90 pixels high and then scaled by t_factor, and the
	 * padding is 20 times t_factor. Example at factor 1 with three free tiles 60 wide: the centres
	 * land at 30, 110 and 190, and the method returns 240.
	 */
	public final float p_AutoPosTiles(float t_factor){
		float t_sx=0.0f;
		float t_padding=20.0f*t_factor;
		c_PuzzleTile[] t_=m_tiles;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			c_PuzzleTile t_tile=t_[t_2];
			t_2=t_2+1;
			float t_oldScale=t_tile.m_sprite.m_zoom.m_y;
			t_tile.m_sprite.p_SetHeightInPixel(90.0f);
			t_tile.m_sprite.m_zoom.m_y*=t_factor;
			t_tile.m_sprite.m_zoom.m_x=t_tile.m_sprite.m_zoom.m_y;
			t_sx+=(float)(t_tile.p_GetWidth()/2);
			if(t_tile.m_dragging || t_tile.m_inPlace){
				// keep the slot but restore the tile's own scale
				t_sx+=t_tile.p_GetWidth()/2+t_padding;
				t_tile.m_sprite.m_zoom.m_y=t_oldScale;
				t_tile.m_sprite.m_zoom.m_x=t_oldScale;
			}else{
				t_tile.m_sprite.m_position.m_x=t_sx;
				t_tile.m_sprite.m_position.m_y=m_bg.m_sprite.m_position.m_y+10.0f;
				// With 20 or more tiles the row is raised 30 units, to match the two-row layout
				// that p_UpdatePositions builds.
				if(bb_std_lang.length(m_tiles)>=20){
					t_tile.m_sprite.m_position.m_y=t_tile.m_sprite.m_position.m_y-30.0f;
				}
				// Sways each free tile by up to 10 degrees either way. The angle grows by one
				// degree every 10 ms, so a full swing takes 3600 ms.
				t_tile.m_sprite.m_rotation=(float)Math.sin((double)(bb_app.g_Millisecs()/10)*bb_std_lang.D2R)*10.0f;
				t_sx+=(float)(t_tile.p_GetWidth()/2)+t_padding;
			}
		}
		return t_sx;
	}
	/**
	 * Shifts free tiles right by a growing amount, t_padding/2 plus t_padding for each earlier
	 * tile, so the gaps widen evenly. With padding 10, tiles 0, 1 and 2 move by 5, 15 and 25. With
	 * 20 or more tiles only the first half are shifted.
	 */
	public final void p_InsertPadding(float t_padding){
		for(int t_tileNo=0;t_tileNo<=bb_std_lang.length(m_tiles)-1;t_tileNo=t_tileNo+1){
			if((bb_std_lang.length(m_tiles)<20 || t_tileNo<bb_std_lang.length(m_tiles)/2) && !m_tiles[t_tileNo].m_dragging && !m_tiles[t_tileNo].m_inPlace){
				if(t_tileNo==0){
					m_tiles[t_tileNo].m_sprite.m_position.m_x+=t_padding/2.0f;
				}else{
					m_tiles[t_tileNo].m_sprite.m_position.m_x+=t_padding/2.0f+(float)(t_tileNo)*t_padding;
				}
			}
		}
	}
	public final void p_UpdatePositions(){
		// with many tiles the footer holds two rows, laid out as one double-width row
		int t_width=(int)c_BaseApplication.m_instance.m_virtualDisplay.m_virtualWidth;
		if(bb_std_lang.length(m_tiles)>=20){
			t_width=(int)(c_BaseApplication.m_instance.m_virtualDisplay.m_virtualWidth*2.0f);
		}
		// The first pass at natural scale gives the full row width. If that reaches t_width, the
		// tiles are laid out again with the factor t_width/t_sx, for example 800/1000 = 0.8.
		int t_sx=(int)p_AutoPosTiles(1.0f);
		if(t_sx>=t_width){
			float t_posToScaleX=(float)(t_width)/(float)(t_sx);
			t_sx=(int)p_AutoPosTiles(t_posToScaleX);
		}
		if(t_sx<t_width){
			if(bb_std_lang.length(m_tiles)>0){
				// The spare width is split per tile by integer division before the float cast, for
				// example (800-740)/6 = 10 units each.
				p_InsertPadding((float)((t_width-t_sx)/bb_std_lang.length(m_tiles)));
			}
		}
		// tiles past the right edge wrap into the second row
		c_PuzzleTile[] t_2=m_tiles;
		int t_3=0;
		while(t_3<bb_std_lang.length(t_2)){
			c_PuzzleTile t_tile=t_2[t_3];
			t_3=t_3+1;
			if(!t_tile.m_dragging && !t_tile.m_inPlace){
				// A wrapped tile moves back one screen width and down by its height plus 15. Only
				// wrapped tiles get their bounding box refreshed here.
				if(t_tile.m_sprite.m_position.m_x>=c_BaseApplication.m_instance.m_virtualDisplay.m_virtualWidth){
					t_tile.m_sprite.m_position.m_x-=c_BaseApplication.m_instance.m_virtualDisplay.m_virtualWidth;
					t_tile.m_sprite.m_position.m_y=t_tile.m_sprite.m_position.m_y+(float)(t_tile.p_GetHeight()+15);
					t_tile.p_UpdateBoundingBox();
				}
			}
		}
	}
	public final c_Footer m_Footer_new(String t_footerImg){
		m_bg=new c_Actor().m_Actor_new3(t_footerImg);
		m_ypos=(int)(c_BaseApplication.m_instance.m_virtualDisplay.m_virtualHeight-m_bg.p_GetHeight()/2);
		// Starts the background a full height below its resting y, so that p_MoveIn can slide it
		// up over 30 frames.
		m_bg.p_Set10(c_BaseApplication.m_instance.m_virtualDisplay.m_virtualWidth/2.0f,(float)(m_ypos+m_bg.p_GetHeight()));
		p_MoveIn();
		// m_tiles is still empty at this point, so this call does nothing, and neither does the
		// p_ToFront inside p_MoveIn, since m_eventManager is null.
		p_UpdatePositions();
		return this;
	}
	public final c_Footer m_Footer_new2(){
		return this;
	}
	/**
	 * Keeps the caller's array itself, not a copy, and gives each tile a back-reference to this
	 * footer.
	 */
	public final void p_SetTiles(c_PuzzleTile[] t_puzzleTiles){
		m_tiles=t_puzzleTiles;
		c_PuzzleTile[] t_=t_puzzleTiles;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			c_PuzzleTile t_tile=t_[t_2];
			t_2=t_2+1;
			t_tile.m_footer=this;
		}
	}
	/**
	 * Lays the tiles out again every frame, which also moves their sway on, before updating the
	 * background's animation.
	 */
	public final void p_OnUpdate2(float t_deltaTime){
		p_UpdatePositions();
		m_bg.p_OnUpdate2(t_deltaTime);
	}
	public final void p_OnRender(){
		m_bg.p_OnRender();
	}
	/**
	 * Slides the background to just below the bottom edge with the same 30-frame transition as
	 * p_MoveIn. The tiles are not moved here.
	 */
	public final void p_MoveOut(){
		m_bg.p_MoveTo(c_BaseApplication.m_instance.m_virtualDisplay.m_virtualWidth/2.0f,c_BaseApplication.m_instance.m_virtualDisplay.m_virtualHeight+m_bg.p_GetHeight()/2,0).p_SetTransition((new c_TransitionOut().m_TransitionOut_new(new c_TransitionCubic().m_TransitionCubic_new()))).p_SetDurationInFrames(30);
		m_bg.p_StartAnimation();
	}
	/**
	 * Raises tiles to the front in the order the map yields them. Each tile is keyed by the bottom
	 * of its bounding box truncated to an int, so tiles whose bottoms truncate to the same number
	 * share one key.
	 */
	public final void p_SortPuzzleTiles(){
		bb_std_lang.print("Sort Tiles");
		c_IntMap4 t_sortedTiles=new c_IntMap4().m_IntMap_new();
		c_PuzzleTile[] t_=m_tiles;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			c_PuzzleTile t_tile=t_[t_2];
			t_2=t_2+1;
			t_sortedTiles.p_Set17((int)(t_tile.m_boundingBox.m_point.m_y+t_tile.m_boundingBox.m_size.m_y),t_tile);
		}
		c_ValueEnumerator3 t_3=t_sortedTiles.p_Values().p_ObjectEnumerator();
		while(t_3.p_HasNext()){
			c_PuzzleTile t_tile2=t_3.p_NextObject();
			m_eventManager.p_ComponentToFront(t_tile2);
		}
	}
}
