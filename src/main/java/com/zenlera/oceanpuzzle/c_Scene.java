/*
 * Base for scenes that the scene manager names and links to itself. Components added through it
 * are registered with the manager's event manager, so p_SetSceneManager must run first, as
 * c_SceneManager.p_Add2 does, before p_Add3 or p_ClearComponents.
 */
package com.zenlera.oceanpuzzle;

abstract class c_Scene extends Object implements c_SceneInterface{
	String m_name="";
	c_SceneManager m_sceneManager=null;
	public final c_Scene m_Scene_new(){
		return this;
	}
	public final void p_SetName(String t_name){
		this.m_name=t_name;
	}
	public final void p_SetSceneManager(c_SceneManager t_sceneManager){
		this.m_sceneManager=t_sceneManager;
	}
	public final c_SceneManager p_GetSceneManager(){
		return m_sceneManager;
	}
	public final String p_GetName(){
		return m_name;
	}
	public final void p_Add3(Object t_component,String t_namespace){
		m_sceneManager.m_eventManager.p_RegisterComponent(t_component,t_namespace,127);
	}
	public final void p_ClearComponents(){
		m_sceneManager.m_eventManager.p_ClearNamespace("currentScene");
	}
	public abstract void p_OnEnter();
	public abstract void p_OnLeave();
}
