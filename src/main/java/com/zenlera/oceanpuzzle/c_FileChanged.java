/*
 * Marker interface with no members; implementing it adds no methods.
 */
package com.zenlera.oceanpuzzle;

interface c_FileChanged{
}
