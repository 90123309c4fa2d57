/*
 * The constructor only builds the panels and does not touch the view tree. The first show call
 * that gets past wrap moves the content into the StateLayout, and every call after that only
 * toggles visibility. Until the content has a view inside a parent, for example a Fragment before
 * its view exists, show calls are dropped and do nothing. When another manager's StateLayout
 * already holds the same content, this manager's layout takes its slot and inherits its hide
 * state.
 */
package com.drarodor.androidbaselibrary.view.statemanager;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.view.ViewGroup;

/**
 * 页面状态管理：在内容和加载中、空数据、错误、网络异常之间切换。
 * <p>
 * 内容可以是 View、Activity 或 Fragment。第一次切到非内容状态时，
 * 用 {@link StateLayout} 把内容 View 包起来放回原位置（同一内容已被别的 StateManager 包住时换掉那一层）；
 * 之前一直显示内容时不改动界面。
 */
public class StateManager {

    private final Object content;
    private final StateLayout stateLayout;
    /**
     * Set once wrap has swapped the layout in and never reset, so every later call skips the
     * view-tree checks.
     */
    private boolean wrapped;

    private StateManager(Builder builder) {
        this.content = builder.content;
        View contentView = findContentView(content);
        // The context comes from the content view when there is one, else from the Activity
        // itself, else from the Builder. A Fragment that has no view yet falls through to the
        // Builder's context.
        Context context = contentView != null ? contentView.getContext()
                : content instanceof Activity ? (Context) content : builder.context;
        stateLayout = new StateLayout(context);
        stateLayout.init(builder);
    }

    public static Builder builder(Context context) {
        return new Builder(context);
    }

    public StateLayout getStateLayout() {
        return stateLayout;
    }

    public void showContent() {
        View contentView = findContentView(content);
        // Before any wrap, content that is not inside a StateLayout is already showing, so nothing
        // is done. Content held by an earlier manager's layout is first wrapped into this one and
        // then shown.
        if (wrapped || contentView != null && contentView.getParent() instanceof StateLayout) {
            show(StateLayout.STATE_CONTENT);
        }
    }

    public void showLoading() {
        show(StateLayout.STATE_LOADING);
    }

    public void showEmpty() {
        show(StateLayout.STATE_EMPTY);
    }

    public void showError() {
        show(StateLayout.STATE_ERROR);
    }

    public void showNetError() {
        show(StateLayout.STATE_NET_ERROR);
    }

    private void show(int state) {
        // When wrap fails (no content view, or no parent yet) the state is dropped, not queued for
        // later.
        if (wrap()) {
            stateLayout.showState(state);
        }
    }

    /**
     * 把内容 View 换成包着它的 StateLayout；内容还没有父布局时不处理
     */
    private boolean wrap() {
        if (wrapped) {
            return true;
        }
        View contentView = findContentView(content);
        // An Activity before setContentView, or a Fragment before its view exists, gives null
        // here.
        if (contentView == null || !(contentView.getParent() instanceof ViewGroup)) {
            return false;
        }
        // a StateLayout of an earlier manager of the same content gives its place to this one
        View place = contentView.getParent() instanceof StateLayout ? (View) contentView.getParent() : contentView;
        // The slot must itself sit in a ViewGroup; an older StateLayout that has been detached
        // fails this check.
        if (!(place.getParent() instanceof ViewGroup)) {
            return false;
        }
        ViewGroup parent = (ViewGroup) place.getParent();
        // Index and params are read before removal so the new layout takes the exact slot. E.g.
        // content at index 2 of a LinearLayout with weight 1 becomes a StateLayout at index 2 with
        // the same weight-1 params.
        int index = parent.indexOfChild(place);
        ViewGroup.LayoutParams lp = place.getLayoutParams();
        parent.removeViewAt(index);
        if (place != contentView) {
            ((StateLayout) place).removeView(contentView);
            // Carrying the old flag over lets this layout's showContent undo a hide that the old
            // layout did.
            stateLayout.contentHidden = ((StateLayout) place).contentHidden;
        }
        // The content has to be detached before it is added at index 0 here. Both branches above
        // detach it: directly from the parent, or from the old StateLayout.
        stateLayout.setContentView(contentView);
        parent.addView(stateLayout, index, lp);
        wrapped = true;
        return true;
    }

    private static View findContentView(Object content) {
        if (content instanceof View) {
            return (View) content;
        }
        if (content instanceof Activity) {
            // The Activity's own layout is the first child of the android.R.id.content frame; null
            // when setContentView has not run yet.
            ViewGroup root = ((Activity) content).findViewById(android.R.id.content);
            return root != null && root.getChildCount() > 0 ? root.getChildAt(0) : null;
        }
        // Support and framework Fragments both give their view, which is null before onCreateView
        // and after the view is destroyed.
        if (content instanceof android.support.v4.app.Fragment) {
            return ((android.support.v4.app.Fragment) content).getView();
        }
        if (content instanceof android.app.Fragment) {
            return ((android.app.Fragment) content).getView();
        }
        // Any other type, including null, gives no view, so show calls never wrap it.
        return null;
    }

    public static class Builder {
        final Context context;
        Object content;
        /**
         * Every layout id starts at 0, which StateLayout reads as: build the default panel.
         */
        int loadingLayoutId;
        int emptyLayoutId;
        int errorLayoutId;
        int netErrorLayoutId;
        /**
         * Default texts. Setting one to null keeps the panel layout's own text, because
         * StateLayout ignores null.
         */
        String loadingText = "加载中…";
        String emptyText = "暂无数据";
        String errorText = "加载失败，点击重试";
        String netErrorText = "网络异常，点击重试";
        StateListener.OnClickListener emptyOnClickListener;
        StateListener.OnClickListener errorOnClickListener;
        StateListener.OnClickListener netErrorOnClickListener;

        Builder(Context context) {
            this.context = context;
        }

        /**
         * @param content View、Activity 或 Fragment
         */
        public Builder setContent(Object content) {
            this.content = content;
            return this;
        }

        public Builder setLoadingView(@LayoutRes int layoutId) {
            this.loadingLayoutId = layoutId;
            return this;
        }

        public Builder setLoadingText(String text) {
            this.loadingText = text;
            return this;
        }

        public Builder setEmptyView(@LayoutRes int layoutId) {
            this.emptyLayoutId = layoutId;
            return this;
        }

        public Builder setEmptyText(String text) {
            this.emptyText = text;
            return this;
        }

        public Builder setEmptyOnClickListener(StateListener.OnClickListener listener) {
            this.emptyOnClickListener = listener;
            return this;
        }

        public Builder setErrorView(@LayoutRes int layoutId) {
            this.errorLayoutId = layoutId;
            return this;
        }

        public Builder setErrorText(String text) {
            this.errorText = text;
            return this;
        }

        public Builder setErrorOnClickListener(StateListener.OnClickListener listener) {
            this.errorOnClickListener = listener;
            return this;
        }

        public Builder setNetErrorView(@LayoutRes int layoutId) {
            this.netErrorLayoutId = layoutId;
            return this;
        }

        public Builder setNetErrorText(String text) {
            this.netErrorText = text;
            return this;
        }

        public Builder setNetErrorOnClickListener(StateListener.OnClickListener listener) {
            this.netErrorOnClickListener = listener;
            return this;
        }

        public StateManager build() {
            return new StateManager(this);
        }
    }
}
