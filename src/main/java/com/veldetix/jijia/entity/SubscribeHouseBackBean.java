/*
 * Holds one response made of status fields, paging counts and two lists of listing records, all as
 * plain mutable objects with no logic beyond storage. The outer object keeps a numeric code, a
 * success flag, a message, error text, a PMBean of page counters and a DataBean; the DataBean in
 * turn holds a list of EsfListBean and a list of CzfListBean records. Both record types use
 * EsfListBean.MarkNameAndColorBean for their tag entries, so a change to that nested class reaches
 * both lists. No method validates, derives or cross-checks a value, and apart from the two
 * getPriceUnit methods every getter returns exactly what was last set, or the Java default when
 * nothing was. No call order is needed: a new object starts with zero, false or null in every
 * field.
 */
package com.veldetix.jijia.entity;

import java.util.List;

/**
 * 订阅的推荐的房源信息 BEAN 类
 */
public class SubscribeHouseBackBean {

    /**
     * Kept independently of Success; nothing in this class ties a particular Code value to the
     * flag, so a caller that reads both has to check each on its own.
     */
    private int Code;
    /**
     * Defaults to false, so a freshly constructed object reads as unsuccessful until
     * setSuccess(true) is called.
     */
    private boolean Success;
    /**
     * Message text and the Errors string below are separate fields; neither is built from the
     * other, and both are null until set.
     */
    private String Msg;
    /**
     * Null until setData is called, so callers must check it before asking for either listing
     * list.
     */
    private DataBean Data;
    private String Errors;
    /**
     * Null until setPM is called; the page counters live only inside this object, not in the
     * DataBean lists.
     */
    private PMBean PM;

    public int getCode() {
        return Code;
    }

    public void setCode(int Code) {
        this.Code = Code;
    }

    /**
     * Uses the "is" prefix for the boolean, so under the JavaBeans naming rules this getter
     * exposes a property called "success".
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
     * Returns the held DataBean itself, so changes made through the returned object alter this
     * response as well.
     */
    public DataBean getData() {
        return Data;
    }

    /**
     * Stores the given reference as is; passing null clears the data section.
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
     * Returns the held PMBean itself; setting its counters through the result changes this
     * response's paging values.
     */
    public PMBean getPM() {
        return PM;
    }

    public void setPM(PMBean PM) {
        this.PM = PM;
    }

    /**
     * Four int page counters, each 0 until set. Nothing here derives one counter from another:
     * with TotalCount 45 and PageSize 10, PageCount stays at whatever was stored, 0 if never set,
     * rather than 5.
     */
    public static class PMBean {

        /**
         * Any int is accepted, including negative values; nothing checks it against the sizes of
         * the lists in DataBean.
         */
        private int TotalCount;
        private int PageCount;
        /**
         * No range check is made; whether counting starts at 0 or 1 is not fixed here, and a
         * negative index is stored as given.
         */
        private int PageIndex;
        /**
         * Nothing in this class divides by it, so a PageSize of 0 is stored without error.
         */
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
     * Holds two independent lists; either may be null or empty, and their sizes bear no relation
     * to each other or to the PMBean counters.
     */
    public static class DataBean {
        /**
         * Null until setEsfList is called; an empty list and a missing one both yield no records,
         * but only the null case needs a check before iterating.
         */
        private List<EsfListBean> EsfList;
        /**
         * Same null rule as EsfList; this list holds CzfListBean records, whose fields differ in
         * type from those of EsfListBean.
         */
        private List<CzfListBean> CzfList;

        /**
         * Returns the stored list reference, so adding or removing elements through the result
         * changes the list this object holds.
         */
        public List<EsfListBean> getEsfList() {
            return EsfList;
        }

        /**
         * Keeps the caller's own list instance; later changes the caller makes to that list show
         * through getEsfList.
         */
        public void setEsfList(List<EsfListBean> EsfList) {
            this.EsfList = EsfList;
        }

        public List<CzfListBean> getCzfList() {
            return CzfList;
        }

        /**
         * Keeps the caller's own list instance, as setEsfList does.
         */
        public void setCzfList(List<CzfListBean> CzfList) {
            this.CzfList = CzfList;
        }

        /**
         * One record of the CzfList. It shares most field names with EsfListBean, but SysCode,
         * GateWidth and Depth are typed Object here while EsfListBean uses String and double; it
         * adds RentalMode, Payment and Furniture and lacks fields such as IsRecommend, UnitPrice
         * and HouseVRUrl. Code that copies between the two record types has to convert or skip
         * those fields.
         */
        public static class CzfListBean {

