// Stand-in replacement for QMUI Android 1.x (com.qmuiteam.qmui), written from the app's calls.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView clipped to rounded corners (or a circle) with a border around it. Radius, circle
 * and border come from the optional layout attributes qmui_corner_radius, qmui_is_circle,
 * qmui_border_width and qmui_border_color.
 */
public class QMUIRadiusImageView extends ImageView {

    private int mBorderColor = Color.parseColor("#1A000000");
    private int mBorderWidth;
    private int mCornerRadius;
    private boolean mIsCircle;
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();

    public QMUIRadiusImageView(Context context) {
        this(context, null);
    }

    public QMUIRadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUIRadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBorderWidth = Math.max(1, (int) getResources().getDisplayMetrics().density);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        // Only these four attributes are read; any other QMUI attribute of this view in a layout,
        // such as an oval shape or a selected-state border, is ignored here, whereas the library
        // applies it.
        if (attrs != null) {
            // Optional layout attributes, read by name when the app declares them.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                int id = attrs.getAttributeNameResource(i);
                if (id == 0) {
                    continue;
                }
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
                if ("qmui_is_circle".equals(name)) {
                    mIsCircle = a.getBoolean(0, false);
                } else if ("qmui_corner_radius".equals(name)) {
                    mCornerRadius = a.getDimensionPixelSize(0, 0);
                } else if ("qmui_border_width".equals(name)) {
                    mBorderWidth = a.getDimensionPixelSize(0, mBorderWidth);
                } else if ("qmui_border_color".equals(name)) {
                    mBorderColor = a.getColor(0, mBorderColor);
                }
                a.recycle();
            }
        }
    }

    public int getBorderColor() {
        return mBorderColor;
    }

    public void setBorderColor(int borderColor) {
        mBorderColor = borderColor;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = mBorderWidth / 2f;
        mRect.set(half, half, getWidth() - half, getHeight() - half);
        float radius = mIsCircle ? Math.min(getWidth(), getHeight()) / 2f : mCornerRadius;
        mClipPath.reset();
        mClipPath.addRoundRect(mRect, radius, radius, Path.Direction.CW);
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
        if (mBorderWidth > 0) {
            mBorderPaint.setColor(mBorderColor);
            mBorderPaint.setStrokeWidth(mBorderWidth);
            canvas.drawRoundRect(mRect, radius, radius, mBorderPaint);
        }
    }
}
