/*
 * Holds one response for a community's lease details: a status envelope (Code, Success, Msg,
 * Errors), a DataBean payload and a PMBean with paging counts. The payload carries two lists, of
 * CJListBean entries and of CzfListBean entries, and each CzfListBean can hold
 * MarkNameAndColorBean labels with their colours. Every type is a plain mutable holder with no
 * constructor logic, so values are exactly what setters or a field-populating reader put in, and
 * unset primitives read as 0 or false. The two list getters on DataBean and both getPriceUnit
 * methods replace null with an empty value, while the other object getters, getData and getPM
 * included, can return null.
 */
package com.veldetix.jijia.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 小区租房详情
 */

public class CommunityLeaseBean {

    /**
     * Status code as set; being an int it reads 0 when never set, so a 0 cannot be told apart from
     * an absent value.
     */
    private int Code;
    /**
     * Defaults to false, so an envelope that never had Success set makes isSuccess() return false.
     */
    private boolean Success;
    private String Msg;
    /**
     * Payload reference; it stays null until set, and getData() hands it back unchanged, so
     * callers must check it before calling getCJList() or getCzfList().
     */
    private DataBean Data;
    /**
     * Error text kept as one String rather than a list; null when absent.
     */
    private String Errors;
    /**
     * Paging counts for the whole response, kept apart from the per-entry paging fields that
     * CJListBean also carries.
     */
    private PMBean PM;

    public int getCode() {
        return Code;
    }

    public void setCode(final int code) {
        Code = code;
    }

    public boolean isSuccess() {
        return Success;
    }

