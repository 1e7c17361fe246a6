/*
 * One GameRun taps the sound button twice and the checkbox once, then runs the game a second time
 * on the same object to see that the checkbox state comes back from storage.
 */
package com.zenlera.oceanpuzzle;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** The menu's sound button (music on/off) and checkbox (state saved in monkey://internal/). */
class SettingsTest {
    private static final String MUSIC = "music monkey://data/sfx/music.wav";

    private static c_CheckboxButton checkbox() {
        return (c_CheckboxButton) ((c_SceneIni) GameRun.scene()).m_sceneObjects.p_Get("notifications");
    }

    @Test
    void soundButtonTogglesTheMusicAndTheCheckboxIsReadBackOnTheNextVisit() {
        GameRun run = new GameRun();
        String out = run.run("wait 30\ntouch 64 704\nwait 5\ntouch 64 704\nwait 5\ntouch 180 704\nwait 5\n");
        // The music must be started before the first stop, and started again after it by the
        // second tap.
        int stop = out.indexOf("music stop");
        assertTrue(out.indexOf(MUSIC) >= 0 && out.indexOf(MUSIC) < stop, out);
        assertTrue(out.indexOf(MUSIC, stop) > stop, "music not back on\n" + out);
        assertFalse(checkbox().p_IsChecked());
        // Running the same GameRun again enters the menu anew, so the checkbox state has to be
        // read back.
        run.run("wait 30\n");
        assertFalse(checkbox().p_IsChecked(), "checkbox state not read back");
    }
}
