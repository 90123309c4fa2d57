/*
 * Holds a status-plus-payload result for a list of listings with price-change data: a top-level
 * code, success flag, message and error text, a PMBean paging block, and a list of DataBean
 * entries. Each DataBean repeats the listing fields of MsgNewHouseBean.DataBean except IsTvHouse
 * and IsVrHouse, and it adds OldPrice, NewPrice, rate and UnitPriceUnit. It is still a separate
 * class, so an entry of one type cannot be passed where the other is expected. Everything is a
 * mutable holder that keeps Java defaults until set. Here getMarkNameAndColor returns the stored
 * list as-is, while getUnitPriceUnit replaces null with an empty string.
 */
package com.veldetix.jijia.entity;

import java.util.List;

/**
 * 获取降价房源
 */

public class MsgPriceDownBean {

    /**
     * Code and Success are set independently and nothing ties one to the other, so a caller must
     * pick which one decides success.
     */
    private int Code;
    private boolean Success;
    /**
     * Both strings remain null unless set, so check them for null before display.
     */
    private String Msg;
    private String Errors;
    /**
     * Null until setPM runs, and the getter returns it unchanged, so check it before reading any
     * paging value.
     */
    private PMBean PM;
    /**
     * Returned by reference from getData, so edits through the getter change this bean; it is null
     * rather than empty when unset.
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
     * Keeps the caller's list rather than a copy, so later changes to that list are visible here.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Same four int counters as MsgNewHouseBean.PMBean but a distinct class. No cross-check is
     * made: TotalCount 0 with PageCount 3 is stored exactly as given.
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
     * One listing entry. Apart from the price-change fields and UnitPriceUnit, its fields and
     * accessors mirror MsgNewHouseBean.DataBean, so a field added there needs the same addition
     * here if both are to match.
     */
    public static class DataBean {
        private String SysCode;
        private int HouseType;
        private int BuildingID;
        private String BuildingName;
        /**
         * Price, UnitPrice and AvgPrice are independent doubles defaulting to 0.0; none is
         * computed from another or from ProducingArea.
         */
        private double Price;
        private double UnitPrice;
        /**
         * CountF, CountT and CountW are separate ints that default to 0, and nothing here combines
         * them.
         */
        private int CountF;
        private int CountT;
        private int CountW;
        private double ProducingArea;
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
         * The ...Str fields are stored text; this class does no date parsing, so callers that need
         * a date must parse it themselves.
         */
        private String CompletionDateStr;
        private String ListedTimeStr;
        /**
         * Held as a String rather than a boolean, so compare it as text and allow for null.
         */
        private String HasElevator;
        private String LadderHouseholds;
        private String LastEditDateStr;
        private String LouCengStr;
        private String PriceUnit;
        private double AvgPrice;
        private String AvgPriceUnit;
        /**
         * Both coordinates default to 0.0, so an unset location reads as 0,0 instead of as absent.
         */
        private double Longitude;
        private double Latitude;
        private String XQAddress;
        private int HouseState;
        /**
         * OldPrice, NewPrice and rate are stored separately and nothing computes rate: with
         * OldPrice 300 and NewPrice 270, rate stays 0.0 until setRate is called, and this class
         * fixes no scale such as fraction or percent.
         */
        private double OldPrice;
        private double NewPrice;
        /**
         * Unlike its capitalized neighbours this field name is lowercase, so code that maps values
         * by field name must use rate with a lowercase r.
         */
        private double rate;
        /**
         * Null until set, and its getter returns it unchanged, so iterate only after a null check.
         */
        private List<MarkNameAndColorBean> MarkNameAndColor;
        /**
         * May hold null; getUnitPriceUnit masks that as an empty string.
         */
        private String UnitPriceUnit;

        /**
         * Gives "" in place of null so the unit can be concatenated or compared without a null
         * check; to tell whether a unit is present, test isEmpty() on the result.
         */
        public String getUnitPriceUnit() {
            return UnitPriceUnit == null ? "" : UnitPriceUnit;
        }

        /**
         * Returns this so it can be chained with further calls; the other setters in this class
         * return void.
         */
        public DataBean setUnitPriceUnit(String unitPriceUnit) {
            this.UnitPriceUnit = unitPriceUnit;
            return this;
        }

        public double getOldPrice() {
            return OldPrice;
        }

        public void setOldPrice(double OldPrice) {
            this.OldPrice = OldPrice;
        }

        public double getNewPrice() {
            return NewPrice;
        }

        public void setNewPrice(double NewPrice) {
            this.NewPrice = NewPrice;
        }

        public double getRate() {
            return rate;
        }

        public void setRate(double rate) {
            this.rate = rate;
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
         * Unlike MsgNewHouseBean.DataBean, this getter returns the stored reference unchanged, so
         * the result is null when nothing was set and edits to a non-null result change this bean.
         */
        public List<MarkNameAndColorBean> getMarkNameAndColor() {
            return MarkNameAndColor;
        }

        public void setMarkNameAndColor(List<MarkNameAndColorBean> MarkNameAndColor) {
            this.MarkNameAndColor = MarkNameAndColor;
        }

        /**
         * Name plus two colour strings kept as given text. It is a distinct class from the
         * same-named type in MsgNewHouseBean even though the fields match.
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
