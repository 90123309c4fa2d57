/*
 * A FrameLayout that holds the content view at index 0, with four full-size panels stacked over
 * it: loading, empty, error and network error. init builds all four panels once from a
 * StateManager.Builder and leaves them GONE; showState then makes at most one of them visible.
 * init has to run before showState or the text setters: until then the panels are null and the
 * text views are missing. Each panel gets an opaque background and is either given a listener or
 * made clickable, so a visible panel both hides the content and takes its taps. The
 * package-visible contentHidden flag lets StateManager carry the hide state over when a newer
 * layout takes over the same content.
 */
package com.drarodor.androidbaselibrary.view.statemanager;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.drarodor.androidbaselibrary.R;

/**
 * 包住内容 View 的布局，在内容和加载中/空数据/错误/网络异常页之间切换
 */
public class StateLayout extends FrameLayout {

    public static final int STATE_CONTENT = 0;
    public static final int STATE_LOADING = 1;
    public static final int STATE_EMPTY = 2;
    public static final int STATE_ERROR = 3;
    public static final int STATE_NET_ERROR = 4;

    private View contentView;
    /**
     * 内容是不是被这里隐藏的，显示内容时只恢复这里隐藏的
     */
    boolean contentHidden;

    private View loadingView;
    private View emptyView;
    private View errorView;
    private View netErrorView;
    private TextView loadingTextView;
    private TextView emptyTextView;
    private TextView errorTextView;
    private TextView netErrorTextView;

    public StateLayout(Context context) {
        super(context);
    }

    void init(StateManager.Builder builder) {
        // A loading panel built without a layout gets a ProgressBar, and the empty panel also gets
        // an image slot. Each text view is looked up after the panel exists, so a custom layout
        // only needs a TextView with the expected id for the text setters to reach it.
        loadingView = createStateView(builder.loadingLayoutId, R.id.tv_loading_text, 0, true);
        loadingTextView = findText(loadingView, R.id.tv_loading_text);
        emptyView = createStateView(builder.emptyLayoutId, R.id.tv_empty_state, R.id.iv_empty_state, false);
        emptyTextView = findText(emptyView, R.id.tv_empty_state);
        errorView = createStateView(builder.errorLayoutId, R.id.tv_error_tips, 0, false);
        errorTextView = findText(errorView, R.id.tv_error_tips);
        // The network-error panel has no fixed text id. With NO_ID, createStateView adds a
        // TextView only when the panel has none, and findText returns the first TextView found
        // depth-first.
        netErrorView = createStateView(builder.netErrorLayoutId, View.NO_ID, 0, false);
        netErrorTextView = findText(netErrorView, View.NO_ID);

        // A null text from the Builder leaves whatever text the panel's layout already shows.
        setLoadingText(builder.loadingText);
        setEmptyText(builder.emptyText);
        setErrorText(builder.errorText);
        setNetErrorText(builder.netErrorText);
        // The empty image is set only when the view under that id really is an ImageView; a custom
        // layout may use the id for another kind of view.
        if (emptyView.findViewById(R.id.iv_empty_state) instanceof ImageView) {
            ((ImageView) emptyView.findViewById(R.id.iv_empty_state)).setImageResource(R.mipmap.empty_icon);
        }

        // Loading never gets a listener. The other three panels take the Builder's listeners, and
        // any of those may be null.
        setClick(loadingView, null);
        setClick(emptyView, builder.emptyOnClickListener);
        setClick(errorView, builder.errorOnClickListener);
        setClick(netErrorView, builder.netErrorOnClickListener);
    }

