/*
 * Holds a parsed house-detail response as a tree of plain beans: an envelope with Code, Success,
 * Msg, Errors and one DataBean, which groups the house, its agent, its building, a nearby listing,
 * image groups, a time-axis entry and validation info. Every type is a static nested class with
 * private fields and accessor pairs, and nothing runs beyond reads and writes. Most String getters
 * turn null into an empty string and several List getters turn null into a new empty list, so
 * callers can read leaf values without null checks. Getters that return a bean return null as is.
 * Most nested setters return this for chaining, while the envelope's setters return void.
 */
package com.veldetix.jijia.entity;

import com.veldetix.jijia.newhouse.entity.FeaturesNameAndColor;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level envelope. All fields start at Java defaults, so an instance whose Success was never
 * set reads as false and one whose Code was never set reads as 0. Its setters return void, so
 * unlike most nested beans they cannot be chained.
 */
public class HouseDetailsResponseBean implements Serializable {

    /**
     * Field names are capitalized and kept exactly as they stand. A mapper that fills these beans
     * by field name depends on that spelling, so renaming a field here would leave the value unset
     * after mapping.
     */
    private int Code;
    private boolean Success;
    /**
     * Msg and Errors are returned without null substitution, unlike most String getters further
     * down, so a caller that prints them must handle null itself.
     */
    private String Msg;
    /**
     * getData returns null when no DataBean was set, so a chain such as getData().getHouseInfo()
     * throws NullPointerException on an envelope without data. Check Success or null before
     * descending.
     */
    private DataBean Data;
    /**
     * Errors is a single String, not a list. Any structure inside it is left to the caller to
     * read.
     */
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

    /**
     * Returns the stored instance itself, so changes made through the returned DataBean are
     * visible to every holder of this envelope.
     */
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

    /**
     * Groups the detail payload. Its bean-typed getters return null for an absent part, while
     * getHouseImg substitutes an empty list. setImgTypes is the only DataBean setter that returns
     * void, so it must come last in a setter chain.
     */
    public static class DataBean implements Serializable {

        /**
         * The field is IsComparison, but the accessors are isComparison and setComparison. Tools
         * that derive property names from accessors therefore see comparison, not IsComparison.
         * The value defaults to false when never set.
         */
        private boolean IsComparison;//是否对比
        /**
         * Same pattern as IsComparison: accessors isFollow and setFollow wrap a field named
         * IsFollow, and an unset value reads as false.
         */
        private boolean IsFollow;//是否收藏
        /**
         * HouseInfo, AgentInfo, BuildInfo and SaleHouseNearClich are independent objects. Nothing
         * here links, for example, the agent to the house, so keeping them consistent is up to
         * whoever fills the bean.
         */
        private HouseInfoBean HouseInfo;
        /**
         * This AgentInfoBean is DataBean.AgentInfoBean. It is a different class from the
         * same-named type nested in SaleHouseNearClichBean, so values cannot be assigned across
         * the two without copying field by field.
         */
        private AgentInfoBean AgentInfo;
        private BuildInfoBean BuildInfo;
        /**
         * Inside SaleHouseNearClichBean, the simple name AgentInfoBean resolves to that class's
         * own member type. The nearby listing's agent therefore has fewer fields than the house's
         * agent held in AgentInfo.
         */
        private SaleHouseNearClichBean SaleHouseNearClich;
        /**
         * The image groups are stored as a list of HouseImgBean, each carrying its own ImageList.
         * The pictures are therefore grouped two levels deep, not held in one flat list.
         */
        private List<HouseImgBean> HouseImg;//房屋图片列表
        private List<ImgTypesBean> ImgTypes;
        /**
         * A single TimeAxisLogBean, not a list, so only one state entry can be held per response.
         */
        private TimeAxisLogBean TimeAxisLog;//时间轴
        private ValidationInfoBean ValidationInfo;//验证图、二维码

        public ValidationInfoBean getValidationInfo() {
            return ValidationInfo;
        }

        public DataBean setValidationInfo(ValidationInfoBean validationInfo) {
            ValidationInfo = validationInfo;
            return this;
        }

        public TimeAxisLogBean getTimeAxisLog() {
            return TimeAxisLog;
        }

        public DataBean setTimeAxisLog(TimeAxisLogBean timeAxisLog) {
            TimeAxisLog = timeAxisLog;
            return this;
        }

        public boolean isComparison() {
            return IsComparison;
        }

        /**
         * Returns this, so setters chain on one instance. For example,
         * data.setComparison(true).setFollow(false).setHouseInfo(h) leaves both flags and the
         * house set on the same DataBean.
         */
        public DataBean setComparison(boolean comparison) {
            IsComparison = comparison;
            return this;
        }

        public boolean isFollow() {
            return IsFollow;
        }

        public DataBean setFollow(boolean follow) {
            IsFollow = follow;
            return this;
        }

        public HouseInfoBean getHouseInfo() {
            return HouseInfo;
        }

        public DataBean setHouseInfo(HouseInfoBean houseInfo) {
            HouseInfo = houseInfo;
            return this;
        }

        public AgentInfoBean getAgentInfo() {
            return AgentInfo;
        }

        public DataBean setAgentInfo(AgentInfoBean agentInfo) {
            AgentInfo = agentInfo;
            return this;
        }

        public BuildInfoBean getBuildInfo() {
            return BuildInfo;
        }

        public DataBean setBuildInfo(BuildInfoBean buildInfo) {
            BuildInfo = buildInfo;
            return this;
        }

        public SaleHouseNearClichBean getSaleHouseNearClich() {
            return SaleHouseNearClich;
        }

        public DataBean setSaleHouseNearClich(SaleHouseNearClichBean saleHouseNearClich) {
            SaleHouseNearClich = saleHouseNearClich;
            return this;
        }

        /**
         * When HouseImg is null, a fresh ArrayList is built on every call and never stored. With
         * HouseImg unset, getHouseImg().add(x) writes to a throwaway list, and a second call still
         * returns an empty list. Once a list has been set, that same list is returned, so edits
         * made through it reach this bean.
         */
        public List<HouseImgBean> getHouseImg() {
            return HouseImg == null ? new ArrayList<>() : HouseImg;
        }

        /**
         * Accepts null and stores it. The getter then falls back to an empty list on each read.
         */
        public DataBean setHouseImg(List<HouseImgBean> houseImg) {
            HouseImg = houseImg;
            return this;
        }

        /**
         * Unlike getHouseImg, this returns null when nothing was set. Iterating the result
         * directly throws on a response without image types.
         */
        public List<ImgTypesBean> getImgTypes() {
            return ImgTypes;
        }

        /**
         * Returns void, so data.setImgTypes(x) cannot be followed by another chained setter.
         */
        public void setImgTypes(List<ImgTypesBean> imgTypes) {
            ImgTypes = imgTypes;
        }

