/*
 * Pseudo-random floats from one shared linear-congruential seed; each call advances the seed, and
 * the range helpers scale and offset g_Rnd.
 */
package com.zenlera.oceanpuzzle;

class bb_random {
    /**
     * Starts at 0, so the sequence is the same on every run unless the seed is reassigned.
     */
    static int g_Seed = 0;

    public static float g_Rnd() {
        // Linear congruential step; upper 24 bits scaled to [0, 1)
        g_Seed = ((g_Seed * 1664525) + 1013904223) | 0;
        // The result is at most 16777215/16777216, so it stays below 1.
        return ((float) ((g_Seed >> 8) & 16777215)) / 1.6777216E7f;
    }

    /**
     * Returns a value in [low, high); if high is below low, it lies between high and low instead.
     */
    public static float g_Rnd2(float low, float high) {
        return g_Rnd3(high - low) + low;
    }

    public static float g_Rnd3(float range) {
        return g_Rnd() * range;
    }
}
