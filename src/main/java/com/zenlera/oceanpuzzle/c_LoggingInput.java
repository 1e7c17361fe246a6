package com.zenlera.oceanpuzzle;

/**
 * Receives lines of output (the game console).
 */
interface c_LoggingInput{
	/**
	 * Each call delivers one line of output.
	 */
	public void p_AddLine(String t_line);
}
