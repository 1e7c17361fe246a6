// Stand-in for the Monkey translator's runtime helpers (module "std.lang"), written from its callers.
package com.zenlera.oceanpuzzle;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

class bb_std_lang {
    /** Thrown by error(); not a ThrowableObject, so game code cannot catch it. The host ends the run. */
    static final class MonkeyError extends RuntimeException {
        MonkeyError(String message) {
            super(message);
        }
    }

    static float D2R = (float) (Math.PI / 180.0);
    static String[] emptyStringArray = new String[0];

    /** Monkey cast: the object if it is an instance of the class, else null. */
    static <T> T as(Class<T> type, Object obj) {
        return type.isInstance(obj) ? type.cast(obj) : null;
    }

    /** Never returns: "" ends the run quietly, any other message ends it as an error. */
    static void error(String message) {
        throw new MonkeyError(message);
    }

    static void print(String text) {
        BBGame.out.println(text);
    }

    static void debugLog(String text) {
        BBGame.out.println(text);
    }

    static int length(int[] array) {
        return array.length;
    }

    static int length(Object[] array) {
        return array.length;
    }

    /** New array of the given length; kept entries copied, new ones "". */
    static String[] resize(String[] array, int length) {
        String[] result = new String[length];
        int keep = Math.min(length, array.length);
        System.arraycopy(array, 0, result, 0, keep);
        for (int i = keep; i < length; i++) {
            result[i] = "";
        }
        return result;
    }

    /** New array of the element class; kept entries copied, new ones null. */
    static Object[] resize(Object[] array, int length, Class<?> elementType) {
        Object[] result = (Object[]) Array.newInstance(elementType, length);
        System.arraycopy(array, 0, result, 0, Math.min(length, array.length));
        return result;
    }

    /** Monkey slice [from,to): negative indices count from the end, out-of-range ones are clamped. */
    static String slice(String str, int from, int to) {
        int[] range = clampRange(str.length(), from, to);
        return str.substring(range[0], range[1]);
    }

    /** Slice of any array (int[] in practice); same index rules as slice. */
    static Object sliceArray(Object array, int from, int to) {
        int[] range = clampRange(Array.getLength(array), from, to);
        Object result = Array.newInstance(array.getClass().getComponentType(), range[1] - range[0]);
        System.arraycopy(array, range[0], result, 0, range[1] - range[0]);
        return result;
    }

    private static int[] clampRange(int length, int from, int to) {
        if (from < 0) {
            from = Math.max(0, from + length);
        } else if (from > length) {
            from = length;
        }
        if (to < 0) {
            to = Math.max(0, to + length);
        } else if (to > length) {
            to = length;
        }
        return new int[] {from, Math.max(from, to)};
    }

    /** Splits on the literal separator; empty pieces (also trailing ones) are kept. */
    static String[] split(String str, String separator) {
        if (separator.isEmpty()) {
            return new String[] {str};
        }
        List<String> parts = new ArrayList<>();
        int start = 0;
        int found;
        while ((found = str.indexOf(separator, start)) != -1) {
            parts.add(str.substring(start, found));
            start = found + separator.length();
        }
        parts.add(str.substring(start));
        return parts.toArray(new String[0]);
    }

    static String fromChars(int[] chars) {
        StringBuilder sb = new StringBuilder(chars.length);
        for (int c : chars) {
            sb.append((char) c);
        }
        return sb.toString();
    }

    static int[] toChars(String str) {
        int[] chars = new int[str.length()];
        for (int i = 0; i < chars.length; i++) {
            chars[i] = str.charAt(i);
        }
        return chars;
    }
}