        /**
         * Both String getters map null to an empty string. The boolean defaults to false, so a
         * bean whose flag was never set reads as false, the same as an explicit false.
         */
        public static class ValidationInfoBean implements Serializable {
            private String HouseValidationMark;//(string, optional): 验证图标 ,
            private String HouseValidationQRUrl;//(string, optional): 二维码连接 ,
            /**
             * The field is IsHouseValidation, but the accessors are isHouseValidation and
             * setHouseValidation. Property names derived from the accessors drop the leading Is.
             */
            private boolean IsHouseValidation;//(boolean, optional): 是否显示图标

            public String getHouseValidationMark() {
                // A null field comes back as an empty string. A caller testing isEmpty() therefore
                // cannot tell an absent value from an explicitly empty one.
                return HouseValidationMark == null ? "" : HouseValidationMark;
            }

            public ValidationInfoBean setHouseValidationMark(String houseValidationMark) {
                HouseValidationMark = houseValidationMark;
                return this;
            }

            /**
             * Same null-to-empty rule as the mark getter. Code that builds something from this
             * value should test for emptiness rather than null.
             */
            public String getHouseValidationQRUrl() {
                return HouseValidationQRUrl == null ? "" : HouseValidationQRUrl;
            }

            public ValidationInfoBean setHouseValidationQRUrl(String houseValidationQRUrl) {
                HouseValidationQRUrl = houseValidationQRUrl;
                return this;
            }

            public boolean isHouseValidation() {
                return IsHouseValidation;
            }

            public ValidationInfoBean setHouseValidation(boolean houseValidation) {
                IsHouseValidation = houseValidation;
                return this;
            }
        }

        /**
         * Holds one entry. ID is an int that defaults to 0, so an entry whose ID was never set
         * reads as 0, indistinguishable from an explicit 0.
         */
        public static class TimeAxisLogBean implements Serializable {
            private int ID;//(integer, optional): 状态编号 ,
            private String StateRemark;//(string, optional): 状态备注 ,

            public int getID() {
                return ID;
            }

            public TimeAxisLogBean setID(int ID) {
                this.ID = ID;
                return this;
            }

            /**
             * Null becomes an empty string. For example, new
             * TimeAxisLogBean().setID(3).getStateRemark() returns an empty string with ID 3.
             */
            public String getStateRemark() {
                return StateRemark == null ? "" : StateRemark;
            }

            public TimeAxisLogBean setStateRemark(String stateRemark) {
                StateRemark = stateRemark;
                return this;
            }
        }

        /**
         * The largest bean: plain values plus one BuildingFeatureBean and two lists. Primitive
         * fields default to 0, 0.0 or false, so an absent number cannot be told from a real zero.
         * Every String getter except getMonthlyMortgagePayment and getHouseTVSign returns an empty
         * string for null. setBuildingFeature, setHouseTVSign and setShareUrl return void and end
         * a chain.
         */
        public static class HouseInfoBean implements Serializable {

            /**
             * The String getters here replace null with an empty string. Code that tests for "not
             * provided" must therefore compare against an empty string, not null.
             */
            private String SysCode;
            private int ID;
            private int HouseState;
            private String ImageUrl;
            private String Title;
            private String CertificationID;
            /**
             * ProducingArea is a double while CountF, CountT and CountW are ints. An unset area
             * reads as 0.0 and an unset count as 0.
             */
            private double ProducingArea;
            private int CountF;
            private int CountT;
            private int CountW;
            /**
             * Price is a double but UnitPrice is an int, so any fractional unit price must be
             * converted by the caller before setUnitPrice, and that conversion decides the
             * rounding. For example, a cast (int) 12345.9 stores 12345.
             */
            private double Price;
            private int UnitPrice;
            private String AreaName;
            private String ShangQuanName;
            /**
             * Longitude and Latitude default to 0.0. An unset pair therefore reads as 0.0, 0.0,
             * which is itself a valid coordinate, so code placing a map marker cannot detect
             * absence from these getters alone.
             */
            private double Longitude;
            private double Latitude;
            /**
             * ListedTime, LastEditDateStr, CompletionDateStr and LastDealTimeStr are kept as text
             * with no parsing here. Sorting or comparing them compares strings, not dates.
             */
            private String ListedTime;
            private String LastEditDateStr;
            private String LouCengStr;
            private int SumFloor;
            private String LouCengInfo;
            private String PurposeTypeName;
            /**
             * The field is OrientationName, but its accessors are getOrientation and
             * setOrientation. Derived property names therefore read orientation, unlike
             * SaleHouseNearClichBean, whose accessor is getOrientationName.
             */
            private String OrientationName;
            private String DecorateTypeName;
            private String LadderHouseholds;
            private String HasElevator;
            private String Furniture;
            private String CompletionDateStr;
            /**
             * The field is LastDealTimeStr, but the accessors are getLastDealTime and
             * setLastDealTime, so the Str suffix does not appear in the property name.
             */
            private String LastDealTimeStr;
            private String ProduceEvidence;
            private String ShortestLease;
            private String RoomParts;
            private String PropertyRights;
            private String Payment;
            private String HasLoan;
            private String LandTime;
            private String XQAddress;
            private int SeeNum;
            private int FollowNum;
            /**
             * The field is IsVrHouse with accessors isVrHouse and setVrHouse. It is a separate
             * flag from HouseVRUrl, and nothing here requires a URL when the flag is true.
             */
            private boolean IsVrHouse;
            private String HouseVRUrl;
            private String HouseTVUrl;
            private int CityID;
            private String ShareUrl;
            /**
             * Held as a bean, not a list. getBuildingFeature returns null when it was never set,
             * so reading its text needs a null check first.
             */
            private BuildingFeatureBean BuildingFeature;//周边信息
            private int ShangQuanID;
            /**
             * Starts as an empty string instead of null. Its getter does no null check, though, so
             * a null written through setHouseTVSign or by a mapper is returned as null.
             */
            private String HouseTVSign = "";
            private int SeeSevenNum;
            private String PriceUnit;//价格单位
            /**
             * The count and the image list are stored separately. Nothing here limits the list's
             * size or ties it to AdvisoryAgentCnt, so for example a count of 5 can arrive with a
             * list of two.
             */
            private int AdvisoryAgentCnt;//(integer, optional): 感兴趣的经纪人个数 ,
            private List<ThreeImageBean> AdvisoryAgentImgList;//(Array[PersonSimpleDto], optional): 前三条感兴趣的经纪人信息 ,
            /**
             * DownPayment is a double while MonthlyMortgagePayment is a String. The two amounts
             * are therefore read and formatted differently, and each has its own unit string.
             */
            private double DownPayment;//首付
            private String DownPaymentUnit;//首付单位
            private String MonthlyMortgagePayment;//月供
            private String MonthlyMortgageUnit;//月供单位
            private int PurposeType;//房屋类型
            private String CurrentSituationName;//现状
            private String PropertyFee;//物业费
            private String Expenses;//杂费
            private String SeeState;//看房时间
            /**
             * The element type is FeaturesNameAndColor from the newhouse package, not the
             * MarkNameBean declared further down in this class.
             */
            private List<FeaturesNameAndColor> MarkNameAndColor;//标签
            private String ShareVrImageUrl;//VR图
            private String ShareVrHouseImageUrl;//VR链接

