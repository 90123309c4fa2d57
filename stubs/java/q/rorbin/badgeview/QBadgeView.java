// Stand-in replacement for BadgeView (q.rorbin.badgeview), written from the app's calls.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

/**
 * Draws a badge over its bound target through the target's overlay, so the target stays where it
 * is in its layout.
 */
public class QBadgeView extends View implements Badge {

    private View mTarget;
    private int mBadgeNumber;
    private boolean mShowShadow;
    private float mPadding;
    private Drawable mBackground;
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final BadgeDrawable mDrawable = new BadgeDrawable();
    private final OnLayoutChangeListener mLayoutListener =
            (v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> mDrawable.setBounds(0, 0, right - left, bottom - top);

    public QBadgeView(Context context) {
        super(context);
        mPadding = dp(4);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
        mCirclePaint.setColor(Color.parseColor("#E84E40"));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /** Puts the badge on the target view. */
    public Badge bindTarget(View target) {
        if (mTarget != null) {
            mTarget.getOverlay().remove(mDrawable);
            mTarget.removeOnLayoutChangeListener(mLayoutListener);
        }
        // Unlike the library, which takes the target out of its parent and wraps it in a container
        // view holding the badge, this stub only adds a drawable to the target's overlay and
        // leaves the view tree unchanged.
        mTarget = target;
        if (target != null) {
            mDrawable.setBounds(0, 0, target.getWidth(), target.getHeight());
            target.getOverlay().add(mDrawable);
            target.addOnLayoutChangeListener(mLayoutListener);
        }
        return this;
    }

    private void refresh() {
        mDrawable.invalidateSelf();
        if (mTarget != null) {
            mTarget.invalidate();
        }
    }

    @Override
    public Badge setBadgeNumber(int badgeNum) {
        mBadgeNumber = badgeNum;
        refresh();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return mBadgeNumber;
    }

    @Override
    public Badge setShowShadow(boolean showShadow) {
        mShowShadow = showShadow;
        refresh();
        return this;
    }

    @Override
    public Badge setBadgePadding(float padding, boolean isDpValue) {
        mPadding = isDpValue ? dp(padding) : padding;
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeBackground(Drawable drawable) {
        mBackground = drawable;
        refresh();
        return this;
    }

    private class BadgeDrawable extends Drawable {

        private final RectF mRect = new RectF();

        @Override
        public void draw(Canvas canvas) {
            if (mBadgeNumber == 0) {
                return;
            }
            Rect bounds = getBounds();
            String text = mBadgeNumber < 0 ? "" : mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float textHeight = fm.descent - fm.ascent;
            float height = mBadgeNumber < 0 ? dp(8) : textHeight + mPadding * 2;
            float width = Math.max(height, mTextPaint.measureText(text) + mPadding * 2);
            mRect.set(bounds.right - width, bounds.top, bounds.right, bounds.top + height);
            if (mShowShadow) {
                mCirclePaint.setShadowLayer(dp(1), 0, dp(0.5f), Color.parseColor("#33000000"));
            } else {
                mCirclePaint.clearShadowLayer();
            }
            if (mBackground != null) {
                mBackground.setBounds((int) mRect.left, (int) mRect.top, (int) mRect.right, (int) mRect.bottom);
                mBackground.draw(canvas);
            } else {
                canvas.drawRoundRect(mRect, height / 2, height / 2, mCirclePaint);
            }
            if (!text.isEmpty()) {
                canvas.drawText(text, mRect.centerX(), mRect.centerY() - (fm.ascent + fm.descent) / 2, mTextPaint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
