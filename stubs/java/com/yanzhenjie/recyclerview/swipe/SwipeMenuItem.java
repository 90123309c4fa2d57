// Stand-in for the old SwipeRecyclerView 1.x API (com.yanzhenjie.recyclerview.swipe) over the served com.yanzhenjie.recyclerview 1.3.2, written from the app's calls.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;

/**
 * A swipe menu button; the setters return this type so the app's chains keep it.
 */
public class SwipeMenuItem extends com.yanzhenjie.recyclerview.SwipeMenuItem {

    public SwipeMenuItem(Context context) {
        super(context);
    }

    @Override
    public SwipeMenuItem setBackground(int resId) {
        super.setBackground(resId);
        return this;
    }

    @Override
    public SwipeMenuItem setBackgroundColorResource(int color) {
        super.setBackgroundColorResource(color);
        return this;
    }

    @Override
    public SwipeMenuItem setText(String title) {
        super.setText(title);
        return this;
    }

    @Override
    public SwipeMenuItem setTextColor(int color) {
        super.setTextColor(color);
        return this;
    }

    @Override
    public SwipeMenuItem setTextSize(int textSize) {
        super.setTextSize(textSize);
        return this;
    }

    @Override
    public SwipeMenuItem setWidth(int width) {
        super.setWidth(width);
        return this;
    }

    @Override
    public SwipeMenuItem setHeight(int height) {
        super.setHeight(height);
        return this;
    }
}