            /**
             * Null becomes an empty string, so an unset share link reads as "" and not as null.
             */
            public String getShareVrHouseImageUrl() {
                return ShareVrHouseImageUrl == null ? "" : ShareVrHouseImageUrl;
            }

            public HouseInfoBean setShareVrHouseImageUrl(String shareVrHouseImageUrl) {
                ShareVrHouseImageUrl = shareVrHouseImageUrl;
                return this;
            }

            public String getShareVrImageUrl() {
                return ShareVrImageUrl == null ? "" : ShareVrImageUrl;
            }

            public HouseInfoBean setShareVrImageUrl(String shareVrImageUrl) {
                ShareVrImageUrl = shareVrImageUrl;
                return this;
            }

            /**
             * SeeState, Expenses and PropertyFee are free text that the getters return with null
             * mapped to an empty string. No numeric value is derived from them here.
             */
            public String getSeeState() {
                return SeeState == null ? "" : SeeState;
            }

            public HouseInfoBean setSeeState(String seeState) {
                SeeState = seeState;
                return this;
            }

            public String getExpenses() {
                return Expenses == null ? "" : Expenses;
            }

            public HouseInfoBean setExpenses(String expenses) {
                Expenses = expenses;
                return this;
            }

            public String getPropertyFee() {
                return PropertyFee == null ? "" : PropertyFee;
            }

            public HouseInfoBean setPropertyFee(String propertyFee) {
                PropertyFee = propertyFee;
                return this;
            }

            public String getCurrentSituationName() {
                return CurrentSituationName == null ? "" : CurrentSituationName;
            }

            public HouseInfoBean setCurrentSituationName(String currentSituationName) {
                CurrentSituationName = currentSituationName;
                return this;
            }

            /**
             * An int with no range check here. A value never set reads as 0, while PurposeTypeName
             * carries the text separately.
             */
            public int getPurposeType() {
                return PurposeType;
            }

            public HouseInfoBean setPurposeType(int purposeType) {
                PurposeType = purposeType;
                return this;
            }

            /**
             * An unset down payment reads as 0.0. The amount is stored apart from
             * getDownPaymentUnit, so the two are combined only by the caller.
             */
            public double getDownPayment() {
                return DownPayment;
            }

            public HouseInfoBean setDownPayment(double downPayment) {
                DownPayment = downPayment;
                return this;
            }

            /**
             * Returns the field as is, so it can be null, unlike getMonthlyMortgageUnit next to
             * it. Concatenating a null payment with a unit "u" yields the text "nullu".
             */
            public String getMonthlyMortgagePayment() {
                return MonthlyMortgagePayment;
            }

            public HouseInfoBean setMonthlyMortgagePayment(String monthlyMortgagePayment) {
                MonthlyMortgagePayment = monthlyMortgagePayment;
                return this;
            }

            public String getMonthlyMortgageUnit() {
                return MonthlyMortgageUnit == null ? "" : MonthlyMortgageUnit;
            }

            public HouseInfoBean setMonthlyMortgageUnit(String monthlyMortgageUnit) {
                MonthlyMortgageUnit = monthlyMortgageUnit;
                return this;
            }

            public String getDownPaymentUnit() {
                return DownPaymentUnit == null ? "" : DownPaymentUnit;
            }

            public HouseInfoBean setDownPaymentUnit(String downPaymentUnit) {
                DownPaymentUnit = downPaymentUnit;
                return this;
            }

            /**
             * Returns null when unset, and returns the stored instance otherwise, so edits through
             * it change this house.
             */
            public BuildingFeatureBean getBuildingFeature() {
                return BuildingFeature;
            }

            /**
             * Returns void. A chain such as info.setTitle(t).setBuildingFeature(b) compiles, but
             * nothing can follow it.
             */
            public void setBuildingFeature(BuildingFeatureBean buildingFeature) {
                BuildingFeature = buildingFeature;
            }

            public int getShangQuanID() {
                return ShangQuanID;
            }

            public HouseInfoBean setShangQuanID(int shangQuanID) {
                ShangQuanID = shangQuanID;
                return this;
            }

            /**
             * No null guard here, unlike getHouseTVUrl. The field's initial "" only holds until
             * something writes null.
             */
            public String getHouseTVSign() {
                return HouseTVSign;
            }

            /**
             * Returns void, so it ends any setter chain.
             */
            public void setHouseTVSign(String houseTVSign) {
                HouseTVSign = houseTVSign;
            }

            /**
             * HouseTVUrl, HouseVRUrl and ShareHouseVRUrl all map null to an empty string, so "no
             * link" is read as an empty string.
             */
            public String getHouseTVUrl() {
                return HouseTVUrl == null ? "" : HouseTVUrl;
            }

            public HouseInfoBean setHouseTVUrl(String houseTVUrl) {
                HouseTVUrl = houseTVUrl;
                return this;
            }

            public String getHouseVRUrl() {
                return HouseVRUrl == null ? "" : HouseVRUrl;
            }

            public HouseInfoBean setHouseVRUrl(String houseVRUrl) {
                HouseVRUrl = houseVRUrl;
                return this;
            }

            public String getShareHouseVRUrl() {
                return ShareHouseVRUrl == null ? "" : ShareHouseVRUrl;
            }

            public HouseInfoBean setShareHouseVRUrl(String shareHouseVRUrl) {
                ShareHouseVRUrl = shareHouseVRUrl;
                return this;
            }

            /**
             * Declared after its accessors. Java resolves fields regardless of position in the
             * class body, so this order has no effect on behaviour.
             */
            private String ShareHouseVRUrl;//(string, optional): VR分销url ,

            public boolean isVrHouse() {
                return IsVrHouse;
            }

            public HouseInfoBean setVrHouse(boolean vrHouse) {
                IsVrHouse = vrHouse;
                return this;
            }

            public int getCityID() {
                return CityID;
            }

            public HouseInfoBean setCityID(int cityID) {
                CityID = cityID;
                return this;
            }

            public int getHouseState() {
                return HouseState;
            }

            public HouseInfoBean setHouseState(int houseState) {
                HouseState = houseState;
                return this;
            }

            /**
             * Maps null to an empty string, but its paired setter returns void. It cannot be used
             * mid-chain like most setters in this bean.
             */
            public String getShareUrl() {
                return ShareUrl == null ? "" : ShareUrl;
            }

            public void setShareUrl(String shareUrl) {
                ShareUrl = shareUrl;
            }

            public String getSysCode() {
                return SysCode == null ? "" : SysCode;
            }

            public HouseInfoBean setSysCode(String sysCode) {
                SysCode = sysCode;
                return this;
            }

            public String getShortestLease() {
                return ShortestLease == null ? "" : ShortestLease;
            }

