// Stand-in replacement for RangeSeekBar (com.jaygoo.widget), written from the app's calls.
package com.jaygoo.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.text.DecimalFormat;

/**
 * A track with two thumbs choosing a range between min and max (from the optional layout
 * attributes rsb_min and rsb_max; 0 and 100 otherwise). Each thumb carries an indicator bubble
 * with its text. Dragging reports every change to the listener.
 */
public class RangeSeekBar extends View {

    private float mMin;
    private float mMax = 100;
    private final SeekBar mLeftSeekBar = new SeekBar(this);
    private final SeekBar mRightSeekBar = new SeekBar(this);
    private OnRangeChangedListener mListener;
    private DecimalFormat mIndicatorFormat;
    private SeekBar mDragging;
    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mThumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mThumbRadius;
    private final float mTrackHeight;
    private final float mIndicatorHeight;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        mThumbRadius = dp(12);
        mTrackHeight = dp(3);
        mIndicatorHeight = dp(28);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(Color.WHITE);
        if (attrs != null) {
            // Optional layout attributes rsb_min and rsb_max, read by name when the app declares them.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                int id = attrs.getAttributeNameResource(i);
                // Only rsb_min and rsb_max are read here; the library's other rsb_ attributes,
                // such as rsb_mode and the progress colours, are ignored, so this stub always
                // draws two thumbs.
                if (id == 0 || !("rsb_min".equals(name) || "rsb_max".equals(name))) {
                    continue;
                }
                TypedArray a = context.obtainStyledAttributes(attrs, new int[]{id});
                if ("rsb_min".equals(name)) {
                    mMin = a.getFloat(0, mMin);
                } else {
                    mMax = a.getFloat(0, mMax);
                }
                a.recycle();
            }
        }
        if (mMax <= mMin) {
            mMax = mMin + 100;
        }
        mLeftSeekBar.mValue = mMin;
        mRightSeekBar.mValue = mMax;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public SeekBar getLeftSeekBar() {
        return mLeftSeekBar;
    }

    public SeekBar getRightSeekBar() {
        return mRightSeekBar;
    }

    public void setOnRangeChangedListener(OnRangeChangedListener listener) {
        mListener = listener;
    }

    /** DecimalFormat pattern for the bubble of a thumb that has no text of its own. */
    public void setIndicatorTextDecimalFormat(String formatPattern) {
        mIndicatorFormat = new DecimalFormat(formatPattern);
        invalidate();
    }

    /** Moves both thumbs (clamped into the range, left not past right) and reports the change. */
    public void setValue(float leftValue, float rightValue) {
        float left = Math.max(mMin, Math.min(leftValue, mMax));
        float right = Math.max(mMin, Math.min(rightValue, mMax));
        mLeftSeekBar.mValue = Math.min(left, right);
        mRightSeekBar.mValue = Math.max(left, right);
        invalidate();
        if (mListener != null) {
            mListener.onRangeChanged(this, mLeftSeekBar.mValue, mRightSeekBar.mValue, false);
        }
    }

    private float trackLeft() {
        return getPaddingLeft() + mThumbRadius;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - mThumbRadius;
    }

    private float xOf(float value) {
        return trackLeft() + (trackRight() - trackLeft()) * (value - mMin) / (mMax - mMin);
    }

    private float valueAt(float x) {
        float width = trackRight() - trackLeft();
        if (width <= 0) {
            return mMin;
        }
        float fraction = Math.max(0, Math.min(1, (x - trackLeft()) / width));
        return mMin + fraction * (mMax - mMin);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (mIndicatorHeight + mThumbRadius * 2 + dp(8)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() - getPaddingBottom() - mThumbRadius - dp(4);
        // The track colours are fixed in this stub, whereas the library takes them from
        // rsb_progress_default_color and rsb_progress_color.
        mTrackPaint.setColor(Color.parseColor("#D7D7D7"));
        mRect.set(trackLeft(), centerY - mTrackHeight / 2, trackRight(), centerY + mTrackHeight / 2);
        canvas.drawRoundRect(mRect, mTrackHeight / 2, mTrackHeight / 2, mTrackPaint);
        float leftX = xOf(mLeftSeekBar.mValue);
        float rightX = xOf(mRightSeekBar.mValue);
        mTrackPaint.setColor(Color.parseColor("#5CA52A"));
        mRect.set(leftX, centerY - mTrackHeight / 2, rightX, centerY + mTrackHeight / 2);
        canvas.drawRect(mRect, mTrackPaint);
        drawThumb(canvas, mLeftSeekBar, leftX, centerY);
        drawThumb(canvas, mRightSeekBar, rightX, centerY);
    }

    private void drawThumb(Canvas canvas, SeekBar seekBar, float x, float centerY) {
        mThumbPaint.setStyle(Paint.Style.FILL);
        mThumbPaint.setColor(Color.WHITE);
        canvas.drawCircle(x, centerY, mThumbRadius, mThumbPaint);
        mThumbPaint.setStyle(Paint.Style.STROKE);
        mThumbPaint.setColor(Color.parseColor("#D7D7D7"));
        canvas.drawCircle(x, centerY, mThumbRadius, mThumbPaint);
        String text = seekBar.getIndicatorText();
        if (text == null && mDragging == seekBar) {
            text = mIndicatorFormat != null ? mIndicatorFormat.format(seekBar.mValue) : String.valueOf((int) seekBar.mValue);
        }
        if (text == null || text.isEmpty()) {
            return;
        }
        float textWidth = mTextPaint.measureText(text) + dp(12);
        float bottom = centerY - mThumbRadius - dp(4);
        mRect.set(x - textWidth / 2, bottom - mIndicatorHeight + dp(4), x + textWidth / 2, bottom);
        mThumbPaint.setStyle(Paint.Style.FILL);
        mThumbPaint.setColor(Color.parseColor("#5CA52A"));
        canvas.drawRoundRect(mRect, dp(4), dp(4), mThumbPaint);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        canvas.drawText(text, mRect.centerX(), mRect.centerY() - (fm.ascent + fm.descent) / 2, mTextPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                float toLeft = Math.abs(x - xOf(mLeftSeekBar.mValue));
                float toRight = Math.abs(x - xOf(mRightSeekBar.mValue));
                if (toLeft == toRight) {
                    mDragging = x < xOf(mLeftSeekBar.mValue) ? mLeftSeekBar : mRightSeekBar;
                } else {
                    mDragging = toLeft < toRight ? mLeftSeekBar : mRightSeekBar;
                }
                getParent().requestDisallowInterceptTouchEvent(true);
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this, mDragging == mLeftSeekBar);
                }
                moveDragging(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveDragging(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging != null) {
                    moveDragging(x);
                    boolean isLeft = mDragging == mLeftSeekBar;
                    mDragging = null;
                    invalidate();
                    if (mListener != null) {
                        mListener.onStopTrackingTouch(this, isLeft);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    private void moveDragging(float x) {
        if (mDragging == null) {
            return;
        }
        float value = valueAt(x);
        if (mDragging == mLeftSeekBar) {
            value = Math.min(value, mRightSeekBar.mValue);
        } else {
            value = Math.max(value, mLeftSeekBar.mValue);
        }
        if (value == mDragging.mValue) {
            return;
        }
        mDragging.mValue = value;
        invalidate();
        if (mListener != null) {
            mListener.onRangeChanged(this, mLeftSeekBar.mValue, mRightSeekBar.mValue, true);
        }
    }
}
