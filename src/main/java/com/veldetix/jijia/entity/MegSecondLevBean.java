/*
 * Holds one response: a status envelope (Code, Success, Msg, Errors) and a list of DataBean items,
 * each mixing message fields with new-house fields and an optional list of
 * FeaturesNameAndColorBean labels. The fields are mapped by Gson, which under its default naming
 * matches JSON keys to field names, so renaming a field changes which key is read. getData and
 * many DataBean String getters turn null into an empty value. The message-field getters and the
 * label list pass null through, so callers still check those.
 */
package com.veldetix.jijia.entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class MegSecondLevBean {

    /**
     * Primitive fields such as Code stay at 0, or false for Success, when a key is absent, so a
     * missing value cannot be told apart from a real 0.
     */
    private int Code;
    private boolean Success;
    private String Msg;
    private String Errors;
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
        // A null list yields a new empty ArrayList on each call that is not stored, so loops need
        // no null check but anything added to that returned list is lost; once setData has given a
        // list, that same list is returned and changes to it stick.
        return Data == null ? new ArrayList<>() : Data;
    }

    public void setData(List<DataBean> Data) {
        this.Data = Data;
    }

    /**
     * One item carrying both message fields and new-house fields; nothing in the class ties which
     * of them are filled to MsgType or MsgGroup.
     */
    public static class DataBean {

        private int MsgType;
        private int ID;
        private String MsgTitle;
        private String MsgContent;
        private String CreateTime;
        private int NewHouseID;
        private String Name;
        private String AreaName;
        private String ShangQuanName;
        /**
         * BuildingAvgPrice and AreaRange are kept as text, not numbers, so any arithmetic on them
         * needs parsing by the caller.
         */
        private String BuildingAvgPrice;
        private String AreaRange;
        private int City_ID;
        private String Cover_Photo;
        private String Descriptions;
        private int ClickNum;
        private String Date;
        private String Time;
        private String SourceInfo;
        private String MsgSubTitle;
        private int MsgGroup;
        private String MsgTitleImg;
        private String Url;
        private List<FeaturesNameAndColorBean> FeaturesNameAndColor;

        public int getNewHouseID() {
            return NewHouseID;
        }

        /**
         * Setters from here through setMsgSubTitle return this so they can be chained; the setters
         * after them return void, so a chain must end at one of those.
         */
        public DataBean setNewHouseID(int newHouseID) {
            NewHouseID = newHouseID;
            return this;
        }

        public String getName() {
            // Each String getter in this fluent block maps null to "", so the value can be shown
            // directly; an explicitly set empty string and an absent key look the same.
            return Name == null ? "" : Name;
        }

        public DataBean setName(String name) {
            Name = name;
            return this;
        }

        public String getAreaName() {
            return AreaName == null ? "" : AreaName;
        }

        public DataBean setAreaName(String areaName) {
            AreaName = areaName;
            return this;
        }

        public String getShangQuanName() {
            return ShangQuanName == null ? "" : ShangQuanName;
        }

        public DataBean setShangQuanName(String shangQuanName) {
            ShangQuanName = shangQuanName;
            return this;
        }

        public String getBuildingAvgPrice() {
            return BuildingAvgPrice == null ? "" : BuildingAvgPrice;
        }

        public DataBean setBuildingAvgPrice(String buildingAvgPrice) {
            BuildingAvgPrice = buildingAvgPrice;
            return this;
        }

        public String getAreaRange() {
            return AreaRange == null ? "" : AreaRange;
        }

        public DataBean setAreaRange(String areaRange) {
            AreaRange = areaRange;
            return this;
        }

        public int getCity_ID() {
            return City_ID;
        }

        public DataBean setCity_ID(int city_ID) {
            City_ID = city_ID;
            return this;
        }

        public String getCover_Photo() {
            return Cover_Photo == null ? "" : Cover_Photo;
        }

        public DataBean setCover_Photo(String cover_Photo) {
            Cover_Photo = cover_Photo;
            return this;
        }

        public String getDescriptions() {
            return Descriptions == null ? "" : Descriptions;
        }

        public DataBean setDescriptions(String descriptions) {
            Descriptions = descriptions;
            return this;
        }

        public int getClickNum() {
            return ClickNum;
        }

        public DataBean setClickNum(int clickNum) {
            ClickNum = clickNum;
            return this;
        }

        public String getDate() {
            return Date == null ? "" : Date;
        }

        public DataBean setDate(String date) {
            Date = date;
            return this;
        }

        public String getTime() {
            return Time == null ? "" : Time;
        }

        public DataBean setTime(String time) {
            Time = time;
            return this;
        }

        public String getSourceInfo() {
            return SourceInfo == null ? "" : SourceInfo;
        }

        public DataBean setSourceInfo(String sourceInfo) {
            SourceInfo = sourceInfo;
            return this;
        }

        public String getMsgSubTitle() {
            return MsgSubTitle == null ? "" : MsgSubTitle;
        }

        public DataBean setMsgSubTitle(String msgSubTitle) {
            MsgSubTitle = msgSubTitle;
            return this;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getMsgGroup() {
            return MsgGroup;
        }

        public void setMsgGroup(int msgGroup) {
            MsgGroup = msgGroup;
        }

        public int getMsgType() {
            return MsgType;
        }

        public void setMsgType(int MsgType) {
            this.MsgType = MsgType;
        }

        /**
         * No null guard here or in the other message getters below, unlike the fluent block above:
         * MsgTitle, MsgTitleImg, MsgContent, Url and CreateTime can all return null.
         */
        public String getMsgTitle() {
            return MsgTitle;
        }

        public void setMsgTitle(String MsgTitle) {
            this.MsgTitle = MsgTitle;
        }

        public String getMsgTitleImg() {
            return MsgTitleImg;
        }

        public void setMsgTitleImg(String msgTitleImg) {
            MsgTitleImg = msgTitleImg;
        }

        public String getMsgContent() {
            return MsgContent;
        }

        public void setMsgContent(String MsgContent) {
            this.MsgContent = MsgContent;
        }

        public String getUrl() {
            return Url;
        }

        public void setUrl(String url) {
            Url = url;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        /**
         * Returns the stored list or null; unlike getData there is no empty-list fallback.
         */
        public List<FeaturesNameAndColorBean> getFeaturesNameAndColor() {
            return FeaturesNameAndColor;
        }

        public void setFeaturesNameAndColor(List<FeaturesNameAndColorBean> FeaturesNameAndColor) {
            this.FeaturesNameAndColor = FeaturesNameAndColor;
        }

        /**
         * One label entry holding a display name plus a background colour and a text colour, all
         * raw strings with no format check.
         */
        public static class FeaturesNameAndColorBean {

            /**
             * Gson reads the JSON key "Name" into NameX, so the Java field can be renamed freely
             * but changing the annotation value changes which key is read.
             */
            @SerializedName("Name")
            private String NameX;
            private String BgColor;
            private String Color;

            public String getNameX() {
                return NameX;
            }

            public void setNameX(String NameX) {
                this.NameX = NameX;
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