    public void setSuccess(final boolean success) {
        Success = success;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(final String msg) {
        Msg = msg;
    }

    /**
     * Returns the stored reference with no null substitution, unlike the list getters inside
     * DataBean.
     */
    public DataBean getData() {
        return Data;
    }

    public void setData(final DataBean data) {
        Data = data;
    }

    public String getErrors() {
        return Errors;
    }

    public void setErrors(final String errors) {
        Errors = errors;
    }

    /**
     * Can return null, and PMBean does no defaulting of its own, so paging code must check this
     * first.
     */
    public PMBean getPM() {
        return PM;
    }

    public void setPM(final PMBean pm) {
        PM = pm;
    }

    /**
     * Wraps the two payload lists; both fields stay null until set, and only the getters guard
     * against that.
     */
    public static class DataBean {
        private List<CJListBean> CJList;
        private List<CzfListBean> CzfList;

        public List<CJListBean> getCJList() {
            // A null field yields a fresh empty ArrayList that is not stored back, so anything
            // added to it is lost: with CJList null, getCJList().add(x) leaves getCJList().size()
            // at 0. Once the field is set, the stored list itself is returned and changes to it
            // show through.
            return CJList == null ? new ArrayList<>() : CJList;
        }

        /**
         * Stores the given reference as is; passing null brings back the empty-list behaviour of
         * getCJList().
         */
        public void setCJList(final List<CJListBean> cjList) {
            CJList = cjList;
        }

        public List<CzfListBean> getCzfList() {
            // Same null handling as getCJList(): an unset CzfList gives a new empty list on each
            // call and never null, so loops over it need no null check.
            return CzfList == null ? new ArrayList<>() : CzfList;
        }

        public void setCzfList(final List<CzfListBean> czfList) {
            CzfList = czfList;
        }

        /**
         * One CJList entry. Its Object-typed fields (SysCode, ContractSysCode, HouseCreateTime,
         * MobileD) take any value and need a type check before use; sizes and prices are doubles,
         * and dates and times are Strings that nothing here parses.
         */
        public static class CJListBean {

            private int ID;
            private Object SysCode;
            private int BuildingID;
            private String Title;
            /**
             * Price, ProducingArea and AvgPrice are independent doubles; no method derives one
             * from another, so setting Price leaves AvgPrice unchanged.
             */
            private double Price;
            private String ImageUrl;
            private double ProducingArea;
            private double AvgPrice;
            /**
             * CountT, CountF and CountW are separate int counts, each reading 0 when unset.
             */
            private int CountT;
            private int CountF;
            private int CountW;
            private String Orientation;
            private int DecorateTypeID;
            private String DecorateTypeName;
            /**
             * SumFloor and FloorNum are stored apart from LouCengStr; setting either int does not
             * rebuild that string, and nothing keeps FloorNum within SumFloor.
             */
            private int SumFloor;
            private int FloorNum;
            private int SeeNum;
            /**
             * GateWidth and Depth are doubles here but Strings in CzfListBean, so moving values
             * between the two types needs a parse or format step.
             */
            private double GateWidth;
            private double Depth;
            /**
             * SignContractDate, CreateTime and EntryTime are raw Strings; the SignContractDateStr
             * and CreateDateStr fields further down are not filled from them.
             */
            private String SignContractDate;
            private int HouseType;
            private Object ContractSysCode;
            private String CreateTime;
            private String EntryTime;
            private String SysAgentCode;
            private String SysClientCode;
            /**
             * UsersMobile is a String, while MobileD below is an Object.
             */
            private String UsersMobile;
            private Object HouseCreateTime;
            /**
             * An int rather than a boolean, so any value, not only 0 and 1, is kept as given.
             */
            private int IsShow;
            private int CityID;
            private Object MobileD;
            private int AreaRangeID;
            private int PriceRangeID;
            /**
             * Paging values stored on each entry; they are independent of the response-level
             * PMBean and of each other, and nothing keeps PageIndex below PageCount.
             */
            private int TotalCount;
            private int PageCount;
            private int PageSize;
            private int PageIndex;
            /**
             * Read through getPriceUnit(), which maps null to an empty string.
             */
            private String PriceUnit;
            private String LouCengStr;
            private String CreateDateStr;
            private String SignContractDateStr;


            public int getID() {
                return ID;
            }

            public void setID(final int ID) {
                this.ID = ID;
            }

            /**
             * Returns Object, so callers must check the runtime type before casting.
             */
            public Object getSysCode() {
                return SysCode;
            }

            public void setSysCode(final Object SysCode) {
                this.SysCode = SysCode;
            }

            public int getBuildingID() {
                return BuildingID;
            }

            public void setBuildingID(final int BuildingID) {
                this.BuildingID = BuildingID;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(final String Title) {
                this.Title = Title;
            }

            public double getPrice() {
                return Price;
            }

            public void setPrice(final double Price) {
                this.Price = Price;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(final String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public double getProducingArea() {
                return ProducingArea;
            }

            public void setProducingArea(final double ProducingArea) {
                this.ProducingArea = ProducingArea;
            }

            public double getAvgPrice() {
                return AvgPrice;
            }

            public void setAvgPrice(final double AvgPrice) {
                this.AvgPrice = AvgPrice;
            }

            public int getCountT() {
                return CountT;
            }

            public void setCountT(final int CountT) {
                this.CountT = CountT;
            }

            public int getCountF() {
                return CountF;
            }

            public void setCountF(final int CountF) {
                this.CountF = CountF;
            }

            public int getCountW() {
                return CountW;
            }

            public void setCountW(final int CountW) {
                this.CountW = CountW;
            }

            public String getOrientation() {
                return Orientation;
            }

            public void setOrientation(final String Orientation) {
                this.Orientation = Orientation;
            }

            public int getDecorateTypeID() {
                return DecorateTypeID;
            }

            public void setDecorateTypeID(final int DecorateTypeID) {
                this.DecorateTypeID = DecorateTypeID;
            }

            public String getDecorateTypeName() {
                return DecorateTypeName;
            }

            public void setDecorateTypeName(final String DecorateTypeName) {
                this.DecorateTypeName = DecorateTypeName;
            }

            public int getSumFloor() {
                return SumFloor;
            }

            public void setSumFloor(final int SumFloor) {
                this.SumFloor = SumFloor;
            }

            public int getFloorNum() {
                return FloorNum;
            }

            public void setFloorNum(final int FloorNum) {
                this.FloorNum = FloorNum;
            }

            public int getSeeNum() {
                return SeeNum;
            }

            public void setSeeNum(final int SeeNum) {
                this.SeeNum = SeeNum;
            }

            public double getGateWidth() {
                return GateWidth;
            }

            public void setGateWidth(final double GateWidth) {
                this.GateWidth = GateWidth;
            }

            public double getDepth() {
                return Depth;
            }

            public void setDepth(final double Depth) {
                this.Depth = Depth;
            }

            public String getSignContractDate() {
                return SignContractDate;
            }

            public void setSignContractDate(final String SignContractDate) {
                this.SignContractDate = SignContractDate;
            }

            public int getHouseType() {
                return HouseType;
            }

            public void setHouseType(final int HouseType) {
                this.HouseType = HouseType;
            }

            /**
             * Another Object-typed value, returned with no conversion.
             */
            public Object getContractSysCode() {
                return ContractSysCode;
            }

            public void setContractSysCode(final Object ContractSysCode) {
                this.ContractSysCode = ContractSysCode;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(final String CreateTime) {
                this.CreateTime = CreateTime;
            }

            public String getEntryTime() {
                return EntryTime;
            }

            public void setEntryTime(final String EntryTime) {
                this.EntryTime = EntryTime;
            }

            public String getSysAgentCode() {
                return SysAgentCode;
            }

            public void setSysAgentCode(final String SysAgentCode) {
                this.SysAgentCode = SysAgentCode;
            }

            public String getSysClientCode() {
                return SysClientCode;
            }

            public void setSysClientCode(final String SysClientCode) {
                this.SysClientCode = SysClientCode;
            }

            public String getUsersMobile() {
                return UsersMobile;
            }

            public void setUsersMobile(final String UsersMobile) {
                this.UsersMobile = UsersMobile;
            }

            /**
             * Typed Object although CreateTime and EntryTime are Strings, so the two kinds of time
             * value cannot be compared without converting one.
             */
            public Object getHouseCreateTime() {
                return HouseCreateTime;
            }

            public void setHouseCreateTime(final Object HouseCreateTime) {
                this.HouseCreateTime = HouseCreateTime;
            }

            public int getIsShow() {
                return IsShow;
            }

            public void setIsShow(final int IsShow) {
                this.IsShow = IsShow;
            }

            public int getCityID() {
                return CityID;
            }

            public void setCityID(final int CityID) {
                this.CityID = CityID;
            }

            /**
             * Returns the raw Object; whatever type was stored comes back unchanged.
             */
            public Object getMobileD() {
                return MobileD;
            }

            public void setMobileD(final Object MobileD) {
                this.MobileD = MobileD;
            }

            public int getAreaRangeID() {
                return AreaRangeID;
            }

            public void setAreaRangeID(final int AreaRangeID) {
                this.AreaRangeID = AreaRangeID;
            }

            public int getPriceRangeID() {
                return PriceRangeID;
            }

            public void setPriceRangeID(final int PriceRangeID) {
                this.PriceRangeID = PriceRangeID;
            }

            /**
             * Per-entry total; it reads 0 when unset, which looks the same as a real count of
             * zero.
             */
            public int getTotalCount() {
                return TotalCount;
            }

            public void setTotalCount(final int TotalCount) {
                this.TotalCount = TotalCount;
            }

            public int getPageCount() {
                return PageCount;
            }

            public void setPageCount(final int PageCount) {
                this.PageCount = PageCount;
            }

            public int getPageSize() {
                return PageSize;
            }

            public void setPageSize(final int PageSize) {
                this.PageSize = PageSize;
            }

            public int getPageIndex() {
                return PageIndex;
            }

            public void setPageIndex(final int PageIndex) {
                this.PageIndex = PageIndex;
            }

            public String getPriceUnit() {
                // Substitutes an empty string for null so text built from it never contains
                // "null": with PriceUnit unset and Price 0, String.valueOf(getPrice()) +
                // getPriceUnit() gives "0.0".
                return PriceUnit == null ? "" : PriceUnit;
            }

            /**
             * Unlike the other setters in this class it returns this, so calls can chain, as in
             * entry.setPriceUnit(unit).setTitle(title); passing null is allowed and getPriceUnit()
             * then returns an empty string.
             */
            public CJListBean setPriceUnit(String priceUnit) {
                PriceUnit = priceUnit;
                return this;
            }

            /**
             * Returned as stored; it is not built from FloorNum or SumFloor.
             */
            public String getLouCengStr() {
                return LouCengStr;
            }

            public void setLouCengStr(final String LouCengStr) {
                this.LouCengStr = LouCengStr;
            }

            public String getCreateDateStr() {
                return CreateDateStr;
            }

            public void setCreateDateStr(final String CreateDateStr) {
                this.CreateDateStr = CreateDateStr;
            }

            /**
             * Separate from SignContractDate; setting one never updates the other.
             */
            public String getSignContractDateStr() {
                return SignContractDateStr;
            }

            public void setSignContractDateStr(final String SignContractDateStr) {
                this.SignContractDateStr = SignContractDateStr;
            }
        }

        /**
         * One CzfList entry. It shares many field names with CJListBean but not always their
         * types: GateWidth, Depth and SysCode are Strings here. It adds click, follow, image and
         * see counts plus a list of MarkNameAndColorBean labels.
         */
        public static class CzfListBean {

            private int AgentID;
            private int AreaID;
            private String AreaName;
            private int AreaRangeID;
            private int BuildingID;
            private String BuildingName;
            private String CertificationID;
            private int CityID;
            private int ClickIPNum;
            private int ClickNum;
            private int CountF;
            private int CountT;
            private int CountW;
            /**
             * CreatDate and CreateDateStr are both plain Strings, set independently of each other.
             */
            private String CreatDate;
            private String CreateDateStr;
            private String DecorateName;
            private int DecorateTypeID;
            private String Depth;
            private String Description;
            private int FloorNum;
            private int FollowNum;
            private String Furniture;
            private String GateWidth;
            /**
             * HasElevator and Furniture are free Strings rather than booleans, so any text is
             * kept.
             */
            private String HasElevator;
            private int HouseState;
            private int ID;
            private String ImageUrl;
            private int ImgNum;
            private int ImgQualified;
            private int IsCheck;
            private int IsEntrust;
            private int IsShow;
            private String LadderHouseholds;
            private String LastEditDate;
            private String LastEditDateStr;
            private String LouCengStr;
            private String MarkName;
            /**
             * Left null when unset; getMarkNameAndColor() does no empty-list substitution, unlike
             * the DataBean list getters.
             */
            private List<MarkNameAndColorBean> MarkNameAndColor;
            private String MetroName;
            private String Mobile;
            /**
             * Stored under OrientationName but reached only through getOrientation() and
             * setOrientation(), the same accessor names CJListBean uses for its Orientation field.
             */
            private String OrientationName;
            private String Payment;
            private double Price;
            private int PriceRangeID;
            /**
             * Read through getPriceUnit(), which returns an empty string when this is null.
             */
            private String PriceUnit;
            private double ProducingArea;
            private int PurposeType;
            private String PurposeTypeName;
            /**
             * RentalMode, HouseState and PurposeType are int codes with no range check; any int is
             * kept.
             */
            private int RentalMode;
            private int SeeNum;
            /**
             * A separate count from SeeNum; neither is derived from the other.
             */
            private int SeeSevenNum;
            /**
             * A String, not an int code like HouseState.
             */
            private String SeeState;
            private int ShangQuanID;
            private String ShangQuanName;
            private String SiteName;
            private int SumFloor;
            private String SysCode;
            private String Title;

            public String getPriceUnit() {
                // Same null-to-empty rule as CJListBean.getPriceUnit(): an unset unit yields "" so
                // it can be appended straight to a formatted price.
                return PriceUnit == null ? "" : PriceUnit;
            }

            /**
             * Returns this for chaining; the return type is CzfListBean, so a chain can continue
             * only with this class's methods.
             */
            public CzfListBean setPriceUnit(String priceUnit) {
                PriceUnit = priceUnit;
                return this;
            }

            public int getID() {
                return ID;
            }

            public void setID(final int ID) {
                this.ID = ID;
            }

            /**
             * Returns a String, while CJListBean.getSysCode() returns Object, so code handling
             * both kinds of entry cannot share one typed path.
             */
            public String getSysCode() {
                return SysCode;
            }

            public void setSysCode(final String SysCode) {
                this.SysCode = SysCode;
            }

            public int getBuildingID() {
                return BuildingID;
            }

            public void setBuildingID(final int BuildingID) {
                this.BuildingID = BuildingID;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(final String Title) {
                this.Title = Title;
            }

            public double getPrice() {
                return Price;
            }

            public void setPrice(final double Price) {
                this.Price = Price;
            }

            public int getPriceRangeID() {
                return PriceRangeID;
            }

            public void setPriceRangeID(final int PriceRangeID) {
                this.PriceRangeID = PriceRangeID;
            }

            public double getProducingArea() {
                return ProducingArea;
            }

            public void setProducingArea(final double ProducingArea) {
                this.ProducingArea = ProducingArea;
            }

            public int getAreaRangeID() {
                return AreaRangeID;
            }

            public void setAreaRangeID(final int AreaRangeID) {
                this.AreaRangeID = AreaRangeID;
            }

            public int getDecorateTypeID() {
                return DecorateTypeID;
            }

            public void setDecorateTypeID(final int DecorateTypeID) {
                this.DecorateTypeID = DecorateTypeID;
            }

            public String getMarkName() {
                return MarkName;
            }

            public void setMarkName(final String MarkName) {
                this.MarkName = MarkName;
            }

            public int getCountF() {
                return CountF;
            }

            public void setCountF(final int CountF) {
                this.CountF = CountF;
            }

            public int getCountT() {
                return CountT;
            }

            public void setCountT(final int CountT) {
                this.CountT = CountT;
            }

            public int getCountW() {
                return CountW;
            }

            public void setCountW(final int CountW) {
                this.CountW = CountW;
            }

            public int getSumFloor() {
                return SumFloor;
            }

            public void setSumFloor(final int SumFloor) {
                this.SumFloor = SumFloor;
            }

            public int getFloorNum() {
                return FloorNum;
            }

            public void setFloorNum(final int FloorNum) {
                this.FloorNum = FloorNum;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(final String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public int getAgentID() {
                return AgentID;
            }

            public void setAgentID(final int AgentID) {
                this.AgentID = AgentID;
            }

            /**
             * ClickNum and ClickIPNum are set independently, and nothing keeps ClickIPNum at or
             * below ClickNum.
             */
            public int getClickNum() {
                return ClickNum;
            }

            public void setClickNum(final int ClickNum) {
                this.ClickNum = ClickNum;
            }

            public int getClickIPNum() {
                return ClickIPNum;
            }

            public void setClickIPNum(final int ClickIPNum) {
                this.ClickIPNum = ClickIPNum;
            }

            public int getFollowNum() {
                return FollowNum;
            }

            public void setFollowNum(final int FollowNum) {
                this.FollowNum = FollowNum;
            }

            public int getImgNum() {
                return ImgNum;
            }

            public void setImgNum(final int ImgNum) {
                this.ImgNum = ImgNum;
            }

            public int getSeeNum() {
                return SeeNum;
            }

            public void setSeeNum(final int SeeNum) {
                this.SeeNum = SeeNum;
            }

            public int getSeeSevenNum() {
                return SeeSevenNum;
            }

            public void setSeeSevenNum(final int SeeSevenNum) {
                this.SeeSevenNum = SeeSevenNum;
            }

            public String getSeeState() {
                return SeeState;
            }

            public void setSeeState(final String SeeState) {
                this.SeeState = SeeState;
            }

            public int getRentalMode() {
                return RentalMode;
            }

            public void setRentalMode(final int RentalMode) {
                this.RentalMode = RentalMode;
            }

            public int getHouseState() {
                return HouseState;
            }

            public void setHouseState(final int HouseState) {
                this.HouseState = HouseState;
            }

            /**
             * Raw String; LastEditDateStr is a separate field that this setter does not update.
             */
            public String getLastEditDate() {
                return LastEditDate;
            }

            public void setLastEditDate(final String LastEditDate) {
                this.LastEditDate = LastEditDate;
            }

            // 对应 OrientationName 字段
            public String getOrientation() {
                return OrientationName;
            }

            /**
             * Writes OrientationName, so a value set here is what getOrientation() returns; this
             * class has no field named Orientation.
             */
            public void setOrientation(final String Orientation) {
                this.OrientationName = Orientation;
            }

            public String getCreatDate() {
                return CreatDate;
            }

            public void setCreatDate(final String CreatDate) {
                this.CreatDate = CreatDate;
            }

            public String getPayment() {
                return Payment;
            }

            public void setPayment(final String Payment) {
                this.Payment = Payment;
            }

            public int getPurposeType() {
                return PurposeType;
            }

            public void setPurposeType(final int PurposeType) {
                this.PurposeType = PurposeType;
            }

            public int getIsEntrust() {
                return IsEntrust;
            }

            public void setIsEntrust(final int IsEntrust) {
                this.IsEntrust = IsEntrust;
            }

            public int getImgQualified() {
                return ImgQualified;
            }

            public void setImgQualified(final int ImgQualified) {
                this.ImgQualified = ImgQualified;
            }

            public int getIsCheck() {
                return IsCheck;
            }

            public void setIsCheck(final int IsCheck) {
                this.IsCheck = IsCheck;
            }

            public int getIsShow() {
                return IsShow;
            }

            public void setIsShow(final int IsShow) {
                this.IsShow = IsShow;
            }

            /**
             * Width comes back as text, so callers that need a number must parse it and handle
             * null or non-numeric strings.
             */
            public String getGateWidth() {
                return GateWidth;
            }

            public void setGateWidth(final String GateWidth) {
                this.GateWidth = GateWidth;
            }

            /**
             * Depth is text as well, with the same parsing needs as getGateWidth().
             */
            public String getDepth() {
                return Depth;
            }

            public void setDepth(final String Depth) {
                this.Depth = Depth;
            }

            public String getCertificationID() {
                return CertificationID;
            }

            public void setCertificationID(final String CertificationID) {
                this.CertificationID = CertificationID;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(final String Description) {
                this.Description = Description;
            }

            public int getCityID() {
                return CityID;
            }

            public void setCityID(final int CityID) {
                this.CityID = CityID;
            }

            public String getLadderHouseholds() {
                return LadderHouseholds;
            }

            public void setLadderHouseholds(final String LadderHouseholds) {
                this.LadderHouseholds = LadderHouseholds;
            }

            public String getHasElevator() {
                return HasElevator;
            }

            public void setHasElevator(final String HasElevator) {
                this.HasElevator = HasElevator;
            }

            public String getFurniture() {
                return Furniture;
            }

            public void setFurniture(final String Furniture) {
                this.Furniture = Furniture;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(final String Mobile) {
                this.Mobile = Mobile;
            }

            public int getAreaID() {
                return AreaID;
            }

            public void setAreaID(final int AreaID) {
                this.AreaID = AreaID;
            }

            public int getShangQuanID() {
                return ShangQuanID;
            }

            public void setShangQuanID(final int ShangQuanID) {
                this.ShangQuanID = ShangQuanID;
            }

            public String getBuildingName() {
                return BuildingName;
            }

            public void setBuildingName(final String BuildingName) {
                this.BuildingName = BuildingName;
            }

            public String getPurposeTypeName() {
                return PurposeTypeName;
            }

            public void setPurposeTypeName(final String PurposeTypeName) {
                this.PurposeTypeName = PurposeTypeName;
            }

            public String getAreaName() {
                return AreaName;
            }

            public void setAreaName(final String AreaName) {
                this.AreaName = AreaName;
            }

            public String getShangQuanName() {
                return ShangQuanName;
            }

            public void setShangQuanName(final String ShangQuanName) {
                this.ShangQuanName = ShangQuanName;
            }

            public String getMetroName() {
                return MetroName;
            }

            public void setMetroName(final String MetroName) {
                this.MetroName = MetroName;
            }

            public String getSiteName() {
                return SiteName;
            }

            public void setSiteName(final String SiteName) {
                this.SiteName = SiteName;
            }

            public String getDecorateName() {
                return DecorateName;
            }

            public void setDecorateName(final String DecorateName) {
                this.DecorateName = DecorateName;
            }

            public String getLouCengStr() {
                return LouCengStr;
            }

            public void setLouCengStr(final String LouCengStr) {
                this.LouCengStr = LouCengStr;
            }

            public String getCreateDateStr() {
                return CreateDateStr;
            }

            public void setCreateDateStr(final String CreateDateStr) {
                this.CreateDateStr = CreateDateStr;
            }

            public String getLastEditDateStr() {
                return LastEditDateStr;
            }

            public void setLastEditDateStr(final String LastEditDateStr) {
                this.LastEditDateStr = LastEditDateStr;
            }

            /**
             * Can return null, so iterate only after a null check; once set, the stored list
             * itself is returned.
             */
            public List<MarkNameAndColorBean> getMarkNameAndColor() {
                return MarkNameAndColor;
            }

            public void setMarkNameAndColor(final List<MarkNameAndColorBean> MarkNameAndColor) {
                this.MarkNameAndColor = MarkNameAndColor;
            }

            /**
             * One label: a Name, a text Color and a BgColor, all Strings stored without any format
             * check.
             */
            public static class MarkNameAndColorBean {
                private String BgColor;
                private String Color;
                private String Name;

                public String getName() {
                    return Name;
                }

                public void setName(final String Name) {
                    this.Name = Name;
                }

                public String getBgColor() {
                    return BgColor;
                }

                public void setBgColor(final String BgColor) {
                    this.BgColor = BgColor;
                }

                public String getColor() {
                    return Color;
                }

                public void setColor(final String Color) {
                    this.Color = Color;
                }
            }
        }

    }

    /**
     * Response-level paging counts. No method derives one from another: with TotalCount 45 and
     * PageSize 20, PageCount stays whatever was set rather than becoming 3, and PageIndex is not
     * checked against it.
     */
    public static class PMBean {

        private int TotalCount;
        private int PageCount;
        private int PageIndex;
        private int PageSize;

        public int getTotalCount() {
            return TotalCount;
        }

        /**
         * Accepts any int, negative values included.
         */
        public void setTotalCount(final int totalCount) {
            TotalCount = totalCount;
        }

        public int getPageCount() {
            return PageCount;
        }

        public void setPageCount(final int pageCount) {
            PageCount = pageCount;
        }

        public int getPageIndex() {
            return PageIndex;
        }

        public void setPageIndex(final int pageIndex) {
            PageIndex = pageIndex;
        }

        public int getPageSize() {
            return PageSize;
        }

        public void setPageSize(final int pageSize) {
            PageSize = pageSize;
        }
    }
}
