/*
 * Holds one response envelope: a numeric code, a success flag, a message, an error string, a
 * paging block, and a payload with a building average price plus two lists of entries, EsfListBean
 * and CJListBean. Every type is a plain mutable holder whose getters return what the setters
 * stored. The exceptions are the two payload list getters, which give an empty list for null, and
 * both PriceUnit getters, which give an empty string. Nothing is derived or validated: paging
 * counts, prices and dates keep whatever values were set, and unset primitives read as 0, 0.0 or
 * false. No state is shared between instances, and setters may be called in any order.
 */
package com.veldetix.jijia.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level envelope. getData and getPM return null until they are set, so callers must check them
 * before reaching into the payload, unlike the list getters inside DataBean.
 */
public class CommunityEsBean {

    /**
     * Paging block for the whole response, held apart from Data, so page numbers are read here and
     * not from the entries.
     */
    private PMBean PM;
    /**
     * Stays 0 until set. The class gives no value a meaning and does not tie it to Success.
     */
    private int Code;
    /**
     * Defaults to false, so an envelope that was never filled in reads as unsuccessful.
     */
    private boolean Success;
    /**
     * Msg and Errors are independent strings. Either may be null while the other holds text, and
     * neither is cleared when Success changes.
     */
    private String Msg;
    /**
     * Payload reference. It may be null even when Success is true, since nothing links the two.
     */
    private DataBean Data;
    private String Errors;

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

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean data) {
        Data = data;
    }

    public String getErrors() {
        return Errors;
    }

    public void setErrors(String errors) {
        Errors = errors;
    }

    public PMBean getPM() {
        return PM;
    }

    /**
     * Stores the reference itself, so later changes to the passed PMBean show through getPM.
     */
    public void setPM(PMBean PM) {
        this.PM = PM;
    }

    /**
     * Four paging counters with no link between them: nothing computes PageCount from TotalCount
     * and PageSize. For example, TotalCount 45 with PageSize 10 still reads back PageCount 0 until
     * a caller sets 5 explicitly.
     */
    public static class PMBean {

        private int TotalCount;
        private int PageCount;
        /**
         * Whether counting starts at 0 or 1 is not fixed here. The value is returned exactly as
         * stored.
         */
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

        /**
         * A PageSize of 0 is accepted as is, so any code that divides TotalCount by it must guard
         * against zero first.
         */
        public void setPageSize(int PageSize) {
            this.PageSize = PageSize;
        }
    }

    /**
     * Payload of the envelope. Its two list getters never return null, but getBuilding does when
     * no building was set.
     */
    public static class DataBean {

        private BuildingBean Building;
        /**
         * Left null until set. Readers should use getEsfList rather than the field so they get the
         * empty-list fallback.
         */
        private List<EsfListBean> EsfList;
        private List<CJListBean> CJList;

        public BuildingBean getBuilding() {
            return Building;
        }

        public void setBuilding(BuildingBean Building) {
            this.Building = Building;
        }

        /**
         * When no list was set, this builds a new empty ArrayList on every call and does not store
         * it. Items added to that returned list are lost, and two calls give different objects.
         * Once a list is set, the same instance is returned, and changes to it are visible to
         * every caller.
         */
        public List<CJListBean> getCJList() {
            if (CJList==null){
                return new ArrayList<>();
            }else {
                return CJList;
            }
        }

        /**
         * Stores the given list itself, not a copy. Passing null restores the empty-list fallback
         * in getCJList.
         */
        public void setCJList(List<CJListBean> CJList) {
            this.CJList = CJList;
        }

        /**
         * Uses the same fallback as getCJList: an unset list yields a fresh, unstored empty list.
         * To add entries, build a list and pass it to setEsfList first.
         */
        public List<EsfListBean> getEsfList() {
            if (EsfList==null){
                return new ArrayList<>();
            }else {
                return EsfList;
            }
        }

        public void setEsfList(List<EsfListBean> EsfList) {
            this.EsfList = EsfList;
        }

        /**
         * Carries only an average price. An unset value reads 0.0, which cannot be told apart from
         * a real zero.
         */
        public static class BuildingBean {

            private double AvgPrice;

            public double getAvgPrice() {
                return AvgPrice;
            }

            public void setAvgPrice(double AvgPrice) {
                this.AvgPrice = AvgPrice;
            }
        }

        /**
         * One listing entry. Most fields are plain values with matching accessors, while PriceUnit
         * and Orientation behave differently, as noted below.
         */
        public static class EsfListBean {

            /**
             * Integer ids such as ID, BuildingID, AgentID and CityID default to 0, so 0 is also
             * what an unset id reads as.
             */
            private int ID;
            private String SysCode;
            private int BuildingID;
            private String Title;
            /**
             * Price, UnitPrice, AvgPrice and ProducingArea are stored independently. For example,
             * Price 300 with ProducingArea 100 does not make getUnitPrice return 3; it stays 0.0
             * until set.
             */
            private double Price;
            /**
             * Range ids are kept apart from the values they classify. Setting Price does not
             * update PriceRangeID, and setting ProducingArea does not update AreaRangeID.
             */
            private int PriceRangeID;
            private String ImageUrl;
            private double ProducingArea;
            private int AreaRangeID;
            /**
             * CountT, CountF and CountW are three separate counts with no shared total or
             * cross-check.
             */
            private int CountT;
            private int CountF;
            private int CountW;
            /**
             * This field is reached through getOrientation and setOrientation, so the accessor
             * name and the field name differ. Code that matches members by name sees Orientation
             * through the accessors and OrientationName through the field.
             */
            private String OrientationName;
            private int DecorateTypeID;
            /**
             * SumFloor and FloorNum are never compared, so a FloorNum above SumFloor is stored as
             * given. LouCengStr is a separate string and is not built from them.
             */
            private int SumFloor;
            private int FloorNum;
            private String MarkName;
            private int AgentID;
            /**
             * ClickNum, ClickIPNum, FollowNum, ImgNum, SeeNum and SeeSevenNum are plain ints.
             * Nothing here increments them or rejects negatives, and ImgNum is not tied to
             * ImageUrl.
             */
            private int ClickNum;
            private int ClickIPNum;
            private int FollowNum;
            private int ImgNum;
            private int SeeNum;
            private int SeeSevenNum;
            /**
             * SeeState is a String, while HouseState below it is an int, so the two state fields
             * are read with different types.
             */
            private String SeeState;
            private int HouseState;
            /**
             * The Is-prefixed fields here and below (IsRecommend, IsEntrust, IsCheck, IsShow) are
             * ints, not booleans. Any int is accepted, and their getters are named getIsX rather
             * than isX.
             */
            private int IsRecommend;
            /**
             * Dates are kept as raw strings with no parsing. LastEditDate and LastEditDateStr,
             * like CreatDate and CreateDateStr, are set and read separately and are never derived
             * from each other.
             */
            private String LastEditDate;
            private String CreatDate;
            private int PurposeType;
            private int IsEntrust;
            private int ImgQualified;
            private int IsCheck;
            private int IsShow;
            /**
             * GateWidth and Depth are independent doubles, and no area is computed from them.
             */
            private double GateWidth;
            private double Depth;
            private String CertificationID;
            private String Description;
            private int HouseWeightSource;
            private int CityID;
            private int HasRoomParts;
            private String LadderHouseholds;
            private String LastDealTime;
            private String ProduceEvidence;
            private String PropertyRights;
            /**
             * HasLoan is an int, while HasElevator is a String, so the two are read and compared
             * with different types.
             */
            private int HasLoan;
            private String HasElevator;
            private String ListedTime;
            /**
             * Plain string with no format check; whatever is set is returned.
             */
            private String Mobile;
            private int AreaID;
            private int ShangQuanID;
            /**
             * Name fields such as BuildingName, AreaName, ShangQuanName, MetroName and
             * DecorateName sit beside their ids but are set separately, so an id and its name can
             * disagree.
             */
            private String BuildingName;
            private String PurposeTypeName;
            private double UnitPrice;
            private String AreaName;
            private String ShangQuanName;
            private String MetroName;
            private String SiteName;
            private String DecorateName;
            private String LouCengStr;
            private String CreateDateStr;
            private String LastEditDateStr;
            private double AvgPrice;
            /**
             * The element type is left open as List<?>, so elements can only be read as Object.
             * Unlike EsfList and CJList, its getter returns null when nothing was set.
             */
            private List<?> MarkNameAndColor;
            private String PriceUnit;

            /**
             * Returns an empty string instead of null, so the unit can be concatenated or shown
             * without a null check. An explicitly set empty string reads the same as an unset one.
             */
            public String getPriceUnit() {
                return PriceUnit==null?"":PriceUnit;
            }

            /**
             * Returns this so calls can be chained; the other setters of this class return void.
             */
            public EsfListBean setPriceUnit(String priceUnit) {
                PriceUnit = priceUnit;
                return this;
            }

            /**
             * This listing-level AvgPrice is separate from BuildingBean's AvgPrice, and neither is
             * copied into the other.
             */
            public double getAvgPrice() {
                return AvgPrice;
            }

            public void setAvgPrice(double AvgPrice) {
                this.AvgPrice = AvgPrice;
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

            /**
             * Reads OrientationName. There is no getOrientationName accessor, so this is the only
             * way to the field through methods.
             */
            public String getOrientation() {
                return OrientationName;
            }

            public void setOrientation(String Orientation) {
                this.OrientationName = Orientation;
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

            public String getLastEditDateStr() {
                return LastEditDateStr;
            }

            public void setLastEditDateStr(String LastEditDateStr) {
                this.LastEditDateStr = LastEditDateStr;
            }

            /**
             * Returns the stored list itself, or null when unset, with no empty-list fallback.
             */
            public List<?> getMarkNameAndColor() {
                return MarkNameAndColor;
            }

            public void setMarkNameAndColor(List<?> MarkNameAndColor) {
                this.MarkNameAndColor = MarkNameAndColor;
            }
        }

        /**
         * One deal entry, shaped like EsfListBean but separate. It has DecorateTypeName where
         * listings have DecorateName, a field actually named Orientation, and its own paging
         * counters.
         */
        public static class CJListBean {

            private int ID;
            /**
             * Typed as Object, unlike the String SysCode of EsfListBean, so any value is accepted
             * and readers must check its runtime type before casting. The same holds for
             * ContractSysCode, HouseCreateTime and MobileD.
             */
            private Object SysCode;
            private int BuildingID;
            private String Title;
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
             * Raw contract date string. SignContractDateStr is stored separately and is not
             * derived from it.
             */
            private String SignContractDate;
            private int HouseType;
            private Object ContractSysCode;
            /**
             * CreateTime and EntryTime are Strings, while HouseCreateTime below is an Object, so
             * the time fields do not share one type.
             */
            private String CreateTime;
            private String EntryTime;
            private String SysAgentCode;
            private String SysClientCode;
            private String UsersMobile;
            private Object HouseCreateTime;
            private int IsShow;
            private int CityID;
            private Object MobileD;
            private int AreaRangeID;
            private int PriceRangeID;
            /**
             * These per-entry paging counters share their names with PMBean but hold separate
             * values. Nothing copies the envelope's PM into each entry, so they read 0 unless set
             * on the entry itself.
             */
            private int TotalCount;
            private int PageCount;
            private int PageIndex;
            private int PageSize;
            private String CreateDateStr;
            private String SignContractDateStr;
            private String LouCengStr;
            private String PriceUnit;

            /**
             * Uses the same null-to-empty-string fallback as EsfListBean.getPriceUnit.
             */
            public String getPriceUnit() {
                return PriceUnit==null?"":PriceUnit;
            }

            /**
             * Returns this for chaining; the other setters of this class return void.
             */
            public CJListBean setPriceUnit(String priceUnit) {
                PriceUnit = priceUnit;
                return this;
            }

            public String getCreateDateStr() {
                return CreateDateStr;
            }

            public void setCreateDateStr(String CreateDateStr) {
                this.CreateDateStr = CreateDateStr;
            }

            public String getSignContractDateStr() {
                return SignContractDateStr;
            }

            public void setSignContractDateStr(String SignContractDateStr) {
                this.SignContractDateStr = SignContractDateStr;
            }

            public String getLouCengStr() {
                return LouCengStr;
            }

            public void setLouCengStr(String LouCengStr) {
                this.LouCengStr = LouCengStr;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            /**
             * Returns whatever object was stored, or null when unset. No conversion to String is
             * done.
             */
            public Object getSysCode() {
                return SysCode;
            }

            public void setSysCode(Object SysCode) {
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

            /**
             * Here the accessor matches its field name, unlike EsfListBean, where getOrientation
             * reads OrientationName.
             */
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

            public Object getContractSysCode() {
                return ContractSysCode;
            }

            public void setContractSysCode(Object ContractSysCode) {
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

            public Object getHouseCreateTime() {
                return HouseCreateTime;
            }

            public void setHouseCreateTime(Object HouseCreateTime) {
                this.HouseCreateTime = HouseCreateTime;
            }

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

            /**
             * Returns the stored Object as is, so callers decide how to read it after checking its
             * type.
             */
            public Object getMobileD() {
                return MobileD;
            }

            public void setMobileD(Object MobileD) {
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

            /**
             * Returned as stored. A value of 0 is not guarded here, so dividing TotalCount by it
             * needs a check first.
             */
            public int getPageSize() {
                return PageSize;
            }

            public void setPageSize(int PageSize) {
                this.PageSize = PageSize;
            }
        }
    }
}
