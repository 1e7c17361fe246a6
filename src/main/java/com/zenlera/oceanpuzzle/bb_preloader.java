/*
 * Copies the current screen into an image and draws a loading overlay: a dimming layer over the
 * whole device, then a shadowed, bordered progress bar near the bottom. g_RenderLoaderBar reads
 * the shared static transition to fade the dimming layer in. That field has to be assigned before
 * the first render call, or the p_Calculate call dereferences null.
 */
package com.zenlera.oceanpuzzle;

class bb_preloader {

    /**
     * Eases the dimming layer's alpha; g_RenderLoaderBar scales its output by 0.6.
     */
    static c_TransitionSine g_transitionLoaderBar;

    /**
     * Reads the full device framebuffer into a pixel array and writes it into a new image of the
     * same size.
     */
    public static c_Image g_SnapshotScreen() {
        c_Image background = bb_graphics.g_CreateImage(bb_app.g_DeviceWidth(), bb_app.g_DeviceHeight(), 1, c_Image.m_DefaultFlags);
        int[] pixels = new int[(bb_app.g_DeviceWidth() * bb_app.g_DeviceHeight())];
        bb_graphics.g_ReadPixels(pixels, 0, 0, bb_app.g_DeviceWidth(), bb_app.g_DeviceHeight(), 0, 0);
        background.p_WritePixels(pixels, 0, 0, bb_app.g_DeviceWidth(), bb_app.g_DeviceHeight(), 0, 0);
        return background;
    }

    /**
     * Layout for an 800x600 device: padding 80, bar at x 80, y 440, width 640, height 40. The 100
     * and 16 minimums keep the bar visible on small screens.
     */
    public static void g_RenderLoaderBar(float progress, float moveInStateProgress, float barWidth) {
        float padding = bb_app.g_DeviceWidth() * 0.1f;
        float x = padding;
        float y = bb_app.g_DeviceHeight() - (padding * 2.0f);
        float width = bb_math.g_Max2(100.0f, bb_app.g_DeviceWidth() - (2.0f * padding));
        float height = bb_math.g_Max2(16.0f, padding * 0.5f);
        bb_graphics.g_SetColor(0.0f, 0.0f, 0.0f);
        bb_graphics.g_SetAlpha(g_transitionLoaderBar.p_Calculate(moveInStateProgress) * 0.6f);
        bb_graphics.g_DrawRect(0.0f, 0.0f, bb_app.g_DeviceWidth(), bb_app.g_DeviceHeight());
        int[] colorBg = {0, 0, 0};
        int[] colorBar = {192, 192, 255};
        int[] colorBorder = {32, 32, 32};
        float[] colorShadow = {0.0f, 0.0f, 0.0f, 0.3f};
        bb_graphics.g_SetColor(colorShadow[0], colorShadow[1], colorShadow[2]);
        bb_graphics.g_SetAlpha(colorShadow[3]);
        bb_graphics.g_DrawRect(x + 7.0f, y + 7.0f, width, height);
        bb_graphics.g_SetColor(colorBorder[0], colorBorder[1], colorBorder[2]);
        bb_graphics.g_SetAlpha(1.0f);
        bb_graphics.g_DrawRect(x, y, width, height);
        bb_graphics.g_SetColor(colorBg[0], colorBg[1], colorBg[2]);
        bb_graphics.g_DrawRect(x + 2.0f, 2.0f + y, width - 4.0f, height - 4.0f);
        // A barWidth of -1 or less selects a bar that fills from the left; any larger value draws
        // a fixed-width block that slides along the track instead.
        if (barWidth > -1.0f) {
            // Pulse the blue channel over time while a fixed-width bar slides along
            colorBar[2] = (int) (191.0f - (((float) Math.sin((bb_app.g_Millisecs() / 10.0f) * bb_std_lang.D2R)) * 64.0f));
            bb_graphics.g_SetColor(colorBar[0], colorBar[1], colorBar[2]);
            // At progress 0 the block's left edge is x+2, and at progress 1 its right edge is
            // x+width-2. With width 640, barWidth 100 and progress 0.5, the left edge is
            // 80+100+2+270-100 = 352. The blue channel swings between 127 and 255 on a 3600 ms
            // cycle.
            bb_graphics.g_DrawRect((x + barWidth + 2.0f + ((width - barWidth) * progress)) - barWidth, 2.0f + y, barWidth - 4.0f, height - 4.0f);
        } else {
            bb_graphics.g_SetColor(colorBar[0], colorBar[1], colorBar[2]);
            // At progress 0 the width is -4.
            bb_graphics.g_DrawRect(x + 2.0f, 2.0f + y, (width * progress) - 4.0f, height - 4.0f);
        }
        // Colour is reset to white so later draws are not tinted; alpha is left at 1.0.
        bb_graphics.g_SetColor(255.0f, 255.0f, 255.0f);
    }
}
