/*
 * Marker interface with no methods, for sound-load completion listeners.
 */
package com.zenlera.oceanpuzzle;

interface c_IOnLoadSoundComplete{
}
