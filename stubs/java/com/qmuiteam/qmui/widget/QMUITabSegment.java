// Stand-in replacement for QMUI Android 1.x (com.qmuiteam.qmui), written from the app's calls.
package com.qmuiteam.qmui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.SystemClock;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of text tabs with an indicator under (or over) the selected one. In MODE_FIXED the tabs
 * share the width equally; in MODE_SCROLLABLE they keep their own width and the row scrolls.
 * Linked to a ViewPager, selecting a tab turns the page and turning the page selects the tab.
 */
public class QMUITabSegment extends HorizontalScrollView {

    public static final int MODE_SCROLLABLE = 0;
    public static final int MODE_FIXED = 1;

    private static final long DOUBLE_TAP_TIMEOUT = 300;

    private final Container mContainer;
    private final List<Tab> mTabs = new ArrayList<>();
    private final List<OnTabSelectedListener> mListeners = new ArrayList<>();
    private int mMode = MODE_FIXED;
    private int mSelectedIndex = -1;
    private int mItemSpaceInScrollMode;
    private boolean mHasIndicator = true;
    private boolean mIndicatorTop;
    private boolean mIndicatorWidthAdjustContent = true;
    private final int mIndicatorHeight;
    private final int mDefaultTextSize;
    private ViewPager mViewPager;
    private ViewPager.OnPageChangeListener mPageChangeListener;
    private long mLastTapTime;
    private int mLastTapIndex = -1;

    public QMUITabSegment(Context context) {
        this(context, null);
    }

    public QMUITabSegment(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QMUITabSegment(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setHorizontalScrollBarEnabled(false);
        setFillViewport(true);
        mIndicatorHeight = dp(2);
        mDefaultTextSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics());
        mContainer = new Container(context);
        addView(mContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    // ---------------------------------------------------------------- tabs

    public QMUITabSegment addTab(Tab tab) {
        mTabs.add(tab);
        rebuild();
        return this;
    }

    public Tab getTab(int index) {
        return index >= 0 && index < mTabs.size() ? mTabs.get(index) : null;
    }

    /** Rebuilds the tab views from the tabs added so far. */
    public void notifyDataChanged() {
        rebuild();
    }

    public void updateTabText(int index, String text) {
        Tab tab = getTab(index);
        if (tab != null) {
            tab.mText = text;
            if (tab.mView != null) {
                tab.mView.setText(text);
            }
        }
    }

    /** Clears the unread count of a tab. */
    public void hideSignCountView(int index) {
        // This only zeroes the stored count; this stub never draws a badge, so there is nothing to
        // hide, unlike QMUI, where a tab's sign count view is hidden.
        Tab tab = getTab(index);
        if (tab != null) {
            tab.mSignCount = 0;
        }
    }

    private void rebuild() {
        mContainer.removeAllViews();
        for (int i = 0; i < mTabs.size(); i++) {
            final Tab tab = mTabs.get(i);
            final int index = i;
            TextView view = new TextView(getContext());
            view.setGravity(Gravity.CENTER);
            view.setSingleLine();
            view.setText(tab.mText);
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, tab.mTextSize > 0 ? tab.mTextSize : mDefaultTextSize);
            view.setOnClickListener(v -> onTabClick(index));
            LinearLayout.LayoutParams params;
            if (mMode == MODE_FIXED) {
                params = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            } else {
                params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
                if (i < mTabs.size() - 1) {
                    params.rightMargin = mItemSpaceInScrollMode;
                }
            }
            tab.mView = view;
            mContainer.addView(view, params);
        }
        updateTabStyles();
    }

    private void updateTabStyles() {
        for (int i = 0; i < mTabs.size(); i++) {
            Tab tab = mTabs.get(i);
            if (tab.mView != null) {
                tab.mView.setTextColor(i == mSelectedIndex ? tab.mSelectedColor : tab.mNormalColor);
            }
        }
        mContainer.invalidate();
    }

    private void onTabClick(int index) {
        long now = SystemClock.uptimeMillis();
        boolean doubleTap = index == mLastTapIndex && now - mLastTapTime < DOUBLE_TAP_TIMEOUT;
        mLastTapIndex = index;
        mLastTapTime = now;
        selectTab(index);
        if (doubleTap) {
            for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onDoubleTap(index);
            }
        }
    }

    // ---------------------------------------------------------------- selection

    public void selectTab(int index) {
        selectTab(index, true);
    }

