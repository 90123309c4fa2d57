/*
 * Holds a tree of plain mutable value objects: the top class carries an int code, a success flag,
 * message and error strings and one DataBean, and DataBean groups a BuildingDetailBean, two single
 * listing beans, a follow flag and four lists of nested beans. No method here does I/O or computes
 * anything from other fields; callers fill the fields through the setters, and readers walk down
 * from getData() into the nested types. A few getters turn a null String into "" and the four
 * DataBean list getters turn a null list into a new empty ArrayList, while the remaining getters
 * return the stored value, null included. Some setters return this for chaining and others return
 * void, so a chain must end at the first void setter it reaches.
 */
package com.veldetix.jijia.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level holder with five fields and no logic beyond plain get and set. It does not implement
 * Serializable, so passing an instance to ObjectOutputStream.writeObject throws
 * NotSerializableException even though some nested types below do implement it. Every field starts
 * at the Java default (0, false or null) until a setter runs, and no constructor or method fills
 * them in.
 */
public class CommunityDetailBean {

    /**
     * Stays 0 until setCode is called, so code that reads it cannot tell an explicit 0 from a
     * value that was never set.
     */
    private int Code;
    /**
     * Starts false, so a freshly built bean whose setters were never called reads as unsuccessful
     * through isSuccess().
     */
    private boolean Success;
    private String Msg;
    /**
     * May be null; getData() returns it without a null check, so chained calls such as
     * getData().getBuildingDetail() throw NullPointerException when no DataBean was set.
     */
    private DataBean Data;
    /**
     * Held as one String rather than a list, and returned as stored, null included.
     */
    private String Errors;

    /**
     * Under JavaBeans naming this getter exposes a property called code while the field itself is
     * spelled Code; tools that bind by accessor see the lower-case name and tools that bind by
     * field see the capitalised one.
     */
    public int getCode() {
        return Code;
    }

    /**
     * The parameter has the same name as the field, so the this. prefix is what makes the
     * assignment reach the field; without it the parameter would be assigned to itself and the
     * field would keep its old value.
     */
    public void setCode(int Code) {
        this.Code = Code;
    }

    /**
     * A boolean accessor with the is prefix, so JavaBeans introspection reports the property as
     * success, read through isSuccess() with no getSuccess() present.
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
     * Returns the stored reference itself, so changes made through the returned DataBean change
     * the one held here; there is no defensive copy.
     */
    public DataBean getData() {
        return Data;
    }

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
     * Groups the body of the top-level bean. Like its outer class it does not implement
     * Serializable, while BuildingDetailBean, BuildImgListBean and their nested types do. Each of
     * the four list fields has a getter that replaces null with a fresh empty ArrayList; the three
     * object fields and the boolean are returned exactly as stored.
     */
    public static class DataBean {

        /**
         * May be null; getBuildingDetail() passes null straight through, unlike the list getters
         * below which never return null.
         */
        private BuildingDetailBean BuildingDetail;
        private EsfLowBean EsfLow;
        private EsfClichBean EsfClich;
        /**
         * Separate from the IsFollow field in BuildingLowAgentBean; nothing here copies one into
         * the other, so they can hold different values.
         */
        private boolean IsFollow;
        private List<BuildImgListBean> BuildImgList;
        private List<EsfListBean> EsfList;
        private List<CzfListBean> CzfList;
        private List<BuildHotListBean> BuildHotList;

        /**
         * The doubled Is comes from the field being named IsFollow; JavaBeans introspection
         * derives the property name isFollow from this accessor and its setter.
         */
        public boolean isIsFollow() {
            return IsFollow;
        }

        public void setIsFollow(boolean IsFollow) {
            this.IsFollow = IsFollow;
        }

        public BuildingDetailBean getBuildingDetail() {
            return BuildingDetail;
        }

        public void setBuildingDetail(BuildingDetailBean BuildingDetail) {
            this.BuildingDetail = BuildingDetail;
        }

        public EsfLowBean getEsfLow() {
            return EsfLow;
        }

        /**
         * No this. prefix is needed because the parameter is spelled esfLow and the field EsfLow;
         * renaming the parameter to match the field would turn this line into a self-assignment
         * that leaves the field unchanged.
         */
        public void setEsfLow(EsfLowBean esfLow) {
            EsfLow = esfLow;
        }

        public EsfClichBean getEsfClich() {
            return EsfClich;
        }

        public void setEsfClich(EsfClichBean esfClich) {
            EsfClich = esfClich;
        }

        /**
         * When the field is null a new ArrayList is made on each call and never stored. Worked
         * example: with the field null, getBuildImgList().add(x) followed by
         * getBuildImgList().size() gives 0, because the element went into a list that was thrown
         * away; once a list has been set, the same calls give 1 because the stored list itself is
         * returned. To keep elements, build the list and pass it to setBuildImgList.
         */
        public List<BuildImgListBean> getBuildImgList() {
            return BuildImgList == null ? new ArrayList<BuildImgListBean>() : BuildImgList;
        }

        /**
         * Accepts null, which puts the getter back into its fresh-empty-list mode; the list passed
         * in is stored by reference, not copied.
         */
        public void setBuildImgList(List<BuildImgListBean> BuildImgList) {
            this.BuildImgList = BuildImgList;
        }

        /**
         * Callers can iterate the result without a null check; an isEmpty() result cannot tell a
         * never-set field from a stored empty list, since both give a list of size 0.
         */
        public List<EsfListBean> getEsfList() {
            return EsfList == null ? new ArrayList<EsfListBean>() : EsfList;
        }

        public void setEsfList(List<EsfListBean> EsfList) {
            this.EsfList = EsfList;
        }

        /**
         * Same null handling as getEsfList: a null field yields a new empty ArrayList that is not
         * kept, so adding to it has no lasting effect.
         */
        public List<CzfListBean> getCzfList() {
            return CzfList == null ? new ArrayList<CzfListBean>() : CzfList;
        }

        public void setCzfList(List<CzfListBean> CzfList) {
            this.CzfList = CzfList;
        }

        /**
         * Returns the stored list when present, so sorting or removing from the result changes the
         * data held in this bean; a null field yields a throwaway empty list instead.
         */
        public List<BuildHotListBean> getBuildHotList() {
            return BuildHotList == null ? new ArrayList<BuildHotListBean>() : BuildHotList;
        }

        public void setBuildHotList(List<BuildHotListBean> BuildHotList) {
            this.BuildHotList = BuildHotList;
        }

        /**
         * Building-level record. It implements Serializable, and its fields are primitives,
         * Strings and a BuildingFeatureBean that is itself Serializable, so default Java
         * serialization can write it. No serialVersionUID is declared, so the JVM computes one
         * from the class shape and adding or removing members changes that value, making streams
         * written before the change fail to read. Setters for ImageUrl, ShareUrl, BuildingID,
         * CityID, Longitude, Latitude and AvgPriceStr return this; the rest return void.
         */
        public static class BuildingDetailBean implements Serializable {
            private String ImageUrl;

