/*
 * Holds a tree of plain, mutable data objects. At the top is an envelope with an int Code, a
 * Success flag, a Msg string, an Errors string and one DataBean payload. DataBean carries a count,
 * one SubscribeBean and four lists, each with its own static nested element type; three of those
 * element types hold a further nested label type of three strings. Nothing here computes,
 * validates or links values, except three getters that return an empty string in place of null.
 * Callers fill the tree through setters and read it back through getters, and any level may still
 * be null.
 */
package com.veldetix.jijia.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Every class in this tree implements Serializable without declaring serialVersionUID, so Java
 * serialization derives one from each class's shape. Adding, removing or retyping fields or
 * non-private methods changes that value, and streams written before such a change will not read
 * back into the changed class.
 */
public class MySubscribeBackBean implements Serializable {

    /**
     * Field names start with capitals while the accessors use bean-style names. Anything that maps
     * by field name sees Code, Success, Msg, Data and Errors, while anything going through
     * java.beans sees code, success, msg, data and errors. Code is a primitive int, so it reads 0
     * when never set.
     */
    private int Code;
    /**
     * Nothing in this class ties Success to Code or to Errors. Each is stored exactly as set, so a
     * caller deciding whether the payload is usable has to choose which of them to consult.
     */
    private boolean Success;
    private String Msg;
    /**
     * Null until setData is called, so code that reads one of the payload lists must check both
     * getData() and the list it returns before iterating.
     */
    private DataBean Data;
    /**
     * Held as one String, not a collection; the class neither splits nor parses it, and it is null
     * until set.
     */
    private String Errors;

    public int getCode() {
        return Code;
    }

    public void setCode(int code) {
        Code = code;
    }

    /**
     * The boolean getter uses the is prefix, which java.beans accepts for a primitive boolean, so
     * the derived property name is success.
     */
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

    /**
     * Stores the reference as given, without copying, so later changes made to that DataBean
     * through any other reference show up through getData.
     */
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
     * A static nested class, so a DataBean can be created, held and serialized without any
     * MySubscribeBackBean instance. Serializing a DataBean writes its SubscribeBean and every
     * element of its four lists along with it.
     */
    public static class DataBean implements Serializable {

        /**
         * Stored independently of the list sizes; nothing here adds up the four lists. For
         * example, a todayTotalCount of 7 can sit beside lists holding 2, 0, 3 and 1 items, or any
         * other counts.
         */
        private int todayTotalCount;
        private SubscribeBean subscribe;
        /**
         * The four list fields are null until their setters run. Each list has its own element
         * type, so entries cannot move between lists without conversion.
         */
        private List<NewHouseListBean> newHouseList;
        private List<BuildingListBean> buildingList;
        private List<TodayCzfHouseListBean> todayCzfHouseList;
        private List<TodayEsfHouseListBean> todayEsfHouseList;

        public int getTodayTotalCount() {
            return todayTotalCount;
        }

        /**
         * Returns this so calls can chain: new
         * DataBean().setTodayTotalCount(3).getTodayTotalCount() gives 3. Because it does not
         * return void, the standard java.beans Introspector does not report it as the write method
         * of todayTotalCount, unlike the void setters beside it.
         */
        public DataBean setTodayTotalCount(int todayTotalCount) {
            this.todayTotalCount = todayTotalCount;
            return this;
        }

        /**
         * Returns the held SubscribeBean itself, or null when none was set; edits made through the
         * returned object change this DataBean's state.
         */
        public SubscribeBean getSubscribe() {
            return subscribe;
        }

        public void setSubscribe(SubscribeBean subscribe) {
            this.subscribe = subscribe;
        }

        /**
         * Returns the stored list reference, or null when unset. Adding to or removing from it
         * changes what this DataBean holds and what it later serializes.
         */
        public List<NewHouseListBean> getNewHouseList() {
            return newHouseList;
        }

        /**
         * Keeps the caller's list without copying it and also accepts null, which puts the field
         * back into its unset state.
         */
        public void setNewHouseList(List<NewHouseListBean> newHouseList) {
            this.newHouseList = newHouseList;
        }

        /**
         * Like the other list getters, it applies no empty-list default, so a null return means
         * the list was never set or was set to null.
         */
        public List<BuildingListBean> getBuildingList() {
            return buildingList;
        }

        public void setBuildingList(List<BuildingListBean> buildingList) {
            this.buildingList = buildingList;
        }

        /**
         * Returns the stored list itself; null until set. The element type is Serializable, so
         * Java serialization of this DataBean writes the elements along with it.
         */
        public List<TodayCzfHouseListBean> getTodayCzfHouseList() {
            return todayCzfHouseList;
        }

        public void setTodayCzfHouseList(List<TodayCzfHouseListBean> todayCzfHouseList) {
            this.todayCzfHouseList = todayCzfHouseList;
        }

        /**
         * Returns the stored reference with no defensive copy, so the caller and this DataBean
         * share one list.
         */
        public List<TodayEsfHouseListBean> getTodayEsfHouseList() {
            return todayEsfHouseList;
        }

        /**
         * Any List implementation is accepted, but Java serialization of the DataBean only
         * succeeds if that implementation and its elements are serializable at run time. ArrayList
         * is serializable.
         */
        public void setTodayEsfHouseList(List<TodayEsfHouseListBean> todayEsfHouseList) {
            this.todayEsfHouseList = todayEsfHouseList;
        }


        /**
         * One stored record of filter values and labels. Every field is written and read as given,
         * with no range or ordering checks, and only the two coordinate setters return this.
         */
        public static class SubscribeBean implements Serializable {

            /**
             * Id is a primitive int that reads 0 when never set, so a stored 0 cannot be told
             * apart from an absent value.
             */
            private int Id;
            /**
             * Declared with an unbounded wildcard, so the list may hold elements of any type, and
             * readers only get Object back. Serialization succeeds only if the list and each
             * element are serializable at run time.
             */
            private List<?> MarkNameAndColor;