            public HouseInfoBean setShortestLease(String shortestLease) {
                ShortestLease = shortestLease;
                return this;
            }

            public String getFurniture() {
                return Furniture == null ? "" : Furniture;
            }

            public HouseInfoBean setFurniture(String furniture) {
                Furniture = furniture;
                return this;
            }

            public String getPayment() {
                return Payment == null ? "" : Payment;
            }

            public HouseInfoBean setPayment(String payment) {
                Payment = payment;
                return this;
            }

            public String getXQAddress() {
                return XQAddress == null ? "" : XQAddress;
            }

            public HouseInfoBean setXQAddress(String XQAddress) {
                this.XQAddress = XQAddress;
                return this;
            }

            /**
             * An ID that was never set reads as 0, so code that uses 0 to mean "no house" relies
             * on that default.
             */
            public int getID() {
                return ID;
            }

            public HouseInfoBean setID(int ID) {
                this.ID = ID;
                return this;
            }

            public String getImageUrl() {
                return ImageUrl == null ? "" : ImageUrl;
            }

            public HouseInfoBean setImageUrl(String imageUrl) {
                ImageUrl = imageUrl;
                return this;
            }

            public String getTitle() {
                return Title == null ? "" : Title;
            }

            public HouseInfoBean setTitle(String title) {
                Title = title;
                return this;
            }

            public String getCertificationID() {
                return CertificationID == null ? "" : CertificationID;
            }

            public HouseInfoBean setCertificationID(String certificationID) {
                CertificationID = certificationID;
                return this;
            }

            public double getProducingArea() {
                return ProducingArea;
            }

            public HouseInfoBean setProducingArea(double producingArea) {
                ProducingArea = producingArea;
                return this;
            }

            /**
             * The three counts are independent ints with no validation here. Negative or zero
             * values are stored as given.
             */
            public int getCountF() {
                return CountF;
            }

            public HouseInfoBean setCountF(int countF) {
                CountF = countF;
                return this;
            }

            public int getCountT() {
                return CountT;
            }

            public HouseInfoBean setCountT(int countT) {
                CountT = countT;
                return this;
            }

            public int getCountW() {
                return CountW;
            }

            public HouseInfoBean setCountW(int countW) {
                CountW = countW;
                return this;
            }

            public double getPrice() {
                return Price;
            }

            public HouseInfoBean setPrice(double price) {
                Price = price;
                return this;
            }

            /**
             * Returns the int as stored. Any fraction was already dropped before setUnitPrice
             * received it.
             */
            public int getUnitPrice() {
                return UnitPrice;
            }

            public HouseInfoBean setUnitPrice(int unitPrice) {
                UnitPrice = unitPrice;
                return this;
            }

            public String getAreaName() {
                return AreaName == null ? "" : AreaName;
            }

            public HouseInfoBean setAreaName(String areaName) {
                AreaName = areaName;
                return this;
            }

            public String getShangQuanName() {
                return ShangQuanName == null ? "" : ShangQuanName;
            }

            public HouseInfoBean setShangQuanName(String shangQuanName) {
                ShangQuanName = shangQuanName;
                return this;
            }

            public double getLongitude() {
                return Longitude;
            }

            public HouseInfoBean setLongitude(double longitude) {
                Longitude = longitude;
                return this;
            }

            public double getLatitude() {
                return Latitude;
            }

            public HouseInfoBean setLatitude(double latitude) {
                Latitude = latitude;
                return this;
            }

            public String getListedTime() {
                return ListedTime == null ? "" : ListedTime;
            }

            public HouseInfoBean setListedTime(String listedTime) {
                ListedTime = listedTime;
                return this;
            }

            public String getLastEditDateStr() {
                return LastEditDateStr == null ? "" : LastEditDateStr;
            }

            public HouseInfoBean setLastEditDateStr(String lastEditDateStr) {
                LastEditDateStr = lastEditDateStr;
                return this;
            }

            public String getLouCengStr() {
                return LouCengStr == null ? "" : LouCengStr;
            }

            public HouseInfoBean setLouCengStr(String louCengStr) {
                LouCengStr = louCengStr;
                return this;
            }

            /**
             * SumFloor is an int, while LouCengStr and LouCengInfo hold text. The two forms are
             * not derived from one another here.
             */
            public int getSumFloor() {
                return SumFloor;
            }

            public HouseInfoBean setSumFloor(int sumFloor) {
                SumFloor = sumFloor;
                return this;
            }

            public String getLouCengInfo() {
                return LouCengInfo == null ? "" : LouCengInfo;
            }

            public HouseInfoBean setLouCengInfo(String louCengInfo) {
                LouCengInfo = louCengInfo;
                return this;
            }

            public String getPurposeTypeName() {
                return PurposeTypeName == null ? "" : PurposeTypeName;
            }

            public HouseInfoBean setPurposeTypeName(String purposeTypeName) {
                PurposeTypeName = purposeTypeName;
                return this;
            }

            /**
             * Reads OrientationName despite the shorter accessor name. Renaming the field means
             * updating this getter and setOrientation together.
             */
            public String getOrientation() {
                return OrientationName == null ? "" : OrientationName;
            }

            public HouseInfoBean setOrientation(String orientation) {
                OrientationName = orientation;
                return this;
            }

            public String getDecorateTypeName() {
                return DecorateTypeName == null ? "" : DecorateTypeName;
            }

            public HouseInfoBean setDecorateTypeName(String decorateTypeName) {
                DecorateTypeName = decorateTypeName;
                return this;
            }

            public String getLadderHouseholds() {
                return LadderHouseholds == null ? "" : LadderHouseholds;
            }

            public HouseInfoBean setLadderHouseholds(String ladderHouseholds) {
                LadderHouseholds = ladderHouseholds;
                return this;
            }

            public String getHasElevator() {
                return HasElevator == null ? "" : HasElevator;
            }

            public HouseInfoBean setHasElevator(String hasElevator) {
                HasElevator = hasElevator;
                return this;
            }


            public String getCompletionDateStr() {
                return CompletionDateStr == null ? "" : CompletionDateStr;
            }

            public HouseInfoBean setCompletionDateStr(String completionDateStr) {
                CompletionDateStr = completionDateStr;
                return this;
            }

            /**
             * Reads LastDealTimeStr. The suffix is dropped only from the accessor names.
             */
            public String getLastDealTime() {
                return LastDealTimeStr == null ? "" : LastDealTimeStr;
            }

            public HouseInfoBean setLastDealTime(String lastDealTime) {
                LastDealTimeStr = lastDealTime;
                return this;
            }

            public String getProduceEvidence() {
                return ProduceEvidence == null ? "" : ProduceEvidence;
            }

            public HouseInfoBean setProduceEvidence(String produceEvidence) {
                ProduceEvidence = produceEvidence;
                return this;
            }

            public String getRoomParts() {
                return RoomParts == null ? "" : RoomParts;
            }

