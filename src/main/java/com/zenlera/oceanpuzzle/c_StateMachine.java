/*
 * Declares an empty marker interface whose implementers need supply no methods.
 */
package com.zenlera.oceanpuzzle;

interface c_StateMachine
{
}
