package com.zenlera.oceanpuzzle;

import static org.junit.jupiter.api.Assertions.*;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import org.junit.jupiter.api.Test;

/** Suspend and resume on a 1280x720 device (zoom 0.9375, bars of 160 px left and right). */
class LifecycleTest {
    @Test
    void resumedGameRefitsItsDisplayAndGoesOnUpdating() {
        // The tap at 220,660 is the sound button's virtual 64,704 after the fit: 160 + 64 × 0.9375
        // = 220 and 704 × 0.9375 = 660.
        String script = "wait 30\nsuspend\nwait 5\nresume\nwait 5\ntouch 220 660\nwait 5\n";
        BufferedReader input = new BufferedReader(new StringReader(script)) {
            @Override
            public String readLine() throws IOException {
                String line = super.readLine();
                // The fit is spoiled as the resume line is read, before the game acts on it, so
                // the asserts below pass only if resuming refits.
                if ("resume".equals(line)) {
                    // While in the background the display lost its fit (as after a change of screen).
                    c_VirtualDisplay display = c_BaseApplication.m_GetInstance().m_virtualDisplay;
                    display.m_zoomX = display.m_zoomY = 1;
                    display.m_offsetX = display.m_offsetY = 0;
                }
                return line;
            }
        };
        GameRun run = new GameRun();
        String out = run.run(input, "width=1280", "height=720");
        assertEquals(0, run.status, out);
        c_VirtualDisplay display = c_BaseApplication.m_GetInstance().m_virtualDisplay;
        // 720 / 768 = 0.9375; the 1024 virtual width becomes 960, leaving (1280 − 960) / 2 = 160
        // on each side.
        assertEquals(0.9375f, display.m_zoomX, 1e-6f);
        assertEquals(0.9375f, display.m_zoomY, 1e-6f);
        assertEquals(160f, display.m_offsetX, 1e-3f);
        assertEquals(0f, display.m_offsetY, 1e-3f);
        // The sound button (virtual 64,704) still answers a tap at its device place.
        assertTrue(out.contains("music stop"), out);
    }
}
