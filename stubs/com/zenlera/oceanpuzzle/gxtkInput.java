// Stand-in for the engine's native input: state set by the host from its input lines.
// Hits and chars are cleared after each update.
package com.zenlera.oceanpuzzle;

import java.util.ArrayDeque;

class gxtkInput {
    static final int[] hits = new int[512];
    static final boolean[] down = new boolean[512];
    static final ArrayDeque<Integer> chars = new ArrayDeque<>();
    static final boolean[] touchDown = new boolean[32];
    static final float[] touchX = new float[32];
    static final float[] touchY = new float[32];

    static int KeyHit(int key) {
        return key >= 0 && key < 512 ? hits[key] : 0;
    }

    static boolean KeyDown(int key) {
        return key >= 0 && key < 512 && down[key];
    }

    /** Next character, 0 when none is left. */
    static int GetChar() {
        Integer c = chars.poll();
        return c == null ? 0 : c;
    }

    static boolean TouchDown(int index) {
        return index >= 0 && index < 32 && touchDown[index];
    }

    static float TouchX(int index) {
        return index >= 0 && index < 32 ? touchX[index] : 0;
    }

    static float TouchY(int index) {
        return index >= 0 && index < 32 ? touchY[index] : 0;
    }

    // --- host side ---

    static void Reset() {
        java.util.Arrays.fill(hits, 0);
        java.util.Arrays.fill(down, false);
        chars.clear();
        java.util.Arrays.fill(touchDown, false);
        java.util.Arrays.fill(touchX, 0);
        java.util.Arrays.fill(touchY, 0);
    }

    static void ClearHits() {
        java.util.Arrays.fill(hits, 0);
        chars.clear();
    }

    /**
     * Only touch 0 is ever set here, while Monkey tracks each finger by its own index.
     */
    static void Touch(boolean pressed, float x, float y) {
        touchDown[0] = pressed;
        touchX[0] = x;
        touchY[0] = y;
    }

    /** Key press: down, one hit, and the character Monkey's GetChar reports for it (if any). */
    static void KeyPress(int key) {
        if (key < 0 || key >= 512) {
            return;
        }
        down[key] = true;
        hits[key]++;
        int c = CharOf(key);
        if (c != 0) {
            chars.add(c);
        }
    }

    static void KeyRelease(int key) {
        if (key >= 0 && key < 512) {
            down[key] = false;
        }
    }

    /** 8, 9, 13, 27 as themselves; arrows 37..40 as 65573..65576; no char for other keys. */
    static int CharOf(int key) {
        if (key == 8 || key == 9 || key == 13 || key == 27) {
            return key;
        }
        if (key >= 37 && key <= 40) {
            return key + 65536;
        }
        return 0;
    }
}
