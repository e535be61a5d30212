// Stand-in for the outside filters library: applies a colour matrix to a source
// bitmap pixel by pixel in Java, then optionally rotates the result.
package com.lib.filters;

import android.graphics.Bitmap;
import android.graphics.ColorMatrix;
import android.graphics.Matrix;

public class FilterRenderer {
    private Bitmap source;

    public FilterRenderer() {
    }

    public void setBitmap(Bitmap source) {
        this.source = source;
    }

    public void reset() {
        source = null;
    }

    public Bitmap loadBitmap(ColorMatrix filter, String rotation) {
        if (source == null) {
            return null;
        }
        int w = source.getWidth();
        int h = source.getHeight();
        int[] pixels = new int[w * h];
        source.getPixels(pixels, 0, w, 0, 0, w, h);
        float[] m = filter.getArray();
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int a = (c >>> 24) & 0xff;
            int r = (c >> 16) & 0xff;
            int g = (c >> 8) & 0xff;
            int b = c & 0xff;
            int r2 = row(m, 0, r, g, b, a);
            int g2 = row(m, 5, r, g, b, a);
            int b2 = row(m, 10, r, g, b, a);
            int a2 = row(m, 15, r, g, b, a);
            pixels[i] = (a2 << 24) | (r2 << 16) | (g2 << 8) | b2;
        }
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        int degrees = Integer.parseInt(rotation);
        if (degrees != 0) {
            Matrix rotate = new Matrix();
            rotate.postRotate(degrees);
            out = Bitmap.createBitmap(out, 0, 0, w, h, rotate, true);
        }
        return out;
    }

    private static int row(float[] m, int o, int r, int g, int b, int a) {
        float v = m[o] * r + m[o + 1] * g + m[o + 2] * b + m[o + 3] * a + m[o + 4];
        int i = Math.round(v);
        return i < 0 ? 0 : (i > 255 ? 255 : i);
    }
}
