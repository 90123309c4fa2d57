/*
 * Holds a pair of int values marked on and off, a text and a checked flag, each behind a plain
 * getter and setter.
 */
package com.veldetix.jijia.entity;

public class HouseLocationInfo {
    private int image_on;
    private int image_off;
    private String text;
    private boolean ischeck;

    public int getImage_on() {
        return image_on;
    }

    public void setImage_on(int image_on) {
        this.image_on = image_on;
    }

    public int getImage_off() {
        return image_off;
    }

    public void setImage_off(int image_off) {
        this.image_off = image_off;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * The flag's getter is named ischeck() rather than isIscheck(), so it does not match its
     * setter setIscheck by the usual naming pattern.
     */
    public boolean ischeck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
