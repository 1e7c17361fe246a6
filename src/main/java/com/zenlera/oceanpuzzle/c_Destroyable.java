/*
 * Lets c_EventManager call p_OnDestroy and unregister a component once p_IsDestroyed returns true.
 */
package com.zenlera.oceanpuzzle;

interface c_Destroyable{
    public abstract boolean p_IsDestroyed();
    public abstract void p_OnDestroy();
}
