/*
 * Holds the result of a detail request as plain data: ShopOfficeDetailBean wraps a status Code, a
 * Success flag and Msg and Errors strings around one DataBean payload. DataBean groups a follow
 * flag, one HouseInfoBean with the item's attributes, image and complement lists, feature strings,
 * image types and validation info. The image and validation element types are borrowed from
 * HouseDetailsResponseBean.DataBean. There is no logic beyond accessors, except that some
 * HouseInfoBean getters turn a null string into "" and a null VR flag into false. All four classes
 * implement Serializable, so the whole tree can go through Java object serialization.
 */
package com.veldetix.jijia.entity;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java serialization derives one from the class structure.
 * Adding, removing or retyping a field changes that value, and copies serialized before the change
 * then fail to load with InvalidClassException.
 */
public class ShopOfficeDetailBean implements Serializable {

    /**
     * Code and Success are primitives, so an instance whose setters were never called reports 0
     * and false. Those defaults cannot be told apart from an explicit 0 or false.
     */
    private int Code;
    private boolean Success;
    private String Msg;
    /**
     * Data stays null until setData is called, and getData returns it without a guard, so callers
     * must null-check before reading the payload.
     */
    private DataBean Data;
    /**
     * Errors is a single String rather than a list, and like Msg it reads as null until set.
     */
    private String  Errors;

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

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public String getErrors() {
        return Errors;
    }

    public void setErrors(String errors) {
        Errors = errors;
    }

    /**
     * Serializing a DataBean also writes HouseInfo, ValidationInfo and every list element. Any
     * non-null object reached this way must be Serializable, or writeObject throws
     * NotSerializableException.
     */
    public static class DataBean implements Serializable {

        /**
         * IsFollow defaults to false, so an unset flag and an explicit false read the same.
         */
        private boolean IsFollow;
        private HouseInfoBean HouseInfo;
        /**
         * HouseImg and ValidationInfo reuse nested types of HouseDetailsResponseBean.DataBean, so
         * any change to those types changes what this payload holds too.
         */
        private List<HouseDetailsResponseBean.DataBean.HouseImgBean> HouseImg;
        private List<ComplementBean> Complement;
        private List<String> OfficeFeature;
        private List<ImgTypesBean> ImgTypes;
        private HouseDetailsResponseBean.DataBean.ValidationInfoBean ValidationInfo;

        public HouseDetailsResponseBean.DataBean.ValidationInfoBean getValidationInfo() {
            return ValidationInfo;
        }

        /**
         * This is the only DataBean setter that returns this, so it is the only one that can be
         * chained. The other setters return void and end an expression.
         */
        public DataBean setValidationInfo(HouseDetailsResponseBean.DataBean.ValidationInfoBean validationInfo) {
            ValidationInfo = validationInfo;
            return this;
        }

        /**
         * The accessor pair is isIsFollow and setIsFollow, built from the field name IsFollow with
         * its prefix kept, not isFollow.
         */
        public boolean isIsFollow() {
            return IsFollow;
        }

        public void setIsFollow(boolean IsFollow) {
            this.IsFollow = IsFollow;
        }

        public HouseInfoBean getHouseInfo() {
            return HouseInfo;
        }

        public void setHouseInfo(HouseInfoBean HouseInfo) {
            this.HouseInfo = HouseInfo;
        }

        /**
         * Like every list getter in this file, this returns the stored list itself, not a copy,
         * and may return null. Adding to or removing from the returned list changes this bean.
         */
        public List<HouseDetailsResponseBean.DataBean.HouseImgBean> getHouseImg() {
            return HouseImg;
        }

        public void setHouseImg(List<HouseDetailsResponseBean.DataBean.HouseImgBean> HouseImg) {
            this.HouseImg = HouseImg;
        }

        public List<ComplementBean> getComplement() {
            return Complement;
        }

        public void setComplement(List<ComplementBean> Complement) {
            this.Complement = Complement;
        }

        public List<String> getOfficeFeature() {
            return OfficeFeature;
        }

        public void setOfficeFeature(List<String> OfficeFeature) {
            this.OfficeFeature = OfficeFeature;
        }

        public List<ImgTypesBean> getImgTypes() {
            return ImgTypes;
        }

        public void setImgTypes(List<ImgTypesBean> ImgTypes) {
            this.ImgTypes = ImgTypes;
        }


        /**
         * Each complement entry is a flat record of Code, Name, ImgUrl and IsLight. The setters
         * store whatever they receive, with no range or null checks.
         */
        public static class ComplementBean implements Serializable {

            private int Code;
            private String Name;
            private String ImgUrl;
            /**
             * IsLight is an int rather than a boolean, so getIsLight returns the raw number.
             * Callers compare it themselves, and an unset value reads as 0.
             */
            private int IsLight;

