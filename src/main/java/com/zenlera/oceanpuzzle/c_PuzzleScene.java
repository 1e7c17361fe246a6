/*
 * Runs one level of a drag-and-drop puzzle. On entry it reads the level's section of the level
 * data file and builds the background, a silhouette, an optional foreground, a footer and the
 * tiles, then resets their placement flags. Each frame p_OnUpdate2 asks p_IsLevelCompleted, which
 * checks every tile's m_inPlace flag and plays the victory effects once, and then restacks the
 * foreground, footer, home button and console. A console function setOffset and an edit mode let
 * the silhouette and tile targets be moved, and p_PrintLevelData writes them out in the data
 * file's key format.
 */
package com.zenlera.oceanpuzzle;

class c_PuzzleScene extends c_SceneToddlerBase implements c_IOnKeyDown{
	c_Actor m_silhouette=null;
	c_Actor m_finishedScene=null;
	c_Sprite m_foreground=null;
	c_Footer m_footer=null;
	c_PuzzleTile m_tiles[]=new c_PuzzleTile[0];
	c_Actor m_selectedTile=null;
	public final c_PuzzleScene m_PuzzleScene_new(){
		super.m_SceneToddlerBase_new();
		// Every level setting is read from this file, in the section named by
		// p_GetLevelSectionName.
		this.m_levelDataFile="monkey://data/data/puzzles.ini";
		return this;
	}
	@Override
	public final void p_OnKeyDown(c_KeyEvent t_e){
		// Key code 27 leaves the puzzle and goes to the scene named "menu".
		if(t_e.m_code==27){
			c_BaseApplication.m_instance.m_sceneManager.p_Goto("menu");
		}
	}
	public final String p_GetLevelSectionName(){
		// For example, level 3 reads its settings from the section "Puzzle-3".
		return "Puzzle-"+String.valueOf(this.m_level);
	}
	public final void p_CreateSilhouette(){
		// The offsets shift the silhouette from its base spot, which is horizontally centred and
		// 70 units above the vertical centre. With a 1024x768 virtual display and offsets 10 and
		// 5, it lands at (522, 319).
		int t_offX=this.m_config.p_GetValueAsInt(this.p_GetLevelSectionName(),"silhouetteOffsetX");
		int t_offY=this.m_config.p_GetValueAsInt(this.p_GetLevelSectionName(),"silhouetteOffsetY");
		this.m_silhouette=new c_Actor().m_Actor_new3("game/"+String.valueOf(this.m_level)+"/silhouette.png");
		this.m_silhouette.p_Set10(c_BaseApplication.m_instance.m_virtualDisplay.m_virtualWidth/2.0f+(float)(t_offX),c_BaseApplication.m_instance.m_virtualDisplay.m_virtualHeight/2.0f-70.0f+(float)(t_offY));
		this.p_Add3(this.m_silhouette,"currentScene");
		// The finished scene gets the same position as the silhouette so that it fades in over it.
		// It is not added to the scene here; p_IsLevelCompleted adds it on completion.
		String t_fin=this.m_config.p_GetValue2(this.p_GetLevelSectionName(),"finishedScene");
		if(t_fin.length()!=0){
			this.m_finishedScene=new c_Actor().m_Actor_new3(t_fin);
			this.m_finishedScene.p_Set10(c_BaseApplication.m_instance.m_virtualDisplay.m_virtualWidth/2.0f+(float)(t_offX),c_BaseApplication.m_instance.m_virtualDisplay.m_virtualHeight/2.0f-70.0f+(float)(t_offY));
		}
	}
	public final void p_CreateForeground(){
		String t_fg=this.m_config.p_GetValue2(this.p_GetLevelSectionName(),"foregroundImage");
		// An empty value means no foreground, so m_foreground stays null, and the later code
		// checks for null before using it.
		if(t_fg.compareTo("")!=0){
			this.m_foreground=new c_Sprite().m_Sprite_new2(t_fg);
			this.m_foreground.m_position.m_x=c_BaseApplication.m_instance.m_virtualDisplay.m_virtualWidth/2.0f;
			this.m_foreground.m_position.m_y=c_BaseApplication.m_instance.m_virtualDisplay.m_virtualHeight/2.0f;
			this.p_Add3(this.m_foreground,"currentScene");
		}
	}
	public final void p_CreateFooter(){
		// The footer image comes from the shared "footer" section, not from the level's section,
		// and the footer uses the scene manager's event manager.
		this.m_footer=new c_Footer().m_Footer_new(this.m_config.p_GetValue2("footer","image"));
		this.m_footer.m_eventManager=this.p_GetSceneManager().m_eventManager;
		this.p_Add3(this.m_footer,"currentScene");
	}
	public final void p_CreatePuzzleTiles(){
		// Tiles are read as Tile1, Tile2, ... until the first missing entry
		int t_i=1;
		do{
			String t_var=this.m_config.p_GetValue2(this.p_GetLevelSectionName(),"Tile"+String.valueOf(t_i)).trim();
			if(t_var.compareTo("")!=0){
				// Each value is "x, y" or "x, y, image". For example, Tile3 = 120, 340 targets
				// (120, 340) and uses game/<level>/tile3.png unless a third field names another
				// image. A gap in the numbering ends the list.
				String t_vars[]=bb_std_lang.split(t_var,",");
				int t_x=Integer.parseInt(t_vars[0].trim().trim());
				int t_y=Integer.parseInt(t_vars[1].trim().trim());
				// The array grows by one for each tile found, so its length always equals the
				// number of tiles read.
				this.m_tiles=(c_PuzzleTile[])bb_std_lang.resize(this.m_tiles,t_i,c_PuzzleTile.class);
				String t_img="game/"+String.valueOf(this.m_level)+"/tile"+String.valueOf(t_i)+".png";
				if(bb_std_lang.length(t_vars)>=3){
					t_img=t_vars[2].trim();
				}
				this.m_tiles[t_i-1]=new c_PuzzleTile().m_PuzzleTile_new(t_img,(float)(t_x),(float)(t_y));
				this.m_tiles[t_i-1].m_soundManager=c_BaseApplication.m_soundManager;
				this.m_tiles[t_i-1].m_eventManager=this.p_GetSceneManager().m_eventManager;
				// The id keeps the tile's number from the data file after shuffling, and
				// p_PrintLevelData uses it to name the tile.
				this.m_tiles[t_i-1].m_id=t_i;
				this.p_Add3(this.m_tiles[t_i-1],"currentScene");
			}else{
				break;
			}
			t_i+=1;
		}while(!(false));
		// The shuffle changes only the array order handed to the footer, not the tiles' targets.
		// m_footer must already exist, which is why p_CreateFooter runs first.
		c_ArrayUtil.m_Shuffle(this.m_tiles);
		this.m_footer.p_SetTiles(this.m_tiles);
	}
	@Override
	public final void p_Reset(){
		// Clearing the cached flag makes p_IsLevelCompleted check the tiles again.
		this.m_levelCompleted=false;
		c_PuzzleTile[] t_=this.m_tiles;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			c_PuzzleTile t_tile=t_[t_2];
			t_2=t_2+1;
			t_tile.m_inPlace=false;
		}
		this.m_footer.m_bg.m_sprite.m_visible=true;
		this.p_GetSceneManager().m_eventManager.p_ComponentToFront(this.m_homeButton);
	}
	@Override
	public final void p_OnEnter(){
		super.p_OnEnter();
		// Registers the scene as the delegate for the console function setOffset, so that call
		// arrives in p_Exec.
		this.m_gameConsole.m_vm.m_globalScope.p_SetVariable("setOffset",c_VMValue.m_CreateDelegate(this));
		// The order matters: the footer must exist before the tiles are handed to it, and p_Reset
		// runs last because it touches the footer and the tiles.
		this.p_CreateSilhouette();
		this.p_CreateForeground();
		this.p_CreateFooter();
		this.p_CreatePuzzleTiles();
		this.p_Reset();
	}
	@Override
	public final void p_OnLeave(){
		// Textures are released first. After super.p_OnLeave the fields are nulled and the tile
		// array emptied, so the next p_OnEnter rebuilds everything.
		this.m_silhouette.m_sprite.m_texture.p_Discard();
		if(this.m_finishedScene!=null){
			this.m_finishedScene.m_sprite.m_texture.p_Discard();
		}
		c_PuzzleTile[] t_=this.m_tiles;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			c_PuzzleTile t_tile=t_[t_2];
			t_2=t_2+1;
			t_tile.m_sprite.m_texture.p_Discard();
		}
		super.p_OnLeave();
		this.m_footer=null;
		this.m_foreground=null;
		this.m_selectedTile=null;
		this.m_finishedScene=null;
		this.m_tiles=(c_PuzzleTile[])bb_std_lang.resize(this.m_tiles,0,c_PuzzleTile.class);
	}
	@Override
	public final boolean p_IsLevelCompleted(){
		// While editing, completion is never reported, so moving tiles onto their targets does not
		// trigger the victory effects.
		if(c_PuzzleTile.m_editMode){
			return false;
		}
		// A true result stays cached until p_Reset, so the effects below run only on the first
		// call that finds every tile in place.
		if(this.m_levelCompleted){
			return true;
		}else{
			// The level is assumed complete until a tile is found that is not in place. With no
			// tiles, the level counts as complete at once.
			this.m_levelCompleted=true;
			c_PuzzleTile[] t_=this.m_tiles;
			int t_2=0;
			while(t_2<bb_std_lang.length(t_)){
				c_PuzzleTile t_tile=t_[t_2];
				t_2=t_2+1;
				if(!t_tile.m_inPlace){
					this.m_levelCompleted=false;
					break;
				}
			}
			if(this.m_levelCompleted){
				c_BaseApplication.m_soundManager.p_PlaySfx("victory",0.4f,0.0f,-1,0);
				if(this.m_adManager!=null){
					this.m_adManager.p_ShowBanner();
				}
				if(this.m_finishedScene!=null){
					// Over 60 frames, the finished scene fades from invisible to full while each
					// tile fades to black and transparent. The finished scene is then added to the
					// scene.
					this.m_finishedScene.m_sprite.m_alpha=0.0f;
					this.m_finishedScene.p_FadeTo(1.0f,0).p_SetTransition((new c_TransitionLinear().m_TransitionLinear_new())).p_SetDurationInFrames(60);
					this.m_finishedScene.p_StartAnimation();
					c_PuzzleTile[] t_3=this.m_tiles;
					int t_4=0;
					while(t_4<bb_std_lang.length(t_3)){
						c_PuzzleTile t_tile2=t_3[t_4];
						t_4=t_4+1;
						t_tile2.p_FadeToColor(0.0f,0.0f,0.0f,0).p_SetTransition((new c_TransitionLinear().m_TransitionLinear_new())).p_SetDurationInFrames(60);
						t_tile2.p_FadeTo(0.0f,0).p_SetTransition((new c_TransitionLinear().m_TransitionLinear_new())).p_SetDurationInFrames(60);
						t_tile2.p_StartAnimation();
					}
					this.p_Add3(this.m_finishedScene,"currentScene");
				}
				// The foreground is raised above the finished scene that was just added.
				if(this.m_foreground!=null){
					this.p_GetSceneManager().m_eventManager.p_ComponentToFront(this.m_foreground);
				}
			}
			return this.m_levelCompleted;
		}
	}
	@Override
	public final void p_OnUpdate2(float t_deltaTime){
		super.p_OnUpdate2(t_deltaTime);
		// Once the level is complete, the footer background is hidden on every frame.
		if(this.p_IsLevelCompleted()){
			this.m_footer.m_bg.m_sprite.m_visible=false;
		}
		// The foreground is raised over the tiles only until completion. The footer, home button
		// and console are raised after it, in that order, on every frame.
		if(this.m_foreground!=null && !this.m_levelCompleted){
			this.p_GetSceneManager().m_eventManager.p_ComponentToFront(this.m_foreground);
		}
		this.m_footer.p_ToFront();
		this.p_GetSceneManager().m_eventManager.p_ComponentToFront(this.m_homeButton);
		this.p_GetSceneManager().m_eventManager.p_ComponentToFront(this.m_gameConsole);
	}
	@Override
	public final void p_CreateBackground(){
		// The background image comes from the level's backgroundImage key and is centred on the
		// virtual display.
		c_Actor t_bg=new c_Actor().m_Actor_new3(this.m_config.p_GetValue2(this.p_GetLevelSectionName(),"backgroundImage"));
		t_bg.p_Set10(c_BaseApplication.m_instance.m_virtualDisplay.m_virtualWidth/2.0f,c_BaseApplication.m_instance.m_virtualDisplay.m_virtualHeight/2.0f);
		this.p_Add3(t_bg,"currentScene");
	}
	public final void p_SetOffset(int t_x,int t_y){
		// Uses the same placement formula as p_CreateSilhouette, so setOffset(10, 5) gives the
		// same spot as data-file offsets of 10 and 5.
		this.m_silhouette.p_Set10(c_BaseApplication.m_instance.m_virtualDisplay.m_virtualWidth/2.0f+(float)(t_x),c_BaseApplication.m_instance.m_virtualDisplay.m_virtualHeight/2.0f-70.0f+(float)(t_y));
	}
	@Override
	public final c_VMValue p_Exec(c_VMScope t_scope,c_VMValue t_args[],String t_functionName){
		String t_3=t_functionName;
		if(t_3.compareTo("setOffset")==0){
			// The function expects exactly two arguments, and their float values are truncated to
			// int. Every call, whatever the function name, then goes on to the base p_Exec, whose
			// result is returned.
			c_MiniCValidator.m_ArgsCountEquals(t_args,2);
			this.p_SetOffset((int)t_args[0].m_dataFloat,(int)t_args[1].m_dataFloat);
		}
		return super.p_Exec(t_scope,t_args,t_functionName);
	}
	@Override
	public final void p_PrintLevelData(){
		this.m_gameConsole.p_AddLine("[Puzzle-"+String.valueOf(this.m_level)+"]");
		// Lines are keyed by tile id, so each id yields one line.
		c_IntMap5 t_tiles=(new c_IntMap5().m_IntMap_new());
		c_PuzzleTile[] t_=this.m_tiles;
		int t_2=0;
		while(t_2<bb_std_lang.length(t_)){
			c_PuzzleTile t_t=t_[t_2];
			t_2=t_2+1;
			// Builds a line such as "Tile3 = 120, 340, game/1/tile3.png", the same form the loader
			// reads. It uses the tile's current sprite position, truncated to int.
			String t_tmp="Tile"+String.valueOf(t_t.m_id)+" = "+String.valueOf((int)(t_t.m_sprite.m_position.m_x))+", "+String.valueOf((int)(t_t.m_sprite.m_position.m_y));
			t_tmp=t_tmp+", "+t_t.m_fileName;
			t_tiles.p_Set18(t_t.m_id,t_tmp);
		}
		// Inverts the silhouette placement: with a width of 1024 and an x of 522, it prints 10.
		this.m_gameConsole.p_AddLine("silhouetteOffsetX = "+String.valueOf((int)(this.m_silhouette.m_sprite.m_position.m_x-c_BaseApplication.m_instance.m_virtualDisplay.m_virtualWidth/2.0f)));
		this.m_gameConsole.p_AddLine("silhouetteOffsetY = "+String.valueOf((int)(this.m_silhouette.m_sprite.m_position.m_y-(c_BaseApplication.m_instance.m_virtualDisplay.m_virtualHeight/2.0f-70.0f))));
		c_ValueEnumerator5 t_e=t_tiles.p_Values().p_ObjectEnumerator();
		while(t_e.p_HasNext()){
			String t_tmp2=t_e.p_NextObject();
			this.m_gameConsole.p_AddLine(t_tmp2);
		}
	}
	@Override
	public final void p_EnableEditMode(boolean t_v){
		if(t_v){
			// The flag is static, so it switches edit mode for every tile at once.
			c_PuzzleTile.m_editMode=true;
			c_PuzzleTile[] t_=this.m_tiles;
			int t_2=0;
			while(t_2<bb_std_lang.length(t_)){
				c_PuzzleTile t_tile=t_[t_2];
				t_2=t_2+1;
				// Every tile animates to its target with scale 1 and no rotation, and is marked in
				// place. In edit mode, in-place tiles can still be dragged.
				t_tile.p_MoveTo(t_tile.m_inPlacePosition.m_x,t_tile.m_inPlacePosition.m_y,0).p_SetTransition((new c_TransitionOut().m_TransitionOut_new((new c_TransitionElastic().m_TransitionElastic_new())))).p_SetDurationInFrames(60);
				t_tile.p_ScaleTo(1.0f,1.0f,0).p_SetTransition((new c_TransitionOut().m_TransitionOut_new((new c_TransitionElastic().m_TransitionElastic_new())))).p_SetDurationInFrames(60);
				t_tile.p_RotateTo(0.0f,0).p_SetTransition((new c_TransitionOut().m_TransitionOut_new((new c_TransitionElastic().m_TransitionElastic_new())))).p_SetDurationInFrames(60);
				t_tile.m_inPlace=true;
				this.m_footer.m_eventManager.p_ComponentToFront(this.m_footer);
			}
			if(this.m_foreground!=null){
				// The foreground is made fully transparent while editing and set back to opaque
				// when edit mode ends.
				this.m_foreground.m_alpha=0.0f;
			}
			this.m_gameConsole.p_AddLine("Editmode enabled.");
		}else{
			// Leaving edit mode neither moves the tiles nor clears their m_inPlace flags.
			c_PuzzleTile.m_editMode=false;
			this.m_gameConsole.p_AddLine("Editmode disabled.");
			if(this.m_foreground!=null){
				this.m_foreground.m_alpha=1.0f;
			}
		}
		if(c_PuzzleTile.m_editMode){
			this.p_GetSceneManager().m_eventManager.p_ComponentToFront(this.m_gameConsole);
		}
	}
}
