/*
 * Models a response envelope whose Data list holds DataBean project records. Each record carries
 * ids, names, prices, location and layout text, feature tags, string timestamps and several flags,
 * and FeaturesNameAndColor nests a list of tag beans that each hold a name, a background color and
 * a text color. Few accessors guard against null: only the record getters for TotalPriceStr,
 * AreaRange and ProjectTypeName and the three tag getters return "" for null, while getData, the
 * other record getters and getFeaturesNameAndColor return null as is. Some setters return this and
 * others return void, so check each one before chaining.
 */
package com.veldetix.jijia.entity;

import java.util.List;

public class PropertiesConcernBackBean {

    private int Code;
    private boolean Success;
    private String Msg;
    private String Errors;
    /**
     * Null until set, and getData returns it unchanged, so iterate only after a null check.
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


    public static class DataBean {
        /**
         * isSelect 用来判断是否选择
         * ViolationType 用来判断是否违规楼盘
         */

        private int ID;
        /**
         * Project_Number is held as a String, unlike the int ids around it, so compare it with
         * equals rather than ==.
         */
        private String Project_Number;
        private int City_ID;
        private int Project_Type;
        private int Project_State;
        private String Name;
        private int Area_ID;
        private String AreaName;
        private int Business_District_ID;
        private String ShangQuanName;
        /**
         * Building_Price is a double while BuildingAvgPrice and TotalPriceStr are Strings; the
         * bean never derives one from another, so each must be set separately.
         */
        private double Building_Price;
        private String BuildingAvgPrice;
        private String ImgMark;
        private String Features_enum;
        private String FeaturesName;
        private String Cover_Photo;
        /**
         * Is_del, like Project_Type, Project_State and ViolationType, is an int code whose values
         * are not defined in this class; an unset one reads as 0.
         */
        private int Is_del;
        private String Platform_Enum;
        /**
         * Metro_ids is held as one String next to the int Metro_site_id, and the bean does no
         * conversion between them.
         */
        private String Metro_ids;
        private int Metro_site_id;
        private String Location;
        private String HuXing;
        private String Area;
        /**
         * Specific_Opening_Time, Create_time and CreateTime are plain Strings with no date parsing
         * or formatting here, and Create_time and CreateTime are separate fields that are set
         * independently.
         */
        private String Specific_Opening_Time;
        private String Create_time;
        private String Other_Info;
        /**
         * HxList is a String, not a list, and HuXingNumber is an independent int; the bean does
         * not count anything in HxList to fill HuXingNumber.
         */
        private String HxList;
        private int HuXingNumber;
        private String CreateTime;
        private boolean isSelect;
        //总价
        private String TotalPriceStr;
        //项目类型
        private String ProjectTypeName;
        //面积范围
        private String AreaRange;
        //违规标志
        private int ViolationType;
        /**
         * IsTvHouse and IsVrHouse default to false, and their accessors drop the Is prefix
         * (isTvHouse/setTvHouse, isVrHouse/setVrHouse), which matters to any tool that maps
         * JavaBean properties by accessor name.
         */
        private boolean IsTvHouse;

        public boolean isTvHouse() {
            return IsTvHouse;
        }

        /**
         * Returns this so flag setters can be chained, e.g.
         * data.setTvHouse(true).setVrHouse(false).
         */
        public DataBean setTvHouse(boolean tvHouse) {
            IsTvHouse = tvHouse;
            return this;
        }

        public boolean isVrHouse() {
            return IsVrHouse;
        }

        public DataBean setVrHouse(boolean vrHouse) {
            IsVrHouse = vrHouse;
            return this;
        }

        /**
         * Declared after its accessors, which changes nothing, since field order inside a Java
         * class does not affect access.
         */
        private boolean IsVrHouse;

        public String getTotalPriceStr() {
            // Returns "" when TotalPriceStr is null; AreaRange and ProjectTypeName share this
            // guard, but the String getters from getProject_Number onward can return null.
            return TotalPriceStr == null ? "" : TotalPriceStr;
        }

        public DataBean setTotalPriceStr(String totalPriceStr) {
            TotalPriceStr = totalPriceStr;
            return this;
        }

        public String getAreaRange() {
            return AreaRange == null ? "" : AreaRange;
        }

        public DataBean setAreaRange(String areaRange) {
            AreaRange = areaRange;
            return this;
        }

        public String getProjectTypeName() {
            return ProjectTypeName == null ? "" : ProjectTypeName;
        }

        public DataBean setProjectTypeName(String projectTypeName) {
            ProjectTypeName = projectTypeName;
            return this;
        }

