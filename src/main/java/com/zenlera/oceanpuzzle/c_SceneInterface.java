/*
 * Contract the scene manager needs to name a scene and attach itself.
 */
package com.zenlera.oceanpuzzle;

interface c_SceneInterface extends c_State{
	void p_SetName(String t_name);
	void p_SetSceneManager(c_SceneManager t_sceneManager);
	String p_GetName();
}
