/*
 * Shuffles puzzle tiles in place, swapping each position, in order, with a randomly drawn index
 * from the whole array.
 */
package com.zenlera.oceanpuzzle;

abstract class c_ArrayUtil extends Object{
	public static void m_Shuffle(c_PuzzleTile[] t_input){
		int t_len=bb_std_lang.length(t_input);
		for(int t_idx=0;t_idx<t_len;t_idx=t_idx+1){
			// Floor turns the float draw into an index, e.g. length 4 and draw 2.7 give 2.
			int t_randomIdx=(int)(float)Math.floor(bb_random.g_Rnd2(0.0f,(float)(t_len)));
			c_PuzzleTile t_swap=t_input[t_idx];
			t_input[t_idx]=t_input[t_randomIdx];
			t_input[t_randomIdx]=t_swap;
		}
	}
}
