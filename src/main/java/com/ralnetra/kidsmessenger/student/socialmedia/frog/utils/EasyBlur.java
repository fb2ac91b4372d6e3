/*
 * Blurs a copy of a bitmap, set up through a chained builder. blur() reads the copy's pixels into
 * an int array. It runs three rounds of a horizontal box blur into a second array, each followed
 * by a vertical box blur back into the first array. The first array is then written into the copy.
 * The input bitmap is left untouched.
 */
package com.ralnetra.kidsmessenger.student.socialmedia.frog.utils;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Blurs a bitmap: EasyBlur.with(context).bitmap(b).radius(r).blur() returns a blurred copy
 * (a box blur run three times, which comes close to a Gaussian blur).
 */
public class EasyBlur {

    private Bitmap bitmap;
    private int radius;

    private EasyBlur() {
    }

    public static EasyBlur with(Context context) {
        return new EasyBlur();
    }

    public EasyBlur bitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        return this;
    }

    public EasyBlur radius(int radius) {
        this.radius = radius;
        return this;
    }

    public Bitmap blur() {
        // The copy is mutable and in ARGB_8888, so setPixels can write into it whatever the
        // source's config.
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        // A radius below 1 returns the unblurred copy.
        if (radius < 1) {
            return out;
        }
        int w = out.getWidth();
        int h = out.getHeight();
        int[] pixels = new int[w * h];
        out.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        for (int pass = 0; pass < 3; pass++) {
            // Rows go pixels→tmp and columns go tmp→pixels, so each round ends with the result
            // back in pixels.
            boxBlur(pixels, tmp, w, h, radius, true);
            boxBlur(tmp, pixels, w, h, radius, false);
        }
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /** One box-blur pass along rows (horizontal) or columns, from src into dst. */
    private static void boxBlur(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int length = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            for (int i = 0; i < length; i++) {
                int a = 0, red = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges and n counts the samples actually taken: with
                // r = 2, i = 0 averages k = 0..2, n = 3.
                for (int k = Math.max(0, i - r); k <= Math.min(length - 1, i + r); k++) {
                    int p = horizontal ? src[line * w + k] : src[k * w + line];
                    // The unsigned shift keeps alpha in 0..255 for pixels whose top bit is set.
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    n++;
                }
                // Integer division truncates each channel average.
                int value = ((a / n) << 24) | ((red / n) << 16) | ((g / n) << 8) | (b / n);
                if (horizontal) {
                    dst[line * w + i] = value;
                } else {
                    dst[i * w + line] = value;
                }
            }
        }
    }
}