        public int getViolationType() {
            return ViolationType;
        }

        public DataBean setViolationType(int violationType) {
            ViolationType = violationType;
            return this;
        }

        public boolean isSelect() {
            return isSelect;
        }

        /**
         * Returns this for chaining, unlike setID and the setters after it, which return void.
         */
        public DataBean setSelect(boolean select) {
            isSelect = select;
            return this;
        }

        public int getID() {
            return ID;
        }

        /**
         * setID and the setters after it return void, so a chain must end before them, e.g.
         * data.setSelect(true).setViolationType(1); then data.setID(5);.
         */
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

        public int getProject_Type() {
            return Project_Type;
        }

        public void setProject_Type(int Project_Type) {
            this.Project_Type = Project_Type;
        }

        public int getProject_State() {
            return Project_State;
        }

        public void setProject_State(int Project_State) {
            this.Project_State = Project_State;
        }

        /**
         * Name, AreaName, ShangQuanName and the other String fields below are returned unchanged,
         * so callers must handle null themselves.
         */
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

        public double getBuilding_Price() {
            return Building_Price;
        }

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

        public String getFeatures_enum() {
            return Features_enum;
        }

        public void setFeatures_enum(String Features_enum) {
            this.Features_enum = Features_enum;
        }

        public String getFeaturesName() {
            return FeaturesName;
        }

        public void setFeaturesName(String FeaturesName) {
            this.FeaturesName = FeaturesName;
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

        public String getMetro_ids() {
            return Metro_ids;
        }

        public void setMetro_ids(String Metro_ids) {
            this.Metro_ids = Metro_ids;
        }

        public int getMetro_site_id() {
            return Metro_site_id;
        }

        public void setMetro_site_id(int Metro_site_id) {
            this.Metro_site_id = Metro_site_id;
        }

        public String getLocation() {
            return Location;
        }

        public void setLocation(String Location) {
            this.Location = Location;
        }

        public String getHuXing() {
            return HuXing;
        }

        public void setHuXing(String HuXing) {
            this.HuXing = HuXing;
        }

        public String getArea() {
            return Area;
        }

        public void setArea(String Area) {
            this.Area = Area;
        }

        public String getSpecific_Opening_Time() {
            return Specific_Opening_Time;
        }

        public void setSpecific_Opening_Time(String Specific_Opening_Time) {
            this.Specific_Opening_Time = Specific_Opening_Time;
        }

        public String getCreate_time() {
            return Create_time;
        }

        public void setCreate_time(String Create_time) {
            this.Create_time = Create_time;
        }

        public String getOther_Info() {
            return Other_Info;
        }

        public void setOther_Info(String Other_Info) {
            this.Other_Info = Other_Info;
        }

        public String getHxList() {
            return HxList;
        }

        public void setHxList(String HxList) {
            this.HxList = HxList;
        }

        public int getHuXingNumber() {
            return HuXingNumber;
        }

        public void setHuXingNumber(int HuXingNumber) {
            this.HuXingNumber = HuXingNumber;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        /**
         * Declared after the accessors above; it stays null until set, and getFeaturesNameAndColor
         * returns it without a null guard.
         */
        private List<FeaturesNameAndColorBean> FeaturesNameAndColor;

        public List<FeaturesNameAndColorBean> getFeaturesNameAndColor() {
            return FeaturesNameAndColor;
        }

        public void setFeaturesNameAndColor(List<FeaturesNameAndColorBean> FeaturesNameAndColor) {
            this.FeaturesNameAndColor = FeaturesNameAndColor;
        }

        /**
         * One tag with display text and two color strings; no color format is checked, so whatever
         * string is set comes back as is, or as "" for null.
         */
        public static class FeaturesNameAndColorBean {

            private String Name;
            private String BgColor;
            private String Color;

            public String getName() {
                // All three getters here return "" for null, so a caller parsing a color should
                // check for an empty string first.
                return Name == null ? "" : Name;
            }

            /**
             * Tag setters return this, so a tag can be built as new
             * FeaturesNameAndColorBean().setName(n).setColor(c).
             */
            public FeaturesNameAndColorBean setName(String name) {
                Name = name;
                return this;
            }

            public String getBgColor() {
                return BgColor == null ? "" : BgColor;
            }

            public FeaturesNameAndColorBean setBgColor(String bgColor) {
                BgColor = bgColor;
                return this;
            }

            public String getColor() {
                return Color == null ? "" : Color;
            }

            public FeaturesNameAndColorBean setColor(String color) {
                Color = color;
                return this;
            }
        }
    }
}
