/*
 * Contract for handlers that are given each component on registration and told on removal.
 */
package com.zenlera.oceanpuzzle;

interface c_EventHandler{
    public abstract void p_Remove(Object t_o);
    public abstract void p_AddObject(Object t_o);
}