            public HouseInfoBean setRoomParts(String roomParts) {
                RoomParts = roomParts;
                return this;
            }

            public String getPropertyRights() {
                return PropertyRights == null ? "" : PropertyRights;
            }

            public HouseInfoBean setPropertyRights(String propertyRights) {
                PropertyRights = propertyRights;
                return this;
            }

            public String getHasLoan() {
                return HasLoan == null ? "" : HasLoan;
            }

            public HouseInfoBean setHasLoan(String hasLoan) {
                HasLoan = hasLoan;
                return this;
            }

            public String getLandTime() {
                return LandTime == null ? "" : LandTime;
            }

            public HouseInfoBean setLandTime(String landTime) {
                LandTime = landTime;
                return this;
            }

            /**
             * SeeSevenNum and SeeNum are separate counters. Nothing here forces SeeSevenNum to be
             * at most SeeNum.
             */
            public int getSeeSevenNum() {
                return SeeSevenNum;
            }

            public HouseInfoBean setSeeSevenNum(int seeSevenNum) {
                SeeSevenNum = seeSevenNum;
                return this;
            }

            public int getSeeNum() {
                return SeeNum;
            }

            public HouseInfoBean setSeeNum(int seeNum) {
                SeeNum = seeNum;
                return this;
            }

            public int getFollowNum() {
                return FollowNum;
            }

            public HouseInfoBean setFollowNum(int followNum) {
                FollowNum = followNum;
                return this;
            }

            /**
             * Returned as stored. It can differ from getAdvisoryAgentImgList().size().
             */
            public int getAdvisoryAgentCnt() {
                return AdvisoryAgentCnt;
            }

            public HouseInfoBean setAdvisoryAgentCnt(int advisoryAgentCnt) {
                AdvisoryAgentCnt = advisoryAgentCnt;
                return this;
            }

            public String getPriceUnit() {
                return PriceUnit == null ? "" : PriceUnit;
            }

            public HouseInfoBean setPriceUnit(String priceUnit) {
                PriceUnit = priceUnit;
                return this;
            }

            /**
             * When unset, this builds a new empty list on each call without storing it, so adding
             * tags to the returned list has no effect on the bean. Set a list first in order to
             * edit in place.
             */
            public List<FeaturesNameAndColor> getMarkNameAndColor() {
                return MarkNameAndColor == null ? new ArrayList<>() : MarkNameAndColor;
            }

            public HouseInfoBean setMarkNameAndColor(List<FeaturesNameAndColor> markNameAndColor) {
                MarkNameAndColor = markNameAndColor;
                return this;
            }

            /**
             * Same fresh-list rule as getMarkNameAndColor. Once a list is stored, the same list
             * object is returned on every call.
             */
            public List<ThreeImageBean> getAdvisoryAgentImgList() {
                return AdvisoryAgentImgList == null ? new ArrayList<>() : AdvisoryAgentImgList;
            }

            public HouseInfoBean setAdvisoryAgentImgList(List<ThreeImageBean> advisoryAgentImgList) {
                AdvisoryAgentImgList = advisoryAgentImgList;
                return this;
            }

            /**
             * Six free-text fields. Unlike most beans here, the getters return null as is and the
             * setters return void, so code that renders them must check for null itself.
             */
            public static class BuildingFeatureBean implements Serializable {
                private String TrafficInfo;//交通信息
                private String EducationInfo;//教育信息
                private String ShoppingInfo;//购物超市
                private String HospitalInfo;//医院
                private String FoodInfo;//餐饮
                private String BankInfo;//银行

                /**
                 * No null substitution. A house with no traffic text yields null, not an empty
                 * string.
                 */
                public String getTrafficInfo() {
                    return TrafficInfo;
                }

                public void setTrafficInfo(String trafficInfo) {
                    TrafficInfo = trafficInfo;
                }

                public String getEducationInfo() {
                    return EducationInfo;
                }

                public void setEducationInfo(String educationInfo) {
                    EducationInfo = educationInfo;
                }

                public String getShoppingInfo() {
                    return ShoppingInfo;
                }

                public void setShoppingInfo(String shoppingInfo) {
                    ShoppingInfo = shoppingInfo;
                }

                public String getHospitalInfo() {
                    return HospitalInfo;
                }

                public void setHospitalInfo(String hospitalInfo) {
                    HospitalInfo = hospitalInfo;
                }

                public String getFoodInfo() {
                    return FoodInfo;
                }

                public void setFoodInfo(String foodInfo) {
                    FoodInfo = foodInfo;
                }

                /**
                 * Same as the other getters in this class: null stays null.
                 */
                public String getBankInfo() {
                    return BankInfo;
                }

                public void setBankInfo(String bankInfo) {
                    BankInfo = bankInfo;
                }
            }

            /**
             * 特色标签
             */

            public static class MarkNameBean {

                /**
                 * MarkNameBean does not implement Serializable, unlike the beans around it. Its
                 * three getters map null to an empty string, and its setters return void.
                 */
                private String BgColor;//标签背景色
                private String Color;//标签字体色
                private String Name;//标签名称

                public String getBgColor() {
                    return BgColor == null ? "" : BgColor;
                }

                public void setBgColor(String bgColor) {
                    BgColor = bgColor;
                }

                public String getColor() {
                    return Color == null ? "" : Color;
                }

                public void setColor(String color) {
                    Color = color;
                }

                /**
                 * Null becomes an empty string, so a tag with no name still yields a String that
                 * is safe to display or measure.
                 */
                public String getName() {
                    return Name == null ? "" : Name;
                }

                public void setName(String name) {
                    Name = name;
                }
            }

            /**
             * 前三条感兴趣的经纪人信息
             * ID : 经纪人编号
             * ImageUrl : 头像地址
             */

            public static class ThreeImageBean implements Serializable {
                /**
                 * An int ID that reads as 0 when never set. The fluent setters allow new
                 * ThreeImageBean().setID(7).setImageUrl(u).
                 */
                private int ID;
                private String ImageUrl;

                public int getID() {
                    return ID;
                }

                public ThreeImageBean setID(int ID) {
                    this.ID = ID;
                    return this;
                }

                /**
                 * Null becomes an empty string, so an avatar with no address reads as "".
                 */
                public String getImageUrl() {
                    return ImageUrl == null ? "" : ImageUrl;
                }

                public ThreeImageBean setImageUrl(String imageUrl) {
                    ImageUrl = imageUrl;
                    return this;
                }
            }
        }

