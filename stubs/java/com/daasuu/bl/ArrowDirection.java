// Stand-in replacement for BubbleLayout (com.daasuu.bl), written from the app's calls.
package com.daasuu.bl;

/** Side of the bubble the arrow points from; the _CENTER variants sit in the middle of that side. */
public enum ArrowDirection {
    LEFT, RIGHT, TOP, BOTTOM, LEFT_CENTER, RIGHT_CENTER, TOP_CENTER, BOTTOM_CENTER
}