    /**
     * 有布局就用布局，没有就建一个居中的竖直布局；布局里没有文字控件时补上
     */
    private View createStateView(int layoutId, int textId, int imageId, boolean progress) {
        View view;
        // 0 means no layout was set, because the Builder's int fields start at 0.
        if (layoutId != 0) {
            // Inflated against this layout so the root's attributes resolve, but not attached. The
            // addView at the end attaches it with match-parent params in place of the root's own.
            view = LayoutInflater.from(getContext()).inflate(layoutId, this, false);
        } else {
            LinearLayout layout = new LinearLayout(getContext());
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setGravity(Gravity.CENTER);
            if (progress) {
                layout.addView(new ProgressBar(getContext()), new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            view = layout;
        }
        // Only a ViewGroup can take an added image or text view; an inflated single View is used
        // as it is.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // imageId 0 means this panel wants no image.
            if (imageId != 0 && group.findViewById(imageId) == null) {
                ImageView imageView = new ImageView(getContext());
                imageView.setId(imageId);
                group.addView(imageView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // With NO_ID this matches any TextView in the panel, so a layout that already has one
            // is not given a second.
            if (findText(group, textId) == null) {
                TextView textView = new TextView(getContext());
                textView.setId(textId);
                textView.setGravity(Gravity.CENTER);
                textView.setTextColor(0xFF999999);
                int padding = Math.round(10 * getResources().getDisplayMetrics().density);
                textView.setPadding(padding, padding, padding, padding);
                group.addView(textView, new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        }
        // Opaque white so the content stacked underneath never shows through.
        view.setBackgroundColor(0xFFFFFFFF);
        view.setVisibility(GONE);
        addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return view;
    }

    private static TextView findText(View root, int textId) {
        // With a real id only that exact view counts. A non-TextView under the id gives null, and
        // the matching setter then does nothing.
        if (textId != View.NO_ID) {
            View view = root.findViewById(textId);
            return view instanceof TextView ? (TextView) view : null;
        }
        if (root instanceof TextView) {
            return (TextView) root;
        }
        // Depth-first, and the first match wins: each child's subtree is searched fully before the
        // next child.
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView textView = findText(group.getChildAt(i), View.NO_ID);
                if (textView != null) {
                    return textView;
                }
            }
        }
        return null;
    }

    private static void setClick(View view, StateListener.OnClickListener listener) {
        if (listener != null) {
            view.setOnClickListener(listener::onClick);
        } else {
            // 挡住下面内容的点击
            view.setClickable(true);
        }
    }

    /**
     * 把内容 View 放进来，占原来的位置
     */
    void setContentView(View contentView) {
        this.contentView = contentView;
        // Index 0 puts the content below the panels that init added, so a visible panel covers it.
        addView(contentView, 0, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    View getContentView() {
        return contentView;
    }

    void showState(int state) {
        // For a known non-content state exactly one panel is shown; for STATE_CONTENT none is. Any
        // other int hides every panel and also hides the content.
        loadingView.setVisibility(state == STATE_LOADING ? VISIBLE : GONE);
        emptyView.setVisibility(state == STATE_EMPTY ? VISIBLE : GONE);
        errorView.setVisibility(state == STATE_ERROR ? VISIBLE : GONE);
        netErrorView.setVisibility(state == STATE_NET_ERROR ? VISIBLE : GONE);
        if (contentView == null) {
            return;
        }
        // Content that was hidden by other code (contentHidden false) stays hidden here. Content
        // that is already GONE is not marked as hidden by this layout.
        if (state == STATE_CONTENT) {
            if (contentHidden) {
                contentView.setVisibility(VISIBLE);
                contentHidden = false;
            }
        } else if (contentView.getVisibility() == VISIBLE) {
            contentView.setVisibility(GONE);
            contentHidden = true;
        }
    }

    public View getLoadingView() {
        return loadingView;
    }

    public View getEmptyView() {
        return emptyView;
    }

    public View getErrorView() {
        return errorView;
    }

    public View getNetErrorView() {
        return netErrorView;
    }

    public void setLoadingText(String text) {
        // Does nothing before init, or when the panel has no TextView. A null text is ignored
        // rather than clearing the view.
        if (loadingTextView != null && text != null) {
            loadingTextView.setText(text);
        }
    }

    public void setEmptyText(String text) {
        if (emptyTextView != null && text != null) {
            emptyTextView.setText(text);
        }
    }

    public void setErrorText(String text) {
        if (errorTextView != null && text != null) {
            errorTextView.setText(text);
        }
    }

    public void setNetErrorText(String text) {
        if (netErrorTextView != null && text != null) {
            netErrorTextView.setText(text);
        }
    }
}
