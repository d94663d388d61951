/*
 * Blurs a bitmap with a two-pass box blur. c copies the pixels into an array, and blurPass
 * averages along rows into a second array, then down columns back into the first. The result is
 * written to a pooled bitmap of the same size. a, equals and hashCode depend only on the class
 * name and radius, so filters with equal radius match.
 */
package app.filtering;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that softens the artwork with a box blur of the given radius in pixels,
 * run once across the rows and once down the columns. The output keeps the input's size.
 */
public final class Filter extends r3.g_2 {
    public final int radius;

    public Filter(int radius) {
        this.radius = radius;
    }

    @Override
    public final void a(MessageDigest messageDigest) {
        messageDigest.update("app.filtering.Filter".getBytes(StandardCharsets.UTF_8));
        // The radius goes in as four big-endian bytes, so filters that differ only in radius give
        // different digests.
        messageDigest.update(ByteBuffer.allocate(Integer.SIZE / Byte.SIZE).putInt(radius).array());
    }

    @Override
    public final Bitmap c(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // A radius below 1 or an empty bitmap returns the input itself, and no pooled bitmap is
        // taken.
        if (radius < 1 || width == 0 || height == 0) {
            return toTransform;
        }
        int[] pixels = new int[width * height];
        toTransform.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] blurred = new int[pixels.length];
        // Rows are blurred first: lines of width pixels one apart, with rows width apart. The
        // column pass then reads blurred and writes back into pixels.
        blurPass(pixels, blurred, width, height, 1, width);
        blurPass(blurred, pixels, height, width, width, 1);
        Bitmap out = pool.get(width, height, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, width, 0, 0, width, height);
        return out;
    }

    /**
     * Averages each pixel with its neighbours within radius along one direction: lines of length
     * count, step apart, starting lineStep apart. Edge pixels repeat past the border.
     */
    private void blurPass(int[] in, int[] out, int count, int lines, int step, int lineStep) {
        // For radius 2 the window is 5 pixels, and each channel sum is divided by 5 with
        // truncation.
        int window = radius * 2 + 1;
        for (int line = 0; line < lines; line++) {
            int start = line * lineStep;
            int a = 0, r = 0, g = 0, b = 0;
            for (int i = -radius; i <= radius; i++) {
                int p = in[start + clamp(i, count) * step];
                a += p >>> 24;
                r += (p >> 16) & 0xff;
                g += (p >> 8) & 0xff;
                b += p & 0xff;
            }
            // This is a sliding sum: after pixel i is written, pixel i-radius drops out and pixel
            // i+radius+1 comes in. With count 3 and radius 1, pixel 0 sums in[0], in[0] and in[1].
            for (int i = 0; i < count; i++) {
                out[start + i * step] = ((a / window) << 24) | ((r / window) << 16) | ((g / window) << 8) | (b / window);
                int leaving = in[start + clamp(i - radius, count) * step];
                int entering = in[start + clamp(i + radius + 1, count) * step];
                a += (entering >>> 24) - (leaving >>> 24);
                r += ((entering >> 16) & 0xff) - ((leaving >> 16) & 0xff);
                g += ((entering >> 8) & 0xff) - ((leaving >> 8) & 0xff);
                b += (entering & 0xff) - (leaving & 0xff);
            }
        }
    }

    private static int clamp(int index, int count) {
        return index < 0 ? 0 : (index >= count ? count - 1 : index);
    }

    @Override
    public final boolean equals(Object o) {
        return (o instanceof Filter) && ((Filter) o).radius == radius;
    }

    @Override
    public final int hashCode() {
        return "app.filtering.Filter".hashCode() * 31 + radius;
    }
}