            /**
             * A null field is returned as "", so a plain isEmpty() check covers both the unset and
             * the empty case; getBuildingName() below has no such default and can return null.
             */
            public String getImageUrl() {
                return ImageUrl == null ? "" : ImageUrl;
            }

            /**
             * Returns this so calls can be chained, for example new
             * BuildingDetailBean().setImageUrl(a).setShareUrl(b).setBuildingID(1).setCityID(2); a
             * void setter such as setBuildingCode can only appear as the last call of such a
             * chain.
             */
            public BuildingDetailBean setImageUrl(String imageUrl) {
                ImageUrl = imageUrl;
                return this;
            }

            /**
             * Reads ShareUrl, which is declared further down the class; Java allows a method to
             * use a field declared after it, and since no field here has an initializer the
             * declaration order has no effect.
             */
            public String getShareUrl() {
                return ShareUrl == null ? "" : ShareUrl;
            }

            public BuildingDetailBean setShareUrl(String shareUrl) {
                ShareUrl = shareUrl;
                return this;
            }

            /**
             * BuildingID and BuildingCode are two independent int fields; neither setter touches
             * the other, so they can disagree.
             */
            public int getBuildingID() {
                return BuildingID;
            }

            public BuildingDetailBean setBuildingID(int buildingID) {
                BuildingID = buildingID;
                return this;
            }

            public int getCityID() {
                return CityID;
            }

            public BuildingDetailBean setCityID(int cityID) {
                CityID = cityID;
                return this;
            }

            /**
             * A never-set coordinate reads as 0.0, which is also a valid numeric value, so code
             * here cannot tell a missing coordinate from a zero one; the same holds for
             * getLatitude.
             */
            public double getLongitude() {
                return Longitude;
            }

            public BuildingDetailBean setLongitude(double longitude) {
                Longitude = longitude;
                return this;
            }

            public double getLatitude() {
                return Latitude;
            }

            public BuildingDetailBean setLatitude(double latitude) {
                Latitude = latitude;
                return this;
            }

            /**
             * Field block placed after the first accessors. None of these fields has an
             * initializer, so each starts at 0, 0.0, false or null until a setter runs.
             */
            private int CityID;
            private int BuildingID;
            private int BuildingCode;
            private String BuildingName;
            private double Longitude;
            private double Latitude;
            /**
             * May be null; getBuildingFeature() returns it as is, so reading e.g.
             * getBuildingFeature().getTrafficInfo() needs a null check first.
             */
            private BuildingFeatureBean BuildingFeature;
            private double AreaCovered;
            private double BuildingArea;
            private double VolumeRatio;
            /**
             * Kept as text while VolumeRatio next to it is a double; nothing in this class parses
             * or converts it.
             */
            private String GreeningRate;
            private int SumHouseholds;
            private int AreaID;
            private int ShangQuanID;
            private String AreaName;
            private String ShangQuanName;
            private String XQAddress;
            private int EsfNum;
            private int ParkingSpaceContent;
            private String PropertyFee;
            private String PropertyCompany;
            private double BeApartFromMetro;
            private String MetroName;
            private String MetroSiteName;
            private String Developers;
            private String BusSite;
            private double BusSiteDistance;
            private String BuildingIntroduce;
            /**
             * AvgPrice, AvgPriceUnit and AvgPriceStr are three independent fields. Worked example:
             * after setAvgPrice(12000) alone, getAvgPrice() gives 12000.0 while getAvgPriceStr()
             * gives "" and getAvgPriceUnit() gives null, because no setter derives one from
             * another.
             */
            private double AvgPrice;
            private String CompletionDateStr;
            private String PurposeTypeName;
            private String AvgPriceUnit;
            private String AvgPriceStr;
            private int CzfNum;
            private String ShareUrl;

            /**
             * Null becomes "", which matches getImageUrl and getShareUrl but not the other String
             * getters of this class.
             */
            public String getAvgPriceStr() {
                return AvgPriceStr == null ? "" : AvgPriceStr;
            }

            /**
             * Returns this for chaining, unlike setAvgPrice and setAvgPriceUnit, which return
             * void.
             */
            public BuildingDetailBean setAvgPriceStr(String avgPriceStr) {
                AvgPriceStr = avgPriceStr;
                return this;
            }

            public int getBuildingCode() {
                return BuildingCode;
            }

            /**
             * Returns void, so it cannot be followed by another call in a chain; it also needs the
             * this. prefix because the parameter shadows the field.
             */
            public void setBuildingCode(int BuildingCode) {
                this.BuildingCode = BuildingCode;
            }

            /**
             * Returns the raw field, null when never set, so callers that display or compare it
             * must handle null themselves.
             */
            public String getBuildingName() {
                return BuildingName;
            }

            public void setBuildingName(String BuildingName) {
                this.BuildingName = BuildingName;
            }

            public double getAvgPrice() {
                return AvgPrice;
            }

            public void setAvgPrice(double AvgPrice) {
                this.AvgPrice = AvgPrice;
            }

            public String getPurposeTypeName() {
                return PurposeTypeName;
            }

            public void setPurposeTypeName(String PurposeTypeName) {
                this.PurposeTypeName = PurposeTypeName;
            }

            /**
             * Stored as given; nothing here derives it from the size of DataBean.getEsfList(), so
             * the count and the list length can differ. The same holds for CzfNum and
             * getCzfList().
             */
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

            public String getMetroName() {
                return MetroName;
            }

            public void setMetroName(String MetroName) {
                this.MetroName = MetroName;
            }

            public String getMetroSiteName() {
                return MetroSiteName;
            }

            public void setMetroSiteName(String MetroSiteName) {
                this.MetroSiteName = MetroSiteName;
            }

            /**
             * A double that reads 0.0 when never set, with MetroName and MetroSiteName held
             * separately as Strings that may be null.
             */
            public double getBeApartFromMetro() {
                return BeApartFromMetro;
            }

            public void setBeApartFromMetro(double BeApartFromMetro) {
                this.BeApartFromMetro = BeApartFromMetro;
            }

            public String getBusSite() {
                return BusSite;
            }

            public void setBusSite(String BusSite) {
                this.BusSite = BusSite;
            }

            public double getBusSiteDistance() {
                return BusSiteDistance;
            }

            public void setBusSiteDistance(double BusSiteDistance) {
                this.BusSiteDistance = BusSiteDistance;
            }

            /**
             * AreaID and ShangQuanID are ints that read 0 when unset; the matching name fields are
             * separate Strings and are not looked up from these IDs.
             */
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

            public String getXQAddress() {
                return XQAddress;
            }

            public void setXQAddress(String XQAddress) {
                this.XQAddress = XQAddress;
            }

            public String getCompletionDateStr() {
                return CompletionDateStr;
            }

            public void setCompletionDateStr(String CompletionDateStr) {
                this.CompletionDateStr = CompletionDateStr;
            }

