/*
 * Holds a response envelope (a code, a success flag, a message, an error string and a payload)
 * together with the nested payload types, and carries the whole tree through an Android Parcel.
 * Each class writes its fields in writeToParcel and reads them back in a protected Parcel
 * constructor in the same order, and its public CREATOR calls that constructor. The envelope
 * writes its DataBean with writeParcelable, and the DataBean writes one BuildingInfoBean followed
 * by four typed lists of AgentListBean, BuildingRecordListBean, SaleListBean and RentalListBean.
 * Apart from the parcel code, the members get and set fields with no checks; the getPriceUnit
 * methods turn a null unit into an empty string.
 */
package com.veldetix.jijia.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * <pre>
 * 估价相关信息
 * eg:
 * {
 *  "Code": 1,
 *  "Success": true,
 *  "Msg": null,
 *  "Data": {},
 *  "Errors": null
 * }
 * </pre>
 */

public class SelectAssessmentResultBean implements Parcelable {

    /**
     * Field names start with a capital letter and match the keys in the JSON example above, so any
     * name-based mapping of that JSON depends on these names staying exactly as they are. The
     * value is stored as received; nothing in this class checks it against Success.
     */
    private int Code;
    /**
     * Travels through the parcel as one byte, 1 for true and 0 for false, because this class
     * writes it with writeByte and reads it with readByte.
     */
    private boolean Success;
    /**
     * Can be null, as the JSON example shows; writeString and readString carry a null through the
     * parcel and give back null, not an empty string.
     */
    private String Msg;
    /**
     * The payload, which may be null. In that case writeParcelable writes a null marker and
     * readParcelable returns null, so a missing payload survives a round trip as null.
     */
    private DataBean Data;
    /**
     * Held as one string rather than a list; like Msg it can be null and comes back null after a
     * round trip.
     */
    private String Errors;

    /**
     * Rebuilds the envelope from a Parcel produced by writeToParcel. A Parcel stores values with
     * no names, so these five reads must keep the exact order and types of the five writes; one
     * read out of place shifts every value after it. The constructor is protected, so code outside
     * this package and its subclasses gets instances through CREATOR.
     */
    protected SelectAssessmentResultBean(Parcel in) {
        Code = in.readInt();
        // Any nonzero byte reads as true. With the encoding used in writeToParcel, the 1 written
        // for true gives true and the 0 written for false gives false.
        Success = in.readByte() != 0;
        Msg = in.readString();
        // Passing the DataBean class loader lets the framework resolve the class name that
        // writeParcelable stored ahead of the DataBean contents; a null Data written earlier comes
        // back as null here.
        Data = in.readParcelable(DataBean.class.getClassLoader());
        Errors = in.readString();
    }

