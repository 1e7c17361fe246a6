/*
 * Builds each named easing through the scene's p_CreateTransition and checks its value at both
 * ends, then runs a four-frame tween on a sprite's rotation. bb_main.bbInit has to run before
 * either test uses an easing.
 */
package com.zenlera.oceanpuzzle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

/** Every easing the ini files can name starts at 0 and ends at 1, and a tween lands on its end value. */
class TransitionTest {
    @Test
    void everyNamedEasingRunsFromZeroToOne() {
        bb_main.bbInit(); // the sine easing's PI
        c_SceneIni scene = new c_SceneIni();
        for (String base : new String[] {"Back", "Bounce", "Circle", "Cubic", "Elastic", "Expo", "Quad", "Quart",
                "Quint", "Sine"}) {
            for (String kind : new String[] {"In", "Out", "InOut"}) {
                // Names join a base and a kind, e.g. "Back" and "InOut" make "BackInOut".
                String name = base + kind;
                c_Transition t = scene.p_CreateTransition(name);
                assertEquals(0.0f, t.p_Calculate(0.0f), 1e-4f, name + " at 0");
                assertEquals(1.0f, t.p_Calculate(1.0f), 1e-4f, name + " at 1");
                if (kind.equals("InOut")) {
                    // InOut easings are symmetric about the middle, so halfway gives 0.5.
                    assertEquals(0.5f, t.p_Calculate(0.5f), 1e-4f, name + " at 0.5");
                }
            }
        }
        // An In easing starts slowly and stays below linear at 0.5, while an Out easing starts
        // fast and is above it.
        assertTrue(scene.p_CreateTransition("QuadIn").p_Calculate(0.5f) < 0.5f);
        assertTrue(scene.p_CreateTransition("QuadOut").p_Calculate(0.5f) > 0.5f);
        // Names match case-sensitively, so "quadin" is not QuadIn and yields the linear easing
        // (0.3 in, 0.3 out).
        assertEquals(0.3f, scene.p_CreateTransition("quadin").p_Calculate(0.3f), 1e-6f); // unknown: linear
    }

    @Test
    void frameTweenReachesItsEndValueOnItsLastFrameAndStops() {
        // Called again so this test also works when run on its own.
        bb_main.bbInit();
        c_Tween tween = new c_Tween().m_Tween_new();
        c_Actor target = new c_Actor();
        target.m_sprite = new c_Sprite();
        target.m_sprite.m_rotation = 10.0f;
        tween.p_Add(target, 1).p_ToValue(30.0f); // rotation, from its value at start
        // The elastic Out easing swings around the target before the end, yet the last frame must
        // land exactly on 30.
        tween.p_SetTransition(new c_TransitionOut().m_TransitionOut_new(new c_TransitionElastic().m_TransitionElastic_new()));
        tween.p_SetDurationInFrames(4);
        tween.p_Start();
        // With a duration of four frames the tween is still playing after three updates and stops
        // on the fourth.
        for (int frame = 1; frame <= 3; frame++) {
            tween.p_OnUpdate2(1.0f);
            assertTrue(tween.p_IsPlaying(), "frame " + frame);
        }
        tween.p_OnUpdate2(1.0f);
        assertEquals(30.0f, target.m_sprite.m_rotation, 1e-4f);
        assertTrue(!tween.p_IsPlaying() && tween.p_IsFinished());
    }
}
