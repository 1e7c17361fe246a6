/*
 * End-to-end tests of the in-game console. Each drives a full GameRun with scripted touches and
 * keys, then reads the console's lines or the printed output.
 */
package com.zenlera.oceanpuzzle;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Arrays;
import java.util.List;
import org.junit.jupiter.api.Test;

/** The game console in level 0 (key 9 opens it; a typed line runs with Enter). */
class ConsoleTest {
    private static final String OPEN = "wait 30\ntouch 160 560\nwait 30\nkey 9\n";

    private static String enter(String line) {
        return "type " + line + "\nkey 13\n";
    }

    private static c_GameConsole console() {
        return ((c_PuzzleScene) GameRun.scene()).m_gameConsole;
    }

    @Test
    void runsScriptsReportsErrorsListsFunctionsAndWalksHistory() {
        // Up and down arrows (keys 38 and 40) come first, on an empty history. The typed lines
        // then cover assignment, a parse error, a function with its own n, a call with no
        // arguments and the "?" listing. The closing arrows walk back through the history.
        new GameRun().run(OPEN + "key 38\nkey 40\n" + enter("a = 2; b = a * 3; print(b);") + enter("print(;")
                + enter("n = 5; f = func(n) { return n * 2; }; print(f(1)); print(n);") + enter("editMode();")
                + enter("?") + "key 38\nkey 38\nkey 38\nkey 40\n");
        c_GameConsole console = console();
        List<String> lines = Arrays.asList(console.m_lines.m_data).subList(0, console.m_lines.m_length);
        assertTrue(lines.contains("6.0"), lines.toString());
        // f(1) prints 2.0 and n still prints 5.0, so the parameter n did not overwrite the outer
        // n.
        assertEquals(List.of("2.0", "5.0"), lines.subList(lines.indexOf("2.0"), lines.indexOf("2.0") + 2));
        assertTrue(lines.get(lines.indexOf("print(;") + 1).startsWith("Parse Error: "), lines.toString());
        // This error comes from the editMode(); line, the only call made without arguments.
        assertTrue(lines.contains("Runtime Error: Function expects 1 argument(s), got 0"), lines.toString());
        List<String> listed = lines.subList(lines.indexOf("Registered functions:"), lines.size());
        for (String name : new String[] {"print", "info", "version", "exit", "minimize", "maximize", "setHeight",
                "printLevelData", "editMode", "reset", "setOffset"}) {
            assertTrue(listed.contains(name), name + " not listed: " + listed);
        }
        // Three steps up from the end of the history reach the "n = 5" line, and one step down
        // returns to editMode();.
        assertEquals("editMode();", console.m_currentLine);
    }

    @Test
    void editModeLetsATileBeMovedAndPrintLevelDataPrintsTheIniLines() {
        // The drag moves tile 1 by 40,30, from 412,239 to 452,269.
        String out = new GameRun().run(OPEN + enter("editMode(1);") + "wait 70\ndrag 412 239 452 269\nwait 5\n"
                + enter("setOffset(5,-7);") + enter("printLevelData();"));
        assertTrue(out.replace("\r\n", "\n").contains("Editmode enabled.\n"), out);
        // Only Tile1 shows the dragged position; the other tiles keep their level-file
        // coordinates.
        assertTrue(out.replace("\r\n", "\n").contains("[Puzzle-0]\nsilhouetteOffsetX = 5\nsilhouetteOffsetY = -7\n"
                + "Tile1 = 452, 269, game/0/tile1.png\nTile2 = 612, 239, game/0/tile2.png\n"
                + "Tile3 = 412, 389, game/0/tile3.png\nTile4 = 612, 389, game/0/tile4.png\n"), out);
    }
}
