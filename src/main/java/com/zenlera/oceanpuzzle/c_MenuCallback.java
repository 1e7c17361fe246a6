package com.zenlera.oceanpuzzle;

/**
 * Told when an entry of a menu is clicked; the event's m_object is the menu.
 */
interface c_MenuCallback{
	/**
	 * Cast t_menuEvent.m_object to c_Menu to read the clicked entry.
	 */
	public void p_OnMenuClick(c_TouchEvent t_menuEvent);
}
