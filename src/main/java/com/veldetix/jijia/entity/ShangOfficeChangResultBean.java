/*
 * Holds a paged list result: an envelope with a code, a success flag, a message and an error text,
 * one PMBean with page counters, and a list of DataBean rows. Each row carries listing fields,
 * prices, display flags and several values typed only as Object. No method computes or validates
 * anything. Every value comes from a setter or from a direct write to the public isselecte field.
 * Whoever fills the object has to keep the PM counters, the per-row page fields and the list size
 * consistent.
 */
package com.veldetix.jijia.entity;

import java.util.List;

public class ShangOfficeChangResultBean {

    /**
     * Code defaults to 0 and Success defaults to false; nothing links the two, so a caller must
     * check whichever one it relies on.
     */
    private int Code;
    private String Msg;
    private String Errors;
    /**
     * Null until setPM is called, so callers that read paging info need a null check.
     */
    private PMBean PM;
    private boolean Success;
    /**
     * Null, not an empty list, until setData is called.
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

    /**
     * Returns the stored reference itself, so adding or removing rows through the returned list
     * changes this object's contents.
     */
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Stores the caller's list itself, so later changes the caller makes to that list show up
     * here.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Holds four independent page counters with no derivation. With TotalCount 45 and PageSize 20,
     * PageCount stays whatever was set (0 by default) rather than becoming 3.
     */
    public static class PMBean {