            private int UserId;
            private int SubscribeType;
            /**
             * Kept as an int rather than a boolean. The class attaches no meaning to any value and
             * accepts every int.
             */
            private int IsJointRent;
            /**
             * CountT, CountF and CountW are three independent ints, each defaulting to 0. Nothing
             * relates them to each other or to the CountFS string further down.
             */
            private int CountT;
            private int CountF;
            private int CountW;
            private String MarkName;
            private String MarkCode;
            private int CityID;
            /**
             * Time values are kept as raw strings, with no parsing or format check, so comparing
             * or ordering them as dates is left to the caller.
             */
            private String CreateTime;
            private String LastEditTime;
            private int IsDel;
            /**
             * The four bounds are independent ints, and nothing checks that a minimum is at most
             * its maximum. For example, setAreaMin(120) followed by setAreaMax(80) stores both
             * values as given.
             */
            private int AreaMin;
            private int AreaMax;
            private int PriceMin;
            private int PriceMax;
            private String Mobile;
            private int MessNo;
            /**
             * The three position codes and their three Name fields are stored separately, so
             * setting Position1 leaves Position1Name unchanged. Keeping each pair consistent is up
             * to whoever fills the bean.
             */
            private String Position1;
            private String Position2;
            private String Position3;
            private String Position1Name;
            private String Position2Name;
            private String Position3Name;
            private String CityName;
            /**
             * AreaId is a String here, while the listing beans below hold their area id as an int
             * named AreaID, so values moved between them need an explicit conversion.
             */
            private String AreaId;
            private String AreaName;
            private String ShangQuanId;
            private String ShangQuanName;
            /**
             * The metro and site ids are Strings here. Each id and its name are independent
             * fields, and no code matches one against the other.
             */
            private String MetroID;
            private String MetroName;
            private String MetroSiteID;
            private String MetroSiteName;
            /**
             * A String, unlike the int count fields above, so it can be null, which those ints
             * cannot.
             */
            private String CountFS;
            /**
             * Primitive doubles that read 0.0 until set, so a record that never received
             * coordinates looks the same as one placed at 0.0, 0.0.
             */
            private double Longitude;
            private double Latitude;

            public double getLongitude() {
                return Longitude;
            }

            /**
             * Returns this so a caller can chain setLongitude(x).setLatitude(y). As a non-void
             * setter, it is skipped by the standard java.beans Introspector, unlike the other
             * setters in this class.
             */
            public SubscribeBean setLongitude(double longitude) {
                Longitude = longitude;
                return this;
            }

            public double getLatitude() {
                return Latitude;
            }

            /**
             * Same chaining form as setLongitude. The two coordinates are set independently and
             * never checked against any range, so a value such as 200.0 is stored unchanged.
             */
            public SubscribeBean setLatitude(double latitude) {
                Latitude = latitude;
                return this;
            }

            public int getId() {
                return Id;
            }

            /**
             * The remaining SubscribeBean accessors are void setters and matching getters that
             * store and return each field unchanged.
             */
            public void setId(int id) {
                Id = id;
            }

            public int getUserId() {
                return UserId;
            }

            public void setUserId(int userId) {
                UserId = userId;
            }

            public int getSubscribeType() {
                return SubscribeType;
            }

            public void setSubscribeType(int subscribeType) {
                SubscribeType = subscribeType;
            }

            public int getIsJointRent() {
                return IsJointRent;
            }

            public void setIsJointRent(int isJointRent) {
                IsJointRent = isJointRent;
            }

            public int getCountT() {
                return CountT;
            }

            public void setCountT(int countT) {
                CountT = countT;
            }

            public int getCountF() {
                return CountF;
            }

            public void setCountF(int countF) {
                CountF = countF;
            }

            public int getCountW() {
                return CountW;
            }

            public void setCountW(int countW) {
                CountW = countW;
            }

            public String getMarkName() {
                return MarkName;
            }

            public void setMarkName(String markName) {
                MarkName = markName;
            }

            public String getMarkCode() {
                return MarkCode;
            }

            public void setMarkCode(String markCode) {
                MarkCode = markCode;
            }

            public int getCityID() {
                return CityID;
            }

            public void setCityID(int cityID) {
                CityID = cityID;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String createTime) {
                CreateTime = createTime;
            }

            public String getLastEditTime() {
                return LastEditTime;
            }

            public void setLastEditTime(String lastEditTime) {
                LastEditTime = lastEditTime;
            }

            public int getIsDel() {
                return IsDel;
            }

            public void setIsDel(int isDel) {
                IsDel = isDel;
            }

            public int getAreaMin() {
                return AreaMin;
            }

            /**
             * Accepts any int, negatives included. The value is not compared with AreaMax, either
             * at this call or later.
             */
            public void setAreaMin(int areaMin) {
                AreaMin = areaMin;
            }

            public int getAreaMax() {
                return AreaMax;
            }

            public void setAreaMax(int areaMax) {
                AreaMax = areaMax;
            }

            public int getPriceMin() {
                return PriceMin;
            }

            public void setPriceMin(int priceMin) {
                PriceMin = priceMin;
            }

            public int getPriceMax() {
                return PriceMax;
            }

            public void setPriceMax(int priceMax) {
                PriceMax = priceMax;
            }

            public String getMobile() {
                return Mobile;
            }

            /**
             * Stores the string as given, null or empty included, with no format check.
             */
            public void setMobile(String mobile) {
                Mobile = mobile;
            }

            public int getMessNo() {
                return MessNo;
            }

            public void setMessNo(int messNo) {
                MessNo = messNo;
            }

            public String getPosition1() {
                return Position1;
            }

            public void setPosition1(String position1) {
                Position1 = position1;
            }

            public String getPosition2() {
                return Position2;
            }

            public void setPosition2(String position2) {
                Position2 = position2;
            }

            public String getPosition3() {
                return Position3;
            }

            public void setPosition3(String position3) {
                Position3 = position3;
            }

            public String getPosition1Name() {
                return Position1Name;
            }

            public void setPosition1Name(String position1Name) {
                Position1Name = position1Name;
            }

            public String getPosition2Name() {
                return Position2Name;
            }

            public void setPosition2Name(String position2Name) {
                Position2Name = position2Name;
            }

            public String getPosition3Name() {
                return Position3Name;
            }

            public void setPosition3Name(String position3Name) {
                Position3Name = position3Name;
            }

            public String getCityName() {
                return CityName;
            }

            public void setCityName(String cityName) {
                CityName = cityName;
            }

            public String getAreaId() {
                return AreaId;
            }

            public void setAreaId(String areaId) {
                AreaId = areaId;
            }

            public String getAreaName() {
                return AreaName;
            }

            public void setAreaName(String areaName) {
                AreaName = areaName;
            }

            public String getShangQuanId() {
                return ShangQuanId;
            }

            public void setShangQuanId(String shangQuanId) {
                ShangQuanId = shangQuanId;
            }

            public String getShangQuanName() {
                return ShangQuanName;
            }

            public void setShangQuanName(String shangQuanName) {
                ShangQuanName = shangQuanName;
            }

            public String getMetroID() {
                return MetroID;
            }

            public void setMetroID(String metroID) {
                MetroID = metroID;
            }

