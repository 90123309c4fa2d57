/*
 * Draws the source into a pooled ARGB_8888 bitmap shrunk by the sampling factor, then blurs its
 * pixel array with three rounds of a horizontal and a vertical box blur. The output size depends
 * only on the source and sampling, not on outWidth and outHeight. The cache key, equals and
 * hashCode all use radius and sampling, so Glide keeps different settings apart.
 */
package com.veldetix.jijia.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 高斯模糊 for Glide: the image is shrunk by sampling, then blurred with radius (three box-blur
 * passes, close to a Gaussian).
 */
public class BlurTransformation extends BitmapTransformation {

    /**
     * Prefix of the disk-cache key; changing it makes earlier cached results unreachable.
     */
    private static final String ID = "com.veldetix.jijia.utils.BlurTransformation.1";

    private final int radius;
    private final int sampling;

    public BlurTransformation(int radius, int sampling) {
        this.radius = radius;
        this.sampling = sampling < 1 ? 1 : sampling;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // Example: a 1080x720 source with sampling 4 gives 270x180, with at least 1 pixel per
        // side.
        int width = Math.max(1, toTransform.getWidth() / sampling);
        int height = Math.max(1, toTransform.getHeight() / sampling);
        Bitmap bitmap = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / sampling, 1f / sampling);
        canvas.drawBitmap(toTransform, 0, 0, new Paint(Paint.FILTER_BITMAP_FLAG));

        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] buffer = new int[pixels.length];
        // Each pass uses a third of radius, with a minimum of 1: radius 25 gives r = 8, and any
        // radius below 6 gives 1.
        int r = Math.max(1, radius / 3);
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, width, height, r, true);
            // Rows go from pixels into buffer and columns go back into pixels, so after every
            // round the result is in pixels.
            boxBlur(buffer, pixels, width, height, r, false);
        }
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * One box-blur pass along rows (horizontal) or columns, from src into dst.
     */
    private static void boxBlur(int[] src, int[] dst, int width, int height, int r, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            int a = 0, red = 0, green = 0, blue = 0;
            int count = 0;
            // Fills the window for position 0: indices 0..r clipped to the line, so count starts
            // at min(r + 1, length).
            for (int i = -r; i <= r; i++) {
                if (i >= 0 && i < length) {
                    int p = src[index(line, i, width, horizontal)];
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    green += (p >> 8) & 0xff;
                    blue += p & 0xff;
                    count++;
                }
            }
            for (int i = 0; i < length; i++) {
                // The window always contains i, so count is at least 1; at the ends it holds fewer
                // pixels and averages over those only. Each channel average is at most 255, so the
                // shifted channels cannot overlap.
                dst[index(line, i, width, horizontal)] = ((a / count) << 24) | ((red / count) << 16)
                        | ((green / count) << 8) | (blue / count);
                // Slides the window by dropping i - r and adding i + r + 1. Example with length 5
                // and r 1: the windows are 0..1, 0..2, 1..3, 2..4 and 3..4.
                int out = i - r;
                if (out >= 0) {
                    int p = src[index(line, out, width, horizontal)];
                    a -= p >>> 24;
                    red -= (p >> 16) & 0xff;
                    green -= (p >> 8) & 0xff;
                    blue -= p & 0xff;
                    count--;
                }
                int in = i + r + 1;
                if (in < length) {
                    int p = src[index(line, in, width, horizontal)];
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    green += (p >> 8) & 0xff;
                    blue += p & 0xff;
                    count++;
                }
            }
        }
    }

    private static int index(int line, int i, int width, boolean horizontal) {
        return horizontal ? line * width + i : i * width + line;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius + sampling).getBytes(Charset.forName("UTF-8")));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BlurTransformation
                && ((BlurTransformation) o).radius == radius
                && ((BlurTransformation) o).sampling == sampling;
    }

    @Override
    public int hashCode() {
        // Objects that are equal share radius and sampling, so they get equal hashes.
        return ID.hashCode() + radius * 1000 + sampling * 10;
    }
}
