/*
 * Implements a draggable puzzle piece with a target spot. A drag starts only when edit mode is on
 * or the tile is not yet in place; the tile then follows the touch delta. On release, the tile
 * either snaps to its target if it is close enough or plays an error sound. The footer's p_MoveOut
 * and p_MoveIn bracket each drag, and m_footer, m_soundManager and m_eventManager must be set
 * before any drag. In edit mode, a release stores the drop spot as the new target.
 */
package com.zenlera.oceanpuzzle;

class c_PuzzleTile extends c_Actor implements c_Draggable,c_IOnKeyHit{
	/**
	 * Static and shared by all tiles; each tile constructor recomputes it from the virtual width.
	 */
	static int m_DROP_TOLERANCE;
	static boolean m_editMode;
	boolean m_inPlace;
	boolean m_dragging;
	String m_fileName;
	c_Vector2D m_inPlacePosition;
	c_SoundManager m_soundManager;
	c_EventManagerInterface m_eventManager;
	int m_id;
	c_Footer m_footer;
	c_PuzzleTile(){
		m_inPlace=false;
		m_dragging=false;
		m_fileName="";
		m_inPlacePosition=null;
		m_soundManager=null;
		m_eventManager=null;
		m_id=0;
		m_footer=null;
	}
	public final c_PuzzleTile m_PuzzleTile_new(String t_file,float t_x,float t_y){
		super.m_Actor_new3(t_file);
		this.m_fileName=t_file;
		this.m_inPlace=false;
		this.m_inPlacePosition=(new c_Vector2D().m_Vector2D_new(t_x,t_y));
		// Constructing any tile turns the shared edit mode off for all tiles.
		c_PuzzleTile.m_editMode=false;
		this.m_dragging=false;
		// A tile snaps into place when dropped within a twentieth of the screen width
		c_PuzzleTile.m_DROP_TOLERANCE=(int)(c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth/20.0f);
		// Sets the bounding box scale to 1.5 on both axes.
		this.m_boundingBoxScale=(new c_Vector2D().m_Vector2D_new(1.5f,1.5f));
		return this;
	}
	public final c_PuzzleTile m_PuzzleTile_new2(){
		super.m_Actor_new5();
		return this;
	}
	@Override
	public final void p_OnDragStart(c_TouchEvent t_t){
		// Outside edit mode, tiles that are already in place cannot be picked up.
		if(c_PuzzleTile.m_editMode || !this.m_inPlace){
			this.m_eventManager.p_ComponentToFront(this);
			this.m_soundManager.p_PlaySfx("taketile",1.0f,0.0f,-1,0);
			this.p_ScaleTo(1.0f,1.0f,0).p_SetTransition((new c_TransitionOut().m_TransitionOut_new((new c_TransitionElastic().m_TransitionElastic_new())))).p_SetDurationInFrames(60);
			this.p_RotateTo(0.0f,0).p_SetTransition((new c_TransitionOut().m_TransitionOut_new((new c_TransitionElastic().m_TransitionElastic_new())))).p_SetDurationInFrames(60);
			this.m_footer.p_MoveOut();
			this.m_dragging=true;
		}
	}
	@Override
	public final void p_OnDrag(c_TouchEvent t_t){
		if(this.m_dragging){
			this.m_sprite.m_position.m_x+=t_t.m_delta.m_x;
			this.m_sprite.m_position.m_y+=t_t.m_delta.m_y;
			// The int casts truncate the position, so the tile always rests on whole-number
			// coordinates.
			this.m_sprite.m_position.m_x=(int)(this.m_sprite.m_position.m_x);
			this.m_sprite.m_position.m_y=(int)(this.m_sprite.m_position.m_y);
		}
	}
	@Override
	public final void p_OnDragStop(c_TouchEvent t_t){
		if(this.m_dragging){
			// Running animations, such as the elastic scale started at drag start, are stopped
			// before the drop is judged.
			this.p_StopAnimation();
			if(c_PuzzleTile.m_editMode){
				this.m_inPlace=true;
				this.m_inPlacePosition.m_x=this.m_sprite.m_position.m_x;
				this.m_inPlacePosition.m_y=this.m_sprite.m_position.m_y;
			}else{
				// For example, with a target of (100, 100) and a drop at (130, 140), the distance
				// is 50, which is within a tolerance of 51, so the tile snaps into place.
				if(bb_math.g_Abs2(c_Vector2D.m_Distance(this.m_inPlacePosition,this.m_sprite.m_position))<=(float)(c_PuzzleTile.m_DROP_TOLERANCE)){
					this.p_MoveTo(this.m_inPlacePosition.m_x,this.m_inPlacePosition.m_y,0).p_SetTransition((new c_TransitionOut().m_TransitionOut_new((new c_TransitionElastic().m_TransitionElastic_new())))).p_SetDurationInFrames(60);
					this.p_StartAnimation();
					this.m_inPlace=true;
					// A randomly chosen variant number is appended to the sound name.
					this.m_soundManager.p_PlaySfx("drop_success"+String.valueOf((int)bb_random.g_Rnd2(1.0f,5.0f)),1.0f,0.0f,-1,0);
					this.m_footer.p_SortPuzzleTiles();
				}else{
					this.m_soundManager.p_PlaySfx("drop_error",0.5f,0.0f,-1,0);
				}
			}
			this.m_footer.p_MoveIn();
		}
		// The flag is cleared even when no drag was started, such as when the tile is in place
		// outside edit mode.
		this.m_dragging=false;
	}
	@Override
	public final void p_OnKeyHit(c_KeyEvent t_e){
		// While dragging, key codes 37 and 39 nudge the tile one unit along x, and 38 and 40 nudge
		// it along y.
		if(this.m_dragging){
			int t_1=t_e.m_code;
			if(t_1==37){
				this.m_sprite.m_position.m_x=this.m_sprite.m_position.m_x-1.0f;
			}else if(t_1==39){
				this.m_sprite.m_position.m_x=this.m_sprite.m_position.m_x+1.0f;
			}else if(t_1==38){
				this.m_sprite.m_position.m_y=this.m_sprite.m_position.m_y-1.0f;
			}else if(t_1==40){
				this.m_sprite.m_position.m_y=this.m_sprite.m_position.m_y+1.0f;
			}
		}
	}
}
