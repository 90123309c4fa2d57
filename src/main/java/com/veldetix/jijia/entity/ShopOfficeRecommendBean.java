/*
 * Holds a recommendation response as plain data: ShopOfficeRecommendBean wraps Code, Success, Msg
 * and Errors around a list of DataBean groups. Each DataBean pairs one KeyBean, naming a parameter
 * by ParamID and ParamName and carrying a selection flag, with a list of ValueBean entries that
 * hold each item's attributes. The accessors store and return values as given, with no validation
 * and no derived values. None of these four classes implements Serializable, so passing them to
 * Java object serialization throws NotSerializableException.
 */
package com.veldetix.jijia.entity;

import java.util.List;

/**
 * 商铺写字楼 推荐房源
 */

public class ShopOfficeRecommendBean {

    /**
     * Code and Success are primitives and read as 0 and false before their setters run.
     */
    private int Code;
    private boolean Success;
    private String Msg;
    private String Errors;
    /**
     * Data is null until set, and getData returns the stored list itself, not a copy, so changes
     * made through it show up in this bean.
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

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * Each group ties one Key to its Value list. Nothing enforces a non-null Key or a non-empty
     * Value, so callers must handle both being absent.
     */
    public static class DataBean {

        private KeyBean Key;
        private List<ValueBean> Value;

        public KeyBean getKey() {
            return Key;
        }

        public void setKey(KeyBean Key) {
            this.Key = Key;
        }

        public List<ValueBean> getValue() {
            return Value;
        }

        public void setValue(List<ValueBean> Value) {
            this.Value = Value;
        }

        /**
         * Unlike every other field here, isSelect starts with a lowercase letter. Its getter is
         * isSelect() and its setter returns this, while the ParamID and ParamName setters return
         * void.
         */
        public static class KeyBean {

            /**
             * The flag defaults to false. A field and a method can both be named isSelect because
             * Java keeps fields and methods in separate namespaces.
             */
            private boolean isSelect;
            private int ParamID;
            private String ParamName;

            public boolean isSelect() {
                return isSelect;
            }

            /**
             * Returning this allows calls such as key.setSelect(true).getParamID() in one
             * expression.
             */
            public KeyBean setSelect(boolean select) {
                isSelect = select;
                return this;
            }

            public int getParamID() {
                return ParamID;
            }

            public void setParamID(int ParamID) {
                this.ParamID = ParamID;
            }

            public String getParamName() {
                return ParamName;
            }

            public void setParamName(String ParamName) {
                this.ParamName = ParamName;
            }
        }

        /**
         * Several fields here are typed Object: DecorateTypeName, OrientationName,
         * PurposeTypeName, ListedTime, HouseVRUrl, BuildingLowAgent, SysAgentCode and SysCode.
         * Their getters return whatever was stored, so callers must cast or call toString, and a
         * wrong cast throws ClassCastException.
         */
        public static class ValueBean {

