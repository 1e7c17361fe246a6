/*
 * Receives whether the parental gate let the user through.
 */
package com.zenlera.oceanpuzzle;

interface c_ParentalGateCallback{
	void p_OnParentalGate(boolean t_isGranted);
}