    private void selectTab(int index, boolean movePager) {
        if (index < 0 || index >= mTabs.size()) {
            return;
        }
        int old = mSelectedIndex;
        if (old == index) {
            for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onTabReselected(index);
            }
            return;
        }
        mSelectedIndex = index;
        updateTabStyles();
        scrollToTab(index);
        if (old >= 0) {
            for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onTabUnselected(old);
            }
        }
        for (OnTabSelectedListener listener : new ArrayList<>(mListeners)) {
            listener.onTabSelected(index);
        }
        if (movePager && mViewPager != null) {
            PagerAdapter adapter = mViewPager.getAdapter();
            if (adapter != null && index < adapter.getCount() && mViewPager.getCurrentItem() != index) {
                mViewPager.setCurrentItem(index, true);
            }
        }
    }

    private void scrollToTab(final int index) {
        post(() -> {
            Tab tab = getTab(index);
            if (tab != null && tab.mView != null && mMode == MODE_SCROLLABLE) {
                smoothScrollTo(tab.mView.getLeft() + tab.mView.getWidth() / 2 - getWidth() / 2, 0);
            }
        });
    }

    public int getSelectedIndex() {
        return mSelectedIndex;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    /**
     * Links the tabs to a pager. With useAdapterTitle the tabs are replaced by the adapter's page
     * titles; otherwise the tabs added with addTab are kept.
     */
    public void setupWithViewPager(ViewPager viewPager, boolean useAdapterTitle) {
        if (mViewPager != null && mPageChangeListener != null) {
            mViewPager.removeOnPageChangeListener(mPageChangeListener);
        }
        mViewPager = viewPager;
        if (viewPager == null) {
            return;
        }
        if (mPageChangeListener == null) {
            mPageChangeListener = new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    selectTab(position, false);
                }
            };
        }
        viewPager.addOnPageChangeListener(mPageChangeListener);
        PagerAdapter adapter = viewPager.getAdapter();
        if (useAdapterTitle && adapter != null) {
            mTabs.clear();
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence title = adapter.getPageTitle(i);
                mTabs.add(new Tab(title == null ? "" : title));
            }
            rebuild();
        }
        if (adapter != null && viewPager.getCurrentItem() < mTabs.size()) {
            selectTab(viewPager.getCurrentItem(), false);
        }
    }

    // ---------------------------------------------------------------- appearance

    public void setMode(int mode) {
        if (mMode != mode) {
            mMode = mode;
            rebuild();
        }
    }

    public int getMode() {
        return mMode;
    }

    public void setItemSpaceInScrollMode(int space) {
        mItemSpaceInScrollMode = space;
        rebuild();
    }

    public void setHasIndicator(boolean hasIndicator) {
        mHasIndicator = hasIndicator;
        mContainer.invalidate();
    }

    /** true puts the indicator above the text, false below it. */
    public void setIndicatorPosition(boolean isIndicatorTop) {
        mIndicatorTop = isIndicatorTop;
        mContainer.invalidate();
    }

    /** true makes the indicator as wide as the text, false as wide as the tab. */
    public void setIndicatorWidthAdjustContent(boolean adjust) {
        mIndicatorWidthAdjustContent = adjust;
        mContainer.invalidate();
    }

    private class Container extends LinearLayout {

        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        Container(Context context) {
            super(context);
            setOrientation(HORIZONTAL);
            setWillNotDraw(false);
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            super.dispatchDraw(canvas);
            // The indicator jumps to the selected tab on redraw; it does not slide along while the
            // pager is being swiped, as the QMUI widget's does.
            Tab tab = getTab(mSelectedIndex);
            if (!mHasIndicator || tab == null || tab.mView == null) {
                return;
            }
            int left;
            int width;
            if (mIndicatorWidthAdjustContent) {
                left = tab.getContentLeft();
                width = tab.getContentWidth();
            } else {
                left = tab.mView.getLeft();
                width = tab.mView.getWidth();
            }
            int top = mIndicatorTop ? 0 : getHeight() - mIndicatorHeight;
            mPaint.setColor(tab.mSelectedColor);
            canvas.drawRect(left, top, left + width, top + mIndicatorHeight, mPaint);
        }
    }

    /**
     * One tab: its text, its colours when normal and selected, and its text size in pixels.
     */
    public static class Tab {

        CharSequence mText;
        int mNormalColor = Color.parseColor("#666666");
        int mSelectedColor = Color.parseColor("#333333");
        int mTextSize;
        int mSignCount;
        TextView mView;

        public Tab(CharSequence text) {
            mText = text;
        }

        public CharSequence getText() {
            return mText;
        }

        public void setTextColor(int normalColor, int selectedColor) {
            mNormalColor = normalColor;
            mSelectedColor = selectedColor;
        }

        public void setTextSize(int textSize) {
            mTextSize = textSize;
        }

        /** Left edge of the text, in the coordinates of the scrolling row. */
        public int getContentLeft() {
            if (mView == null) {
                return 0;
            }
            return mView.getLeft() + (mView.getWidth() - getContentWidth()) / 2;
        }

        /** Width of the text in pixels. */
        public int getContentWidth() {
            if (mView == null) {
                return 0;
            }
            return Math.min(mView.getWidth() > 0 ? mView.getWidth() : Integer.MAX_VALUE,
                    (int) mView.getPaint().measureText(String.valueOf(mText)));
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int index);

        void onTabUnselected(int index);

        void onTabReselected(int index);

        void onDoubleTap(int index);
    }
}