        /**
         * The agent for the house itself. Every String getter maps null to an empty string. It is
         * a different class from SaleHouseNearClichBean.AgentInfoBean, which lacks HouseSeeCount,
         * FeedbackInfo and LastSeeTime and guards only three of its String getters.
         */
        public static class AgentInfoBean implements Serializable {
            private String SysCode;//系统编号
            private String ImageUrl;//头像
            private String AgentName;//经纪人
            private String EnterprisePhone;//手机号码
            private String ExtensionNumber;//分机号
            private int AgentID;//经纪人编号
            /**
             * Stored as an int, not a boolean, with accessors getIsConfinement and
             * setIsConfinement. No range is enforced here, and an unset value reads as 0.
             */
            private int IsConfinement;//隐私号
            private String AgentMobile;//经纪人手机号码
            /**
             * An int count that defaults to 0, so an agent with no recorded count reads the same
             * as one with an explicit 0.
             */
            private int HouseSeeCount;//该经纪人今天带看该套房源总次数
            private String FeedbackInfo;//该经纪人给该套房源的反馈
            private String AgentValidationID;
            private String AgentValidationQRUrl;
            private String BrandValidationQRUrl;
            /**
             * Kept as text with no parsing. An unset value reads as an empty string.
             */
            private String LastSeeTime;

            public String getAgentValidationID() {
                return AgentValidationID == null ? "" : AgentValidationID;
            }

            public AgentInfoBean setAgentValidationID(String agentValidationID) {
                AgentValidationID = agentValidationID;
                return this;
            }

            public String getAgentValidationQRUrl() {
                return AgentValidationQRUrl == null ? "" : AgentValidationQRUrl;
            }

            public AgentInfoBean setAgentValidationQRUrl(String agentValidationQRUrl) {
                AgentValidationQRUrl = agentValidationQRUrl;
                return this;
            }

            public String getBrandValidationQRUrl() {
                return BrandValidationQRUrl == null ? "" : BrandValidationQRUrl;
            }

            public AgentInfoBean setBrandValidationQRUrl(String brandValidationQRUrl) {
                BrandValidationQRUrl = brandValidationQRUrl;
                return this;
            }

            /**
             * Returns the raw int. Any test of it is up to the caller, since this class defines no
             * meaning for particular values.
             */
            public int getIsConfinement() {
                return IsConfinement;
            }

            public AgentInfoBean setIsConfinement(int isConfinement) {
                IsConfinement = isConfinement;
                return this;
            }

            /**
             * AgentID is an int while SysCode is a String. The two identifiers are stored
             * independently, and nothing here checks that they match.
             */
            public int getAgentID() {
                return AgentID;
            }

            public AgentInfoBean setAgentID(int agentID) {
                AgentID = agentID;
                return this;
            }

            /**
             * Maps null to an empty string here. The same-named getter in
             * SaleHouseNearClichBean.AgentInfoBean does not.
             */
            public String getAgentMobile() {
                return AgentMobile == null ? "" : AgentMobile;
            }

            public AgentInfoBean setAgentMobile(String agentMobile) {
                AgentMobile = agentMobile;
                return this;
            }

            public String getEnterprisePhone() {
                return EnterprisePhone == null ? "" : EnterprisePhone;
            }

            public AgentInfoBean setEnterprisePhone(String enterprisePhone) {
                EnterprisePhone = enterprisePhone;
                return this;
            }

            public String getExtensionNumber() {
                return ExtensionNumber == null ? "" : ExtensionNumber;
            }

            public AgentInfoBean setExtensionNumber(String extensionNumber) {
                ExtensionNumber = extensionNumber;
                return this;
            }

            public String getAgentName() {
                return AgentName == null ? "" : AgentName;
            }

            public AgentInfoBean setAgentName(String agentName) {
                AgentName = agentName;
                return this;
            }

            /**
             * Null becomes an empty string, so an agent without feedback yields "".
             */
            public String getFeedbackInfo() {
                return FeedbackInfo == null ? "" : FeedbackInfo;
            }

            public AgentInfoBean setFeedbackInfo(String feedbackInfo) {
                FeedbackInfo = feedbackInfo;
                return this;
            }

            public int getHouseSeeCount() {
                return HouseSeeCount;
            }

            public AgentInfoBean setHouseSeeCount(int houseSeeCount) {
                HouseSeeCount = houseSeeCount;
                return this;
            }

            public String getImageUrl() {
                return ImageUrl == null ? "" : ImageUrl;
            }

            public AgentInfoBean setImageUrl(String imageUrl) {
                ImageUrl = imageUrl;
                return this;
            }

            public String getLastSeeTime() {
                return LastSeeTime == null ? "" : LastSeeTime;
            }

            public AgentInfoBean setLastSeeTime(String lastSeeTime) {
                LastSeeTime = lastSeeTime;
                return this;
            }

            public String getSysCode() {
                return SysCode == null ? "" : SysCode;
            }

            public AgentInfoBean setSysCode(String sysCode) {
                SysCode = sysCode;
                return this;
            }
        }

        /**
         * Building summary. AvgPrice is an int while AvgPriceStr and AvgPriceUnit are separate
         * strings, and nothing keeps them consistent, so the displayed text and the number can
         * disagree.
         */
        public static class BuildInfoBean implements Serializable {
            /**
             * CzfNum and EsfNum are independent int counts that default to 0 when absent.
             */
            private int CzfNum;//租房数量
            private int BuildingCode;//楼盘编号
            private String BuildingName;//楼盘名称
            private String MetroName;//距离地铁名称
            private String MetroSiteName;//距离地铁站点名称
            /**
             * Both distance fields default to 0. An unset distance therefore reads the same as a
             * real distance of 0.
             */
            private int BeApartFromMetro;//（单位：m，integer, optional): 距离地铁的距离 ,
            private String BusSite;//公交站
            private int BusSiteDistance;//（单位：m，integer, optional): 距离公交站的距离 ,
            private int AvgPrice;//平均价格
            private int EsfNum;//二手房数量
            private String AvgPriceUnit;//单价单位
            private String AvgPriceStr;//楼盘均价

            /**
             * Null becomes an empty string. The text is stored separately from getAvgPrice and is
             * not built from it.
             */
            public String getAvgPriceStr() {
                return AvgPriceStr == null ? "" : AvgPriceStr;
            }

            public BuildInfoBean setAvgPriceStr(String avgPriceStr) {
                AvgPriceStr = avgPriceStr;
                return this;
            }

            public int getCzfNum() {
                return CzfNum;
            }

            public BuildInfoBean setCzfNum(int czfNum) {
                CzfNum = czfNum;
                return this;
            }

            /**
             * An int code, distinct from the String SysCode values used by the house and agent
             * beans.
             */
            public int getBuildingCode() {
                return BuildingCode;
            }

            public BuildInfoBean setBuildingCode(int buildingCode) {
                BuildingCode = buildingCode;
                return this;
            }

            public String getBuildingName() {
                return BuildingName == null ? "" : BuildingName;
            }

            public BuildInfoBean setBuildingName(String buildingName) {
                BuildingName = buildingName;
                return this;
            }

            public String getMetroName() {
                return MetroName == null ? "" : MetroName;
            }

            public BuildInfoBean setMetroName(String metroName) {
                MetroName = metroName;
                return this;
            }

            public String getMetroSiteName() {
                return MetroSiteName == null ? "" : MetroSiteName;
            }

