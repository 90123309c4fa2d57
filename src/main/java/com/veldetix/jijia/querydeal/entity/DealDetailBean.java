/*
 * Models the result of a deal-detail query as plain beans with no behaviour beyond null handling.
 * DealDetailBean is the outer envelope: it carries a status code, a success flag and an error
 * string next to a DataBean payload. The payload holds one house record, the agent, the building
 * and its features, the deal state, past deals, other deals in the building, and two listing
 * groups that share the BuildingAllBean shape. Callers reach everything through getData() and the
 * nested getters. Some getters swap null for an empty value and others return the raw field, so
 * null checks depend on the getter used.
 */
package com.veldetix.jijia.querydeal.entity;

import com.blankj.utilcode.util.StringUtils;
import com.veldetix.jijia.entity.HouseDetailsResponseBean;
import com.veldetix.jijia.entity.ImgTypesBean;
import com.veldetix.jijia.newhouse.entity.FeaturesNameAndColor;
import com.veldetix.jijia.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Outer envelope of the response. Code, Success and Errors are stored independently, and no method
 * here checks that they agree, so callers decide how to combine them. Only the Data getter guards
 * against null.
 */
public class DealDetailBean {
    private int Code;
    private boolean Success;
    private DataBean Data;
    /**
     * Errors has no null guard, unlike Data. getErrors returns null when nothing was set.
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

    /**
     * When Data is null this returns a new DataBean on every call and never stores it. Setters
     * called on that temporary bean are lost, and two calls return different objects. Chained
     * reads are still not fully null-safe: getData().getHouseInfo() can return null, because the
     * fresh DataBean has no HouseInfo and that getter has no guard.
     */
    public DataBean getData() {
        return Data == null ? new DataBean() : Data;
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
     * Payload grouping every section of the deal detail. The getters follow three patterns: most
     * list and BuildingAllBean getters return a new empty instance when the field is null, without
     * storing it; getDealAgentInfo creates its bean and keeps it; getHouseInfo, getDealState,
     * getBuildingInfo and getImgTypes return the field as is, possibly null. Some setters return
     * this for chaining and others return void.
     */
    public static class DataBean {
        /**
         * The image entries reuse the nested HouseImgBean type of HouseDetailsResponseBean rather
         * than a type of their own. Any change to that class also changes what this list holds.
         */
        private List<HouseDetailsResponseBean.DataBean.HouseImgBean> HouseImg;
        private HouseInfoBean HouseInfo;
        private DealAgentInfoBean DealAgentInfo;
        /**
         * The field is named BuildInfo, but its accessors are getBuildingInfo and setBuildingInfo.
         * Renaming either side changes which name code or reflection sees.
         */
        private BuildingInfoBean BuildInfo;
        private DealStateBean DealState;
        private List<HistoryDealBean> HistoryDeal;
        private List<BuildingDealBean> BuildingDeal;
        /**
         * BuildingEsf and BuildingCzf share the BuildingAllBean type. Each instance therefore
         * carries both an EsfNum and a CzfNum count, whichever group it holds.
         */
        private BuildingAllBean BuildingEsf;
        private BuildingAllBean BuildingCzf;
        private List<ImgTypesBean> ImgTypes;

        /**
         * A null field yields a fresh ArrayList that is not stored. Adding items to it leaves
         * HouseImg null; call setHouseImg to keep a list.
         */
        public List<HouseDetailsResponseBean.DataBean.HouseImgBean> getHouseImg() {
            return HouseImg == null ? new ArrayList<>() : HouseImg;
        }

        /**
         * Returns this, so calls such as setHouseImg(a).setHistoryDeal(b) can be chained. The list
         * is kept by reference, so later changes to the caller's list show through here.
         */
        public DataBean setHouseImg(List<HouseDetailsResponseBean.DataBean.HouseImgBean> houseImg) {
            HouseImg = houseImg;
            return this;
        }

        /**
         * No null guard: the result is null until setHouseInfo is called with a value. A DataBean
         * taken from the null branch of getData() always gives null here.
         */
        public HouseInfoBean getHouseInfo() {
            return HouseInfo;
        }

        public void setHouseInfo(HouseInfoBean houseInfo) {
            HouseInfo = houseInfo;
        }

        /**
         * Unlike the list getters, this lazily creates the agent bean and stores it in the field.
         * Later calls then return the same object, and changes made to it persist. A bean created
         * this way has AgentID 0 and null AgentName and SysCode, so its isEmpty() returns true.
         * Its Mobile field already holds the CommonUtil.ServiceTel() default.
         */
        public DealAgentInfoBean getDealAgentInfo() {
            if (DealAgentInfo == null) DealAgentInfo = new DealAgentInfoBean();
            return DealAgentInfo;
        }

        public void setDealAgentInfo(DealAgentInfoBean dealAgentInfo) {
            DealAgentInfo = dealAgentInfo;
        }

        /**
         * Returns the raw field, null until setDealState is called.
         */
        public DealStateBean getDealState() {
            return DealState;
        }

        public void setDealState(DealStateBean dealState) {
            DealState = dealState;
        }

        /**
         * Reads the BuildInfo field and may return null. There is no default BuildingInfoBean.
         */
        public BuildingInfoBean getBuildingInfo() {
            return BuildInfo;
        }

        public void setBuildingInfo(BuildingInfoBean buildInfo) {
            BuildInfo = buildInfo;
        }

        /**
         * Same pattern as getHouseImg: an empty, unstored list when the field is null, so callers
         * can loop over it without a check.
         */
        public List<HistoryDealBean> getHistoryDeal() {
            return HistoryDeal == null ? new ArrayList<>() : HistoryDeal;
        }

        public DataBean setHistoryDeal(List<HistoryDealBean> historyDeal) {
            HistoryDeal = historyDeal;
            return this;
        }

        /**
         * Empty, unstored list when null. Entries are BuildingDealBean, whose several Object-typed
         * fields need type checks by the caller.
         */
        public List<BuildingDealBean> getBuildingDeal() {
            return BuildingDeal == null ? new ArrayList<>() : BuildingDeal;
        }

        public DataBean setBuildingDeal(List<BuildingDealBean> buildingDeal) {
            BuildingDeal = buildingDeal;
            return this;
        }

        /**
         * A null field gives a new BuildingAllBean with EsfNum 0, CzfNum 0 and an empty getData()
         * list. A fresh bean is built on every such call, so getBuildingEsf().setEsfNum(3)
         * followed by getBuildingEsf().getEsfNum() returns 0, not 3.
         */
        public BuildingAllBean getBuildingEsf() {
            return BuildingEsf == null ? new BuildingAllBean() : BuildingEsf;
        }

        public DataBean setBuildingEsf(BuildingAllBean buildingEsf) {
            BuildingEsf = buildingEsf;
            return this;
        }

        /**
         * Same null handling as getBuildingEsf: a fresh, unstored BuildingAllBean whose counts are
         * 0 and whose list is empty.
         */
        public BuildingAllBean getBuildingCzf() {
            return BuildingCzf == null ? new BuildingAllBean() : BuildingCzf;
        }

        public DataBean setBuildingCzf(BuildingAllBean buildingCzf) {
            BuildingCzf = buildingCzf;
            return this;
        }

        /**
         * No null guard here, unlike the other list getters in this bean. Callers must check for
         * null before iterating.
         */
        public List<ImgTypesBean> getImgTypes() {
            return ImgTypes;
        }

        public void setImgTypes(List<ImgTypesBean> imgTypes) {
            ImgTypes = imgTypes;
        }

        /**
         * One house record. Most String getters that also have a chaining setter (Payment,
         * Expenses, PropertyFee, HouseTVUrl, SignContractDateStr, ImageUrl, XQAddress) turn null
         * into "". The older plain getters return the raw value, and numeric fields default to 0
         * or false when unset.
         */
        public static class HouseInfoBean {
            private String Title;
            private int ID;
            private String SysCode;
            private int CountF;
            private int CountT;
            private int CountW;
            private double ProducingArea;
            private double Price;
            private String CertificationID;
            private double UnitPrice;
            private double Longitude;
            private double Latitude;
            private String ListedTime;
            private String LouCengStr;
            private String PurposeTypeName;
            private String Orientation;
            private String DecorateTypeName;
            private String LadderHouseholds;
            private String HasElevator;
            private String CompletionDateStr;
            private String LastDealTimeStr;
            private String ProduceEvidence;
            private String RoomParts;
            private String PropertyRights;
            private String HasLoan;
            private String LandTime;
            private String PriceUnit;
            private String HouseVRUrl;
            private String ShareHouseVRUrl;
            private boolean IsVrHouse;
            private int CityID;
            private String ImageUrl;
            private List<FeaturesNameAndColor> MarkNameAndColor;
            private String Payment;
            private String Expenses;
            private String PropertyFee;
            private String HouseTVUrl;
            /**
             * HouseTVSign starts as "" when the bean is constructed, instead of relying on a
             * getter guard. Passing null to setHouseTVSign stores null, and getHouseTVSign then
             * returns it.
             */
            private String HouseTVSign = "";
            private String XQAddress;
            private int HouseState;
            private String SignContractDateStr;

            /**
             * Returns "" for null so text can be bound directly. An empty string and a missing
             * value therefore look the same to callers.
             */
            public String getPayment() {
                return Payment == null ? "" : Payment;
            }

            public HouseInfoBean setPayment(String payment) {
                Payment = payment;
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

            /**
             * Has no null fallback of its own. It relies on the "" field initialiser, which holds
             * only until a setter or other writer stores null.
             */
            public String getHouseTVSign() {
                return HouseTVSign;
            }

            public void setHouseTVSign(String houseTVSign) {
                HouseTVSign = houseTVSign;
            }

            public String getHouseTVUrl() {
                return HouseTVUrl == null ? "" : HouseTVUrl;
            }

            public HouseInfoBean setHouseTVUrl(String houseTVUrl) {
                HouseTVUrl = houseTVUrl;
                return this;
            }

            /**
             * CityID, like the other int fields, reads 0 when never set. Callers cannot tell
             * "unset" from a real 0.
             */
            public int getCityID() {
                return CityID;
            }

            public HouseInfoBean setCityID(int cityID) {
                CityID = cityID;
                return this;
            }

            /**
             * HouseState is an int code with no constants or checks in this class. Any int is
             * accepted, and the default is 0.
             */
            public int getHouseState() {
                return HouseState;
            }

            public HouseInfoBean setHouseState(int houseState) {
                HouseState = houseState;
                return this;
            }

            public String getSignContractDateStr() {
                return SignContractDateStr == null ? "" : SignContractDateStr;
            }

            public HouseInfoBean setSignContractDateStr(String signContractDateStr) {
                SignContractDateStr = signContractDateStr;
                return this;
            }

            public String getImageUrl() {
                return ImageUrl == null ? "" : ImageUrl;
            }

            public HouseInfoBean setImageUrl(String imageUrl) {
                ImageUrl = imageUrl;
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
             * The ID setter returns void, while the neighbouring CityID and HouseState setters
             * return this. Only the latter can be chained.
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

            public String getTitle() {
                return Title;
            }

            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getCertificationID() {
                return CertificationID;
            }

            public void setCertificationID(String CertificationID) {
                this.CertificationID = CertificationID;
            }

            /**
             * ProducingArea is a double here. BuildingDealBean and BuildingBean keep a field of
             * the same name as int.
             */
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

            /**
             * Price and UnitPrice are stored separately, and nothing here derives one from the
             * other. Setting Price leaves UnitPrice unchanged, so the two can disagree.
             */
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

            /**
             * Longitude and Latitude are doubles defaulting to 0.0. An unset position therefore
             * reads as the point (0.0, 0.0), not as null.
             */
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

            public String getLouCengStr() {
                return LouCengStr;
            }

            public void setLouCengStr(String LouCengStr) {
                this.LouCengStr = LouCengStr;
            }

            public String getPurposeTypeName() {
                return PurposeTypeName;
            }

            public void setPurposeTypeName(String PurposeTypeName) {
                this.PurposeTypeName = PurposeTypeName;
            }

            public String getOrientation() {
                return Orientation;
            }

            public void setOrientation(String Orientation) {
                this.Orientation = Orientation;
            }

            public String getDecorateTypeName() {
                return DecorateTypeName;
            }

            public void setDecorateTypeName(String DecorateTypeName) {
                this.DecorateTypeName = DecorateTypeName;
            }

            public String getLadderHouseholds() {
                return LadderHouseholds;
            }

            public void setLadderHouseholds(String LadderHouseholds) {
                this.LadderHouseholds = LadderHouseholds;
            }

            /**
             * HasElevator is kept as a String, not a boolean. Its text is passed through
             * untouched, and null comes back as null.
             */
            public String getHasElevator() {
                return HasElevator;
            }

            public void setHasElevator(String HasElevator) {
                this.HasElevator = HasElevator;
            }

            public String getCompletionDateStr() {
                return CompletionDateStr;
            }

            public void setCompletionDateStr(String CompletionDateStr) {
                this.CompletionDateStr = CompletionDateStr;
            }

            public String getLastDealTimeStr() {
                return LastDealTimeStr;
            }

            public void setLastDealTimeStr(String LastDealTimeStr) {
                this.LastDealTimeStr = LastDealTimeStr;
            }

            public String getProduceEvidence() {
                return ProduceEvidence;
            }

            public void setProduceEvidence(String ProduceEvidence) {
                this.ProduceEvidence = ProduceEvidence;
            }

            public String getRoomParts() {
                return RoomParts;
            }

            public void setRoomParts(String RoomParts) {
                this.RoomParts = RoomParts;
            }

            public String getPropertyRights() {
                return PropertyRights;
            }

            public void setPropertyRights(String PropertyRights) {
                this.PropertyRights = PropertyRights;
            }

            public String getHasLoan() {
                return HasLoan;
            }

            public void setHasLoan(String HasLoan) {
                this.HasLoan = HasLoan;
            }

            public String getLandTime() {
                return LandTime;
            }

            public void setLandTime(String LandTime) {
                this.LandTime = LandTime;
            }

            public String getPriceUnit() {
                return PriceUnit;
            }

            public void setPriceUnit(String PriceUnit) {
                this.PriceUnit = PriceUnit;
            }

            public String getHouseVRUrl() {
                return HouseVRUrl;
            }

            public void setHouseVRUrl(String HouseVRUrl) {
                this.HouseVRUrl = HouseVRUrl;
            }

            public String getShareHouseVRUrl() {
                return ShareHouseVRUrl;
            }

            public void setShareHouseVRUrl(String ShareHouseVRUrl) {
                this.ShareHouseVRUrl = ShareHouseVRUrl;
            }

            /**
             * The "isIs" name comes from the IsVrHouse field. This is the only accessor for that
             * flag in HouseInfoBean.
             */
            public boolean isIsVrHouse() {
                return IsVrHouse;
            }

            public void setIsVrHouse(boolean IsVrHouse) {
                this.IsVrHouse = IsVrHouse;
            }

            /**
             * Returns a new empty list for null without storing it. The list setter chains, while
             * most older setters in this class do not.
             */
            public List<FeaturesNameAndColor> getMarkNameAndColor() {
                return MarkNameAndColor == null ? new ArrayList<>() : MarkNameAndColor;
            }

            public HouseInfoBean setMarkNameAndColor(List<FeaturesNameAndColor> markNameAndColor) {
                MarkNameAndColor = markNameAndColor;
                return this;
            }
        }

        /**
         * Agent shown on the deal. Its Mobile field has a non-null default, and isEmpty() lets
         * callers tell a real agent from a placeholder, such as the one getDealAgentInfo creates.
         */
        public static class DealAgentInfoBean {
            private int AgentID;
            private String BrandName;
            private String AgentName;
            private int FeedbackRate;
            private String FeedbackRateStr;
            /**
             * Each new instance takes its Mobile value from CommonUtil.ServiceTel() at
             * construction. The default holds until setMobile (or another writer) replaces it, and
             * setMobile(null) stores null.
             */
            private String Mobile = CommonUtil.ServiceTel();
            private String ImageUrl;
            private int IsConfinement;
            private String SysCode;

            /**
             * True only when all three identity fields are blank: AgentID is 0 and both AgentName
             * and SysCode are null or zero-length, as StringUtils.isEmpty tests. For AgentID 0,
             * AgentName "" and SysCode null it returns true; setting AgentID to 7, or AgentName to
             * any non-empty text, makes it false. Mobile, BrandName and the other fields are
             * ignored.
             */
            public boolean isEmpty() {
                return AgentID == 0 && StringUtils.isEmpty(AgentName) && StringUtils.isEmpty(SysCode);
            }

            /**
             * FeedbackRateStr is independent of the int FeedbackRate, and nothing here formats one
             * from the other. Null is returned as "".
             */
            public String getFeedbackRateStr() {
                return FeedbackRateStr == null ? "" : FeedbackRateStr;
            }

            public DealAgentInfoBean setFeedbackRateStr(String feedbackRateStr) {
                FeedbackRateStr = feedbackRateStr;
                return this;
            }

            public int getAgentID() {
                return AgentID;
            }

            public DealAgentInfoBean setAgentID(int agentID) {
                AgentID = agentID;
                return this;
            }

            public String getBrandName() {
                return BrandName == null ? "" : BrandName;
            }

            public DealAgentInfoBean setBrandName(String brandName) {
                BrandName = brandName;
                return this;
            }

            /**
             * No null guard, unlike getBrandName. A null result here is one of the conditions
             * isEmpty() checks.
             */
            public String getAgentName() {
                return AgentName;
            }

            public void setAgentName(String AgentName) {
                this.AgentName = AgentName;
            }

            public int getFeedbackRate() {
                return FeedbackRate;
            }

            public void setFeedbackRate(int FeedbackRate) {
                this.FeedbackRate = FeedbackRate;
            }

            /**
             * Usually not null because of the ServiceTel default, but it can return null after
             * setMobile(null).
             */
            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
            }

            public int getIsConfinement() {
                return IsConfinement;
            }

            public void setIsConfinement(int IsConfinement) {
                this.IsConfinement = IsConfinement;
            }

            public String getSysCode() {
                return SysCode;
            }

            public void setSysCode(String sysCode) {
                SysCode = sysCode;
            }
        }

        /**
         * Deal state block. BuildingDealNum is an int with a chaining setter; the other fields,
         * including Price and the counts, are Strings returned as stored, possibly null, with no
         * number parsing.
         */
        public static class DealStateBean {
            private int BuildingDealNum;
            private String Price;
            private String SeeNum;
            private String FollowNum;
            private String ClickNum;
            private String DealCycle;
            private String PriceAdjustmentNum;

            public int getBuildingDealNum() {
                return BuildingDealNum;
            }

            public DealStateBean setBuildingDealNum(int buildingDealNum) {
                BuildingDealNum = buildingDealNum;
                return this;
            }

            /**
             * Price is a String in this bean, while HouseInfoBean and HistoryDealBean hold a price
             * as double. Any arithmetic needs the caller to parse it first.
             */
            public String getPrice() {
                return Price;
            }

            public void setPrice(String price) {
                Price = price;
            }

            public String getSeeNum() {
                return SeeNum;
            }

            public void setSeeNum(String seeNum) {
                SeeNum = seeNum;
            }

            public String getFollowNum() {
                return FollowNum;
            }

            public void setFollowNum(String followNum) {
                FollowNum = followNum;
            }

            public String getClickNum() {
                return ClickNum;
            }

            public void setClickNum(String clickNum) {
                ClickNum = clickNum;
            }

            public String getDealCycle() {
                return DealCycle;
            }

            public void setDealCycle(String dealCycle) {
                DealCycle = dealCycle;
            }

            public String getPriceAdjustmentNum() {
                return PriceAdjustmentNum;
            }

            public void setPriceAdjustmentNum(String priceAdjustmentNum) {
                PriceAdjustmentNum = priceAdjustmentNum;
            }
        }

        /**
         * Building summary with a nested feature block. AvgPriceStr is the only String getter here
         * that turns null into "". BuildingFeature may be null.
         */
        public static class BuildingInfoBean {
            private int BuildingCode;
            private String BuildingName;
            private double AvgPrice;
            private String AvgPriceStr;
            private int EsfNum;
            private String MetroName;
            private String MetroSiteName;
            private String BeApartFromMetroInfo;
            private BuildingFeatureBean BuildingFeature;

            /**
             * AvgPriceStr is stored apart from the double AvgPrice, and neither is computed from
             * the other. A null string is returned as "".
             */
            public String getAvgPriceStr() {
                return AvgPriceStr == null ? "" : AvgPriceStr;
            }

            public BuildingInfoBean setAvgPriceStr(String avgPriceStr) {
                AvgPriceStr = avgPriceStr;
                return this;
            }

            public int getBuildingCode() {
                return BuildingCode;
            }

            public void setBuildingCode(int buildingCode) {
                BuildingCode = buildingCode;
            }

            public String getBuildingName() {
                return BuildingName;
            }

            public void setBuildingName(String buildingName) {
                BuildingName = buildingName;
            }

            public double getAvgPrice() {
                return AvgPrice;
            }

            public void setAvgPrice(double avgPrice) {
                AvgPrice = avgPrice;
            }

            public int getEsfNum() {
                return EsfNum;
            }

            public void setEsfNum(int esfNum) {
                EsfNum = esfNum;
            }

            public String getMetroName() {
                return MetroName;
            }

            public void setMetroName(String metroName) {
                MetroName = metroName;
            }

            public String getMetroSiteName() {
                return MetroSiteName;
            }

            public void setMetroSiteName(String metroSiteName) {
                MetroSiteName = metroSiteName;
            }

            /**
             * The accessor pair is named BeApartFromMetro, while the field is
             * BeApartFromMetroInfo. Renaming either affects code or reflection that relies on that
             * name.
             */
            public String getBeApartFromMetro() {
                return BeApartFromMetroInfo;
            }

            public void setBeApartFromMetro(String beApartFromMetroInfo) {
                BeApartFromMetroInfo = beApartFromMetroInfo;
            }

            /**
             * No default object: callers reading a feature such as
             * getBuildingFeature().getTrafficInfo() must check for null first.
             */
            public BuildingFeatureBean getBuildingFeature() {
                return BuildingFeature;
            }

            public void setBuildingFeature(BuildingFeatureBean buildingFeature) {
                BuildingFeature = buildingFeature;
            }

            /**
             * Six free-text fields, each returned as stored with no null fallback.
             */
            public static class BuildingFeatureBean {
                private String TrafficInfo;
                private String EducationInfo;
                private String ShoppingInfo;
                private String HospitalInfo;
                private String FoodInfo;
                private String BankInfo;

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

                public String getBankInfo() {
                    return BankInfo;
                }

                public void setBankInfo(String bankInfo) {
                    BankInfo = bankInfo;
                }
            }
        }

        /**
         * One past deal. SignContractDate and SignContractDateStr are separate fields with no
         * conversion between them. Only the Str getter turns null into "".
         */
        public static class HistoryDealBean {
            private double Price;
            private double AvgPrice;
            private String SignContractDate;
            private String SignContractDateStr;

            public double getPrice() {
                return Price;
            }

            public void setPrice(double price) {
                Price = price;
            }

            public double getAvgPrice() {
                return AvgPrice;
            }

            public void setAvgPrice(double avgPrice) {
                AvgPrice = avgPrice;
            }

            public String getSignContractDate() {
                return SignContractDate;
            }

            public void setSignContractDate(String signContractDate) {
                SignContractDate = signContractDate;
            }

            /**
             * Returns "" for null. The same-named getter in BuildingDealBean returns null instead.
             */
            public String getSignContractDateStr() {
                return SignContractDateStr == null ? "" : SignContractDateStr;
            }

            public HistoryDealBean setSignContractDateStr(String signContractDateStr) {
                SignContractDateStr = signContractDateStr;
                return this;
            }
        }

        /**
         * Another deal in the same building. Several fields are typed Object (BuildingName,
         * AreaName, MarkName, CertificationID and others), so their getters can return null or any
         * runtime type. Callers must check with instanceof or use String.valueOf before showing
         * them.
         */
        public static class BuildingDealBean {
            private String Title;
            private boolean IsVrHouse;
            private int HouseType;
            private int BuildingID;
            /**
             * Object-typed here, while BuildingBean holds BuildingName as a String.
             */
            private Object BuildingName;
            private double Price;
            private double UnitPrice;
            private int CountF;
            private int CountT;
            private int CountW;
            /**
             * ProducingArea is an int here, so it holds whole numbers only; HouseInfoBean uses a
             * double for the same name.
             */
            private int ProducingArea;
            private int ID;
            private String ImageUrl;
            private Object AreaName;
            private int AgentID;
            private Object MarkName;
            private List<FeaturesNameAndColor> MarkNameAndColor;
            private int Orientation;
            private String OrientationName;
            private int FloorNum;
            private int SumFloor;
            private String SysCode;
            private String SysAgentCode;
            private int DecorateTypeID;
            private String DecorateTypeName;
            private double AvgPrice;
            private String AvgPriceUnit;
            private Object XQAddress;
            /**
             * Longitude and Latitude are ints in this bean. BuildingBean and HouseInfoBean hold
             * them as double, so values cannot be copied between them without a conversion.
             */
            private int Longitude;
            private int Latitude;
            private String PriceUnit;
            private Object ListedTime;
            private String LastEditDate;
            private String LastEditDateStr;
            private Object CertificationID;
            private String ListedTimeStr;
            private Object MetroSiteName;
            private Object ShangQuanName;
            private Object LadderHouseholds;
            private String HasElevator;
            private String LouCengStr;
            private int CompletionDate;
            private String CompletionDateStr;
            private int CompletionValue;
            private int IsMap;
            private boolean IsTvHouse;
            private boolean IsFollow;
            private Object BuildingLowAgent;
            private String SignContractDate;
            private String SignContractDateStr;
            private int BuildClinchCount;
            private int HouseState;
            private Object HouseVRUrl;
            private int PurposeType;
            private Object PurposeTypeName;

            /**
             * Both isVrHouse/setVrHouse and isIsVrHouse/setIsVrHouse read and write the same
             * IsVrHouse field. A change through either pair is seen by both.
             */
            public boolean isVrHouse() {
                return IsVrHouse;
            }

            public BuildingDealBean setVrHouse(boolean vrHouse) {
                IsVrHouse = vrHouse;
                return this;
            }

            /**
             * The only accessor pair for IsTvHouse in this bean. The setter returns this for
             * chaining.
             */
            public boolean isTvHouse() {
                return IsTvHouse;
            }

            public BuildingDealBean setTvHouse(boolean tvHouse) {
                IsTvHouse = tvHouse;
                return this;
            }

            public String getSignContractDate() {
                return SignContractDate;
            }

            public void setSignContractDate(String signContractDate) {
                SignContractDate = signContractDate;
            }

            /**
             * Raw value, possibly null. HistoryDealBean's getter of the same name returns ""
             * instead.
             */
            public String getSignContractDateStr() {
                return SignContractDateStr;
            }

            public void setSignContractDateStr(String signContractDateStr) {
                SignContractDateStr = signContractDateStr;
            }

            public int getBuildClinchCount() {
                return BuildClinchCount;
            }

            public void setBuildClinchCount(int buildClinchCount) {
                BuildClinchCount = buildClinchCount;
            }

            public String getSysCode() {
                return SysCode;
            }

            public void setSysCode(String sysCode) {
                SysCode = sysCode;
            }

            public int getHouseType() {
                return HouseType;
            }

            public void setHouseType(int houseType) {
                HouseType = houseType;
            }

            public int getBuildingID() {
                return BuildingID;
            }

            public void setBuildingID(int buildingID) {
                BuildingID = buildingID;
            }

            public Object getBuildingName() {
                return BuildingName;
            }

            public void setBuildingName(Object buildingName) {
                BuildingName = buildingName;
            }

            public double getPrice() {
                return Price;
            }

            public void setPrice(double price) {
                Price = price;
            }

            public double getUnitPrice() {
                return UnitPrice;
            }

            public void setUnitPrice(double unitPrice) {
                UnitPrice = unitPrice;
            }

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

            public int getProducingArea() {
                return ProducingArea;
            }

            public void setProducingArea(int producingArea) {
                ProducingArea = producingArea;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public Object getCertificationID() {
                return CertificationID;
            }

            public void setCertificationID(Object certificationID) {
                CertificationID = certificationID;
            }

            public String getTitle() {
                return Title;
            }

            public void setTitle(String title) {
                Title = title;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String imageUrl) {
                ImageUrl = imageUrl;
            }

            public Object getAreaName() {
                return AreaName;
            }

            public void setAreaName(Object areaName) {
                AreaName = areaName;
            }

            public Object getShangQuanName() {
                return ShangQuanName;
            }

            public void setShangQuanName(Object shangQuanName) {
                ShangQuanName = shangQuanName;
            }

            public Object getMarkName() {
                return MarkName;
            }

            public void setMarkName(Object markName) {
                MarkName = markName;
            }

            public Object getMetroSiteName() {
                return MetroSiteName;
            }

            public void setMetroSiteName(Object metroSiteName) {
                MetroSiteName = metroSiteName;
            }

            public int getDecorateTypeID() {
                return DecorateTypeID;
            }

            public void setDecorateTypeID(int decorateTypeID) {
                DecorateTypeID = decorateTypeID;
            }

            public String getDecorateTypeName() {
                return DecorateTypeName;
            }

            public void setDecorateTypeName(String decorateTypeName) {
                DecorateTypeName = decorateTypeName;
            }

            public int getOrientation() {
                return Orientation;
            }

            public void setOrientation(int orientation) {
                Orientation = orientation;
            }

            public String getOrientationName() {
                return OrientationName;
            }

            public void setOrientationName(String orientationName) {
                OrientationName = orientationName;
            }

            public int getFloorNum() {
                return FloorNum;
            }

            public void setFloorNum(int floorNum) {
                FloorNum = floorNum;
            }

            public int getSumFloor() {
                return SumFloor;
            }

            public void setSumFloor(int sumFloor) {
                SumFloor = sumFloor;
            }

            public int getPurposeType() {
                return PurposeType;
            }

            public void setPurposeType(int purposeType) {
                PurposeType = purposeType;
            }

            public Object getPurposeTypeName() {
                return PurposeTypeName;
            }

            public void setPurposeTypeName(Object purposeTypeName) {
                PurposeTypeName = purposeTypeName;
            }

            /**
             * CompletionDate is an int, kept beside CompletionDateStr and CompletionValue. Setting
             * one does not update the others.
             */
            public int getCompletionDate() {
                return CompletionDate;
            }

            public void setCompletionDate(int completionDate) {
                CompletionDate = completionDate;
            }

            public String getCompletionDateStr() {
                return CompletionDateStr;
            }

            public void setCompletionDateStr(String completionDateStr) {
                CompletionDateStr = completionDateStr;
            }

            public Object getListedTime() {
                return ListedTime;
            }

            public void setListedTime(Object listedTime) {
                ListedTime = listedTime;
            }

            public String getListedTimeStr() {
                return ListedTimeStr;
            }

            public void setListedTimeStr(String listedTimeStr) {
                ListedTimeStr = listedTimeStr;
            }

            public String getHasElevator() {
                return HasElevator;
            }

            public void setHasElevator(String hasElevator) {
                HasElevator = hasElevator;
            }

            public Object getLadderHouseholds() {
                return LadderHouseholds;
            }

            public void setLadderHouseholds(Object ladderHouseholds) {
                LadderHouseholds = ladderHouseholds;
            }

            public String getLastEditDate() {
                return LastEditDate;
            }

            public void setLastEditDate(String lastEditDate) {
                LastEditDate = lastEditDate;
            }

            public String getLastEditDateStr() {
                return LastEditDateStr;
            }

            public void setLastEditDateStr(String lastEditDateStr) {
                LastEditDateStr = lastEditDateStr;
            }

            public int getCompletionValue() {
                return CompletionValue;
            }

            public void setCompletionValue(int completionValue) {
                CompletionValue = completionValue;
            }

            public String getLouCengStr() {
                return LouCengStr;
            }

            public void setLouCengStr(String louCengStr) {
                LouCengStr = louCengStr;
            }

            public int getIsMap() {
                return IsMap;
            }

            public void setIsMap(int isMap) {
                IsMap = isMap;
            }

            public String getPriceUnit() {
                return PriceUnit;
            }

            public void setPriceUnit(String priceUnit) {
                PriceUnit = priceUnit;
            }

            public double getAvgPrice() {
                return AvgPrice;
            }

            public void setAvgPrice(double avgPrice) {
                AvgPrice = avgPrice;
            }

            public String getAvgPriceUnit() {
                return AvgPriceUnit;
            }

            public void setAvgPriceUnit(String avgPriceUnit) {
                AvgPriceUnit = avgPriceUnit;
            }

            public int getLongitude() {
                return Longitude;
            }

            public void setLongitude(int longitude) {
                Longitude = longitude;
            }

            public int getLatitude() {
                return Latitude;
            }

            public void setLatitude(int latitude) {
                Latitude = latitude;
            }

            public Object getXQAddress() {
                return XQAddress;
            }

            public void setXQAddress(Object XQAddress) {
                this.XQAddress = XQAddress;
            }

            public int getHouseState() {
                return HouseState;
            }

            public void setHouseState(int houseState) {
                HouseState = houseState;
            }

            public Object getHouseVRUrl() {
                return HouseVRUrl;
            }

            public void setHouseVRUrl(Object houseVRUrl) {
                HouseVRUrl = houseVRUrl;
            }

            /**
             * Second reader of IsVrHouse, giving the same result as isVrHouse().
             */
            public boolean isIsVrHouse() {
                return IsVrHouse;
            }

            public void setIsVrHouse(boolean isVrHouse) {
                IsVrHouse = isVrHouse;
            }

            public boolean isIsFollow() {
                return IsFollow;
            }

            public void setIsFollow(boolean isFollow) {
                IsFollow = isFollow;
            }

            public Object getBuildingLowAgent() {
                return BuildingLowAgent;
            }

            public void setBuildingLowAgent(Object buildingLowAgent) {
                BuildingLowAgent = buildingLowAgent;
            }

            public int getAgentID() {
                return AgentID;
            }

            public void setAgentID(int agentID) {
                AgentID = agentID;
            }

            public String getSysAgentCode() {
                return SysAgentCode;
            }

            public void setSysAgentCode(String sysAgentCode) {
                SysAgentCode = sysAgentCode;
            }

            /**
             * No null fallback, unlike HouseInfoBean's getter of the same name. Callers must check
             * for null before iterating.
             */
            public List<FeaturesNameAndColor> getMarkNameAndColor() {
                return MarkNameAndColor;
            }

            public void setMarkNameAndColor(List<FeaturesNameAndColor> markNameAndColor) {
                MarkNameAndColor = markNameAndColor;
            }
        }

        /**
         * Listing group used for both BuildingEsf and BuildingCzf. It holds two counts and a list
         * of BuildingBean, and all three setters return this for chaining.
         */
        public static class BuildingAllBean {
            private int EsfNum;
            private int CzfNum;
            private List<BuildingBean> Data;

            public int getCzfNum() {
                return CzfNum;
            }

            public BuildingAllBean setCzfNum(int czfNum) {
                CzfNum = czfNum;
                return this;
            }

            /**
             * A null Data field gives a new, unstored empty list. Items added to it are lost; use
             * setData to keep a list.
             */
            public List<BuildingBean> getData() {
                return Data == null ? new ArrayList<>() : Data;
            }

            public BuildingAllBean setData(List<BuildingBean> data) {
                Data = data;
                return this;
            }

            public int getEsfNum() {
                return EsfNum;
            }

            public BuildingAllBean setEsfNum(int esfNum) {
                EsfNum = esfNum;
                return this;
            }

            /**
             * One listing entry. Its price fields are ints, its coordinates are doubles, and its
             * tags use the nested MarkNameAndColorBean rather than FeaturesNameAndColor.
             */
            public static class BuildingBean {
                private String Title;
                private boolean IsTvHouse;
                private int HouseType;
                private int BuildingID;
                private String BuildingName;
                /**
                 * Price, UnitPrice and AvgPrice are ints here, while BuildingDealBean uses double
                 * for the same names. Code that reads both kinds of entry must convert.
                 */
                private int Price;
                private int UnitPrice;
                private int CountF;
                private int CountT;
                private int CountW;
                private int ProducingArea;
                private int ID;
                private String ImageUrl;
                private String AreaName;
                private int AgentID;
                private String MarkName;
                private String ShangQuanName;
                /**
                 * SysAgentCode is Object here but String in BuildingDealBean, so getSysAgentCode
                 * needs a type check before use as text.
                 */
                private Object SysAgentCode;
                private String SysCode;
                /**
                 * Uses its own nested tag type, not the FeaturesNameAndColor type used elsewhere
                 * in this file. A list of one cannot be passed where the other is expected.
                 */
                private List<MarkNameAndColorBean> MarkNameAndColor;
                private int Orientation;
                private String OrientationName;
                private int FloorNum;
                private int SumFloor;
                private Object PurposeTypeName;
                private Object DecorateTypeName;
                private double Longitude;
                private double Latitude;
                private String PriceUnit;
                private String LastEditDate;
                private String HasElevator;
                private String LouCengStr;
                private int CompletionDate;
                private String CompletionDateStr;
                private int CompletionValue;
                private boolean IsVrHouse;
                private boolean IsFollow;
                private Object BuildingLowAgent;
                private String MetroSiteName;
                private String AvgPriceUnit;
                private String CertificationID;
                private String ListedTime;
                private String ListedTimeStr;
                private String LadderHouseholds;
                private int IsMap;
                private String XQAddress;
                private int HouseState;
                private String HouseVRUrl;
                private int PurposeType;
                private int DecorateTypeID;
                private int AvgPrice;
                private String LastEditDateStr;

                /**
                 * The chaining setter is the only IsTvHouse writer here. The flag defaults to
                 * false when unset.
                 */
                public boolean isTvHouse() {
                    return IsTvHouse;
                }

                public BuildingBean setTvHouse(boolean tvHouse) {
                    IsTvHouse = tvHouse;
                    return this;
                }

                public String getSysCode() {
                    return SysCode;
                }

                public void setSysCode(String sysCode) {
                    SysCode = sysCode;
                }

                public int getHouseType() {
                    return HouseType;
                }

                public void setHouseType(int houseType) {
                    HouseType = houseType;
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

                public int getPrice() {
                    return Price;
                }

                public void setPrice(int price) {
                    Price = price;
                }

                public int getUnitPrice() {
                    return UnitPrice;
                }

                public void setUnitPrice(int unitPrice) {
                    UnitPrice = unitPrice;
                }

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

                public int getProducingArea() {
                    return ProducingArea;
                }

                public void setProducingArea(int producingArea) {
                    ProducingArea = producingArea;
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

                public void setCertificationID(String certificationID) {
                    CertificationID = certificationID;
                }

                public String getTitle() {
                    return Title;
                }

                public void setTitle(String title) {
                    Title = title;
                }

                public String getImageUrl() {
                    return ImageUrl;
                }

                public void setImageUrl(String imageUrl) {
                    ImageUrl = imageUrl;
                }

                public String getAreaName() {
                    return AreaName;
                }

                public void setAreaName(String areaName) {
                    AreaName = areaName;
                }

                public String getShangQuanName() {
                    return ShangQuanName;
                }

                public void setShangQuanName(String shangQuanName) {
                    ShangQuanName = shangQuanName;
                }

                public String getMarkName() {
                    return MarkName;
                }

                public void setMarkName(String markName) {
                    MarkName = markName;
                }

                public String getMetroSiteName() {
                    return MetroSiteName;
                }

                public void setMetroSiteName(String metroSiteName) {
                    MetroSiteName = metroSiteName;
                }

                public int getDecorateTypeID() {
                    return DecorateTypeID;
                }

                public void setDecorateTypeID(int decorateTypeID) {
                    DecorateTypeID = decorateTypeID;
                }

                public Object getDecorateTypeName() {
                    return DecorateTypeName;
                }

                public void setDecorateTypeName(Object decorateTypeName) {
                    DecorateTypeName = decorateTypeName;
                }

                public int getOrientation() {
                    return Orientation;
                }

                public void setOrientation(int orientation) {
                    Orientation = orientation;
                }

                public String getOrientationName() {
                    return OrientationName;
                }

                public void setOrientationName(String orientationName) {
                    OrientationName = orientationName;
                }

                public int getFloorNum() {
                    return FloorNum;
                }

                public void setFloorNum(int floorNum) {
                    FloorNum = floorNum;
                }

                public int getSumFloor() {
                    return SumFloor;
                }

                public void setSumFloor(int sumFloor) {
                    SumFloor = sumFloor;
                }

                public int getPurposeType() {
                    return PurposeType;
                }

                public void setPurposeType(int purposeType) {
                    PurposeType = purposeType;
                }

                public Object getPurposeTypeName() {
                    return PurposeTypeName;
                }

                public void setPurposeTypeName(Object purposeTypeName) {
                    PurposeTypeName = purposeTypeName;
                }

                public int getCompletionDate() {
                    return CompletionDate;
                }

                public void setCompletionDate(int completionDate) {
                    CompletionDate = completionDate;
                }

                public String getCompletionDateStr() {
                    return CompletionDateStr;
                }

                public void setCompletionDateStr(String completionDateStr) {
                    CompletionDateStr = completionDateStr;
                }

                public String getListedTime() {
                    return ListedTime;
                }

                public void setListedTime(String listedTime) {
                    ListedTime = listedTime;
                }

                public String getListedTimeStr() {
                    return ListedTimeStr;
                }

                public void setListedTimeStr(String listedTimeStr) {
                    ListedTimeStr = listedTimeStr;
                }

                public String getHasElevator() {
                    return HasElevator;
                }

                public void setHasElevator(String hasElevator) {
                    HasElevator = hasElevator;
                }

                public String getLadderHouseholds() {
                    return LadderHouseholds;
                }

                public void setLadderHouseholds(String ladderHouseholds) {
                    LadderHouseholds = ladderHouseholds;
                }

                public String getLastEditDate() {
                    return LastEditDate;
                }

                public void setLastEditDate(String lastEditDate) {
                    LastEditDate = lastEditDate;
                }

                public String getLastEditDateStr() {
                    return LastEditDateStr;
                }

                public void setLastEditDateStr(String lastEditDateStr) {
                    LastEditDateStr = lastEditDateStr;
                }

                public int getCompletionValue() {
                    return CompletionValue;
                }

                public void setCompletionValue(int completionValue) {
                    CompletionValue = completionValue;
                }

                public String getLouCengStr() {
                    return LouCengStr;
                }

                public void setLouCengStr(String louCengStr) {
                    LouCengStr = louCengStr;
                }

                public int getIsMap() {
                    return IsMap;
                }

                public void setIsMap(int isMap) {
                    IsMap = isMap;
                }

                public String getPriceUnit() {
                    return PriceUnit;
                }

                public void setPriceUnit(String priceUnit) {
                    PriceUnit = priceUnit;
                }

                public int getAvgPrice() {
                    return AvgPrice;
                }

                public void setAvgPrice(int avgPrice) {
                    AvgPrice = avgPrice;
                }

                public String getAvgPriceUnit() {
                    return AvgPriceUnit;
                }

                public void setAvgPriceUnit(String avgPriceUnit) {
                    AvgPriceUnit = avgPriceUnit;
                }

                public double getLongitude() {
                    return Longitude;
                }

                public void setLongitude(double longitude) {
                    Longitude = longitude;
                }

                public double getLatitude() {
                    return Latitude;
                }

                public void setLatitude(double latitude) {
                    Latitude = latitude;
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

                public void setHouseState(int houseState) {
                    HouseState = houseState;
                }

                public String getHouseVRUrl() {
                    return HouseVRUrl;
                }

                public void setHouseVRUrl(String houseVRUrl) {
                    HouseVRUrl = houseVRUrl;
                }

                /**
                 * A single isIsVrHouse/setIsVrHouse pair here, without the isVrHouse alias that
                 * BuildingDealBean also offers.
                 */
                public boolean isIsVrHouse() {
                    return IsVrHouse;
                }

                public void setIsVrHouse(boolean isVrHouse) {
                    IsVrHouse = isVrHouse;
                }

                public boolean isIsFollow() {
                    return IsFollow;
                }

                public void setIsFollow(boolean isFollow) {
                    IsFollow = isFollow;
                }

                public Object getBuildingLowAgent() {
                    return BuildingLowAgent;
                }

                public void setBuildingLowAgent(Object buildingLowAgent) {
                    BuildingLowAgent = buildingLowAgent;
                }

                public int getAgentID() {
                    return AgentID;
                }

                public void setAgentID(int agentID) {
                    AgentID = agentID;
                }

                public Object getSysAgentCode() {
                    return SysAgentCode;
                }

                public void setSysAgentCode(Object sysAgentCode) {
                    SysAgentCode = sysAgentCode;
                }

                /**
                 * Returns the raw list, possibly null.
                 */
                public List<MarkNameAndColorBean> getMarkNameAndColor() {
                    return MarkNameAndColor;
                }

                public void setMarkNameAndColor(List<MarkNameAndColorBean> markNameAndColor) {
                    MarkNameAndColor = markNameAndColor;
                }

                /**
                 * Tag entry holding three strings, Name, BgColor and Color, each returned as
                 * stored. No format is checked, and null is kept.
                 */
                public static class MarkNameAndColorBean {
                    private String Name;
                    private String BgColor;
                    private String Color;

                    public String getName() {
                        return Name;
                    }

                    public void setName(String Name) {
                        this.Name = Name;
                    }

                    public String getBgColor() {
                        return BgColor;
                    }

                    public void setBgColor(String BgColor) {
                        this.BgColor = BgColor;
                    }

                    public String getColor() {
                        return Color;
                    }

                    public void setColor(String Color) {
                        this.Color = Color;
                    }
                }
            }
        }
    }
}
