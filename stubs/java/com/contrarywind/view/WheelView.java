// Stand-in replacement for Android-PickerView 4.x (com.bigkoo.pickerview / com.contrarywind), written from the app's calls.
package com.contrarywind.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * A drawn wheel of text rows. The middle row is the current item (with the label after it); a drag
 * or fling turns the wheel, which then settles on a row and reports it. Cyclic wheels wrap around.
 */
public class WheelView extends View {

    public enum DividerType {
        FILL, WRAP
    }

    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private static final int VISIBLE_COUNT = 7;

    private List<String> mItems = new ArrayList<>();
    /** Current row; unbounded for cyclic wheels (wrapped when read). */
    private int mPosition;
    /** Pixels the wheel is turned past mPosition (positive = towards the next rows). */
    private float mOffset;
    private boolean mCyclic;
    private String mLabel;
    private float mLineSpacingMultiplier = 1.6f;
    private DividerType mDividerType = DividerType.FILL;
    private final Paint mOuterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint();
    private OnItemSelectedListener mListener;
    private VelocityTracker mVelocityTracker;
    private ValueAnimator mAnimator;
    private float mLastY;
    private float mDownY;
    private boolean mMoved;
    private final int mTouchSlop;
    private int mReportedItem = -1;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, getResources().getDisplayMetrics());
        mOuterPaint.setTextSize(textSize);
        mOuterPaint.setColor(Color.parseColor("#A8A8A8"));
        mOuterPaint.setTextAlign(Paint.Align.CENTER);
        mCenterPaint.setTextSize(textSize);
        mCenterPaint.setColor(Color.parseColor("#2A2A2A"));
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        mDividerPaint.setColor(Color.parseColor("#D5D5D5"));
        mDividerPaint.setStrokeWidth(Math.max(1, getResources().getDisplayMetrics().density));
    }

    /**
     * Takes plain strings, where Android-PickerView's WheelView takes a WheelAdapter through
     * setAdapter.
     */
    public void setItems(List<String> items) {
        int current = getCurrentItem();
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mItems = items != null ? items : new ArrayList<String>();
        mPosition = Math.max(0, Math.min(current, mItems.size() - 1));
        mOffset = 0;
        mReportedItem = getCurrentItem();
        requestLayout();
        invalidate();
    }

    public int getItemsCount() {
        return mItems.size();
    }

    public void setCurrentItem(int index) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        mPosition = Math.max(0, Math.min(index, mItems.size() - 1));
        mOffset = 0;
        mReportedItem = getCurrentItem();
        invalidate();
    }

    public int getCurrentItem() {
        int n = mItems.size();
        if (n == 0) {
            return 0;
        }
        return ((mPosition % n) + n) % n;
    }

    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
    }

    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    public void setTextSize(float sizeSp) {
        // The size is converted as sp, so the user's font scale applies, and a zero or negative
        // size is used as given. The library multiplies by the display density only and ignores
        // sizes that are not positive.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp, getResources().getDisplayMetrics());
        mOuterPaint.setTextSize(px);
        mCenterPaint.setTextSize(px);
        requestLayout();
    }

    public void setTypeface(Typeface typeface) {
        mOuterPaint.setTypeface(typeface);
        mCenterPaint.setTypeface(typeface);
        invalidate();
    }

    public void setTextColorOut(int color) {
        mOuterPaint.setColor(color);
    }

    public void setTextColorCenter(int color) {
        mCenterPaint.setColor(color);
    }

    public void setDividerColor(int color) {
        mDividerPaint.setColor(color);
    }

    public void setDividerType(DividerType type) {
        mDividerType = type;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        // Only the lower bound of 1 is enforced here; Android-PickerView also caps the multiplier
        // at 4.
        mLineSpacingMultiplier = Math.max(1f, multiplier);
        requestLayout();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mListener = listener;
    }

    private float itemHeight() {
        Paint.FontMetrics fm = mCenterPaint.getFontMetrics();
        return Math.max(fm.descent - fm.ascent, mCenterPaint.getTextSize()) * mLineSpacingMultiplier;
    }

    private String textAt(int position) {
        int n = mItems.size();
        if (n == 0) {
            return null;
        }
        if (!mCyclic && (position < 0 || position >= n)) {
            return null;
        }
        return mItems.get(((position % n) + n) % n);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(itemHeight() * VISIBLE_COUNT);
        float maxText = 0;
        for (String item : mItems) {
            maxText = Math.max(maxText, mCenterPaint.measureText(item + (mLabel == null ? "" : mLabel)));
        }
        int width = (int) maxText + getPaddingLeft() + getPaddingRight() + (int) (mCenterPaint.getTextSize() * 2);
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float itemHeight = itemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        Paint.FontMetrics fm = mCenterPaint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        int rows = VISIBLE_COUNT / 2 + 1;
        for (int k = -rows; k <= rows; k++) {
            String text = textAt(mPosition + k);
            if (text == null) {
                continue;
            }
            float y = centerY + k * itemHeight - mOffset;
            boolean center = Math.abs(y - centerY) < itemHeight / 2f;
            if (center && mLabel != null) {
                text = text + mLabel;
            }
            canvas.drawText(text, centerX, y + baselineShift, center ? mCenterPaint : mOuterPaint);
        }
        float top = centerY - itemHeight / 2f;
        float bottom = centerY + itemHeight / 2f;
        float left = 0;
        float right = getWidth();
        if (mDividerType == DividerType.WRAP) {
            String text = textAt(mPosition);
            float half = (text == null ? 0 : mCenterPaint.measureText(text)) / 2f + mCenterPaint.getTextSize() / 2f;
            left = centerX - half;
            right = centerX + half;
        }
        canvas.drawLine(left, top, right, top, mDividerPaint);
        canvas.drawLine(left, bottom, right, bottom, mDividerPaint);
    }

    /** Moves by pixels, carrying whole rows into mPosition; non-cyclic wheels stop half a row past the ends. */
    private void scrollByPixels(float dy) {
        float itemHeight = itemHeight();
        mOffset += dy;
        while (mOffset > itemHeight / 2f) {
            if (!mCyclic && mPosition >= mItems.size() - 1) {
                mOffset = Math.min(mOffset, itemHeight / 2f);
                break;
            }
            mPosition++;
            mOffset -= itemHeight;
        }
        while (mOffset < -itemHeight / 2f) {
            if (!mCyclic && mPosition <= 0) {
                mOffset = Math.max(mOffset, -itemHeight / 2f);
                break;
            }
            mPosition--;
            mOffset += itemHeight;
        }
        invalidate();
    }

    /** Turns the wheel smoothly to the given (unbounded) row, then reports the item. */
    private void settleTo(int target) {
        if (!mCyclic) {
            target = Math.max(0, Math.min(target, mItems.size() - 1));
        }
        final float itemHeight = itemHeight();
        final float start = mPosition * itemHeight + mOffset;
        final float end = target * itemHeight;
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        animator.setDuration((long) Math.min(600, 150 + Math.abs(end - start) / itemHeight * 40));
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            float absolute = (Float) a.getAnimatedValue();
            mPosition = Math.round(absolute / itemHeight);
            mOffset = absolute - mPosition * itemHeight;
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mOffset = 0;
                invalidate();
                reportIfChanged();
            }
        });
        mAnimator = animator;
        animator.start();
    }

    private void reportIfChanged() {
        int current = getCurrentItem();
        // The listener hears only when the settled item differs from the last one reported, and
        // setItems and setCurrentItem mark their item as already reported. Android-PickerView
        // calls the listener after every scroll that settles, even when the item is unchanged.
        if (current != mReportedItem && !mItems.isEmpty()) {
            mReportedItem = current;
            if (mListener != null) {
                mListener.onItemSelected(current);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mItems.isEmpty()) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (mAnimator != null) {
                    mAnimator.cancel();
                }
                mLastY = event.getY();
                mDownY = mLastY;
                mMoved = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mMoved = true;
                }
                scrollByPixels(mLastY - event.getY());
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                float itemHeight = itemHeight();
                int target;
                if (!mMoved) {
                    target = mPosition + Math.round((event.getY() - getHeight() / 2f) / itemHeight);
                } else {
                    mVelocityTracker.computeCurrentVelocity(1000);
                    float fling = -mVelocityTracker.getYVelocity() * 0.25f;
                    target = Math.round((mPosition * itemHeight + mOffset + fling) / itemHeight);
                }
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                settleTo(target);
                return true;
            default:
                return true;
        }
    }
}
