package com.zenlera.oceanpuzzle;

/**
 * The music on/off button: a two-frame checkbox, frame 0 on and frame 1 off. Its state is the
 * sound manager's music switch, not a saved file.
 */
class c_SoundButton extends c_CheckboxButton{
	String m_soundFile="";
	float m_soundVolume=1.0f;
	public final c_SoundButton m_SoundButton_new(String t_file){
		super.m_CheckboxButton_new(t_file);
		return this;
	}
	/**
	 * Shows the current music state and, when it is on, plays m_soundFile.
	 */
	public final void p_Start(){
		// The frame follows the run-wide music switch, so the button looks right in every scene.
		if(m_soundManager.m_musicEnabled){
			m_sprite.m_frame=0.0f;
		}else{
			m_sprite.m_frame=1.0f;
		}
		if(p_IsChecked()){
			m_soundManager.p_PlayMusic(m_soundFile,m_soundVolume);
		}
	}
	public final void p_OnTouchHit(c_TouchEvent t_touchEvent){
		if(p_IsChecked()){
			m_sprite.m_frame=1.0f;
		}else{
			m_sprite.m_frame=0.0f;
		}
		// The switch is stored on the sound manager, so other scenes' buttons pick up this choice.
		m_soundManager.m_musicEnabled=p_IsChecked();
		// The click plays whichever way the switch goes; the music starts or stops after it.
		m_soundManager.p_PlaySfx("click",1.0f,0.0f,-1,0);
		if(p_IsChecked()){
			m_soundManager.p_PlayMusic(m_soundFile,m_soundVolume);
		}else{
			m_soundManager.p_StopMusic();
		}
	}
}
