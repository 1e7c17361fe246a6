// Stand-in for the engine's native sound sample: only its path (nothing is played).
package com.zenlera.oceanpuzzle;

class gxtkSample {
    String path = "";
}
