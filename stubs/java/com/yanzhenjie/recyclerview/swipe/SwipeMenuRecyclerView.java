// Stand-in for the old SwipeRecyclerView 1.x API (com.yanzhenjie.recyclerview.swipe) over the served com.yanzhenjie.recyclerview 1.3.2, written from the app's calls.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

/**
 * The served SwipeRecyclerView with the old listener and creator types.
 */
public class SwipeMenuRecyclerView extends SwipeRecyclerView {

    public SwipeMenuRecyclerView(Context context) {
        super(context);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Must be set before setAdapter. */
    public void setSwipeMenuCreator(final SwipeMenuCreator creator) {
        super.setSwipeMenuCreator(creator == null ? null : (leftMenu, rightMenu, position) -> {
            RecyclerView.Adapter adapter = getOriginAdapter();
            int viewType = adapter != null && position >= 0 && position < adapter.getItemCount()
                    ? adapter.getItemViewType(position) : 0;
            creator.onCreateMenu(new SwipeMenu(leftMenu), new SwipeMenu(rightMenu), viewType);
        });
    }

    /** Must be set before setAdapter. */
    public void setSwipeMenuItemClickListener(final SwipeMenuItemClickListener listener) {
        super.setOnItemMenuClickListener(listener == null ? null
                : (bridge, adapterPosition) -> listener.onItemClick(new SwipeMenuBridge(bridge, adapterPosition)));
    }

    /** Must be set before setAdapter. */
    public void setSwipeItemClickListener(final SwipeItemClickListener listener) {
        super.setOnItemClickListener(listener == null ? null : listener::onItemClick);
    }
}
