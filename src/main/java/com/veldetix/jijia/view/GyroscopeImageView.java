package com.veldetix.jijia.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.veldetix.jijia.utils.GyroscopeManager;

/**
 * 陀螺仪图片: the picture covers the view (see GyroscopeTransFormation), centred, and the part that
 * sticks out pans with the phone's rotation, which GyroscopeManager reports while it is registered.
 */
public class GyroscopeImageView extends AppCompatImageView {

    private float progressX;
    private float progressY;

    public GyroscopeImageView(Context context) {
        this(context, null);
    }

    public GyroscopeImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GyroscopeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The drawable keeps its own bounds; onDraw places it.
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * progressX/progressY from -1 to 1: how far towards each edge the picture is moved.
     */
    public void updateProgress(float progressX, float progressY) {
        this.progressX = progressX;
        this.progressY = progressY;
        invalidate();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        GyroscopeManager.getInstance().addView(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        GyroscopeManager.getInstance().removeView(this);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || viewWidth <= 0 || viewHeight <= 0) {
            super.onDraw(canvas);
            return;
        }
        // Cover the view, then move the part that sticks out by the progress.
        float scale = Math.max((float) viewWidth / drawable.getIntrinsicWidth(),
                (float) viewHeight / drawable.getIntrinsicHeight());
        float scaledWidth = drawable.getIntrinsicWidth() * scale;
        float scaledHeight = drawable.getIntrinsicHeight() * scale;
        float overflowX = (scaledWidth - viewWidth) / 2f;
        float overflowY = (scaledHeight - viewHeight) / 2f;
        int saveCount = canvas.save();
        canvas.clipRect(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + viewWidth, getPaddingTop() + viewHeight);
        canvas.translate(getPaddingLeft() - overflowX + overflowX * progressX,
                getPaddingTop() - overflowY + overflowY * progressY);
        canvas.scale(scale, scale);
        drawable.draw(canvas);
        canvas.restoreToCount(saveCount);
    }
}