            public double getAreaCovered() {
                return AreaCovered;
            }

            public void setAreaCovered(double AreaCovered) {
                this.AreaCovered = AreaCovered;
            }

            public double getBuildingArea() {
                return BuildingArea;
            }

            public void setBuildingArea(double BuildingArea) {
                this.BuildingArea = BuildingArea;
            }

            public double getVolumeRatio() {
                return VolumeRatio;
            }

            public void setVolumeRatio(double VolumeRatio) {
                this.VolumeRatio = VolumeRatio;
            }

            public String getGreeningRate() {
                return GreeningRate;
            }

            public void setGreeningRate(String GreeningRate) {
                this.GreeningRate = GreeningRate;
            }

            /**
             * An int that defaults to 0 when unset; nothing checks it for negative values.
             */
            public int getSumHouseholds() {
                return SumHouseholds;
            }

            public void setSumHouseholds(int SumHouseholds) {
                this.SumHouseholds = SumHouseholds;
            }

            public int getParkingSpaceContent() {
                return ParkingSpaceContent;
            }

            public void setParkingSpaceContent(int ParkingSpaceContent) {
                this.ParkingSpaceContent = ParkingSpaceContent;
            }

            /**
             * Kept as a String, so any number in it stays unparsed here.
             */
            public String getPropertyFee() {
                return PropertyFee;
            }

            public void setPropertyFee(String PropertyFee) {
                this.PropertyFee = PropertyFee;
            }

            public String getPropertyCompany() {
                return PropertyCompany;
            }

            public void setPropertyCompany(String PropertyCompany) {
                this.PropertyCompany = PropertyCompany;
            }

            public String getDevelopers() {
                return Developers;
            }

            public void setDevelopers(String Developers) {
                this.Developers = Developers;
            }

            public String getBuildingIntroduce() {
                return BuildingIntroduce;
            }

            public void setBuildingIntroduce(String BuildingIntroduce) {
                this.BuildingIntroduce = BuildingIntroduce;
            }

            public String getAvgPriceUnit() {
                return AvgPriceUnit;
            }

            public void setAvgPriceUnit(String AvgPriceUnit) {
                this.AvgPriceUnit = AvgPriceUnit;
            }

            /**
             * Returns the nested feature bean by reference, so edits made through it change the
             * one held by this BuildingDetailBean.
             */
            public BuildingFeatureBean getBuildingFeature() {
                return BuildingFeature;
            }

            public void setBuildingFeature(BuildingFeatureBean BuildingFeature) {
                this.BuildingFeature = BuildingFeature;
            }

            /**
             * Six independent String fields with plain accessors and no null defaults. It
             * implements Serializable, which is what lets the enclosing BuildingDetailBean,
             * holding one in a non-transient field, be written by default Java serialization.
             */
            public static class BuildingFeatureBean implements Serializable {

                private String BankInfo;
                private String EducationInfo;
                private String FoodInfo;
                private String HospitalInfo;
                private String ShoppingInfo;
                private String TrafficInfo;

                public String getTrafficInfo() {
                    return TrafficInfo;
                }

                /**
                 * The parameter differs from the field only in case, so no this. prefix is needed;
                 * giving it the field's exact name would make the line assign the parameter to
                 * itself.
                 */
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
         * Single listing record held by DataBean. It does not implement Serializable. It carries
         * the same listing fields as EsfClichBean, EsfListBean and CzfListBean, but the four
         * classes share no supertype, so code that handles all of them must read each class's
         * getters separately or copy field by field. Only some setters return this.
         */
        public static class EsfLowBean {

            /**
             * PurposeType here is an int and PurposeTypeName a separate String; setting one leaves
             * the other unchanged.
             */
            public int getPurposeType() {
                return PurposeType;
            }

            public EsfLowBean setPurposeType(int purposeType) {
                PurposeType = purposeType;
                return this;
            }

            /**
             * JavaBeans introspection names this property tvHouse, from isTvHouse and setTvHouse,
             * while the field is IsTvHouse; binding by accessor and binding by field therefore see
             * different names.
             */
            public boolean isTvHouse() {
                return IsTvHouse;
            }

            /**
             * Returns this for chaining; the field starts false, so a listing whose flag was never
             * set reads as false here.
             */
            public EsfLowBean setTvHouse(boolean tvHouse) {
                IsTvHouse = tvHouse;
                return this;
            }

            public boolean isVrHouse() {
                return IsVrHouse;
            }

            public EsfLowBean setVrHouse(boolean vrHouse) {
                IsVrHouse = vrHouse;
                return this;
            }

            /**
             * The first block of listing fields. Each starts at its Java default, so a missing
             * number reads as 0 or 0.0, a missing flag as false and a missing text as null.
             */
            private int ID;
            private String SysCode;
            private String Title;
            private String CertificationID;
            private int HouseType;
            private int BuildingID;
            private String BuildingName;
            private String AreaName;
            private String ShangQuanName;
            /**
             * Price, ProducingArea and UnitPrice are stored independently. Worked example:
             * setPrice(300) and setProducingArea(100) leave getUnitPrice() at 0.0, since nothing
             * divides one by the other; the caller sets UnitPrice itself.
             */
            private double Price;
            private double ProducingArea;
            private double UnitPrice;
            private String ImageUrl;
            /**
             * Three plain int counters that read 0 when unset; no method here combines or checks
             * them.
             */
            private int CountF;
            private int CountT;
            private int CountW;
            private String XQAddress;
            private String DecorateTypeName;
            private String OrientationName;
            private String PurposeTypeName;
            private String CompletionDateStr;
            private String ListedTimeStr;
            /**
             * Held as a String rather than a boolean, so any yes/no value stays as the text that
             * was set.
             */
            private String HasElevator;
            private String LadderHouseholds;
            private String LastEditDateStr;
            private String LouCengStr;
            private String PriceUnit;
            private double AvgPrice;
            private String AvgPriceUnit;
            private double Longitude;
            private double Latitude;
            private int HouseState;
            private boolean IsTvHouse;
            private boolean IsVrHouse;
            /**
             * May be null, and getMarkNameAndColor() returns it without substituting an empty
             * list, unlike the list getters of DataBean; loops over it need a null check.
             */
            private List<MarkNameAndColorBean> MarkNameAndColor;

            private int PurposeType;
            /**
             * May be null; getBuildingLowAgent() does not create a default, so calls like
             * getBuildingLowAgent().getAgentName() need a guard.
             */
            private BuildingLowAgentBean BuildingLowAgent;

            public BuildingLowAgentBean getBuildingLowAgent() {
                return BuildingLowAgent;
            }

            /**
             * Returns the EsfLowBean, not the agent, so a chain continues on the listing rather
             * than moving into the agent object.
             */
            public EsfLowBean setBuildingLowAgent(BuildingLowAgentBean buildingLowAgent) {
                BuildingLowAgent = buildingLowAgent;
                return this;
            }

            public int getID() {
                return ID;
            }

