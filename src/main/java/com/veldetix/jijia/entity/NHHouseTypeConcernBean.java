/*
 * Holds a response that lists new-development projects, each with its own nested floor-plan
 * entries. A status part (Code, Success, Msg, Errors) wraps a list of DataBean projects. Each
 * project holds tag colors in FeaturesNameAndColorBean and floor plans in HxListBean, and each
 * floor plan has a selling badge in SellingNameAndColorBean. Every class only stores values and
 * checks none of them. Unset object fields stay null, except that SellingNameAndColorBean's
 * getters return an empty string instead. Only a few setters return this, so a chain of calls must
 * stop at any void setter.
 */
package com.veldetix.jijia.entity;

import java.util.List;

/**
 * 新盘我关注的户型
 */
public class NHHouseTypeConcernBean {

    /**
     * Primitive status fields start at 0 and false, so a bean whose fields were never set reports
     * Code 0 with Success false.
     */
    private int Code;
    private boolean Success;
    private String Msg;
    private String Errors;
    /**
     * The stored list reference is returned as is, and getData gives null rather than an empty
     * list when nothing was set, so callers must check it before iterating.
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
     * One project entry; its flat fields describe the project, and HxList holds the floor plans
     * that belong to it.
     */
    public static class DataBean {

        private int ID;
        /**
         * Project_Number is a String while ID is an int; they are separate values and neither is
         * derived from the other.
         */
        private String Project_Number;
        private int City_ID;
        /**
         * Project_Type and ProjectTypeName are stored side by side, and nothing keeps them
         * consistent, so setting one leaves the other unchanged.
         */
        private int Project_Type;
        private String ProjectTypeName;
        private int Project_State;
        private String Name;
        private int Area_ID;
        private String AreaName;
        private int Business_District_ID;
        private String ShangQuanName;
        /**
         * Building_Price is a double while BuildingAvgPrice is text; the class never formats one
         * into the other, so the display string must be set on its own.
         */
        private double Building_Price;
        private String BuildingAvgPrice;
        private String ImgMark;
        private String Features_enum;
        private String FeaturesName;
        private String Cover_Photo;
        /**
         * Is_del is an int, not a boolean, and this class filters nothing by it, so entries with
         * any value stay in the list they came in.
         */
        private int Is_del;
        private String Platform_Enum;
        /**
         * Metro_ids is one String and Metro_site_id a single int; no splitting or parsing of
         * Metro_ids happens here.
         */
        private String Metro_ids;
        private int Metro_site_id;
        private String Location;
        private String HuXing;
        /**
         * Area is a String here, unlike the double Area in HxListBean, so the two cannot be
         * compared numerically without parsing.
         */
        private String Area;
        private String Specific_Opening_Time;
        /**
         * Create_time and CreateTime are two distinct fields with their own accessors; setting one
         * leaves the other null.
         */
        private String Create_time;
        private String Other_Info;
        /**
         * HuXingNumber is stored on its own and not computed from HxList, so it can differ from
         * getHxList().size().
         */
        private int HuXingNumber;
        private String CreateTime;
        /**
         * Both lists stay null until set, and their getters return the stored reference, so edits
         * made through that reference change this bean.
         */
        private List<FeaturesNameAndColorBean> FeaturesNameAndColor;
        private List<HxListBean> HxList;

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

        public int getProject_Type() {
            return Project_Type;
        }

        public void setProject_Type(int Project_Type) {
            this.Project_Type = Project_Type;
        }

        public String getProjectTypeName() {
            return ProjectTypeName;
        }