    /**
     * Android finds this field by the name CREATOR when it unparcels the type, for example through
     * readParcelable or when an Intent extra holding it is read back; it has to stay public,
     * static and final under this exact name.
     */
    public static final Creator<SelectAssessmentResultBean> CREATOR = new Creator<SelectAssessmentResultBean>() {
        @Override
        public SelectAssessmentResultBean createFromParcel(Parcel in) {
            // Hands the Parcel to the protected constructor, which does all the reading; the
            // Parcel must be positioned at data written by writeToParcel.
            return new SelectAssessmentResultBean(in);
        }

        @Override
        public SelectAssessmentResultBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null; callers fill the
            // slots.
            return new SelectAssessmentResultBean[size];
        }
    };

    /**
     * Returns the code as it was set or unparcelled; this class attaches no meaning to particular
     * values.
     */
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
     * Returns the stored reference, not a copy, so changes made to the returned DataBean or to its
     * lists show up in this object and in what writeToParcel writes next. It can be null when no
     * payload was set.
     */
    public DataBean getData() {
        return Data;
    }

    /**
     * Stores the reference as given, with no copy and no null check; a null here is written as a
     * null Parcelable.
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
     * Writes the five envelope fields in the order the Parcel constructor reads them: Code,
     * Success, Msg, Data, Errors. Adding a field means adding a write here and a read at the same
     * position in the constructor, or every later field is misread.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Code);
        // Encodes the flag as one byte: true becomes 1 and false becomes 0, which the
        // constructor's nonzero test turns back into the same boolean.
        dest.writeByte((byte) (Success ? 1 : 0));
        dest.writeString(Msg);
        // Passes the caller's flags on to DataBean.writeToParcel. writeParcelable also records the
        // class name before the contents, which is why the constructor supplies a class loader to
        // read it back.
        dest.writeParcelable(Data, flags);
        dest.writeString(Errors);
    }

    /**
     * Returns 0 because none of the fields is a file descriptor; every class in this file returns
     * 0 here.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Payload with one BuildingInfoBean and four lists, one for each nested list type. It is
     * parceled as a unit: the building info first, then the agent, building record, sale and
     * rental lists, and the constructor reads them back in that same order.
     */
    public static class DataBean implements Parcelable {
        /**
         * BuildingInfo : {}
         * AgentList : []
         * BuildingRecordList : []
         * SaleList : []
         * RentalList : []
         */

            private BuildingInfoBean BuildingInfo;
            /**
             * Each list may be null or empty, and the two come back differently: writeTypedList
             * writes a length of -1 for null and createTypedArrayList returns null for it, while
             * an empty list writes 0 and comes back as an empty ArrayList.
             */
            private List<AgentListBean> AgentList;
            private List<BuildingRecordListBean> BuildingRecordList;
            private List<SaleListBean> SaleList;
            /**
             * Holds RentalListBean items; their MarkNameAndColor list is not part of their parcel
             * form, so it does not survive the trip through this list.
             */
            private List<RentalListBean> RentalList;

        /**
         * Reads the five parts in the order writeToParcel wrote them. Each list is rebuilt by its
         * own nested CREATOR, so reordering either side would hand, for example, agent data to the
         * building record reader and misread everything after it.
         */
        protected DataBean(Parcel in) {
            // Uses readParcelable because writeToParcel stored BuildingInfo with writeParcelable,
            // which puts the class name first; a null BuildingInfo comes back null.
            BuildingInfo = in.readParcelable(BuildingInfoBean.class.getClassLoader());
            // createTypedArrayList reads the count and then calls AgentListBean.CREATOR for each
            // present item. For a list written with two agents it reads the count 2 and builds two
            // AgentListBean objects in their original order; for a count of -1 it returns null.
            AgentList = in.createTypedArrayList(AgentListBean.CREATOR);
            BuildingRecordList = in.createTypedArrayList(BuildingRecordListBean.CREATOR);
            SaleList = in.createTypedArrayList(SaleListBean.CREATOR);
            RentalList = in.createTypedArrayList(RentalListBean.CREATOR);
        }

        /**
         * Lets readParcelable in the envelope's constructor rebuild a DataBean; it must stay
         * public, static and final and keep the name CREATOR.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public BuildingInfoBean getBuildingInfo() {
            return BuildingInfo;
        }

        public void setBuildingInfo(BuildingInfoBean BuildingInfo) {
            this.BuildingInfo = BuildingInfo;
        }

        /**
         * Returns the live list, not a copy, so adding or removing items through it changes what
         * writeToParcel writes next.
         */
        public List<AgentListBean> getAgentList() {
            return AgentList;
        }

        /**
         * Keeps the given reference without copying; null is accepted and is written as a null
         * list, which reads back as null rather than empty.
         */
        public void setAgentList(List<AgentListBean> AgentList) {
            this.AgentList = AgentList;
        }

        public List<BuildingRecordListBean> getBuildingRecordList() {
            return BuildingRecordList;
        }

        public void setBuildingRecordList(List<BuildingRecordListBean> BuildingRecordList) {
            this.BuildingRecordList = BuildingRecordList;
        }

        public List<SaleListBean> getSaleList() {
            return SaleList;
        }

        public void setSaleList(List<SaleListBean> SaleList) {
            this.SaleList = SaleList;
        }

        public List<RentalListBean> getRentalList() {
            return RentalList;
        }

        public void setRentalList(List<RentalListBean> RentalList) {
            this.RentalList = RentalList;
        }

        /**
         * Writes BuildingInfo with the caller's flags and each list with the one-argument
         * writeTypedList, which writes the items with flags 0. The order of these five writes is
         * the contract the constructor depends on.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeParcelable(BuildingInfo, flags);
            // For each list, writeTypedList writes the size and then, for each element, a presence
            // marker followed by that element's writeToParcel output; a null element is written as
            // absent and a null list writes only -1.
            dest.writeTypedList(AgentList);
            dest.writeTypedList(BuildingRecordList);
            dest.writeTypedList(SaleList);
            dest.writeTypedList(RentalList);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * One rental listing. Its parcel form covers every field except MarkNameAndColor, which is
         * declared as List<?> and is neither written nor read, so an instance rebuilt from a
         * Parcel has it null even when the original held items. Strings, ints and doubles each use
         * the matching Parcel method, and the two flags travel as single bytes.
         */
        public static class RentalListBean implements Parcelable{
            private int ID;
            private String SysCode;
            private int BuildingID;
            private String Title;
            /**
             * A double, parceled with writeDouble and readDouble, so the value comes back bit for
             * bit with no rounding.
             */
            private double Price;
            private int PriceRangeID;
            private double ProducingArea;
            private int AreaRangeID;
            private int DecorateTypeID;
            private String MarkName;
            /**
             * CountF, CountT and CountW are declared and parceled in that order here, while
             * SaleListBean and BuildingRecordListBean put CountT first; each class only has to
             * agree with itself.
             */
            private int CountF;
            private int CountT;
            private int CountW;
            private int SumFloor;
            private int FloorNum;
            private String ImageUrl;
            private int AgentID;
            private int ClickNum;
            private int ClickIPNum;
            private int FollowNum;
            private int ImgNum;
            private int SeeNum;
            private int SeeSevenNum;
            /**
             * SeeState is a string even though the neighbouring counters are ints; it is parceled
             * with writeString and can be null.
             */
            private String SeeState;
            private int RentalMode;
            private int HouseState;
            private String LastEditDate;
            private String Orientation;
            private String CreatDate;
            private String Payment;
            private int PurposeType;
            /**
             * IsEntrust, ImgQualified, IsCheck and IsShow are ints, not booleans, so values other
             * than 0 and 1 pass through the parcel unchanged.
             */
            private int IsEntrust;
            private int ImgQualified;
            private int IsCheck;
            private int IsShow;
            /**
             * GateWidth and Depth are strings in this class but doubles in SaleListBean and
             * BuildingRecordListBean, so code that moves values between these types has to convert
             * them.
             */
            private String GateWidth;
            private String Depth;
            private String CertificationID;
            private String Description;
            private int CityID;
            private String LadderHouseholds;
            /**
             * HasElevator is a string here rather than a boolean or int, and it is parceled with
             * writeString.
             */
            private String HasElevator;
            private String Furniture;
            private String Mobile;
            private int AreaID;
            private int ShangQuanID;
            private String BuildingName;
            private String PurposeTypeName;
            private String AreaName;
            private String ShangQuanName;
            private String MetroName;
            private String SiteName;
            private String DecorateName;
            private String LouCengStr;
            private String CreateDateStr;
            private String LastEditDateStr;
            /**
             * May be null; getPriceUnit hides that by returning an empty string. In this class it
             * is parceled before AvgPrice, whereas SaleListBean writes it after AvgPrice.
             */
            private String PriceUnit;
            private double AvgPrice;
            /**
             * The element type is left open as List<?>, and neither the Parcel constructor nor
             * writeToParcel touches this field, so its contents exist only on the object they were
             * set on.
             */
            private List<?> MarkNameAndColor;

            /**
             * IsTvHouse and IsVrHouse are the last two values in the parcel, one byte each.
             */
            private boolean IsTvHouse;
            private boolean IsVrHouse;

            /**
             * Reads one value per parceled field in exactly the order writeToParcel below writes
             * them; MarkNameAndColor has no read, so it starts out null on every instance built
             * here.
             */
            protected RentalListBean(Parcel in) {
                ID = in.readInt();
                SysCode = in.readString();
                BuildingID = in.readInt();
                Title = in.readString();
                // readDouble must pair with writeDouble: a Parcel int takes four bytes and a
                // double eight, so reading the wrong type here would misalign every field after
                // it.
                Price = in.readDouble();
                PriceRangeID = in.readInt();
                ProducingArea = in.readDouble();
                AreaRangeID = in.readInt();
                DecorateTypeID = in.readInt();
                // Strings that were null when written come back as null, so MarkName and the other
                // string fields read here can be null.
                MarkName = in.readString();
                CountF = in.readInt();
                CountT = in.readInt();
                CountW = in.readInt();
                SumFloor = in.readInt();
                FloorNum = in.readInt();
                ImageUrl = in.readString();
                AgentID = in.readInt();
                ClickNum = in.readInt();
                ClickIPNum = in.readInt();
                FollowNum = in.readInt();
                ImgNum = in.readInt();
                SeeNum = in.readInt();
                SeeSevenNum = in.readInt();
                SeeState = in.readString();
                RentalMode = in.readInt();
                HouseState = in.readInt();
                LastEditDate = in.readString();
                Orientation = in.readString();
                CreatDate = in.readString();
                Payment = in.readString();
                PurposeType = in.readInt();
                IsEntrust = in.readInt();
                ImgQualified = in.readInt();
                IsCheck = in.readInt();
                IsShow = in.readInt();
                // GateWidth and Depth are read as strings to match this class's writeString calls,
                // unlike the double reads for the same names in SaleListBean.
                GateWidth = in.readString();
                Depth = in.readString();
                CertificationID = in.readString();
                Description = in.readString();
                CityID = in.readInt();
                LadderHouseholds = in.readString();
                HasElevator = in.readString();
                Furniture = in.readString();
                Mobile = in.readString();
                AreaID = in.readInt();
                ShangQuanID = in.readInt();
                BuildingName = in.readString();
                PurposeTypeName = in.readString();
                AreaName = in.readString();
                ShangQuanName = in.readString();
                MetroName = in.readString();
                SiteName = in.readString();
                DecorateName = in.readString();
                LouCengStr = in.readString();
                CreateDateStr = in.readString();
                LastEditDateStr = in.readString();
                // PriceUnit is read before AvgPrice, mirroring the write order in this class.
                PriceUnit = in.readString();
                AvgPrice = in.readDouble();
                // A byte of 1 gives true and 0 gives false. These two reads stay last because the
                // two bytes were written last.
                IsTvHouse = in.readByte() != 0;
                IsVrHouse = in.readByte()!= 0;
            }

            /**
             * The getter and setter names spell TV in capitals while the field uses Tv; both refer
             * to IsTvHouse.
             */
            public boolean isTVHouse() {
                return IsTvHouse;
            }

            /**
             * Returns this, so for example bean.setTVHouse(true).setVrHouse(false) sets both flags
             * in one expression; the setters for most other fields return nothing.
             */
            public RentalListBean setTVHouse(boolean TvHouse) {
                IsTvHouse = TvHouse;
                return this;
            }

            public boolean isVrHouse() {
                return IsVrHouse;
            }

            /**
             * Chainable like setTVHouse; the value is parceled as a byte in writeToParcel.
             */
            public RentalListBean setVrHouse(boolean VrHouse) {
                IsVrHouse = VrHouse;
                return this;
            }

            /**
             * Returns an empty string when PriceUnit is null, so callers can append it to a price
             * without a null check; a non-null unit is returned as is.
             */
            public String getPriceUnit() {
                return PriceUnit == null ? "" : PriceUnit;
            }

            /**
             * Stores the value as given, null included, and returns this for chaining; only the
             * getter substitutes the empty string, so a null set here is still written as null.
             */
            public RentalListBean setPriceUnit(String priceUnit) {
                PriceUnit = priceUnit;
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

            public String getSeeState() {
                return SeeState;
            }

            public void setSeeState(String SeeState) {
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

            public String getOrientation() {
                return Orientation;
            }

            public void setOrientation(String Orientation) {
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

            public String getGateWidth() {
                return GateWidth;
            }

            public void setGateWidth(String GateWidth) {
                this.GateWidth = GateWidth;
            }

            public String getDepth() {
                return Depth;
            }

            public void setDepth(String Depth) {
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

            public String getHasElevator() {
                return HasElevator;
            }

            public void setHasElevator(String HasElevator) {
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

            public String getPurposeTypeName() {
                return PurposeTypeName;
            }

            public void setPurposeTypeName(String PurposeTypeName) {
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

            public String getSiteName() {
                return SiteName;
            }

            public void setSiteName(String SiteName) {
                this.SiteName = SiteName;
            }

            public String getDecorateName() {
                return DecorateName;
            }

            public void setDecorateName(String DecorateName) {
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

            /**
             * After the object has come through a Parcel this returns null, because the parcel
             * code does not carry this field.
             */
            public List<?> getMarkNameAndColor() {
                return MarkNameAndColor;
            }

            /**
             * Keeps the given reference; a value set here does not reach a copy rebuilt from a
             * Parcel.
             */
            public void setMarkNameAndColor(List<?> MarkNameAndColor) {
                this.MarkNameAndColor = MarkNameAndColor;
            }

            /**
             * Writes each parceled field in declaration order and leaves out MarkNameAndColor; the
             * constructor above reads in this same order, so a new field needs a write and a read
             * at the same position.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(ID);
                dest.writeString(SysCode);
                dest.writeInt(BuildingID);
                dest.writeString(Title);
                dest.writeDouble(Price);
                dest.writeInt(PriceRangeID);
                dest.writeDouble(ProducingArea);
                dest.writeInt(AreaRangeID);
                dest.writeInt(DecorateTypeID);
                dest.writeString(MarkName);
                dest.writeInt(CountF);
                dest.writeInt(CountT);
                dest.writeInt(CountW);
                dest.writeInt(SumFloor);
                dest.writeInt(FloorNum);
                dest.writeString(ImageUrl);
                dest.writeInt(AgentID);
                dest.writeInt(ClickNum);
                dest.writeInt(ClickIPNum);
                dest.writeInt(FollowNum);
                dest.writeInt(ImgNum);
                dest.writeInt(SeeNum);
                dest.writeInt(SeeSevenNum);
                dest.writeString(SeeState);
                dest.writeInt(RentalMode);
                dest.writeInt(HouseState);
                // LastEditDate, CreatDate and the other date fields travel as plain strings; the
                // parcel code does no parsing or formatting.
                dest.writeString(LastEditDate);
                dest.writeString(Orientation);
                dest.writeString(CreatDate);
                dest.writeString(Payment);
                dest.writeInt(PurposeType);
                dest.writeInt(IsEntrust);
                dest.writeInt(ImgQualified);
                dest.writeInt(IsCheck);
                dest.writeInt(IsShow);
                // GateWidth and Depth go out as strings here, matching the readString calls in the
                // constructor.
                dest.writeString(GateWidth);
                dest.writeString(Depth);
                dest.writeString(CertificationID);
                dest.writeString(Description);
                dest.writeInt(CityID);
                dest.writeString(LadderHouseholds);
                dest.writeString(HasElevator);
                dest.writeString(Furniture);
                dest.writeString(Mobile);
                dest.writeInt(AreaID);
                dest.writeInt(ShangQuanID);
                dest.writeString(BuildingName);
                dest.writeString(PurposeTypeName);
                dest.writeString(AreaName);
                dest.writeString(ShangQuanName);
                dest.writeString(MetroName);
                dest.writeString(SiteName);
                dest.writeString(DecorateName);
                dest.writeString(LouCengStr);
                dest.writeString(CreateDateStr);
                dest.writeString(LastEditDateStr);
                // PriceUnit is written as stored, so a null stays null after the round trip even
                // though getPriceUnit presents it as empty.
                dest.writeString(PriceUnit);
                dest.writeDouble(AvgPrice);
                // Each flag is written as one byte, 1 for true and 0 for false, which the
                // constructor reads back with a nonzero test.
                dest.writeByte((byte) (IsTvHouse ? 1 : 0));
                dest.writeByte((byte) (IsVrHouse ? 1 : 0));
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Used by createTypedArrayList in DataBean to rebuild each rental item; it must stay
             * public, static and final and named CREATOR.
             */
            public static final Creator<RentalListBean> CREATOR = new Creator<RentalListBean>() {
                @Override
                public RentalListBean createFromParcel(Parcel in) {
                    return new RentalListBean(in);
                }

                @Override
                public RentalListBean[] newArray(int size) {
                    // Returns an array of nulls of the given length for the framework or callers
                    // to fill.
                    return new RentalListBean[size];
                }
            };
        }


        /**
         * One sale listing, parceled like RentalListBean but with its own field set and order. It
         * adds fields such as IsRecommend, HouseWeightSource, HasRoomParts, LastDealTime,
         * ProduceEvidence, PropertyRights, HasLoan, ListedTime and UnitPrice, has no RentalMode,
         * Payment or Furniture, and keeps GateWidth and Depth as doubles. MarkNameAndColor is
         * again left out of the parcel form.
         */
        public static class SaleListBean implements Parcelable {
            private int ID;
            private String SysCode;
            private int BuildingID;
            private String Title;
            private double Price;
            private int PriceRangeID;
            /**
             * ImageUrl is declared and parceled right after PriceRangeID in this class, earlier
             * than in RentalListBean.
             */
            private String ImageUrl;
            private double ProducingArea;
            private int AreaRangeID;
            /**
             * CountT comes before CountF here; the constructor and writeToParcel both follow this
             * order.
             */
            private int CountT;
            private int CountF;
            private int CountW;
            private String Orientation;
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
            private String SeeState;
            private int HouseState;
            /**
             * An int like the other Is fields, so any integer value passes through the parcel
             * unchanged.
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
             * A double in this class, parceled with writeDouble, while RentalListBean keeps a
             * string under the same name.
             */
            private double GateWidth;
            private double Depth;
            private String CertificationID;
            private String Description;
            private int HouseWeightSource;
            private int CityID;
            private int HasRoomParts;
            private String LadderHouseholds;
            private String LastDealTime;
            private String ProduceEvidence;
            private String PropertyRights;
            /**
             * HasLoan is an int, while HasElevator in this same class is a string; each is
             * parceled with its own method.
             */
            private int HasLoan;
            private String HasElevator;
            private String ListedTime;
            private String Mobile;
            private int AreaID;
            private int ShangQuanID;
            private String BuildingName;
            private String PurposeTypeName;
            /**
             * A separate double next to Price and AvgPrice; nothing in this class derives any of
             * the three from the others.
             */
            private double UnitPrice;
            private String AreaName;
            private String ShangQuanName;
            private String MetroName;
            private String SiteName;
            private String DecorateName;
            private String LouCengStr;
            private String CreateDateStr;
            private String LastEditDateStr;
            private double AvgPrice;
            /**
             * Not parceled, so it is null on any instance rebuilt from a Parcel.
             */
            private List<?> MarkNameAndColor;
            /**
             * Parceled after AvgPrice in this class, the reverse of RentalListBean.
             */
            private String PriceUnit;
            private boolean IsTvHouse;
            private boolean IsVrHouse;

            /**
             * Reads in the exact order of writeToParcel below. This order differs from
             * RentalListBean's, so the two readers are not interchangeable even though many field
             * names match.
             */
            protected SaleListBean(Parcel in) {
                ID = in.readInt();
                SysCode = in.readString();
                BuildingID = in.readInt();
                Title = in.readString();
                Price = in.readDouble();
                PriceRangeID = in.readInt();
                ImageUrl = in.readString();
                ProducingArea = in.readDouble();
                AreaRangeID = in.readInt();
                CountT = in.readInt();
                CountF = in.readInt();
                CountW = in.readInt();
                Orientation = in.readString();
                DecorateTypeID = in.readInt();
                SumFloor = in.readInt();
                FloorNum = in.readInt();
                MarkName = in.readString();
                AgentID = in.readInt();
                ClickNum = in.readInt();
                ClickIPNum = in.readInt();
                FollowNum = in.readInt();
                ImgNum = in.readInt();
                SeeNum = in.readInt();
                SeeSevenNum = in.readInt();
                SeeState = in.readString();
                HouseState = in.readInt();
                IsRecommend = in.readInt();
                LastEditDate = in.readString();
                CreatDate = in.readString();
                PurposeType = in.readInt();
                IsEntrust = in.readInt();
                ImgQualified = in.readInt();
                IsCheck = in.readInt();
                IsShow = in.readInt();
                // Read as doubles to match writeDouble; a readString here would consume the wrong
                // bytes and misread every later field.
                GateWidth = in.readDouble();
                Depth = in.readDouble();
                CertificationID = in.readString();
                Description = in.readString();
                HouseWeightSource = in.readInt();
                CityID = in.readInt();
                HasRoomParts = in.readInt();
                LadderHouseholds = in.readString();
                LastDealTime = in.readString();
                ProduceEvidence = in.readString();
                PropertyRights = in.readString();
                HasLoan = in.readInt();
                HasElevator = in.readString();
                ListedTime = in.readString();
                Mobile = in.readString();
                AreaID = in.readInt();
                ShangQuanID = in.readInt();
                BuildingName = in.readString();
                PurposeTypeName = in.readString();
                // UnitPrice sits between PurposeTypeName and AreaName in both the read and the
                // write order.
                UnitPrice = in.readDouble();
                AreaName = in.readString();
                ShangQuanName = in.readString();
                MetroName = in.readString();
                SiteName = in.readString();
                DecorateName = in.readString();
                LouCengStr = in.readString();
                CreateDateStr = in.readString();
                LastEditDateStr = in.readString();
                // AvgPrice is read before PriceUnit, matching this class's writeToParcel.
                AvgPrice = in.readDouble();
                PriceUnit = in.readString();
                // Both flags come last, each as one byte where nonzero means true.
                IsTvHouse = in.readByte() != 0;
                IsVrHouse = in.readByte()!= 0;
            }

            /**
             * Used by createTypedArrayList in DataBean to rebuild each sale item; it must stay
             * public, static and final and named CREATOR.
             */
            public static final Creator<SaleListBean> CREATOR = new Creator<SaleListBean>() {
                @Override
                public SaleListBean createFromParcel(Parcel in) {
                    return new SaleListBean(in);
                }

                @Override
                public SaleListBean[] newArray(int size) {
                    return new SaleListBean[size];
                }
            };

            public boolean isTVHouse() {
                return IsTvHouse;
            }

            /**
             * Returns this for chaining, like the other flag and PriceUnit setters in this class.
             */
            public SaleListBean setTVHouse(boolean TvHouse) {
                IsTvHouse = TvHouse;
                return this;
            }

            public boolean isVrHouse() {
                return IsVrHouse;
            }

            public SaleListBean setVrHouse(boolean VrHouse) {
                IsVrHouse = VrHouse;
                return this;
            }

            /**
             * Returns an empty string in place of a null PriceUnit; the stored field itself stays
             * null.
             */
            public String getPriceUnit() {
                return PriceUnit == null ? "" : PriceUnit;
            }

            public SaleListBean setPriceUnit(String priceUnit) {
                PriceUnit = priceUnit;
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

            public String getOrientation() {
                return Orientation;
            }

            public void setOrientation(String Orientation) {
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

            public String getSeeState() {
                return SeeState;
            }

            public void setSeeState(String SeeState) {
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
             * Returns a double, while the method of the same name in RentalListBean returns a
             * string.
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

            public String getLastDealTime() {
                return LastDealTime;
            }

            public void setLastDealTime(String LastDealTime) {
                this.LastDealTime = LastDealTime;
            }

            public String getProduceEvidence() {
                return ProduceEvidence;
            }

            public void setProduceEvidence(String ProduceEvidence) {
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

            public String getHasElevator() {
                return HasElevator;
            }

            public void setHasElevator(String HasElevator) {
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

            public String getPurposeTypeName() {
                return PurposeTypeName;
            }

            public void setPurposeTypeName(String PurposeTypeName) {
                this.PurposeTypeName = PurposeTypeName;
            }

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

            public String getSiteName() {
                return SiteName;
            }

            public void setSiteName(String SiteName) {
                this.SiteName = SiteName;
            }

            public String getDecorateName() {
                return DecorateName;
            }

            public void setDecorateName(String DecorateName) {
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

            /**
             * Returns null after the object has been rebuilt from a Parcel, because this field is
             * not parceled.
             */
            public List<?> getMarkNameAndColor() {
                return MarkNameAndColor;
            }

            public void setMarkNameAndColor(List<?> MarkNameAndColor) {
                this.MarkNameAndColor = MarkNameAndColor;
            }

            /**
             * Writes in the same order the constructor reads and leaves out MarkNameAndColor; any
             * new field needs a write and a read at matching positions.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(ID);
                dest.writeString(SysCode);
                dest.writeInt(BuildingID);
                dest.writeString(Title);
                dest.writeDouble(Price);
                dest.writeInt(PriceRangeID);
                dest.writeString(ImageUrl);
                dest.writeDouble(ProducingArea);
                dest.writeInt(AreaRangeID);
                dest.writeInt(CountT);
                dest.writeInt(CountF);
                dest.writeInt(CountW);
                dest.writeString(Orientation);
                dest.writeInt(DecorateTypeID);
                dest.writeInt(SumFloor);
                dest.writeInt(FloorNum);
                dest.writeString(MarkName);
                dest.writeInt(AgentID);
                dest.writeInt(ClickNum);
                dest.writeInt(ClickIPNum);
                dest.writeInt(FollowNum);
                dest.writeInt(ImgNum);
                dest.writeInt(SeeNum);
                dest.writeInt(SeeSevenNum);
                dest.writeString(SeeState);
                dest.writeInt(HouseState);
                dest.writeInt(IsRecommend);
                dest.writeString(LastEditDate);
                dest.writeString(CreatDate);
                dest.writeInt(PurposeType);
                dest.writeInt(IsEntrust);
                dest.writeInt(ImgQualified);
                dest.writeInt(IsCheck);
                dest.writeInt(IsShow);
                // GateWidth and Depth are written as doubles, eight bytes each, to match the
                // constructor's readDouble calls.
                dest.writeDouble(GateWidth);
                dest.writeDouble(Depth);
                dest.writeString(CertificationID);
                dest.writeString(Description);
                dest.writeInt(HouseWeightSource);
                dest.writeInt(CityID);
                dest.writeInt(HasRoomParts);
                dest.writeString(LadderHouseholds);
                dest.writeString(LastDealTime);
                dest.writeString(ProduceEvidence);
                dest.writeString(PropertyRights);
                dest.writeInt(HasLoan);
                dest.writeString(HasElevator);
                dest.writeString(ListedTime);
                dest.writeString(Mobile);
                dest.writeInt(AreaID);
                dest.writeInt(ShangQuanID);
                dest.writeString(BuildingName);
                dest.writeString(PurposeTypeName);
                dest.writeDouble(UnitPrice);
                dest.writeString(AreaName);
                dest.writeString(ShangQuanName);
                dest.writeString(MetroName);
                dest.writeString(SiteName);
                dest.writeString(DecorateName);
                dest.writeString(LouCengStr);
                dest.writeString(CreateDateStr);
                dest.writeString(LastEditDateStr);
                // AvgPrice goes out before PriceUnit here, the reverse of RentalListBean.
                dest.writeDouble(AvgPrice);
                dest.writeString(PriceUnit);
                // The two flags are the final bytes, 1 for true and 0 for false.
                dest.writeByte((byte) (IsTvHouse ? 1 : 0));
                dest.writeByte((byte) (IsVrHouse ? 1 : 0));
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }


        /**
         * One building record entry with listing-style fields, several date and time strings,
         * codes and a mobile number, plus TotalCount, PageCount, PageIndex and PageSize. It has no
         * boolean or list fields, so every declared field is parceled; the constructor reads them
         * in declaration order and writeToParcel writes that same order.
         */
        public static class BuildingRecordListBean implements Parcelable{

                /**
                 * Declared and parceled first, ahead of ID, unlike the listing classes where ID
                 * comes first.
                 */
                private String CreateDateStr;
                private String SignContractDateStr;
                private String LouCengStr;
                private int ID;
                private String SysCode;
                private int BuildingID;
                private String Title;
                private double Price;
                private String ImageUrl;
                private double ProducingArea;
                private double AvgPrice;
                private int CountT;
                private int CountF;
                private int CountW;
                private String Orientation;
                private int DecorateTypeID;
                private String DecorateTypeName;
                private int SumFloor;
                private int FloorNum;
                private int SeeNum;
                /**
                 * GateWidth and Depth are doubles in this class, as in SaleListBean, and are
                 * parceled with writeDouble.
                 */
                private double GateWidth;
                private double Depth;
                private String SignContractDate;
                private int HouseType;
                private String ContractSysCode;
                private String CreateTime;
                private String EntryTime;
                private String SysAgentCode;
                private String SysClientCode;
                private String UsersMobile;
                private String HouseCreateTime;
                private int IsShow;
                private int CityID;
                private String MobileD;
                private int AreaRangeID;
                private int PriceRangeID;
                /**
                 * TotalCount, PageCount, PageIndex and PageSize are plain ints stored on each
                 * record; nothing in this class relates them to the size of the list that holds
                 * the record.
                 */
                private int TotalCount;
                private int PageCount;
                private int PageIndex;
                private int PageSize;
                /**
                 * The last field in both parcel directions; getPriceUnit turns a null value into
                 * an empty string.
                 */
                private String PriceUnit;

            /**
             * Reads every field in declaration order, which is also the write order in
             * writeToParcel; adding a field means inserting its read and its write at the same
             * position.
             */
            protected BuildingRecordListBean(Parcel in) {
                CreateDateStr = in.readString();
                SignContractDateStr = in.readString();
                LouCengStr = in.readString();
                ID = in.readInt();
                SysCode = in.readString();
                BuildingID = in.readInt();
                Title = in.readString();
                Price = in.readDouble();
                ImageUrl = in.readString();
                ProducingArea = in.readDouble();
                AvgPrice = in.readDouble();
                CountT = in.readInt();
                CountF = in.readInt();
                CountW = in.readInt();
                Orientation = in.readString();
                DecorateTypeID = in.readInt();
                DecorateTypeName = in.readString();
                SumFloor = in.readInt();
                FloorNum = in.readInt();
                SeeNum = in.readInt();
                GateWidth = in.readDouble();
                Depth = in.readDouble();
                SignContractDate = in.readString();
                HouseType = in.readInt();
                ContractSysCode = in.readString();
                CreateTime = in.readString();
                EntryTime = in.readString();
                SysAgentCode = in.readString();
                SysClientCode = in.readString();
                UsersMobile = in.readString();
                HouseCreateTime = in.readString();
                IsShow = in.readInt();
                CityID = in.readInt();
                MobileD = in.readString();
                AreaRangeID = in.readInt();
                PriceRangeID = in.readInt();
                TotalCount = in.readInt();
                PageCount = in.readInt();
                PageIndex = in.readInt();
                PageSize = in.readInt();
                // The last read, pairing with the last write in writeToParcel.
                PriceUnit = in.readString();
            }

            /**
             * Used by createTypedArrayList in DataBean to rebuild each record; it must stay
             * public, static and final and named CREATOR.
             */
            public static final Creator<BuildingRecordListBean> CREATOR = new Creator<BuildingRecordListBean>() {
                @Override
                public BuildingRecordListBean createFromParcel(Parcel in) {
                    return new BuildingRecordListBean(in);
                }

                @Override
                public BuildingRecordListBean[] newArray(int size) {
                    return new BuildingRecordListBean[size];
                }
            };

            /**
             * Returns an empty string when PriceUnit is null and the stored value otherwise.
             */
            public String getPriceUnit() {
                    return PriceUnit == null ? "" : PriceUnit;
                }

                /**
                 * Stores the value unchanged, null included, and returns this so calls can be
                 * chained.
                 */
                public BuildingRecordListBean setPriceUnit(String priceUnit) {
                    PriceUnit = priceUnit;
                    return this;
                }

                public String getCreateDateStr() {
                    return CreateDateStr;
                }

                public void setCreateDateStr(String CreateDateStr) {
                    this.CreateDateStr = CreateDateStr;
                }

                public String getSignContractDateStr() {
                    return SignContractDateStr;
                }

                public void setSignContractDateStr(String SignContractDateStr) {
                    this.SignContractDateStr = SignContractDateStr;
                }

                public String getLouCengStr() {
                    return LouCengStr;
                }

                public void setLouCengStr(String LouCengStr) {
                    this.LouCengStr = LouCengStr;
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

                public double getAvgPrice() {
                    return AvgPrice;
                }

                public void setAvgPrice(double AvgPrice) {
                    this.AvgPrice = AvgPrice;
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

                public String getOrientation() {
                    return Orientation;
                }

                public void setOrientation(String Orientation) {
                    this.Orientation = Orientation;
                }

                public int getDecorateTypeID() {
                    return DecorateTypeID;
                }

                public void setDecorateTypeID(int DecorateTypeID) {
                    this.DecorateTypeID = DecorateTypeID;
                }

                public String getDecorateTypeName() {
                    return DecorateTypeName;
                }

                public void setDecorateTypeName(String DecorateTypeName) {
                    this.DecorateTypeName = DecorateTypeName;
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

                public int getSeeNum() {
                    return SeeNum;
                }

                public void setSeeNum(int SeeNum) {
                    this.SeeNum = SeeNum;
                }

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

                public String getSignContractDate() {
                    return SignContractDate;
                }

                public void setSignContractDate(String SignContractDate) {
                    this.SignContractDate = SignContractDate;
                }

                public int getHouseType() {
                    return HouseType;
                }

                public void setHouseType(int HouseType) {
                    this.HouseType = HouseType;
                }

                public String getContractSysCode() {
                    return ContractSysCode;
                }

                public void setContractSysCode(String ContractSysCode) {
                    this.ContractSysCode = ContractSysCode;
                }

                public String getCreateTime() {
                    return CreateTime;
                }

                public void setCreateTime(String CreateTime) {
                    this.CreateTime = CreateTime;
                }

                public String getEntryTime() {
                    return EntryTime;
                }

                public void setEntryTime(String EntryTime) {
                    this.EntryTime = EntryTime;
                }

                public String getSysAgentCode() {
                    return SysAgentCode;
                }

                public void setSysAgentCode(String SysAgentCode) {
                    this.SysAgentCode = SysAgentCode;
                }

                public String getSysClientCode() {
                    return SysClientCode;
                }

                public void setSysClientCode(String SysClientCode) {
                    this.SysClientCode = SysClientCode;
                }

                public String getUsersMobile() {
                    return UsersMobile;
                }

                public void setUsersMobile(String UsersMobile) {
                    this.UsersMobile = UsersMobile;
                }

                public String getHouseCreateTime() {
                    return HouseCreateTime;
                }

                public void setHouseCreateTime(String HouseCreateTime) {
                    this.HouseCreateTime = HouseCreateTime;
                }

                public int getIsShow() {
                    return IsShow;
                }

                public void setIsShow(int IsShow) {
                    this.IsShow = IsShow;
                }

                public int getCityID() {
                    return CityID;
                }

                public void setCityID(int CityID) {
                    this.CityID = CityID;
                }

                public String getMobileD() {
                    return MobileD;
                }

                public void setMobileD(String MobileD) {
                    this.MobileD = MobileD;
                }

                public int getAreaRangeID() {
                    return AreaRangeID;
                }

                public void setAreaRangeID(int AreaRangeID) {
                    this.AreaRangeID = AreaRangeID;
                }

                public int getPriceRangeID() {
                    return PriceRangeID;
                }

                public void setPriceRangeID(int PriceRangeID) {
                    this.PriceRangeID = PriceRangeID;
                }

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

            /**
             * Writes every field in declaration order, matching the constructor; this class's
             * order starts with the date strings and differs from both listing classes.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString(CreateDateStr);
                dest.writeString(SignContractDateStr);
                dest.writeString(LouCengStr);
                dest.writeInt(ID);
                dest.writeString(SysCode);
                dest.writeInt(BuildingID);
                dest.writeString(Title);
                dest.writeDouble(Price);
                dest.writeString(ImageUrl);
                dest.writeDouble(ProducingArea);
                dest.writeDouble(AvgPrice);
                dest.writeInt(CountT);
                dest.writeInt(CountF);
                dest.writeInt(CountW);
                dest.writeString(Orientation);
                dest.writeInt(DecorateTypeID);
                dest.writeString(DecorateTypeName);
                dest.writeInt(SumFloor);
                dest.writeInt(FloorNum);
                dest.writeInt(SeeNum);
                // GateWidth and Depth go out as doubles to match the constructor's readDouble
                // calls.
                dest.writeDouble(GateWidth);
                dest.writeDouble(Depth);
                dest.writeString(SignContractDate);
                dest.writeInt(HouseType);
                dest.writeString(ContractSysCode);
                dest.writeString(CreateTime);
                dest.writeString(EntryTime);
                dest.writeString(SysAgentCode);
                dest.writeString(SysClientCode);
                dest.writeString(UsersMobile);
                dest.writeString(HouseCreateTime);
                dest.writeInt(IsShow);
                dest.writeInt(CityID);
                dest.writeString(MobileD);
                dest.writeInt(AreaRangeID);
                dest.writeInt(PriceRangeID);
                dest.writeInt(TotalCount);
                dest.writeInt(PageCount);
                dest.writeInt(PageIndex);
                dest.writeInt(PageSize);
                dest.writeString(PriceUnit);
            }

            @Override
            public int describeContents() {
                return 0;
            }
        }

            /**
             * One agent entry with identifiers, a name, phone values, a service count, a score and
             * store and city data. All fields are ints or strings and all of them are parceled, in
             * declaration order.
             */
            public static class AgentListBean implements Parcelable{
                private int ID;
                /**
                 * An int, not a boolean, so any integer value passes through the parcel unchanged.
                 */
                private int IsConfinement;
                private String SysCode;
                private String ImageUrl;
                private String AgentName;
                /**
                 * EnterprisePhone and ExtensionNumber are strings, so leading zeros and separators
                 * are kept exactly as set.
                 */
                private String EnterprisePhone;
                private String ExtensionNumber;
                private int ServeNum;
                /**
                 * A string rather than a number, so any numeric use needs parsing by the caller.
                 */
                private String AgentScore;
                private String Mobile;
                private int StoreID;
                private String StoreName;
                private int CityID;
                private String CityName;

                /**
                 * Reads each field in declaration order, matching writeToParcel; ints and strings
                 * alternate, so a swapped pair would misread every later value.
                 */
                protected AgentListBean(Parcel in) {
                    ID = in.readInt();
                    IsConfinement = in.readInt();
                    SysCode = in.readString();
                    ImageUrl = in.readString();
                    AgentName = in.readString();
                    EnterprisePhone = in.readString();
                    ExtensionNumber = in.readString();
                    ServeNum = in.readInt();
                    AgentScore = in.readString();
                    Mobile = in.readString();
                    StoreID = in.readInt();
                    StoreName = in.readString();
                    CityID = in.readInt();
                    CityName = in.readString();
                }

                public int getID() {
                    return ID;
                }

                public void setID(int ID) {
                    this.ID = ID;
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

                public void setSysCode(String SysCode) {
                    this.SysCode = SysCode;
                }

                public String getImageUrl() {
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

                public int getServeNum() {
                    return ServeNum;
                }

                public void setServeNum(int ServeNum) {
                    this.ServeNum = ServeNum;
                }

                public String getAgentScore() {
                    return AgentScore;
                }

                public void setAgentScore(String AgentScore) {
                    this.AgentScore = AgentScore;
                }

                public String getMobile() {
                    return Mobile;
                }

                public void setMobile(String Mobile) {
                    this.Mobile = Mobile;
                }

                public int getStoreID() {
                    return StoreID;
                }

                public void setStoreID(int StoreID) {
                    this.StoreID = StoreID;
                }

                public String getStoreName() {
                    return StoreName;
                }

                public void setStoreName(String StoreName) {
                    this.StoreName = StoreName;
                }

                public int getCityID() {
                    return CityID;
                }

                public void setCityID(int CityID) {
                    this.CityID = CityID;
                }

                public String getCityName() {
                    return CityName;
                }

                public void setCityName(String CityName) {
                    this.CityName = CityName;
                }

                /**
                 * Writes each field in the order the constructor reads them; this is the per-item
                 * output that writeTypedList in DataBean places after each presence marker.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(ID);
                    dest.writeInt(IsConfinement);
                    dest.writeString(SysCode);
                    dest.writeString(ImageUrl);
                    dest.writeString(AgentName);
                    dest.writeString(EnterprisePhone);
                    dest.writeString(ExtensionNumber);
                    dest.writeInt(ServeNum);
                    dest.writeString(AgentScore);
                    dest.writeString(Mobile);
                    dest.writeInt(StoreID);
                    dest.writeString(StoreName);
                    dest.writeInt(CityID);
                    dest.writeString(CityName);
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Used by createTypedArrayList in DataBean to rebuild each agent; it must stay
                 * public, static and final and named CREATOR.
                 */
                public static final Creator<AgentListBean> CREATOR = new Creator<AgentListBean>() {
                    @Override
                    public AgentListBean createFromParcel(Parcel in) {
                        return new AgentListBean(in);
                    }

                    @Override
                    public AgentListBean[] newArray(int size) {
                        return new AgentListBean[size];
                    }
                };
            }

            /**
             * Single building summary held by DataBean, with current and old prices, change
             * fields, location names and IDs, layout counts, floors and paging ints. DataBean
             * writes it with writeParcelable rather than in a list, and all its fields are
             * parceled in declaration order.
             */
            public static class BuildingInfoBean implements Parcelable{
                /**
                 * An int separate from BuildingID further down; both are parceled and nothing here
                 * keeps them equal.
                 */
                private int BuildingCode;
                private String BuildingName;
                private double Price;
                private double AvgPrice;
                /**
                 * OldPrice, OldAvgPrice, PriceIncrease and PricePercent are stored as received;
                 * this class does not compute the increase or the percentage from the prices.
                 */
                private double OldPrice;
                private double OldAvgPrice;
                private double PriceIncrease;
                private double PricePercent;
                private int AreaID;
                private String AreaName;
                private int ShangQuanID;
                private String ShangQuanName;
                private String XQAddress;
                /**
                 * Id and UserId use a lowercase d, unlike the ID fields elsewhere in this file,
                 * and their getters and setters follow that spelling.
                 */
                private int Id;
                private int UserId;
                private String CookieID;
                private int BuildingID;
                /**
                 * A double, parceled with writeDouble, so fractional values come back unchanged.
                 */
                private double Area;
                private int CountT;
                private int CountF;
                private int CountW;
                private String Orientation;
                /**
                 * Stored next to the Orientation string; neither is derived from the other, so the
                 * two can disagree.
                 */
                private int OrientationId;
                private int SumFloor;
                private int FloorNum;
                /**
                 * IsDel and IsCorrect are ints, not booleans, and any integer value round-trips
                 * unchanged.
                 */
                private int IsDel;
                private int CityID;
                private String CreateTime;
                private String LastEditTime;
                private int IsCorrect;
                private int TotalCount;
                private int PageCount;
                private int PageIndex;
                private int PageSize;

                /**
                 * Reads each field in declaration order, matching writeToParcel below; the four
                 * price doubles come right after BuildingName, so an int read there would misalign
                 * everything that follows.
                 */
                protected BuildingInfoBean(Parcel in) {
                    BuildingCode = in.readInt();
                    BuildingName = in.readString();
                    Price = in.readDouble();
                    AvgPrice = in.readDouble();
                    OldPrice = in.readDouble();
                    OldAvgPrice = in.readDouble();
                    PriceIncrease = in.readDouble();
                    PricePercent = in.readDouble();
                    AreaID = in.readInt();
                    AreaName = in.readString();
                    ShangQuanID = in.readInt();
                    ShangQuanName = in.readString();
                    XQAddress = in.readString();
                    Id = in.readInt();
                    UserId = in.readInt();
                    CookieID = in.readString();
                    BuildingID = in.readInt();
                    Area = in.readDouble();
                    CountT = in.readInt();
                    CountF = in.readInt();
                    CountW = in.readInt();
                    Orientation = in.readString();
                    OrientationId = in.readInt();
                    SumFloor = in.readInt();
                    FloorNum = in.readInt();
                    IsDel = in.readInt();
                    CityID = in.readInt();
                    CreateTime = in.readString();
                    LastEditTime = in.readString();
                    IsCorrect = in.readInt();
                    TotalCount = in.readInt();
                    PageCount = in.readInt();
                    PageIndex = in.readInt();
                    PageSize = in.readInt();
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

                public double getPrice() {
                    return Price;
                }

                public void setPrice(double Price) {
                    this.Price = Price;
                }

                public double getAvgPrice() {
                    return AvgPrice;
                }

                public void setAvgPrice(double AvgPrice) {
                    this.AvgPrice = AvgPrice;
                }

                public double getOldPrice() {
                    return OldPrice;
                }

                public void setOldPrice(double OldPrice) {
                    this.OldPrice = OldPrice;
                }

                public double getOldAvgPrice() {
                    return OldAvgPrice;
                }

                public void setOldAvgPrice(double OldAvgPrice) {
                    this.OldAvgPrice = OldAvgPrice;
                }

                public double getPriceIncrease() {
                    return PriceIncrease;
                }

                public void setPriceIncrease(double PriceIncrease) {
                    this.PriceIncrease = PriceIncrease;
                }

                public double getPricePercent() {
                    return PricePercent;
                }

                public void setPricePercent(double PricePercent) {
                    this.PricePercent = PricePercent;
                }

                public int getAreaID() {
                    return AreaID;
                }

                public void setAreaID(int AreaID) {
                    this.AreaID = AreaID;
                }

                public String getAreaName() {
                    return AreaName;
                }

                public void setAreaName(String AreaName) {
                    this.AreaName = AreaName;
                }

                public int getShangQuanID() {
                    return ShangQuanID;
                }

                public void setShangQuanID(int ShangQuanID) {
                    this.ShangQuanID = ShangQuanID;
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

                public int getId() {
                    return Id;
                }

                public void setId(int Id) {
                    this.Id = Id;
                }

                public int getUserId() {
                    return UserId;
                }

                public void setUserId(int UserId) {
                    this.UserId = UserId;
                }

                public String getCookieID() {
                    return CookieID;
                }

                public void setCookieID(String CookieID) {
                    this.CookieID = CookieID;
                }

                public int getBuildingID() {
                    return BuildingID;
                }

                public void setBuildingID(int BuildingID) {
                    this.BuildingID = BuildingID;
                }

                public double getArea() {
                    return Area;
                }

                public void setArea(double Area) {
                    this.Area = Area;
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

                public String getOrientation() {
                    return Orientation;
                }

                public void setOrientation(String Orientation) {
                    this.Orientation = Orientation;
                }

                public int getOrientationId() {
                    return OrientationId;
                }

                public void setOrientationId(int OrientationId) {
                    this.OrientationId = OrientationId;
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

                public int getIsDel() {
                    return IsDel;
                }

                public void setIsDel(int IsDel) {
                    this.IsDel = IsDel;
                }

                public int getCityID() {
                    return CityID;
                }

                public void setCityID(int CityID) {
                    this.CityID = CityID;
                }

                public String getCreateTime() {
                    return CreateTime;
                }

                public void setCreateTime(String CreateTime) {
                    this.CreateTime = CreateTime;
                }

                public String getLastEditTime() {
                    return LastEditTime;
                }

                public void setLastEditTime(String LastEditTime) {
                    this.LastEditTime = LastEditTime;
                }

                public int getIsCorrect() {
                    return IsCorrect;
                }

                public void setIsCorrect(int IsCorrect) {
                    this.IsCorrect = IsCorrect;
                }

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

                /**
                 * Declared before writeToParcel in this class; method order does not matter, only
                 * the order of the reads and writes.
                 */
                @Override
                public int describeContents() {
                    return 0;
                }

                /**
                 * Writes every field in the order the constructor reads them; DataBean calls this
                 * through writeParcelable with the caller's flags.
                 */
                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(BuildingCode);
                    dest.writeString(BuildingName);
                    dest.writeDouble(Price);
                    dest.writeDouble(AvgPrice);
                    dest.writeDouble(OldPrice);
                    dest.writeDouble(OldAvgPrice);
                    dest.writeDouble(PriceIncrease);
                    dest.writeDouble(PricePercent);
                    dest.writeInt(AreaID);
                    dest.writeString(AreaName);
                    dest.writeInt(ShangQuanID);
                    dest.writeString(ShangQuanName);
                    dest.writeString(XQAddress);
                    dest.writeInt(Id);
                    dest.writeInt(UserId);
                    dest.writeString(CookieID);
                    dest.writeInt(BuildingID);
                    dest.writeDouble(Area);
                    dest.writeInt(CountT);
                    dest.writeInt(CountF);
                    dest.writeInt(CountW);
                    dest.writeString(Orientation);
                    dest.writeInt(OrientationId);
                    dest.writeInt(SumFloor);
                    dest.writeInt(FloorNum);
                    dest.writeInt(IsDel);
                    dest.writeInt(CityID);
                    dest.writeString(CreateTime);
                    dest.writeString(LastEditTime);
                    dest.writeInt(IsCorrect);
                    dest.writeInt(TotalCount);
                    dest.writeInt(PageCount);
                    dest.writeInt(PageIndex);
                    dest.writeInt(PageSize);
                }


                /**
                 * Used when DataBean's constructor calls readParcelable with this class's loader;
                 * it must stay public, static and final and named CREATOR.
                 */
                public static final Creator<BuildingInfoBean> CREATOR = new Creator<BuildingInfoBean>() {
                    @Override
                    public BuildingInfoBean createFromParcel(Parcel in) {
                        return new BuildingInfoBean(in);
                    }

                    @Override
                    public BuildingInfoBean[] newArray(int size) {
                        return new BuildingInfoBean[size];
                    }
                };
            }
    }
}
