/*
 * End-to-end tests of level 0, driven through GameRun with scripted drags, touches and keys. They
 * count sounds and images in the printed output, then inspect the live scene's tiles or type. One
 * custom reader injects a balloon tap by looking at the live touch listeners between script lines.
 */
package com.zenlera.oceanpuzzle;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import org.junit.jupiter.api.Test;

/** Level 0 (four tiles, footer slots at x 118, 374, 630, 886; the order is shuffled): play and leave it. */
class LevelTest {
    private static final String OPEN = "wait 60\ntouch 180 315\nwait 60\n";
    /**
     * Place positions of tiles 1 to 4; the footer is shuffled, so a test tries every target
     * instead of knowing which tile sits in a slot.
     */
    private static final String[] TARGETS = {"412 239", "612 239", "412 389", "612 389"};

    private static int count(String out, String part) {
        // Split with limit -1 keeps trailing empty pieces, so occurrences = pieces - 1, even at
        // the end of the string.
        return out.split(java.util.regex.Pattern.quote(part), -1).length - 1;
    }

    @Test
    void tileSnapsNearItsPlaceAndReturnsToTheFooterElsewhere() {
        // The drop at 512,100 is far from every place and gives the error sound; the first slot's
        // tile is then dropped 20 px right of and above each target in turn.
        StringBuilder script = new StringBuilder(OPEN + "drag 118 708 512 100\nwait 40\n");
        for (String target : TARGETS) {
            String[] xy = target.split(" ");
            script.append("drag 118 708 ").append(Integer.parseInt(xy[0]) + 20).append(' ')
                    .append(Integer.parseInt(xy[1]) - 20).append("\nwait 40\n");
        }
        String out = new GameRun().run(script + "wait 60\n");
        assertTrue(out.contains("sound monkey://data/sfx/drop_error.wav"), out);
        // Only one target belongs to the dragged tile, so there is exactly one success sound.
        assertEquals(1, count(out, "sound monkey://data/sfx/drop_success"), out);
        int placed = 0;
        for (c_PuzzleTile tile : ((c_PuzzleScene) GameRun.scene()).m_tiles) {
            if (tile.m_inPlace) {
                placed++;
                assertEquals(tile.m_inPlacePosition.m_x, tile.m_sprite.m_position.m_x, 0.5f);
                assertEquals(tile.m_inPlacePosition.m_y, tile.m_sprite.m_position.m_y, 0.5f);
            } else {
                assertTrue(tile.m_sprite.m_position.m_y > 628, "tile " + tile.m_id + " left the footer");
            }
        }
        assertEquals(1, placed);
    }

    @Test
    void placingEveryTileCompletesTheLevelWithBalloons() {
        StringBuilder script = new StringBuilder(OPEN);
        // x takes 118, 374, 630 and 886, the footer slots; every slot's tile is tried against
        // every target, so all four tiles get placed.
        for (int x = 118; x < 1024; x += 256) {
            for (String target : TARGETS) {
                script.append("drag ").append(x).append(" 708 ").append(target).append("\nwait 40\n");
            }
        }
        script.append("wait 60\ntap a balloon\nwait 2\n");
        String out = new GameRun().run(tappingABalloon(script.toString()));
        assertEquals(1, count(out, "sound monkey://data/sfx/victory.wav"), out);
        assertTrue(out.contains("image monkey://data/game/0/finished.png"), out);
        assertTrue(out.contains("image monkey://data/game/balloon.png"), out);
        assertTrue(out.contains("sound monkey://data/sfx/balloonpop.wav"), out);
        assertTrue(((c_PuzzleScene) GameRun.scene()).m_levelCompleted);
    }

    /** The script; its line "tap a balloon" becomes show and a touch on a balloon well on screen, once one rose. */
    private static BufferedReader tappingABalloon(String script) {
        return new BufferedReader(new StringReader(script)) {
            int waits = -1;
            String touch;

            @Override
            public String readLine() throws IOException {
                // A touch queued by the previous call goes out right after its "show" line.
                if (touch != null) {
                    String line = touch;
                    touch = null;
                    return line;
                }
                // A negative waits value means lines pass through unchanged until the placeholder
                // switches to polling.
                if (waits < 0) {
                    String line = super.readLine();
                    if (!"tap a balloon".equals(line)) {
                        return line;
                    }
                    waits = 0;
                }
                c_TouchEventHandler touches = c_BaseApplication.m_GetInstance().m_touchEventHandler;
                // One that no placed (faded) tile covers: a balloon risen in the frame the level
                // ended lies behind the tiles, which go to the front at the end of that frame.
                c_Enumerator3 components = touches.m_listeners.p_ObjectEnumerator();
                while (components.p_HasNext()) {
                    if (components.p_NextObject() instanceof c_Balloon b) {
                        float x = b.m_sprite.m_position.m_x, y = b.m_sprite.m_position.m_y;
                        // GetTarget confirms that the balloon is what a touch at its own position
                        // would hit.
                        if (y > 150 && y < 650 && touches.p_GetTarget(x, y) instanceof c_Balloon) {
                            waits = -1;
                            touch = "touch " + x + " " + y;
                            return "show";
                        }
                    }
                }
                // Polls in 10-frame waits; after 100 waits without a hit it returns null, which
                // ends the input.
                return ++waits > 100 ? null : "wait 10";
            }
        };
    }

    @Test
    void homeButtonUnlocksThenLeavesAndRelocksAfterItsLockTime() {
        // The first touch unlocks the button; after 200 frames it has relocked, so the second
        // touch unlocks it again, and the touch at 70,70 hits the unlocked button and leaves.
        String out = new GameRun().run(OPEN + "touch 30 30\nwait 70\nshow\nwait 200\ntouch 30 30\nwait 70\nshow\n"
                + "touch 70 70\nwait 5\n");
        String unlocked = "image monkey://data/game/home.png frame 0 at 22,22 center 70,70";
        // Relocked: the second tap at the start place unlocks it again instead of leaving.
        assertEquals(2, count(out, unlocked), out);
        assertInstanceOf(c_SceneToddlerDefaultMenu.class, GameRun.scene());
    }

    @Test
    void backAndEscapeLeaveTheLevelAndBackInTheMenuEndsTheApp() {
        GameRun run = new GameRun();
        // Back leaves the level; after re-entering, Escape leaves again; back in the menu ends the
        // app, so the status is 0.
        String out = run.run(OPEN + "back\nwait 30\n" + OPEN + "key 27\nwait 5\nshow\nback\nshow\n");
        assertEquals(0, run.status, out);
        assertEquals(2, count(out, "sound monkey://data/sfx/click.wav"), out);
        assertEquals(1, count(out, "cls "), out);
        assertTrue(out.contains("image monkey://data/menu/background.png"), out);
    }
}
