package com.zenlera.oceanpuzzle;

/**
 * A store product as c_MonkeyStore knows it. The billing native gives no product details, so the
 * title is the identifier.
 */
class c_Product{
	String m__identifier="";
	String m__title="";
	/**
	 * Read through p_Type: 1 consumable, 2 non-consumable, 0 until set.
	 */
	int m__type=0;
	public final c_Product m_Product_new(){
		return this;
	}
	public final String p_Identifier(){
		return m__identifier;
	}
	public final String p_Title(){
		return m__title;
	}
	/**
	 * 1 consumable, 2 non-consumable.
	 */
	public final int p_Type(){
		return m__type;
	}
}
