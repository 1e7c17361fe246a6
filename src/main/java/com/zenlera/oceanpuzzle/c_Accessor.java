/*
 * Declares an empty package-private interface with no methods or constants.
 */
package com.zenlera.oceanpuzzle;

interface c_Accessor{
}
