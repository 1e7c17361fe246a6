// Stand-in for the engine's native audio: checks that sounds exist and prints what would play.
package com.zenlera.oceanpuzzle;

class gxtkAudio {
    /** A sample for an existing file; null if missing. */
    static gxtkSample LoadSample(String path) {
        if (!BBGame.PathToFile(path).isFile()) {
            return null;
        }
        gxtkSample sample = new gxtkSample();
        sample.path = path;
        return sample;
    }

    static void PlaySample(gxtkSample sample, int channel, int flags) {
        BBGame.out.println("sound " + sample.path);
    }

    /**
     * Ignored in this stub; the engine sets the channel's volume.
     */
    static void SetVolume(int channel, float volume) {
    }

    static void PlayMusic(String path, int flags) {
        BBGame.out.println("music " + path);
    }

    static void StopMusic() {
        BBGame.out.println("music stop");
    }

    static void SetMusicVolume(float volume) {
    }
}