            private int ID;
            /**
             * Typed Object, so any value can be stored; callers must check its runtime type before
             * casting, unlike the String SysCode of EsfListBean.
             */
            private Object SysCode;
            private int BuildingID;
            private String Title;
            /**
             * A bare number with no unit attached; the unit text is kept apart in PriceUnit.
             */
            private double Price;
            private int PriceRangeID;
            private String ImageUrl;
            /**
             * Read only through getPriceUnit, which turns a null here into an empty string.
             */
            private String PriceUnit;
            private double ProducingArea;
            private int AreaRangeID;
            /**
             * These three counters and CountW below are plain ints, 0 when unset; nothing in this
             * class combines them.
             */
            private int CountT;
            private int CountF;
            private int CountW;
            private int Orientation;
            private int DecorateTypeID;
            private int SumFloor;
            /**
             * Stored independently of SumFloor; nothing checks FloorNum against SumFloor, so
             * FloorNum 12 with SumFloor left at 0 is kept as given.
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
            /**
             * Typed Object, so its runtime type depends on whatever was stored; null when unset.
             */
            private Object SeeState;
            private int RentalMode;
            private int HouseState;
            /**
             * Kept as text; the CreateDateStr and LastEditDateStr fields further down are separate
             * strings, and setting one does not update the other.
             */
            private String LastEditDate;
            private String CreatDate;
            private String Payment;
            private int PurposeType;
            /**
             * This and the following IsCheck, IsShow and ImgQualified values are ints rather than
             * booleans, so any integer is accepted and 0 is the default.
             */
            private int IsEntrust;
            private int ImgQualified;
            private int IsCheck;
            private int IsShow;
            /**
             * Typed Object here but double in EsfListBean, as is Depth below; a caller reading
             * both record types must handle the two shapes.
             */
            private Object GateWidth;
            private Object Depth;
            private String CertificationID;
            private String Description;
            private int CityID;
            private String LadderHouseholds;
            /**
             * An int rather than a boolean, so values other than 0 and 1 are stored as given.
             */
            private int HasElevator;
            private String Furniture;
            private String Mobile;
            private int AreaID;
            private int ShangQuanID;
            private String BuildingName;
            /**
             * Typed Object and not derived from the int PurposeType above; setting one leaves the
             * other unchanged.
             */
            private Object PurposeTypeName;
            private String AreaName;
            private String ShangQuanName;
            private String MetroName;
            private Object SiteName;
            private Object DecorateName;
            /**
             * A separate string, not derived from FloorNum or SumFloor; changing those ints does
             * not update it.
             */
            private String LouCengStr;
            private String CreateDateStr;
            private String LastEditDateStr;
            /**
             * Not computed from Price and ProducingArea: with Price 300 and ProducingArea 100,
             * AvgPrice stays 0.0 until setAvgPrice is called.
             */
            private double AvgPrice;
            private String OrientationName;
            private int PurposeTypeSearch;
            /**
             * Defaults to 0.0, so an unset value cannot be told apart from a stored zero.
             */
            private double BeApartFromMetro;
            /**
             * Both this flag and IsTvHouse are false until set.
             */
            private boolean IsVrHouse;
            private boolean IsTvHouse;
            /**
             * Typed with the nested class declared inside EsfListBean, so both record types share
             * one tag class.
             */
            private List<EsfListBean.MarkNameAndColorBean> MarkNameAndColor;

            /**
             * The getter name drops the "Is" prefix of the field, so the JavaBeans property it
             * exposes is "vrHouse".
             */
            public boolean isVrHouse() {
                return IsVrHouse;
            }

            /**
             * Returns this bean rather than void so calls can be chained, for example
             * bean.setVrHouse(true).setTvHouse(false). Tools that recognise only void setters will
             * not treat it as the writer of a property.
             */
            public CzfListBean setVrHouse(boolean vrHouse) {
                IsVrHouse = vrHouse;
                return this;
            }

            public boolean isTvHouse() {
                return IsTvHouse;
            }

