// Stand-in for the old SwipeRecyclerView 1.x API (com.yanzhenjie.recyclerview.swipe) over the served com.yanzhenjie.recyclerview 1.3.2, written from the app's calls.
package com.yanzhenjie.recyclerview.swipe;

/**
 * The left or right menu of one row, filled by a SwipeMenuCreator.
 */
public class SwipeMenu {

    private final com.yanzhenjie.recyclerview.SwipeMenu mMenu;

    SwipeMenu(com.yanzhenjie.recyclerview.SwipeMenu menu) {
        mMenu = menu;
    }

    public void addMenuItem(SwipeMenuItem item) {
        mMenu.addMenuItem(item);
    }
}
