/*
 * Wraps a single image URL, returning "" when none is set and letting setImageUrl be chained.
 */
package com.veldetix.jijia.entity;

import java.io.Serializable;

public class IMPreviewBean implements Serializable {
    private String imageUrl;

    public String getImageUrl() {

        return imageUrl == null ? "" : imageUrl;
    }

    public IMPreviewBean setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
        return this;
    }
}
