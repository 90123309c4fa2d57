/*
 * Holds a response envelope: a numeric code, a success flag, a message, an error string, a
 * DataBean payload and a PMBean of paging counts. Its only logic is getters and setters plus
 * fallbacks for null. DataBean groups four lists of item types (CzfListBean, BuildingListBean,
 * AgentListBean and EsfListBean), each a flat set of ids, names, prices and counts. Values go in
 * through the setters and come out through the getters, and no method reads any field but its own.
 * So nothing here checks that Code agrees with Success, or that the paging numbers on each item
 * match PMBean. The list getters and many String getters replace null with an empty value, while
 * the other getters return whatever was stored.
 */
package com.veldetix.jijia.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Top-level holder. Every field starts at its Java default (0, false or null) until set, and none
 * of these getters substitutes a value for null. So getData() and getPM() can return null, and
 * callers must check before reaching into the nested beans.
 */
public class ConcernBean {

    /**
     * Primitive int, so an unset code reads as 0 and cannot be told apart from a code of 0 that
     * was set on purpose.
     */
    private int Code;
    /**
     * Kept apart from Code. No method derives one from the other, so a caller judging the outcome
     * reads whichever one it relies on, or both.
     */
    private boolean Success;
    private String Msg;
    private DataBean Data;
    /**
     * A single String, not a list. getErrors() returns null when nothing was set, unlike the
     * getters with fallbacks in the nested beans.
     */
    private String Errors;
    /**
     * Paging counts for the response as a whole. Each item bean carries fields with the same four
     * names, and nothing here copies values between them or checks that they agree.
     */
    private PMBean PM;

    public int getCode() {
        return Code;
    }

    /**
     * Stores the value as given, with no range check; negative or unknown codes are kept.
     */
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

    /**
     * Returns the stored reference as is, so a missing payload gives null. DataBean's empty-list
     * fallbacks only help after the caller has checked for that null.
     */
    public DataBean getData() {
        return Data;
    }

    /**
     * Stores the reference without copying; passing null makes getData() return null again.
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
     * Returns null when unset, so reading paging numbers from it needs a null check first.
     */
    public PMBean getPM() {
        return PM;
    }

    public void setPM(PMBean PM) {
        this.PM = PM;
    }

    /**
     * Container of four independent lists. Each getter hides a null field behind a new empty
     * ArrayList, so iteration works without a null check even when a list was never set.
     */
    public static class DataBean {
        /**
         * Null until setCzfList runs. The setter stores the given reference without copying, so
         * later changes made through that same list object show up here.
         */
        private List<CzfListBean> CzfList;
        private List<BuildingListBean> BuildingList;
        private List<AgentListBean> AgentList;
        private List<EsfListBean> EsfList;

        public List<CzfListBean> getCzfList() {
            // When the field is null, this builds a fresh ArrayList on each call and does not
            // store it, so an element added to the returned list is lost and the next call returns
            // another empty list. Once a non-null list is set, the same reference comes back and
            // changes made through it persist. Example: getCzfList().add(x) then
            // getCzfList().size() gives 0 while unset, but 1 after setCzfList(new ArrayList<>()).
            return CzfList == null ? new ArrayList<>() : CzfList;
        }

        /**
         * Passing null brings back the empty-list fallback in getCzfList rather than making that
         * getter return null.
         */
        public void setCzfList(List<CzfListBean> CzfList) {
            this.CzfList = CzfList;
        }

        public List<BuildingListBean> getBuildingList() {
            // Same rule as getCzfList: a new unstored empty list when null, otherwise the stored
            // reference itself.
            return BuildingList == null ? new ArrayList<>() : BuildingList;
        }

        public void setBuildingList(List<BuildingListBean> BuildingList) {
            this.BuildingList = BuildingList;
        }

        public List<AgentListBean> getAgentList() {
            // Same rule as getCzfList. Additions to the fallback list are dropped, so callers that
            // build a list must create it and pass it to setAgentList.
            return AgentList == null ? new ArrayList<>() : AgentList;
        }

        public void setAgentList(List<AgentListBean> AgentList) {
            this.AgentList = AgentList;
        }

