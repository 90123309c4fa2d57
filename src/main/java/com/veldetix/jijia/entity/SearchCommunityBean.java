/*
 * Models a search result whose status code, success flag, message and error text wrap a list of
 * DataBean rows, each holding building names, address text, price text, area and ShangQuan ids and
 * names, coordinates and two node fields. The list is read through getData, which substitutes an
 * empty list for a missing one. The rows are read through plain getters, three of which substitute
 * "" for null.
 */
package com.veldetix.jijia.entity;

import java.util.ArrayList;
import java.util.List;

public class SearchCommunityBean {

    private int Code;
    private boolean Success;
    private String Msg;
    private String Errors;
    private List<DataBean> Data;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(boolean Success) {
        this.Success = Success;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public String getErrors() {
        return Errors;
    }

    public void setErrors(String Errors) {
        this.Errors = Errors;
    }

    public List<DataBean> getData() {
        // Never returns null. When Data is unset it hands back a fresh empty ArrayList that is not
        // stored, so items added to that list are lost and the next call yields another new empty
        // list; call setData first if the list must be filled in place.
        return Data == null ? new ArrayList<>() : Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One result row. Getters for AvgPriceStr, AreaName and ShangQuanName turn null into "", and
     * their setters return this for chaining. The other getters return the raw field, so their
     * Strings may be null and their numbers read 0 when unset.
     */
    public static class DataBean {

        private int BuildingCode;
        private String BuildingName;
        private String BuildingAndSQName;
        private String MetroName;
        /**
         * Held as a String, not a number, so any arithmetic on it needs parsing first.
         */
        private String HouseNums;
        private String XQAddress;
        private String PinYinName;
        /**
         * Kept as display text, so an unset price reads as "" through the getter rather than
         * becoming the text null when concatenated.
         */
        private String AvgPriceStr;
        private int AreaID;
        private int ShangQuanID;
        private String AreaName;
        private String ShangQuanName;
        private String Url;
        private String AliasName;
        /**
         * Coordinates are doubles that default to 0.0, so a row with both at 0.0 cannot be told
         * apart from one whose values were never set.
         */
        private double Longitude;
        private double Latitude;
        /**
         * ParentNode is text while FatherNode is an int; neither is derived from the other here.
         */
        private String ParentNode;
        private int FatherNode;

        private int searchType;//用于区分点击列表的是哪一个
        private String searchTypeName;//用于区分搜索类型

        public String getAvgPriceStr() {
            return AvgPriceStr==null?"":AvgPriceStr;
        }

        /**
         * Returns this, so calls chain, e.g.
         * row.setAvgPriceStr(a).setAreaName(b).setShangQuanName(c).
         */
        public DataBean setAvgPriceStr(String avgPriceStr) {
            AvgPriceStr = avgPriceStr;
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

        public int getBuildingCode() {
            return BuildingCode;
        }

        public void setBuildingCode(int BuildingCode) {
            this.BuildingCode = BuildingCode;
        }

        public String getBuildingName() {
            return BuildingName;
        }

        public void setBuildingName(String BuildingName) {
            this.BuildingName = BuildingName;
        }

        public String getBuildingAndSQName() {
            return BuildingAndSQName;
        }

        public void setBuildingAndSQName(String BuildingAndSQName) {
            this.BuildingAndSQName = BuildingAndSQName;
        }

        public String getMetroName() {
            return MetroName;
        }

        public void setMetroName(String MetroName) {
            this.MetroName = MetroName;
        }

        public String getHouseNums() {
            return HouseNums;
        }

        public void setHouseNums(String HouseNums) {
            this.HouseNums = HouseNums;
        }

        public String getXQAddress() {
            return XQAddress;
        }

        public void setXQAddress(String XQAddress) {
            this.XQAddress = XQAddress;
        }

        public String getAliasName() {
            return AliasName;
        }

        public void setAliasName(String AliasName) {
            this.AliasName = AliasName;
        }

        public int getShangQuanID() {
            return ShangQuanID;
        }

        public void setShangQuanID(int shangQuanID) {
            ShangQuanID = shangQuanID;
        }

        public int getAreaID() {
            return AreaID;
        }

        public void setAreaID(int areaID) {
            AreaID = areaID;
        }

        public int getSearchType() {
            return searchType;
        }

        public void setSearchType(int searchType) {
            this.searchType = searchType;
        }

        public String getSearchTypeName() {
            return searchTypeName;
        }

        public void setSearchTypeName(String searchTypeName) {
            this.searchTypeName = searchTypeName;
        }

        public String getPinYinName() {
            return PinYinName;
        }

        public void setPinYinName(String PinYinName) {
            this.PinYinName = PinYinName;
        }


        public String getParentNode() {
            return ParentNode;
        }

        public void setParentNode(String ParentNode) {
            this.ParentNode = ParentNode;
        }

        public int getFatherNode() {
            return FatherNode;
        }

        public void setFatherNode(int FatherNode) {
            this.FatherNode = FatherNode;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }

        public double getLongitude() {
            return Longitude;
        }

        public void setLongitude(double longitude) {
            Longitude = longitude;
        }

        public double getLatitude() {
            return Latitude;
        }

        public void setLatitude(double latitude) {
            Latitude = latitude;
        }
    }
}
