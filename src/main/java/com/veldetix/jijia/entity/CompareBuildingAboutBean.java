/*
 * Holds one response of a building comparison list: a status code, success flag, message and error
 * text around a list of DataBean entries, one per compared listing. The outer class uses plain
 * void setters, while every DataBean setter returns the same instance so calls can be chained,
 * e.g. new DataBean().setID(5).setSelect(true). Most getters shield callers from null: both list
 * getters return a fresh empty list and all String getters but one return an empty string, so a
 * never-set field reads as empty. Primitive fields that are never set read as 0, 0.0 or false.
 */
package com.veldetix.jijia.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of an instance also needs the list stored in Data and the MarkNameBean
 * elements inside each DataBean to be serializable; otherwise writing fails with
 * NotSerializableException.
 */
public class CompareBuildingAboutBean implements Serializable {

    /**
     * Code, Success, Msg and Errors are independent fields and nothing here keeps them consistent,
     * so a reader should check each one it relies on; the outer getters return Msg and Errors as
     * stored, null included.
     */
    private int Code;
    private boolean Success;
    private String Msg;
    private String Errors;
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

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String msg) {
        Msg = msg;
    }

    public String getErrors() {
        return Errors;
    }

    public void setErrors(String errors) {
        Errors = errors;
    }

    public List<DataBean> getData() {
        // When Data is null a new empty ArrayList is returned but not stored, so items added to it
        // are lost: with Data null, getData().add(x) followed by getData().size() gives 0. Call
        // setData first when the list must be filled through the getter; once Data is set, the
        // stored list itself is returned and changes through it show up in this bean.
        return Data == null ? new ArrayList<>() : Data;
    }

    public void setData(List<DataBean> data) {
        // Stores the reference as given, null included; a null list later reads back as an empty
        // one.
        Data = data;
    }

    /**
     * Every setter here returns this, so several fields can be set in one chained expression; all
     * String getters except getHasElevator turn null into "".
     */
    public static class DataBean implements Serializable {
        private String OrientationName;
        private String LouCengStr;
        private String PriceUnit;
        /**
         * Null reads back through getMarkNameAndColor as a fresh empty list that is not stored,
         * the same rule as the outer getData.
         */
        private List<HouseListBean.DataBean.ListDataBean.MarkNameBean> MarkNameAndColor;//标签
        /**
         * Longitude and Latitude default to 0.0, so an unset position reads as 0,0 and the getters
         * alone cannot tell it from a real zero coordinate.
         */
        private double Longitude;//经度
        private double Latitude;//纬度
        private String XQAddress;//写字楼地址
        private String Furniture;//配置
        private String Payment;//可付
        private int HouseState;//房勘状态 非0是房勘房源;
        /**
         * Both flags default to false; their accessors are isVrHouse/setVrHouse and
         * isTvHouse/setTvHouse, without the Is of the field names.
         */
        private boolean IsVrHouse;
        private boolean IsTvHouse;
        /**
         * TradePrice is an int while Price and UnitPrice are doubles, so it cannot hold a
         * fractional value.
         */
        private int TradePrice;

        public boolean isVrHouse() {
            return IsVrHouse;
        }

        public DataBean setVrHouse(boolean vrHouse) {
            IsVrHouse = vrHouse;
            return this;
        }

        public boolean isTvHouse() {
            return IsTvHouse;
        }

        public DataBean setTvHouse(boolean tvHouse) {
            IsTvHouse = tvHouse;
            return this;
        }

        public int getTradePrice() {
            return TradePrice;
        }

        public DataBean setTradePrice(int tradePrice) {
            TradePrice = tradePrice;
            return this;
        }

        /**
         * Declared between methods; Java allows fields anywhere in the class body, so this
         * placement changes nothing. It defaults to false on each new DataBean and must be set
         * explicitly to be true.
         */
        private boolean isEdite;

        public boolean isEdite() {
            return isEdite;
        }

        public DataBean setEdite(boolean edite) {
            isEdite = edite;
            return this;
        }

        public String getOrientationName() {
            // Null becomes "", so callers can call String methods such as length() on the result
            // without a null check; the same pattern repeats on the other String getters in this
            // class.
            return OrientationName==null?"":OrientationName;
        }

        public DataBean setOrientationName(String orientationName) {
            OrientationName = orientationName;
            return this;
        }

        /**
         * Defaults to 0, so under the rule in the comment a DataBean that is never given a value
         * counts as not compared.
         */
        private int isCompare;//非0是对比房源

        public int getIsCompare() {
            return isCompare;
        }

        public DataBean setIsCompare(int isCompare) {
            this.isCompare = isCompare;
            return this;
        }

        public int getHouseState() {
            return HouseState;
        }

        public DataBean setHouseState(int houseState) {
            HouseState = houseState;
            return this;
        }

        private boolean isSelect;

        public boolean isSelect() {
            return isSelect;
        }

        public DataBean setSelect(boolean select) {
            isSelect = select;
            return this;
        }

        /**
         * ComparisonID, BuildingID and ID are separate ints, each 0 until set, so 0 is also what
         * an unset id looks like.
         */
        private int ComparisonID;
        private int BuildingID;
        private String BuildingName;
        private String AreaName;
        private String ShangQuanName;
        /**
         * AvgPrice holds only the number; its unit sits in AvgPriceUnit and must be read
         * separately.
         */
        private int AvgPrice;
        private String AvgPriceUnit;
        private String ShortestLease;
        private int ID;
        private String CertificationID;
        private int HouseType;
        /**
         * Price and UnitPrice are set independently; no code here derives one from the other, so
         * setting Price leaves UnitPrice unchanged.
         */
        private double Price;
        private double UnitPrice;
        /**
         * Three independent int counters that default to 0; nothing here checks them for negative
         * values.
         */
        private int CountF;
        private int CountT;
        private int CountW;
        private double ProducingArea;
        private String Title;
        private String ImageUrl;
        private String DecorateTypeName;
        private String Orientation;
        private String PurposeTypeName;
        /**
         * Date and time values are kept as Strings and returned as stored (or ""), without
         * parsing, so any format check is up to the caller.
         */
        private String CompletionDateStr;
        private String ListedTimeStr;
        /**
         * A String, not a boolean, and its getter is the only String getter here without the ""
         * fallback.
         */
        private String HasElevator;
        private String LadderHouseholds;
        private String LastEditDateStr;

        public int getComparisonID() {
            return ComparisonID;
        }

        public DataBean setComparisonID(int comparisonID) {
            ComparisonID = comparisonID;
            return this;
        }

        public int getBuildingID() {
            return BuildingID;
        }

        public DataBean setBuildingID(int buildingID) {
            BuildingID = buildingID;
            return this;
        }

        public String getBuildingName() {
            return BuildingName==null?"":BuildingName;
        }

        public DataBean setBuildingName(String buildingName) {
            BuildingName = buildingName;
            return this;
        }

        public String getAreaName() {
            return AreaName==null?"":AreaName;
        }

        public DataBean setAreaName(String areaName) {
            AreaName = areaName;
            return this;
        }

        public String getShangQuanName() {
            return ShangQuanName==null?"":ShangQuanName;
        }

        public DataBean setShangQuanName(String shangQuanName) {
            ShangQuanName = shangQuanName;
            return this;
        }

        public int getAvgPrice() {
            return AvgPrice;
        }

        public DataBean setAvgPrice(int avgPrice) {
            AvgPrice = avgPrice;
            return this;
        }

        public String getAvgPriceUnit() {
            return AvgPriceUnit==null?"":AvgPriceUnit;
        }

        public DataBean setAvgPriceUnit(String avgPriceUnit) {
            AvgPriceUnit = avgPriceUnit;
            return this;
        }

        public String getShortestLease() {
            return ShortestLease==null?"":ShortestLease;
        }

        public DataBean setShortestLease(String shortestLease) {
            ShortestLease = shortestLease;
            return this;
        }

        public int getID() {
            return ID;
        }

        public DataBean setID(int ID) {
            this.ID = ID;
            return this;
        }

        public String getCertificationID() {
            return CertificationID==null?"":CertificationID;
        }

        public DataBean setCertificationID(String certificationID) {
            CertificationID = certificationID;
            return this;
        }

        public int getHouseType() {
            return HouseType;
        }

        public DataBean setHouseType(int houseType) {
            HouseType = houseType;
            return this;
        }

        public double getPrice() {
            return Price;
        }

        public DataBean setPrice(double price) {
            Price = price;
            return this;
        }

        public double getUnitPrice() {
            return UnitPrice;
        }

        public DataBean setUnitPrice(double unitPrice) {
            UnitPrice = unitPrice;
            return this;
        }

        public int getCountF() {
            return CountF;
        }

        public DataBean setCountF(int countF) {
            CountF = countF;
            return this;
        }

        public int getCountT() {
            return CountT;
        }

        public DataBean setCountT(int countT) {
            CountT = countT;
            return this;
        }

        public int getCountW() {
            return CountW;
        }

        public DataBean setCountW(int countW) {
            CountW = countW;
            return this;
        }

        public double getProducingArea() {
            return ProducingArea;
        }

        public DataBean setProducingArea(double producingArea) {
            ProducingArea = producingArea;
            return this;
        }

        public String getTitle() {
            return Title==null?"":Title;
        }

        public DataBean setTitle(String title) {
            Title = title;
            return this;
        }

        public String getImageUrl() {
            return ImageUrl==null?"":ImageUrl;
        }

        public DataBean setImageUrl(String imageUrl) {
            ImageUrl = imageUrl;
            return this;
        }

        public String getDecorateTypeName() {
            return DecorateTypeName==null?"":DecorateTypeName;
        }

        public DataBean setDecorateTypeName(String decorateTypeName) {
            DecorateTypeName = decorateTypeName;
            return this;
        }

        public String getOrientation() {
            return Orientation==null?"":Orientation;
        }

        public DataBean setOrientation(String orientation) {
            Orientation = orientation;
            return this;
        }

        public String getPurposeTypeName() {
            return PurposeTypeName==null?"":PurposeTypeName;
        }

        public DataBean setPurposeTypeName(String purposeTypeName) {
            PurposeTypeName = purposeTypeName;
            return this;
        }

        public String getCompletionDateStr() {
            return CompletionDateStr==null?"":CompletionDateStr;
        }

        public DataBean setCompletionDateStr(String completionDateStr) {
            CompletionDateStr = completionDateStr;
            return this;
        }

        public String getListedTimeStr() {
            return ListedTimeStr==null?"":ListedTimeStr;
        }

        public DataBean setListedTimeStr(String listedTimeStr) {
            ListedTimeStr = listedTimeStr;
            return this;
        }

        public String getHasElevator() {
            // Returns the field as is, so the result can be null; check before calling String
            // methods on it.
            return HasElevator;
        }

        public DataBean setHasElevator(String hasElevator) {
            HasElevator = hasElevator;
            return this;
        }

        public String getLadderHouseholds() {
            return LadderHouseholds==null?"":LadderHouseholds;
        }

        public DataBean setLadderHouseholds(String ladderHouseholds) {
            LadderHouseholds = ladderHouseholds;
            return this;
        }

        public String getLastEditDateStr() {
            return LastEditDateStr==null?"":LastEditDateStr;
        }

        public DataBean setLastEditDateStr(String lastEditDateStr) {
            LastEditDateStr = lastEditDateStr;
            return this;
        }

        public String getLouCengStr() {
            return LouCengStr==null?"":LouCengStr;
        }

        public DataBean setLouCengStr(String louCengStr) {
            LouCengStr = louCengStr;
            return this;
        }

        public String getPriceUnit() {
            return PriceUnit==null?"":PriceUnit;
        }

        public DataBean setPriceUnit(String priceUnit) {
            PriceUnit = priceUnit;
            return this;
        }

        public List<HouseListBean.DataBean.ListDataBean.MarkNameBean> getMarkNameAndColor() {
            // The empty list returned for null is not stored, so adding to it does not change this
            // bean; call setMarkNameAndColor to keep a list.
            return MarkNameAndColor==null?new ArrayList<>():MarkNameAndColor;
        }

        public DataBean setMarkNameAndColor(List<HouseListBean.DataBean.ListDataBean.MarkNameBean> markNameAndColor) {
            MarkNameAndColor = markNameAndColor;
            return this;
        }

        public double getLongitude() {
            return Longitude;
        }

        public DataBean setLongitude(double longitude) {
            Longitude = longitude;
            return this;
        }

        public double getLatitude() {
            return Latitude;
        }

        public DataBean setLatitude(double latitude) {
            Latitude = latitude;
            return this;
        }

        public String getXQAddress() {
            return XQAddress==null?"":XQAddress;
        }

        public DataBean setXQAddress(String XQAddress) {
            // The parameter has the field's own name, so this. is needed to assign the field
            // rather than the parameter.
            this.XQAddress = XQAddress;
            return this;
        }

        public String getFurniture() {
            return Furniture==null?"":Furniture;
        }

        public DataBean setFurniture(String furniture) {
            Furniture = furniture;
            return this;
        }

        public String getPayment() {
            return Payment==null?"":Payment;
        }

        public DataBean setPayment(String payment) {
            Payment = payment;
            return this;
        }
    }
}