            /**
             * Chains the same way as setVrHouse and returns this bean.
             */
            public CzfListBean setTvHouse(boolean tvHouse) {
                IsTvHouse = tvHouse;
                return this;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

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

            public int getOrientation() {
                return Orientation;
            }

            public void setOrientation(int Orientation) {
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

            /**
             * A single string kept apart from the MarkNameAndColor list; neither is built from the
             * other.
             */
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

            /**
             * This counter and ClickIPNum are independent; nothing checks that one is no larger
             * than the other.
             */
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

            /**
             * Kept apart from SeeNum; no relation between the two counts is enforced here.
             */
            public int getSeeSevenNum() {
                return SeeSevenNum;
            }

            public void setSeeSevenNum(int SeeSevenNum) {
                this.SeeSevenNum = SeeSevenNum;
            }

            public Object getSeeState() {
                return SeeState;
            }

            public void setSeeState(Object SeeState) {
                this.SeeState = SeeState;
            }

            /**
             * Present only on this record type; EsfListBean has no matching field.
             */
            public int getRentalMode() {
                return RentalMode;
            }

            public void setRentalMode(int RentalMode) {
                this.RentalMode = RentalMode;
            }

            public int getHouseState() {
                return HouseState;
            }

            public void setHouseState(int HouseState) {
                this.HouseState = HouseState;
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

            /**
             * Held as free text and present only on this record type.
             */
            public String getPayment() {
                return Payment;
            }

            public void setPayment(String Payment) {
                this.Payment = Payment;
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

            public Object getGateWidth() {
                return GateWidth;
            }

            public void setGateWidth(Object GateWidth) {
                this.GateWidth = GateWidth;
            }

            public Object getDepth() {
                return Depth;
            }

            public void setDepth(Object Depth) {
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

            public int getCityID() {
                return CityID;
            }

            public void setCityID(int CityID) {
                this.CityID = CityID;
            }

            /**
             * Held as a string while HasElevator is an int; neither is derived from the other.
             */
            public String getLadderHouseholds() {
                return LadderHouseholds;
            }

            public void setLadderHouseholds(String LadderHouseholds) {
                this.LadderHouseholds = LadderHouseholds;
            }

            public int getHasElevator() {
                return HasElevator;
            }

            public void setHasElevator(int HasElevator) {
                this.HasElevator = HasElevator;
            }

            /**
             * Present only on this record type, held as free text.
             */
            public String getFurniture() {
                return Furniture;
            }

            public void setFurniture(String Furniture) {
                this.Furniture = Furniture;
            }

            /**
             * Held as given; no format check is made on the stored text.
             */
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

            /**
             * Returns Object, so a caller needing text must check the runtime type first.
             */
            public Object getPurposeTypeName() {
                return PurposeTypeName;
            }

            public void setPurposeTypeName(Object PurposeTypeName) {
                this.PurposeTypeName = PurposeTypeName;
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

            public Object getSiteName() {
                return SiteName;
            }

            public void setSiteName(Object SiteName) {
                this.SiteName = SiteName;
            }

            public Object getDecorateName() {
                return DecorateName;
            }

            public void setDecorateName(Object DecorateName) {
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

            public double getAvgPrice() {
                return AvgPrice;
            }

            public void setAvgPrice(double AvgPrice) {
                this.AvgPrice = AvgPrice;
            }

            public String getOrientationName() {
                return OrientationName;
            }

            public void setOrientationName(String OrientationName) {
                this.OrientationName = OrientationName;
            }

            public int getPurposeTypeSearch() {
                return PurposeTypeSearch;
            }

            public void setPurposeTypeSearch(int PurposeTypeSearch) {
                this.PurposeTypeSearch = PurposeTypeSearch;
            }

            public double getBeApartFromMetro() {
                return BeApartFromMetro;
            }

            public void setBeApartFromMetro(double BeApartFromMetro) {
                this.BeApartFromMetro = BeApartFromMetro;
            }


            /**
             * Maps null to "": whether the unit was never set or set to null, the result is "",
             * and any other string comes back unchanged. Callers can append it without a null
             * check but cannot tell an unset unit from an empty one.
             */
            public String getPriceUnit() {
                return PriceUnit == null ? "" : PriceUnit;
            }

            /**
             * Stores null as given; the empty-string replacement happens only when reading.
             * Returns this bean so it can be chained with setVrHouse and setTvHouse.
             */
            public CzfListBean setPriceUnit(String priceUnit) {
                PriceUnit = priceUnit;
                return this;
            }

            /**
             * Unlike getPriceUnit this has no substitution, so it returns null when the list was
             * never set.
             */
            public List<EsfListBean.MarkNameAndColorBean> getMarkNameAndColor() {
                return MarkNameAndColor;
            }

            /**
             * Keeps the caller's own list instance.
             */
            public void setMarkNameAndColor(List<EsfListBean.MarkNameAndColorBean> MarkNameAndColor) {
                this.MarkNameAndColor = MarkNameAndColor;
            }
        }

        /**
         * One record of the EsfList. Compared with CzfListBean it types SysCode as String and
         * GateWidth and Depth as double, and adds IsRecommend, HouseWeightSource, HasRoomParts,
         * LastDealTime, ProduceEvidence, PropertyRights, HasLoan, ListedTime, HouseVRUrl,
         * UnitPrice, _housevrurl, EnterprisePhone and ExtensionNumber. It also declares
         * MarkNameAndColorBean, which CzfListBean reuses.
         */
        public static class EsfListBean {

            private int ID;
            /**
             * A String here, unlike the Object-typed SysCode in CzfListBean.
             */
            private String SysCode;
            private int BuildingID;
            private String Title;
            private double Price;
            private int PriceRangeID;
            private String ImageUrl;
            private String PriceUnit;
            private double ProducingArea;
            private int AreaRangeID;
            private int CountT;
            private int CountF;
            private int CountW;
            private int Orientation;
            private int DecorateTypeID;
            private int SumFloor;
            private int FloorNum;
            private String MarkName;
            private int AgentID;
            private int ClickNum;
            private int ClickIPNum;
            private int FollowNum;
            private int ImgNum;
            private int SeeNum;
            private int SeeSevenNum;
            private Object SeeState;
            private int HouseState;
            /**
             * An int flag, 0 by default; any integer is stored as given.
             */
            private int IsRecommend;
            private String LastEditDate;
            private String CreatDate;
            private int PurposeType;
            private int IsEntrust;
            private int ImgQualified;
            private int IsCheck;
            private int IsShow;
            /**
             * Primitive double, so it and Depth read 0.0 when unset rather than null as in
             * CzfListBean.
             */
            private double GateWidth;
            private double Depth;
            private String CertificationID;
            private String Description;
            private int HouseWeightSource;
            private int CityID;
            private int HasRoomParts;
            private String LadderHouseholds;
            /**
             * This field and ProduceEvidence are typed Object, so their runtime type depends on
             * what was stored.
             */
            private Object LastDealTime;
            private Object ProduceEvidence;
            private String PropertyRights;
            /**
             * An int rather than a boolean; values other than 0 and 1 are kept as given.
             */
            private int HasLoan;
            private int HasElevator;
            private String ListedTime;
            private String Mobile;
            /**
             * This field and _housevrurl further down are two separate strings with separate
             * accessors; setting one leaves the other unchanged, so callers must pick which one to
             * read.
             */
            private String HouseVRUrl;
            private int AreaID;
            private int ShangQuanID;
            private String BuildingName;
            private Object PurposeTypeName;
            /**
             * Not computed from Price, ProducingArea or AvgPrice; each of these is stored and read
             * on its own.
             */
            private double UnitPrice;
            private String AreaName;
            private String ShangQuanName;
            private String MetroName;
            private Object SiteName;
            private Object DecorateName;
            private String LouCengStr;
            private String CreateDateStr;
            private String LastEditDateStr;
            private double AvgPrice;
            private String OrientationName;
            private int PurposeTypeSearch;
            private double BeApartFromMetro;
            private String _housevrurl;
            /**
             * Read through getIsVrHouse and written through setIsVrHouse, unlike CzfListBean,
             * which uses isVrHouse and a chaining setVrHouse; code handling both record types has
             * to call the matching name on each.
             */
            private boolean IsVrHouse;
            private boolean IsTvHouse;
            /**
             * This field and ExtensionNumber are typed Object and null until set.
             */
            private Object EnterprisePhone;
            private Object ExtensionNumber;
            /**
             * Typed with the nested class below, the same element type that CzfListBean's list
             * uses.
             */
            private List<MarkNameAndColorBean> MarkNameAndColor;

            public boolean isTvHouse() {
                return IsTvHouse;
            }

            /**
             * Returns this bean so calls can be chained, as in CzfListBean.
             */
            public EsfListBean setTvHouse(boolean tvHouse) {
                IsTvHouse = tvHouse;
                return this;
            }

            /**
             * Same rule as in CzfListBean: a null unit reads back as "", any other string
             * unchanged.
             */
            public String getPriceUnit() {
                return PriceUnit == null ? "" : PriceUnit;
            }

            /**
             * Stores null as given and returns this bean for chaining; the null check happens only
             * in the getter.
             */
            public EsfListBean setPriceUnit(String priceUnit) {
                PriceUnit = priceUnit;
                return this;
            }

            /**
             * The accessor keeps the field's leading underscore, so under the JavaBeans naming
             * rules the property it exposes is "_housevrurl", distinct from "houseVRUrl".
             */
            public String get_housevrurl() {
                return _housevrurl;
            }

            public void set_housevrurl(String _housevrurl) {
                this._housevrurl = _housevrurl;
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

            public int getOrientation() {
                return Orientation;
            }

            public void setOrientation(int Orientation) {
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

            public Object getSeeState() {
                return SeeState;
            }

            public void setSeeState(Object SeeState) {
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

            /**
             * Returns 0.0 when never set, because the field is a primitive double.
             */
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

            public Object getLastDealTime() {
                return LastDealTime;
            }

            public void setLastDealTime(Object LastDealTime) {
                this.LastDealTime = LastDealTime;
            }

            public Object getProduceEvidence() {
                return ProduceEvidence;
            }

            public void setProduceEvidence(Object ProduceEvidence) {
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

            public int getHasElevator() {
                return HasElevator;
            }

            public void setHasElevator(int HasElevator) {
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

            /**
             * Returns null when unset; it does not fall back to _housevrurl.
             */
            public String getHouseVRUrl() {
                return HouseVRUrl;
            }

            public void setHouseVRUrl(String HouseVRUrl) {
                this.HouseVRUrl = HouseVRUrl;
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

            public Object getPurposeTypeName() {
                return PurposeTypeName;
            }

            public void setPurposeTypeName(Object PurposeTypeName) {
                this.PurposeTypeName = PurposeTypeName;
            }

            /**
             * Returns the stored value only; nothing here divides Price by ProducingArea to
             * produce it.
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

            public Object getSiteName() {
                return SiteName;
            }

            public void setSiteName(Object SiteName) {
                this.SiteName = SiteName;
            }

            public Object getDecorateName() {
                return DecorateName;
            }

            public void setDecorateName(Object DecorateName) {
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

            public double getAvgPrice() {
                return AvgPrice;
            }

            public void setAvgPrice(double AvgPrice) {
                this.AvgPrice = AvgPrice;
            }

            public String getOrientationName() {
                return OrientationName;
            }

            public void setOrientationName(String OrientationName) {
                this.OrientationName = OrientationName;
            }


            /**
             * Because of the "get" prefix plus the field's own "Is", the JavaBeans property this
             * exposes is named "isVrHouse", unlike the "vrHouse" property of CzfListBean.
             */
            public boolean getIsVrHouse() {
                return IsVrHouse;
            }

            /**
             * Returns void, so it cannot be chained, unlike setTvHouse and setPriceUnit in this
             * same class.
             */
            public void setIsVrHouse(boolean IsVrHouse) {
                this.IsVrHouse = IsVrHouse;
            }

            public int getPurposeTypeSearch() {
                return PurposeTypeSearch;
            }

            /**
             * The lower-case parameter name differs from the field, so the plain assignment
             * reaches the field without this.
             */
            public void setPurposeTypeSearch(int purposeTypeSearch) {
                PurposeTypeSearch = purposeTypeSearch;
            }

            /**
             * Returns Object, so callers must check the runtime type before using it as text or a
             * number.
             */
            public Object getEnterprisePhone() {
                return EnterprisePhone;
            }

            public void setEnterprisePhone(Object EnterprisePhone) {
                this.EnterprisePhone = EnterprisePhone;
            }

            public Object getExtensionNumber() {
                return ExtensionNumber;
            }

            public void setExtensionNumber(Object ExtensionNumber) {
                this.ExtensionNumber = ExtensionNumber;
            }

            public double getBeApartFromMetro() {
                return BeApartFromMetro;
            }

            public void setBeApartFromMetro(double BeApartFromMetro) {
                this.BeApartFromMetro = BeApartFromMetro;
            }

            /**
             * Returns null when never set; there is no empty-list fallback.
             */
            public List<MarkNameAndColorBean> getMarkNameAndColor() {
                return MarkNameAndColor;
            }

            /**
             * Keeps the caller's own list instance; later changes to that list show through the
             * getter.
             */
            public void setMarkNameAndColor(List<MarkNameAndColorBean> MarkNameAndColor) {
                this.MarkNameAndColor = MarkNameAndColor;
            }

            /**
             * One tag entry with a name and two colour strings; it is the element type of both
             * record types' MarkNameAndColor lists, so changing it affects both.
             */
            public static class MarkNameAndColorBean {
                private String Name;

                /**
                 * Held as plain text; nothing here parses or checks the colour format, and the
                 * same holds for Color below.
                 */
                private String BgColor;

                private String Color;

                public String getName() {
                    return Name;
                }

                /**
                 * The parameter name differs from the field by case only, so the assignment needs
                 * no this.
                 */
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

                /**
                 * Stores the text as given, including null.
                 */
                public void setColor(String color) {
                    Color = color;
                }
            }
        }
    }
}