        public List<EsfListBean> getEsfList() {
            // Same rule as getCzfList: each call on a null field returns a different empty list.
            return EsfList == null ? new ArrayList<>() : EsfList;
        }

        public void setEsfList(List<EsfListBean> EsfList) {
            // Stores the reference as given; the list is shared with the caller, not copied.
            this.EsfList = EsfList;
        }

        /**
         * One item of CzfList. The setters that sit beside the getters with fallbacks return this
         * and can be chained, for example setSysCode(a).setSelecte(true). Setters such as setTitle
         * and setPrice return void and end a chain. Whether a String getter falls back to "" or
         * returns null is fixed per field, as shown at each getter below.
         */
        public static class CzfListBean {
            private String WapShareUrl;

            private String Title;
            /**
             * Price and OldPrice are separate doubles. Nothing here computes either from the other
             * or from PriceIncrease and IsIncrease, so a caller showing a price change uses the
             * values as stored.
             */
            private double Price;
            private double OldPrice;
            private int HouseState;
            private double ProducingArea;
            private int CountF;
            private int CountT;
            private int CountW;
            /**
             * Numeric trade price. TradePriceStr holds a separate text form and the two are never
             * synchronized here, so updating one leaves the other unchanged.
             */
            private double TradePrice;
            private boolean IsIncrease;
            private double PriceIncrease;
            private int UsersFollowInfoID;
            /**
             * Primitive int, so an absent id reads as 0.
             */
            private int CityID;
            private String CityName;
            private int ID;
            private String ImageUrl;
            private int BuildingID;
            private String BuildingName;
            private int AreaID;
            private String AreaName;
            private int ShangQuanID;
            private String ShangQuanName;
            /**
             * Each item carries its own copy of these four paging numbers under the same names as
             * PMBean. This class neither fills them nor checks them against PMBean.
             */
            private int TotalCount;
            private int PageCount;
            private int PageIndex;
            private int PageSize;
            /**
             * Exposed through isVrHouse and setVrHouse, so the accessor-based property name is
             * vrHouse while the field keeps the Is prefix. Code that matches by field name and
             * code that matches by accessor see different names.
             */
            private boolean IsVrHouse;
            private boolean IsTvHouse;
            private int PurposeType;
            private String PriceUnit;
            private String TradePriceStr;
            private String OrientationName;
            private int DecorateTypeID;
            private String DecorateTypeName;


            private String SysCode;
            /**
             * Boolean that no other member reads or derives from. It starts false and changes only
             * through setSelecte.
             */
            private boolean selecte;

            public String getPurposeTypeName() {
                // Returns "" for a missing name, so callers can concatenate or display it without
                // a null check. The accessors sit above the field they use, which Java allows in
                // any order.
                return PurposeTypeName!=null?PurposeTypeName:"";
            }

            /**
             * Returns this so the call can be chained with the other fluent setters of this class.
             */
            public CzfListBean setPurposeTypeName(String purposeTypeName) {
                PurposeTypeName = purposeTypeName;
                return this;
            }

            private String PurposeTypeName;

            public boolean isTvHouse() {
                return IsTvHouse;
            }

            public CzfListBean setTvHouse(boolean tvHouse) {
                IsTvHouse = tvHouse;
                return this;
            }

            public boolean isVrHouse() {
                return IsVrHouse;
            }

            public CzfListBean setVrHouse(boolean vrHouse) {
                IsVrHouse = vrHouse;
                return this;
            }

            public int getPurposeType() {
                return PurposeType;
            }

            public CzfListBean setPurposeType(int purposeType) {
                PurposeType = purposeType;
                return this;
            }

            public String getPriceUnit() {
                // Null becomes "", so showing getPrice() followed by getPriceUnit() prints only
                // the number, such as 120.0, when no unit was set.
                return PriceUnit!=null?PriceUnit:"";
            }

            public CzfListBean setPriceUnit(String priceUnit) {
                PriceUnit = priceUnit;
                return this;
            }

            public String getTradePriceStr() {
                // Null becomes "", independent of the numeric TradePrice. An empty result does not
                // mean TradePrice is 0.
                return TradePriceStr!=null?TradePriceStr:"";
            }

