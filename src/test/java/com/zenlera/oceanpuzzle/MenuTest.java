/*
 * Each test drives a whole game through a GameRun script (waits, taps, drags, and "show" to log a
 * frame's draw calls) and then checks both the logged text and the menu scene that GameRun.scene()
 * returns once the run is over. Each test starts from a new GameRun, so no test depends on the
 * scene another one left behind. The tap coordinates are device positions that the game maps onto
 * the menu's objects.
 */
package com.zenlera.oceanpuzzle;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The menu built from data/menu.ini: its entries open levels, a drag scrolls, a locked entry is sold. */
class MenuTest {
    private static c_SceneToddlerDefaultMenu menu() {
        // assertInstanceOf both checks and casts, so a run that ended in a level fails here with a
        // clear message instead of a ClassCastException.
        return assertInstanceOf(c_SceneToddlerDefaultMenu.class, GameRun.scene());
    }

    @Test
    void startsIntoTheMenuBuiltFromItsIni() {
        GameRun run = new GameRun();
        String out = run.run("wait 60\nshow\n");
        assertEquals(0, run.status, out);
        assertTrue(out.contains("music monkey://data/sfx/music.wav"), out);
        // Each string is a prefix of a logged draw line: file, frame, top-left corner and, for the
        // carousel's lock, also its centre.
        for (String drawn : new String[] {"level0.png frame 0 at 0,180", "level1.png frame 0 at 400,180",
                "level2.png frame 0 at 800,180", "lock.png frame 0 at 948,283 center 980,315",
                "levels.png frame 0 at 340,495", "levels.png frame 2 at 620,495", "lock.png frame 0 at 648,508",
                "play.png", "moregames.png", "removeads.png", "sound.png", "checkbox.png frame 0"}) {
            assertTrue(out.contains("image monkey://data/menu/" + drawn), drawn + "\n" + out);
        }
        c_StringMap objects = menu().m_sceneObjects;
        assertInstanceOf(c_Carousel.class, objects.p_Get("menu"));
        assertInstanceOf(c_StaticMenu.class, objects.p_Get("levels"));
        assertInstanceOf(c_SoundButton.class, objects.p_Get("music"));
        assertInstanceOf(c_CheckboxButton.class, objects.p_Get("notifications"));
        // p_Get gives null for a name the menu holds no object for.
        assertNull(objects.p_Get("restore"));
    }

    @Test
    void carouselStaticMenuAndLevelSpriteOpenTheirLevels() {
        // Pairs of device tap point and expected level: the carousel's first entry, the static
        // menu's second entry, and a level sprite.
        String[][] taps = {{"180 315", "0"}, {"540 540", "1"}, {"160 560", "0"}};
        for (String[] tap : taps) {
            String out = new GameRun().run("wait 80\ntouch " + tap[0] + "\nwait 5\nshow\n");
            c_PuzzleScene level = assertInstanceOf(c_PuzzleScene.class, GameRun.scene(), tap[0]);
            assertEquals(Integer.parseInt(tap[1]), level.m_level, tap[0]);
            // A level n loads its background from data/game/n/, so this also checks that the scene
            // was built for the right level.
            assertTrue(out.contains("image monkey://data/game/" + tap[1] + "/background.png"), out);
        }
    }

    @Test
    void dragScrollsTheCarouselWithoutChoosing() {
        // Slow (10 px a step), so the carousel is at rest when released: only the distance tells a drag.
        String out = new GameRun().run("wait 60\ndrag 600 315 500 315\nwait 30\n");
        // Without the click sound no entry was chosen, and the 100 px drag from x 600 to 500 moved
        // the offset by about the same amount.
        assertFalse(out.contains("click.wav"), out);
        assertEquals(100, ((c_Carousel) menu().m_sceneObjects.p_Get("menu")).m_offset, 1);
    }

    @Test
    void lockedEntryStartsItsPurchaseWhichEndsUnpaid() {
        // The tap lands on the locked third carousel entry; its lock is still drawn after the
        // purchase attempt.
        String out = new GameRun().run("wait 60\ntouch 900 315\nwait 10\nshow\n");
        assertTrue(out.contains("sound monkey://data/sfx/click.wav"), out);
        assertTrue(out.contains("image monkey://data/menu/lock.png frame 0 at 948,283"), out);
        assertTrue(out.contains("purchase com.zenlera.oceanpuzzle.fullversion: unpaid"), out);
        // The unpaid purchase must leave the product not purchased.
        assertFalse(menu().m_paymentService.p_GetProduct("fullVersion").p_IsPurchased());
    }
}
