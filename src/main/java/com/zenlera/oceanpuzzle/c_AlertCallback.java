/*
 * Receives the index and title of the alert button pressed.
 */
package com.zenlera.oceanpuzzle;

interface c_AlertCallback{
	public void p_OnAlertCallback(int t_buttonIndex,String t_buttonTitle);
}
