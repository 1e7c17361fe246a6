// Stand-in for the engine's GL renderer: reports the device size, reads real image sizes, draws nothing.
// Draw calls are only recorded (as text lines) while the host asks for them (input line "show").
package com.zenlera.oceanpuzzle;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

class gxtkGraphics {
    /** Draw call lines of the frame being shown; null while not recording. Set by BBGame. */
    static List<String> recording;

    float ix = 1, iy = 0, jx = 0, jy = 1, tx = 0, ty = 0;
    float red = 255, green = 255, blue = 255, alpha = 1;

    int Width() {
        return BBGame.DeviceWidth();
    }

    int Height() {
        return BBGame.DeviceHeight();
    }

    /** A surface with the image's real size; null if the file is missing or no image. */
    gxtkSurface LoadSurface(String path) {
        gxtkSurface surface = new gxtkSurface();
        return LoadSurface__UNSAFE__(surface, path) ? surface : null;
    }

    /** Fills the surface with the path and the image's real size (may run on a loader thread). */
    boolean LoadSurface__UNSAFE__(gxtkSurface surface, String path) {
        // Unlike the engine, which decodes the whole bitmap, this stub reads only the image's
        // width and height.
        int[] size = ImageSize(path);
        if (size == null) {
            return false;
        }
        surface.path = path;
        surface.width = size[0];
        surface.height = size[1];
        return true;
    }

    gxtkSurface CreateSurface(int width, int height) {
        gxtkSurface surface = new gxtkSurface();
        surface.path = "(created)";
        surface.width = width;
        surface.height = height;
        return surface;
    }

    void SetMatrix(float ix, float iy, float jx, float jy, float tx, float ty) {
        this.ix = ix;
        this.iy = iy;
        this.jx = jx;
        this.jy = jy;
        this.tx = tx;
        this.ty = ty;
    }

    void SetColor(float r, float g, float b) {
        red = r;
        green = g;
        blue = b;
    }

    void SetAlpha(float a) {
        alpha = a;
    }

    /**
     * Ignored in this stub, so recorded draws are never clipped; the engine's renderer clips
     * drawing to the scissor rectangle.
     */
    void SetScissor(int x, int y, int w, int h) {
    }

    void Cls(float r, float g, float b) {
        clsColor = 0xff000000 | clamp(r) << 16 | clamp(g) << 8 | clamp(b);
        record("cls " + num(r) + "," + num(g) + "," + num(b));
    }

    /** Recorded as: rect at X,Y size W,H color R,G,B alpha A (device pixels, top-left corner). */
    void DrawRect(float x, float y, float w, float h) {
        if (recording == null) {
            return;
        }
        record("rect at " + num(mapX(x, y)) + "," + num(mapY(x, y)) + " size " + num(w * scaleX()) + "," + num(h * scaleY())
                + " color " + num(red) + "," + num(green) + "," + num(blue) + " alpha " + num(alpha));
    }

    /**
     * Recorded as: image PATH frame F at X,Y center CX,CY scale SX,SY rotation R alpha A.
     * at = device position of the drawn top-left corner, center = device position of the drawn centre,
     * rotation in degrees (counter-clockwise, as Monkey's Rotate).
     */
    void DrawSurface2(gxtkSurface s, float x, float y, int srcx, int srcy, int srcw, int srch) {
        if (recording == null) {
            return;
        }
        int frame = 0;
        if (srcw > 0 && srch > 0) {
            frame = srcy / srch * Math.max(1, s.width / srcw) + srcx / srcw;
        }
        float cx = x + srcw / 2.0f;
        float cy = y + srch / 2.0f;
        float rotation = (float) Math.toDegrees(Math.atan2(-iy, ix));
        record("image " + s.path + " frame " + frame + " at " + num(mapX(x, y)) + "," + num(mapY(x, y))
                + " center " + num(mapX(cx, cy)) + "," + num(mapY(cx, cy)) + " scale " + num(scaleX()) + "," + num(scaleY())
                + " rotation " + num(rotation) + " alpha " + num(alpha));
    }

    /** Nothing is drawn, so the screen reads as the last Cls colour. */
    void ReadPixels(int[] pixels, int x, int y, int w, int h, int offset, int pitch) {
        for (int row = 0; row < h; row++) {
            for (int col = 0; col < w; col++) {
                int i = offset + row * pitch + col;
                if (i >= 0 && i < pixels.length) {
                    pixels[i] = clsColor;
                }
            }
        }
    }

    private int clsColor = 0xff000000;

    private float mapX(float x, float y) {
        return x * ix + y * jx + tx;
    }

    private float mapY(float x, float y) {
        return x * iy + y * jy + ty;
    }

    private float scaleX() {
        return (float) Math.hypot(ix, iy);
    }

    private float scaleY() {
        return (float) Math.hypot(jx, jy);
    }

    private static int clamp(float c) {
        return Math.max(0, Math.min(255, Math.round(c)));
    }

    private static void record(String line) {
        if (recording != null) {
            recording.add(line);
        }
    }

    /** Number with at most two decimals, no trailing zeros ("12", "0.5", "-3.25"). */
    static String num(float v) {
        float r = Math.round(v * 100.0f) / 100.0f;
        if (r == 0) {
            return "0";
        }
        if (r == Math.rint(r)) {
            return String.valueOf((long) r);
        }
        return String.format(Locale.ROOT, "%.2f", r).replaceAll("0+$", "");
    }

    /** Width and height of the image at a monkey://, http(s):// or file path; null if missing or unreadable. */
    static int[] ImageSize(String path) {
        try {
            if (path.startsWith("http://") || path.startsWith("https://")) {
                URLConnection c = new URL(path).openConnection();
                c.setConnectTimeout(5000);
                c.setReadTimeout(5000);
                try (InputStream in = c.getInputStream()) {
                    return ImageSize(ImageIO.createImageInputStream(new ByteArrayInputStream(in.readAllBytes())));
                }
            }
            File f = BBGame.PathToFile(path);
            if (!f.isFile()) {
                return null;
            }
            return ImageSize(ImageIO.createImageInputStream(f));
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }

    private static int[] ImageSize(ImageInputStream in) throws IOException {
        if (in == null) {
            return null;
        }
        try (in) {
            Iterator<ImageReader> readers = ImageIO.getImageReaders(in);
            if (!readers.hasNext()) {
                return null;
            }
            ImageReader reader = readers.next();
            try {
                reader.setInput(in);
                return new int[] {reader.getWidth(0), reader.getHeight(0)};
            } finally {
                reader.dispose();
            }
        }
    }
}
