package com.zenlera.oceanpuzzle;

import static org.junit.jupiter.api.Assertions.*;

import com.sun.net.httpserver.HttpServer;
import org.junit.jupiter.api.Test;

/** The menu's store buttons (more games, remove ads) and the fullscreen ad from the ad server stand-in. */
class StoreAndAdsTest {
    private static final String REMOVE_ADS = "com.zenlera.oceanpuzzle.removeads";
    /** Level 0 and back: the menu is entered a second time (the first ad after the start is skipped). */
    private static final String MENU_AGAIN = "wait 30\ntouch 160 560\nwait 30\nback\nwait 30\n";
    private static final String AD = "image http://localhost:8765/ad.png";

    private static c_SceneToddlerDefaultMenu menu() {
        return assertInstanceOf(c_SceneToddlerDefaultMenu.class, GameRun.scene());
    }

    @Test
    void moreGamesOpensTheStoreLinkAndRemoveAdsStartsItsPurchase() {
        String out = new GameRun().run("wait 30\ntouch 960 700\nwait 5\ntouch 820 700\nwait 5\n");
        assertTrue(out.contains("open https://example.com/more-games"), out);
        assertTrue(out.contains("purchase com.zenlera.oceanpuzzle.removeads: unpaid"), out);
    }

    @Test
    void ownedRemoveAdsTakesItsButtonAwayAndDisablesAds() {
        GameRun run = new GameRun();
        // Marked before the run, so the store reports the product as owned from the start.
        BBMonkeyStore.MarkOwned(REMOVE_ADS);
        try {
            String out = run.run(MENU_AGAIN + "show\n");
            // Only the last frame counts: the button may have been drawn before the ownership was
            // read.
            String lastFrame = out.substring(out.lastIndexOf("cls "));
            assertFalse(lastFrame.contains("menu/removeads.png"), lastFrame);
            assertNull(menu().m_sceneObjects.p_Get("removeAds"));
            assertFalse(c_SceneIni.m_adManager.m_enabled);
        } finally {
            // The owned set outlives this test; removing the product keeps it from reaching the
            // other tests.
            BBMonkeyStore.owned.remove(REMOVE_ADS);
        }
        // The purchase saved in monkey://internal/.purchases is read back on the next start.
        run.run("wait 30\n");
        assertTrue(menu().m_paymentService.p_GetProduct("removeAds").p_IsPurchased());
    }

    @Test
    void fullscreenAdIsShownClosedByItsButtonAndATapOpensItsLink() throws Exception {
        HttpServer server = AdServer.Start(8765);
        try {
            // The 600x400 ad is centred on 1024x768; its 64x64 close button sits in its top right corner.
            String out = new GameRun().run(MENU_AGAIN + "show\ntouch 780 216\nwait 5\nshow\n");
            int last = out.lastIndexOf("cls ");
            assertTrue(out.substring(0, last).contains(AD + " frame 0 at 212,184"), out);
            assertTrue(out.substring(0, last).contains("image monkey://data/close.png frame 0 at 748,184"), out);
            assertFalse(out.substring(last).contains(AD), "ad not closed\n" + out);
            // Closing the ad opens no link.
            assertFalse(out.contains("open "), out);
            // 500,400 lies on the ad, away from its close button.
            out = new GameRun().run(MENU_AGAIN + "touch 500 400\nwait 5\n");
            assertTrue(out.contains("open http://localhost:8765/click"), out);
        } finally {
            // Frees port 8765 for the next test, even when an assertion fails.
            server.stop(0);
        }
    }
}