        public void setProjectTypeName(String ProjectTypeName) {
            this.ProjectTypeName = ProjectTypeName;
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

        public List<FeaturesNameAndColorBean> getFeaturesNameAndColor() {
            return FeaturesNameAndColor;
        }

        public void setFeaturesNameAndColor(List<FeaturesNameAndColorBean> FeaturesNameAndColor) {
            this.FeaturesNameAndColor = FeaturesNameAndColor;
        }

        public List<HxListBean> getHxList() {
            return HxList;
        }

        public void setHxList(List<HxListBean> HxList) {
            this.HxList = HxList;
        }

        /**
         * Tag entry pairing a name with a background color and a text color, all kept as raw
         * strings with no format check; unlike the selling badge class, these getters may return
         * null.
         */
        public static class FeaturesNameAndColorBean {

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


        /**
         * One floor-plan entry within a project, mixing stored data with a selection flag and a
         * few setters that return this for chaining.
         */
        public static class HxListBean {

            private int ID;
            /**
             * B_id and B_name are held separately, and nothing here keeps them matched.
             */
            private int B_id;
            private String B_name;
            private int Kind;
            private String House_type;
            private int Sort;
            /**
             * Area, Average_price and Total_price are independent doubles that default to 0.0. No
             * total is computed from area times average price: setting Area to 90 and
             * Average_price to 20000 leaves Total_price at 0.0 until it is set.
             */
            private double Area;
            private int Is_del;
            private String Create_time;
            private int Create_by;
            private String Update_time;
            private int Update_by;
            private double Average_price;
            private double Total_price;
            /**
             * Each int code (orientation, renovation, purpose, selling status) sits beside its own
             * name String, and setting the code does not update the name.
             */
            private int Room_orientation;
            private int Renovation;
            private int Huxing;
            private int Room_structure;
            private int Purpose;
            private String PurposeName;
            private int Selling_status;
            private String Selling_statusName;
            private String RenovationName;
            private String Room_orientationName;
            private String Img_url;
            private String CreateTime;
            /**
             * Stays null until set, and getSellingNameAndColor adds no default, so callers must
             * check it before reading the name or colors, even though that class's own getters
             * never return null.
             */
            private SellingNameAndColorBean SellingNameAndColor;
            private int Picture_type;
            /**
             * Defaults to false; setSelect returns this, so a call such as
             * item.setSelect(true).setViolationType(1) works as one chain.
             */
            private boolean isSelect;//是否选中
            /**
             * An int that defaults to 0; no range is checked here.
             */
            private int ViolationType ;
            public int getViolationType() {
                return ViolationType;
            }

            /**
             * Returns this, unlike most setters in this class, so it can start or continue a
             * chain.
             */
            public HxListBean setViolationType(int violationType) {
                ViolationType = violationType;
                return this;
            }

            public boolean isSelect() {
                return isSelect;
            }

            public HxListBean setSelect(boolean select) {
                isSelect = select;
                return this;
            }

            public int getID() {
                return ID;
            }

            public void setID(int ID) {
                this.ID = ID;
            }

            public int getB_id() {
                return B_id;
            }

            public void setB_id(int B_id) {
                this.B_id = B_id;
            }

            public String getB_name() {
                return B_name;
            }

            public void setB_name(String B_name) {
                this.B_name = B_name;
            }


            public String getImg_url() {
                return Img_url;
            }

            public void setImg_url(String Img_url) {
                this.Img_url = Img_url;
            }

            public int getKind() {
                return Kind;
            }

            public void setKind(int Kind) {
                this.Kind = Kind;
            }


            /**
             * Accessors for Huose_typen_name, whose field is declared just below; Java lets
             * methods come before the field. It is a separate field from House_type.
             */
            public String getHuose_typen_name() {
                return Huose_typen_name;
            }

            public void setHuose_typen_name(String huose_typen_name) {
                Huose_typen_name = huose_typen_name;
            }

            private String Huose_typen_name;

            public String getHouse_type() {
                return House_type;
            }

            public void setHouse_type(String House_type) {
                this.House_type = House_type;
            }

            public int getSort() {
                return Sort;
            }

            public void setSort(int Sort) {
                this.Sort = Sort;
            }

            public double getArea() {
                return Area;
            }

            public void setArea(double Area) {
                this.Area = Area;
            }

            public int getIs_del() {
                return Is_del;
            }

            public void setIs_del(int Is_del) {
                this.Is_del = Is_del;
            }

            public String getCreate_time() {
                return Create_time;
            }

            public void setCreate_time(String Create_time) {
                this.Create_time = Create_time;
            }

            public int getCreate_by() {
                return Create_by;
            }

            public void setCreate_by(int Create_by) {
                this.Create_by = Create_by;
            }

            public String getUpdate_time() {
                return Update_time;
            }

            public void setUpdate_time(String Update_time) {
                this.Update_time = Update_time;
            }

            public int getUpdate_by() {
                return Update_by;
            }

            public void setUpdate_by(int Update_by) {
                this.Update_by = Update_by;
            }

            public double getAverage_price() {
                return Average_price;
            }

            public void setAverage_price(double Average_price) {
                this.Average_price = Average_price;
            }

            public double getTotal_price() {
                return Total_price;
            }

            public void setTotal_price(double Total_price) {
                this.Total_price = Total_price;
            }

            public int getRoom_orientation() {
                return Room_orientation;
            }

            public void setRoom_orientation(int Room_orientation) {
                this.Room_orientation = Room_orientation;
            }

            public String getRoom_orientationName() {
                return Room_orientationName;
            }

            public void setRoom_orientationName(String Room_orientationName) {
                this.Room_orientationName = Room_orientationName;
            }

            public int getRenovation() {
                return Renovation;
            }

            public void setRenovation(int Renovation) {
                this.Renovation = Renovation;
            }

            public String getRenovationName() {
                return RenovationName;
            }

            public void setRenovationName(String RenovationName) {
                this.RenovationName = RenovationName;
            }

            public int getHuxing() {
                return Huxing;
            }

            public void setHuxing(int Huxing) {
                this.Huxing = Huxing;
            }

            public int getRoom_structure() {
                return Room_structure;
            }

            public void setRoom_structure(int Room_structure) {
                this.Room_structure = Room_structure;
            }

            public int getPurpose() {
                return Purpose;
            }

            public void setPurpose(int Purpose) {
                this.Purpose = Purpose;
            }

            public String getPurposeName() {
                return PurposeName;
            }

            public void setPurposeName(String PurposeName) {
                this.PurposeName = PurposeName;
            }

            public int getSelling_status() {
                return Selling_status;
            }

            public void setSelling_status(int Selling_status) {
                this.Selling_status = Selling_status;
            }

            public String getSelling_statusName() {
                return Selling_statusName;
            }

            public void setSelling_statusName(String Selling_statusName) {
                this.Selling_statusName = Selling_statusName;
            }

            public SellingNameAndColorBean getSellingNameAndColor() {
                return SellingNameAndColor;
            }

            public void setSellingNameAndColor(SellingNameAndColorBean SellingNameAndColor) {
                this.SellingNameAndColor = SellingNameAndColor;
            }

            public int getPicture_type() {
                return Picture_type;
            }

            /**
             * Picture_type is an int that defaults to 0; no image handling here depends on it.
             */
            public void setPicture_type(int picture_type) {
                Picture_type = picture_type;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            /**
             * Name and colors for a selling-status badge. Each getter turns a stored null into an
             * empty string, while the setters store whatever they receive, null included.
             */
            public static class SellingNameAndColorBean {

                private String Name;
                private String BgColor;
                private String Color;

                /**
                 * Returns "" when Name is null, so callers can call methods such as length()
                 * without a null check; after setName(null), getName().isEmpty() is true.
                 */
                public String getName() {
                    return Name == null ? "" : Name;
                }

                /**
                 * Returns this, so name and colors can be set in one chain, for example new
                 * SellingNameAndColorBean().setName(n).setColor(c).
                 */
                public SellingNameAndColorBean setName(String name) {
                    Name = name;
                    return this;
                }

                public String getBgColor() {
                    return BgColor == null ? "" : BgColor;
                }

                public SellingNameAndColorBean setBgColor(String bgColor) {
                    BgColor = bgColor;
                    return this;
                }

                public String getColor() {
                    return Color == null ? "" : Color;
                }

                public SellingNameAndColorBean setColor(String color) {
                    Color = color;
                    return this;
                }
            }


        }
    }

}