            public int getCode() {
                return Code;
            }

            public void setCode(int Code) {
                this.Code = Code;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public String getImgUrl() {
                return ImgUrl;
            }

            public void setImgUrl(String ImgUrl) {
                this.ImgUrl = ImgUrl;
            }

            public int getIsLight() {
                return IsLight;
            }

            public void setIsLight(int IsLight) {
                this.IsLight = IsLight;
            }
        }

        /**
         * Getters for ShareVrImageUrl, HouseVRUrl, UnitPriceUnit, PriceUnit, ShareHouseVRUrl,
         * HouseTVUrl, HouseTvUrl, ShangQuanName, AreaName and ShareUrl return "" in place of null.
         * Every other String getter returns the field as stored, so which group a field belongs to
         * decides whether callers must null-check it.
         */
        public static class HouseInfoBean implements Serializable {

            private int ID;
            private int CityID;
            private String SysCode;
            private String ImageUrl;
            private String Title;
            /**
             * UnitPrice, Price and ProducingArea are stored independently. Nothing here derives
             * one from the others or applies PriceUnit or UnitPriceUnit to them; for example,
             * setting Price to 100 and ProducingArea to 50 leaves UnitPrice at 0.0.
             */
            private double UnitPrice;
            private double Price;
            private double ProducingArea;
            private String XQAddress;
            /**
             * Longitude and Latitude default to 0.0. An instance whose coordinates were never set
             * therefore reads as the point 0.0, 0.0, which cannot be told apart from a real
             * position there.
             */
            private double Longitude;
            private double Latitude;
            /**
             * ListedTime, LastEditDateStr and LouCengStr are kept as plain text with no parsing or
             * format check.
             */
            private String ListedTime;
            private String LastEditDateStr;
            private String LouCengStr;
            private int PurposeType;
            private String PurposeTypeName;
            private String PropertyTypeName;
            private String CurrentSituationName;
            private String DecorateTypeName;
            /**
             * IsWC, IsCanteen and IsDorm are Strings despite their prefix. Their getters return
             * the stored text with no boolean conversion, so callers compare the text themselves.
             */
            private String IsWC;
            private String IsCanteen;
            /**
             * Depth, GateWidth, FloorCount and FloorHeight, like the fee and rate fields below
             * them, are Strings. Any arithmetic on them needs the caller to parse them, and
             * parsing can fail on non-numeric text.
             */
            private String Depth;
            private String GateWidth;
            private String FloorCount;
            private String FloorHeight;
            private String PropertyFee;
            private String PropertyFeeUnit;
            private String Payment;
            private String ElectricCharge;
            private String WaterRate;
            private String AirCondition;
            private String HouseRate;
            private String ElectricPower;
            private String IsDorm;
            private String WorkStation;
            private String OfficeNum;
            private int BuildingCode;
            private String BuildingName;
            private double AvgPrice;
            private String AvgPriceStr;
            private int HouseType;
            /**
             * IsVrHouse is a boxed Boolean so it can hold null. getVrHouse reads null as false:
             * after setVrHouse(null), getVrHouse() returns false.
             */
            private Boolean IsVrHouse;
            private String HouseVRUrl;
            private String UnitPriceUnit;
            private int AreaID;
            private String AreaName;
            private String ShangQuanName;
            private int ShangQuanID;
            private String PriceUnit;
            private String ShareUrl;
            private String ShareHouseVRUrl;
            /**
             * HouseTVUrl and HouseTvUrl are two separate fields whose names differ only in case,
             * each with its own accessors. After setHouseTVUrl("a") on a fresh instance,
             * getHouseTvUrl() still returns "".
             */
            private String HouseTVUrl;
            private String HouseTvUrl;
            private String ShareVrImageUrl;
            private int PriceRangeID;
            private int AreaRangeID;
            /**
             * HouseTVSign starts as "", so its getter returns "" before any set. The setter has no
             * guard, though: setHouseTVSign(null) makes getHouseTVSign() return null.
             */
            private String HouseTVSign = "";

            public String getHouseTVSign() {
                return HouseTVSign;
            }

            public void setHouseTVSign(String houseTVSign) {
                HouseTVSign = houseTVSign;
            }

            /**
             * The return type is Boolean, but the conditional unboxes a non-null value and
             * substitutes false for null, so this never returns null.
             */
            public Boolean getVrHouse() {
                return IsVrHouse == null ? false : IsVrHouse;
            }

            public String getShareVrImageUrl() {
                return ShareVrImageUrl == null ? "" : ShareVrImageUrl;
            }

