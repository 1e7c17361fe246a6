// Stand-in for the engine's native file stream (behind c_FileStream); monkey:// paths go through BBGame.PathToFile.
package com.zenlera.oceanpuzzle;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

class BBFileStream {
    private RandomAccessFile file;

    /** Modes: "r" read an existing file, "w" create or truncate, "u" read and write (created if missing). */
    boolean Open(String path, String mode) {
        Close();
        File f = BBGame.PathToFile(path);
        try {
            switch (mode) {
                case "r":
                    if (!f.isFile()) {
                        return false;
                    }
                    file = new RandomAccessFile(f, "r");
                    return true;
                case "w":
                case "u":
                    if (f.getParentFile() != null) {
                        f.getParentFile().mkdirs();
                    }
                    file = new RandomAccessFile(f, "rw");
                    if (mode.equals("w")) {
                        file.setLength(0);
                    }
                    return true;
                default:
                    return false;
            }
        } catch (IOException e) {
            file = null;
            return false;
        }
    }

    int Length() {
        try {
            return (int) file.length();
        } catch (IOException e) {
            return 0;
        }
    }

    void Seek(int position) {
        try {
            file.seek(position);
        } catch (IOException e) {
            // the next read or write reports the failure
        }
    }

    void Close() {
        if (file != null) {
            try {
                file.close();
            } catch (IOException e) {
                // nothing left to do
            }
            file = null;
        }
    }

    /** Bytes read into the buffer at offset; 0 at the end of the file or on failure. */
    int Read(BBDataBuffer buffer, int offset, int count) {
        try {
            int n = file.read(buffer.data, offset, count);
            return Math.max(n, 0);
        } catch (IOException | IndexOutOfBoundsException e) {
            return 0;
        }
    }

    /** Bytes written from the buffer at offset; 0 on failure. */
    int Write(BBDataBuffer buffer, int offset, int count) {
        try {
            file.write(buffer.data, offset, count);
            return count;
        } catch (IOException | IndexOutOfBoundsException e) {
            return 0;
        }
    }
}