            public String getMetroName() {
                return MetroName;
            }

            public void setMetroName(String metroName) {
                MetroName = metroName;
            }

            public String getMetroSiteID() {
                return MetroSiteID;
            }

            public void setMetroSiteID(String metroSiteID) {
                MetroSiteID = metroSiteID;
            }

            public String getMetroSiteName() {
                return MetroSiteName;
            }

            public void setMetroSiteName(String metroSiteName) {
                MetroSiteName = metroSiteName;
            }

            public String getCountFS() {
                return CountFS;
            }

            public void setCountFS(String countFS) {
                CountFS = countFS;
            }

            /**
             * Returns the wildcard-typed list as stored, so each element comes back as Object.
             * Casting an element to a specific label type works only if an instance of that type
             * was put in.
             */
            public List<?> getMarkNameAndColor() {
                return MarkNameAndColor;
            }

            /**
             * The parameter has the same name as the field, so the this qualifier is what makes
             * the assignment reach the field. Any List<?> is accepted, null included.
             */
            public void setMarkNameAndColor(List<?> MarkNameAndColor) {
                this.MarkNameAndColor = MarkNameAndColor;
            }
        }


        /**
         * One new-home project entry. The class is Serializable, and so is
         * FeaturesNameAndColorBean, the element type of FeaturesNameAndColor. The fields typed
         * Object also need a serializable runtime value, or null, for Java serialization to
         * succeed.
         */
        public static class NewHouseListBean implements Serializable{

            /**
             * Many fields in this class are typed Object and can hold values of any class, so code
             * reading them must test the runtime type before use. The int and double fields read 0
             * or 0.0 until set.
             */
            private int ID;
            private String Project_Number;
            private int City_ID;
            private Object City_Domain;
            private Object Project_Type;
            private int Project_State;
            private String Name;
            private int Area_ID;
            private String AreaName;
            private Object AreaPY;
            private int Business_District_ID;
            private String ShangQuanName;
            private Object ShangQuanPY;
            /**
             * Building_Price is a double, BuildingAvgPrice is a String and NewHouseAvgPrice,
             * further down, is a double. The three are stored separately, and none is derived from
             * another.
             */
            private double Building_Price;
            private String BuildingAvgPrice;
            private String ImgMark;
            private Object Features_enum;
            private Object FeaturesName;
            private String OtherCityName;
            private String Cover_Photo;
            private int Is_del;
            private String Platform_Enum;
            private int ViolationType;
            private Object Metro_ids;
            private int Metro_site_id;
            private Object Location;
            private Object Total_Price;
            private String HuXing;
            private Object Area;
            private Object Specific_Opening_Time;
            private String Create_time;
            private Object Other_Info;
            private String ProjectTypeName;
            private String JijiaStartTime;
            private int HouseType;
            private String Address;
            /**
             * The only field of this class with a lowercase name; getMobile and setMobile read and
             * write it. A mapper that works by field name therefore sees mobile here, while
             * SubscribeBean and the list beans below use Mobile.
             */
            private String mobile;
            /**
             * A primitive boolean that reads false until set, so "not set" and "false" look the
             * same.
             */
            private boolean IsTVHouse;
            private int IsFocus;
            private String AreaRange;
            private double NewHouseAvgPrice;
            private Object MarkKey;
            /**
             * Uses the element type nested inside this class. It is null until set, and nothing
             * filters null entries or duplicate entries.
             */
            private List<FeaturesNameAndColorBean> FeaturesNameAndColor;

            /**
             * Because the name after the is prefix begins with two capitals, java.beans keeps the
             * property name TVHouse rather than lowering its first letter.
             */
            public boolean isTVHouse() {
                return IsTVHouse;
            }

