// Stand-in replacement for BubbleLayout (com.daasuu.bl), written from the app's calls.
package com.daasuu.bl;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.FrameLayout;

/**
 * A FrameLayout drawn as a speech bubble: a rounded body with a triangular arrow on one side. The
 * padding leaves room for the arrow so the children sit inside the body.
 */
public class BubbleLayout extends FrameLayout {

    private ArrowDirection mArrowDirection = ArrowDirection.LEFT;
    private float mArrowWidth;
    private float mArrowHeight;
    private float mArrowPosition;
    private float mCornersRadius;
    private float mStrokeWidth;
    private int mBubbleColor = Color.WHITE;
    private int mStrokeColor = Color.GRAY;
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mBody = new RectF();
    private int mBasePaddingLeft;
    private int mBasePaddingTop;
    private int mBasePaddingRight;
    private int mBasePaddingBottom;

    public BubbleLayout(Context context) {
        this(context, null);
    }

    public BubbleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * XML attributes in attrs go only to FrameLayout, so bl_ arrow, corner and colour attributes
     * have no effect here, unlike BubbleLayout, which reads them from its styleable.
     */
    public BubbleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        mArrowWidth = dp(8);
        mArrowHeight = dp(8);
        mArrowPosition = dp(12);
        mCornersRadius = 0;
        // The outline is always drawn, at least one pixel wide. In BubbleLayout the default stroke
        // width gives no outline unless one is set.
        mStrokeWidth = Math.max(1, dp(0.5f));
        mFillPaint.setStyle(Paint.Style.FILL);
        mStrokePaint.setStyle(Paint.Style.STROKE);
        mBasePaddingLeft = getPaddingLeft();
        mBasePaddingTop = getPaddingTop();
        mBasePaddingRight = getPaddingRight();
        mBasePaddingBottom = getPaddingBottom();
        applyPadding();
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void applyPadding() {
        int arrow = (int) mArrowHeight;
        int stroke = (int) Math.ceil(mStrokeWidth);
        int left = mBasePaddingLeft + stroke;
        int top = mBasePaddingTop + stroke;
        int right = mBasePaddingRight + stroke;
        int bottom = mBasePaddingBottom + stroke;
        switch (mArrowDirection) {
            case LEFT:
            case LEFT_CENTER:
                left += arrow;
                break;
            case RIGHT:
            case RIGHT_CENTER:
                right += arrow;
                break;
            case TOP:
            case TOP_CENTER:
                top += arrow;
                break;
            default:
                bottom += arrow;
                break;
        }
        super.setPadding(left, top, right, bottom);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        if (mArrowDirection == null) {
            // Still inside the super constructor.
            super.setPadding(left, top, right, bottom);
            return;
        }
        mBasePaddingLeft = left;
        mBasePaddingTop = top;
        mBasePaddingRight = right;
        mBasePaddingBottom = bottom;
        applyPadding();
    }

    public BubbleLayout setArrowDirection(ArrowDirection arrowDirection) {
        mArrowDirection = arrowDirection;
        applyPadding();
        invalidate();
        return this;
    }

    /** Distance of the arrow from the start of its side, in pixels (ignored by the _CENTER directions). */
    public BubbleLayout setArrowPosition(float arrowPosition) {
        mArrowPosition = arrowPosition;
        invalidate();
        return this;
    }

    public BubbleLayout setCornersRadius(float cornersRadius) {
        mCornersRadius = cornersRadius;
        invalidate();
        return this;
    }

    public BubbleLayout setBubbleColor(int bubbleColor) {
        mBubbleColor = bubbleColor;
        invalidate();
        return this;
    }

    public BubbleLayout setStrokeColor(int strokeColor) {
        mStrokeColor = strokeColor;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = mStrokeWidth / 2f;
        float w = getWidth();
        float h = getHeight();
        mBody.set(half, half, w - half, h - half);
        switch (mArrowDirection) {
            case LEFT:
            case LEFT_CENTER:
                mBody.left += mArrowHeight;
                break;
            case RIGHT:
            case RIGHT_CENTER:
                mBody.right -= mArrowHeight;
                break;
            case TOP:
            case TOP_CENTER:
                mBody.top += mArrowHeight;
                break;
            default:
                mBody.bottom -= mArrowHeight;
                break;
        }
        mPath.reset();
        mPath.addRoundRect(mBody, mCornersRadius, mCornersRadius, Path.Direction.CW);
        Path arrow = new Path();
        float halfArrow = mArrowWidth / 2f;
        switch (mArrowDirection) {
            case LEFT:
            case LEFT_CENTER: {
                float y = mArrowDirection == ArrowDirection.LEFT_CENTER ? h / 2f : mArrowPosition + halfArrow;
                arrow.moveTo(mBody.left + 1, y - halfArrow);
                arrow.lineTo(half, y);
                arrow.lineTo(mBody.left + 1, y + halfArrow);
                break;
            }
            case RIGHT:
            case RIGHT_CENTER: {
                float y = mArrowDirection == ArrowDirection.RIGHT_CENTER ? h / 2f : mArrowPosition + halfArrow;
                arrow.moveTo(mBody.right - 1, y - halfArrow);
                arrow.lineTo(w - half, y);
                arrow.lineTo(mBody.right - 1, y + halfArrow);
                break;
            }
            case TOP:
            case TOP_CENTER: {
                float x = mArrowDirection == ArrowDirection.TOP_CENTER ? w / 2f : mArrowPosition + halfArrow;
                arrow.moveTo(x - halfArrow, mBody.top + 1);
                arrow.lineTo(x, half);
                arrow.lineTo(x + halfArrow, mBody.top + 1);
                break;
            }
            default: {
                float x = mArrowDirection == ArrowDirection.BOTTOM_CENTER ? w / 2f : mArrowPosition + halfArrow;
                arrow.moveTo(x - halfArrow, mBody.bottom - 1);
                arrow.lineTo(x, h - half);
                arrow.lineTo(x + halfArrow, mBody.bottom - 1);
                break;
            }
        }
        arrow.close();
        mPath.op(arrow, Path.Op.UNION);
        mFillPaint.setColor(mBubbleColor);
        canvas.drawPath(mPath, mFillPaint);
        mStrokePaint.setColor(mStrokeColor);
        mStrokePaint.setStrokeWidth(mStrokeWidth);
        canvas.drawPath(mPath, mStrokePaint);
        super.onDraw(canvas);
    }
}
