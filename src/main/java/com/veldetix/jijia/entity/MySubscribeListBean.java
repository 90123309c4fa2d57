/*
 * Holds a top level with Code, Success, Msg, Errors and SubscribeType, a PMBean of four page
 * counters, and a DataBean holding two lists of item records, all as plain mutable objects.
 * Callers fill the objects through the setters and read them back through the getters; no method
 * computes, validates or links one field to another. Every object starts with Java defaults, so
 * numbers read 0, booleans false and references null until set, and only getSubscribeType replaces
 * null on read. The two item types, CzfListBean and EsfListBean, declare the same fields and
 * accessors but share no supertype.
 */
package com.veldetix.jijia.entity;

import java.util.List;

/**
 * Field names start with a capital letter while the accessors follow getX, setX and isX naming, so
 * a JavaBeans introspector reports properties such as code, success and msg, whereas reflection
 * over fields sees Code, Success and Msg. Any mapping keyed on one of these spellings will not
 * match the other, and renaming a field does not rename its accessors, or the reverse.
 */
public class MySubscribeListBean {

    /**
     * A plain int with no link to Success; a fresh object reports Code 0 together with Success
     * false, and any other mix can be set.
     */
    private int Code;
    /**
     * Defaults to false, which isSuccess returns for any object whose setter was never called, so
     * a missing value and an explicit false read the same.
     */
    private boolean Success;
    /**
     * May stay null; getMsg passes null through, unlike getSubscribeType.
     */
    private String Msg;
    /**
     * Null until setData is called, so reading the item lists means checking getData first and
     * then checking each list it returns.
     */
    private DataBean Data;
    /**
     * A single String rather than a collection; any structure inside it is left to whoever reads
     * it.
     */
    private String Errors;
    /**
     * Null until setPM is called, and its counters are not tied to the list sizes in Data: three
     * items in a list can sit beside a TotalCount of 0.
     */
    private PMBean PM;

    /**
     * The only field whose getter substitutes a value for null; the field itself still holds null
     * after setSubscribeType(null).
     */
    private String SubscribeType;

    /**
     * Returns an empty string instead of null, so callers can call String methods on the result at
     * once. The price is that null and an empty value look alike: after either
     * setSubscribeType(null) or setSubscribeType with an empty string, this returns the same empty
     * result.
     */
    public String getSubscribeType() {
        return SubscribeType == null ? "" : SubscribeType;
    }

    /**
     * Stores the argument unchanged, including null; the null mapping happens only on read.
     */
    public void setSubscribeType(String subscribeType) {
        SubscribeType = subscribeType;
    }

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    /**
     * Uses the is prefix because the field is a primitive boolean, so a JavaBeans introspector
     * reports the property as success.
     */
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

    /**
     * Returns the stored DataBean itself, so changes a caller makes to it, or to the lists it
     * holds, are seen through this object too.
     */
    public DataBean getData() {
        return Data;
    }

    /**
     * Stores the reference without copying; the caller and this object then share one DataBean.
     */
    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getErrors() {
        return Errors;
    }

    public void setErrors(String Errors) {
        this.Errors = Errors;
    }

    /**
     * Two leading capitals in the accessor name mean JavaBeans introspection keeps the property
     * name as PM rather than lowering it.
     */
    public PMBean getPM() {
        return PM;
    }

    public void setPM(PMBean PM) {
        this.PM = PM;
    }

    /**
     * Four independent int counters with no derived values. Setting TotalCount 45 and PageSize 10
     * leaves PageCount at whatever was set, 0 by default, not 5, because no setter touches another
     * field.
     */
    public static class PMBean {

        private int TotalCount;
        private int PageCount;
        /**
         * A fresh PMBean reports 0 here, which cannot be told apart from an explicitly set 0;
         * whether indexing starts at 0 or 1 is not fixed by this class.
         */
        private int PageIndex;
        private int PageSize;

        public int getTotalCount() {
            return TotalCount;
        }

        /**
         * Accepts any int, including negative values; there is no range check.
         */
        public void setTotalCount(int TotalCount) {
            this.TotalCount = TotalCount;
        }

        public int getPageCount() {
            return PageCount;
        }