            public CzfListBean setTradePriceStr(String tradePriceStr) {
                TradePriceStr = tradePriceStr;
                return this;
            }

            public String getDecorateTypeName() {
                // The type id and name are set separately, and nothing keeps the name matching
                // DecorateTypeID; a missing name reads as "".
                return DecorateTypeName!=null?DecorateTypeName:"";
            }

            public CzfListBean setDecorateTypeName(String decorateTypeName) {
                DecorateTypeName = decorateTypeName;
                return this;
            }

            public int getDecorateTypeID() {
                return DecorateTypeID;
            }

            public CzfListBean setDecorateTypeID(int decorateTypeID) {
                DecorateTypeID = decorateTypeID;
                return this;
            }

            public String getWapShareUrl() {
                // An absent URL reads as the empty string, so callers test isEmpty() rather than
                // null. A stored "" looks the same as no value.
                return WapShareUrl!=null?WapShareUrl:"";
            }

            public CzfListBean setWapShareUrl(String wapShareUrl) {
                WapShareUrl = wapShareUrl;
                return this;
            }

            public String getSysCode() {
                return SysCode !=null?SysCode :"";
            }

            public CzfListBean setSysCode(String sysCode) {
                SysCode = sysCode;
                return this;
            }

            public String getOrientationName() {
                // Falls back to "" here, whereas the EsfListBean getter of the same name falls
                // back to "--". Code shared between the two item types sees different
                // placeholders.
                return OrientationName !=null?OrientationName :"";
            }

            public CzfListBean setOrientationName(String orientationName) {
                OrientationName = orientationName;
                return this;
            }

            public boolean isSelecte() {
                return selecte;
            }

            public CzfListBean setSelecte(boolean selecte) {
                this.selecte = selecte;
                return this;
            }

            public String getTitle() {
                // Unlike the accessors above, this returns null when unset, so display code needs
                // its own null handling.
                return Title;
            }

            /**
             * Returns void, so it cannot be chained after the fluent setters.
             */
            public void setTitle(String Title) {
                this.Title = Title;
            }

            public double getPrice() {
                return Price;
            }

            public void setPrice(double Price) {
                this.Price = Price;
            }

            public double getOldPrice() {
                return OldPrice;
            }

            public void setOldPrice(double OldPrice) {
                this.OldPrice = OldPrice;
            }

            public int getHouseState() {
                return HouseState;
            }

            public void setHouseState(int HouseState) {
                this.HouseState = HouseState;
            }

            public double getProducingArea() {
                return ProducingArea;
            }

