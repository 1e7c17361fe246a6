/*
 * Empty class that adds no members of its own to Object.
 */
package com.zenlera.oceanpuzzle;

class c_BBGameEvent extends Object{
}
