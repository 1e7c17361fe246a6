package com.zenlera.oceanpuzzle;

/**
 * A menu that remembers which entry was clicked last.
 */
interface c_Menu{
	/**
	 * The implementing menu decides how its entries are numbered.
	 */
	public int p_GetLastClickedEntry();
}
