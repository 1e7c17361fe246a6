// Stand-in for the Monkey translator's base of throwable objects (unchecked, as Monkey has no throws clauses).
package com.zenlera.oceanpuzzle;

class ThrowableObject extends RuntimeException {
    ThrowableObject() {
    }
}
