/*
 * Holds one paged result of community deal records as a plain mutable object: a status block
 * (Code, Success, Msg, Errors), a PMBean with four paging counts, and a list of DataBean records.
 * Nothing here computes, validates or parses. Each method only reads or writes a single field, so
 * whatever fills an instance decides what the values mean. Until setters run, a new instance holds
 * Java defaults (0, false, null), and no method needs any other to be called first.
 */
package com.veldetix.jijia.entity;

import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one is the only way to create an
 * instance, and every field starts at its default.
 */
public class CommunityDealBean {

    /**
     * Field names keep their capitalised spelling. Any tool that maps by field name sees exactly
     * these names, so renaming a field changes that mapping even though the getter and setter
     * names stay the same.
     */
    private int Code;
    /**
     * Success and Code are stored separately, and nothing checks that they agree. A caller can set
     * Success to true while Code holds any value.
     */
    private boolean Success;
    private String Msg;
    /**
     * Errors is a single String, not a list. It stays null unless setErrors is called.
     */
    private String Errors;

    /**
     * Stays null until setPM is called, so callers reading getPM().getPageCount() on an unfilled
     * instance get a NullPointerException.
     */
    private PMBean PM;

    /**
     * Starts as null, not as an empty list. Callers that iterate getData() must handle null as
     * well as an empty list.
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
     * Returns the stored list itself, so adding or removing items through the returned list
     * changes this object's contents.
     */
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Stores the reference it is given without copying. Later changes the caller makes to that
     * list show up here, and passing null clears the data.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Groups four int paging counts. Nothing here derives PageCount from TotalCount and PageSize;
     * each count is simply whatever value was set.
     */
    public static class PMBean {
        /**
         * All four counts accept any int, including zero and negatives. A page size of 0 would
         * make any page-count division done elsewhere fail.
         */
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
     * One record of the Data list. Every field is independent and set one at a time. No field is
     * derived from another, so values such as Price and AvgPrice are never cross-checked.
     */
    public static class DataBean {
        private int ID;
        private String SysCode;
        private int BuildingID;
        private String Title;
        /**
         * Price, ProducingArea, AvgPrice, GateWidth and Depth are doubles. Values like 0.1 are not
         * exact in binary, so comparisons on them should allow a tolerance.
         */
        private double Price;
        private String ImageUrl;
        private double ProducingArea;
        private double AvgPrice;
        private int CountT;
        private int CountF;
        private int CountW;
        private String Orientation;
        private int DecorateTypeID;
        private String DecorateTypeName;
        private int SumFloor;
        private int FloorNum;
        private int SeeNum;
        private double GateWidth;
        private double Depth;
        /**
         * Dates and times in this class are plain Strings. No parsing or format check happens
         * here, so an empty or malformed value is kept as given.
         */
        private String SignContractDate;
        private int HouseType;
        private String ContractSysCode;
        private String CreateTime;
        private String EntryTime;
        private String SysAgentCode;
        private String SysClientCode;
        private String UsersMobile;
        private String HouseCreateTime;
        /**
         * IsShow is an int rather than a boolean. Any int is accepted, and nothing here limits it
         * to particular values.
         */
        private int IsShow;
        private int CityID;
        private String MobileD;
        private int AreaRangeID;
        private int PriceRangeID;
        /**
         * These four paging fields repeat the names in PMBean but are a separate copy on each
         * record. Nothing keeps them equal to PM's values, so a caller must choose which source to
         * read.
         */
        private int TotalCount;
        private int PageCount;
        private int PageIndex;
        private int PageSize;
        /**
         * CreateDateStr, SignContractDateStr and LouCengStr are stored apart from CreateTime,
         * SignContractDate, FloorNum and SumFloor. Setting one never updates the other.
         */
        private String CreateDateStr;
        private String SignContractDateStr;
        private String LouCengStr;

        public String getCreateDateStr() {
            return CreateDateStr;
        }

        /**
         * The parameter name differs from the field only in case. Java is case-sensitive, so the
         * bare assignment targets the field without needing this.
         */
        public void setCreateDateStr(String createDateStr) {
            CreateDateStr = createDateStr;
        }

        public String getSignContractDateStr() {
            return SignContractDateStr;
        }

        public void setSignContractDateStr(String signContractDateStr) {
            SignContractDateStr = signContractDateStr;
        }

        public String getLouCengStr() {
            return LouCengStr;
        }

