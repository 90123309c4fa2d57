/*
 * A WebView that lays a thin horizontal progress bar over its page and reports page titles and
 * scroll positions to optional listeners. The constructor adds the bar as a child and installs a
 * WebChromeClient that fills the bar while loading and hides it once loading is done. The same
 * client passes each received title to the WebViewInterface. onScrollChanged keeps the bar at the
 * top of the visible area, then tells the scroll listener about the move and about reaching the
 * page's top or bottom.
 */
package com.drarodor.androidbaselibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

import com.drarodor.androidbaselibrary.inter.WebViewInterface;

/**
 * 顶部带加载进度条的 WebView：网页标题通过 WebViewInterface 回传，滚动到顶部/底部有回调
 */
public class ProgressWebView extends WebView {

    private final ProgressBar mProgressBar;
    private WebViewInterface webViewInterface;
    private OnScrollChangeListener onScrollChangeListener;

    public ProgressWebView(Context context) {
        this(context, null);
    }

    public ProgressWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mProgressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        mProgressBar.setMax(100);
        mProgressBar.setVisibility(GONE);
        // The bar is 3dp converted to whole pixels, for example density 2.0 gives 6px and density
        // 1.5 gives 4.5, which rounds to 5px.
        int height = Math.round(3 * context.getResources().getDisplayMetrics().density);
        // The bar sits at x 0, y 0 of the WebView's content, so it scrolls with the page unless
        // onScrollChanged moves it back.
        addView(mProgressBar, new AbsoluteLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height, 0, 0));
        // A later setWebChromeClient call replaces this client, and progress and title handling
        // then stop.
        setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 or more the bar is hidden. Below that it is shown and filled.
                if (newProgress >= 100) {
                    mProgressBar.setVisibility(GONE);
                } else {
                    mProgressBar.setVisibility(VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
                super.onProgressChanged(view, newProgress);
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (webViewInterface != null) {
                    webViewInterface.setTittle(title);
                }
            }
        });
    }

    /**
     * 网页标题回调
     */
    public void setWebViewInterface(WebViewInterface webViewInterface) {
        this.webViewInterface = webViewInterface;
    }

    public void setOnScrollChangeListener(OnScrollChangeListener onScrollChangeListener) {
        this.onScrollChangeListener = onScrollChangeListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // 进度条跟着滚动，始终停在顶部
        mProgressBar.setTranslationY(t);
        // The bar is moved before this return, so it stays in place even with no listener set.
        if (onScrollChangeListener == null) {
            return;
        }
        onScrollChangeListener.onScrollChanged(l, t, oldl, oldt);
        // Top means t is 0 or less. Bottom means the visible bottom reaches the scroll range; with
        // a range of 3000 and a height of 800, t = 2200 gives 3000 >= 3000.
        if (t <= 0) {
            onScrollChangeListener.onPageTop(l, t, oldl, oldt);
        } else if (t + getHeight() >= computeVerticalScrollRange()) {
            onScrollChangeListener.onPageEnd(l, t, oldl, oldt);
        }
    }

    public interface OnScrollChangeListener {

        void onScrollChanged(int l, int t, int oldl, int oldt);

        /**
         * 滑到顶部
         */
        void onPageTop(int l, int t, int oldl, int oldt);

        /**
         * 滑到底部
         */
        void onPageEnd(int l, int t, int oldl, int oldt);
    }
}
