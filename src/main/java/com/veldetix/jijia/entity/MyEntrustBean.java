/*
 * Holds a result envelope and its list of records as plain mutable fields that are filled and read
 * through getters and setters. The outer object carries a numeric code, a success flag, a message,
 * an error string and a list of DataBean rows. Each DataBean is a flat record of ids, names,
 * counts, prices, dates, agent contact details and state codes. No method computes one field from
 * another, so every value, including the text forms of numbers, must be set by whoever fills the
 * object. Some string getters turn null into an empty string and some setters return the row for
 * chaining, while the rest are plain.
 */
package com.veldetix.jijia.entity;

import java.util.List;

public class MyEntrustBean {

    /**
     * Code, Success, Msg and Errors are stored independently and nothing here keeps them
     * consistent. Code stays 0 and Success stays false until set, so a caller must read whichever
     * one it relies on.
     */
    private int Code;
    private boolean Success;
    private String Msg;
    private String Errors;
    /**
     * Stays null until setData is called, so callers must handle null as well as an empty list
     * before iterating.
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

    /**
     * Returns the stored list reference itself, so adding or removing rows through it changes this
     * object's rows.
     */
    public List<DataBean> getData() {
        return Data;
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes to that list show up here.
     */
    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One row of Data. Numeric fields default to 0 or 0.0 and string fields to null until set.
     * Nothing here validates ranges or ties one field to another.
     */
    public static class DataBean {

        private int ID;
        private int UsersID;
        private String EntrustedNumber;
        private String Contacts;
        private String Mobile;
        private int EntrusteType;
        private int CityID;
        private int AreaID;
        private int ShangQuanID;
        private int BuildingID;
        private String BuildingName;
        private String BuildingAddress;
        private String Title;
        /**
         * Price and PriceStr are stored apart. setPrice does not update PriceStr, nor the reverse,
         * so a reader of PriceStr can see text that disagrees with Price unless both are set
         * together.
         */
        private double Price;
        private String PriceStr;
        /**
         * Same split as Price: ProducingAreaStr is never derived from ProducingArea, and each must
         * be set on its own.
         */
        private double ProducingArea;
        private String ProducingAreaStr;
        private int CountF;
        private int CountT;
        private int CountW;
        private int SumFloor;
        private int FloorNum;
        private int DecorateTypeID;
        private int SourceType;
        private int IsDel;
        /**
         * CreatDate and CreateDateStr are separate strings with no conversion between them. Either
         * may be null, and their getters return null rather than "".
         */
        private String CreatDate;
        private int HouseState;
        private String SysCode;
        private String InputDate;
        private String SysAgentID;
        private int Ishandle;
        private int AuditStatus;
        private String AuditOpinion;
        private String Contents;
        private String LineContents;
        private String CreateDateStr;
        /**
         * Same split again: getUnitPrice gives 0.0 when unset, while getUnitPriceStr gives "", and
         * neither setter touches the other field.
         */
        private double UnitPrice;
        private String UnitPriceStr;
        private int DemandType;
        private int EntrusteAndDemandType;
        private int CountMonth;
        private int CountTotal;
        private int AgentID;
        private String EnterprisePhone;
        private String ExtensionNumber;
        private String AgentMobile;
        private String ImageUrl;
        private String AgentName;
        /**
         * messno and MessNo are two distinct fields whose names differ only in case. getMessno and
         * setMessno touch this one, while getMessNo and setMessNo touch the other. A value written
         * through one pair is never seen through the other pair.
         */
        private int messno;
        private int MessNo;
        private int HouseID;
        private String HouseStateDesc;
        /**
         * Stored as a String, with no link to the int ReallyState declared further down. Setting
         * one leaves the other unchanged.
         */
        private String IsReally;
        private String HuXingDesc;//户型描述
        private String ShangQuanName;
        private String AreaName;

        private String StoreName;
        private int StoreID;

        private int PurposeType;//房源用途
        /**
         * A separate string that is not derived from PurposeType. Changing the int does not
         * refresh this name.
         */
        private String PurposeTypeName;

        public int getPurposeType() {
            return PurposeType;
        }

        /**
         * Returns this so that fluent setters chain, for example
         * row.setPurposeType(x).setPurposeTypeName(name).setTitle(t). The void setters lower down
         * cannot start or continue such a chain.
         */
        public DataBean setPurposeType(int purposeType) {
            PurposeType = purposeType;
            return this;
        }

        public String getPurposeTypeName() {
            return PurposeTypeName;
        }

        public DataBean setPurposeTypeName(String purposeTypeName) {
            PurposeTypeName = purposeTypeName;
            return this;
        }

        /**
         * Declared beside its accessors. Unlike getImageUrl, which can return null,
         * getHouseImageUrl never does.
         */
        private String HouseImageUrl;
        public String getHouseImageUrl() {
            // Null becomes "", so callers can measure or display the value without a null check.
            // The catch is that an unset value and an empty value look the same.
            return HouseImageUrl == null ? "" : HouseImageUrl;
        }

        public DataBean setHouseImageUrl(String houseImageUrl) {
            HouseImageUrl = houseImageUrl;
            return this;
        }

        private String OrientationName;//朝向名称
        public String getOrientationName() {
            // Same null-to-empty rule as getHouseImageUrl, so an unset orientation reads as "".
            return OrientationName == null ? "" : OrientationName;
        }

        public DataBean setOrientationName(String orientationName) {
            OrientationName = orientationName;
            return this;
        }

        private String DecorateName;//装修程度名称
        public String getDecorateName() {
            // Same null-to-empty rule, so an unset decoration name reads as "".
            return DecorateName == null ? "" : DecorateName;
        }

        public DataBean setDecorateName(String decorateName) {
            DecorateName = decorateName;
            return this;
        }

        /**
         * Returns "" when unset, even though getUnitPrice returns 0.0 then. An empty string, not
         * "0", therefore marks missing text.
         */
        public String getUnitPriceStr() {
            return UnitPriceStr == null ? "" : UnitPriceStr;
        }

        public DataBean setUnitPriceStr(String unitPriceStr) {
            UnitPriceStr = unitPriceStr;
            return this;
        }

        public double getUnitPrice() {
            return UnitPrice;
        }

        public DataBean setUnitPrice(double unitPrice) {
            UnitPrice = unitPrice;
            return this;
        }

        private String HouseSysCode;
        public String getHouseSysCode() {
            // Null-to-empty like the getters above. This value is independent of SysCode, whose
            // getter can return null.
            return HouseSysCode == null ? "" : HouseSysCode;
        }

        public DataBean setHouseSysCode(String houseSysCode) {
            HouseSysCode = houseSysCode;
            return this;
        }

        public String getTitle() {
            // Uses the null-to-empty rule, while getBuildingName and getBuildingAddress below
            // return null when unset.
            return Title == null ? "" : Title;
        }

        public DataBean setTitle(String title) {
            Title = title;
            return this;
        }

        /**
         * An int kept separate from the String IsReally. No code here converts one into the other.
         */
        private int ReallyState;

        public int getReallyState() {
            return ReallyState;
        }

        public DataBean setReallyState(int reallyState) {
            ReallyState = reallyState;
            return this;
        }

        public int getHouseID() {
            // Returns 0 when unset, so 0 cannot be told apart from a value explicitly set to 0.
            return HouseID;
        }

        public DataBean setHouseID(int houseID) {
            HouseID = houseID;
            return this;
        }

        public String getHouseStateDesc() {
            // Kept apart from the int HouseState. This getter yields "" instead of null, while
            // getHouseState yields 0 when unset.
            return HouseStateDesc == null ? "" : HouseStateDesc;
        }

        public DataBean setHouseStateDesc(String houseStateDesc) {
            HouseStateDesc = houseStateDesc;
            return this;
        }

        public String getIsReally() {
            // Null becomes "", so an unset IsReally and one set to "" read the same.
            return IsReally == null ? "" : IsReally;
        }

        public DataBean setIsReally(String isReally) {
            IsReally = isReally;
            return this;
        }

        public String getHuXingDesc() {
            // Null becomes "", so text built from this value never contains the word null.
            return HuXingDesc == null ? "" : HuXingDesc;
        }

        /**
         * Unlike the fluent setters above, returns void, so it ends any chain started with them.
         */
        public void setHuXingDesc(String huXingDesc) {
            HuXingDesc = huXingDesc;
        }

        public int getMessno() {
            // Reads the lower-case messno field only, never MessNo.
            return messno;
        }

        /**
         * Writes only messno. getMessNo still returns whatever MessNo holds.
         */
        public void setMessno(int messno) {
            this.messno = messno;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getUsersID() {
            return UsersID;
        }

        public void setUsersID(int UsersID) {
            this.UsersID = UsersID;
        }

        /**
         * Returns the raw field. This getter and the other plain string getters below can yield
         * null for values never set.
         */
        public String getContacts() {
            return Contacts;
        }

        public void setContacts(String Contacts) {
            this.Contacts = Contacts;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public int getEntrusteType() {
            return EntrusteType;
        }

        public void setEntrusteType(int EntrusteType) {
            this.EntrusteType = EntrusteType;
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

        public int getBuildingID() {
            return BuildingID;
        }

        public void setBuildingID(int BuildingID) {
            this.BuildingID = BuildingID;
        }

        public String getBuildingName() {
            // May return null, unlike getTitle, so callers must check before using the name.
            return BuildingName;
        }

        public void setBuildingName(String BuildingName) {
            this.BuildingName = BuildingName;
        }

        public String getBuildingAddress() {
            // May return null when the address was never set.
            return BuildingAddress;
        }

        public void setBuildingAddress(String BuildingAddress) {
            this.BuildingAddress = BuildingAddress;
        }

        public double getPrice() {
            return Price;
        }

        public void setPrice(double Price) {
            this.Price = Price;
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

        public int getDecorateTypeID() {
            return DecorateTypeID;
        }

        public void setDecorateTypeID(int DecorateTypeID) {
            this.DecorateTypeID = DecorateTypeID;
        }

        public int getSourceType() {
            return SourceType;
        }

        public void setSourceType(int SourceType) {
            this.SourceType = SourceType;
        }

        public int getIsDel() {
            return IsDel;
        }

        public void setIsDel(int IsDel) {
            this.IsDel = IsDel;
        }

        public String getCreatDate() {
            return CreatDate;
        }

        public void setCreatDate(String CreatDate) {
            this.CreatDate = CreatDate;
        }

        public int getHouseState() {
            return HouseState;
        }

        public void setHouseState(int HouseState) {
            this.HouseState = HouseState;
        }

        public String getSysCode() {
            return SysCode;
        }

        public void setSysCode(String SysCode) {
            this.SysCode = SysCode;
        }

        public String getInputDate() {
            return InputDate;
        }

        public void setInputDate(String InputDate) {
            this.InputDate = InputDate;
        }

        public String getSysAgentID() {
            return SysAgentID;
        }

        public void setSysAgentID(String SysAgentID) {
            this.SysAgentID = SysAgentID;
        }

        public int getIshandle() {
            return Ishandle;
        }

        public void setIshandle(int Ishandle) {
            this.Ishandle = Ishandle;
        }

        public int getAuditStatus() {
            return AuditStatus;
        }

        public void setAuditStatus(int AuditStatus) {
            this.AuditStatus = AuditStatus;
        }

        public String getAuditOpinion() {
            return AuditOpinion;
        }

        public void setAuditOpinion(String AuditOpinion) {
            this.AuditOpinion = AuditOpinion;
        }

        public String getContents() {
            return Contents;
        }

        public void setContents(String Contents) {
            this.Contents = Contents;
        }

        public String getLineContents() {
            return LineContents;
        }

        public void setLineContents(String LineContents) {
            this.LineContents = LineContents;
        }

        public int getCityID() {
            return CityID;
        }

        public void setCityID(int CityID) {
            this.CityID = CityID;
        }

        public int getMessNo() {
            // Reads MessNo, which is independent of messno and set only through setMessNo.
            return MessNo;
        }

        public void setMessNo(int MessNo) {
            this.MessNo = MessNo;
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

        public int getEntrusteAndDemandType() {
            return EntrusteAndDemandType;
        }

        public void setEntrusteAndDemandType(int EntrusteAndDemandType) {
            this.EntrusteAndDemandType = EntrusteAndDemandType;
        }

        public int getCountMonth() {
            return CountMonth;
        }

        public void setCountMonth(int CountMonth) {
            this.CountMonth = CountMonth;
        }

        public int getCountTotal() {
            return CountTotal;
        }

        public void setCountTotal(int CountTotal) {
            this.CountTotal = CountTotal;
        }


        public String getEntrustedNumber() {
            return EntrustedNumber;
        }

        public void setEntrustedNumber(String EntrustedNumber) {
            this.EntrustedNumber = EntrustedNumber;
        }

        public String getCreateDateStr() {
            // Not derived from CreatDate. Whatever string was set is returned as it is, possibly
            // null.
            return CreateDateStr;
        }

        public void setCreateDateStr(String CreateDateStr) {
            this.CreateDateStr = CreateDateStr;
        }

        public int getDemandType() {
            return DemandType;
        }

        public void setDemandType(int DemandType) {
            this.DemandType = DemandType;
        }

        public int getAgentID() {
            return AgentID;
        }

        public void setAgentID(int AgentID) {
            this.AgentID = AgentID;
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

        public String getAgentMobile() {
            return AgentMobile;
        }

        public void setAgentMobile(String AgentMobile) {
            this.AgentMobile = AgentMobile;
        }

        public String getImageUrl() {
            // May return null, unlike getHouseImageUrl, which maps null to "".
            return ImageUrl;
        }

        public void setImageUrl(String ImageUrl) {
            this.ImageUrl = ImageUrl;
        }

        public String getAgentName() {
            return AgentName;
        }

        public void setAgentName(String AgentName) {
            this.AgentName = AgentName;
        }

        public int getStoreID() {
            return StoreID;
        }

        public void setStoreID(int storeID) {
            StoreID = storeID;
        }

        public String getStoreName() {
            return StoreName;
        }

        public void setStoreName(String storeName) {
            StoreName = storeName;
        }

        public String getPriceStr() {
            // Returns whatever was set, possibly null, with no formatting applied from Price.
            return PriceStr;
        }

        public void setPriceStr(String priceStr) {
            PriceStr = priceStr;
        }

        public String getProducingAreaStr() {
            // Returns the stored text, possibly null. It is never computed from ProducingArea.
            return ProducingAreaStr;
        }

        public void setProducingAreaStr(String producingAreaStr) {
            ProducingAreaStr = producingAreaStr;
        }
    }
}
