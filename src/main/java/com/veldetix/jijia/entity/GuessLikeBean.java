/*
 * Holds one response made of a status code, a success flag, an error text and a list of listing
 * records. Each record is a nested DataBean with building, location, layout, price and tag fields.
 * Every member is a plain field with a getter and setter, and nothing is computed or checked, so
 * callers read isSuccess and getErrors before trusting the records. getData never returns null, so
 * callers can loop over it without a null check. The field names keep the capitalized spelling of
 * the keys shown in the sample comments.
 */
package com.veldetix.jijia.entity;

import java.util.ArrayList;
import java.util.List;

public class GuessLikeBean {
    /**
     * Code : 0
     * Success : true
     * Errors : null
     */

    private int Code;
    private boolean Success;
    private String Errors;
    /**
     * Stays null until setData is called; getData hides that null from readers.
     */
    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean success) {
        Success = success;
    }

    public String getErrors() {
        return Errors;
    }

    public void setErrors(String errors) {
        Errors = errors;
    }

    public List<DataBean> getData() {
        // When Data is null this returns a new empty ArrayList on every call and does not store
        // it, so items added to that list are lost and Data stays null; use setData to attach a
        // list. When Data is set, the stored list itself is returned, so changes made through it
        // show up in this object.
        return Data == null ? new ArrayList<DataBean>() : Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    /**
     * One listing record, static so it can be created without an outer GuessLikeBean; it only
     * stores values and does no formatting or conversion.
     */
    public static class DataBean {
        /**
         * BuildingID : 78636
         * BuildingName : 恒创天逸城（二手房）
         * IsVrHouse : false
         * IsTvHouse : false
         * HouseState : 1
         * CertificationID : 1602865
         * Title : 高层采光 视野开阔 便捷交通 配套齐全
         * AreaName : 宝安区
         * ShangQuanName : 福永/燕罗
         * DecorateTypeName : 精装
         * Orientation : 南北
         * PurposeTypeName : null
         * CompletionDateStr : 2008年
         * ListedTimeStr : 今天
         * HasElevator : 有
         * LadderHouseholds : 二梯二户
         * LastEditDateStr : 今天
         * LouCengStr : 20层/共22层
         * PriceUnit : 万
         * AvgPriceUnit : 元/平米
         * MarkNameAndColor : []
         * HouseType : 19
         * SysCode : XW
         * CountT : 2
         * CountF : 2
         * CountW : 0
         * ProducingArea : 76.10000000000001
         * Price : 560
         * UnitPrice : 73588
         * AvgPrice : 61000
         * ID : 1602865
         */

        private int BuildingID;
        private String BuildingName;
        private boolean IsVrHouse;
        private boolean IsTvHouse;
        private int HouseState;
        /**
         * Absent from the sample above, like ImageUrl, Longitude and Latitude; an unset String
         * reads as null.
         */
        private String XQAddress;
        /**
         * Kept as a String although the sample value is numeric and equals ID, which is an int, so
         * comparing the two needs a conversion.
         */
        private String CertificationID;
        private String Title;
        private String ImageUrl;
        private String AreaName;
        private String ShangQuanName;
        private String DecorateTypeName;
        private String Orientation;
        /**
         * Typed Object because the sample only shows null, so whatever value arrives is passed
         * through uncast and callers must check its type before use.
         */
        private Object PurposeTypeName;
        private String CompletionDateStr;
        private String ListedTimeStr;
        private String HasElevator;
        private String LadderHouseholds;
        private String LastEditDateStr;
        /**
         * Ready-made display text, like the other Str fields and the unit strings; no numbers are
         * parsed out of these strings here.
         */
        private String LouCengStr;
        private String PriceUnit;
        private String AvgPriceUnit;
        /**
         * A numeric code stored as given; its values are not defined in this class.
         */
        private int HouseType;
        private String SysCode;
        /**
         * CountT, CountF and CountW are three separate counts, 2, 2 and 0 in the sample, and no
         * total is kept.
         */
        private int CountT;
        private int CountF;
        private int CountW;
        /**
         * A double, so a value entered as 76.1 can come back as 76.10000000000001, as the sample
         * shows; format it to a fixed number of decimals before display instead of printing the
         * raw double.
         */
        private double ProducingArea;
        /**
         * A double, while UnitPrice and AvgPrice are ints. The sample values agree with UnitPrice
         * being price over area: 560 × 10000 / 76.1 ≈ 73587, next to UnitPrice 73588. Nothing here
         * computes or checks that relation.
         */
        private double Price;
        private int UnitPrice;
        private int AvgPrice;
        /**
         * A missing coordinate stays at 0.0, which looks the same as a real zero, so this pair
         * cannot tell an absent location from one at zero.
         */
        private double Longitude;
        private double Latitude;
        private int ID;
        /**
         * A wildcard list because the sample only shows an empty array; its elements come back as
         * unknown types, and nothing but null can be added through List<?>.
         */
        private List<?> MarkNameAndColor;

        public int getBuildingID() {
            return BuildingID;
        }

        public void setBuildingID(int BuildingID) {
            this.BuildingID = BuildingID;
        }

        public String getBuildingName() {
            return BuildingName;
        }

        public void setBuildingName(String BuildingName) {
            this.BuildingName = BuildingName;
        }

        public boolean isVrHouse() {
            return IsVrHouse;
        }

        /**
         * Returns this so calls can be chained, unlike most setters in this class, which return
         * void; the accessors are named isVrHouse and setVrHouse while the field is IsVrHouse.
         */
        public DataBean setVrHouse(boolean vrHouse) {
            IsVrHouse = vrHouse;
            return this;
        }

        public boolean isTvHouse() {
            return IsTvHouse;
        }

        /**
         * Same chaining form as setVrHouse.
         */
        public DataBean setTvHouse(boolean tvHouse) {
            IsTvHouse = tvHouse;
            return this;
        }

        public int getHouseState() {
            return HouseState;
        }

        public void setHouseState(int HouseState) {
            this.HouseState = HouseState;
        }

        public String getXQAddress() {
            return XQAddress;
        }

        public void setXQAddress(String XQAddress) {
            this.XQAddress = XQAddress;
        }

        public String getCertificationID() {
            return CertificationID;
        }

        public void setCertificationID(String CertificationID) {
            this.CertificationID = CertificationID;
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

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String AreaName) {
            this.AreaName = AreaName;
        }

        public String getShangQuanName() {
            return ShangQuanName;
        }

        public void setShangQuanName(String ShangQuanName) {
            this.ShangQuanName = ShangQuanName;
        }

        public String getDecorateTypeName() {
            return DecorateTypeName;
        }

        public void setDecorateTypeName(String DecorateTypeName) {
            this.DecorateTypeName = DecorateTypeName;
        }

        public String getOrientation() {
            return Orientation;
        }

        public void setOrientation(String Orientation) {
            this.Orientation = Orientation;
        }

        public Object getPurposeTypeName() {
            return PurposeTypeName;
        }

        public void setPurposeTypeName(Object PurposeTypeName) {
            this.PurposeTypeName = PurposeTypeName;
        }

        public String getCompletionDateStr() {
            return CompletionDateStr;
        }

        public void setCompletionDateStr(String CompletionDateStr) {
            this.CompletionDateStr = CompletionDateStr;
        }

        public String getListedTimeStr() {
            return ListedTimeStr;
        }

        public void setListedTimeStr(String ListedTimeStr) {
            this.ListedTimeStr = ListedTimeStr;
        }

        public String getHasElevator() {
            return HasElevator;
        }

        public void setHasElevator(String HasElevator) {
            this.HasElevator = HasElevator;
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

        public String getLouCengStr() {
            return LouCengStr;
        }

        public void setLouCengStr(String LouCengStr) {
            this.LouCengStr = LouCengStr;
        }

        public String getPriceUnit() {
            return PriceUnit;
        }

        public void setPriceUnit(String PriceUnit) {
            this.PriceUnit = PriceUnit;
        }

        public String getAvgPriceUnit() {
            return AvgPriceUnit;
        }

        public void setAvgPriceUnit(String AvgPriceUnit) {
            this.AvgPriceUnit = AvgPriceUnit;
        }

        public int getHouseType() {
            return HouseType;
        }

        public void setHouseType(int HouseType) {
            this.HouseType = HouseType;
        }

        public String getSysCode() {
            return SysCode;
        }

        public void setSysCode(String SysCode) {
            this.SysCode = SysCode;
        }

        public int getCountT() {
            return CountT;
        }

        public void setCountT(int CountT) {
            this.CountT = CountT;
        }

        public int getCountF() {
            return CountF;
        }

        public void setCountF(int CountF) {
            this.CountF = CountF;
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

        public int getUnitPrice() {
            return UnitPrice;
        }

        public void setUnitPrice(int UnitPrice) {
            this.UnitPrice = UnitPrice;
        }

        public int getAvgPrice() {
            return AvgPrice;
        }

        public void setAvgPrice(int AvgPrice) {
            this.AvgPrice = AvgPrice;
        }

        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double Longitude) {
            this.Longitude = Longitude;
        }

        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double Latitude) {
            this.Latitude = Latitude;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        /**
         * Returns the stored list itself or null; unlike the outer getData, there is no empty-list
         * fallback.
         */
        public List<?> getMarkNameAndColor() {
            return MarkNameAndColor;
        }

        public void setMarkNameAndColor(List<?> MarkNameAndColor) {
            this.MarkNameAndColor = MarkNameAndColor;
        }
    }
}
