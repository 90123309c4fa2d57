// Stand-in replacement for FlexboxLayout (com.google.android.flexbox), written from the app's calls.
package com.google.android.flexbox;

/** Main axis of a flex container. */
public final class FlexDirection {
    /** Items go left to right. */
    public static final int ROW = 0;

    private FlexDirection() {
    }
}
