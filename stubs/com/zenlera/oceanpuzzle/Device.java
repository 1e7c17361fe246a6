// Stand-in for the engine's native device functions (language, clock, alerts).
package com.zenlera.oceanpuzzle;

import java.util.Locale;

class Device {
    /** The JVM's language code, e.g. "en" or "de". */
    static String GetLanguage() {
        return Locale.getDefault().getLanguage();
    }

    /** Real time in seconds. */
    static int GetTimestamp() {
        return (int) (System.currentTimeMillis() / 1000L);
    }

    /** Prints the alert and answers at once with its first button. */
    static void ShowAlertNative(String title, String text, String[] buttons, AlertDelegate delegate) {
        BBGame.out.println("alert " + title + ": " + text + " [" + String.join("|", buttons) + "]");
        if (buttons.length > 0 && delegate != null) {
            delegate.Call(0, buttons[0]);
        }
    }
}
