package com.veldetix.jijia.view;

/**
 * One line of MarqueeView: a title and, when the view shows images, an image url.
 */
public class Marquee {

    private String title;
    private String imgUrl;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
