/*
 * Pairs a resource id with a flag that marks the entry as a button; both setters return this, so
 * one entry can be built in a single chain.
 */
package com.veldetix.jijia.entity;

public class GuideBean {
    //资源文件id
    private int resId;
    //是否按钮
    private boolean isButton;

    public int getResId() {
        return resId;
    }

    public GuideBean setResId(int resId) {
        this.resId = resId;
        return this;
    }

    public boolean isButton() {
        return isButton;
    }

    public GuideBean setButton(boolean button) {
        isButton = button;
        return this;
    }
}