        private int PageCount;
        /**
         * Stored as given; nothing here decides whether counting starts at 0 or 1.
         */
        private int PageIndex;
        private int PageSize;
        private int TotalCount;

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

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }
    }

    /**
     * One row of the list. Only setTvHouse, setVrHouse and setIsselecte return this; every other
     * setter is void, so only those three can be chained.
     */
    public static class DataBean {

        private int AreaID;
        private String AreaName;
        private int BuildingID;
        private String BuildingName;
        private int CityID;
        /**
         * Typed Object, like MarkName, CertificationID, TradePriceStr, MarkColorAndMetro and
         * domainName, so the stored value comes back uncast and callers must check its runtime
         * type before use.
         */
        private Object CityName;
        private String CreatDate;
        private int FloorNum;
        private int ID;
        private String ImageUrl;
        private int InfoID;
        private int InfoType;
        private Object MarkName;
        /**
         * These per-row page fields are separate from the PMBean counters; setting one group
         * leaves the other untouched.
         */
        private int PageCount;
        private int PageIndex;
        private int PageSize;
        private int PurposeType;
        private int ShangQuanID;
        private String ShangQuanName;
        private int SumFloor;
        private String SysCode;
        private String Title;
        private int TotalCount;


        public int getAreaID() {
            return AreaID;
        }

        public void setAreaID(int AreaID) {
            this.AreaID = AreaID;
        }

        public String getAreaName() {
            return AreaName;
        }

        public void setAreaName(String AreaName) {
            this.AreaName = AreaName;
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

        public int getCityID() {
            return CityID;
        }

        public void setCityID(int CityID) {
            this.CityID = CityID;
        }

        public Object getCityName() {
            return CityName;
        }

        public void setCityName(Object CityName) {
            this.CityName = CityName;
        }

        public String getCreatDate() {
            return CreatDate;
        }

        public void setCreatDate(String CreatDate) {
            this.CreatDate = CreatDate;
        }

        public int getFloorNum() {
            return FloorNum;
        }

        public void setFloorNum(int FloorNum) {
            this.FloorNum = FloorNum;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public int getInfoID() {
            return InfoID;
        }

        public void setInfoID(int InfoID) {
            this.InfoID = InfoID;
        }

        public int getInfoType() {
            return InfoType;
        }

        public void setInfoType(int InfoType) {
            this.InfoType = InfoType;
        }

        public Object getMarkName() {
            return MarkName;
        }

        public void setMarkName(Object MarkName) {
            this.MarkName = MarkName;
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

        public int getShangQuanID() {
            return ShangQuanID;
        }

        public void setShangQuanID(int ShangQuanID) {
            this.ShangQuanID = ShangQuanID;
        }

        public String getShangQuanName() {
            return ShangQuanName;
        }

        public void setShangQuanName(String ShangQuanName) {
            this.ShangQuanName = ShangQuanName;
        }

        public int getSumFloor() {
            return SumFloor;
        }

        public void setSumFloor(int SumFloor) {
            this.SumFloor = SumFloor;
        }

        public String getSysCode() {
            return SysCode;
        }

        public void setSysCode(String SysCode) {
            this.SysCode = SysCode;
        }

        public int getTotalCount() {
            return TotalCount;
        }

        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }


        /**
         * Read by isIsCompare and written by setIsCompare; it defaults to false.
         */
        private boolean isCompare ;
        private int UsersFollowInfoID ;
        /**
         * Public, and also wrapped by isselecte() and setIsselecte; a direct write and a setter
         * call change the same field, so both paths see the latest value.
         */
        public boolean isselecte ;



        /**
         * The three count accessors pass values straight through. Their fields are declared
         * further down, which Java permits anywhere in the class body.
         */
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

        private int CountF ;
        private int CountT ;
        private int CountW ;

        public String getTitle() {
            return Title;
        }

        public void setTitle(String title) {
            Title = title;
        }

        public int getPurposeType() {
            return PurposeType;
        }

        public void setPurposeType(int purposeType) {
            PurposeType = purposeType;
        }

        /**
         * PurposeTypeName is a separate stored string, not derived from PurposeType, so the two
         * disagree if only one of them is set.
         */
        public String getPurposeTypeName() {
            return PurposeTypeName;
        }

        public void setPurposeTypeName(String purposeTypeName) {
            PurposeTypeName = purposeTypeName;
        }

        /**
         * UnitPrice and UnitPriceStr are independent: setting UnitPrice to 12.5 leaves
         * UnitPriceStr unchanged, and it stays null if never set.
         */
        public double getUnitPrice() {
            return UnitPrice;
        }

        public void setUnitPrice(double unitPrice) {
            UnitPrice = unitPrice;
        }

        public String getUnitPriceStr() {
            return UnitPriceStr;
        }

        public void setUnitPriceStr(String unitPriceStr) {
            UnitPriceStr = unitPriceStr;
        }

        public double getProducingArea() {
            return ProducingArea;
        }

        public void setProducingArea(double producingArea) {
            ProducingArea = producingArea;
        }

        public int getHouseState() {
            return HouseState;
        }

        public void setHouseState(int houseState) {
            HouseState = houseState;
        }

        /**
         * Price, OldPrice and TradePrice are stored as given, with no rounding or formatting here;
         * PriceStr is a separate field and does not follow Price.
         */
        public double getPrice() {
            return Price;
        }

        public void setPrice(double price) {
            Price = price;
        }

        public int getOrientation() {
            return Orientation;
        }

        public void setOrientation(int orientation) {
            Orientation = orientation;
        }

        /**
         * Not derived from Orientation; both must be set for them to match.
         */
        public String getOrientationName() {
            return OrientationName;
        }

        public void setOrientationName(String orientationName) {
            OrientationName = orientationName;
        }

        public double getOldPrice() {
            return OldPrice;
        }

        public void setOldPrice(double oldPrice) {
            OldPrice = oldPrice;
        }

        public Object getCertificationID() {
            return CertificationID;
        }

        public void setCertificationID(Object certificationID) {
            CertificationID = certificationID;
        }

        public double getTradePrice() {
            return TradePrice;
        }

        public void setTradePrice(double tradePrice) {
            TradePrice = tradePrice;
        }

        /**
         * Unlike the String fields UnitPriceStr and PriceStr, this one is an Object, so reading it
         * as text needs a type check or a toString call.
         */
        public Object getTradePriceStr() {
            return TradePriceStr;
        }

        public void setTradePriceStr(Object tradePriceStr) {
            TradePriceStr = tradePriceStr;
        }

        /**
         * Returns the stored flag only, without comparing PriceIncrease, OldPrice or Price, so a
         * row with PriceIncrease 5.0 still reports false if the flag was never set.
         */
        public boolean isIsIncrease() {
            return IsIncrease;
        }

        public void setIsIncrease(boolean isIncrease) {
            IsIncrease = isIncrease;
        }

        public double getPriceIncrease() {
            return PriceIncrease;
        }

        public void setPriceIncrease(double priceIncrease) {
            PriceIncrease = priceIncrease;
        }

        public Object getMarkColorAndMetro() {
            return MarkColorAndMetro;
        }

        public void setMarkColorAndMetro(Object markColorAndMetro) {
            MarkColorAndMetro = markColorAndMetro;
        }

        /**
         * An int rather than a boolean; any int is accepted and returned unchanged, and 0 is the
         * default.
         */
        public int getIsShow() {
            return IsShow;
        }

        public void setIsShow(int isShow) {
            IsShow = isShow;
        }

        public int getDecorateTypeID() {
            return DecorateTypeID;
        }

        public void setDecorateTypeID(int decorateTypeID) {
            DecorateTypeID = decorateTypeID;
        }

        public String getDecorateTypeName() {
            return DecorateTypeName;
        }

        public void setDecorateTypeName(String decorateTypeName) {
            DecorateTypeName = decorateTypeName;
        }

        public String getPriceUnit() {
            return PriceUnit;
        }

        public void setPriceUnit(String priceUnit) {
            PriceUnit = priceUnit;
        }

        private String PurposeTypeName ;
        private String UnitPriceStr ;
        private double UnitPrice ;
        private double  ProducingArea ;
        private int HouseState ;
        private double Price ;
        private int Orientation ;
        private String OrientationName ;
        private double OldPrice ;
        private Object CertificationID ;
        private double TradePrice ;
        private Object TradePriceStr ;
        private boolean IsIncrease ;  //是否上涨
        private double PriceIncrease ;//同比
        private Object MarkColorAndMetro ;  //地标的颜色和地铁的颜色
        private int IsShow ; //是否 手机显示
        private int DecorateTypeID ;
        private String DecorateTypeName ;
        private String PriceUnit ;



        public String getWapShareUrl() {
            return WapShareUrl;
        }

        public void setWapShareUrl(String wapShareUrl) {
            WapShareUrl = wapShareUrl;
        }

        public Object getDomainName() {
            return domainName;
        }

        public void setDomainName(Object domainName) {
            this.domainName = domainName;
        }

        private String WapShareUrl ;
        private Object domainName ;


        public String getPriceStr() {
            return PriceStr;
        }

        public void setPriceStr(String priceStr) {
            PriceStr = priceStr;
        }

        private String PriceStr ;


        public boolean isIsCompare() {
            return isCompare;
        }

        public void setIsCompare(boolean isCompare) {
            this.isCompare = isCompare;
        }

        /**
         * Defaults to 0 when never set, which reads the same as an explicit 0.
         */
        public int getUsersFollowInfoID() {
            return UsersFollowInfoID;
        }

        public void setUsersFollowInfoID(int usersFollowInfoID) {
            UsersFollowInfoID = usersFollowInfoID;
        }


        /**
         * Returns this, so both house flags can be set in one chain, for example
         * row.setTvHouse(true).setVrHouse(false).
         */
        public DataBean setTvHouse(boolean tvHouse) {
            IsTvHouse = tvHouse;
            return this ;
        }

        public DataBean setVrHouse(boolean vrHouse) {
            IsVrHouse = vrHouse;
            return this ;
        }

        /**
         * Both flags default to false until their setters run.
         */
        private boolean IsVrHouse ;
        private boolean IsTvHouse ;


        public boolean isTvHouse() {
            return IsTvHouse;
        }


        public boolean isVrHouse() {
            return IsVrHouse;
        }


        /**
         * The method and the public field share the name isselecte, which Java allows because
         * methods and fields have separate namespaces; both return the same stored value.
         */
        public boolean isselecte() {
            return isselecte;
        }

        /**
         * Returns this, so a row can be marked and used in one expression, for example
         * list.add(row.setIsselecte(true)).
         */
        public DataBean setIsselecte(boolean isselecte) {
            this.isselecte = isselecte;
            return this ;
        }
    }
}
