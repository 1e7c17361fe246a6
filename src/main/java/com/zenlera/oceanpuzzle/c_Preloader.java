package com.zenlera.oceanpuzzle;

/**
 * Counts resources asked for and resources done; loading lasts while some remain.
 */
class c_Preloader{
	int m_resourcesToLoad=0;
	int m_resourcesLoaded=0;
	c_Image m_background=null;
	public final c_Preloader m_Preloader_new(){
		return this;
	}
	public final boolean p_IsLoading(){
		return m_resourcesLoaded<m_resourcesToLoad;
	}
	/**
	 * Draws the loader bar filled in proportion to what is done, in device pixels.
	 */
	public final void p_OnRender(){
		float t_progress=1.0f;
		// With nothing to load the bar shows full, and no 0/0 division happens.
		if(m_resourcesToLoad>0){
			// Example: 3 of 4 done gives 0.75; the clamp caps extra completions at 1.
			t_progress=bb_math.g_Clamp2((float)(m_resourcesLoaded)/(float)(m_resourcesToLoad),0.0f,1.0f);
		}
		bb_preloader.g_RenderLoaderBar(t_progress,1.0f,-1.0f);
	}
	/**
	 * Clears the counts and the snapshot, so the next loading phase starts afresh.
	 */
	public final void p_Reset(){
		m_resourcesToLoad=0;
		m_resourcesLoaded=0;
		m_background=null;
	}
}
