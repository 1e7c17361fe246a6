package com.zenlera.oceanpuzzle;

class bb_asyncloaders{
	/**
	 * Starts loading on a worker thread; the callback comes from a later g_UpdateAsyncEvents,
	 * with the image or null.
	 */
	public static int g_LoadImageAsync(String t_path,int t_frames,int t_flags,c_IOnLoadImageComplete t_onComplete){
		// No handle to the loader is returned, and the result is always 0.
		c_AsyncImageLoader t_loader=(new c_AsyncImageLoader()).m_AsyncImageLoader_new(t_path,t_frames,t_flags,t_onComplete);
		t_loader.Start();
		return 0;
	}
}
