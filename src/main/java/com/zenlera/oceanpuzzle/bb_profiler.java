/*
 * Forwards profiling start and done calls to the shared profiler instance. When no instance
 * exists, both calls do nothing.
 */
package com.zenlera.oceanpuzzle;

class bb_profiler {
    public static void g_Profile(String name) {
        // The instance is fetched again for the call rather than held in a local.
        if (c_Profiler.m_GetInstance() != null) {
            c_Profiler.m_GetInstance().p_Start2(name);
        }
    }

    public static void g_Done() {
        if (c_Profiler.m_GetInstance() != null) {
            c_Profiler.m_GetInstance().p_Done();
        }
    }
}
