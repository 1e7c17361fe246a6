/*
 * Picks one full-screen ad provider at random, with each provider's chance set by its weight. It
 * is a roulette selection: the first pass sums the weights of entries whose value is a
 * c_FullscreenAd, a random number is drawn in 0..sum, and a second pass subtracts those same
 * weights in the same order until the number drops below zero.
 */
package com.zenlera.oceanpuzzle;

abstract class c_AdManagerHelper extends Object{
	public static c_FullscreenAd m_GetRandomProvider(c_StringMap7 t_adProviders, c_StringMap5 t_adProvidersWeight){
		float t_sumWeight=0.0f;
		c_NodeEnumerator t_=t_adProviders.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Node22 t_adProvider=t_.p_NextObject();
			// Entries that are not full-screen ads are skipped in both passes, so they add nothing
			// to the total and can never be picked.
			if (bb_std_lang.as(c_FullscreenAd.class,t_adProvider.p_Value())==null) continue;
			t_sumWeight+=(float)t_adProvidersWeight.p_Get(t_adProvider.p_Key());
			bb_std_lang.print("sumweight:  "+String.valueOf(t_sumWeight));
		}
		c_AdProvider t_selectedAdProvider=null;
		float t_randomNumber=bb_random.g_Rnd2(0.0f,t_sumWeight);
		bb_std_lang.print("random: "+String.valueOf(t_randomNumber)+" (sumWeight: "+String.valueOf(t_sumWeight)+")");
		c_NodeEnumerator t_2=t_adProviders.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_Node22 t_adProvider2=t_2.p_NextObject();
			if (bb_std_lang.as(c_FullscreenAd.class,t_adProvider2.p_Value())==null) continue;
			t_randomNumber-=(float)t_adProvidersWeight.p_Get(t_adProvider2.p_Key());
			// With weights 2 and 3 (sum 5) and a draw of 3.5: 3.5-2=1.5 keeps going, then
			// 1.5-3=-1.5 picks the second provider; if no entry qualifies, the selection stays
			// null.
			if(t_randomNumber<0.0f){
				t_selectedAdProvider=t_adProvider2.p_Value();
				break;
			}
		}
		return bb_std_lang.as(c_FullscreenAd.class,t_selectedAdProvider);
	}
}
