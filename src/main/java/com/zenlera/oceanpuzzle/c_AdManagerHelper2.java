/*
 * Picks one banner ad provider at random, weighted by each provider's entry in the weight map.
 * Banner weights are summed in a first pass, a value in 0..sum is drawn, and a second pass over
 * the same map in the same order subtracts weights until it goes negative.
 */
package com.zenlera.oceanpuzzle;

abstract class c_AdManagerHelper2 extends Object{
	public static c_Banner m_GetRandomProvider(c_StringMap7 t_adProviders, c_StringMap5 t_adProvidersWeight){
		float t_sumWeight=0.0f;
		c_NodeEnumerator t_=t_adProviders.p_ObjectEnumerator();
		while(t_.p_HasNext()){
			c_Node22 t_adProvider=t_.p_NextObject();
			if (bb_std_lang.as(c_Banner.class,t_adProvider.p_Value())==null) continue;
			t_sumWeight+=(float)t_adProvidersWeight.p_Get(t_adProvider.p_Key());
			bb_std_lang.print("sumweight:  "+String.valueOf(t_sumWeight));
		}
		c_AdProvider t_selectedAdProvider=null;
		float t_randomNumber=bb_random.g_Rnd2(0.0f,t_sumWeight);
		bb_std_lang.print("random: "+String.valueOf(t_randomNumber)+" (sumWeight: "+String.valueOf(t_sumWeight)+")");
		c_NodeEnumerator t_2=t_adProviders.p_ObjectEnumerator();
		while(t_2.p_HasNext()){
			c_Node22 t_adProvider2=t_2.p_NextObject();
			// Both loops must apply this same filter, or the drawn value would no longer line up
			// with the summed weights.
			if (bb_std_lang.as(c_Banner.class,t_adProvider2.p_Value())==null) continue;
			t_randomNumber-=(float)t_adProvidersWeight.p_Get(t_adProvider2.p_Key());
			// For example, weights 1 and 1 with a draw of 0.4 give 0.4-1=-0.6, so the first banner
			// is chosen.
			if(t_randomNumber<0.0f){
				t_selectedAdProvider=t_adProvider2.p_Value();
				break;
			}
		}
		return bb_std_lang.as(c_Banner.class,t_selectedAdProvider);
	}
}
