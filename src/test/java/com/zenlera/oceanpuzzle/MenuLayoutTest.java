package com.zenlera.oceanpuzzle;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.TreeSet;
import org.junit.jupiter.api.Test;

/** The menu carousel's click-versus-drag rule and the level footer's tile layout, in a started game. */
class MenuLayoutTest {
    /**
     * Filled by the carousel's listener, so each gesture can count the clicks it caused.
     */
    private final List<c_TouchEvent> clicks = new ArrayList<>();

    private static c_TouchEvent at(float x, float y) {
        c_TouchEvent e = new c_TouchEvent().m_TouchEvent_new();
        e.m_position.m_x = x;
        e.m_position.m_y = y;
        return e;
    }

    /** A press at (x, y), moves by dx in steps, a release: the calls the touch handler makes. */
    private int gesture(c_Carousel c, float x, float y, float... steps) {
        clicks.clear();
        c.p_OnDragStart(at(x, y));
        for (float dx : steps) {
            x += dx;
            c_TouchEvent move = at(x, y);
            move.m_delta.m_x = dx;
            c.p_OnDrag(move);
        }
        // Stop and release come in this order, as from the touch handler; the choice is made on
        // release.
        c.p_OnDragStop(at(x, y));
        c.p_OnTouchUp(at(x, y));
        // -1 when the gesture chose nothing.
        return c.p_GetLastClickedEntry();
    }

    @Test
    void carouselTellsATapFromADrag() {
        new GameRun().run("wait 300\n"); // the scroll-in has ended
        c_SceneIni menu = (c_SceneIni) GameRun.scene();
        c_Carousel c = (c_Carousel) menu.m_sceneObjects.p_Get("menu");
        c.m_listener = clicks::add;
        // A touch may move up to this far and still be a tap; with a virtual width of 1024 that is
        // about 11.4 px.
        float slop = c_BaseApplication.m_GetInstance().m_virtualDisplay.m_virtualWidth / 90.0f;
        // The carousel must be at rest here, or the first tap would only stop it.
        assertEquals(0.0f, c.m_dx);

        assertEquals(1, gesture(c, 580, 315)); // a tap on the second entry
        assertEquals(1, clicks.size());
        assertSame(c, clicks.get(0).m_object);
        assertEquals(0, gesture(c, 180, 315, slop - 0.5f)); // a touch that barely moved is still a tap
        assertEquals(1, clicks.size());

        float offset = c.m_offset;
        assertEquals(-1, gesture(c, 180, 315, slop + 0.5f)); // moved farther: a drag, no choice
        assertEquals(0, clicks.size());
        // Dragging right by slop + 0.5 lowers the offset by exactly that much.
        assertEquals(offset - slop - 0.5f, c.m_offset, 1e-3f);
        // Only the net distance counts: +20 then −20 ends at zero.
        assertEquals(0, gesture(c, 180, 315, 20, -20)); // back where it started: a tap, the way is not counted
        assertEquals(1, clicks.size());

        assertEquals(-1, gesture(c, 500, 315, -40, -40, -40)); // a fling leaves the carousel moving
        assertTrue(c.m_dx != 0.0f);
        assertEquals(-1, gesture(c, 180, 315)); // a tap on a moving carousel only stops it
        assertEquals(0, clicks.size());
        assertEquals(0.0f, c.m_dx);
        assertEquals(0, gesture(c, 180, 315)); // at rest again, taps choose
        // The net −9 is within the slop, but the last step of 30 leaves the carousel moving, so
        // this is no tap.
        assertEquals(-1, gesture(c, 180, 315, -40, 1, 30)); // a flick released near its start: not a tap
        assertTrue(c.m_dx != 0.0f);
        // 380 lies between the entries drawn at 0 and 400, so no entry is chosen here even at
        // rest.
        assertEquals(-1, gesture(c, 380, 315)); // the padding between entries (this also stops it)
        assertEquals(0, clicks.size());
        // A final step of 1 lets the release find the carousel nearly still, so the net −8 counts
        // as a tap.
        assertEquals(0, gesture(c, 180, 315, -40, 1, 30, 1)); // the same flick ended slowly is a tap
    }

    private static float vw() {
        return c_BaseApplication.m_instance.m_virtualDisplay.m_virtualWidth;
    }