            private int ID;
            private String CertificationID;
            private String Title;
            private String ImageUrl;
            private String AreaName;
            private String ShangQuanName;
            private String MarkName;
            private String MetroSiteName;
            /**
             * DecorateTypeID, Orientation and PurposeType are ints kept beside their Object-typed
             * name fields. Nothing here keeps each pair consistent.
             */
            private int DecorateTypeID;
            private Object DecorateTypeName;
            private int Orientation;
            private Object OrientationName;
            /**
             * FloorNum and SumFloor are independent ints. Nothing checks that FloorNum stays
             * within SumFloor, and both read as 0 when unset.
             */
            private int FloorNum;
            private int SumFloor;
            private int PurposeType;
            private Object PurposeTypeName;
            /**
             * CompletionDate is an int while CompletionDateStr, ListedTimeStr and LastEditDateStr
             * are Strings. None of them is derived from another.
             */
            private int CompletionDate;
            private String CompletionDateStr;
            private Object ListedTime;
            private String ListedTimeStr;
            private String HasElevator;
            private String LadderHouseholds;
            private String LastEditDate;
            private String LastEditDateStr;
            private int CompletionValue;
            private String LouCengStr;
            private int IsMap;
            private String PriceUnit;
            private String RentTypeName;
            /**
             * AvgPrice is a bare double, and its unit text lives separately in AvgPriceUnit; the
             * class never combines the two.
             */
            private double AvgPrice;
            private String AvgPriceUnit;
            /**
             * Unset coordinates read as 0.0, 0.0, which cannot be told apart from a real point
             * there.
             */
            private double Longitude;
            private double Latitude;
            private String XQAddress;
            private int HouseState;
            private Object HouseVRUrl;
            /**
             * IsVrHouse has two accessor pairs that share this one field. After setVrHouse(true),
             * isIsVrHouse() also returns true.
             */
            private boolean IsVrHouse;
            private boolean IsFollow;
            private Object BuildingLowAgent;
            private int AgentID;
            private Object SysAgentCode;
            private int BuildingID;
            private double ProducingArea;
            private int HouseType;
            private Object SysCode;
            private String BuildingName;
            /**
             * Price, UnitPrice and ProducingArea are stored independently, so UnitPrice is not
             * recalculated when Price or ProducingArea changes.
             */
            private double Price;
            private double UnitPrice;
            private String UnitPriceUnit;
            /**
             * CountF, CountT and CountW are plain ints with no range check. They read as 0 when
             * unset.
             */
            private int CountF;
            private int CountT;
            private int CountW;
            /**
             * IsTvHouse has only the fluent pair isTvHouse and setTvHouse, unlike IsVrHouse, which
             * also has a void-returning pair.
             */
            private boolean IsTvHouse;
            /**
             * The wildcard element type means reading an element yields Object, and the setter
             * accepts a list of any element type.
             */
            private List<?> MarkNameAndColor;

            public boolean isVrHouse() {
                return IsVrHouse;
            }

            /**
             * Returns this so it can be chained. It writes the same field as setIsVrHouse, which
             * returns void.
             */
            public ValueBean setVrHouse(boolean vrHouse) {
                IsVrHouse = vrHouse;
                return this;
            }

            public boolean isTvHouse() {
                return IsTvHouse;
            }

            public ValueBean setTvHouse(boolean tvHouse) {
                IsTvHouse = tvHouse;
                return this;
            }

            /**
             * SysCode is an Object here but a String in HouseInfoBean, so copying it across needs
             * an explicit cast or conversion.
             */
            public Object getSysCode() {
                return SysCode;
            }

