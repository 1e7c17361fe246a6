/*
 * Callback receiving the loaded image, its path and the event source.
 */
package com.zenlera.oceanpuzzle;

interface c_IOnLoadImageComplete{
	public void p_OnLoadImageComplete(c_Image t_image,String t_path,c_IAsyncEventSource t_source);
}
