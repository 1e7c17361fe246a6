package com.zenlera.oceanpuzzle;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

/** Runs the game through the host stand-in with a script of input lines, as the start command does. */
final class GameRun {
    final Path internal;
    int status;
    String output = "";

    GameRun() {
        try {
            // Each GameRun has its own temp folder, so files a run writes do not reach another
            // run.
            internal = Files.createTempDirectory("game-internal");
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the script (lines separated by \n) in this run's internal folder; returns the printed output. */
    String run(String script, String... settings) {
        return run(new BufferedReader(new StringReader(script)), settings);
    }

    /** Runs the input lines that the reader gives (a test may act between them); returns the printed output. */
    String run(BufferedReader input, String... settings) {
        String[] args = new String[settings.length + 1];
        // The internal folder always comes first; any extra settings follow in the order given.
        args[0] = "internal=" + internal;
        System.arraycopy(settings, 0, args, 1, settings.length);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Autoflush is on, so printed text reaches the byte buffer that is decoded below.
        PrintStream out = new PrintStream(bytes, true, StandardCharsets.UTF_8);
        // status keeps the run's exit code for tests to read after run returns.
        status = BBGame.Run(args, input, out);
        output = bytes.toString(StandardCharsets.UTF_8);
        return output;
    }

    /** The scene manager's current scene, once the game has started. */
    static c_SceneInterface scene() {
        return c_BaseApplication.m_GetInstance().p_GetSceneManager().m_currentScene;
    }
}
