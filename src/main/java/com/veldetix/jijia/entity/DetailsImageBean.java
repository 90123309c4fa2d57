/*
 * Holds one image's details: URL, creation date, photographer, time, device and address as
 * strings, plus a group count, two type ints and a type name. Every string getter returns the
 * empty string instead of null, and every setter returns this, so a bean can be built in one chain
 * and read without null checks.
 */
package com.veldetix.jijia.entity;

import java.io.Serializable;

/**
 * Implements Serializable so instances can go through Java object serialization; every field is a
 * String or an int, which serialize without extra handling.
 */
public class DetailsImageBean implements Serializable {
    private int GroupCount;
    private String ImageUrl;
    private String CreatDate;
    private String PhotoPerson;
    private String PhotoTime;
    private String PhotoDevice;
    private String PhotoAddress;
    /**
     * ImageType and CollectImageType are plain ints with no range check, and each reads 0 until
     * set.
     */
    private int ImageType;
    private String ImageTypeName;
    private int CollectImageType;

    public int getCollectImageType() {
        return CollectImageType;
    }

    public DetailsImageBean setCollectImageType(int collectImageType) {
        CollectImageType = collectImageType;
        return this;
    }

    public DetailsImageBean setImageType(int imageType) {
        ImageType = imageType;
        return this;
    }

    public int getImageType() {
        return ImageType;
    }

    /**
     * Because of the empty-string fallback, callers cannot tell a missing name from one explicitly
     * set to "".
     */
    public String getImageTypeName() {
        return ImageTypeName == null ? "" : ImageTypeName;
    }

    public DetailsImageBean setImageTypeName(String imageTypeName) {
        ImageTypeName = imageTypeName;
        return this;
    }

    public int getGroupCount() {
        return GroupCount;
    }

    public DetailsImageBean setGroupCount(int groupCount) {
        GroupCount = groupCount;
        return this;
    }

    public String getImageUrl() {
        return ImageUrl == null ? "" : ImageUrl;
    }

    public DetailsImageBean setImageUrl(String imageUrl) {
        ImageUrl = imageUrl;
        return this;
    }

    public String getCreatDate() {
        return CreatDate == null ? "" : CreatDate;
    }

    public DetailsImageBean setCreatDate(String creatDate) {
        CreatDate = creatDate;
        return this;
    }

    public String getPhotoPerson() {
        return PhotoPerson == null ? "" : PhotoPerson;
    }

    public DetailsImageBean setPhotoPerson(String photoPerson) {
        PhotoPerson = photoPerson;
        return this;
    }

    public String getPhotoTime() {
        return PhotoTime == null ? "" : PhotoTime;
    }

    public DetailsImageBean setPhotoTime(String photoTime) {
        PhotoTime = photoTime;
        return this;
    }

    public String getPhotoDevice() {
        return PhotoDevice == null ? "" : PhotoDevice;
    }

    public DetailsImageBean setPhotoDevice(String photoDevice) {
        PhotoDevice = photoDevice;
        return this;
    }

    public String getPhotoAddress() {
        return PhotoAddress == null ? "" : PhotoAddress;
    }

    public DetailsImageBean setPhotoAddress(String photoAddress) {
        PhotoAddress = photoAddress;
        return this;
    }
}
