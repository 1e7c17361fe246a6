/*
 * Callbacks for the start, each move and the end of a touch drag.
 */
package com.zenlera.oceanpuzzle;

interface c_Draggable{
    public abstract void p_OnDragStart(c_TouchEvent t_touchEvent);
    public abstract void p_OnDrag(c_TouchEvent t_touchEvent);
    public abstract void p_OnDragStop(c_TouchEvent t_touchEvent);
}
