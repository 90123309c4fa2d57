/*
 * Pairs a title with a selection flag that starts false; getPeripheryTitle returns "" while the
 * title is null, and both setters return this so they can be chained.
 */
package com.veldetix.jijia.entity;

public class PeripheryIconBean {
    String peripheryTitle;
    boolean isSelect = false;

    public String getPeripheryTitle() {
        return peripheryTitle == null ? "" : peripheryTitle;
    }

    public PeripheryIconBean setPeripheryTitle(String peripheryTitle) {
        this.peripheryTitle = peripheryTitle;
        return this;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public PeripheryIconBean setSelect(boolean select) {
        isSelect = select;
        return this;
    }
}