            /**
             * The this. prefix is required because the parameter is named ID like the field; the
             * same pattern holds for the other void setters in this class.
             */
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

            public double getUnitPrice() {
                return UnitPrice;
            }

            public void setUnitPrice(double UnitPrice) {
                this.UnitPrice = UnitPrice;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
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

            public String getXQAddress() {
                return XQAddress;
            }

            public void setXQAddress(String XQAddress) {
                this.XQAddress = XQAddress;
            }

            public String getDecorateTypeName() {
                return DecorateTypeName;
            }

            public void setDecorateTypeName(String DecorateTypeName) {
                this.DecorateTypeName = DecorateTypeName;
            }

            /**
             * Null becomes "" here, while getDecorateTypeName and getPurposeTypeName beside it
             * return null unchanged.
             */
            public String getOrientationName() {
                return OrientationName == null ? "" : OrientationName;
            }

            public EsfLowBean setOrientationName(String orientationName) {
                OrientationName = orientationName;
                return this;
            }

            public String getPurposeTypeName() {
                return PurposeTypeName;
            }

            public void setPurposeTypeName(String PurposeTypeName) {
                this.PurposeTypeName = PurposeTypeName;
            }

            public String getCompletionDateStr() {
                return CompletionDateStr;
            }

            public void setCompletionDateStr(String CompletionDateStr) {
                this.CompletionDateStr = CompletionDateStr;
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

            public String getPriceUnit() {
                return PriceUnit;
            }

            public void setPriceUnit(String PriceUnit) {
                this.PriceUnit = PriceUnit;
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

            public int getHouseState() {
                return HouseState;
            }

            public void setHouseState(int HouseState) {
                this.HouseState = HouseState;
            }

            /**
             * Returns the stored list by reference, possibly null; its elements are
             * EsfLowBean.MarkNameAndColorBean, a type distinct from the same-named classes inside
             * EsfListBean and CzfListBean.
             */
            public List<MarkNameAndColorBean> getMarkNameAndColor() {
                return MarkNameAndColor;
            }

            public void setMarkNameAndColor(List<MarkNameAndColorBean> MarkNameAndColor) {
                this.MarkNameAndColor = MarkNameAndColor;
            }

            /**
             * Agent record attached to one listing. It does not implement Serializable. Four
             * String getters default null to "", the rest return raw values, and several fields
             * are typed Object, so their content has no static type. Only the four validation
             * setters return this; the others return void.
             */
            public static class BuildingLowAgentBean {

                /**
                 * 经纪人中介编码
                 */
                private String AgentValidationID;
                /**
                 * 品牌中介编码
                 */
                private String BrandValidationID;
                /**
                 * 品牌中介二维码
                 */
                private String BrandValidationQRUrl;
                /**
                 * 经纪人中介二维码
                 */
                private String AgentValidationQRUrl;

                /**
                 * 经纪人中介编码
                 */
                public String getAgentValidationID() {
                    // Turning null into "" lets callers check the value with isEmpty() alone; the
                    // other three validation getters below follow the same rule.
                    return AgentValidationID == null ? "" : AgentValidationID;
                }

                /**
                 * Returns the agent bean so the four validation setters can be chained together,
                 * e.g. setAgentValidationID(a).setBrandValidationID(b).
                 */
                public BuildingLowAgentBean setAgentValidationID(String agentValidationID) {
                    AgentValidationID = agentValidationID;
                    return this;
                }

                /**
                 * 品牌中介编码
                 */
                public String getBrandValidationID() {
                    return BrandValidationID == null ? "" : BrandValidationID;
                }

                public BuildingLowAgentBean setBrandValidationID(String brandValidationID) {
                    BrandValidationID = brandValidationID;
                    return this;
                }

                /**
                 * 品牌中介二维码
                 */
                public String getBrandValidationQRUrl() {
                    return BrandValidationQRUrl == null ? "" : BrandValidationQRUrl;
                }

                public BuildingLowAgentBean setBrandValidationQRUrl(String brandValidationQRUrl) {
                    BrandValidationQRUrl = brandValidationQRUrl;
                    return this;
                }

                /**
                 * 经纪人中介二维码
                 */
                public String getAgentValidationQRUrl() {
                    return AgentValidationQRUrl == null ? "" : AgentValidationQRUrl;
                }

                public BuildingLowAgentBean setAgentValidationQRUrl(String agentValidationQRUrl) {
                    AgentValidationQRUrl = agentValidationQRUrl;
                    return this;
                }

                /**
                 * Fields from here on have plain accessors without null defaults; numeric ones
                 * start at 0 and references at null.
                 */
                private int ID;
                private String SysCode;
                private int StoreID;
                private String AgentName;
                private String Mobile;
                private int RegType;
                private String RegTypeStr;
                private String StoreName;
                private String ImageUrl;
                /**
                 * Typed Object, so whatever was stored comes back untyped; a caller must check
                 * with instanceof before casting, or a wrong guess throws ClassCastException at
                 * runtime. The same applies to WeiXinImg and the other Object fields below.
                 */
                private Object WeiXinCode;
                private Object WeiXinImg;
                private String AgentMark;
                /**
                 * Independent of BuildingDetailBean.EsfNum; this counter belongs to the agent, and
                 * neither value is computed from the other.
                 */
                private int EsfNum;
                private int CzfNum;
                private int HouseSeeCount;//小助手待看数
                private int TransactionNum;//小助手签约数
                private int Popularity;//小助手人气
                private int ClickNum;
                /**
                 * An int, not a boolean; it reads 0 when unset, and no method here interprets its
                 * values.
                 */
                private int IsDel;

                public int getHouseSeeCount() {
                    return HouseSeeCount;
                }

                /**
                 * The parameter is lower-case, so this setter assigns without a this. prefix,
                 * unlike the capitalised-parameter setters further down.
                 */
                public void setHouseSeeCount(int houseSeeCount) {
                    HouseSeeCount = houseSeeCount;
                }

                public int getTransactionNum() {
                    return TransactionNum;
                }

                public void setTransactionNum(int transactionNum) {
                    TransactionNum = transactionNum;
                }

                public int getPopularity() {
                    return Popularity;
                }

                public void setPopularity(int popularity) {
                    Popularity = popularity;
                }

                /**
                 * Dates here are kept as text, with no parsing or format checks; CreatDate is used
                 * with that spelling by its getter and setter.
                 */
                private String CreatDate;
                private String LastEditDate;
                /**
                 * Typed Object here while the field of the same name in the listing classes is a
                 * String, so values cannot be copied between them without a conversion.
                 */
                private Object LastEditDateStr;
                private String ExistTime;
                /**
                 * A double that reads 0.0 when unset, indistinguishable from an explicit score of
                 * zero.
                 */
                private double AgentScore;
                private Object NameList;
                private Object EvMarkList;
                private Object ListAreaShangQuan;
                private Object SaleHouseList;
                private Object RentalHouseList;
                private Object AgentEvaluate;
                private int LookCnt;//今日带看
                private int IsConfinement;
                private String ExtensionNumber;
                private String PromoCode;
                private int ServeNum;
                private String EnterprisePhone;
                private int CityID;
                private int WeiXinServicesID;
                private String WeiXinServicesImg;
                private String EntryTime;
                private Object IsDel_Time;
                private int SignType;
                private String BrandName;
                private Object LastLookTime;
                /**
                 * FeedbackRate (int) and FeedbackRateStr (String) are stored separately; setting
                 * the number does not fill in the text.
                 */
                private int FeedbackRate;
                private String FeedbackRateStr;
                private Object FeedbackInfo;
                private int AgentEvaluateNum;
                private int TransactionCount;
                private Object LastSeeTime;
                private int UsersFollowID;
                /**
                 * Independent of DataBean.IsFollow; nothing here keeps the two flags in step.
                 */
                private boolean IsFollow;
                private int IsFromIM;
                /**
                 * May be null and is returned as stored; AgentMark above is a separate single
                 * String that is not split into or joined from this list.
                 */
                private List<String> AgentMarkList;

                /**
                 * SignType is read back as the raw int that was set, 0 by default.
                 */
                public int getSignType() {
                    return SignType;
                }

                public void setSignType(int signType) {
                    SignType = signType;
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

                public int getStoreID() {
                    return StoreID;
                }

                public void setStoreID(int StoreID) {
                    this.StoreID = StoreID;
                }

                public String getAgentName() {
                    return AgentName;
                }

                public void setAgentName(String AgentName) {
                    this.AgentName = AgentName;
                }

                public String getMobile() {
                    return Mobile;
                }

                public void setMobile(String Mobile) {
                    this.Mobile = Mobile;
                }

                public int getRegType() {
                    return RegType;
                }

                public void setRegType(int RegType) {
                    this.RegType = RegType;
                }

                public String getRegTypeStr() {
                    return RegTypeStr;
                }

                public void setRegTypeStr(String RegTypeStr) {
                    this.RegTypeStr = RegTypeStr;
                }

                public String getStoreName() {
                    return StoreName;
                }

                public void setStoreName(String StoreName) {
                    this.StoreName = StoreName;
                }

                public String getImageUrl() {
                    return ImageUrl;
                }

                public void setImageUrl(String ImageUrl) {
                    this.ImageUrl = ImageUrl;
                }

                /**
                 * Returns Object; see the field note on checking the type before casting.
                 */
                public Object getWeiXinCode() {
                    return WeiXinCode;
                }

                public void setWeiXinCode(Object WeiXinCode) {
                    this.WeiXinCode = WeiXinCode;
                }

                public Object getWeiXinImg() {
                    return WeiXinImg;
                }

                public void setWeiXinImg(Object WeiXinImg) {
                    this.WeiXinImg = WeiXinImg;
                }

                public String getAgentMark() {
                    return AgentMark;
                }

                public void setAgentMark(String AgentMark) {
                    this.AgentMark = AgentMark;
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

                public int getClickNum() {
                    return ClickNum;
                }

                public void setClickNum(int ClickNum) {
                    this.ClickNum = ClickNum;
                }

                /**
                 * Returns the raw int; callers compare it to numbers themselves, as no boolean
                 * view is offered.
                 */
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

                public String getLastEditDate() {
                    return LastEditDate;
                }

                public void setLastEditDate(String LastEditDate) {
                    this.LastEditDate = LastEditDate;
                }

                /**
                 * Returns Object, unlike the String-typed getLastEditDate() above.
                 */
                public Object getLastEditDateStr() {
                    return LastEditDateStr;
                }

                public void setLastEditDateStr(Object LastEditDateStr) {
                    this.LastEditDateStr = LastEditDateStr;
                }

                public String getExistTime() {
                    return ExistTime;
                }

                public void setExistTime(String ExistTime) {
                    this.ExistTime = ExistTime;
                }

                public double getAgentScore() {
                    return AgentScore;
                }

                public void setAgentScore(double AgentScore) {
                    this.AgentScore = AgentScore;
                }

                public Object getNameList() {
                    return NameList;
                }

                public void setNameList(Object NameList) {
                    this.NameList = NameList;
                }

                public Object getEvMarkList() {
                    return EvMarkList;
                }

                public void setEvMarkList(Object EvMarkList) {
                    this.EvMarkList = EvMarkList;
                }

                public Object getListAreaShangQuan() {
                    return ListAreaShangQuan;
                }

                public void setListAreaShangQuan(Object ListAreaShangQuan) {
                    this.ListAreaShangQuan = ListAreaShangQuan;
                }

                public Object getSaleHouseList() {
                    return SaleHouseList;
                }

                public void setSaleHouseList(Object SaleHouseList) {
                    this.SaleHouseList = SaleHouseList;
                }

                public Object getRentalHouseList() {
                    return RentalHouseList;
                }

                public void setRentalHouseList(Object RentalHouseList) {
                    this.RentalHouseList = RentalHouseList;
                }

                public Object getAgentEvaluate() {
                    return AgentEvaluate;
                }

                public void setAgentEvaluate(Object AgentEvaluate) {
                    this.AgentEvaluate = AgentEvaluate;
                }

                public int getLookCnt() {
                    return LookCnt;
                }

                public void setLookCnt(int LookCnt) {
                    this.LookCnt = LookCnt;
                }

                public int getIsConfinement() {
                    return IsConfinement;
                }

                public void setIsConfinement(int IsConfinement) {
                    this.IsConfinement = IsConfinement;
                }

                public String getExtensionNumber() {
                    return ExtensionNumber;
                }

                public void setExtensionNumber(String ExtensionNumber) {
                    this.ExtensionNumber = ExtensionNumber;
                }

                public String getPromoCode() {
                    return PromoCode;
                }

                public void setPromoCode(String PromoCode) {
                    this.PromoCode = PromoCode;
                }

                public int getServeNum() {
                    return ServeNum;
                }

                public void setServeNum(int ServeNum) {
                    this.ServeNum = ServeNum;
                }

                public String getEnterprisePhone() {
                    return EnterprisePhone;
                }

                public void setEnterprisePhone(String EnterprisePhone) {
                    this.EnterprisePhone = EnterprisePhone;
                }

                public int getCityID() {
                    return CityID;
                }

                public void setCityID(int CityID) {
                    this.CityID = CityID;
                }

                public int getWeiXinServicesID() {
                    return WeiXinServicesID;
                }

                public void setWeiXinServicesID(int WeiXinServicesID) {
                    this.WeiXinServicesID = WeiXinServicesID;
                }

                public String getWeiXinServicesImg() {
                    return WeiXinServicesImg;
                }

                public void setWeiXinServicesImg(String WeiXinServicesImg) {
                    this.WeiXinServicesImg = WeiXinServicesImg;
                }

                public String getEntryTime() {
                    return EntryTime;
                }

                public void setEntryTime(String EntryTime) {
                    this.EntryTime = EntryTime;
                }

                /**
                 * The underscore is part of the name, so the accessors are getIsDel_Time and
                 * setIsDel_Time; the value is an untyped Object like the other Object fields.
                 */
                public Object getIsDel_Time() {
                    return IsDel_Time;
                }

                public void setIsDel_Time(Object IsDel_Time) {
                    this.IsDel_Time = IsDel_Time;
                }

                public String getBrandName() {
                    return BrandName;
                }

                public void setBrandName(String BrandName) {
                    this.BrandName = BrandName;
                }

                public Object getLastLookTime() {
                    return LastLookTime;
                }

                public void setLastLookTime(Object LastLookTime) {
                    this.LastLookTime = LastLookTime;
                }

                public int getFeedbackRate() {
                    return FeedbackRate;
                }

                public void setFeedbackRate(int FeedbackRate) {
                    this.FeedbackRate = FeedbackRate;
                }

                public String getFeedbackRateStr() {
                    return FeedbackRateStr;
                }

                public void setFeedbackRateStr(String FeedbackRateStr) {
                    this.FeedbackRateStr = FeedbackRateStr;
                }

                public Object getFeedbackInfo() {
                    return FeedbackInfo;
                }

                public void setFeedbackInfo(Object FeedbackInfo) {
                    this.FeedbackInfo = FeedbackInfo;
                }

                public int getAgentEvaluateNum() {
                    return AgentEvaluateNum;
                }

                public void setAgentEvaluateNum(int AgentEvaluateNum) {
                    this.AgentEvaluateNum = AgentEvaluateNum;
                }

                public int getTransactionCount() {
                    return TransactionCount;
                }

                public void setTransactionCount(int TransactionCount) {
                    this.TransactionCount = TransactionCount;
                }

                public Object getLastSeeTime() {
                    return LastSeeTime;
                }

                public void setLastSeeTime(Object LastSeeTime) {
                    this.LastSeeTime = LastSeeTime;
                }

                public int getUsersFollowID() {
                    return UsersFollowID;
                }

                public void setUsersFollowID(int UsersFollowID) {
                    this.UsersFollowID = UsersFollowID;
                }

                /**
                 * The accessor pair yields a JavaBeans property named isFollow, the same name as
                 * DataBean's follow flag, though the two are separate fields in separate objects.
                 */
                public boolean isIsFollow() {
                    return IsFollow;
                }

                public void setIsFollow(boolean IsFollow) {
                    this.IsFollow = IsFollow;
                }

                public int getIsFromIM() {
                    return IsFromIM;
                }

                public void setIsFromIM(int IsFromIM) {
                    this.IsFromIM = IsFromIM;
                }

                /**
                 * Returns the stored list or null; unlike DataBean's list getters it does not
                 * substitute an empty list.
                 */
                public List<String> getAgentMarkList() {
                    return AgentMarkList;
                }

                public void setAgentMarkList(List<String> AgentMarkList) {
                    this.AgentMarkList = AgentMarkList;
                }
            }

            /**
             * Label record with three Strings. It implements Serializable while its enclosing
             * EsfLowBean does not. EsfListBean and CzfListBean each declare their own
             * MarkNameAndColorBean with the same fields, and the three are unrelated types, so a
             * list of one cannot be passed to a setter expecting another; elements must be copied
             * one by one.
             */
            public static class MarkNameAndColorBean implements Serializable {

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

        /**
         * Listing record with the shared listing fields plus contract date text and a clinch
         * count; it has no TV or VR flags and no agent object. It does not implement Serializable.
         * Its getOrientationName returns the raw field, unlike the other three listing classes,
         * which default null to "".
         */
        public static class EsfClichBean {

            private int ID;
            private String SysCode;
            private String Title;
            private String CertificationID;
            private int HouseType;
            private int BuildingID;
            private String BuildingName;
            private String AreaName;
            private String ShangQuanName;
            private double Price;
            private double ProducingArea;
            private double UnitPrice;
            private String ImageUrl;
            private int CountF;
            private int CountT;
            private int CountW;
            private String XQAddress;
            private String DecorateTypeName;
            private String OrientationName;
            private String PurposeTypeName;
            private String CompletionDateStr;
            private String ListedTimeStr;
            private String HasElevator;
            private String LadderHouseholds;
            private String LastEditDateStr;
            private String LouCengStr;
            private String PriceUnit;
            private double AvgPrice;
            private String AvgPriceUnit;
            private double Longitude;
            private double Latitude;
            private int HouseState;
            /**
             * SignContractDate and SignContractDateStr are two independent Strings; neither setter
             * fills the other.
             */
            private String SignContractDate;
            private String SignContractDateStr;
            /**
             * An int counter that reads 0 when unset and is not derived from any list here.
             */
            private int BuildClinchCount;
            /**
             * Declared with a wildcard element type, so no specific label class is tied to it;
             * elements read as Object.
             */
            private List<?> MarkNameAndColor;

            public String getSignContractDate() {
                return SignContractDate;
            }

            public void setSignContractDate(String SignContractDate) {
                this.SignContractDate = SignContractDate;
            }

            public String getSignContractDateStr() {
                return SignContractDateStr;
            }

            public void setSignContractDateStr(String SignContractDateStr) {
                this.SignContractDateStr = SignContractDateStr;
            }

            public int getBuildClinchCount() {
                return BuildClinchCount;
            }

            public void setBuildClinchCount(int BuildClinchCount) {
                this.BuildClinchCount = BuildClinchCount;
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

            public double getUnitPrice() {
                return UnitPrice;
            }

            public void setUnitPrice(double UnitPrice) {
                this.UnitPrice = UnitPrice;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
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

            public String getXQAddress() {
                return XQAddress;
            }

            public void setXQAddress(String XQAddress) {
                this.XQAddress = XQAddress;
            }

            public String getDecorateTypeName() {
                return DecorateTypeName;
            }

            public void setDecorateTypeName(String DecorateTypeName) {
                this.DecorateTypeName = DecorateTypeName;
            }

            /**
             * Can return null, so callers that use this class alongside EsfListBean or
             * CzfListBean, whose versions return "", must add a null check here.
             */
            public String getOrientationName() {
                return OrientationName;
            }

            public void setOrientationName(String OrientationName) {
                this.OrientationName = OrientationName;
            }

            public String getPurposeTypeName() {
                return PurposeTypeName;
            }

            public void setPurposeTypeName(String PurposeTypeName) {
                this.PurposeTypeName = PurposeTypeName;
            }

            public String getCompletionDateStr() {
                return CompletionDateStr;
            }

            public void setCompletionDateStr(String CompletionDateStr) {
                this.CompletionDateStr = CompletionDateStr;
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

            public String getPriceUnit() {
                return PriceUnit;
            }

            public void setPriceUnit(String PriceUnit) {
                this.PriceUnit = PriceUnit;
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

            public int getHouseState() {
                return HouseState;
            }

            public void setHouseState(int HouseState) {
                this.HouseState = HouseState;
            }

            /**
             * Elements come back as Object, so each must be checked and cast before use; with
             * List<?> the compiler also refuses to add anything except null through this
             * reference.
             */
            public List<?> getMarkNameAndColor() {
                return MarkNameAndColor;
            }

            /**
             * Accepts a list of any element type, so a List of EsfLowBean.MarkNameAndColorBean, of
             * another label class or even of String all compile here.
             */
            public void setMarkNameAndColor(List<?> MarkNameAndColor) {
                this.MarkNameAndColor = MarkNameAndColor;
            }
        }

        /**
         * Image group record. It implements Serializable, and so does ImgListBean; default
         * serialization of the ImgList field also needs the list's runtime class to be
         * serializable, which holds for ArrayList. GroupCount is stored as given and is not
         * computed from ImgList.
         */
        public static class BuildImgListBean implements Serializable {

            private int ImageType;
            private String ImageTypeName;
            /**
             * Nothing here sets it from ImgList.size(), so code that loops with GroupCount instead
             * of the list size relies on the two agreeing.
             */
            private int GroupCount;
            private List<ImgListBean> ImgList;

            public int getGroupCount() {
                return GroupCount;
            }

            public void setGroupCount(int GroupCount) {
                this.GroupCount = GroupCount;
            }

            public int getImageType() {
                return ImageType;
            }

            public void setImageType(int ImageType) {
                this.ImageType = ImageType;
            }

            public String getImageTypeName() {
                return ImageTypeName;
            }

            public void setImageTypeName(String ImageTypeName) {
                this.ImageTypeName = ImageTypeName;
            }

            /**
             * Returns the stored list or null; unlike DataBean.getBuildImgList, a null field is
             * not replaced by an empty list.
             */
            public List<ImgListBean> getImgList() {
                return ImgList;
            }

            public void setImgList(List<ImgListBean> ImgList) {
                this.ImgList = ImgList;
            }

            /**
             * One image entry with a room number, a count and a list of URL strings, all set and
             * read as plain values with no checks.
             */
            public static class ImgListBean implements Serializable {

                private int RoomNum;
                /**
                 * Held apart from ImgUrl; a value such as 5 can sit next to a list of 3 URLs,
                 * since neither setter updates the other.
                 */
                private int ImgCount;
                private List<String> ImgUrl;

                public int getRoomNum() {
                    return RoomNum;
                }

                public void setRoomNum(int RoomNum) {
                    this.RoomNum = RoomNum;
                }

                public int getImgCount() {
                    return ImgCount;
                }

                public void setImgCount(int ImgCount) {
                    this.ImgCount = ImgCount;
                }

                /**
                 * Returns the list by reference or null, so callers check for null before
                 * iterating.
                 */
                public List<String> getImgUrl() {
                    return ImgUrl;
                }

                public void setImgUrl(List<String> ImgUrl) {
                    this.ImgUrl = ImgUrl;
                }
            }
        }

        /**
         * Listing record kept in DataBean.getEsfList(). It does not implement Serializable.
         * setTvHouse and setOrientationName return this, while setVrHouse and the remaining
         * setters return void. Its labels use the MarkNameAndColorBean nested in this class.
         */
        public static class EsfListBean {

            private int ID;
            private String SysCode;
            private String Title;
            private String CertificationID;
            private int HouseType;
            private int BuildingID;
            private String BuildingName;
            private String AreaName;
            private String ShangQuanName;
            private double Price;
            private double ProducingArea;
            private double UnitPrice;
            private String ImageUrl;
            private int CountF;
            private int CountT;
            private int CountW;
            private String XQAddress;
            private String DecorateTypeName;
            private String OrientationName;
            private String PurposeTypeName;
            private String CompletionDateStr;
            private String ListedTimeStr;
            private String HasElevator;
            private String LadderHouseholds;
            private String LastEditDateStr;
            private String LouCengStr;
            private String PriceUnit;
            private double AvgPrice;
            private String AvgPriceUnit;
            private double Longitude;
            private double Latitude;
            private int HouseState;
            private boolean IsTvHouse;
            private boolean IsVrHouse;
            private List<MarkNameAndColorBean> MarkNameAndColor;

            /**
             * Property name under JavaBeans is tvHouse although the field is IsTvHouse; the field
             * starts false.
             */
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

            /**
             * Returns void here, whereas CzfListBean.setVrHouse returns the bean, so a chain
             * written for one class does not compile for the other.
             */
            public void setVrHouse(boolean vrHouse) {
                IsVrHouse = vrHouse;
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

            public double getUnitPrice() {
                return UnitPrice;
            }

            public void setUnitPrice(double UnitPrice) {
                this.UnitPrice = UnitPrice;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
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

            public String getXQAddress() {
                return XQAddress;
            }

            public void setXQAddress(String XQAddress) {
                this.XQAddress = XQAddress;
            }

            public String getDecorateTypeName() {
                return DecorateTypeName;
            }

            public void setDecorateTypeName(String DecorateTypeName) {
                this.DecorateTypeName = DecorateTypeName;
            }

            /**
             * Null becomes "", so display code can use the result directly; the same default
             * applies in EsfLowBean and CzfListBean.
             */
            public String getOrientationName() {
                return OrientationName == null ? "" : OrientationName;
            }

            /**
             * Returns this, so it can open a chain such as setOrientationName(a).setTvHouse(true);
             * a void setter can only close such a chain.
             */
            public EsfListBean setOrientationName(String orientationName) {
                OrientationName = orientationName;
                return this;
            }

            public String getPurposeTypeName() {
                return PurposeTypeName;
            }

            public void setPurposeTypeName(String PurposeTypeName) {
                this.PurposeTypeName = PurposeTypeName;
            }

            public String getCompletionDateStr() {
                return CompletionDateStr;
            }

            public void setCompletionDateStr(String CompletionDateStr) {
                this.CompletionDateStr = CompletionDateStr;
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

            public String getPriceUnit() {
                return PriceUnit;
            }

            public void setPriceUnit(String PriceUnit) {
                this.PriceUnit = PriceUnit;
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

            public int getHouseState() {
                return HouseState;
            }

            public void setHouseState(int HouseState) {
                this.HouseState = HouseState;
            }

            /**
             * Returns the stored list by reference or null; adding to it changes the labels held
             * by this listing.
             */
            public List<MarkNameAndColorBean> getMarkNameAndColor() {
                return MarkNameAndColor;
            }

            public void setMarkNameAndColor(List<MarkNameAndColorBean> MarkNameAndColor) {
                this.MarkNameAndColor = MarkNameAndColor;
            }

            /**
             * Three-String label type local to EsfListBean; it does not implement Serializable and
             * is not interchangeable with the same-named classes in EsfLowBean or CzfListBean.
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

        /**
         * Listing record kept in DataBean.getCzfList(), with the same fields as EsfListBean. It
         * does not implement Serializable. setTvHouse, setVrHouse and setOrientationName return
         * this; the other setters return void.
         */
        public static class CzfListBean {

            private int ID;
            private String SysCode;
            private String Title;
            private String CertificationID;
            private int HouseType;
            private int BuildingID;
            private String BuildingName;
            private String AreaName;
            private String ShangQuanName;
            private double Price;
            private double ProducingArea;
            private double UnitPrice;
            private String ImageUrl;
            private int CountF;
            private int CountT;
            private int CountW;
            private String XQAddress;
            private String DecorateTypeName;
            private String OrientationName;
            private String PurposeTypeName;
            private String CompletionDateStr;
            private String ListedTimeStr;
            private String HasElevator;
            private String LadderHouseholds;
            private String LastEditDateStr;
            private String LouCengStr;
            private String PriceUnit;
            private double AvgPrice;
            private String AvgPriceUnit;
            private double Longitude;
            private double Latitude;
            private int HouseState;
            private boolean IsTvHouse;
            private boolean IsVrHouse;
            private List<MarkNameAndColorBean> MarkNameAndColor;

            /**
             * JavaBeans introspection reports this as the tvHouse property; the field starts false
             * until set.
             */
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

            /**
             * Returns this, unlike EsfListBean.setVrHouse, so new
             * CzfListBean().setTvHouse(true).setVrHouse(false).setOrientationName(o) compiles as
             * one chain.
             */
            public CzfListBean setVrHouse(boolean vrHouse) {
                IsVrHouse = vrHouse;
                return this;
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

            public double getUnitPrice() {
                return UnitPrice;
            }

            public void setUnitPrice(double UnitPrice) {
                this.UnitPrice = UnitPrice;
            }

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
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

            public String getXQAddress() {
                return XQAddress;
            }

            public void setXQAddress(String XQAddress) {
                this.XQAddress = XQAddress;
            }

            public String getDecorateTypeName() {
                return DecorateTypeName;
            }

            public void setDecorateTypeName(String DecorateTypeName) {
                this.DecorateTypeName = DecorateTypeName;
            }

            /**
             * Null becomes "", while getDecorateTypeName and the other String getters of this
             * class return null unchanged.
             */
            public String getOrientationName() {
                return OrientationName == null ? "" : OrientationName;
            }

            public CzfListBean setOrientationName(String orientationName) {
                OrientationName = orientationName;
                return this;
            }

            public String getPurposeTypeName() {
                return PurposeTypeName;
            }

            public void setPurposeTypeName(String PurposeTypeName) {
                this.PurposeTypeName = PurposeTypeName;
            }

            public String getCompletionDateStr() {
                return CompletionDateStr;
            }

            public void setCompletionDateStr(String CompletionDateStr) {
                this.CompletionDateStr = CompletionDateStr;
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

            public String getPriceUnit() {
                return PriceUnit;
            }

            public void setPriceUnit(String PriceUnit) {
                this.PriceUnit = PriceUnit;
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

            public int getHouseState() {
                return HouseState;
            }

            public void setHouseState(int HouseState) {
                this.HouseState = HouseState;
            }

            /**
             * Returns the stored list or null, with elements of the MarkNameAndColorBean nested in
             * CzfListBean.
             */
            public List<MarkNameAndColorBean> getMarkNameAndColor() {
                return MarkNameAndColor;
            }

            public void setMarkNameAndColor(List<MarkNameAndColorBean> MarkNameAndColor) {
                this.MarkNameAndColor = MarkNameAndColor;
            }

            /**
             * Third separate label type with the same three String fields; it does not implement
             * Serializable and converting to or from the other two needs a field-by-field copy.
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

        /**
         * Compact building record held in DataBean.getBuildHotList(); it repeats a subset of
         * BuildingDetailBean's fields plus MarkMsg but shares no type with it, so values must be
         * copied explicitly. It does not implement Serializable. Only setAvgPriceStr and
         * setImageUrl return this.
         */
        public static class BuildHotListBean {

            private int BuildingCode;
            private String BuildingName;
            private String AreaName;
            private String ShangQuanName;
            private double AvgPrice;
            private String ImageUrl;
            private String AvgPriceStr;
            private int EsfNum;
            private int CzfNum;
            private String MetroSiteName;
            private double BeApartFromMetro;
            private String MarkMsg;
            private String AvgPriceUnit;

            /**
             * Null becomes "", matching BuildingDetailBean.getAvgPriceStr, while getAvgPriceUnit
             * below returns null when unset.
             */
            public String getAvgPriceStr() {
                return AvgPriceStr == null ? "" : AvgPriceStr;
            }

            public BuildHotListBean setAvgPriceStr(String avgPriceStr) {
                AvgPriceStr = avgPriceStr;
                return this;
            }

            /**
             * Null becomes "", so the result can be handed to code that expects a non-null String.
             */
            public String getImageUrl() {
                return ImageUrl == null ? "" : ImageUrl;
            }

            /**
             * Returns this, so it chains with setAvgPriceStr; the other setters in this class
             * return void.
             */
            public BuildHotListBean setImageUrl(String imageUrl) {
                ImageUrl = imageUrl;
                return this;
            }

            public int getBuildingCode() {
                return BuildingCode;
            }

            /**
             * Void setter that needs the this. prefix because its parameter shadows the field;
             * BuildingCode here is not linked to any BuildingDetailBean.
             */
            public void setBuildingCode(int BuildingCode) {
                this.BuildingCode = BuildingCode;
            }

            public String getBuildingName() {
                return BuildingName;
            }

            public void setBuildingName(String BuildingName) {
                this.BuildingName = BuildingName;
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

            /**
             * EsfNum and CzfNum are plain counters that read 0 when unset and are not derived from
             * any list.
             */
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

            public double getAvgPrice() {
                return AvgPrice;
            }

            public void setAvgPrice(double AvgPrice) {
                this.AvgPrice = AvgPrice;
            }

            public String getMetroSiteName() {
                return MetroSiteName;
            }

            public void setMetroSiteName(String MetroSiteName) {
                this.MetroSiteName = MetroSiteName;
            }

            /**
             * Reads 0.0 when unset, the same value as an explicit zero, while MetroSiteName beside
             * it may be null.
             */
            public double getBeApartFromMetro() {
                return BeApartFromMetro;
            }

            public void setBeApartFromMetro(double BeApartFromMetro) {
                this.BeApartFromMetro = BeApartFromMetro;
            }

            /**
             * Returned as stored, null when never set, so display code needs its own null check.
             */
            public String getMarkMsg() {
                return MarkMsg;
            }

            public void setMarkMsg(String MarkMsg) {
                this.MarkMsg = MarkMsg;
            }

            /**
             * Returns the raw unit text, possibly null, independent of AvgPrice and AvgPriceStr.
             */
            public String getAvgPriceUnit() {
                return AvgPriceUnit;
            }

            public void setAvgPriceUnit(String AvgPriceUnit) {
                this.AvgPriceUnit = AvgPriceUnit;
            }
        }
    }
}
