/*
 * Hit-test contract: whether a point lies inside the shape.
 */
package com.zenlera.oceanpuzzle;

interface c_Shape{
	boolean p_IsPointInside(float t_x,float t_y);
}
