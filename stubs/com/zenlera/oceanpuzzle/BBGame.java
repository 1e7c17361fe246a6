// Stand-in for the engine's game host (the Android activity and its game loop), runnable on a plain JVM:
// starts the app, then runs frames driven by input lines (see Run). Nothing is shown or played.
package com.zenlera.oceanpuzzle;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

public class BBGame {
    /** Where print, sound, music, open and alert lines go. */
    static PrintStream out = System.out;

    private static BBGameDelegate delegate;
    private static int deviceWidth = 1024;
    private static int deviceHeight = 768;
    private static int updateRate = 60;
    private static double millis;
    private static File internalDir = DefaultInternalDir();
    private static File dataDir;
    private static boolean running;
    private static final List<Thread> pending = new ArrayList<>();

    /** Thrown by EndApp; ends the run with status 0. */
    private static final class EndAppSignal extends RuntimeException {
        EndAppSignal() {
            super(null, null, false, false);
        }
    }

    public static void main(String[] args) {
        System.exit(Run(args, new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)), System.out));
    }

    /**
     * args: width=W height=H internal=DIR. Starts the app (bbInit, bbMain, StartGame, one frame), then one
     * input line at a time: touch X Y | drag X1 Y1 X2 Y2 | key CODE | type TEXT | back | suspend | resume |
     * wait N | show | quit. Returns 0 at quit, end of input, EndApp or Error ""; 1 after any other error.
     */
    public static int Run(String[] args, BufferedReader in, PrintStream out) {
        BBGame.out = out;
        deviceWidth = 1024;
        deviceHeight = 768;
        internalDir = DefaultInternalDir();
        for (String arg : args) {
            int eq = arg.indexOf('=');
            String key = eq < 0 ? arg : arg.substring(0, eq);
            String value = eq < 0 ? "" : arg.substring(eq + 1);
            switch (key) {
                case "width":
                    deviceWidth = Integer.parseInt(value);
                    break;
                case "height":
                    deviceHeight = Integer.parseInt(value);
                    break;
                case "internal":
                    internalDir = new File(value);
                    break;
                default:
                    out.println("unknown setting: " + arg);
            }
        }
        delegate = null;
        updateRate = 60;
        millis = 0;
        pending.clear();
        gxtkInput.Reset();
        gxtkGraphics.recording = null;
        running = true;
        try {
            bb_main.bbInit();
            bb_main.bbMain();
            if (delegate == null) {
                out.println("error: no app was created");
                return 1;
            }
            delegate.StartGame();
            Frame();
            String line;
            while ((line = in.readLine()) != null) {
                if (!Command(line)) {
                    break;
                }
            }
            return 0;
        } catch (EndAppSignal e) {
            return 0;
        } catch (bb_std_lang.MonkeyError e) {
            String message = e.getMessage() == null ? "" : e.getMessage();
            if (message.isEmpty()) {
                return 0;
            }
            out.println("error: " + message);
            return 1;
        } catch (IOException e) {
            out.println("error: cannot read input: " + e);
            return 1;
        } catch (Throwable e) {
            out.println("uncaught exception: " + e);
            e.printStackTrace();
            return 1;
        } finally {
            running = false;
            pending.clear();
            gxtkGraphics.recording = null;
            out.flush();
        }
    }

    /** Runs one input line; false at quit. */
    private static boolean Command(String line) {
        if (line.endsWith("\r")) {
            line = line.substring(0, line.length() - 1);
        }
        String trimmed = line.trim();
        if (trimmed.isEmpty() || trimmed.startsWith("#")) {
            return true;
        }
        String[] w = trimmed.split("\\s+");
        try {
            switch (w[0]) {
                case "touch":
                    Press(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
                    Release(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
                    return true;
                case "drag": {
                    float x1 = Float.parseFloat(w[1]), y1 = Float.parseFloat(w[2]);
                    float x2 = Float.parseFloat(w[3]), y2 = Float.parseFloat(w[4]);
                    Press(x1, y1);
                    for (int i = 1; i <= 10; i++) {
                        gxtkInput.Touch(true, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
                        Frame();
                    }
                    Release(x2, y2);
                    return true;
                }
                case "key": {
                    int code = Integer.parseInt(w[1]);
                    gxtkInput.KeyPress(code);
                    Frame();
                    gxtkInput.KeyRelease(code);
                    Frame();
                    return true;
                }
                case "type": {
                    String text = line.substring(line.indexOf("type") + 4);
                    text = text.startsWith(" ") ? text.substring(1) : text;
                    for (int i = 0; i < text.length(); i++) {
                        gxtkInput.chars.add((int) text.charAt(i));
                        Frame();
                    }
                    return true;
                }
                case "back":
                    delegate.BackPressed();
                    Frame();
                    return true;
                case "suspend":
                    delegate.SuspendGame();
                    Frame();
                    return true;
                case "resume":
                    delegate.ResumeGame();
                    Frame();
                    return true;
                case "wait": {
                    int n = Integer.parseInt(w[1]);
                    for (int i = 0; i < n; i++) {
                        Frame();
                    }
                    return true;
                }
                case "show": {
                    List<String> lines = new ArrayList<>();
                    gxtkGraphics.recording = lines;
                    try {
                        Frame();
                    } finally {
                        gxtkGraphics.recording = null;
                    }
                    for (String l : lines) {
                        out.println(l);
                    }
                    return true;
                }
                case "quit":
                    return false;
                default:
                    break;
            }
        } catch (NumberFormatException | ArrayIndexOutOfBoundsException e) {
            // reported below
        }
        out.println("unknown input: " + trimmed);
        return true;
    }

    private static void Press(float x, float y) {
        gxtkInput.Touch(true, x, y);
        Frame();
    }

    private static void Release(float x, float y) {
        gxtkInput.Touch(false, x, y);
        Frame();
    }

    /** One frame: join background work, update, advance the clock, clear hits, then render (or loading). */
    private static void Frame() {
        // Frames run only when an input line asks for them, unlike the engine's loop, which keeps
        // updating at the set rate by itself.
        JoinPending();
        delegate.UpdateGame();
        millis += 1000.0 / (updateRate > 0 ? updateRate : 60);
        gxtkInput.ClearHits();
        if (LoadInFlight()) {
            delegate.LoadingGame();
        } else {
            delegate.RenderGame();
        }
    }

    private static void JoinPending() {
        for (Iterator<Thread> it = pending.iterator(); it.hasNext();) {
            Thread t = it.next();
            try {
                t.join(10000);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
            if (!t.isAlive()) {
                it.remove();
                if (t instanceof Job) {
                    ((Job) t).Finish();
                }
            }
        }
    }

    private static boolean LoadInFlight() {
        for (Thread t : pending) {
            if (t instanceof Job && ((Job) t).loading) {
                return true;
            }
        }
        return false;
    }

    static void SetDelegate(BBGameDelegate d) {
        delegate = d;
    }

    static int DeviceWidth() {
        return deviceWidth;
    }

    static int DeviceHeight() {
        return deviceHeight;
    }

    /** Game time: 0 at start, advanced by 1000/update rate per update. */
    static int Millisecs() {
        // The engine reads the real clock here. This stub counts frames instead: at 60 Hz each
        // update adds about 16.67 ms, so three updates give 50.
        return (int) millis;
    }

    static void SetUpdateRate(int hz) {
        updateRate = hz;
    }

    /** Real clock: year, month (1-12), day, hour, minute, second, millisecond. */
    static int[] GetDate() {
        Calendar c = Calendar.getInstance();
        return new int[] {c.get(Calendar.YEAR), c.get(Calendar.MONTH) + 1, c.get(Calendar.DAY_OF_MONTH),
            c.get(Calendar.HOUR_OF_DAY), c.get(Calendar.MINUTE), c.get(Calendar.SECOND), c.get(Calendar.MILLISECOND)};
    }

    static void EndApp() {
        throw new EndAppSignal();
    }

    /** monkey://data/x -> shipped data folder/x; monkey://internal/x -> internal folder/x (created); else a plain file. */
    static File PathToFile(String path) {
        if (path.startsWith("monkey://data/")) {
            return new File(DataDir(), path.substring("monkey://data/".length()));
        }
        if (path.startsWith("monkey://internal/")) {
            internalDir.mkdirs();
            return new File(internalDir, path.substring("monkey://internal/".length()));
        }
        return new File(path);
    }

    /** Background work that the host joins before the next update (only while a run is going on). */
    static void Pending(Thread t) {
        if (running) {
            pending.add(t);
        }
    }

    /**
     * A background task. Finish() runs on the game thread when the host has joined it, so results appear
     * at a repeatable frame; outside a run it runs on the task's own thread when the work ends.
     */
    abstract static class Job extends Thread {
        final boolean loading;
        private boolean hosted;

        /** loading: an image load, during which the host calls LoadingGame instead of RenderGame. */
        Job(boolean loading) {
            this.loading = loading;
            setDaemon(true);
        }

        abstract void Work();

        abstract void Finish();

        void Begin() {
            hosted = running;
            Pending(this);
            start();
        }

        @Override
        public final void run() {
            try {
                Work();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            if (!hosted) {
                Finish();
            }
        }
    }

    private static File DefaultInternalDir() {
        return new File(System.getProperty("java.io.tmpdir"), "game-internal");
    }

    /** The classpath resource folder "data" (src/main/resources/data once built). */
    private static File DataDir() {
        if (dataDir == null) {
            URL url = BBGame.class.getResource("/data/");
            try {
                dataDir = url != null && url.getProtocol().equals("file") ? new File(url.toURI()) : new File("src/main/resources/data");
            } catch (URISyntaxException e) {
                dataDir = new File("src/main/resources/data");
            }
        }
        return dataDir;
    }
}
