/*
 * Float-accessible objects whose values c_Tween can animate, addressed by a type key.
 */
package com.zenlera.oceanpuzzle;

interface c_Tweenable extends c_FloatAccessor{
}
