/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.zenlera.oceanpuzzle;

class bb_transitionelastic{
}