            public BuildInfoBean setMetroSiteName(String metroSiteName) {
                MetroSiteName = metroSiteName;
                return this;
            }

            /**
             * Returned as stored, with no unit conversion. The unit is whatever the sender used.
             */
            public int getBeApartFromMetro() {
                return BeApartFromMetro;
            }

            public BuildInfoBean setBeApartFromMetro(int beApartFromMetro) {
                BeApartFromMetro = beApartFromMetro;
                return this;
            }

            public String getBusSite() {
                return BusSite == null ? "" : BusSite;
            }

            public BuildInfoBean setBusSite(String busSite) {
                BusSite = busSite;
                return this;
            }

            public int getBusSiteDistance() {
                return BusSiteDistance;
            }

            public BuildInfoBean setBusSiteDistance(int busSiteDistance) {
                BusSiteDistance = busSiteDistance;
                return this;
            }

            public int getAvgPrice() {
                return AvgPrice;
            }

            public BuildInfoBean setAvgPrice(int avgPrice) {
                AvgPrice = avgPrice;
                return this;
            }

            public int getEsfNum() {
                return EsfNum;
            }

            public BuildInfoBean setEsfNum(int esfNum) {
                EsfNum = esfNum;
                return this;
            }

            public String getAvgPriceUnit() {
                return AvgPriceUnit == null ? "" : AvgPriceUnit;
            }

            public BuildInfoBean setAvgPriceUnit(String avgPriceUnit) {
                AvgPriceUnit = avgPriceUnit;
                return this;
            }
        }

        /**
         * Nearby listing summary that repeats several HouseInfoBean fields. Here OrientationName
         * is exposed as getOrientationName, whereas HouseInfoBean exposes it through
         * getOrientation. IsTvHouse exists only in this class.
         */
        public static class SaleHouseNearClichBean implements Serializable {
            private String SysCode;//系统编号
            private String ImageUrl;//图片
            private String Title;
            private int ID;
            /**
             * Price and ProducingArea are doubles that default to 0.0, the same as in
             * HouseInfoBean.
             */
            private double Price;//价格
            private double ProducingArea;//面积(平方米)
            private String PriceUnit;
            private String OrientationName;//朝向
            private String AreaName;
            private String ShangQuanName;
            private int CountF;
            private int CountT;
            private int CountW;
            /**
             * The fields are IsVrHouse and IsTvHouse, but the accessors are isVrHouse/setVrHouse
             * and isTvHouse/setTvHouse, so property names drop the Is.
             */
            private boolean IsVrHouse;
            private boolean IsTvHouse;
            /**
             * The type resolves to this class's own member AgentInfoBean, not
             * DataBean.AgentInfoBean, because the member class shadows the outer name inside this
             * body.
             */
            private AgentInfoBean AgentInfo;

            public boolean isVrHouse() {
                return IsVrHouse;
            }

            public SaleHouseNearClichBean setVrHouse(boolean vrHouse) {
                IsVrHouse = vrHouse;
                return this;
            }

            public boolean isTvHouse() {
                return IsTvHouse;
            }

            public SaleHouseNearClichBean setTvHouse(boolean tvHouse) {
                IsTvHouse = tvHouse;
                return this;
            }

            public String getSysCode() {
                return SysCode == null ? "" : SysCode;
            }

            public SaleHouseNearClichBean setSysCode(String sysCode) {
                SysCode = sysCode;
                return this;
            }

            public String getOrientationName() {
                return OrientationName == null ? "" : OrientationName;
            }

            public SaleHouseNearClichBean setOrientationName(String orientationName) {
                OrientationName = orientationName;
                return this;
            }

            /**
             * Returns null when no agent was set. setAgentInfo returns void, so it cannot be
             * chained.
             */
            public AgentInfoBean getAgentInfo() {
                return AgentInfo;
            }

            public void setAgentInfo(AgentInfoBean agentInfo) {
                AgentInfo = agentInfo;
            }

            public double getPrice() {
                return Price;
            }

            public SaleHouseNearClichBean setPrice(double price) {
                Price = price;
                return this;
            }

            public double getProducingArea() {
                return ProducingArea;
            }

            public SaleHouseNearClichBean setProducingArea(double producingArea) {
                ProducingArea = producingArea;
                return this;
            }

            public String getImageUrl() {
                return ImageUrl == null ? "" : ImageUrl;
            }

            public SaleHouseNearClichBean setImageUrl(String imageUrl) {
                ImageUrl = imageUrl;
                return this;
            }

            public String getAreaName() {
                return AreaName == null ? "" : AreaName;
            }

            public SaleHouseNearClichBean setAreaName(String areaName) {
                AreaName = areaName;
                return this;
            }

            public int getCountF() {
                return CountF;
            }

            public SaleHouseNearClichBean setCountF(int countF) {
                CountF = countF;
                return this;
            }

            public int getCountT() {
                return CountT;
            }

            public SaleHouseNearClichBean setCountT(int countT) {
                CountT = countT;
                return this;
            }

            public int getCountW() {
                return CountW;
            }

            public SaleHouseNearClichBean setCountW(int countW) {
                CountW = countW;
                return this;
            }

            /**
             * An ID that was never set reads as 0.
             */
            public int getID() {
                return ID;
            }

            public SaleHouseNearClichBean setID(int ID) {
                this.ID = ID;
                return this;
            }

            public String getPriceUnit() {
                return PriceUnit == null ? "" : PriceUnit;
            }

            public SaleHouseNearClichBean setPriceUnit(String priceUnit) {
                PriceUnit = priceUnit;
                return this;
            }

            public String getShangQuanName() {
                return ShangQuanName == null ? "" : ShangQuanName;
            }

            public SaleHouseNearClichBean setShangQuanName(String shangQuanName) {
                ShangQuanName = shangQuanName;
                return this;
            }

            public String getTitle() {
                return Title == null ? "" : Title;
            }

            public SaleHouseNearClichBean setTitle(String title) {
                Title = title;
                return this;
            }

            /**
             * Agent for the nearby listing. Only the three validation getters map null to an empty
             * string. The other String getters return null as is, and five setters return void.
             */
            public static class AgentInfoBean implements Serializable {
                private String SysCode;//系统编号
                private String ImageUrl;//头像
                private String AgentName;//经纪人
                private String EnterprisePhone;//手机号码
                private String ExtensionNumber;//分机号
                private int AgentID;//经纪人编号
                private int IsConfinement;//隐私号
                private String AgentMobile;//经纪人手机号码
                private String AgentValidationID;
                private String AgentValidationQRUrl;
                private String BrandValidationQRUrl;

                /**
                 * Null becomes an empty string, as it does for the agent and brand QR fields just
                 * below.
                 */
                public String getAgentValidationID() {
                    return AgentValidationID == null ? "" : AgentValidationID;
                }

                public AgentInfoBean setAgentValidationID(String agentValidationID) {
                    AgentValidationID = agentValidationID;
                    return this;
                }

                public String getAgentValidationQRUrl() {
                    return AgentValidationQRUrl == null ? "" : AgentValidationQRUrl;
                }

