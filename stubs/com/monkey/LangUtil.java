// Stand-in for the Monkey translator's number parsing helpers (Int(string) / Float(string)).
package com.monkey;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LangUtil {
    private static final Pattern INT = Pattern.compile("^[+-]?\\d+");
    private static final Pattern FLOAT = Pattern.compile("^[+-]?(\\d+\\.?\\d*|\\.\\d+)([eE][+-]?\\d+)?");

    /** Reads the leading integer of the text; 0 when there is none. */
    public static int parseInt(String text) {
        Matcher m = INT.matcher(text.trim());
        if (!m.find()) {
            return 0;
        }
        try {
            return Integer.parseInt(m.group());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Reads the leading number of the text; 0 when there is none. */
    public static float parseFloat(String text) {
        Matcher m = FLOAT.matcher(text.trim());
        return m.find() ? Float.parseFloat(m.group()) : 0.0f;
    }
}