            public void setProducingArea(double ProducingArea) {
                this.ProducingArea = ProducingArea;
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

            public double getTradePrice() {
                return TradePrice;
            }

            public void setTradePrice(double TradePrice) {
                this.TradePrice = TradePrice;
            }

            /**
             * Reports the IsIncrease flag; the doubled prefix comes from the field name, and
             * callers must use it as written. PriceIncrease is stored separately, and its sign is
             * not tied to this flag here.
             */
            public boolean isIsIncrease() {
                return IsIncrease;
            }

            public void setIsIncrease(boolean IsIncrease) {
                this.IsIncrease = IsIncrease;
            }

            public double getPriceIncrease() {
                return PriceIncrease;
            }

            public void setPriceIncrease(double PriceIncrease) {
                this.PriceIncrease = PriceIncrease;
            }

            public int getUsersFollowInfoID() {
                return UsersFollowInfoID;
            }

            public void setUsersFollowInfoID(int UsersFollowInfoID) {
                this.UsersFollowInfoID = UsersFollowInfoID;
            }

            public int getCityID() {
                return CityID;
            }

            public void setCityID(int CityID) {
                this.CityID = CityID;
            }

            /**
             * Returns null when unset. EsfListBean has no CityName field, so a city name is only
             * available from the other item types.
             */
            public String getCityName() {
                return CityName;
            }

            public void setCityName(String CityName) {
                this.CityName = CityName;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            /**
             * Returns the stored string or null. No fallback is applied, so an empty URL and a
             * missing one differ.
             */
            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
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
         * One item of BuildingList. It shares ids, names and paging fields with the other item
         * types, but keeps AvgPrice instead of Price, the counts EsfNum and CzfNum, and a
         * BuildingCode separate from BuildingID.
         */
        public static class BuildingListBean {

            private String XQAddress;
            private double AvgPrice;
            private int UsersFollowInfoID;
            private int CityID;
            private String CityName;
            private int ID;
            private String ImageUrl;
            private int BuildingID;
            private String BuildingName;
            private int AreaID;
            private String AreaName;
            private int ShangQuanID;
            private String ShangQuanName;
            private int TotalCount;
            private int PageCount;
            private int PageIndex;
            private int PageSize;
            /**
             * An int kept apart from BuildingID; nothing here relates the two, and both read 0
             * when absent.
             */
            private int BuildingCode;
            /**
             * Stored counts only. They are not computed from the sizes of EsfList or CzfList, so
             * they can differ from the lists in the same DataBean.
             */
            private int EsfNum;
            private int CzfNum;

            private String PriceUnit;
            private String MarkName;
            private String MarkMsg;
            private String BeApartFromMetroDesc;
            /**
             * Starts false and changes only through setSelecte; no other member of this class
             * reads it.
             */
            private boolean selecte;

            public String getPriceUnit() {
                return PriceUnit!=null?PriceUnit:"";
            }

            public BuildingListBean setPriceUnit(String priceUnit) {
                PriceUnit = priceUnit;
                return this;
            }

            public String getBeApartFromMetroDesc() {
                // Null becomes "", so an absent description can be skipped with isEmpty().
                return BeApartFromMetroDesc!=null?BeApartFromMetroDesc:"";
            }

            public BuildingListBean setBeApartFromMetroDesc(String beApartFromMetroDesc) {
                BeApartFromMetroDesc = beApartFromMetroDesc;
                return this;
            }


            public String getMarkMsg() {
                // MarkMsg and MarkName fall back to "" independently, so one can be empty while
                // the other has text. Callers needing both test each.
                return MarkMsg!=null?MarkMsg:"";
            }

            public BuildingListBean setMarkMsg(String markMsg) {
                MarkMsg = markMsg;
                return this;
            }

            public String getMarkName() {
                return MarkName!=null?MarkName:"";
            }

            public BuildingListBean setMarkName(String markName) {
                MarkName = markName;
                return this;
            }

            public boolean isSelecte() {
                return selecte;
            }

            public BuildingListBean setSelecte(boolean selecte) {
                this.selecte = selecte;
                return this;
            }

            public int getBuildingCode() {
                return BuildingCode;
            }

            public void setBuildingCode(int BuildingCode) {
                this.BuildingCode = BuildingCode;
            }

            public int getEsfNum() {
                return EsfNum;
            }

            public void setEsfNum(int EsfNum) {
                this.EsfNum = EsfNum;
            }

            public int getCzfNum() {
                return CzfNum;
            }

            public void setCzfNum(int CzfNum) {
                this.CzfNum = CzfNum;
            }

            public String getXQAddress() {
                // Returns null when unset, unlike the getters with fallbacks above.
                return XQAddress;
            }

            public void setXQAddress(String XQAddress) {
                this.XQAddress = XQAddress;
            }

            /**
             * Reads 0.0 when absent, which looks the same as a real average of zero.
             */
            public double getAvgPrice() {
                return AvgPrice;
            }

            public void setAvgPrice(double AvgPrice) {
                this.AvgPrice = AvgPrice;
            }

            public int getUsersFollowInfoID() {
                return UsersFollowInfoID;
            }

            public void setUsersFollowInfoID(int UsersFollowInfoID) {
                this.UsersFollowInfoID = UsersFollowInfoID;
            }

            public int getCityID() {
                return CityID;
            }

            public void setCityID(int CityID) {
                this.CityID = CityID;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String CityName) {
                this.CityName = CityName;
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
         * One item of AgentList. Most String getters here return null when unset, and only
         * getBrandName substitutes "". Several flags are ints rather than booleans. Only the
         * setters for InfoType, IsNewHouseIM, IsDel, BrandName and BrandId return this.
         */
        public static class AgentListBean {

            private int UsersFollowInfoID;
            private int CityID;
            private String CityName;
            private int ID;
            private String ImageUrl;
            private int BrandId;
            private String BrandName;
            private String AgentName;
            /**
             * EnterprisePhone, ExtensionNumber and Mobile are three separate strings that each
             * return null when unset. Nothing here combines the extension with the enterprise
             * number.
             */
            private String EnterprisePhone;
            private String ExtensionNumber;
            private String Mobile;
            private int StoreID;
            private String StoreName;
            private int ServeNum;
            /**
             * Held as text, so any numeric comparison or averaging needs parsing by the caller,
             * which must handle null and non-numeric values.
             */
            private String AgentScore;
            /**
             * An int rather than a boolean. This class gives its values no meaning and only stores
             * and returns them.
             */
            private int IsConfinement;
            private String SysCode;
            /**
             * A single String rather than a list; this class neither splits nor parses it.
             */
            private String ShangQuanIDList;
            private int BuildingID;
            private String BuildingName;
            private int AreaID;
            private String AreaName;
            private int ShangQuanID;
            private String ShangQuanName;
            private int TotalCount;
            private int PageCount;
            private int PageIndex;
            private int PageSize;
            /**
             * Read through isDel and written through setDel, so the accessor-based property name
             * drops the Is prefix that the field keeps.
             */
            private boolean IsDel;

            private int InfoType;

            /**
             * An int rather than a boolean, 0 when absent; the class attaches no meaning to
             * particular values.
             */
            private int IsNewHouseIM;

            public int getInfoType() {
                return InfoType;
            }

            public AgentListBean setInfoType(int infoType) {
                InfoType = infoType;
                return this;
            }

            public int getIsNewHouseIM() {
                return IsNewHouseIM;
            }

            public AgentListBean setIsNewHouseIM(int isNewHouseIM) {
                IsNewHouseIM = isNewHouseIM;
                return this;
            }

            /**
             * Returns the IsDel field directly. False means either a false value was set or
             * nothing was set.
             */
            public boolean isDel() {
                return IsDel;
            }

            public AgentListBean setDel(boolean del) {
                IsDel = del;
                return this;
            }

            public String getBrandName() {
                // The only String getter in this class with a fallback; a missing brand reads as
                // "".
                return BrandName!=null?BrandName:"";
            }

            public AgentListBean setBrandName(String brandName) {
                BrandName = brandName;
                return this;
            }

            public int getBrandId() {
                return BrandId;
            }

            public AgentListBean setBrandId(int brandId) {
                BrandId = brandId;
                return this;
            }


            public String getAgentName() {
                return AgentName;
            }

            public void setAgentName(String AgentName) {
                this.AgentName = AgentName;
            }

            public String getEnterprisePhone() {
                return EnterprisePhone;
            }

            public void setEnterprisePhone(String EnterprisePhone) {
                this.EnterprisePhone = EnterprisePhone;
            }

            public String getExtensionNumber() {
                return ExtensionNumber;
            }

            public void setExtensionNumber(String ExtensionNumber) {
                this.ExtensionNumber = ExtensionNumber;
            }

            public int getServeNum() {
                return ServeNum;
            }

            public void setServeNum(int ServeNum) {
                this.ServeNum = ServeNum;
            }

            public String getAgentScore() {
                return AgentScore;
            }

            public void setAgentScore(String AgentScore) {
                this.AgentScore = AgentScore;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }

            public int getStoreID() {
                return StoreID;
            }

            public void setStoreID(int StoreID) {
                this.StoreID = StoreID;
            }

            public String getStoreName() {
                return StoreName;
            }

            public void setStoreName(String StoreName) {
                this.StoreName = StoreName;
            }

            public String getShangQuanIDList() {
                return ShangQuanIDList;
            }

            public void setShangQuanIDList(String ShangQuanIDList) {
                this.ShangQuanIDList = ShangQuanIDList;
            }

            public int getIsConfinement() {
                return IsConfinement;
            }

            public void setIsConfinement(int IsConfinement) {
                this.IsConfinement = IsConfinement;
            }

            public String getSysCode() {
                // Returns null when unset, while getSysCode in CzfListBean and EsfListBean returns
                // "". Shared code handling all three item types must allow for both.
                return SysCode;
            }

            public void setSysCode(String SysCode) {
                this.SysCode = SysCode;
            }

            public int getUsersFollowInfoID() {
                return UsersFollowInfoID;
            }

            public void setUsersFollowInfoID(int UsersFollowInfoID) {
                this.UsersFollowInfoID = UsersFollowInfoID;
            }

            public int getCityID() {
                return CityID;
            }

            public void setCityID(int CityID) {
                this.CityID = CityID;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String CityName) {
                this.CityName = CityName;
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
         * One item of EsfList, close to CzfListBean but with UnitPrice and CertificationID added
         * and no CityName. Its selection flag is the public field isselecte, with accessor
         * isselecte() and setter setIsselecte. Every setter above that field returns this, and
         * every one after it returns void.
         */
        public static class EsfListBean {

            private String WapShareUrl;

            private int DecorateTypeID;
            private String DecorateTypeName;
            private String SysCode;
            private String Title;
            private double Price;
            private double OldPrice;
            private int HouseState;
            private double ProducingArea;
            private int CountF;
            private int CountT;
            private int CountW;
            /**
             * A String that returns null when unset; only this item type has it.
             */
            private String CertificationID;
            private double TradePrice;
            private boolean IsIncrease;
            private double PriceIncrease;
            private int UsersFollowInfoID;
            private int CityID;
            private int ID;
            private String ImageUrl;
            private int BuildingID;
            private String BuildingName;
            private int AreaID;
            private String AreaName;
            private int ShangQuanID;
            private String ShangQuanName;
            private int TotalCount;
            private int PageCount;
            private int PageIndex;
            private int PageSize;
            private boolean IsVrHouse;
            private boolean IsTvHouse;
            private int PurposeType;
            private String OrientationName;
            private String PriceUnit;
            private String TradePriceStr;
            /**
             * Stored apart from Price and ProducingArea. Nothing here divides one by the other, so
             * UnitPrice holds whatever was set, not Price / ProducingArea.
             */
            private double UnitPrice;

            public String getPurposeTypeName() {
                return PurposeTypeName!=null?PurposeTypeName:"";
            }

            public EsfListBean setPurposeTypeName(String purposeTypeName) {
                PurposeTypeName = purposeTypeName;
                return this;
            }

            private String PurposeTypeName;


            public boolean isTvHouse() {
                return IsTvHouse;
            }

            public EsfListBean setTvHouse(boolean tvHouse) {
                IsTvHouse = tvHouse;
                return this;
            }

            public boolean isVrHouse() {
                return IsVrHouse;
            }

            public EsfListBean setVrHouse(boolean vrHouse) {
                IsVrHouse = vrHouse;
                return this;
            }


            public String getPriceUnit() {
                return PriceUnit!=null?PriceUnit:"";
            }

            public EsfListBean setPriceUnit(String priceUnit) {
                PriceUnit = priceUnit;
                return this;
            }

            public String getTradePriceStr() {
                return TradePriceStr!=null?TradePriceStr:"";
            }

            public EsfListBean setTradePriceStr(String tradePriceStr) {
                TradePriceStr = tradePriceStr;
                return this;
            }


            public String getDecorateTypeName() {
                return DecorateTypeName!=null?DecorateTypeName:"";
            }

            public EsfListBean setDecorateTypeName(String decorateTypeName) {
                DecorateTypeName = decorateTypeName;
                return this;
            }

            public int getDecorateTypeID() {
                return DecorateTypeID;
            }

            public EsfListBean setDecorateTypeID(int decorateTypeID) {
                DecorateTypeID = decorateTypeID;
                return this;
            }

            public String getWapShareUrl() {
                return WapShareUrl!=null?WapShareUrl:"";
            }

            public EsfListBean setWapShareUrl(String wapShareUrl) {
                WapShareUrl = wapShareUrl;
                return this;
            }

            public String getSysCode() {
                // Null becomes "", matching CzfListBean but not AgentListBean, whose getSysCode
                // returns null.
                return SysCode!=null?SysCode:"";
            }

            public EsfListBean setSysCode(String sysCode) {
                SysCode = sysCode;
                return this;
            }

            public String getOrientationName() {
                // Returns "--" rather than "" when unset, so an emptiness test on the result never
                // sees a missing orientation; callers compare against "--" instead.
                return OrientationName !=null? OrientationName :"--";
            }

            public EsfListBean setOrientationName(String orientationName) {
                OrientationName = orientationName;
                return this;
            }

            /**
             * Reads the public field of the same name. Writes straight to the field skip
             * setIsselecte, but that setter only assigns, so both routes leave the same state.
             */
            public boolean isselecte() {
                return isselecte;
            }

            public EsfListBean setIsselecte(boolean isselecte) {
                this.isselecte = isselecte;
                return this;
            }

            /**
             * Public and starting false. It can be changed from outside without any accessor.
             */
            public boolean isselecte;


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

            /**
             * Returns null when unset, with no fallback.
             */
            public String getTitle() {
                return Title;
            }

            public void setTitle(String title) {
                Title = title;
            }

            public int getPurposeType() {
                return PurposeType;
            }

            /**
             * Returns void here, while CzfListBean's setPurposeType returns this, so a chain
             * written for one item type does not compile for the other.
             */
            public void setPurposeType(int purposeType) {
                PurposeType = purposeType;
            }


            /**
             * 0.0 when absent, which looks the same as a stored zero.
             */
            public double getUnitPrice() {
                return UnitPrice;
            }

            public void setUnitPrice(double unitPrice) {
                UnitPrice = unitPrice;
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

            public double getPrice() {
                return Price;
            }

            public void setPrice(double price) {
                Price = price;
            }

            public double getOldPrice() {
                return OldPrice;
            }

            public void setOldPrice(double oldPrice) {
                OldPrice = oldPrice;
            }

            public String getCertificationID() {
                return CertificationID;
            }

            public void setCertificationID(String certificationID) {
                CertificationID = certificationID;
            }

            public double getTradePrice() {
                return TradePrice;
            }

            public void setTradePrice(double tradePrice) {
                TradePrice = tradePrice;
            }

            /**
             * Reports IsIncrease under the doubled-prefix name, as in CzfListBean. PriceIncrease
             * is stored separately and not checked against it.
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

            public int getUsersFollowInfoID() {
                return UsersFollowInfoID;
            }

            public void setUsersFollowInfoID(int usersFollowInfoID) {
                UsersFollowInfoID = usersFollowInfoID;
            }

            public int getCityID() {
                return CityID;
            }

            public void setCityID(int cityID) {
                CityID = cityID;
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

            public void setImageUrl(String imageUrl) {
                ImageUrl = imageUrl;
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

            public int getAreaID() {
                return AreaID;
            }

            public void setAreaID(int areaID) {
                AreaID = areaID;
            }

            public String getAreaName() {
                return AreaName;
            }

            public void setAreaName(String areaName) {
                AreaName = areaName;
            }

            public int getShangQuanID() {
                return ShangQuanID;
            }

            public void setShangQuanID(int shangQuanID) {
                ShangQuanID = shangQuanID;
            }

            public String getShangQuanName() {
                return ShangQuanName;
            }

            public void setShangQuanName(String shangQuanName) {
                ShangQuanName = shangQuanName;
            }

            public int getTotalCount() {
                return TotalCount;
            }

            public void setTotalCount(int totalCount) {
                TotalCount = totalCount;
            }

            public int getPageCount() {
                return PageCount;
            }

            public void setPageCount(int pageCount) {
                PageCount = pageCount;
            }

            public int getPageIndex() {
                return PageIndex;
            }

            public void setPageIndex(int pageIndex) {
                PageIndex = pageIndex;
            }

            public int getPageSize() {
                return PageSize;
            }

            public void setPageSize(int pageSize) {
                PageSize = pageSize;
            }
        }
    }

    /**
     * Four paging ints for the whole response, all 0 until set. Nothing here derives PageCount
     * from TotalCount and PageSize: for example, 45 items with a page size of 20 need PageCount
     * set to 3 explicitly.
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
            // Stores the value as given, with no check against PageCount or PageSize.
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
}
