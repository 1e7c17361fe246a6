/*
 * Declares a package-private class that has no declared fields or methods.
 */
package com.zenlera.oceanpuzzle;

class bb_testincompleteexception {
}
