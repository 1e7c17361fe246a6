/*
 * Empty marker type for events that c_EventManager passes to custom handlers.
 */
package com.zenlera.oceanpuzzle;

interface c_Event{
}
