/*
 * Holds a name, a text color and a background color; every getter maps null to an empty string,
 * and every setter returns this for chaining.
 */
package com.veldetix.jijia.entity;

public class MarkBean {
    private String Name;
    private String Color;
    private String BgColor;

    public String getBgColor() {
        return BgColor == null ? "" : BgColor;
    }

    public MarkBean setBgColor(String bgColor) {
        BgColor = bgColor;
        return this;
    }

    public String getColor() {
        return Color == null ? "" : Color;
    }

    public MarkBean setColor(String color) {
        Color = color;
        return this;
    }

    public String getName() {
        return Name == null ? "" : Name;
    }

    public MarkBean setName(String name) {
        Name = name;
        return this;
    }
}
