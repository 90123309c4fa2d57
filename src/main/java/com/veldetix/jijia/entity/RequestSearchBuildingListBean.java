/*
 * Holds search parameters for a building lookup: a HouseType, a position, a keyword, a TopNum cap
 * and a SearchAll flag. Only setSearchAll returns this; the other setters return void.
 */
package com.veldetix.jijia.entity;

public class RequestSearchBuildingListBean {

    private int HouseType;            //  0新房 1 二手房 2 租房  3小区
    private double Latitude;
    private double Longitude;
    private int TopNum = 15;  // 最大条数 默认15条
    /**
     * An int used as a flag and read back through isSearchAll, which returns the int itself;
     * starts at 0.
     */
    private int SearchAll = 0;
    private String keyWord;

    public int isSearchAll() {
        return SearchAll;
    }

    public RequestSearchBuildingListBean setSearchAll(int searchAll) {
        SearchAll = searchAll;
        return this;
    }

    public int getHouseType() {
        return HouseType;
    }

    public void setHouseType(int houseType) {
        HouseType = houseType;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double latitude) {
        Latitude = latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double longitude) {
        Longitude = longitude;
    }

    public int getTopNum() {
        return TopNum;
    }

    public void setTopNum(int topNum) {
        TopNum = topNum;
    }

    public String getKeyWord() {
        // Null becomes the empty string, so callers always get text.
        return keyWord == null ? "" : keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }
}