            /**
             * Setters that return this allow chains such as setShareUrl(a).setAreaName(b). Setters
             * returning void, such as setShangQuanID and setID, cannot continue a chain.
             */
            public HouseInfoBean setShareVrImageUrl(String shareVrImageUrl) {
                ShareVrImageUrl = shareVrImageUrl;
                return this;
            }

            /**
             * A null argument is stored as is; the substitution of false happens only when
             * getVrHouse reads the field.
             */
            public HouseInfoBean setVrHouse(Boolean vrHouse) {
                IsVrHouse = vrHouse;
                return this;
            }

            public String getHouseVRUrl() {
                return HouseVRUrl == null ? "" : HouseVRUrl;
            }

            public HouseInfoBean setHouseVRUrl(String houseVRUrl) {
                HouseVRUrl = houseVRUrl;
                return this;
            }

            public String getUnitPriceUnit() {
                return UnitPriceUnit == null ? "" : UnitPriceUnit;
            }

            public HouseInfoBean setUnitPriceUnit(String unitPriceUnit) {
                UnitPriceUnit = unitPriceUnit;
                return this;
            }

            public String getPriceUnit() {
                return PriceUnit == null ? "" : PriceUnit;
            }

            public HouseInfoBean setPriceUnit(String priceUnit) {
                PriceUnit = priceUnit;
                return this;
            }

            public String getShareHouseVRUrl() {
                return ShareHouseVRUrl == null ? "" : ShareHouseVRUrl;
            }

            public HouseInfoBean setShareHouseVRUrl(String shareHouseVRUrl) {
                ShareHouseVRUrl = shareHouseVRUrl;
                return this;
            }

            public String getHouseTVUrl() {
                return HouseTVUrl == null ? "" : HouseTVUrl;
            }

            public HouseInfoBean setHouseTVUrl(String houseTVUrl) {
                HouseTVUrl = houseTVUrl;
                return this;
            }

            public String getHouseTvUrl() {
                return HouseTvUrl == null ? "" : HouseTvUrl;
            }

            public HouseInfoBean setHouseTvUrl(String houseTvUrl) {
                HouseTvUrl = houseTvUrl;
                return this;
            }

            /**
             * PriceRangeID, AreaRangeID and AreaID are ints that read as 0 when never set.
             */
            public int getPriceRangeID() {
                return PriceRangeID;
            }

            public HouseInfoBean setPriceRangeID(int priceRangeID) {
                this.PriceRangeID = priceRangeID;
                return this;
            }

            public int getAreaRangeID() {
                return AreaRangeID;
            }

            public HouseInfoBean setAreaRangeID(int areaRangeID) {
                this.AreaRangeID = areaRangeID;
                return this;
            }

            public int getAreaID() {
                return AreaID;
            }

            public HouseInfoBean setAreaID(int areaID) {
                this.AreaID = areaID;
                return this;
            }

            public String getShangQuanName() {
                return ShangQuanName == null ? "" : ShangQuanName;
            }

            public HouseInfoBean setShangQuanName(String shangQuanName) {
                this.ShangQuanName = shangQuanName;
                return this;
            }

            public String getAreaName() {
                return AreaName == null ? "" : AreaName;
            }

            public HouseInfoBean setAreaName(String areaName) {
                this.AreaName = areaName;
                return this;
            }

            public String getShareUrl() {
                return ShareUrl == null ? "" : ShareUrl;
            }

            public HouseInfoBean setShareUrl(String shareUrl) {
                ShareUrl = shareUrl;
                return this;
            }

            public int getShangQuanID() {
                return ShangQuanID;
            }

