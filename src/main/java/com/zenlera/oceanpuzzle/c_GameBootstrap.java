package com.zenlera.oceanpuzzle;

/**
 * Adds the scenes when the application is created. The first scene added is entered first.
 */
class c_GameBootstrap implements c_Bootstrap{
	public final c_GameBootstrap m_GameBootstrap_new(){
		return this;
	}
	public final void p_Run(c_DefaultApplication t_app){
		// p_Run receives the application as a c_DefaultApplication, but the scene manager is
		// reached through c_BaseApplication, so this expects one.
		c_SceneManager t_sceneManager=bb_std_lang.as(c_BaseApplication.class,t_app).p_GetSceneManager();
		t_sceneManager.p_Add2("menu",(new c_SceneToddlerDefaultMenu()).m_SceneToddlerDefaultMenu_new("data/menu.ini"));
		t_sceneManager.p_Add2("game",(new c_PuzzleScene()).m_PuzzleScene_new());
	}
}
