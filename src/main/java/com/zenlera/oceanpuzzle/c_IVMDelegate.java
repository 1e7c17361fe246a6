/*
 * Callable given a scope, parameter values and an instance name; returns a value.
 */
package com.zenlera.oceanpuzzle;

interface c_IVMDelegate{
	public c_VMValue p_Exec(c_VMScope t_scope,c_VMValue t_params[],String t_instName);
}
