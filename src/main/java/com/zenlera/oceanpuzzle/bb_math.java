/*
 * Static min, max, absolute-value and clamp helpers for int and float, each a single comparison
 * with no shared state.
 */
package com.zenlera.oceanpuzzle;

class bb_math {
    /**
     * Checks min before max, so when min exceeds max the result is min, e.g. g_Clamp(5, 10, 3)
     * returns 10.
     */
    public static int g_Clamp(int value, int min, int max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    public static float g_Clamp2(float value, float min, float max) {
        if (value < min) {
            return min;
        }
        return value > max ? max : value;
    }

    public static int g_Max(int x, int y) {
        return x > y ? x : y;
    }

    public static float g_Max2(float x, float y) {
        return x > y ? x : y;
    }

    /**
     * Negating Integer.MIN_VALUE overflows, so that input comes back unchanged and negative.
     */
    public static int g_Abs(int x) {
        return x < 0 ? -x : x;
    }

    public static float g_Abs2(float x) {
        // NaN fails x >= 0, takes the negation branch and stays NaN.
        return !(x >= 0.0f) ? -x : x;
    }

    public static int g_Min(int x, int y) {
        return x < y ? x : y;
    }

    public static float g_Min2(float x, float y) {
        return x < y ? x : y;
    }
}
