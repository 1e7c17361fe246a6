package com.zenlera.oceanpuzzle;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The ad manager's every-Nth count and cooldown (the [general] section of ads.ini). */
class AdManagerTest {
    @TempDir
    Path dir;

    private int files;

    @BeforeEach
    void init() {
        bb_main.bbInit();
    }

    private c_AdManager manager(int cooldownMinutes, int everyNth, int skipFirst) throws Exception {
        Path file = dir.resolve("ads" + (++files) + ".ini"); // one instance per config file
        Files.writeString(file, "[general]\ncooldownInMinutes=" + cooldownMinutes + "\nonlyShowEveryNThAd=" + everyNth
                + "\ndontShowFirstAdOnAppStart=" + skipFirst + "\n[other]\nweight=0\n");
        return c_AdManager.m_Init(file.toString());
    }

    private static String answers(c_AdManager m, int calls) {
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < calls; i++) {
            s.append(m.p_ShowNextAd() ? 'T' : 'F');
        }
        return s.toString();
    }

    @Test
    void onlyEveryNthChanceShowsAnAd() throws Exception {
        // With every 3rd: the first chance shows, then every third chance after it. skipFirst 1
        // shifts the pattern on by one chance.
        assertEquals("TFFTFFT", answers(manager(0, 3, 0), 7));
        assertEquals("FTFFTFF", answers(manager(0, 3, 1), 7));
        assertEquals("FTTT", answers(manager(0, 1, 1), 4)); // the shipped ads.ini: all but the first
        assertEquals("TTT", answers(manager(0, 1, 0), 3));
        c_AdManager off = manager(0, 1, 0);
        off.p_DisableAds();
        // Disabling refuses every chance, whatever the count.
        assertEquals("FFF", answers(off, 3));
    }

    @Test
    void cooldownBlocksAdsAfterOneWasShown() throws Exception {
        c_AdManager m = manager(2, 1, 0);
        // Minutes become milliseconds: 2 * 60 * 1000 = 120000.
        assertEquals(120000, m.m_cooldown);
        assertEquals("T", answers(m, 1)); // the first ad is not held back by the cooldown
        m.p_ReportAdWasShown();
        assertEquals("FF", answers(m, 2));
        m.m_lastAdShownAt -= 119999; // as if 119.999 s had passed
        // One millisecond short of the cooldown, so the chance is still refused.
        assertEquals("F", answers(m, 1));
        m.m_lastAdShownAt -= 1; // the full cooldown
        assertEquals("TT", answers(m, 2));

        // Chances refused by the cooldown still use up the count.
        c_AdManager third = manager(2, 3, 0);
        assertEquals("T", answers(third, 1));
        third.p_ReportAdWasShown();
        assertEquals("FFF", answers(third, 3));
        third.m_lastAdShownAt -= 120000;
        // Chance 4 fell inside the cooldown and was refused. The every-third count runs on
        // regardless, so the next show falls on chance 7.
        assertEquals("FFT", answers(third, 3));
    }
}
