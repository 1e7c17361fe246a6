/*
 * Base for puzzle game scenes. Entering loads the ini configuration and builds sounds, background,
 * home button, balloon image and a game console whose script VM exposes named functions. Leaving
 * releases these and clears the "currentScene" components. Updates add balloons at random once the
 * subclass reports the level completed. Console calls to printLevelData, editMode and reset come
 * back through p_Exec to the abstract hooks.
 */
package com.zenlera.oceanpuzzle;

abstract class c_SceneToddlerBase extends c_Scene implements c_Updateable,c_IVMDelegate,c_ISetLevel,c_BackButtonHandler{
	String m_levelDataFile="";
	float m_fontScale=0.0f;
	c_AdManager m_adManager=null;
	c_IniReader m_config=null;
	c_HomeButton m_homeButton=null;
	c_Image m_balloon=null;
	c_GameConsole m_gameConsole=null;
	int m_level=0;
	public final c_SceneToddlerBase m_SceneToddlerBase_new(){
		super.m_Scene_new();
		m_levelDataFile="monkey://data/data/puzzles.ini";
		m_fontScale=1.0f;
		return this;
	}
	boolean m_levelCompleted=false;
	/**
	 * Back always navigates to "menu" and reports the event as handled.
	 */
	public final boolean p_OnBack(){
		p_GetSceneManager().p_Goto("menu");
		return true;
	}
	public final void p_LoadConfig(){
		m_config=c_IniReader.m_Load(m_levelDataFile);
	}
	public final void p_LoadSounds(){
		// The directory is set before loading so each listed file resolves against it. Only keys
		// named "sound" in that section are loaded.
		c_BaseApplication.m_soundManager.m_directory=m_config.p_GetValue2("sounds","directory");
		c_Enumerator13 t_=m_config.p_GetSection("sounds").m_keys.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_IniKey t_iniKey=t_.p_NextObject();
			if(t_iniKey.m_name.compareTo("sound")==0){
				c_BaseApplication.m_soundManager.p_Load(t_iniKey.m_value,"");
			}
		}
	}
	public final void p_CreateHomeButton(){
		String t_imageFile=m_config.p_GetValue2("homeButton","image");
		int t_x=m_config.p_GetValueAsInt("homeButton","x");
		int t_y=m_config.p_GetValueAsInt("homeButton","y");
		int t_unlockedX=m_config.p_GetValueAsInt("homeButton","unlockedX");
		int t_unlockedY=m_config.p_GetValueAsInt("homeButton","unlockedY");
		int t_lockTime=m_config.p_GetValueAsInt("homeButton","lockTime");
		m_homeButton=new c_HomeButton().m_HomeButton_new(t_imageFile,(new c_Vector2D().m_Vector2D_new(t_x,t_y)),(new c_Vector2D().m_Vector2D_new(t_unlockedX,t_unlockedY)));
		m_homeButton.m_lockingTime=t_lockTime;
		m_homeButton.m_soundManager=c_BaseApplication.m_soundManager;
		p_Add3(m_homeButton,"currentScene");
	}
	public final void p_CreateBalloonImage(){
		String t_imageFile=m_config.p_GetValue2("balloon","image");
		int t_w=m_config.p_GetValueAsInt("balloon","imageWidth");
		int t_h=m_config.p_GetValueAsInt("balloon","imageHeight");
		int t_imgFrames=m_config.p_GetValueAsInt("balloon","imageFrames");
		int t_fallDown=m_config.p_GetValueAsInt("balloon","fallDown");
		// Only a value of 1 changes the static flag, and this method never sets it back to false.
		if(t_fallDown==1){
			c_Balloon.m_fallDown=true;
		}
		// Zero frames loads a single image and ignores the width and height values.
		if(t_imgFrames==0){
			m_balloon=bb_graphics.g_LoadImage(t_imageFile,1,1);
		}else{
			m_balloon=bb_graphics.g_LoadImage2(t_imageFile,t_w,t_h,t_imgFrames,1);
		}
	}
	public void p_OnEnter(){
		// p_LoadConfig must come first because every later step reads m_config.
		p_LoadConfig();
		p_LoadSounds();
		p_CreateBackground();
		p_CreateHomeButton();
		p_CreateBalloonImage();
		m_gameConsole=new c_GameConsole();
		m_gameConsole.m_fontScale=m_fontScale;
		m_gameConsole.m_virtualDisplay=c_BaseApplication.m_instance.m_virtualDisplay;
		m_gameConsole.m_eventManager=p_GetSceneManager().m_eventManager;
		m_gameConsole.m_lines=new c_StringStack().m_StringStack_new();
		m_gameConsole.m_vm=new c_DefaultVM();
		m_gameConsole.m_vm.m_vm=new c_VM();
		// The wrapper and the inner VM share one global scope, so the functions registered below
		// are visible to both.
		m_gameConsole.m_vm.m_globalScope=m_gameConsole.m_vm.m_vm.m_globalScope=new c_VMScope().m_VMScope_new2();
		m_gameConsole.m_vm.m_logger=m_gameConsole;
		// t_names and t_delegates are parallel arrays: entry i names the function that delegate i
		// answers. For example, "setHeight" goes to the console and "reset" goes to this scene.
		String[] t_names=new String[]{"print","info","version","exit","minimize","maximize","setHeight","printLevelData","editMode","reset"};
		c_IVMDelegate[] t_delegates=new c_IVMDelegate[]{m_gameConsole.m_vm,m_gameConsole.m_vm,m_gameConsole.m_vm,m_gameConsole.m_vm,m_gameConsole,m_gameConsole,m_gameConsole,this,this,this};
		for(int t_i=0;t_i<bb_std_lang.length(t_names);t_i=t_i+1){
			m_gameConsole.m_vm.m_globalScope.p_SetVariable(t_names[t_i],c_VMValue.m_CreateDelegate(t_delegates[t_i]));
		}
		p_Add3(m_gameConsole,"currentScene");
	}
	public void p_OnLeave(){
		if(m_adManager!=null){
			m_adManager.p_Hide();
		}
		m_balloon=null;
		m_gameConsole=null;
		m_homeButton=null;
		p_ClearComponents();
	}
	public final void p_RenderBalloonsWhenLevelIsFinished(){
		if(p_IsLevelCompleted()){
			c_Balloon t_balloon=new c_Balloon().m_Balloon_new(m_balloon);
			t_balloon.m_soundManager=c_BaseApplication.m_soundManager;
			// A balloon is created on every update but added only when the draw in 0..100 exceeds
			// 95, roughly one update in twenty. The home button is then brought back on top.
			if(bb_random.g_Rnd2(0.0f,100.0f)>95.0f){
				p_Add3(t_balloon,"currentScene");
				p_GetSceneManager().m_eventManager.p_ComponentToFront(m_homeButton);
			}
		}
	}
	public void p_OnUpdate2(float t_deltaTime){
		p_RenderBalloonsWhenLevelIsFinished();
		p_GetSceneManager().m_eventManager.p_ComponentToFront(m_homeButton);
	}
	public final void p_SetLevel(int t_level){
		this.m_level=t_level;
	}
	public c_VMValue p_Exec(c_VMScope t_scope,c_VMValue[] t_params,String t_funcName){
		String t_4=t_funcName;
		if(t_4.compareTo("printLevelData")==0){
			c_MiniCValidator.m_ArgsCountEquals(t_params,0);
			p_PrintLevelData();
		}else{
			if(t_4.compareTo("editMode")==0){
				c_MiniCValidator.m_ArgsCountEquals(t_params,1);
				// The argument is truncated to int, so 0.7 turns edit mode off and 1.5 turns it
				// on.
				p_EnableEditMode(true && (int)(t_params[0].m_dataFloat)!=0);
			}else{
				if(t_4.compareTo("reset")==0){
					c_MiniCValidator.m_ArgsCountEquals(t_params,0);
					p_Reset();
				}
			}
		}
		// Every function, including names not handled here, returns the float 0.
		return c_VMValue.m_CreateFloat(0.0f);
	}
	public abstract void p_PrintLevelData();
	public abstract void p_CreateBackground();
	public abstract boolean p_IsLevelCompleted();
	public abstract void p_EnableEditMode(boolean t_enabled);
	public abstract void p_Reset();
}
