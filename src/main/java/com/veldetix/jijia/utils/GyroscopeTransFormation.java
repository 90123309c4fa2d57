package com.veldetix.jijia.utils;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Scales the picture so it covers width x height of the GyroscopeImageView with its aspect ratio
 * kept; the part that sticks out is what turning the phone reveals.
 */
public class GyroscopeTransFormation implements Transformation {

    private final int width;
    private final int height;

    public GyroscopeTransFormation(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public Bitmap transform(Bitmap source) {
        if (width <= 0 || height <= 0 || source.getWidth() <= 0 || source.getHeight() <= 0) {
            return source;
        }
        float scale = Math.max((float) width / source.getWidth(), (float) height / source.getHeight());
        int targetWidth = Math.max(width, Math.round(source.getWidth() * scale));
        int targetHeight = Math.max(height, Math.round(source.getHeight() * scale));
        if (targetWidth == source.getWidth() && targetHeight == source.getHeight()) {
            return source;
        }
        Bitmap result = Bitmap.createScaledBitmap(source, targetWidth, targetHeight, true);
        if (result != source) {
            source.recycle();
        }
        return result;
    }

    @Override
    public String key() {
        return "GyroscopeTransFormation(" + width + "," + height + ")";
    }
}
