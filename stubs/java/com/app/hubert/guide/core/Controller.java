// Stand-in replacement for NewbieGuide (com.app.hubert.guide), written from the app's calls.
package com.app.hubert.guide.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;

/**
 * Shows a guide once per label: each page dims the screen, cuts holes over its highlighted views,
 * shows its layout, and goes on to the next page when closed.
 */
public class Controller {

    private static final String PREFS = "NewbieGuide";

    private final Builder mBuilder;
    private FrameLayout mCurrentLayout;
    private int mPageIndex;

    Controller(Builder builder) {
        mBuilder = builder;
    }

    private Activity activity() {
        return mBuilder.activity != null ? mBuilder.activity
                : mBuilder.fragment != null ? mBuilder.fragment.getActivity() : null;
    }

    public void show() {
        Activity activity = activity();
        if (activity == null || mCurrentLayout != null || mBuilder.guidePages.isEmpty()) {
            return;
        }
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String key = mBuilder.label == null ? "" : mBuilder.label;
        int shown = prefs.getInt(key, 0);
        // The limit is fixed at one showing per label, whereas the library's builder can raise it
        // with setShowCounts or skip the check with alwaysShow.
        if (shown >= 1) {
            return;
        }
        prefs.edit().putInt(key, shown + 1).apply();
        mPageIndex = 0;
        showPage(activity);
    }

    private void showPage(Activity activity) {
        final ViewGroup content = activity.findViewById(android.R.id.content);
        if (content == null) {
            return;
        }
        GuidePage page = mBuilder.guidePages.get(mPageIndex);
        GuideLayout layout = new GuideLayout(activity, page, content);
        if (page.layoutResId != 0) {
            View guide = LayoutInflater.from(activity).inflate(page.layoutResId, layout, false);
            layout.addView(guide);
            for (int id : page.clickToDismissIds) {
                View close = guide.findViewById(id);
                if (close != null) {
                    close.setOnClickListener(v -> nextPage());
                }
            }
        }
        layout.setClickable(true);
        layout.setOnClickListener(v -> {
            if (page.everywhereCancelable) {
                nextPage();
            }
        });
        mCurrentLayout = layout;
        content.addView(layout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void nextPage() {
        if (mCurrentLayout != null && mCurrentLayout.getParent() instanceof ViewGroup) {
            ((ViewGroup) mCurrentLayout.getParent()).removeView(mCurrentLayout);
        }
        mCurrentLayout = null;
        mPageIndex++;
        Activity activity = activity();
        if (activity != null && mPageIndex < mBuilder.guidePages.size()) {
            showPage(activity);
        }
    }

    /** Draws the dim background with a hole over each highlighted view. */
    private static class GuideLayout extends FrameLayout {

        private final GuidePage mPage;
        private final View mContent;
        private final Paint mBackgroundPaint = new Paint();
        private final Paint mClearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        GuideLayout(Context context, GuidePage page, View content) {
            super(context);
            mPage = page;
            mContent = content;
            setWillNotDraw(false);
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            mClearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            mBackgroundPaint.setColor(mPage.backgroundColor);
            canvas.drawRect(0, 0, getWidth(), getHeight(), mBackgroundPaint);
            int[] origin = new int[2];
            mContent.getLocationInWindow(origin);
            for (int i = 0; i < mPage.highlightViews.size(); i++) {
                View view = mPage.highlightViews.get(i);
                if (view == null || !view.isShown()) {
                    continue;
                }
                int[] location = new int[2];
                view.getLocationInWindow(location);
                RectF rect = new RectF(location[0] - origin[0], location[1] - origin[1],
                        location[0] - origin[0] + view.getWidth(), location[1] - origin[1] + view.getHeight());
                // Each hole is the view's plain rectangle, with no padding and no rounding; the
                // library can also cut circles, ovals and rounded rectangles around a highlight.
                canvas.drawRect(rect, mClearPaint);
                HighlightOptions options = mPage.highlightOptions.get(i);
                if (options != null && options.onHighlightDrewListener != null) {
                    options.onHighlightDrewListener.onHighlightDrew(canvas, rect);
                }
            }
            super.onDraw(canvas);
        }
    }
}
