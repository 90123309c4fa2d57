/*
 * Builds the load-more cell in code instead of from a layout: a FrameLayout 40dp wide that fills
 * the height, holding three stacked, centred gray labels that all start gone. The three id getters
 * hand those label ids to the LoadMoreView base class.
 */
package com.veldetix.jijia.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.loadmore.LoadMoreView;

/**
 * Load-more cell at the end of the horizontal house lists under the map: a narrow column with
 * the text written top to bottom.
 */
public class MapLoadMoreView extends LoadMoreView {

    /**
     * Ids from View.generateViewId are made once when the class loads and do not clash with ids
     * from resources.
     */
    private static final int LOADING_ID = View.generateViewId();
    private static final int FAIL_ID = View.generateViewId();
    private static final int END_ID = View.generateViewId();

    @Override
    public View createView(ViewGroup parent) {
        Context context = parent.getContext();
        float density = context.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(context);
        // RecyclerView.LayoutParams because the root is a RecyclerView item. Example: at density 2
        // the width is 80 px.
        root.setLayoutParams(new RecyclerView.LayoutParams((int) (40 * density), ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(text(context, LOADING_ID, "加载中"));
        root.addView(text(context, FAIL_ID, "点击重试"));
        root.addView(text(context, END_ID, "没有更多了"));
        return root;
    }

    private static TextView text(Context context, int id, String value) {
        TextView view = new TextView(context);
        view.setId(id);
        view.setText(value);
        // one character a line
        view.setEms(1);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(Color.GRAY);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        // Each label starts hidden, so none shows until one is picked by its id.
        view.setVisibility(View.GONE);
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        return view;
    }

    @Override
    public int getLayoutId() {
        // 0 because createView builds the view and no layout resource is used.
        return 0;
    }

    @Override
    protected int getLoadingViewId() {
        return LOADING_ID;
    }

    @Override
    protected int getLoadFailViewId() {
        return FAIL_ID;
    }

    @Override
    protected int getLoadEndViewId() {
        return END_ID;
    }
}
