// Stand-in replacement for BGASwipeBackLayout (cn.bingoogolapple.swipebacklayout), written from the app's calls.
package cn.bingoogolapple.swipebacklayout;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Lets an activity be closed by swiping its content to the right from the left edge. The helper
 * wraps the window content once the activity is set up (when its delegate supports swipe-back)
 * and reports the swipe to the delegate.
 */
public class BGASwipeBackHelper {

    public interface Delegate {
        boolean isSupportSwipeBack();

        void onSwipeBackLayoutSlide(float slideOffset);

        void onSwipeBackLayoutCancel();

        void onSwipeBackLayoutExecuted();
    }

    static final List<Class<? extends View>> sProblemViewClasses = new ArrayList<>();

    private final Activity mActivity;
    private final Delegate mDelegate;
    private BGASwipeBackLayout mLayout;
    boolean mSwipeBackEnable = true;
    boolean mIsOnlyTrackingLeftEdge = true;
    float mSwipeBackThreshold = 0.3f;

    /**
     * Call once from Application.onCreate. Views of the listed classes (horizontally scrolling
     * views) never start a swipe-back.
     */
    public static void init(Application application, List<Class<? extends View>> problemViewClassList) {
        sProblemViewClasses.clear();
        if (problemViewClassList != null) {
            sProblemViewClasses.addAll(problemViewClassList);
        }
    }

    /** Transition for opening a new activity. */
    public static void executeForwardAnim(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    /** Transition for leaving an activity. */
    public static void executeBackwardAnim(Activity activity) {
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public BGASwipeBackHelper(Activity activity, Delegate delegate) {
        mActivity = activity;
        mDelegate = delegate;
        new Handler(Looper.getMainLooper()).post(this::install);
    }

    private void install() {
        if (mLayout != null || mActivity.isFinishing() || !mDelegate.isSupportSwipeBack()) {
            return;
        }
        ViewGroup decor = (ViewGroup) mActivity.getWindow().peekDecorView();
        if (decor == null || decor.getChildCount() == 0) {
            return;
        }
        View content = decor.getChildAt(0);
        decor.removeView(content);
        mLayout = new BGASwipeBackLayout(mActivity, this);
        mLayout.addView(content);
        decor.addView(mLayout, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public BGASwipeBackHelper setSwipeBackEnable(boolean enable) {
        mSwipeBackEnable = enable;
        return this;
    }

    /** true: a swipe must start at the left edge; false: anywhere. */
    public BGASwipeBackHelper setIsOnlyTrackingLeftEdge(boolean onlyLeftEdge) {
        mIsOnlyTrackingLeftEdge = onlyLeftEdge;
        return this;
    }

    /** Part of the width (0-1) past which a released swipe closes the activity. */
    public BGASwipeBackHelper setSwipeBackThreshold(float threshold) {
        mSwipeBackThreshold = threshold;
        return this;
    }

    /** Whether a swipe is being dragged or animated. */
    public boolean isSliding() {
        return mLayout != null && mLayout.isSliding();
    }

    /** Closes the activity with the leaving transition. */
    public void backward() {
        mActivity.finish();
        executeBackwardAnim(mActivity);
    }

    boolean canSwipe() {
        return mSwipeBackEnable && mDelegate.isSupportSwipeBack();
    }

    void onSlide(float offset) {
        mDelegate.onSwipeBackLayoutSlide(offset);
    }

    void onCancel() {
        mDelegate.onSwipeBackLayoutCancel();
    }

    void onExecuted() {
        mDelegate.onSwipeBackLayoutExecuted();
        mActivity.finish();
        mActivity.overridePendingTransition(0, 0);
    }
}
