/*
 * Unit tests for the game's list, int-map and string-map classes. They check that enumerators keep
 * going while entries are removed mid-walk, and that maps hand out keys in sorted order. Each test
 * walks a collection while deleting from it, then walks it again to see what survived.
 */
package com.zenlera.oceanpuzzle;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/** Lists and maps: enumeration while removing (as the event handlers and c_Actor do) and map key order. */
class CollectionsTest {
    /**
     * Copies list elements front to back into a Java list, so a whole sequence can be compared in
     * one assertion.
     */
    private static List<Object> contents(c_List list) {
        List<Object> out = new ArrayList<>();
        for (c_Enumerator3 e = list.p_ObjectEnumerator(); e.p_HasNext();) {
            out.add(e.p_NextObject());
        }
        return out;
    }

    @Test
    void listEnumerationSurvivesRemovalOfCurrentAndFollowingElements() {
        c_List list = new c_List().m_List_new();
        for (String s : new String[] {"a", "b", "c", "d", "e"}) {
            list.p_AddLast(s);
        }
        List<Object> seen = new ArrayList<>();
        for (c_Enumerator3 e = list.p_ObjectEnumerator(); e.p_HasNext();) {
            Object o = e.p_NextObject();
            seen.add(o);
            if (o.equals("b")) {
                list.p_Remove("b"); // the element just handed out
                list.p_Remove("c"); // and the one the enumerator stands on
                list.p_Remove("d"); // and the one after it
            }
        }
        // Once "b", "c" and "d" are removed, the enumerator goes on to "e", so removed elements
        // are never handed out.
        assertEquals(List.of("a", "b", "e"), seen);
        assertEquals(List.of("a", "e"), contents(list));

        List<Object> back = new ArrayList<>();
        // A backward walk that removes each element as it is visited must still reach both
        // elements and leave the list empty.
        for (c_BackwardsEnumerator e = list.p_Backwards().p_ObjectEnumerator(); e.p_HasNext();) {
            Object o = e.p_NextObject();
            back.add(o);
            list.p_Remove(o);
        }
        assertEquals(List.of("e", "a"), back);
        assertEquals(List.of(), contents(list));
    }

    /** Keys 0..n-1 inserted in a scrambled order, so removals hit nodes with zero, one and two children. */
    private static int[] scrambled(int n) {
        int[] keys = new int[n];
        for (int i = 0; i < n; i++) {
            // 37 and 64 share no factor, so (i*37+11) % 64 hits each residue once, and subtracting
            // 32 gives exactly -32..31; for example, i = 0 gives 11 - 32 = -21.
            keys[i] = (i * 37 + 11) % n - n / 2;
        }
        return keys;
    }

    @Test
    void intMapEnumeratesInKeyOrderWhileEntriesAreRemoved() {
        c_IntMap2 map = new c_IntMap2().m_IntMap_new();
        int n = 64;
        for (int k : scrambled(n)) {
            map.p_Set12(k, null);
        }
        List<Integer> seen = new ArrayList<>();
        List<Integer> expected = new ArrayList<>();
        List<Integer> kept = new ArrayList<>();
        for (int k = -n / 2; k < n / 2; k++) {
            expected.add(k);
            // Java's % keeps the sign, so negative multiples of 3 such as -3 also give 0 and are
            // removed.
            if (k % 3 != 0) {
                kept.add(k);
            }
        }
        // As c_Actor does with finished timelines: remove the entry just handed out.
        for (c_NodeEnumerator2 e = map.p_ObjectEnumerator(); e.p_HasNext();) {
            c_Node28 node = e.p_NextObject();
            seen.add(node.m_key);
            if (node.m_key % 3 == 0) {
                assertEquals(1, map.p_Remove14(node.m_key));
            }
        }
        assertEquals(expected, seen);
        List<Integer> left = new ArrayList<>();
        for (c_NodeEnumerator2 e = map.p_ObjectEnumerator(); e.p_HasNext();) {
            left.add(e.p_NextObject().m_key);
        }
        assertEquals(kept, left);
        // Key 0 is a multiple of 3 and was already removed, so the removal reports 0.
        assertEquals(0, map.p_Remove14(0));
        c_Timeline t = new c_Timeline().m_Timeline_new();
        assertEquals(false, map.p_Set12(1, t)); // present key: value replaced in place
        assertEquals(t, map.p_Get2(1));
    }

    @Test
    void stringMapOrdersKeysByCodeUnitAndKeysSurviveRemoval() {
        c_StringMap map = new c_StringMap().m_StringMap_new();
        String[] keys = {"menu", "b", "Z", "a", "aa", "", "B", "ab", "z", "restore", "A", "ba", "m", "p", "q"};
        for (String k : keys) {
            // Each value is its upper-cased key, so the later Get check shows that every surviving
            // key still maps to its own value.
            map.p_Set4(k, k.toUpperCase());
        }
        List<String> seen = new ArrayList<>();
        for (c_KeyEnumerator e = map.p_Keys().p_ObjectEnumerator(); e.p_HasNext();) {
            String k = e.p_NextObject();
            seen.add(k);
            if (k.length() != 1) { // keeps the one-letter keys, so removed nodes have two children
                map.p_Remove4(k);
            }
        }
        // The empty key comes first, upper case sorts before lower case, and a prefix comes before
        // its longer keys ("a" < "aa" < "ab").
        assertEquals(List.of("", "A", "B", "Z", "a", "aa", "ab", "b", "ba", "m", "menu", "p", "q", "restore", "z"), seen);
        List<String> left = new ArrayList<>();
        for (c_KeyEnumerator e = map.p_Keys().p_ObjectEnumerator(); e.p_HasNext();) {
            String k = e.p_NextObject();
            left.add(k + "=" + map.p_Get(k));
        }
        assertEquals(List.of("A=A", "B=B", "Z=Z", "a=A", "b=B", "m=M", "p=P", "q=Q", "z=Z"), left);
    }
}
