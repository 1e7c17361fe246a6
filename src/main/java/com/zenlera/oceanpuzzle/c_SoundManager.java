package com.zenlera.oceanpuzzle;

/**
 * Loads sounds and plays them by name, and plays the music that the sound button switches. The
 * music switch lives here, so it lasts as long as the sound manager (the whole run).
 */
class c_SoundManager{
	String m_directory="";
	c_Preloader m_preloader=null;
	c_StringMap m_sounds=null;
	int m_nextChannel=0;
	boolean m_musicEnabled=true;
	String m_music="";
	public final c_SoundManager m_SoundManager_new(){
		m_sounds=new c_StringMap().m_StringMap_new();
		return this;
	}
	/**
	 * Loads m_directory + file. The name is the given name, or when it is "" the file name
	 * without folder and extension: "sfx/drop_success1.wav" gives "drop_success1". A sound
	 * loaded again under the same name replaces the old one. A missing file ends the run.
	 */
	public final void p_Load(String t_file,String t_name){
		String t_path=t_file;
		// An empty directory leaves the path as given; a slash is added only when the directory
		// lacks one.
		if(m_directory.length()!=0){
			if(m_directory.endsWith("/")){
				t_path=m_directory+t_file;
			}else{
				t_path=m_directory+"/"+t_file;
			}
		}
		String t_id=t_name;
		if(t_id.length()==0){
			t_id=t_file;
			int t_slash=t_id.lastIndexOf("/");
			if(t_slash!=-1){
				t_id=t_id.substring(t_slash+1);
			}
			int t_dot=t_id.lastIndexOf(".");
			// t_dot>0 keeps a name that starts with a dot whole: ".wav" stays ".wav".
			if(t_dot>0){
				t_id=t_id.substring(0,t_dot);
			}
		}
		if(m_preloader!=null){
			// Counted before the load and marked done after it, so the preloader shows the sound
			// as pending meanwhile.
			m_preloader.m_resourcesToLoad+=1;
		}
		gxtkSample t_sample=gxtkAudio.LoadSample(bb_data.g_FixDataPath(t_path));
		if(t_sample==null){
			bb_std_lang.error("Sound not found: "+t_path);
		}
		m_sounds.p_Set4(t_id,t_sample);
		if(m_preloader!=null){
			m_preloader.m_resourcesLoaded+=1;
		}
	}
	/**
	 * Plays a loaded sound; an unknown name plays nothing. Channel -1 takes the next of 32
	 * channels in turn. Loop 1 repeats the sound. Pan is not applied.
	 */
	public final void p_PlaySfx(String t_name,float t_volume,float t_pan,int t_channel,int t_loop){
		gxtkSample t_sample=(gxtkSample)(m_sounds.p_Get(t_name));
		if(t_sample==null){
			return;
		}
		int t_ch=t_channel;
		// An explicit channel is used as given and does not move the rotation.
		if(t_ch<0){
			t_ch=m_nextChannel;
			// Example: after channel 31 the next automatic channel is 0 again.
			m_nextChannel=(m_nextChannel+1)%32;
		}
		gxtkAudio.SetVolume(t_ch,t_volume);
		gxtkAudio.PlaySample(t_sample,t_ch,t_loop);
	}
	/**
	 * Starts the music looping, unless that file is already playing; the volume is set either
	 * way.
	 */
	public final void p_PlayMusic(String t_file,float t_volume){
		gxtkAudio.SetMusicVolume(t_volume);
		// Comparing file names lets every scene call this without restarting a track that is
		// already playing.
		if(m_music.compareTo(t_file)!=0){
			gxtkAudio.PlayMusic(bb_data.g_FixDataPath(t_file),1);
			m_music=t_file;
		}
	}
	public final void p_StopMusic(){
		gxtkAudio.StopMusic();
		// Clearing the name makes the next p_PlayMusic start the track again, even for the same
		// file.
		m_music="";
	}
}
