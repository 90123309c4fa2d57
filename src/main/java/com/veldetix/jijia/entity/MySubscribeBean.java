/*
 * Carries a result envelope whose single DataBean payload can be flattened into an Android Parcel
 * and rebuilt from one, so it can be placed in a Bundle or an Intent. Each class writes its fields
 * in writeToParcel and reads them back in a protected Parcel constructor, in exactly the same
 * order and with the same types. The outer object nests DataBean through writeParcelable, and
 * DataBean nests its list of MarkNameAndColorBean entries through a typed list. The static CREATOR
 * on each class is what the Parcel machinery calls to rebuild instances. Adding, removing or
 * reordering a field means changing the writer and the reader of that class together.
 */
package com.veldetix.jijia.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MySubscribeBean implements Parcelable {

    private int Code;
    private boolean Success;
    private String Msg;
    private DataBean Data;
    private String Errors;


    /**
     * This is the only constructor, so no no-argument constructor exists, and code outside this
     * package and its subclasses obtains instances through CREATOR. The reads must mirror
     * writeToParcel exactly: int, byte, string, parcelable, string. Any mismatch shifts every
     * later read, giving wrong values or an exception.
     */
    protected MySubscribeBean(Parcel in) {
        Code = in.readInt();
        // Success travels as one byte. Any non-zero byte reads back as true, and writeToParcel
        // writes only 1 or 0.
        Success = in.readByte() != 0;
        Msg = in.readString();
        // DataBean's class loader is passed so that the class named in the parcel can be found. If
        // Data was null when written, this reads back null.
        Data = in.readParcelable(DataBean.class.getClassLoader());
        Errors = in.readString();
    }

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

    public MySubscribeBean.DataBean getData() {
        return Data;
    }

    public void setData(MySubscribeBean.DataBean Data) {
        this.Data = Data;
    }

    public String getErrors() {
        return Errors;
    }

    public void setErrors(String Errors) {
        this.Errors = Errors;
    }

    /**
     * The nested payload, with its own CREATOR. It can therefore be written on its own with
     * writeParcelable or inside a typed list, not only as part of the outer object.
     */
    public static class DataBean implements Parcelable {

        private int Id;
        private int UserId;
        private int SubscribeType;
        private String AreaId;
        private String ShangQuanId;
        private int IsJointRent;
        private int CountT;
        private int CountF;
        private int CountW;
        private String MarkName;
        private String MarkCode;

        private int CityID;
        private String CityName;

        private String CreateTime;
        private String LastEditTime;
        private int IsDel;
        private int AreaMin;
        private int AreaMax;
        private double PriceMin;
        private double PriceMax;
        private String Mobile;
        private int MessNo;
        private String AreaName;
        private String ShangQuanName;
        /**
         * Declared here but parcelled last, after Position3Name. Reader and writer must agree on
         * the parcel order; the declaration order does not matter.
         */
        private List<MarkNameAndColorBean> MarkNameAndColor;

        /**
         * All three Position values and their names have getters that turn null into "". They are
         * parcelled as strings, in the order 1, 2, 3 and then the names 1, 2, 3.
         */
        private String Position1;
        private String Position2;
        private String Position3;

        private String Position1Name;
        private String Position2Name;
        private String Position3Name;


        /**
         * Reads in exactly the order writeToParcel writes. First come the 24 fields from Id
         * through ShangQuanName, then the three Position values, the three Position names, and
         * finally the list.
         */
        protected DataBean(Parcel in) {
            Id = in.readInt();
            UserId = in.readInt();
            SubscribeType = in.readInt();
            AreaId = in.readString();
            ShangQuanId = in.readString();
            IsJointRent = in.readInt();
            CountT = in.readInt();
            CountF = in.readInt();
            CountW = in.readInt();
            MarkName = in.readString();
            MarkCode = in.readString();
            CityID = in.readInt();
            CityName = in.readString();
            CreateTime = in.readString();
            LastEditTime = in.readString();
            IsDel = in.readInt();
            AreaMin = in.readInt();
            AreaMax = in.readInt();
            // PriceMin and PriceMax are doubles and must be read with readDouble. Reading them as
            // ints would misalign every later field.
            PriceMin = in.readDouble();
            PriceMax = in.readDouble();
            Mobile = in.readString();
            MessNo = in.readInt();
            AreaName = in.readString();
            ShangQuanName = in.readString();
            Position1 = in.readString();
            Position2 = in.readString();
            Position3 = in.readString();

            Position1Name = in.readString();
            Position2Name = in.readString();
            Position3Name = in.readString();

            // Rebuilds the list written by writeTypedList using the element CREATOR. A null list
            // comes back null, and an empty list comes back empty.
            MarkNameAndColor = in.createTypedArrayList(MarkNameAndColorBean.CREATOR);
        }

        /**
         * Used by readParcelable in the outer constructor, and by any Parcel call that rebuilds
         * DataBean or arrays of it.
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                return new DataBean(in);
            }

            @Override
            public DataBean[] newArray(int size) {
                // Only allocates the array, so every slot starts as null.
                return new DataBean[size];
            }
        };

        public String getMarkCode() {
            // Null becomes "", as with the Position and CityName getters. getMarkName below does
            // not do this and can return null.
            return MarkCode == null ? "" : MarkCode;
        }

        /**
         * Returns this for chaining, like setCityName. The other setters in this class return
         * void.
         */
        public DataBean setMarkCode(String markCode) {
            MarkCode = markCode;
            return this;
        }

        public String getPosition1() {
            return Position1 == null ? "" : Position1;
        }

        public void setPosition1(String position1) {
            Position1 = position1;
        }

        public String getPosition2() {
            return Position2 == null ? "" : Position2;
        }

        public void setPosition2(String position2) {
            Position2 = position2;
        }

        public String getPosition3() {
            return Position3 == null ? "" : Position3;
        }

        public void setPosition3(String position3) {
            Position3 = position3;
        }

        public String getPosition1Name() {
            return Position1Name == null ? "" : Position1Name;
        }

        public void setPosition1Name(String position1Name) {
            Position1Name = position1Name;
        }

        public String getPosition2Name() {
            return Position2Name == null ? "" : Position2Name;
        }

        public void setPosition2Name(String position2Name) {
            Position2Name = position2Name;
        }

        public String getPosition3Name() {
            return Position3Name == null ? "" : Position3Name;
        }

        public void setPosition3Name(String position3Name) {
            Position3Name = position3Name;
        }

        public String getCityName() {
            return CityName == null ? "" : CityName;
        }

        public DataBean setCityName(String cityName) {
            CityName = cityName;
            return this;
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

        public int getSubscribeType() {
            return SubscribeType;
        }

        public void setSubscribeType(int SubscribeType) {
            this.SubscribeType = SubscribeType;
        }

        /**
         * AreaId and ShangQuanId are kept as strings, unlike the int CityID, so they are parcelled
         * with writeString and readString.
         */
        public String getAreaId() {
            return AreaId;
        }

        public void setAreaId(String AreaId) {
            this.AreaId = AreaId;
        }

        public String getShangQuanId() {
            return ShangQuanId;
        }

        public void setShangQuanId(String ShangQuanId) {
            this.ShangQuanId = ShangQuanId;
        }

        public int getIsJointRent() {
            return IsJointRent;
        }

        public void setIsJointRent(int IsJointRent) {
            this.IsJointRent = IsJointRent;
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

        public String getMarkName() {
            return MarkName;
        }

        public void setMarkName(String MarkName) {
            this.MarkName = MarkName;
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

        public int getIsDel() {
            return IsDel;
        }

        public void setIsDel(int IsDel) {
            this.IsDel = IsDel;
        }

        public int getAreaMin() {
            // Nothing here checks that AreaMin is at most AreaMax, and the same holds for PriceMin
            // and PriceMax. Values are stored and parcelled as given.
            return AreaMin;
        }

        public void setAreaMin(int AreaMin) {
            this.AreaMin = AreaMin;
        }

        public int getAreaMax() {
            return AreaMax;
        }

        public void setAreaMax(int AreaMax) {
            this.AreaMax = AreaMax;
        }

        public double getPriceMin() {
            return PriceMin;
        }

        public void setPriceMin(double PriceMin) {
            this.PriceMin = PriceMin;
        }

        public double getPriceMax() {
            return PriceMax;
        }

        public void setPriceMax(double PriceMax) {
            this.PriceMax = PriceMax;
        }

        public String getMobile() {
            return Mobile;
        }

        public void setMobile(String Mobile) {
            this.Mobile = Mobile;
        }

        public int getMessNo() {
            return MessNo;
        }

        public void setMessNo(int MessNo) {
            this.MessNo = MessNo;
        }

        public List<MarkNameAndColorBean> getMarkNameAndColor() {
            // Returns the stored list reference, possibly null. Changes through it alter what
            // writeToParcel will write.
            return MarkNameAndColor;
        }

        public void setMarkNameAndColor(List<MarkNameAndColorBean> MarkNameAndColor) {
            this.MarkNameAndColor = MarkNameAndColor;
        }

        @Override
        public int describeContents() {
            // Returning 0 declares that the parcelled contents hold no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The order of these writes defines the layout that the Parcel constructor reads, so
            // the two methods must change in lockstep.
            dest.writeInt(Id);
            dest.writeInt(UserId);
            dest.writeInt(SubscribeType);
            dest.writeString(AreaId);
            dest.writeString(ShangQuanId);
            dest.writeInt(IsJointRent);
            dest.writeInt(CountT);
            dest.writeInt(CountF);
            dest.writeInt(CountW);
            dest.writeString(MarkName);
            dest.writeString(MarkCode);
            dest.writeInt(CityID);
            dest.writeString(CityName);
            dest.writeString(CreateTime);
            dest.writeString(LastEditTime);
            dest.writeInt(IsDel);
            dest.writeInt(AreaMin);
            dest.writeInt(AreaMax);
            dest.writeDouble(PriceMin);
            dest.writeDouble(PriceMax);
            dest.writeString(Mobile);
            dest.writeInt(MessNo);
            dest.writeString(AreaName);
            dest.writeString(ShangQuanName);
            dest.writeString(Position1);
            dest.writeString(Position2);
            dest.writeString(Position3);

            dest.writeString(Position1Name);
            dest.writeString(Position2Name);
            dest.writeString(Position3Name);

            // Writes a length followed by each element's own writeToParcel output. A null list is
            // written as a marker that createTypedArrayList turns back into null.
            dest.writeTypedList(MarkNameAndColor);
        }

        /**
         * One entry of three strings, written and read in the order Name, BgColor, Color. No
         * format is checked on the colour strings.
         */
        public static class MarkNameAndColorBean implements Parcelable {

            private String Name;
            private String BgColor;
            private String Color;

            /**
             * Must read the three strings in the same order that writeToParcel writes them.
             * Swapping two reads would silently exchange those values.
             */
            protected MarkNameAndColorBean(Parcel in) {
                Name = in.readString();
                BgColor = in.readString();
                Color = in.readString();
            }

            public static final Creator<MarkNameAndColorBean> CREATOR = new Creator<MarkNameAndColorBean>() {
                @Override
                public MarkNameAndColorBean createFromParcel(Parcel in) {
                    return new MarkNameAndColorBean(in);
                }

                @Override
                public MarkNameAndColorBean[] newArray(int size) {
                    // Allocates an array of nulls of the requested size.
                    return new MarkNameAndColorBean[size];
                }
            };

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

            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                // Each null string is written as a null marker and reads back as null.
                dest.writeString(Name);
                dest.writeString(BgColor);
                dest.writeString(Color);
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(Code);
        // Encodes the boolean as 1 or 0 because the constructor reads it back as a byte.
        dest.writeByte((byte) (Success ? 1 : 0));
        dest.writeString(Msg);
        // Writes Data's class name followed by its fields, passing the caller's flags through. A
        // null Data is written as a null marker.
        dest.writeParcelable(Data, flags);
        dest.writeString(Errors);
    }

    /**
     * Called by the Parcel machinery to rebuild this object, for example when it is read back from
     * a Bundle. It delegates to the protected constructor.
     */
    public static final Creator<MySubscribeBean> CREATOR = new Creator<MySubscribeBean>() {
        @Override
        public MySubscribeBean createFromParcel(Parcel in) {
            return new MySubscribeBean(in);
        }

        @Override
        public MySubscribeBean[] newArray(int size) {
            return new MySubscribeBean[size];
        }
    };
}