                public AgentInfoBean setAgentValidationQRUrl(String agentValidationQRUrl) {
                    AgentValidationQRUrl = agentValidationQRUrl;
                    return this;
                }

                public String getBrandValidationQRUrl() {
                    return BrandValidationQRUrl == null ? "" : BrandValidationQRUrl;
                }

                public AgentInfoBean setBrandValidationQRUrl(String brandValidationQRUrl) {
                    BrandValidationQRUrl = brandValidationQRUrl;
                    return this;
                }

                /**
                 * Same int-typed field and accessor naming as in DataBean.AgentInfoBean, with an
                 * unset value reading as 0.
                 */
                public int getIsConfinement() {
                    return IsConfinement;
                }

                public AgentInfoBean setIsConfinement(int isConfinement) {
                    IsConfinement = isConfinement;
                    return this;
                }

                public int getAgentID() {
                    return AgentID;
                }

                public AgentInfoBean setAgentID(int agentID) {
                    AgentID = agentID;
                    return this;
                }

                /**
                 * Returns the raw field, so it can be null. DataBean.AgentInfoBean's
                 * getAgentMobile returns an empty string instead.
                 */
                public String getAgentMobile() {
                    return AgentMobile;
                }

                public AgentInfoBean setAgentMobile(String agentMobile) {
                    AgentMobile = agentMobile;
                    return this;
                }

                /**
                 * No null substitution from here down. SysCode, AgentName, ImageUrl,
                 * EnterprisePhone and ExtensionNumber can all come back null.
                 */
                public String getSysCode() {
                    return SysCode;
                }

                /**
                 * Returns void, as do the setters for AgentName, ImageUrl, EnterprisePhone and
                 * ExtensionNumber, so a chain must end before any of them.
                 */
                public void setSysCode(String sysCode) {
                    SysCode = sysCode;
                }

                public String getAgentName() {
                    return AgentName;
                }

                public void setAgentName(String agentName) {
                    AgentName = agentName;
                }

                public String getImageUrl() {
                    return ImageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    ImageUrl = imageUrl;
                }

                public String getEnterprisePhone() {
                    return EnterprisePhone;
                }

                public void setEnterprisePhone(String enterprisePhone) {
                    EnterprisePhone = enterprisePhone;
                }

                public String getExtensionNumber() {
                    return ExtensionNumber;
                }

                public void setExtensionNumber(String extensionNumber) {
                    ExtensionNumber = extensionNumber;
                }
            }
        }

        /**
         * One image group: a type code, its name, a selection flag, a count and its images.
         * GroupCount is stored, not computed, so it need not equal getImageList().size(). For a
         * group with three ImageListBean entries and GroupCount never set, the two read 3 and 0.
         */
        public static class HouseImgBean implements Serializable {
            private int ImageType;//图片类型
            private String ImageTypeName;//图片类型名称
            /**
             * Unlike its siblings, this field name starts lowercase. Its accessors are isSelecte
             * and setSelecte, and it defaults to false.
             */
            private boolean isSelecte;//是否是选中的类型

            /**
             * CollectImageType is a separate int from ImageType. The two can hold different
             * values, and both read 0 when never set.
             */
            public int getCollectImageType() {
                return CollectImageType;
            }

            public HouseImgBean setCollectImageType(int collectImageType) {
                CollectImageType = collectImageType;
                return this;
            }

            /**
             * Declared after its accessors. Field position does not affect how Java resolves it.
             */
            private int CollectImageType;

            public int getImageType() {
                return ImageType;
            }

            public HouseImgBean setImageType(int imageType) {
                ImageType = imageType;
                return this;
            }

            public boolean isSelecte() {
                return isSelecte;
            }

            public HouseImgBean setSelecte(boolean selecte) {
                isSelecte = selecte;
                return this;
            }

            public String getImageTypeName() {
                return ImageTypeName == null ? "" : ImageTypeName;
            }

            public HouseImgBean setImageTypeName(String imageTypeName) {
                ImageTypeName = imageTypeName;
                return this;
            }

            /**
             * Returns the stored count with no check against the list's size.
             */
            public int getGroupCount() {
                return GroupCount;
            }

            public HouseImgBean setGroupCount(int groupCount) {
                GroupCount = groupCount;
                return this;
            }

            /**
             * When unset, returns a new empty list on each call without storing it, so adding
             * images through it has no effect. A list set with setImageList is returned as the
             * same object.
             */
            public List<ImageListBean> getImageList() {
                return ImageList == null ? new ArrayList<>() : ImageList;
            }

            public HouseImgBean setImageList(List<ImageListBean> imageList) {
                ImageList = imageList;
                return this;
            }

            /**
             * Both fields sit after the methods that use them. Java allows this, and their
             * defaults are 0 and null.
             */
            private int GroupCount;//组合后的数量
            private List<ImageListBean> ImageList;//多张图片地址


            /**
             * One image with its capture details. Every getter maps null to an empty string, and
             * CreatDate and PhotoTime stay as unparsed text, so ordering by them compares strings.
             */
            public static class ImageListBean implements Serializable {
                private String ImageUrl;//图片地址
                private String CreatDate;//创建日期
                private String PhotoPerson;//验证人员名称
                private String PhotoTime;//验证时间
                private String PhotoDevice;//验证设备
                private String PhotoAddress;//地址

                /**
                 * Null becomes an empty string. Code that loads the image should treat an empty
                 * string as "no image".
                 */
                public String getImageUrl() {
                    return ImageUrl == null ? "" : ImageUrl;
                }

                public ImageListBean setImageUrl(String imageUrl) {
                    ImageUrl = imageUrl;
                    return this;
                }

                public String getCreatDate() {
                    return CreatDate == null ? "" : CreatDate;
                }

                public ImageListBean setCreatDate(String creatDate) {
                    CreatDate = creatDate;
                    return this;
                }

                public String getPhotoPerson() {
                    return PhotoPerson == null ? "" : PhotoPerson;
                }

                public ImageListBean setPhotoPerson(String photoPerson) {
                    PhotoPerson = photoPerson;
                    return this;
                }

                /**
                 * Kept as a String. Comparing two capture times here compares characters, not
                 * instants.
                 */
                public String getPhotoTime() {
                    return PhotoTime == null ? "" : PhotoTime;
                }

                public ImageListBean setPhotoTime(String photoTime) {
                    PhotoTime = photoTime;
                    return this;
                }

                public String getPhotoDevice() {
                    return PhotoDevice == null ? "" : PhotoDevice;
                }

                public ImageListBean setPhotoDevice(String photoDevice) {
                    PhotoDevice = photoDevice;
                    return this;
                }

                public String getPhotoAddress() {
                    return PhotoAddress == null ? "" : PhotoAddress;
                }

                public ImageListBean setPhotoAddress(String photoAddress) {
                    PhotoAddress = photoAddress;
                    return this;
                }
            }

        }


    }
}
