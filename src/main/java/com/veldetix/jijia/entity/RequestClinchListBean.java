/*
 * Gathers filter and paging parameters for a list request keyed by BuildingCode: range
 * identifiers, a CountF value, a price window and a page index. Setters return this for chaining.
 * The three string getters turn null into the empty string, so the request always carries text for
 * them. Prices are doubles with no check that MinPrice is at most MaxPrice.
 */
package com.veldetix.jijia.entity;

public class RequestClinchListBean {

    private String AreaRangeID;
    private int BuildingCode;
    private String CountF;
    private double MaxPrice;
    private double MinPrice;
    /**
     * Defaults to 0; nothing here fixes the first page number, so keep whatever base callers
     * already use.
     */
    private int PageIndex;
    private String PriceRangeID;

    public String getAreaRangeID() {
        return AreaRangeID == null ? "" : AreaRangeID;
    }

    public RequestClinchListBean setAreaRangeID(String areaRangeID) {
        AreaRangeID = areaRangeID;
        return this;
    }

    public int getBuildingCode() {
        return BuildingCode;
    }

    public RequestClinchListBean setBuildingCode(int buildingCode) {
        BuildingCode = buildingCode;
        return this;
    }

    public String getCountF() {
        return CountF == null ? "" : CountF;
    }

    public RequestClinchListBean setCountF(String countF) {
        CountF = countF;
        return this;
    }

    public double getMaxPrice() {
        return MaxPrice;
    }

    public RequestClinchListBean setMaxPrice(double maxPrice) {
        MaxPrice = maxPrice;
        return this;
    }

    public double getMinPrice() {
        return MinPrice;
    }

    public RequestClinchListBean setMinPrice(double minPrice) {
        MinPrice = minPrice;
        return this;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public RequestClinchListBean setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
        return this;
    }

    public String getPriceRangeID() {
        return PriceRangeID == null ? "" : PriceRangeID;
    }

    public RequestClinchListBean setPriceRangeID(String priceRangeID) {
        PriceRangeID = priceRangeID;
        return this;
    }
}
