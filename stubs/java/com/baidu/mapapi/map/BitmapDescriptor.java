// Stand-in for the Baidu Map SDK marker icon (com.baidu.mapapi.map), written from the app's calls.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * A marker icon: a picture of a view taken when the icon was made, or an image resource decoded
 * when the icon is first shown. The texts of the view are kept too, so the marker shows them as
 * its text (screen readers and UI tests find a marker by what it says).
 */
public final class BitmapDescriptor {
    private Bitmap bitmap;
    private final int resId;
    final String text;

    BitmapDescriptor(Bitmap bitmap, int resId, String text) {
        this.bitmap = bitmap;
        this.resId = resId;
        this.text = text;
    }

    Bitmap bitmap(Context context) {
        if (bitmap == null && resId != 0) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        }
        return bitmap;
    }
}
