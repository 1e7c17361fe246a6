// Stand-in for the renderer's native surface (an image): keeps its source path and real size, holds no pixels.
package com.zenlera.oceanpuzzle;

class gxtkSurface {
    String path = "";
    int width;
    int height;

    gxtkSurface() {
    }

    int Width() {
        return width;
    }

    int Height() {
        return height;
    }

    void Discard() {
    }

    void OnUnsafeLoadComplete() {
    }

    /**
     * Stores nothing here, unlike Monkey, which writes the pixels into the image.
     */
    void WritePixels(int[] pixels, int x, int y, int w, int h, int offset, int pitch) {
    }
}