        /**
         * Same pattern as the two setters above. If the parameter were renamed to LouCengStr, it
         * would shadow the field and the assignment would do nothing.
         */
        public void setLouCengStr(String louCengStr) {
            LouCengStr = louCengStr;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getSysCode() {
            return SysCode;
        }

        public void setSysCode(String SysCode) {
            this.SysCode = SysCode;
        }

        public int getBuildingID() {
            return BuildingID;
        }

        public void setBuildingID(int BuildingID) {
            this.BuildingID = BuildingID;
        }

        public String getTitle() {
            return Title;
        }

        public void setTitle(String Title) {
            this.Title = Title;
        }

        /**
         * Returns 0.0 rather than null when no price was set, so an unset price cannot be told
         * apart from a real zero.
         */
        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
        }

        public String getImageUrl() {
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public double getProducingArea() {
            return ProducingArea;
        }

        public void setProducingArea(double ProducingArea) {
            this.ProducingArea = ProducingArea;
        }

        public double getAvgPrice() {
            return AvgPrice;
        }

        public void setAvgPrice(double AvgPrice) {
            this.AvgPrice = AvgPrice;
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

        public String getOrientation() {
            return Orientation;
        }

        public void setOrientation(String Orientation) {
            this.Orientation = Orientation;
        }

        public int getDecorateTypeID() {
            return DecorateTypeID;
        }

        public void setDecorateTypeID(int DecorateTypeID) {
            this.DecorateTypeID = DecorateTypeID;
        }

        public String getDecorateTypeName() {
            return DecorateTypeName;
        }

        public void setDecorateTypeName(String DecorateTypeName) {
            this.DecorateTypeName = DecorateTypeName;
        }

        public int getSumFloor() {
            return SumFloor;
        }

        public void setSumFloor(int SumFloor) {
            this.SumFloor = SumFloor;
        }

        public int getFloorNum() {
            return FloorNum;
        }

        /**
         * FloorNum and SumFloor are independent ints. Nothing requires FloorNum to be no greater
         * than SumFloor.
         */
        public void setFloorNum(int FloorNum) {
            this.FloorNum = FloorNum;
        }

        public int getSeeNum() {
            return SeeNum;
        }

        public void setSeeNum(int SeeNum) {
            this.SeeNum = SeeNum;
        }

        public double getGateWidth() {
            return GateWidth;
        }

        public void setGateWidth(double GateWidth) {
            this.GateWidth = GateWidth;
        }

        public double getDepth() {
            return Depth;
        }

        public void setDepth(double Depth) {
            this.Depth = Depth;
        }

        public String getSignContractDate() {
            return SignContractDate;
        }

        public void setSignContractDate(String SignContractDate) {
            this.SignContractDate = SignContractDate;
        }

        public int getHouseType() {
            return HouseType;
        }

        public void setHouseType(int HouseType) {
            this.HouseType = HouseType;
        }

        public String getContractSysCode() {
            return ContractSysCode;
        }

        public void setContractSysCode(String ContractSysCode) {
            this.ContractSysCode = ContractSysCode;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public String getEntryTime() {
            return EntryTime;
        }

        public void setEntryTime(String EntryTime) {
            this.EntryTime = EntryTime;
        }

        public String getSysAgentCode() {
            return SysAgentCode;
        }

        public void setSysAgentCode(String SysAgentCode) {
            this.SysAgentCode = SysAgentCode;
        }

        public String getSysClientCode() {
            return SysClientCode;
        }

        public void setSysClientCode(String SysClientCode) {
            this.SysClientCode = SysClientCode;
        }

        public String getUsersMobile() {
            return UsersMobile;
        }

        public void setUsersMobile(String UsersMobile) {
            this.UsersMobile = UsersMobile;
        }

        public String getHouseCreateTime() {
            return HouseCreateTime;
        }

        public void setHouseCreateTime(String HouseCreateTime) {
            this.HouseCreateTime = HouseCreateTime;
        }

        /**
         * Returns 0 when the value was never set, the same result as an explicit 0.
         */
        public int getIsShow() {
            return IsShow;
        }

        public void setIsShow(int IsShow) {
            this.IsShow = IsShow;
        }

        public int getCityID() {
            return CityID;
        }

        public void setCityID(int CityID) {
            this.CityID = CityID;
        }

        public String getMobileD() {
            return MobileD;
        }

        public void setMobileD(String MobileD) {
            this.MobileD = MobileD;
        }

        public int getAreaRangeID() {
            return AreaRangeID;
        }

        public void setAreaRangeID(int AreaRangeID) {
            this.AreaRangeID = AreaRangeID;
        }

        public int getPriceRangeID() {
            return PriceRangeID;
        }

        public void setPriceRangeID(int PriceRangeID) {
            this.PriceRangeID = PriceRangeID;
        }

        /**
         * Reads this record's own copy, not the PMBean total held by the outer object.
         */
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

        /**
         * Like the other setters in this class, it stores the value as given, with no range check.
         */
        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }
    }
}
