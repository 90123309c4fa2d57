// Stand-in part of the Baidu Map SDK (com.baidu.mapapi.map): the child view that shows one marker.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

/**
 * Shows a marker's icon. Its text is the text of the view the icon was made from; the picture of
 * that view is what is drawn. A marker without any icon is drawn as a red dot. A tap goes to the
 * map's marker click listener.
 */
final class MarkerView extends TextView {
    private static final int DOT_SIZE = 24;

    private final Marker marker;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;

    MarkerView(Context context, Marker marker) {
        super(context);
        this.marker = marker;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (MarkerView.this.marker.map != null) {
                    MarkerView.this.marker.map.dispatchMarkerClick(MarkerView.this.marker);
                }
            }
        });
        showIcon();
    }

    Marker marker() {
        return marker;
    }

    void showIcon() {
        BitmapDescriptor icon = marker.icon;
        bitmap = icon == null ? null : icon.bitmap(getContext());
        setText(icon == null ? "" : icon.text);
        setAlpha(marker.alpha);
        // Text without a picture (a view that measured empty) is shown as a plain label.
        boolean label = bitmap == null && getText().length() > 0;
        setBackgroundColor(label ? Color.WHITE : Color.TRANSPARENT);
        setPadding(label ? 8 : 0, label ? 4 : 0, label ? 8 : 0, label ? 4 : 0);
        requestLayout();
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (bitmap != null) {
            setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
        } else if (getText().length() == 0) {
            setMeasuredDimension(DOT_SIZE, DOT_SIZE);
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, 0, 0, null);
        } else if (getText().length() == 0) {
            paint.setColor(0xFFE53935);
            canvas.drawCircle(DOT_SIZE / 2f, DOT_SIZE / 2f, DOT_SIZE / 2f, paint);
        } else {
            super.onDraw(canvas);
        }
    }
}
