// Stand-in replacement for SmartRefreshLayout 1.x (com.scwang.smartrefresh), written from the app's calls.
package com.scwang.smartrefresh.layout.api;

/**
 * The part of a refresh layout that its header may drive.
 */
public interface RefreshKernel {

    RefreshLayout getRefreshLayout();

    /** Opens the second floor (true) or springs back (false). */
    RefreshKernel startTwoLevel(boolean open);

    /** Closes an opened second floor. */
    RefreshKernel finishTwoLevel();
}
