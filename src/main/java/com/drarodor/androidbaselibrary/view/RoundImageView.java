/*
 * Clips an image view's drawing to a circle when it is square, and to a rounded rectangle
 * otherwise. onDraw rebuilds one reused path from the current size on each draw, clips the canvas
 * to it, draws the image and restores the canvas.
 */
package com.drarodor.androidbaselibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * 圆角图片：宽高相等时画成圆形（头像），否则画成圆角矩形（房源图）
 */
public class RoundImageView extends AppCompatImageView {

    private final Path mClipPath = new Path();
    private final RectF mRect = new RectF();
    /**
     * 圆角半径（px），默认 4dp
     */
    private float mRadius;

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default is 4dp in pixels, for example 12px at density 3.
        mRadius = 4 * context.getResources().getDisplayMetrics().density;
    }

    public void setRadius(float radius) {
        mRadius = radius;
        // Redraws so the next onDraw builds the path with the new radius.
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // With no size yet there is nothing to clip, so the image is drawn unclipped.
        if (width == 0 || height == 0) {
            super.onDraw(canvas);
            return;
        }
        mClipPath.reset();
        if (width == height) {
            // A 100x100 view gives a circle centred at 50,50 with radius 50.
            mClipPath.addCircle(width / 2f, height / 2f, width / 2f, Path.Direction.CW);
        } else {
            mRect.set(0, 0, width, height);
            mClipPath.addRoundRect(mRect, mRadius, mRadius, Path.Direction.CW);
        }
        // The saved state is restored after drawing, so the clip does not reach later drawing on
        // this canvas.
        int save = canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restoreToCount(save);
    }
}
