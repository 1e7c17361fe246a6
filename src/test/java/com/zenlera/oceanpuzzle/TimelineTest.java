/*
 * Builds timelines from one-frame tweens whose start callback appends a name to the shared log, so
 * the log's letters record the order in which steps started. play starts a timeline and advances
 * it one frame per update until it stops or reaches the cap, which keeps the endless loop test
 * finite.
 */
package com.zenlera.oceanpuzzle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Timeline steps and loops, with one-frame tweens that log each start. */
class TimelineTest {
    private final StringBuilder log = new StringBuilder();

    private c_Tween step(String name) {
        c_Tween t = new c_Tween().m_Tween_new().p_SetDurationInFrames(1)
                .p_SetTransition(new c_TransitionLinear().m_TransitionLinear_new());
        // The callback runs when the tween starts, so each letter marks one start.
        t.m_callbackStart = tween -> log.append(name);
        return t;
    }

    /** Updates until the timeline stops (at most max updates); returns the number of updates. */
    private static int play(c_Timeline timeline, int max) {
        timeline.p_Start();
        int n = 0;
        // The cap ends the loop even when the timeline never stops playing.
        while (timeline.p_IsPlaying() && n < max) {
            timeline.p_OnUpdate2(1.0f);
            n++;
        }
        return n;
    }

    @Test
    void stepsRunInOrderAndTheTimelineFinishes() {
        c_Timeline timeline = new c_Timeline().m_Timeline_new();
        timeline.p_Push8(new c_Tween[] {step("a"), step("b")});
        timeline.p_Push9(step("c"));
        // Two updates in all: the array pushed by p_Push8 starts a and b together in the first,
        // and c follows in the second.
        assertEquals(2, play(timeline, 50));
        assertEquals("abc", log.toString());
        assertTrue(timeline.p_IsFinished());
    }

    @Test
    void finiteLoopsRepeatTheEarlierStepsThenTheTimelineGoesOn() {
        c_Timeline twice = new c_Timeline().m_Timeline_new();
        twice.p_Push9(step("a"));
        twice.p_Push9(step("b"));
        // Loop(2) runs the steps pushed before it twice in all before the timeline goes on to c.
        twice.p_Loop(2);
        twice.p_Push9(step("c"));
        play(twice, 50);
        assertEquals("ababc", log.toString());
        assertTrue(twice.p_IsFinished());

        log.setLength(0);
        c_Timeline once = new c_Timeline().m_Timeline_new();
        once.p_Push9(step("a"));
        once.p_Loop(1); // the loop as the last step
        // Loop(1) means a single pass, so the timeline finishes after one a.
        play(once, 50);
        assertEquals("a", log.toString());
        assertTrue(once.p_IsFinished());
        assertFalse(once.p_IsPlaying());
    }

    @Test
    void anEndlessLoopKeepsRepeating() {
        c_Timeline timeline = new c_Timeline().m_Timeline_new();
        timeline.p_Push9(step("a"));
        timeline.p_PauseInFrames(2);
        timeline.p_Loop(-1);
        // The timeline was still playing at the cap; 400 updates at four per round give 100
        // starts.
        assertEquals(400, play(timeline, 400));
        assertFalse(timeline.p_IsFinished());
        assertEquals("a".repeat(100), log.toString()); // a, two-frame pause, loop: four updates a round
    }
}
