/*
 * Draws a full ring in one paint and, over it, an arc for progress as a share of max, with
 * optional text centred inside. The arc starts at the top and runs clockwise. Each setter stores
 * its value and calls invalidate. onDraw then rebuilds the geometry from the current size and
 * padding on every pass, reusing one oval and three paints instead of allocating per frame.
 */
package com.drarodor.androidbaselibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 圆环进度（房贷计算器：整圈为还款总额，进度为利息）,中间可显示文字
 */
public class RoundProgressBar extends View {

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();

    private float max = 100;
    private float progress;
    private String insideText = "";
    /**
     * Stroke width shared by both rings: 12 dp in pixels. It is final because the constructor
     * hands it to the paints once.
     */
    private final float ringWidth;

    public RoundProgressBar(Context context) {
        this(context, null);
    }

    public RoundProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        ringWidth = 12 * density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(ringWidth);
        mRingPaint.setColor(0xFF4A90E2);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(ringWidth);
        mProgressPaint.setColor(0xFFFF8A3D);
        mTextPaint.setColor(0xFF333333);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14,
                context.getResources().getDisplayMetrics()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    public float getMax() {
        return max;
    }

    /**
     * 整圈对应的数值，小于等于 0 时不画进度
     */
    public void setMax(float max) {
        this.max = max;
        invalidate();
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Negative input becomes 0, which onDraw treats as no arc. A value above max is kept as
        // is, so getProgress returns it; it is only capped when drawing.
        this.progress = Math.max(0, progress);
        invalidate();
    }

    public String getInsideText() {
        return insideText;
    }

    public void setInsideText(String insideText) {
        this.insideText = insideText == null ? "" : insideText;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Side of the largest square that fits inside the padding. Zero or negative (not laid out
        // yet, or padding larger than the view) draws nothing.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        // The stroke is centred on the oval's edge, so half the ring width comes off each side to
        // keep the ring in the square. E.g. size 200 px and ring 36 px give radius 82, and the
        // stroke reaches 82 + 18 = 100.
        float radius = (size - ringWidth) / 2f;
        mOval.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(mOval, 0, 360, false, mRingPaint);
        if (max > 0 && progress > 0) {
            // Progress is capped at max so the arc is never more than a full turn. E.g. progress
            // 30 with max 120 sweeps 90 degrees, starting at -90, which is twelve o'clock.
            float sweep = 360f * Math.min(progress, max) / max;
            canvas.drawArc(mOval, -90, sweep, false, mProgressPaint);
        }
        if (!insideText.isEmpty()) {
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            // Ascent is negative, so moving the baseline down by half of ascent plus descent
            // centres the glyph box on cy.
            canvas.drawText(insideText, cx, cy - (fm.ascent + fm.descent) / 2f, mTextPaint);
        }
    }
}
