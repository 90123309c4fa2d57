/*
 * Holds one paged response: a status envelope (Code, Success, Msg, Errors), a PMBean with paging
 * counters and a list of DataBean listings, each with location, price, room, floor and date text
 * and an optional list of MarkNameAndColorBean tags. Every accessor stores or returns the value as
 * is: no getter maps null to a default, and no setter returns this, so calls cannot be chained.
 * Primitive fields read 0, 0.0 or false when never set.
 */
package com.veldetix.jijia.entity;

import java.util.List;

public class MsgDealBean {

    private int Code;
    private boolean Success;
    private String Msg;
    private String Errors;

    /**
     * PM may be null when never set, so paging code checks it before reading its counters.
     */
    private PMBean PM;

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

    public PMBean getPM() {
        return PM;
    }

    public void setPM(PMBean PM) {
        this.PM = PM;
    }

    /**
     * Returns the stored list or null, with no empty-list fallback.
     */
    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Only stores the four paging numbers and derives none from another: TotalCount 45 with
     * PageSize 10 does not make PageCount 5 unless that value is set too, and whether PageIndex
     * counts from 0 or 1 is not fixed here.
     */
    public static class PMBean {
        private int TotalCount;
        private int PageCount;
        private int PageIndex;
        private int PageSize;

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public int getPageCount() {
            return PageCount;
        }

        public void setPageCount(int PageCount) {
            this.PageCount = PageCount;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        /**
         * PageIndex is stored as given; moving to the next page is done by whoever sets it.
         */
        public void setPageIndex(int PageIndex) {
            this.PageIndex = PageIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }
    }

    /**
     * One listing with plain getters and setters, so every String may be null and callers format
     * or guard each field themselves.
     */
    public static class DataBean {
        private int ID;
        /**
         * Longitude and Latitude default to 0.0 when never set, which is itself a real point, so
         * an unset position cannot be told apart from one at 0,0.
         */
        private double Longitude;
        private double Latitude;
        private int HouseType;
        private int BuildingID;
        private String BuildingName;
        /**
         * Price, UnitPrice and AvgPrice are doubles whose unit text sits in the separate PriceUnit
         * and AvgPriceUnit strings; UnitPrice has no unit field of its own here, and a display
         * joins number and unit itself.
         */
        private double Price;
        private double UnitPrice;
        /**
         * CountF, CountT and CountW are plain ints defaulting to 0; no range is enforced.
         */
        private int CountF;
        private int CountT;
        private int CountW;
        /**
         * ProducingArea is a double here, so fractional areas survive, unlike the int field of the
         * same name in MessageAgentBean.
         */
        private double ProducingArea;
        private String CertificationID;
        private String Title;
        private String ImageUrl;
        private String AreaName;
        private String ShangQuanName;
        private String XQAddress;
        /**
         * The *Str and *Name fields are ready-made text; nothing here parses them into numbers or
         * dates, and comparing them as Strings orders them by characters, not by value.
         */
        private String LouCengStr;
        private String DecorateTypeName;
        private String OrientationName;
        private String PurposeTypeName;
        private String CompletionDateStr;
        private String ListedTimeStr;
        /**
         * HasElevator and LadderHouseholds are Strings rather than a boolean and a number, so
         * their values are whatever text was set.
         */
        private String HasElevator;
        private String LadderHouseholds;
        private String LastEditDateStr;
        /**
         * HouseState is an int with no constants here; its values carry no meaning inside this
         * class.
         */
        private int HouseState;
        private String PriceUnit;
        private double AvgPrice;
        private String AvgPriceUnit;
        /**
         * SysCode is held as text and not read by any method here.
         */
        private String SysCode;

        public String getSysCode() {
            return SysCode;
        }

        public void setSysCode(String sysCode) {
            SysCode = sysCode;
        }

        public int getHouseType() {
            return HouseType;
        }

        public void setHouseType(int houseType) {
            HouseType = houseType;
        }

        public int getBuildingID() {
            return BuildingID;
        }

        public void setBuildingID(int buildingID) {
            BuildingID = buildingID;
        }

        public String getBuildingName() {
            return BuildingName;
        }

