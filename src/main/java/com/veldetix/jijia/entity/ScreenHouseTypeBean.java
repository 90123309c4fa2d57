/*
 * Records a house-type screening choice as six strings and reports through isEmpty whether any of
 * them is set. It implements Serializable, so an instance can be passed whole between components
 * that use Java serialization. Setters return this for chaining.
 */
package com.veldetix.jijia.entity;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class ScreenHouseTypeBean implements Serializable {
    private String PriceRangeID;
    private String CountF;
    private String RentalMode;
    private String AreaRangeID;
    private String MaxPrice;
    private String MinPrice;

    /**
     * True only when all six values are null, empty or whitespace, since StringUtils.isTrimEmpty
     * treats null as empty. For example, MaxPrice "  " with the rest unset gives true, while
     * CountF "2" gives false.
     */
    public boolean isEmpty() {
        return StringUtils.isTrimEmpty(getPriceRangeID()) && StringUtils.isTrimEmpty(getCountF())
                && StringUtils.isTrimEmpty(getRentalMode()) && StringUtils.isTrimEmpty(getAreaRangeID())
                && StringUtils.isTrimEmpty(getMaxPrice()) && StringUtils.isTrimEmpty(getMinPrice());
    }

    public String getPriceRangeID() {
        return PriceRangeID == null ? "" : PriceRangeID;
    }

    public String getCountF() {
        return CountF == null ? "" : CountF;
    }

    public ScreenHouseTypeBean setCountF(String countF) {
        CountF = countF;
        return this;
    }

    public String getRentalMode() {
        return RentalMode == null ? "" : RentalMode;
    }

    public String getAreaRangeID() {
        return AreaRangeID == null ? "" : AreaRangeID;
    }

    /**
     * The MaxPrice and MinPrice getters return null unchanged, unlike the four getters above them.
     */
    public String getMaxPrice() {
        return MaxPrice;
    }

    public String getMinPrice() {
        return MinPrice;
    }

    public ScreenHouseTypeBean setMinPrice(String minPrice) {
        MinPrice = minPrice;
        return this;
    }

    public ScreenHouseTypeBean setMaxPrice(String maxPrice) {
        MaxPrice = maxPrice;
        return this;
    }

    public ScreenHouseTypeBean setAreaRangeID(String areaRangeID) {
        AreaRangeID = areaRangeID;
        return this;
    }

    public ScreenHouseTypeBean setRentalMode(String rentalMode) {
        RentalMode = rentalMode;
        return this;
    }

    public ScreenHouseTypeBean setPriceRangeID(String priceRangeID) {
        PriceRangeID = priceRangeID;
        return this;
    }
}