            /**
             * Returns this for chaining, as in bean.setTVHouse(true).getID(). Like the other
             * non-void setters in this file, java.beans does not treat it as the write method for
             * TVHouse.
             */
            public NewHouseListBean setTVHouse(boolean TVHouse) {
                IsTVHouse = TVHouse;
                return this;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public String getProject_Number() {
                return Project_Number;
            }

            public void setProject_Number(String Project_Number) {
                this.Project_Number = Project_Number;
            }

            public int getCity_ID() {
                return City_ID;
            }

            public void setCity_ID(int City_ID) {
                this.City_ID = City_ID;
            }

            /**
             * Returns whatever object was stored, with no conversion. A caller expecting a String
             * or a number must check the runtime type first, because the field accepts any value.
             */
            public Object getCity_Domain() {
                return City_Domain;
            }

            public void setCity_Domain(Object City_Domain) {
                this.City_Domain = City_Domain;
            }

            public Object getProject_Type() {
                return Project_Type;
            }

            public void setProject_Type(Object Project_Type) {
                this.Project_Type = Project_Type;
            }

            public int getProject_State() {
                return Project_State;
            }

            public void setProject_State(int Project_State) {
                this.Project_State = Project_State;
            }

            public String getName() {
                return Name;
            }

            public void setName(String Name) {
                this.Name = Name;
            }

            public int getArea_ID() {
                return Area_ID;
            }

            public void setArea_ID(int Area_ID) {
                this.Area_ID = Area_ID;
            }

            public String getAreaName() {
                return AreaName;
            }

            public void setAreaName(String AreaName) {
                this.AreaName = AreaName;
            }

            public Object getAreaPY() {
                return AreaPY;
            }

            public void setAreaPY(Object AreaPY) {
                this.AreaPY = AreaPY;
            }

            public int getBusiness_District_ID() {
                return Business_District_ID;
            }

            public void setBusiness_District_ID(int Business_District_ID) {
                this.Business_District_ID = Business_District_ID;
            }

            public String getShangQuanName() {
                return ShangQuanName;
            }

            public void setShangQuanName(String ShangQuanName) {
                this.ShangQuanName = ShangQuanName;
            }

            public Object getShangQuanPY() {
                return ShangQuanPY;
            }

            public void setShangQuanPY(Object ShangQuanPY) {
                this.ShangQuanPY = ShangQuanPY;
            }

            public double getBuilding_Price() {
                return Building_Price;
            }

            /**
             * Writes only Building_Price; BuildingAvgPrice and NewHouseAvgPrice keep their own
             * values.
             */
            public void setBuilding_Price(double Building_Price) {
                this.Building_Price = Building_Price;
            }

            public String getBuildingAvgPrice() {
                return BuildingAvgPrice;
            }

            public void setBuildingAvgPrice(String BuildingAvgPrice) {
                this.BuildingAvgPrice = BuildingAvgPrice;
            }

            public String getImgMark() {
                return ImgMark;
            }

            public void setImgMark(String ImgMark) {
                this.ImgMark = ImgMark;
            }

            public Object getFeatures_enum() {
                return Features_enum;
            }

            public void setFeatures_enum(Object Features_enum) {
                this.Features_enum = Features_enum;
            }

            public Object getFeaturesName() {
                return FeaturesName;
            }

            public void setFeaturesName(Object FeaturesName) {
                this.FeaturesName = FeaturesName;
            }

            public String getOtherCityName() {
                return OtherCityName;
            }

            public void setOtherCityName(String OtherCityName) {
                this.OtherCityName = OtherCityName;
            }

            public String getCover_Photo() {
                return Cover_Photo;
            }

            public void setCover_Photo(String Cover_Photo) {
                this.Cover_Photo = Cover_Photo;
            }

            public int getIs_del() {
                return Is_del;
            }

            public void setIs_del(int Is_del) {
                this.Is_del = Is_del;
            }

            public String getPlatform_Enum() {
                return Platform_Enum;
            }

            public void setPlatform_Enum(String Platform_Enum) {
                this.Platform_Enum = Platform_Enum;
            }

            public int getViolationType() {
                return ViolationType;
            }

            public void setViolationType(int ViolationType) {
                this.ViolationType = ViolationType;
            }

            public Object getMetro_ids() {
                return Metro_ids;
            }

            public void setMetro_ids(Object Metro_ids) {
                this.Metro_ids = Metro_ids;
            }

            public int getMetro_site_id() {
                return Metro_site_id;
            }

            public void setMetro_site_id(int Metro_site_id) {
                this.Metro_site_id = Metro_site_id;
            }

            public Object getLocation() {
                return Location;
            }

            public void setLocation(Object Location) {
                this.Location = Location;
            }

            public Object getTotal_Price() {
                return Total_Price;
            }

            public void setTotal_Price(Object Total_Price) {
                this.Total_Price = Total_Price;
            }

            public String getHuXing() {
                return HuXing;
            }

            public void setHuXing(String HuXing) {
                this.HuXing = HuXing;
            }

            public Object getArea() {
                return Area;
            }

            public void setArea(Object Area) {
                this.Area = Area;
            }

            public Object getSpecific_Opening_Time() {
                return Specific_Opening_Time;
            }

            public void setSpecific_Opening_Time(Object Specific_Opening_Time) {
                this.Specific_Opening_Time = Specific_Opening_Time;
            }

            public String getCreate_time() {
                return Create_time;
            }

            public void setCreate_time(String Create_time) {
                this.Create_time = Create_time;
            }

            public Object getOther_Info() {
                return Other_Info;
            }

            public void setOther_Info(Object Other_Info) {
                this.Other_Info = Other_Info;
            }

            public String getProjectTypeName() {
                return ProjectTypeName;
            }

            public void setProjectTypeName(String ProjectTypeName) {
                this.ProjectTypeName = ProjectTypeName;
            }

            public String getJijiaStartTime() {
                return JijiaStartTime;
            }

            public void setJijiaStartTime(String JijiaStartTime) {
                this.JijiaStartTime = JijiaStartTime;
            }

            public int getHouseType() {
                return HouseType;
            }

            public void setHouseType(int HouseType) {
                this.HouseType = HouseType;
            }


            public String getAddress() {
                return Address;
            }

            public void setAddress(String Address) {
                this.Address = Address;
            }

            /**
             * Reads the lowercase mobile field. Its bean property name is mobile, the same name
             * other classes here derive from their capitalized Mobile fields.
             */
            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            /**
             * With the get prefix, java.beans derives the property name isFocus from this int
             * getter. It returns 0 when the field was never set.
             */
            public int getIsFocus() {
                return IsFocus;
            }

            public void setIsFocus(int isFocus) {
                IsFocus = isFocus;
            }

            public String getAreaRange() {
                return AreaRange;
            }

            public void setAreaRange(String AreaRange) {
                this.AreaRange = AreaRange;
            }

            public double getNewHouseAvgPrice() {
                return NewHouseAvgPrice;
            }

            public void setNewHouseAvgPrice(double NewHouseAvgPrice) {
                this.NewHouseAvgPrice = NewHouseAvgPrice;
            }

            public Object getMarkKey() {
                return MarkKey;
            }

            public void setMarkKey(Object MarkKey) {
                this.MarkKey = MarkKey;
            }

            /**
             * Returns the stored label list itself, or null when never set. The list may be empty
             * or contain null entries.
             */
            public List<FeaturesNameAndColorBean> getFeaturesNameAndColor() {
                return FeaturesNameAndColor;
            }

            public void setFeaturesNameAndColor(List<FeaturesNameAndColorBean> FeaturesNameAndColor) {
                this.FeaturesNameAndColor = FeaturesNameAndColor;
            }

            /**
             * A display label made of a name, a text colour string and a background colour string.
             * It is Serializable, like the enclosing NewHouseListBean. It has the same
             * shape as the two MarkNameAndColorBean classes below, but it is a distinct type, so a
             * list of one cannot be assigned to a field typed with another.
             */
            public static class FeaturesNameAndColorBean implements Serializable {

                /**
                 * Each colour value is a plain string, with no parsing or validation. Code that
                 * turns these into displayable colours must handle null or malformed text itself.
                 */
                private String Color;
                private String BgColor;
                private String Name;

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
         * Element type of DataBean's buildingList. Every accessor stores and returns its field
         * unchanged, except getPriceUnit, which turns null into an empty string. Several fields
         * are typed Object, and serializing this bean fails with NotSerializableException if any
         * of them holds a value that is not serializable.
         */
        public static class BuildingListBean implements Serializable {

            /**
             * ID is a String here, while NewHouseListBean and both today list beans hold ID as an
             * int. Code that treats ids the same way across lists needs a conversion.
             */
            private String ID;
            private Object SysCode;
            private int BuildingCode;
            private String XQAddress;
            private double GreeningRate;
            private Object ParkingSpaceContent;
            private Object BuildingIntroduce;
            private Object PropertyCompany;
            private String BuildingName;
            private double VolumeRatio;
            private Object Developers;
            /**
             * One of only two lowercase fields here, the other being completiondates; its
             * accessors are getPrice and setPrice. It is independent of OldPrice, AvgPrice and
             * OldAvgPrice, and none of the four is computed from another.
             */
            private double price;
            private String PriceUnit;
            private Object PurposeType;
            private int SumHouseholds;
            private double AvgPrice;
            private double OldAvgPrice;
            private double OldPrice;
            /**
             * completiondates, an int, and CompletionDate, a String, are separate fields with
             * separate accessors, so setting one leaves the other unchanged.
             */
            private int completiondates;
            private String CompletionDate;
            private int EsfNum;
            private int CzfNum;
            private String ImageUrl;
            private String MetroName;
            private Object SiteName;
            private double Latitude;
            private double Longitude;
            private double AreaCovered;
            private double BuildingArea;
            private double PropertyFee;
            private int AreaID;
            private int ShangQuanID;
            private String AreaName;
            private String ShangQuanName;
            private int CityID;
            private Object ClickNumber;
            private int FollowNum;
            /**
             * ISFollow and FollowNum are independent ints. Neither setter touches the other field.
             */
            private int ISFollow;
            private int MakeSumCount;
            private int MakeMonthCount;
            private Object NearStroe;
            private int CjNum;
            private Object BuildingFeature;
            private double BeApartFromMetro;
            private String AvgPriceUnit;
            private String AvgPriceStr;
            private String MarkMsg;
            private String MetroSiteName;
            /**
             * Each list item stores its own four paging values, and no code here relates them. For
             * example, TotalCount 45 with PageSize 10 leaves PageCount at whatever was set, or 0
             * if it never was.
             */
            private int TotalCount;
            private int PageCount;
            private int PageIndex;
            private int PageSize;


            /**
             * Returns "" when PriceUnit is null, so callers can concatenate without a null check.
             * For example, price 3.5 with an unset unit gives 3.5 + "" = "3.5". The getters for
             * the field of the same name in the two today list beans return null instead.
             */
            public String getPriceUnit() {
                return PriceUnit == null ? "" : PriceUnit;
            }

            /**
             * Returns this for chaining. Null is accepted and stored, and shows up only as ""
             * through getPriceUnit.
             */
            public BuildingListBean setPriceUnit(String priceUnit) {
                PriceUnit = priceUnit;
                return this;
            }

            public String getID() {
                return ID;
            }

            public void setID(String ID) {
                this.ID = ID;
            }

            public Object getSysCode() {
                return SysCode;
            }

            public void setSysCode(Object SysCode) {
                this.SysCode = SysCode;
            }

            public int getBuildingCode() {
                return BuildingCode;
            }

            public void setBuildingCode(int BuildingCode) {
                this.BuildingCode = BuildingCode;
            }

            public String getXQAddress() {
                return XQAddress;
            }

            public void setXQAddress(String XQAddress) {
                this.XQAddress = XQAddress;
            }

            public double getGreeningRate() {
                return GreeningRate;
            }

            public void setGreeningRate(double GreeningRate) {
                this.GreeningRate = GreeningRate;
            }

            public Object getParkingSpaceContent() {
                return ParkingSpaceContent;
            }

            public void setParkingSpaceContent(Object ParkingSpaceContent) {
                this.ParkingSpaceContent = ParkingSpaceContent;
            }

            public Object getBuildingIntroduce() {
                return BuildingIntroduce;
            }

            public void setBuildingIntroduce(Object BuildingIntroduce) {
                this.BuildingIntroduce = BuildingIntroduce;
            }

            public Object getPropertyCompany() {
                return PropertyCompany;
            }

            public void setPropertyCompany(Object PropertyCompany) {
                this.PropertyCompany = PropertyCompany;
            }

            public String getBuildingName() {
                return BuildingName;
            }

            public void setBuildingName(String BuildingName) {
                this.BuildingName = BuildingName;
            }

            public double getVolumeRatio() {
                return VolumeRatio;
            }

            public void setVolumeRatio(double VolumeRatio) {
                this.VolumeRatio = VolumeRatio;
            }

            public Object getDevelopers() {
                return Developers;
            }

            public void setDevelopers(Object Developers) {
                this.Developers = Developers;
            }

            /**
             * Reads the lowercase price field; OldPrice, AvgPrice and OldAvgPrice have their own
             * getters and are not consulted.
             */
            public double getPrice() {
                return price;
            }

            public void setPrice(double price) {
                this.price = price;
            }

            public Object getPurposeType() {
                return PurposeType;
            }

            public void setPurposeType(Object PurposeType) {
                this.PurposeType = PurposeType;
            }

            public int getSumHouseholds() {
                return SumHouseholds;
            }

            public void setSumHouseholds(int SumHouseholds) {
                this.SumHouseholds = SumHouseholds;
            }

            public double getAvgPrice() {
                return AvgPrice;
            }

            public void setAvgPrice(double AvgPrice) {
                this.AvgPrice = AvgPrice;
            }

            public double getOldAvgPrice() {
                return OldAvgPrice;
            }

            public void setOldAvgPrice(double OldAvgPrice) {
                this.OldAvgPrice = OldAvgPrice;
            }

            public double getOldPrice() {
                return OldPrice;
            }

            public void setOldPrice(double OldPrice) {
                this.OldPrice = OldPrice;
            }

            public int getCompletiondates() {
                return completiondates;
            }

            public void setCompletiondates(int completiondates) {
                this.completiondates = completiondates;
            }

            public String getCompletionDate() {
                return CompletionDate;
            }

            public void setCompletionDate(String CompletionDate) {
                this.CompletionDate = CompletionDate;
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

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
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

            /**
             * Latitude and Longitude are separate doubles that default to 0.0, with no range
             * checks on either.
             */
            public double getLatitude() {
                return Latitude;
            }

            public void setLatitude(double Latitude) {
                this.Latitude = Latitude;
            }

            public double getLongitude() {
                return Longitude;
            }

            public void setLongitude(double Longitude) {
                this.Longitude = Longitude;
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

            public double getPropertyFee() {
                return PropertyFee;
            }

            public void setPropertyFee(double PropertyFee) {
                this.PropertyFee = PropertyFee;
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

            public int getCityID() {
                return CityID;
            }

            public void setCityID(int CityID) {
                this.CityID = CityID;
            }

            public Object getClickNumber() {
                return ClickNumber;
            }

            public void setClickNumber(Object ClickNumber) {
                this.ClickNumber = ClickNumber;
            }

            public int getFollowNum() {
                return FollowNum;
            }

            public void setFollowNum(int FollowNum) {
                this.FollowNum = FollowNum;
            }

            /**
             * The field name ISFollow begins with two capitals, so java.beans keeps ISFollow as
             * the property name instead of lowering its first letter.
             */
            public int getISFollow() {
                return ISFollow;
            }

            public void setISFollow(int ISFollow) {
                this.ISFollow = ISFollow;
            }

            public int getMakeSumCount() {
                return MakeSumCount;
            }

            public void setMakeSumCount(int MakeSumCount) {
                this.MakeSumCount = MakeSumCount;
            }

            public int getMakeMonthCount() {
                return MakeMonthCount;
            }

            public void setMakeMonthCount(int MakeMonthCount) {
                this.MakeMonthCount = MakeMonthCount;
            }

            /**
             * Returns the stored Object unchanged, so the reader must check its runtime type.
             */
            public Object getNearStroe() {
                return NearStroe;
            }

            public void setNearStroe(Object NearStroe) {
                this.NearStroe = NearStroe;
            }

            public int getCjNum() {
                return CjNum;
            }

            public void setCjNum(int CjNum) {
                this.CjNum = CjNum;
            }

            public Object getBuildingFeature() {
                return BuildingFeature;
            }

            public void setBuildingFeature(Object BuildingFeature) {
                this.BuildingFeature = BuildingFeature;
            }

            /**
             * Returns 0.0 both when zero was set and when nothing was set, since the field is a
             * primitive double.
             */
            public double getBeApartFromMetro() {
                return BeApartFromMetro;
            }

            public void setBeApartFromMetro(double BeApartFromMetro) {
                this.BeApartFromMetro = BeApartFromMetro;
            }

            public String getAvgPriceUnit() {
                return AvgPriceUnit;
            }

            public void setAvgPriceUnit(String AvgPriceUnit) {
                this.AvgPriceUnit = AvgPriceUnit;
            }

            public String getAvgPriceStr() {
                return AvgPriceStr;
            }

            public void setAvgPriceStr(String AvgPriceStr) {
                this.AvgPriceStr = AvgPriceStr;
            }

            public String getMarkMsg() {
                return MarkMsg;
            }

            public void setMarkMsg(String MarkMsg) {
                this.MarkMsg = MarkMsg;
            }

            public String getMetroSiteName() {
                return MetroSiteName;
            }

            public void setMetroSiteName(String MetroSiteName) {
                this.MetroSiteName = MetroSiteName;
            }

            /**
             * The paging getters return the stored values unchanged; none is derived from the
             * others.
             */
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
         * TodayCzfHouseListBean implements Serializable, as does DataBean, which holds a list of
         * it. Java serialization of a DataBean writes the elements of todayCzfHouseList as well.
         * The nested MarkNameAndColorBean below is Serializable too.
         */
        public static class TodayCzfHouseListBean implements Serializable {

            /**
             * The int and double fields default to 0 and 0.0, so an absent value cannot be told
             * apart from a real zero. The Object-typed fields, such as SysCode, SeeState,
             * GateWidth and Depth, can hold any runtime type.
             */
            private int ID;
            private Object SysCode;
            private int BuildingID;
            private String Title;
            private double Price;
            private int PriceRangeID;
            private String ImageUrl;
            private double ProducingArea;
            private int AreaRangeID;
            private int DecorateTypeID;
            private String MarkName;
            private int CountF;
            private int CountT;
            private int CountW;
            private int SumFloor;
            private int FloorNum;
            private int AgentID;
            private int ClickNum;
            private int ClickIPNum;
            private int FollowNum;
            private int ImgNum;
            private int SeeNum;
            private int SeeSevenNum;
            private Object SeeState;
            /**
             * RentalMode and HouseState accept any int; the class gives no value a special
             * meaning.
             */
            private int RentalMode;
            private int HouseState;
            private String LastEditDate;
            /**
             * Orientation, an int, and OrientationName, a String, are independent, so setting one
             * does not update the other.
             */
            private int Orientation;
            private String CreatDate;
            private String Payment;
            private int PurposeType;
            private int IsEntrust;
            private int ImgQualified;
            private int IsCheck;
            private int IsShow;
            private Object GateWidth;
            private Object Depth;
            private String CertificationID;
            private String Description;
            private int CityID;
            private String LadderHouseholds;
            private int HasElevator;
            private String Furniture;
            private String Mobile;
            private int AreaID;
            private int ShangQuanID;
            private String BuildingName;
            private Object PurposeTypeName;
            private String AreaName;
            private String ShangQuanName;
            private String MetroName;
            private Object SiteName;
            private Object DecorateName;
            private String LouCengStr;
            private String CreateDateStr;
            private String LastEditDateStr;
            private double AvgPrice;
            private int PurposeTypeSearch;
            private double BeApartFromMetro;
            private String MetroSiteName;
            private int PageSize;
            private int PageIndex;
            private int PageCount;
            private int TotalCount;
            private Object StrWhere;
            private Object strOrder;
            /**
             * Typed with this class's own nested MarkNameAndColorBean, so a label list built for
             * TodayEsfHouseListBean or NewHouseListBean cannot be passed to setMarkNameAndColor
             * here without converting each element.
             */
            private List<TodayCzfHouseListBean.MarkNameAndColorBean> MarkNameAndColor;
            private boolean IsVrHouse;
            private String OrientationName;
            /**
             * RentTypeName and _renttypename are two separate String fields with separate
             * accessors, so writing one leaves the other unchanged.
             */
            private String RentTypeName;
            private String _renttypename;

            /**
             * java.beans derives the property name vrHouse from this is-prefixed boolean getter.
             * It returns false until set.
             */
            public boolean isVrHouse() {
                return IsVrHouse;
            }


            /**
             * Returns this so that setVrHouse, setTvHouse and setOrientationName can be chained on
             * one instance.
             */
            public TodayCzfHouseListBean setVrHouse(boolean vrHouse) {
                IsVrHouse = vrHouse;
                return this;
            }

            /**
             * Reads IsTvHouse, which is declared further down the class. Java lets methods use
             * fields declared later, so the position has no effect, and the value is false until
             * set.
             */
            public boolean isTvHouse() {
                return IsTvHouse;
            }

            public TodayCzfHouseListBean setTvHouse(boolean tvHouse) {
                IsTvHouse = tvHouse;
                return this;
            }

            /**
             * Returns "" in place of null, so callers see an unset name and an empty one as the
             * same value. For example, after setOrientationName(null) this returns "".
             */
            public String getOrientationName() {
                return OrientationName == null ? "" : OrientationName;
            }

            /**
             * Stores the argument as given, null included, and returns this for chaining.
             */
            public TodayCzfHouseListBean setOrientationName(String orientationName) {
                OrientationName = orientationName;
                return this;
            }

            /**
             * Declared among the methods rather than with the other fields. Declaration order does
             * not change how isTvHouse or setTvHouse behave.
             */
            private boolean IsTvHouse;

            /**
             * With the get prefix, java.beans derives the property name _renttypename, which is
             * distinct from rentTypeName. It returns the stored value, possibly null.
             */
            public String get_renttypename() {
                return _renttypename;
            }

            public void set_renttypename(String _renttypename) {
                this._renttypename = _renttypename;
            }

            public String getRentTypeName() {
                return RentTypeName;
            }

            public void setRentTypeName(String RentTypeName) {
                this.RentTypeName = RentTypeName;
            }

            /**
             * This PriceUnit has a plain getter that can return null, unlike
             * BuildingListBean.getPriceUnit, which turns null into "".
             */
            private String PriceUnit;

            public String getPriceUnit() {
                return PriceUnit;
            }

            /**
             * A void setter, unlike the chaining setPriceUnit of BuildingListBean; it stores the
             * value unchanged, null included.
             */
            public void setPriceUnit(String priceUnit) {
                PriceUnit = priceUnit;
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

            public int getDecorateTypeID() {
                return DecorateTypeID;
            }

            public void setDecorateTypeID(int DecorateTypeID) {
                this.DecorateTypeID = DecorateTypeID;
            }

            public String getMarkName() {
                return MarkName;
            }

            public void setMarkName(String MarkName) {
                this.MarkName = MarkName;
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

            public String getImageUrl() {
                return ImageUrl;
            }

            public void setImageUrl(String ImageUrl) {
                this.ImageUrl = ImageUrl;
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

            /**
             * Returns the int as stored, 0 when never set, independently of getOrientationName.
             */
            public int getOrientation() {
                return Orientation;
            }

            public void setOrientation(int Orientation) {
                this.Orientation = Orientation;
            }

            public String getCreatDate() {
                return CreatDate;
            }

            public void setCreatDate(String CreatDate) {
                this.CreatDate = CreatDate;
            }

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

            /**
             * Returns whatever object was stored in GateWidth, null when unset. The matching field
             * in TodayEsfHouseListBean is a double, so values do not move between the two beans
             * without conversion.
             */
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

            public String getLadderHouseholds() {
                return LadderHouseholds;
            }

            public void setLadderHouseholds(String LadderHouseholds) {
                this.LadderHouseholds = LadderHouseholds;
            }

            /**
             * HasElevator is an int, not a boolean, and any int is accepted.
             */
            public int getHasElevator() {
                return HasElevator;
            }

            public void setHasElevator(int HasElevator) {
                this.HasElevator = HasElevator;
            }

            public String getFurniture() {
                return Furniture;
            }

            public void setFurniture(String Furniture) {
                this.Furniture = Furniture;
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

            public String getMetroSiteName() {
                return MetroSiteName;
            }

            public void setMetroSiteName(String MetroSiteName) {
                this.MetroSiteName = MetroSiteName;
            }

            /**
             * As in BuildingListBean, the four paging values are read and written independently,
             * and nothing checks that they agree.
             */
            public int getPageSize() {
                return PageSize;
            }

            public void setPageSize(int PageSize) {
                this.PageSize = PageSize;
            }

            public int getPageIndex() {
                return PageIndex;
            }

            public void setPageIndex(int PageIndex) {
                this.PageIndex = PageIndex;
            }

            public int getPageCount() {
                return PageCount;
            }

            public void setPageCount(int PageCount) {
                this.PageCount = PageCount;
            }

            public int getTotalCount() {
                return TotalCount;
            }

            public void setTotalCount(int TotalCount) {
                this.TotalCount = TotalCount;
            }

            public Object getStrWhere() {
                return StrWhere;
            }

            public void setStrWhere(Object StrWhere) {
                this.StrWhere = StrWhere;
            }

            public Object getStrOrder() {
                return strOrder;
            }

            public void setStrOrder(Object strOrder) {
                this.strOrder = strOrder;
            }

            /**
             * Returns the list as stored. Its elements are this class's MarkNameAndColorBean
             * instances, or null entries if any were added.
             */
            public List<TodayCzfHouseListBean.MarkNameAndColorBean> getMarkNameAndColor() {
                return MarkNameAndColor;
            }

            public void setMarkNameAndColor(List<TodayCzfHouseListBean.MarkNameAndColorBean> MarkNameAndColor) {
                this.MarkNameAndColor = MarkNameAndColor;
            }

            /**
             * Serializable. It has the same three String fields as FeaturesNameAndColorBean
             * and the sale bean's MarkNameAndColorBean, but it is a distinct type from both.
             */
            public static class MarkNameAndColorBean implements Serializable {

                /**
                 * Name, Color and BgColor are independent strings, any of which may be null; the
                 * getters return them unchanged.
                 */
                private String Color;
                private String BgColor;
                private String Name;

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
         * TodayEsfHouseListBean implements Serializable, as does DataBean, which holds a list of
         * it, so Java serialization of a DataBean writes the elements of todayEsfHouseList as
         * well. Many fields share names with
         * TodayCzfHouseListBean but not types: SysCode is a String here, and GateWidth and Depth
         * are double, where the rent bean uses Object.
         */
        public static class TodayEsfHouseListBean implements Serializable {

            /**
             * Besides the type differences noted above, this bean carries fields the other list
             * beans lack, such as IsRecommend, UnitPrice, HasLoan, ListedTime and PropertyRights.
             * All of them are stored as given.
             */
            private int ID;
            private String SysCode;
            private int BuildingID;
            private String Title;
            private double Price;
            private int PriceRangeID;
            private String ImageUrl;
            private double ProducingArea;
            private int AreaRangeID;
            private int DecorateTypeID;
            private String MarkName;
            private int CountF;
            private int CountT;
            private int CountW;
            private int SumFloor;
            private int FloorNum;
            private int AgentID;
            private int ClickNum;
            private int ClickIPNum;
            private int FollowNum;
            private int ImgNum;
            private int SeeNum;
            private int SeeSevenNum;
            private Object SeeState;
            /**
             * HouseState and IsRecommend accept any int; the class gives no value a special
             * meaning.
             */
            private int HouseState;
            private int IsRecommend;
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
            private int HasRoomParts;
            private String LadderHouseholds;
            private int HasElevator;
            /**
             * LastDealTime and ProduceEvidence are typed Object, so readers must check the runtime
             * type, and serialization needs those values to be serializable.
             */
            private Object LastDealTime;
            private Object ProduceEvidence;
            private int HasLoan;
            private String ListedTime;
            private String BuildingName;
            private Object PurposeTypeName;
            /**
             * UnitPrice is stored apart from Price and AvgPrice, and none of the three is computed
             * from another.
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
            private int PurposeTypeSearch;
            private Object EnterprisePhone;
            private Object ExtensionNumber;
            private double BeApartFromMetro;
            private String MetroSiteName;
            /**
             * This PriceUnit getter returns null when unset, unlike BuildingListBean's version,
             * which returns "".
             */
            private String PriceUnit;
            private int PageSize;
            private int PageIndex;
            private int PageCount;
            private int TotalCount;
            private Object StrWhere;
            private Object strOrder;
            private String Mobile;
            /**
             * Typed with this class's own nested label type, so label lists cannot be shared with
             * TodayCzfHouseListBean without converting each element.
             */
            private List<TodayEsfHouseListBean.MarkNameAndColorBean> MarkNameAndColor;
            private boolean IsVrHouse;
            /**
             * _housevrurl and HouseVRUrl are separate fields: set_housevrurl writes only the
             * first, and setHouseVRUrl writes only the second. For example, after
             * set_housevrurl("a") on a new bean, getHouseVRUrl() still returns null.
             */
            private String _housevrurl;
            private int AreaID;
            private int ShangQuanID;
            private String PropertyRights;
            private String HouseVRUrl;
            /**
             * Defaults are false, null and 0 respectively. These three fields are declared last,
             * but that does not affect any accessor.
             */
            private boolean IsTvHouse;
            private String OrientationName;
            private int Orientation;

            /**
             * Returns IsTvHouse, false until set. java.beans derives the property name tvHouse
             * from it.
             */
            public boolean isTvHouse() {
                return IsTvHouse;
            }

            /**
             * Returns this for chaining with setVrHouse and setOrientationName.
             */
            public TodayEsfHouseListBean setTvHouse(boolean tvHouse) {
                IsTvHouse = tvHouse;
                return this;
            }

            public boolean isVrHouse() {
                return IsVrHouse;
            }

            public TodayEsfHouseListBean setVrHouse(boolean vrHouse) {
                IsVrHouse = vrHouse;
                return this;
            }

            /**
             * Returns "" when OrientationName is null, the same rule as in TodayCzfHouseListBean,
             * so an unset value looks like an empty one.
             */
            public String getOrientationName() {
                return OrientationName == null ? "" : OrientationName;
            }

            public TodayEsfHouseListBean setOrientationName(String orientationName) {
                OrientationName = orientationName;
                return this;
            }

            /**
             * With the get prefix, java.beans derives the property name _housevrurl, separate from
             * houseVRUrl.
             */
            public String get_housevrurl() {
                return _housevrurl;
            }

            /**
             * The parameter name differs from the field name, so the assignment needs no this
             * qualifier. Any value, null included, is stored.
             */
            public void set_housevrurl(String housevrurl) {
                _housevrurl = housevrurl;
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

            public int getDecorateTypeID() {
                return DecorateTypeID;
            }

            public void setDecorateTypeID(int DecorateTypeID) {
                this.DecorateTypeID = DecorateTypeID;
            }

            public String getMarkName() {
                return MarkName;
            }

            public void setMarkName(String MarkName) {
                this.MarkName = MarkName;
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
             * Returns the int Orientation, 0 when unset, independently of getOrientationName.
             */
            public int getOrientation() {
                return Orientation;
            }

            public void setOrientation(int Orientation) {
                this.Orientation = Orientation;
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
             * Always returns a number, 0.0 when unset, because the field is a primitive double.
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

            /**
             * Returns the stored Object unchanged, or null when unset.
             */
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
             * Returns the stored UnitPrice; it is not computed from Price or ProducingArea.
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

            public int getPurposeTypeSearch() {
                return PurposeTypeSearch;
            }

            public void setPurposeTypeSearch(int PurposeTypeSearch) {
                this.PurposeTypeSearch = PurposeTypeSearch;
            }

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

            public String getMetroSiteName() {
                return MetroSiteName;
            }

            public void setMetroSiteName(String MetroSiteName) {
                this.MetroSiteName = MetroSiteName;
            }

            /**
             * Returns PriceUnit exactly as stored, null included.
             */
            public String getPriceUnit() {
                return PriceUnit;
            }

            public void setPriceUnit(String PriceUnit) {
                this.PriceUnit = PriceUnit;
            }

            public int getPageSize() {
                return PageSize;
            }

            public void setPageSize(int PageSize) {
                this.PageSize = PageSize;
            }

            public int getPageIndex() {
                return PageIndex;
            }

            public void setPageIndex(int PageIndex) {
                this.PageIndex = PageIndex;
            }

            public int getPageCount() {
                return PageCount;
            }

            public void setPageCount(int PageCount) {
                this.PageCount = PageCount;
            }

            public int getTotalCount() {
                return TotalCount;
            }

            public void setTotalCount(int TotalCount) {
                this.TotalCount = TotalCount;
            }

            public Object getStrWhere() {
                return StrWhere;
            }

            public void setStrWhere(Object StrWhere) {
                this.StrWhere = StrWhere;
            }

            public Object getStrOrder() {
                return strOrder;
            }

            public void setStrOrder(Object strOrder) {
                this.strOrder = strOrder;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String Mobile) {
                this.Mobile = Mobile;
            }

            /**
             * Returns the stored list of this class's own label type, or null when never set.
             */
            public List<TodayEsfHouseListBean.MarkNameAndColorBean> getMarkNameAndColor() {
                return MarkNameAndColor;
            }

            public void setMarkNameAndColor(List<TodayEsfHouseListBean.MarkNameAndColorBean> MarkNameAndColor) {
                this.MarkNameAndColor = MarkNameAndColor;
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

            public String getPropertyRights() {
                return PropertyRights;
            }

            public void setPropertyRights(String PropertyRights) {
                this.PropertyRights = PropertyRights;
            }

            /**
             * Reads HouseVRUrl only; the separate _housevrurl field is not consulted.
             */
            public String getHouseVRUrl() {
                return HouseVRUrl;
            }

            public void setHouseVRUrl(String HouseVRUrl) {
                this.HouseVRUrl = HouseVRUrl;
            }

            /**
             * Serializable. It has the same shape as the rent bean's MarkNameAndColorBean but
             * is a separate type, so code that handles both needs either two paths or a
             * conversion.
             */
            public static class MarkNameAndColorBean implements Serializable {

                /**
                 * Three independent strings, any of which may be null, with no format check on the
                 * colour values.
                 */
                private String Color;
                private String BgColor;
                private String Name;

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

                /**
                 * Stores any string, null included, without validation.
                 */
                public void setColor(String Color) {
                    this.Color = Color;
                }
            }
        }
    }
}