            public void setSysCode(Object SysCode) {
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

            public String getUnitPriceUnit() {
                return UnitPriceUnit;
            }

            public void setUnitPriceUnit(String UnitPriceUnit) {
                this.UnitPriceUnit = UnitPriceUnit;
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

            public String getMarkName() {
                return MarkName;
            }

            public void setMarkName(String MarkName) {
                this.MarkName = MarkName;
            }

            public String getMetroSiteName() {
                return MetroSiteName;
            }

            public void setMetroSiteName(String MetroSiteName) {
                this.MetroSiteName = MetroSiteName;
            }

            public int getDecorateTypeID() {
                return DecorateTypeID;
            }

            public void setDecorateTypeID(int DecorateTypeID) {
                this.DecorateTypeID = DecorateTypeID;
            }

            public Object getDecorateTypeName() {
                return DecorateTypeName;
            }

            public void setDecorateTypeName(Object DecorateTypeName) {
                this.DecorateTypeName = DecorateTypeName;
            }

            public int getOrientation() {
                return Orientation;
            }

            public void setOrientation(int Orientation) {
                this.Orientation = Orientation;
            }

            public Object getOrientationName() {
                return OrientationName;
            }

            public void setOrientationName(Object OrientationName) {
                this.OrientationName = OrientationName;
            }

            public int getFloorNum() {
                return FloorNum;
            }

            public void setFloorNum(int FloorNum) {
                this.FloorNum = FloorNum;
            }

            public int getSumFloor() {
                return SumFloor;
            }

            public void setSumFloor(int SumFloor) {
                this.SumFloor = SumFloor;
            }

            public int getPurposeType() {
                return PurposeType;
            }

            public void setPurposeType(int PurposeType) {
                this.PurposeType = PurposeType;
            }

            public Object getPurposeTypeName() {
                return PurposeTypeName;
            }

            public void setPurposeTypeName(Object PurposeTypeName) {
                this.PurposeTypeName = PurposeTypeName;
            }

            public int getCompletionDate() {
                return CompletionDate;
            }

            public void setCompletionDate(int CompletionDate) {
                this.CompletionDate = CompletionDate;
            }

            public String getCompletionDateStr() {
                return CompletionDateStr;
            }

            public void setCompletionDateStr(String CompletionDateStr) {
                this.CompletionDateStr = CompletionDateStr;
            }

            public Object getListedTime() {
                return ListedTime;
            }

            public void setListedTime(Object ListedTime) {
                this.ListedTime = ListedTime;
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

            public String getLastEditDate() {
                return LastEditDate;
            }

            public void setLastEditDate(String LastEditDate) {
                this.LastEditDate = LastEditDate;
            }

            public String getLastEditDateStr() {
                return LastEditDateStr;
            }

            public void setLastEditDateStr(String LastEditDateStr) {
                this.LastEditDateStr = LastEditDateStr;
            }

            public int getCompletionValue() {
                return CompletionValue;
            }

            public void setCompletionValue(int CompletionValue) {
                this.CompletionValue = CompletionValue;
            }

            public String getLouCengStr() {
                return LouCengStr;
            }

            public void setLouCengStr(String LouCengStr) {
                this.LouCengStr = LouCengStr;
            }

            public int getIsMap() {
                return IsMap;
            }

            public void setIsMap(int IsMap) {
                this.IsMap = IsMap;
            }

            public String getPriceUnit() {
                return PriceUnit;
            }

            public void setPriceUnit(String priceUnit) {
                PriceUnit = priceUnit;
            }

            public String getRentTypeName() {
                return RentTypeName;
            }

            public void setRentTypeName(String RentTypeName) {
                this.RentTypeName = RentTypeName;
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
             * HouseVRUrl is an Object and has no null substitution, whereas HouseInfoBean's String
             * version returns "" for null.
             */
            public Object getHouseVRUrl() {
                return HouseVRUrl;
            }

            public void setHouseVRUrl(Object HouseVRUrl) {
                this.HouseVRUrl = HouseVRUrl;
            }

            /**
             * This reads the same field as isVrHouse(). The second pair exists only as an
             * alternative accessor name and holds no separate state.
             */
            public boolean isIsVrHouse() {
                return IsVrHouse;
            }

            public void setIsVrHouse(boolean IsVrHouse) {
                this.IsVrHouse = IsVrHouse;
            }

            /**
             * IsFollow defaults to false and has only this isIsFollow and setIsFollow pair.
             */
            public boolean isIsFollow() {
                return IsFollow;
            }

            public void setIsFollow(boolean IsFollow) {
                this.IsFollow = IsFollow;
            }

            public Object getBuildingLowAgent() {
                return BuildingLowAgent;
            }

            public void setBuildingLowAgent(Object BuildingLowAgent) {
                this.BuildingLowAgent = BuildingLowAgent;
            }

            public int getAgentID() {
                return AgentID;
            }

            public void setAgentID(int AgentID) {
                this.AgentID = AgentID;
            }

            public Object getSysAgentCode() {
                return SysAgentCode;
            }

            public void setSysAgentCode(Object SysAgentCode) {
                this.SysAgentCode = SysAgentCode;
            }


            /**
             * Returns the stored list itself, not a copy, so removing elements through it changes
             * this bean, and it returns null when never set.
             */
            public List<?> getMarkNameAndColor() {
                return MarkNameAndColor;
            }

            public void setMarkNameAndColor(List<?> MarkNameAndColor) {
                this.MarkNameAndColor = MarkNameAndColor;
            }
        }
    }
}
