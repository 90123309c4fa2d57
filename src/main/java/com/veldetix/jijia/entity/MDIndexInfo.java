/*
 * Holds a single int, IsFirstStart, which reads 0 until set.
 */
package com.veldetix.jijia.entity;

public class MDIndexInfo {

    private int IsFirstStart;

    public int getIsFirstStart() {
        return IsFirstStart;
    }

    public void setIsFirstStart(int IsFirstStart) {
        this.IsFirstStart = IsFirstStart;
    }
}
