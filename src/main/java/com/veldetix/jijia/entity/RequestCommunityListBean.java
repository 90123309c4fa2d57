/*
 * Gathers the parameters of a paged community list query: a position, a keyword, a price window, a
 * Sort mode and an id. Every setter returns this, so the request can be built in one chain. Only
 * getKeyWords replaces null, with the empty string. Doubles and ints left unset read as 0.0 or 0,
 * so an unset position becomes latitude 0, longitude 0 rather than absent.
 */
package com.veldetix.jijia.entity;

public class RequestCommunityListBean {

    /**
     * 纬度
     */

    private double Latitude;
    /**
     * 经度
     */

    private double Longitude;
    /**
     * 关键字搜索
     */

    private String KeyWords;
    /**
     * 当前页数
     */

    private int PageIndex;
    /**
     * 最高价
     */

    private double PriceMax;
    /**
     * 最低价
     */

    private double PriceMin;
    /**
     * 0周边小区 1推荐小区 2商圈小区 3推荐列表
     */

    private int Sort;
    /**
     * Lower-case unlike the other fields, so its accessors are getId and setId; nothing here ties
     * it to a particular Sort value.
     */
    private int id;

    public double getLatitude() {
        return Latitude;
    }

    public RequestCommunityListBean setLatitude(double latitude) {
        Latitude = latitude;
        return this;
    }

    public double getLongitude() {
        return Longitude;
    }

    public RequestCommunityListBean setLongitude(double longitude) {
        Longitude = longitude;
        return this;
    }

    public String getKeyWords() {
        return KeyWords == null ? "" : KeyWords;
    }

    public RequestCommunityListBean setKeyWords(String keyWords) {
        KeyWords = keyWords;
        return this;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public RequestCommunityListBean setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
        return this;
    }

    public double getPriceMax() {
        return PriceMax;
    }

    public RequestCommunityListBean setPriceMax(double priceMax) {
        PriceMax = priceMax;
        return this;
    }

    public double getPriceMin() {
        return PriceMin;
    }

    public RequestCommunityListBean setPriceMin(double priceMin) {
        PriceMin = priceMin;
        return this;
    }

    public int getSort() {
        return Sort;
    }

    public RequestCommunityListBean setSort(int sort) {
        Sort = sort;
        return this;
    }

    public int getId() {
        return id;
    }

    public RequestCommunityListBean setId(int id) {
        this.id = id;
        return this;
    }
}
