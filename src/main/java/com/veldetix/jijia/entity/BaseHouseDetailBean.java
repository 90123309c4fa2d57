/*
 * Holds the house summary as plain fields with getters and setters, with no logic. It and its
 * nested tag type are Serializable, so the whole object, tag list included, can travel in an
 * Intent extra. Values are whatever the conversion copied from the source row. A field the row did
 * not carry keeps its Java default: 0 for numbers, null for strings and for the tag list.
 */
package com.veldetix.jijia.entity;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The house summary a list row hands to the second-hand / rental detail screen as the
 * "listdata" extra, so the screen can show the house before its own request answers. It is
 * made with CommonUtil.modelAconvertoB from rows of several lists (HouseListBean, GuessLikeBean,
 * IndexNearHouseBean, IndexPreferredDataBean), so fields are matched by their JSON names.
 */
public class BaseHouseDetailBean implements Serializable {

    /**
     * ID is an int, while CertificationID below is text, so the two keys are not interchangeable.
     */
    private int ID;
    private String Title;
    private String ImageUrl;
    private int CountF;
    private int CountT;
    private int CountW;
    /**
     * Area is a double, so decimal areas such as 89.5 keep their fraction.
     */
    private double ProducingArea;
    /**
     * Price is a bare number and its unit arrives separately as text in PriceUnit, so any display
     * has to join the two rather than assume a unit.
     */
    private double Price;
    private String PriceUnit;
    /**
     * UnitPrice is carried as received. It is not worked out here from Price and ProducingArea.
     */
    private double UnitPrice;
    private String XQAddress;
    /**
     * HouseListBean and IndexPreferredDataBean rows name it OrientationName, GuessLikeBean and
     * IndexNearHouseBean rows Orientation.
     */
    @SerializedName(value = "OrientationName", alternate = {"Orientation"})
    private String Orientation;
    /**
     * The *Str fields below, like the other text fields, are held as strings, not as dates or
     * numbers, so they are shown as given and nothing here parses them.
     */
    private String LouCengStr;
    private String ListedTimeStr;
    private String LadderHouseholds;
    private String LastEditDateStr;
    private String PurposeTypeName;
    private String DecorateTypeName;
    /**
     * HasElevator is a String, not a boolean, so code that reads it compares text instead of
     * testing a flag.
     */
    private String HasElevator;
    private String CompletionDateStr;
    private String Furniture;
    private String Payment;
    private String CertificationID;
    /**
     * This is null, not an empty list, when the source row had no tags, so readers check for null
     * before iterating.
     */
    private List<MarkNameBean> MarkNameAndColor;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public void setImageUrl(String ImageUrl) {
        this.ImageUrl = ImageUrl;
    }

    public int getCountF() {
        return CountF;
    }

    public void setCountF(int CountF) {
        this.CountF = CountF;
    }

    public int getCountT() {
        return CountT;
    }

    public void setCountT(int CountT) {
        this.CountT = CountT;
    }

    public int getCountW() {
        return CountW;
    }

    public void setCountW(int CountW) {
        this.CountW = CountW;
    }

    public double getProducingArea() {
        return ProducingArea;
    }

    public void setProducingArea(double ProducingArea) {
        this.ProducingArea = ProducingArea;
    }

    public double getPrice() {
        return Price;
    }

    public void setPrice(double Price) {
        this.Price = Price;
    }

    public String getPriceUnit() {
        return PriceUnit;
    }

    public void setPriceUnit(String PriceUnit) {
        this.PriceUnit = PriceUnit;
    }

    public double getUnitPrice() {
        return UnitPrice;
    }

    public void setUnitPrice(double UnitPrice) {
        this.UnitPrice = UnitPrice;
    }

    public String getXQAddress() {
        return XQAddress;
    }

    public void setXQAddress(String XQAddress) {
        this.XQAddress = XQAddress;
    }

    /**
     * This returns whichever of the two JSON names the source row carried. If a row carried both,
     * Gson keeps the one that appears last in the JSON.
     */
    public String getOrientation() {
        return Orientation;
    }

    public void setOrientation(String Orientation) {
        this.Orientation = Orientation;
    }

    public String getLouCengStr() {
        return LouCengStr;
    }

    public void setLouCengStr(String LouCengStr) {
        this.LouCengStr = LouCengStr;
    }

    public String getListedTimeStr() {
        return ListedTimeStr;
    }

    public void setListedTimeStr(String ListedTimeStr) {
        this.ListedTimeStr = ListedTimeStr;
    }

    public String getLadderHouseholds() {
        return LadderHouseholds;
    }

    public void setLadderHouseholds(String LadderHouseholds) {
        this.LadderHouseholds = LadderHouseholds;
    }

    public String getLastEditDateStr() {
        return LastEditDateStr;
    }

    public void setLastEditDateStr(String LastEditDateStr) {
        this.LastEditDateStr = LastEditDateStr;
    }

    public String getPurposeTypeName() {
        return PurposeTypeName;
    }

    public void setPurposeTypeName(String PurposeTypeName) {
        this.PurposeTypeName = PurposeTypeName;
    }

    public String getDecorateTypeName() {
        return DecorateTypeName;
    }

    public void setDecorateTypeName(String DecorateTypeName) {
        this.DecorateTypeName = DecorateTypeName;
    }

    public String getHasElevator() {
        return HasElevator;
    }

    public void setHasElevator(String HasElevator) {
        this.HasElevator = HasElevator;
    }

    public String getCompletionDateStr() {
        return CompletionDateStr;
    }

    public void setCompletionDateStr(String CompletionDateStr) {
        this.CompletionDateStr = CompletionDateStr;
    }

    public String getFurniture() {
        return Furniture;
    }

    public void setFurniture(String Furniture) {
        this.Furniture = Furniture;
    }

    public String getPayment() {
        return Payment;
    }

    public void setPayment(String Payment) {
        this.Payment = Payment;
    }

    public String getCertificationID() {
        return CertificationID;
    }

    public void setCertificationID(String CertificationID) {
        this.CertificationID = CertificationID;
    }

    public List<MarkNameBean> getMarkNameAndColor() {
        return MarkNameAndColor;
    }

    public void setMarkNameAndColor(List<MarkNameBean> MarkNameAndColor) {
        this.MarkNameAndColor = MarkNameAndColor;
    }

    /**
     * A tag on the house. HouseTagAdapter draws it with its own text and background colours
     * (list-row tags are drawn in fixed grey instead).
     */
    public static class MarkNameBean implements Serializable {

        private String Name;
        /**
         * Both colours are kept as the strings received; no colour parsing happens in this class,
         * so whatever draws the tag must cope with null or unusual values.
         */
        private String Color;
        private String BgColor;

        public String getName() {
            return Name;
        }

        public void setName(String Name) {
            this.Name = Name;
        }

        public String getColor() {
            return Color;
        }

        public void setColor(String Color) {
            this.Color = Color;
        }

        public String getBgColor() {
            return BgColor;
        }

        public void setBgColor(String BgColor) {
            this.BgColor = BgColor;
        }
    }
}
