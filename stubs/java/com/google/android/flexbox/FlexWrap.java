// Stand-in replacement for FlexboxLayout (com.google.android.flexbox), written from the app's calls.
package com.google.android.flexbox;

/** Whether a flex container breaks its items into several lines. */
public final class FlexWrap {
    public static final int NOWRAP = 0;
    public static final int WRAP = 1;

    private FlexWrap() {
    }
}
