/*
 * Holds one label's text with its text and background colours as strings, all null until set; each
 * getter substitutes an empty string for null, while the setters return nothing and so cannot be
 * chained.
 */
package com.veldetix.jijia.entity;

/*
 * @ClassName: FlowListBean
 */
public class FlowListBean {
    /**
     * 文字
     */
    private String text;
    /**
     * 文字颜色
     */
    private String textColor;
    /**
     * 背景颜色
     */
    private String bgColor;

    public String getText() {
        return text == null ? "" : text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getTextColor() {
        return textColor == null ? "" : textColor;
    }

    public void setTextColor(String textColor) {
        this.textColor = textColor;
    }

    public String getBgColor() {
        return bgColor == null ? "" : bgColor;
    }

    public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
    }
}
