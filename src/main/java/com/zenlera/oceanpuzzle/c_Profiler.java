package com.zenlera.oceanpuzzle;

/**
 * Times nested named sections and prints each one's time when it is done. Only a profiler that
 * was made is used; the game makes none, so m_GetInstance stays null and profiling is off.
 */
class c_Profiler{
	static c_Profiler m_instance;
	String[] m_names=new String[64];
	int[] m_starts=new int[64];
	int m_depth=0;
	public static c_Profiler m_GetInstance(){
		return m_instance;
	}
	/**
	 * Sections deeper than 64 are not timed.
	 */
	public final void p_Start2(String t_name){
		if(m_depth<64){
			m_names[m_depth]=t_name;
			m_starts[m_depth]=bb_app.g_Millisecs();
		}
		// The depth grows even past 64, so each p_Done still pairs with its own p_Start2.
		m_depth+=1;
	}
	public final void p_Done(){
		// A p_Done without a matching p_Start2 is ignored and never drives the depth negative.
		if(m_depth==0){
			return;
		}
		m_depth-=1;
		if(m_depth<64){
			bb_std_lang.print(m_names[m_depth]+": "+String.valueOf(bb_app.g_Millisecs()-m_starts[m_depth])+" ms");
		}
	}
}
