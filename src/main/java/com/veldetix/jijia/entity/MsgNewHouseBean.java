/*
 * Holds a status-plus-payload result for a list of new-home listings: a top-level code, success
 * flag, message and error text, a PMBean paging block, and a list of DataBean entries. Each
 * DataBean may carry its own list of MarkNameAndColorBean labels. All classes are plain mutable
 * holders with implicit no-argument constructors, so every field keeps its Java default (0, 0.0,
 * false or null) until a setter runs, and nothing checks one field against another. The only
 * accessor with logic is DataBean.getMarkNameAndColor, which never returns null. MsgPriceDownBean
 * declares its own same-named nested types, and those are separate classes that cannot stand in
 * for these.
 */
package com.veldetix.jijia.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 新房列表信息
 */
public class MsgNewHouseBean {

    /**
     * Code and Success are stored independently and no setter keeps them consistent, so a caller
     * has to choose which one it tests.
     */
    private int Code;
    private boolean Success;
    /**
     * Msg and Errors stay null when never set, so check them for null before displaying or
     * comparing them.
     */
    private String Msg;
    private String Errors;
    /**
     * Stays null until setPM is called, and getPM returns it unchanged, so reading a paging value
     * through getPM() without a null check throws NullPointerException.
     */
    private PMBean PM;
    /**
     * getData hands back this same list reference, so changes made through it alter the bean's
     * contents; it is null, not empty, when never set.
     */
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

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show
     * through getData.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Four independent int counters that default to 0. No setter derives one from another: with
     * TotalCount 45 and PageSize 10, PageCount stays at whatever was set rather than becoming 5.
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
     * One listing entry. Prices are bare doubles whose units are kept separately as text in
     * PriceUnit and AvgPriceUnit, so a number alone does not tell its unit.
     */
    public static class DataBean {
        private String SysCode;
        private int HouseType;
        private int BuildingID;
        private String BuildingName;
        /**
         * Price, UnitPrice and AvgPrice are all set independently: with Price 300 and
         * ProducingArea 100, UnitPrice remains 0.0 until setUnitPrice is called, because nothing
         * here divides one by the other.
         */
        private double Price;
        private double UnitPrice;
        /**
         * CountF, CountT and CountW are separate ints defaulting to 0, and nothing here combines
         * them.
         */
        private int CountF;
        private int CountT;
        private int CountW;
        private double ProducingArea;    //建筑面积
        /**
         * The int ID and the string SysCode and CertificationID are separate values; none is
         * derived from another, and the int defaults to 0 when unset.
         */
        private int ID;
        private String CertificationID;
        private String Title;
        private String ImageUrl;
        private String AreaName;
        private String ShangQuanName;
        private String DecorateTypeName;
        private String OrientationName;
        private String PurposeTypeName;
        /**
         * The ...Str fields hold dates and floor text exactly as set; no parsing or formatting
         * happens in this class, so callers that need a date must parse it themselves.
         */
        private String CompletionDateStr;    //完工时间
        private String ListedTimeStr;        //列盘时间
        /**
         * A String rather than a boolean, so compare it as text and allow for null.
         */
        private String HasElevator;           //是否有电梯
        private String LadderHouseholds;
        private String LastEditDateStr;
        private String LouCengStr;
        private String PriceUnit;           //价格单位
        private double AvgPrice;
        private String AvgPriceUnit;      //均价单位
        /**
         * Both coordinates default to 0.0, so an unset pair reads as the point 0,0 rather than as
         * missing.
         */
        private double Longitude;          //经度
        private double Latitude;         //纬度
        private String XQAddress;          //小区地址
        /**
         * Plain int defaulting to 0; this class attaches no meaning to its values.
         */
        private int HouseState;
        /**
         * May be null in the field; read it through getMarkNameAndColor, which substitutes an
         * empty list.
         */
        private List<MarkNameAndColorBean> MarkNameAndColor;
        /**
         * The fields carry an Is prefix while the accessors are isTvHouse and setTvHouse, so code
         * that works by accessor names sees a property named tvHouse, whereas code that works by
         * field names sees IsTvHouse.
         */
        private boolean IsTvHouse;
        private boolean IsVrHouse;    //是否vr

        public boolean isTvHouse() {
            return IsTvHouse;
        }

        /**
         * Returns this so calls can be chained, for example setTvHouse(true).setVrHouse(false).
         * The other setters in this class return void and cannot be chained.
         */
        public DataBean setTvHouse(boolean tvHouse) {
            IsTvHouse = tvHouse;
            return this;
        }

        public boolean isVrHouse() {
            return IsVrHouse;
        }

        /**
         * Like setTvHouse, it returns the same DataBean so further setters can follow in one
         * expression.
         */
        public DataBean setVrHouse(boolean vrHouse) {
            IsVrHouse = vrHouse;
            return this;
        }

        public String getSysCode() {
            return SysCode;
        }

        public void setSysCode(String SysCode) {
            this.SysCode = SysCode;
        }

        public int getHouseType() {
            return HouseType;
        }

        public void setHouseType(int HouseType) {
            this.HouseType = HouseType;
        }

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

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public double getUnitPrice() {
            return UnitPrice;
        }

        public void setUnitPrice(double UnitPrice) {
            this.UnitPrice = UnitPrice;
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

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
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

        public String getOrientationName() {
            return OrientationName;
        }

        public void setOrientationName(String OrientationName) {
            this.OrientationName = OrientationName;
        }

        public String getPurposeTypeName() {
            return PurposeTypeName;
        }

        public void setPurposeTypeName(String PurposeTypeName) {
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

        public double getAvgPrice() {
            return AvgPrice;
        }

        public void setAvgPrice(double AvgPrice) {
            this.AvgPrice = AvgPrice;
        }

        public String getAvgPriceUnit() {
            return AvgPriceUnit;
        }

        public void setAvgPriceUnit(String AvgPriceUnit) {
            this.AvgPriceUnit = AvgPriceUnit;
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

        public String getXQAddress() {
            return XQAddress;
        }

        public void setXQAddress(String XQAddress) {
            this.XQAddress = XQAddress;
        }

        public int getHouseState() {
            return HouseState;
        }

        public void setHouseState(int HouseState) {
            this.HouseState = HouseState;
        }

        /**
         * When the field is null, each call builds a fresh empty ArrayList without storing it, so
         * items added to that returned list are not kept. Once a list has been set, that stored
         * list itself is returned and changes to it persist.
         */
        public List<MarkNameAndColorBean> getMarkNameAndColor() {
            return MarkNameAndColor == null ? new ArrayList<>() : MarkNameAndColor;
        }

        /**
         * Null is accepted here; the getter then reports an empty list instead of null.
         */
        public void setMarkNameAndColor(List<MarkNameAndColorBean> MarkNameAndColor) {
            this.MarkNameAndColor = MarkNameAndColor;
        }

        /**
         * One label: a name plus two colour values, all kept as given text. Nothing here parses or
         * validates the colour strings, and each one is null when not set.
         */
        public static class MarkNameAndColorBean {
            private String Name;
            private String BgColor;
            private String Color;

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getBgColor() {
                return BgColor;
            }

            public void setBgColor(String BgColor) {
                this.BgColor = BgColor;
            }

            public String getColor() {
                return Color;
            }

            public void setColor(String Color) {
                this.Color = Color;
            }
        }
    }
}
