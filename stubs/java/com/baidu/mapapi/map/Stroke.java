// Stand-in for the Baidu Map SDK stroke style (com.baidu.mapapi.map), written from the app's calls.
package com.baidu.mapapi.map;

public final class Stroke {
    public final int strokeWidth;
    public final int color;

    public Stroke(int strokeWidth, int color) {
        this.strokeWidth = strokeWidth;
        this.color = color;
    }
}
