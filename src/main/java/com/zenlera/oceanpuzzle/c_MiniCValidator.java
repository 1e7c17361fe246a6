package com.zenlera.oceanpuzzle;

class c_MiniCValidator{
	/**
	 * A wrong argument count is a runtime error naming the expected count.
	 */
	public static void m_ArgsCountEquals(c_VMValue[] t_args,int t_count){
		// For example, expecting 2 with 3 given reports "Function expects 2 argument(s), got 3".
		if(bb_std_lang.length(t_args)!=t_count){
			throw new c_MiniCRuntimeError().m_MiniCRuntimeError_new("Function expects "+String.valueOf(t_count)+" argument(s), got "+String.valueOf(bb_std_lang.length(t_args)));
		}
	}
}
