package com.veldetix.jijia.entity;

import java.io.Serializable;

/**
 * One picture of a community's gallery, flattened out of the grouped image lists of the
 * community detail and passed between the gallery screens in an ArrayList extra. number is the
 * picture's position across all groups.
 */
public class CommunityBigImageBean implements Serializable {

    private String imgUrl;
    private int imageType;
    private String imageTypeName;
    private int roomNum;
    private int number;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getImageType() {
        return imageType;
    }

    public void setImageType(int imageType) {
        this.imageType = imageType;
    }

    public String getImageTypeName() {
        return imageTypeName;
    }

    public void setImageTypeName(String imageTypeName) {
        this.imageTypeName = imageTypeName;
    }

    public int getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(int roomNum) {
        this.roomNum = roomNum;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