        /**
         * Stored as given; it is never recomputed when TotalCount or PageSize change.
         */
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
         * Zero is accepted and is also the default, so integer code dividing TotalCount by
         * getPageSize() throws ArithmeticException unless it guards that case first.
         */
        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }
    }

    /**
     * Holds two separate lists, one per item type; either may be null or empty on its own, and
     * nothing keeps their sizes or contents related.
     */
    public static class DataBean {
        private List<CzfListBean> CzfList;
        private List<EsfListBean> EsfList;

        /**
         * Returns the stored list object, so adding to or removing from it changes what later
         * calls return.
         */
        public List<CzfListBean> getCzfList() {
            return CzfList;
        }

        /**
         * Keeps the caller's list reference; if that list is cleared elsewhere, this bean sees it
         * cleared as well.
         */
        public void setCzfList(List<CzfListBean> CzfList) {
            this.CzfList = CzfList;
        }

        /**
         * Same sharing as getCzfList: the returned list is the one held here, and it may be null.
         */
        public List<EsfListBean> getEsfList() {
            return EsfList;
        }

        /**
         * Replaces the reference only; an earlier list passed in is not cleared or merged with the
         * new one.
         */
        public void setEsfList(List<EsfListBean> EsfList) {
            this.EsfList = EsfList;
        }

        /**
         * One item record of scalar fields plus one list with an unspecified element type; every
         * accessor is a plain read or write, so it holds whatever was put in, in any combination.
         * EsfListBean declares the same fields, so an edit here is not carried over there.
         */
        public static class CzfListBean {

            /**
             * Primitive int, so an ID of 0 cannot be told apart from one never set; JavaBeans
             * introspection names this property ID because of its two leading capitals.
             */
            private int ID;
            private String SysCode;
            private int BuildingID;
            private String Title;
            /**
             * Price, ProducingArea and UnitPrice are separate doubles and nothing computes one
             * from the others: with Price 120 and ProducingArea 60, getUnitPrice still returns its
             * own stored value, 0.0 if unset, not 2.0.
             */
            private double Price;
            /**
             * Stored apart from Price, so the two can disagree; the same holds for AreaRangeID and
             * ProducingArea.
             */
            private int PriceRangeID;
            private String ImageUrl;
            private double ProducingArea;
            private int AreaRangeID;
            /**
             * CountT, CountF and CountW are plain ints with no range check, each 0 until set.
             */
            private int CountT;
            private int CountF;
            private int CountW;
            private String Orientation;
            private int DecorateTypeID;
            /**
             * SumFloor and FloorNum are independent; setting FloorNum 12 with SumFloor 5 is
             * accepted as is.
             */
            private int SumFloor;
            private int FloorNum;
            /**
             * A single String next to the MarkNameAndColor list; neither is built from the other.
             */
            private String MarkName;
            private int AgentID;
            /**
             * The counters from ClickNum to SeeSevenNum are ints stored as given; this class never
             * increments them.
             */
            private int ClickNum;
            private int ClickIPNum;
            private int FollowNum;
            private int ImgNum;
            private int SeeNum;
            private int SeeSevenNum;
            /**
             * A String, while HouseState beside it is an int, so the two are read and compared in
             * different ways.
             */
            private String SeeState;
            private int HouseState;
            /**
             * IsRecommend, IsEntrust, ImgQualified, IsCheck and IsShow are ints rather than
             * booleans, so any int, not only 0 and 1, is stored and returned unchanged.
             */
            private int IsRecommend;
            /**
             * Dates are held as text with no parsing; LastEditDate and LastEditDateStr are
             * separate fields, so setting one leaves the other as it was.
             */
            private String LastEditDate;
            /**
             * Spelled without the e, unlike CreateDateStr; a text search for one name misses the
             * other, and nothing copies a value between them.
             */
            private String CreatDate;
            private int PurposeType;
            private int IsEntrust;
            private int ImgQualified;
            private int IsCheck;
            private int IsShow;
            /**
             * GateWidth and Depth are doubles with no sign check.
             */
            private double GateWidth;
            private double Depth;
            /**
             * A String although most identifiers here are ints, so leading zeros and letters are
             * kept as given.
             */
            private String CertificationID;
            private String Description;
            /**
             * HouseWeightSource and CityID are plain ints, 0 until set.
             */
            private int HouseWeightSource;
            private int CityID;
            /**
             * DecorateName and DecorateTypeID are set separately, so the name and the number can
             * fall out of step.
             */
            private String DecorateName;
            private int HasRoomParts;
            private String LadderHouseholds;
            private String LastDealTime;
            private String ProduceEvidence;
            private String PropertyRights;
            /**
             * An int, whereas HasElevator below is a String, so code reading both must handle two
             * different types.
             */
            private int HasLoan;
            private String HasElevator;
            private String ListedTime;
            /**
             * Free text; the setter checks no format.
             */
            private String Mobile;
            /**
             * AreaID and AreaName, ShangQuanID and ShangQuanName, BuildingID and BuildingName are
             * each set on their own, so an ID and its name can disagree.
             */
            private int AreaID;
            private int ShangQuanID;
            private String BuildingName;
            private String PurposeTypeName;
            private double UnitPrice;
            private String AreaName;
            private String ShangQuanName;
            private String MetroName;
            private String SiteName;
            private String LouCengStr;
            private String CreateDateStr;
            private String LastEditDateStr;
            /**
             * Declared with a wildcard element type, so reading an element yields Object and needs
             * a cast, and the setter accepts a list of any element type; a wrong cast fails with
             * ClassCastException only when an element is read.
             */
            private List<?> MarkNameAndColor;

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

            public double getPrice() {
                return Price;
            }

            public void setPrice(double Price) {
                this.Price = Price;
            }

            public int getPriceRangeID() {
                return PriceRangeID;
            }

            public void setPriceRangeID(int PriceRangeID) {
                this.PriceRangeID = PriceRangeID;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            /**
             * Returns the stored double with no rounding; 0.0 when never set.
             */
            public double getProducingArea() {
                return ProducingArea;
            }

            public void setProducingArea(double ProducingArea) {
                this.ProducingArea = ProducingArea;
            }

            public int getAreaRangeID() {
                return AreaRangeID;
            }

            public void setAreaRangeID(int AreaRangeID) {
                this.AreaRangeID = AreaRangeID;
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

            public int getSumFloor() {
                return SumFloor;
            }

            public void setSumFloor(int SumFloor) {
                this.SumFloor = SumFloor;
            }

            public int getFloorNum() {
                return FloorNum;
            }

            public void setFloorNum(int FloorNum) {
                this.FloorNum = FloorNum;
            }

            public String getMarkName() {
                return MarkName;
            }

            public void setMarkName(String MarkName) {
                this.MarkName = MarkName;
            }

            public int getAgentID() {
                return AgentID;
            }

            public void setAgentID(int AgentID) {
                this.AgentID = AgentID;
            }

            public int getClickNum() {
                return ClickNum;
            }

            public void setClickNum(int ClickNum) {
                this.ClickNum = ClickNum;
            }

            public int getClickIPNum() {
                return ClickIPNum;
            }

            public void setClickIPNum(int ClickIPNum) {
                this.ClickIPNum = ClickIPNum;
            }

            public int getFollowNum() {
                return FollowNum;
            }

            public void setFollowNum(int FollowNum) {
                this.FollowNum = FollowNum;
            }

            public int getImgNum() {
                return ImgNum;
            }

            public void setImgNum(int ImgNum) {
                this.ImgNum = ImgNum;
            }

            public int getSeeNum() {
                return SeeNum;
            }

            public void setSeeNum(int SeeNum) {
                this.SeeNum = SeeNum;
            }

            public int getSeeSevenNum() {
                return SeeSevenNum;
            }

            public void setSeeSevenNum(int SeeSevenNum) {
                this.SeeSevenNum = SeeSevenNum;
            }

            public String getSeeState() {
                return SeeState;
            }

            public void setSeeState(String SeeState) {
                this.SeeState = SeeState;
            }

            public int getHouseState() {
                return HouseState;
            }

            public void setHouseState(int HouseState) {
                this.HouseState = HouseState;
            }

            public int getIsRecommend() {
                return IsRecommend;
            }

            public void setIsRecommend(int IsRecommend) {
                this.IsRecommend = IsRecommend;
            }

            public String getLastEditDate() {
                return LastEditDate;
            }

            /**
             * Replaces only LastEditDate; LastEditDateStr keeps its old value until its own setter
             * runs.
             */
            public void setLastEditDate(String LastEditDate) {
                this.LastEditDate = LastEditDate;
            }

            public String getCreatDate() {
                return CreatDate;
            }

            public void setCreatDate(String CreatDate) {
                this.CreatDate = CreatDate;
            }

            public int getPurposeType() {
                return PurposeType;
            }

            public void setPurposeType(int PurposeType) {
                this.PurposeType = PurposeType;
            }

            public int getIsEntrust() {
                return IsEntrust;
            }

            public void setIsEntrust(int IsEntrust) {
                this.IsEntrust = IsEntrust;
            }

            public int getImgQualified() {
                return ImgQualified;
            }

            public void setImgQualified(int ImgQualified) {
                this.ImgQualified = ImgQualified;
            }

            public int getIsCheck() {
                return IsCheck;
            }

            public void setIsCheck(int IsCheck) {
                this.IsCheck = IsCheck;
            }

            public int getIsShow() {
                return IsShow;
            }

            public void setIsShow(int IsShow) {
                this.IsShow = IsShow;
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

            public String getCertificationID() {
                return CertificationID;
            }

            public void setCertificationID(String CertificationID) {
                this.CertificationID = CertificationID;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public int getHouseWeightSource() {
                return HouseWeightSource;
            }

            public void setHouseWeightSource(int HouseWeightSource) {
                this.HouseWeightSource = HouseWeightSource;
            }

            public int getCityID() {
                return CityID;
            }

            public void setCityID(int CityID) {
                this.CityID = CityID;
            }

            public int getHasRoomParts() {
                return HasRoomParts;
            }

            public void setHasRoomParts(int HasRoomParts) {
                this.HasRoomParts = HasRoomParts;
            }

            public String getLadderHouseholds() {
                return LadderHouseholds;
            }

            public void setLadderHouseholds(String LadderHouseholds) {
                this.LadderHouseholds = LadderHouseholds;
            }

            public String getLastDealTime() {
                return LastDealTime;
            }

            public void setLastDealTime(String LastDealTime) {
                this.LastDealTime = LastDealTime;
            }

            public String getProduceEvidence() {
                return ProduceEvidence;
            }

            public void setProduceEvidence(String ProduceEvidence) {
                this.ProduceEvidence = ProduceEvidence;
            }

            public String getPropertyRights() {
                return PropertyRights;
            }

            public void setPropertyRights(String PropertyRights) {
                this.PropertyRights = PropertyRights;
            }

            public int getHasLoan() {
                return HasLoan;
            }

            public void setHasLoan(int HasLoan) {
                this.HasLoan = HasLoan;
            }

            public String getHasElevator() {
                return HasElevator;
            }

            public void setHasElevator(String HasElevator) {
                this.HasElevator = HasElevator;
            }

            public String getListedTime() {
                return ListedTime;
            }

            public void setListedTime(String ListedTime) {
                this.ListedTime = ListedTime;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }

            public int getAreaID() {
                return AreaID;
            }

            public void setAreaID(int AreaID) {
                this.AreaID = AreaID;
            }

            public int getShangQuanID() {
                return ShangQuanID;
            }

            public void setShangQuanID(int ShangQuanID) {
                this.ShangQuanID = ShangQuanID;
            }

            public String getBuildingName() {
                return BuildingName;
            }

            public void setBuildingName(String BuildingName) {
                this.BuildingName = BuildingName;
            }

            public String getPurposeTypeName() {
                return PurposeTypeName;
            }

            public void setPurposeTypeName(String PurposeTypeName) {
                this.PurposeTypeName = PurposeTypeName;
            }

            /**
             * Returns only what setUnitPrice stored; it is not derived from getPrice or
             * getProducingArea.
             */
            public double getUnitPrice() {
                return UnitPrice;
            }

            public void setUnitPrice(double UnitPrice) {
                this.UnitPrice = UnitPrice;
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

            public String getMetroName() {
                return MetroName;
            }

            public void setMetroName(String MetroName) {
                this.MetroName = MetroName;
            }

            public String getSiteName() {
                return SiteName;
            }

            public void setSiteName(String SiteName) {
                this.SiteName = SiteName;
            }

            /**
             * This accessor pair sits after getSiteName although the field is declared earlier;
             * the order has no effect on behaviour.
             */
            public String getDecorateName() {
                return DecorateName;
            }

            public void setDecorateName(String DecorateName) {
                this.DecorateName = DecorateName;
            }

            /**
             * Returns LouCengStr as stored; no getter here builds it from other fields.
             */
            public String getLouCengStr() {
                return LouCengStr;
            }

            public void setLouCengStr(String LouCengStr) {
                this.LouCengStr = LouCengStr;
            }

            public String getCreateDateStr() {
                return CreateDateStr;
            }

            public void setCreateDateStr(String CreateDateStr) {
                this.CreateDateStr = CreateDateStr;
            }

            /**
             * Returns only what setLastEditDateStr stored; it does not format LastEditDate.
             */
            public String getLastEditDateStr() {
                return LastEditDateStr;
            }

            public void setLastEditDateStr(String LastEditDateStr) {
                this.LastEditDateStr = LastEditDateStr;
            }

            /**
             * Returns the stored list itself; its wildcard type lets callers add nothing but null
             * through this reference, yet they can still remove or clear elements.
             */
            public List<?> getMarkNameAndColor() {
                return MarkNameAndColor;
            }

            /**
             * Shares the caller's list rather than copying it, so later changes to that list show
             * up here.
             */
            public void setMarkNameAndColor(List<?> MarkNameAndColor) {
                this.MarkNameAndColor = MarkNameAndColor;
            }
        }

        /**
         * Declares the same fields and accessors as CzfListBean, in the same order, but the two
         * are unrelated types: a List<CzfListBean> cannot hold one of these, and a method written
         * for one type does not accept the other.
         */
        public static class EsfListBean {

            /**
             * As in CzfListBean, 0 here is both the default and a value that can be set, so it
             * does not prove an ID was given.
             */
            private int ID;
            private String SysCode;
            private int BuildingID;
            private String Title;
            /**
             * Price, ProducingArea and UnitPrice stay independent here too; setting Price 300
             * leaves UnitPrice unchanged.
             */
            private double Price;
            private int PriceRangeID;
            private String ImageUrl;
            private double ProducingArea;
            private int AreaRangeID;
            private int CountT;
            private int CountF;
            private int CountW;
            private String Orientation;
            private int DecorateTypeID;
            private int SumFloor;
            /**
             * No check against SumFloor; any pair of ints is kept.
             */
            private int FloorNum;
            private String MarkName;
            private int AgentID;
            private int ClickNum;
            private int ClickIPNum;
            private int FollowNum;
            private int ImgNum;
            private int SeeNum;
            private int SeeSevenNum;
            private String SeeState;
            /**
             * An int beside the String SeeState, mirroring CzfListBean.
             */
            private int HouseState;
            private int IsRecommend;
            /**
             * Text dates with no parsing; an invalid date string is stored and returned as given.
             */
            private String LastEditDate;
            private String CreatDate;
            private int PurposeType;
            private int IsEntrust;
            private int ImgQualified;
            private int IsCheck;
            private int IsShow;
            private double GateWidth;
            private double Depth;
            private String CertificationID;
            private String Description;
            private int HouseWeightSource;
            private int CityID;
            /**
             * Stored apart from DecorateTypeID, so a change to one leaves the other unchanged.
             */
            private String DecorateName;
            private int HasRoomParts;
            private String LadderHouseholds;
            private String LastDealTime;
            private String ProduceEvidence;
            private String PropertyRights;
            /**
             * An int, while HasElevator is a String, as in CzfListBean.
             */
            private int HasLoan;
            private String HasElevator;
            private String ListedTime;
            private String Mobile;
            private int AreaID;
            private int ShangQuanID;
            private String BuildingName;
            private String PurposeTypeName;
            /**
             * Never filled in by this class; it stays 0.0 until setUnitPrice is called.
             */
            private double UnitPrice;
            private String AreaName;
            private String ShangQuanName;
            private String MetroName;
            private String SiteName;
            private String LouCengStr;
            private String CreateDateStr;
            private String LastEditDateStr;
            /**
             * Same wildcard list as in CzfListBean; element reads need a cast.
             */
            private List<?> MarkNameAndColor;

            /**
             * Returns the primitive int; an unset record reports 0.
             */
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

            public double getPrice() {
                return Price;
            }

            /**
             * Accepts any double, including negative values and NaN, with no check.
             */
            public void setPrice(double Price) {
                this.Price = Price;
            }

            public int getPriceRangeID() {
                return PriceRangeID;
            }

            public void setPriceRangeID(int PriceRangeID) {
                this.PriceRangeID = PriceRangeID;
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

            public int getAreaRangeID() {
                return AreaRangeID;
            }

            public void setAreaRangeID(int AreaRangeID) {
                this.AreaRangeID = AreaRangeID;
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

            public int getSumFloor() {
                return SumFloor;
            }

            public void setSumFloor(int SumFloor) {
                this.SumFloor = SumFloor;
            }

            public int getFloorNum() {
                return FloorNum;
            }

            public void setFloorNum(int FloorNum) {
                this.FloorNum = FloorNum;
            }

            public String getMarkName() {
                return MarkName;
            }

            public void setMarkName(String MarkName) {
                this.MarkName = MarkName;
            }

            public int getAgentID() {
                return AgentID;
            }

            public void setAgentID(int AgentID) {
                this.AgentID = AgentID;
            }

            public int getClickNum() {
                return ClickNum;
            }

            public void setClickNum(int ClickNum) {
                this.ClickNum = ClickNum;
            }

            public int getClickIPNum() {
                return ClickIPNum;
            }

            public void setClickIPNum(int ClickIPNum) {
                this.ClickIPNum = ClickIPNum;
            }

            public int getFollowNum() {
                return FollowNum;
            }

            public void setFollowNum(int FollowNum) {
                this.FollowNum = FollowNum;
            }

            public int getImgNum() {
                return ImgNum;
            }

            public void setImgNum(int ImgNum) {
                this.ImgNum = ImgNum;
            }

            public int getSeeNum() {
                return SeeNum;
            }

            public void setSeeNum(int SeeNum) {
                this.SeeNum = SeeNum;
            }

            public int getSeeSevenNum() {
                return SeeSevenNum;
            }

            public void setSeeSevenNum(int SeeSevenNum) {
                this.SeeSevenNum = SeeSevenNum;
            }

            public String getSeeState() {
                return SeeState;
            }

            public void setSeeState(String SeeState) {
                this.SeeState = SeeState;
            }

            public int getHouseState() {
                return HouseState;
            }

            public void setHouseState(int HouseState) {
                this.HouseState = HouseState;
            }

            public int getIsRecommend() {
                return IsRecommend;
            }

            public void setIsRecommend(int IsRecommend) {
                this.IsRecommend = IsRecommend;
            }

            public String getLastEditDate() {
                return LastEditDate;
            }

            public void setLastEditDate(String LastEditDate) {
                this.LastEditDate = LastEditDate;
            }

            public String getCreatDate() {
                return CreatDate;
            }

            public void setCreatDate(String CreatDate) {
                this.CreatDate = CreatDate;
            }

            public int getPurposeType() {
                return PurposeType;
            }

            public void setPurposeType(int PurposeType) {
                this.PurposeType = PurposeType;
            }

            public int getIsEntrust() {
                return IsEntrust;
            }

            public void setIsEntrust(int IsEntrust) {
                this.IsEntrust = IsEntrust;
            }

            public int getImgQualified() {
                return ImgQualified;
            }

            public void setImgQualified(int ImgQualified) {
                this.ImgQualified = ImgQualified;
            }

            public int getIsCheck() {
                return IsCheck;
            }

            public void setIsCheck(int IsCheck) {
                this.IsCheck = IsCheck;
            }

            public int getIsShow() {
                return IsShow;
            }

            public void setIsShow(int IsShow) {
                this.IsShow = IsShow;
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

            public String getCertificationID() {
                return CertificationID;
            }

            public void setCertificationID(String CertificationID) {
                this.CertificationID = CertificationID;
            }

            public String getDescription() {
                return Description;
            }

            public void setDescription(String Description) {
                this.Description = Description;
            }

            public int getHouseWeightSource() {
                return HouseWeightSource;
            }

            public void setHouseWeightSource(int HouseWeightSource) {
                this.HouseWeightSource = HouseWeightSource;
            }

            public int getCityID() {
                return CityID;
            }

            public void setCityID(int CityID) {
                this.CityID = CityID;
            }

            /**
             * HasRoomParts is an int returned as stored, 0 by default.
             */
            public int getHasRoomParts() {
                return HasRoomParts;
            }

            public void setHasRoomParts(int HasRoomParts) {
                this.HasRoomParts = HasRoomParts;
            }

            public String getLadderHouseholds() {
                return LadderHouseholds;
            }

            public void setLadderHouseholds(String LadderHouseholds) {
                this.LadderHouseholds = LadderHouseholds;
            }

            public String getLastDealTime() {
                return LastDealTime;
            }

            public void setLastDealTime(String LastDealTime) {
                this.LastDealTime = LastDealTime;
            }

            public String getProduceEvidence() {
                return ProduceEvidence;
            }

            public void setProduceEvidence(String ProduceEvidence) {
                this.ProduceEvidence = ProduceEvidence;
            }

            public String getPropertyRights() {
                return PropertyRights;
            }

            public void setPropertyRights(String PropertyRights) {
                this.PropertyRights = PropertyRights;
            }

            public int getHasLoan() {
                return HasLoan;
            }

            public void setHasLoan(int HasLoan) {
                this.HasLoan = HasLoan;
            }

            public String getHasElevator() {
                return HasElevator;
            }

            public void setHasElevator(String HasElevator) {
                this.HasElevator = HasElevator;
            }

            public String getListedTime() {
                return ListedTime;
            }

            public void setListedTime(String ListedTime) {
                this.ListedTime = ListedTime;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }

            public int getAreaID() {
                return AreaID;
            }

            public void setAreaID(int AreaID) {
                this.AreaID = AreaID;
            }

            public int getShangQuanID() {
                return ShangQuanID;
            }

            public void setShangQuanID(int ShangQuanID) {
                this.ShangQuanID = ShangQuanID;
            }

            public String getBuildingName() {
                return BuildingName;
            }

            public void setBuildingName(String BuildingName) {
                this.BuildingName = BuildingName;
            }

            public String getPurposeTypeName() {
                return PurposeTypeName;
            }

            public void setPurposeTypeName(String PurposeTypeName) {
                this.PurposeTypeName = PurposeTypeName;
            }

            /**
             * Returns the stored value only; it is not Price divided by ProducingArea.
             */
            public double getUnitPrice() {
                return UnitPrice;
            }

            public void setUnitPrice(double UnitPrice) {
                this.UnitPrice = UnitPrice;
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

            public String getMetroName() {
                return MetroName;
            }

            public void setMetroName(String MetroName) {
                this.MetroName = MetroName;
            }

            public String getSiteName() {
                return SiteName;
            }

            public void setSiteName(String SiteName) {
                this.SiteName = SiteName;
            }

            public String getDecorateName() {
                return DecorateName;
            }

            public void setDecorateName(String DecorateName) {
                this.DecorateName = DecorateName;
            }

            public String getLouCengStr() {
                return LouCengStr;
            }

            public void setLouCengStr(String LouCengStr) {
                this.LouCengStr = LouCengStr;
            }

            public String getCreateDateStr() {
                return CreateDateStr;
            }

            public void setCreateDateStr(String CreateDateStr) {
                this.CreateDateStr = CreateDateStr;
            }

            /**
             * Independent of getLastEditDate; the two can hold unrelated text.
             */
            public String getLastEditDateStr() {
                return LastEditDateStr;
            }

            public void setLastEditDateStr(String LastEditDateStr) {
                this.LastEditDateStr = LastEditDateStr;
            }

            /**
             * The returned list is the stored one, shared with whoever set it.
             */
            public List<?> getMarkNameAndColor() {
                return MarkNameAndColor;
            }

            /**
             * Accepts any List, null included; a later getMarkNameAndColor returns exactly this
             * reference.
             */
            public void setMarkNameAndColor(List<?> MarkNameAndColor) {
                this.MarkNameAndColor = MarkNameAndColor;
            }
        }
    }
}
