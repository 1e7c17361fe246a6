/*
 * Reads and writes float values keyed by an integer attribute number.
 */
package com.zenlera.oceanpuzzle;

interface c_FloatAccessor extends c_Accessor{
	public abstract float p_GetValue(int t_attr);
	public abstract void p_SetValue(int t_attr,float t_value);
}
