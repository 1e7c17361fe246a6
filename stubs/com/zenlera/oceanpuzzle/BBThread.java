// Stand-in for the engine's native thread (behind c_Thread; used for async image loads).
// The host joins it before the next update, so a run stays repeatable.
package com.zenlera.oceanpuzzle;

class BBThread {
    private volatile boolean running;

    BBThread() {
    }

    /** Runs Run__UNSAFE__ on a background thread; IsRunning stays true until the host has joined it. */
    public void Start() {
        if (running) {
            return;
        }
        running = true;
        new BBGame.Job(true) {
            void Work() {
                Run__UNSAFE__();
            }

            void Finish() {
                running = false;
            }
        }.Begin();
    }

    public boolean IsRunning() {
        return running;
    }

    public void Run__UNSAFE__() {
    }
}
