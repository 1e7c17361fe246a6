package com.zenlera.oceanpuzzle;

/**
 * Registry of async event sources (image loaders, HTTP requests, the store), polled once per
 * update.
 */
class bb_asyncevent{
	/**
	 * Registered sources in the order they were added. Must be reset at start.
	 */
	static c_List g__sources=(new c_List()).m_List_new();
	/**
	 * Sources are polled in the order they were added.
	 */
	public static int g_AddAsyncEventSource(c_IAsyncEventSource t_source){
		g__sources.p_AddLast(t_source);
		return 0;
	}
	/**
	 * This may be called while g_UpdateAsyncEvents walks the list, because the enumerator skips
	 * unlinked nodes.
	 */
	public static int g_RemoveAsyncEventSource(c_IAsyncEventSource t_source){
		g__sources.p_Remove(t_source);
		return 0;
	}
	/**
	 * A source may remove itself (or add others) while it is polled; the walk goes on after it.
	 */
	public static int g_UpdateAsyncEvents(){
		c_Enumerator3 t_=g__sources.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			// Every entry must implement c_IAsyncEventSource, or the cast throws.
			Object t_source=t_.p_NextObject();
			((c_IAsyncEventSource)t_source).p_UpdateAsyncEvents();
		}
		return 0;
	}
}