    /** Checks that the loose tiles' centres lie on the screen, in rows left to right without overlapping; returns the rows' y. */
    private static TreeSet<Float> checkRows(c_Footer footer) {
        TreeSet<Float> rows = new TreeSet<>();
        float lastRight = 0;
        // NaN equals nothing, so the first loose tile always starts a row.
        float rowY = Float.NaN;
        for (c_PuzzleTile t : footer.m_tiles) {
            // Placed and dragged tiles are placed by hand, not by the layout, so they are skipped.
            if (t.m_inPlace || t.m_dragging) {
                continue;
            }
            float x = t.m_sprite.m_position.m_x;
            float y = t.m_sprite.m_position.m_y;
            assertTrue(x >= 0 && x < vw(), "tile " + t.m_id + " at " + x);
            if (y != rowY) { // a new row starts at the left
                rowY = y;
                // The first tile of each row has nothing to its left to overlap.
                lastRight = -Float.MAX_VALUE;
            }
            assertTrue(x - t.p_GetWidth() / 2.0f > lastRight, "tile " + t.m_id + " overlaps the one before it");
            lastRight = x + t.p_GetWidth() / 2.0f;
            rows.add(y);
        }
        return rows;
    }

    @Test
    void footerLaysOutTheLooseTiles() {
        new GameRun().run("touch 180 315\nwait 60\n"); // the first level
        c_Footer footer = ((c_PuzzleScene) GameRun.scene()).m_footer;
        c_PuzzleTile[] tiles = footer.m_tiles;
        float stripTop = footer.m_bg.m_sprite.m_position.m_y - footer.m_bg.p_GetHeight() / 2.0f;
        // One row, with its centre 10 px below the strip's centre.
        assertEquals(List.of(stripTop + footer.m_bg.p_GetHeight() / 2.0f + 10), List.copyOf(checkRows(footer)));
        // The room left over is shared out: equal gaps, and neither margin wider than a gap.
        float gap = tiles[1].m_sprite.m_position.m_x - tiles[0].m_sprite.m_position.m_x - tiles[0].p_GetWidth();
        assertTrue(gap > 20);
        for (int i = 1; i < tiles.length; i++) {
            float left = tiles[i].m_sprite.m_position.m_x - tiles[i].p_GetWidth() / 2.0f;
            assertEquals(gap, left - tiles[i - 1].m_sprite.m_position.m_x - tiles[i - 1].p_GetWidth() / 2.0f, 1.0f);
        }
        assertTrue(tiles[0].m_sprite.m_position.m_x - tiles[0].p_GetWidth() / 2.0f < gap);
        assertTrue(vw() - tiles[tiles.length - 1].m_sprite.m_position.m_x - tiles[0].p_GetWidth() / 2.0f < gap);
        for (c_PuzzleTile t : tiles) {
            assertEquals(90, t.p_GetHeight());
            assertTrue(t.m_sprite.m_position.m_x + t.p_GetWidth() / 2.0f <= vw());
            // 45 is half of the 90 px tile height: no tile reaches above the strip.
            assertTrue(t.m_sprite.m_position.m_y - 45 >= stripTop);
        }

        // A dragged tile and a placed tile stay where they are, and keep their slots.
        float lastX = tiles[tiles.length - 1].m_sprite.m_position.m_x;
        tiles[0].m_dragging = true;
        tiles[0].p_Set10(500, 100);
        tiles[1].m_inPlace = true;
        tiles[1].p_Set10(300, 200);
        footer.p_UpdatePositions();
        assertEquals(500.0f, tiles[0].m_sprite.m_position.m_x);
        assertEquals(200.0f, tiles[1].m_sprite.m_position.m_y);
        assertEquals(lastX, tiles[tiles.length - 1].m_sprite.m_position.m_x);

        // More tiles than fit: scaled down into one row; twenty or more: two rows.
        for (int count : new int[] {12, 30}) {
            c_PuzzleTile[] many = new c_PuzzleTile[count];
            for (int i = 0; i < count; i++) {
                // The level's images are reused in turn; ids run from 1.
                many[i] = new c_PuzzleTile().m_PuzzleTile_new(tiles[i % tiles.length].m_fileName, 0, 0);
                many[i].m_id = i + 1;
            }
            footer.p_SetTiles(many);
            footer.p_UpdatePositions();
            TreeSet<Float> rows = checkRows(footer);
            assertEquals(count < 20 ? 1 : 2, rows.size(), count + " tiles");
            assertTrue(many[0].p_GetHeight() < 90);
            if (count >= 20) {
                // The second row lies one tile height plus 15 px below the first.
                assertEquals(rows.first() + many[0].p_GetHeight() + 15, rows.last());
            }
        }
    }
}
