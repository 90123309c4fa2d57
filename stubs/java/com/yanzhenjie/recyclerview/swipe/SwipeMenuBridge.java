// Stand-in for the old SwipeRecyclerView 1.x API (com.yanzhenjie.recyclerview.swipe) over the served com.yanzhenjie.recyclerview 1.3.2, written from the app's calls.
package com.yanzhenjie.recyclerview.swipe;

/**
 * A tapped menu button: which side, which button, which row, and a way to close the menu.
 */
public class SwipeMenuBridge {

    private final com.yanzhenjie.recyclerview.SwipeMenuBridge mBridge;
    private final int mAdapterPosition;

    SwipeMenuBridge(com.yanzhenjie.recyclerview.SwipeMenuBridge bridge, int adapterPosition) {
        mBridge = bridge;
        mAdapterPosition = adapterPosition;
    }

    /** SwipeMenuRecyclerView.LEFT_DIRECTION or RIGHT_DIRECTION. */
    public int getDirection() {
        return mBridge.getDirection();
    }

    /** Index of the button in its menu. */
    public int getPosition() {
        return mBridge.getPosition();
    }

    /** Position of the row in the adapter (header views not counted). */
    public int getAdapterPosition() {
        return mAdapterPosition;
    }

    public void closeMenu() {
        mBridge.closeMenu();
    }
}
