/*
 * Holds scenes by name and drives transitions through m_state. State 0 registers the current
 * scene, calls p_OnEnter, fades in and moves to 1, and state 1 idles. State 2, set by p_Goto,
 * waits for the fader to finish, or not at all without a fader. Then p_SwitchScenes leaves the old
 * scene and returns to 0.
 */
package com.zenlera.oceanpuzzle;

class c_SceneManager extends Object implements c_Updateable,c_StateMachine,c_FileChanged{
	c_Fadable m_fader=null;
	c_StringMap2 m_scenes=null;
	c_SceneInterface m_currentScene=null;
	int m_state=0;
	c_EventManagerInterface m_eventManager=null;
	c_SceneInterface m_nextScene=null;
	boolean m_reloadScene=false;
	/**
	 * The first scene added becomes current. m_scenes must already exist, which the constructor's
	 * p_Init ensures.
	 */
	public final void p_Add2(String t_sceneName,c_SceneInterface t_scene){
		if(m_scenes.p_IsEmpty()){
			m_currentScene=t_scene;
		}
		t_scene.p_SetName(t_sceneName);
		t_scene.p_SetSceneManager(this);
		m_scenes.p_Set5(t_sceneName,t_scene);
	}
	public final void p_Init(){
		m_state=0;
		m_scenes=new c_StringMap2().m_StringMap_new();
	}
	public final c_SceneManager m_SceneManager_new(){
		p_Init();
		return this;
	}
	public final c_SceneInterface p_Goto(String t_sceneName){
		// A repeated request for the pending scene returns it without restarting the fade.
		if(m_nextScene!=null && m_nextScene.p_GetName().compareTo(t_sceneName)==0){
			return m_nextScene;
		}
		m_state=2;
		if(m_fader!=null){
			m_eventManager.p_ComponentToFront(m_fader);
			m_fader.p_FadeOut();
		}
		m_nextScene=m_scenes.p_Get(t_sceneName);
		if(m_nextScene==null){
			bb_std_lang.error("Scene "+t_sceneName+" not found!");
		}
		return m_nextScene;
	}
	public final void p_SwitchScenes(){
		m_currentScene.p_OnLeave();
		if(m_eventManager!=null){
			m_eventManager.p_RemoveComponent(m_currentScene);
		}
		m_currentScene=m_nextScene;
		m_state=0;
	}
	public final void p_OnUpdate2(float t_delta){
		// A reload switches to the same scene, so state 0 runs its p_OnEnter again on this same
		// update.
		if(m_reloadScene){
			m_reloadScene=false;
			m_nextScene=m_currentScene;
			p_SwitchScenes();
		}
		if(m_currentScene==null){
			bb_std_lang.error("No active scene found!");
		}
		int t_1=m_state;
		if(t_1==0){
			if(m_eventManager!=null){
				m_eventManager.p_RegisterComponent(m_currentScene,"",127);
			}
			m_currentScene.p_OnEnter();
			m_state=1;
			if(m_fader!=null){
				m_eventManager.p_ComponentToFront(m_fader);
				m_fader.p_FadeIn();
			}
		}else{
			if(t_1==1){
			}else{
				if(t_1==2){
					if(m_fader!=null){
						if(m_fader.p_IsFinished()){
							p_SwitchScenes();
						}
					}else{
						p_SwitchScenes();
					}
				}
			}
		}
	}
	public final c_SceneInterface p_Get(String t_sceneName){
		return m_scenes.p_Get(t_sceneName);
	}
}