        public void setBuildingName(String buildingName) {
            BuildingName = buildingName;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double price) {
            Price = price;
        }

        public double getUnitPrice() {
            return UnitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            UnitPrice = unitPrice;
        }

        public int getCountF() {
            return CountF;
        }

        public void setCountF(int countF) {
            CountF = countF;
        }

        public int getCountT() {
            return CountT;
        }

        public void setCountT(int countT) {
            CountT = countT;
        }

        public int getCountW() {
            return CountW;
        }

        public void setCountW(int countW) {
            CountW = countW;
        }

        public double getProducingArea() {
            return ProducingArea;
        }

        public void setProducingArea(double producingArea) {
            ProducingArea = producingArea;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getCertificationID() {
            return CertificationID;
        }

        public void setCertificationID(String certificationID) {
            CertificationID = certificationID;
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

        public String getOrientationName() {
            return OrientationName;
        }

        public void setOrientationName(String orientationName) {
            OrientationName = orientationName;
        }

        public String getPurposeTypeName() {
            return PurposeTypeName;
        }

        public void setPurposeTypeName(String purposeTypeName) {
            PurposeTypeName = purposeTypeName;
        }

        public String getCompletionDateStr() {
            return CompletionDateStr;
        }

        public void setCompletionDateStr(String completionDateStr) {
            CompletionDateStr = completionDateStr;
        }

        public String getListedTimeStr() {
            return ListedTimeStr;
        }

        public void setListedTimeStr(String listedTimeStr) {
            ListedTimeStr = listedTimeStr;
        }

        public String getHasElevator() {
            return HasElevator;
        }

        public void setHasElevator(String hasElevator) {
            HasElevator = hasElevator;
        }

        public String getLadderHouseholds() {
            return LadderHouseholds;
        }

        public void setLadderHouseholds(String ladderHouseholds) {
            LadderHouseholds = ladderHouseholds;
        }

        public String getLastEditDateStr() {
            return LastEditDateStr;
        }

        public void setLastEditDateStr(String lastEditDateStr) {
            LastEditDateStr = lastEditDateStr;
        }

        public String getLouCengStr() {
            return LouCengStr;
        }

        public void setLouCengStr(String louCengStr) {
            LouCengStr = louCengStr;
        }

        public String getPriceUnit() {
            return PriceUnit;
        }

        public void setPriceUnit(String priceUnit) {
            PriceUnit = priceUnit;
        }

        public double getAvgPrice() {
            return AvgPrice;
        }

        public void setAvgPrice(double avgPrice) {
            AvgPrice = avgPrice;
        }

        public String getAvgPriceUnit() {
            return AvgPriceUnit;
        }

        public void setAvgPriceUnit(String avgPriceUnit) {
            AvgPriceUnit = avgPriceUnit;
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

        public String getXQAddress() {
            return XQAddress;
        }

        public void setXQAddress(String XQAddress) {
            this.XQAddress = XQAddress;
        }

        public int getHouseState() {
            return HouseState;
        }

        public void setHouseState(int houseState) {
            HouseState = houseState;
        }

        /**
         * Declared after the accessors but still an instance field of DataBean; it may be null,
         * and getMarkNameAndColor returns it as stored.
         */
        private List<MarkNameAndColorBean> MarkNameAndColor;

        public List<MarkNameAndColorBean> getMarkNameAndColor() {
            return MarkNameAndColor;
        }

        public void setMarkNameAndColor(List<MarkNameAndColorBean> markNameAndColor) {
            MarkNameAndColor = markNameAndColor;
        }

        /**
         * One tag entry with a name, a background colour and a text colour, all raw strings with
         * no format check; it has the same shape as FeaturesNameAndColorBean in MegSecondLevBean,
         * but its name field is Name itself, with no annotation.
         */
        public static class MarkNameAndColorBean {
            private String Name;
            private String BgColor;
            private String Color;

            public String getName() {
                return Name;
            }

            public void setName(String name) {
                Name = name;
            }

            public String getBgColor() {
                return BgColor;
            }

            public void setBgColor(String bgColor) {
                BgColor = bgColor;
            }

            public String getColor() {
                return Color;
            }

            public void setColor(String color) {
                Color = color;
            }
        }
    }
}
