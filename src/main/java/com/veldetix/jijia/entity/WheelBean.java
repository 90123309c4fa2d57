/*
 * Holds one name that reads as an empty string when null; setName returns this for chaining.
 */
package com.veldetix.jijia.entity;

public class WheelBean {
    private String name;

    public String getName() {
        return name==null?"":name;
    }

    public WheelBean setName(String name) {
        this.name = name;
        return this;
    }
}