            /**
             * This setter returns void while setShangQuanName returns this, so the two cannot be
             * chained in either order as one expression.
             */
            public void setShangQuanID(int shangQuanID) {
                this.ShangQuanID = shangQuanID;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public int getCityID() {
                return CityID;
            }

            public void setCityID(int CityID) {
                this.CityID = CityID;
            }

            public String getSysCode() {
                return SysCode;
            }

            public void setSysCode(String SysCode) {
                this.SysCode = SysCode;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            /**
             * UnitPrice is not computed from Price and ProducingArea; setting those leaves this
             * value unchanged.
             */
            public double getUnitPrice() {
                return UnitPrice;
            }

            public void setUnitPrice(double UnitPrice) {
                this.UnitPrice = UnitPrice;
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

            public String getXQAddress() {
                return XQAddress;
            }

            public void setXQAddress(String XQAddress) {
                this.XQAddress = XQAddress;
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

            public String getListedTime() {
                return ListedTime;
            }

            public void setListedTime(String ListedTime) {
                this.ListedTime = ListedTime;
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

            /**
             * PurposeType is a bare int whose text form is kept separately in PurposeTypeName. The
             * class never maps one to the other, so the two can disagree if set separately.
             */
            public int getPurposeType() {
                return PurposeType;
            }

            public void setPurposeType(int PurposeType) {
                this.PurposeType = PurposeType;
            }

            public String getPurposeTypeName() {
                return PurposeTypeName;
            }

            public void setPurposeTypeName(String PurposeTypeName) {
                this.PurposeTypeName = PurposeTypeName;
            }

            public String getPropertyTypeName() {
                return PropertyTypeName;
            }

            public void setPropertyTypeName(String PropertyTypeName) {
                this.PropertyTypeName = PropertyTypeName;
            }

            public String getCurrentSituationName() {
                return CurrentSituationName;
            }

            public void setCurrentSituationName(String CurrentSituationName) {
                this.CurrentSituationName = CurrentSituationName;
            }

            public String getDecorateTypeName() {
                return DecorateTypeName;
            }

            public void setDecorateTypeName(String DecorateTypeName) {
                this.DecorateTypeName = DecorateTypeName;
            }

            public String getIsWC() {
                return IsWC;
            }

            public void setIsWC(String IsWC) {
                this.IsWC = IsWC;
            }

            public String getIsCanteen() {
                return IsCanteen;
            }

            public void setIsCanteen(String IsCanteen) {
                this.IsCanteen = IsCanteen;
            }

            public String getDepth() {
                return Depth;
            }

            public void setDepth(String Depth) {
                this.Depth = Depth;
            }

            public String getGateWidth() {
                return GateWidth;
            }

            public void setGateWidth(String GateWidth) {
                this.GateWidth = GateWidth;
            }

            public String getFloorCount() {
                return FloorCount;
            }

            public void setFloorCount(String FloorCount) {
                this.FloorCount = FloorCount;
            }

            public String getFloorHeight() {
                return FloorHeight;
            }

            public void setFloorHeight(String FloorHeight) {
                this.FloorHeight = FloorHeight;
            }

            public String getPropertyFee() {
                return PropertyFee;
            }

            public void setPropertyFee(String PropertyFee) {
                this.PropertyFee = PropertyFee;
            }

            public String getPropertyFeeUnit() {
                return PropertyFeeUnit;
            }

            public void setPropertyFeeUnit(String PropertyFeeUnit) {
                this.PropertyFeeUnit = PropertyFeeUnit;
            }

            public String getPayment() {
                return Payment;
            }

            public void setPayment(String Payment) {
                this.Payment = Payment;
            }

            public String getElectricCharge() {
                return ElectricCharge;
            }

            public void setElectricCharge(String ElectricCharge) {
                this.ElectricCharge = ElectricCharge;
            }

            public String getWaterRate() {
                return WaterRate;
            }

            public void setWaterRate(String WaterRate) {
                this.WaterRate = WaterRate;
            }

            public String getAirCondition() {
                return AirCondition;
            }

            public void setAirCondition(String AirCondition) {
                this.AirCondition = AirCondition;
            }

            public String getHouseRate() {
                return HouseRate;
            }

            public void setHouseRate(String HouseRate) {
                this.HouseRate = HouseRate;
            }

            public String getElectricPower() {
                return ElectricPower;
            }

            public void setElectricPower(String ElectricPower) {
                this.ElectricPower = ElectricPower;
            }

            public String getIsDorm() {
                return IsDorm;
            }

            public void setIsDorm(String IsDorm) {
                this.IsDorm = IsDorm;
            }

            public String getWorkStation() {
                return WorkStation;
            }

            public void setWorkStation(String WorkStation) {
                this.WorkStation = WorkStation;
            }

            public String getOfficeNum() {
                return OfficeNum;
            }

            public void setOfficeNum(String OfficeNum) {
                this.OfficeNum = OfficeNum;
            }

            public int getBuildingCode() {
                return BuildingCode;
            }

            public void setBuildingCode(int BuildingCode) {
                this.BuildingCode = BuildingCode;
            }

            public String getBuildingName() {
                return BuildingName;
            }

            public void setBuildingName(String BuildingName) {
                this.BuildingName = BuildingName;
            }

            /**
             * AvgPrice and AvgPriceStr are independent. Setting the number does not refresh the
             * string, and the reverse is also true.
             */
            public double getAvgPrice() {
                return AvgPrice;
            }

            public void setAvgPrice(double AvgPrice) {
                this.AvgPrice = AvgPrice;
            }

            public String getAvgPriceStr() {
                return AvgPriceStr;
            }

            public void setAvgPriceStr(String AvgPriceStr) {
                this.AvgPriceStr = AvgPriceStr;
            }

            /**
             * HouseType is a bare int with no named constants in this class, and it reads as 0
             * when unset.
             */
            public int getHouseType() {
                return HouseType;
            }

            public void setHouseType(int HouseType) {
                this.HouseType = HouseType;
            }

        }

    }
}
