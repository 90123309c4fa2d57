/*
 * Holds one list row: an image URL, a name and the last message text. Every getter turns null into
 * "", and every setter returns this, so a row can be built in one chained expression.
 */
package com.veldetix.jijia.entity;

public class MessageListBean {
    private String imgUrl;//图片
    private String name;
    private String lastmessage;

    public String getImgUrl() {
        return imgUrl == null ? "" : imgUrl;
    }

    public MessageListBean setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
        return this;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public MessageListBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getLastmessage() {
        return lastmessage == null ? "" : lastmessage;
    }

    public MessageListBean setLastmessage(String lastmessage) {
        this.lastmessage = lastmessage;
        return this;
    }
}
