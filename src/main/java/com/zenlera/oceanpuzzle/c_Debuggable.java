/*
 * Empty interface; implementing it adds no methods to a class.
 */
package com.zenlera.oceanpuzzle;

interface c_Debuggable{
}
