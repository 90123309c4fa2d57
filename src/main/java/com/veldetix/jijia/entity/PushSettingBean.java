/*
 * Models a response envelope whose Data list holds DataBean setting entries, each made of int ids
 * and codes, group and message-type text, a version string and a noticeEnabled flag. The DataBean
 * copy constructor builds a separate entry, so its flag or value can be changed without altering
 * the source entry.
 */
package com.veldetix.jijia.entity;

import java.util.List;

public class PushSettingBean {
    private int Code;
    private boolean Success;
    private String Msg;
    private String Errors;
    /**
     * Null until set, and getData has no null guard, unlike PushMessageBean, so check it before
     * iterating.
     */
    private List<DataBean> Data;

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

    public String getErrors() {
        return Errors;
    }

    public void setErrors(String errors) {
        Errors = errors;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public void setData(List<DataBean> data) {
        Data = data;
    }

    public static class DataBean {

        private int Value;
        private int ID;
        private int GroupID;
        private String GroupName;
        private String GroupIcon;
        private int MsgTypeID;
        private String MsgTypeName;
        private int MsgTypeTemplate;
        private String VersionNum;
        private int CityID;
        /**
         * noticeEnabled is a separate boolean from the int Value; neither setter updates the
         * other, so code that keeps them in agreement must set both.
         */
        private boolean noticeEnabled;

        /**
         * Copies all eleven fields straight from obj's private fields, which Java allows within
         * the same class, and shares the Strings by reference, which is harmless because they are
         * immutable. This is the only constructor, so new entries come from existing ones, and a
         * null obj throws NullPointerException at obj.Value.
         */
        public DataBean(DataBean obj){
            this.Value=obj.Value;
            this.ID=obj.ID;
            this.GroupID=obj.GroupID;
            this.GroupName=obj.GroupName;
            this.GroupIcon=obj.GroupIcon;
            this.MsgTypeID=obj.MsgTypeID;
            this.MsgTypeName=obj.MsgTypeName;
            this.MsgTypeTemplate=obj.MsgTypeTemplate;
            this.VersionNum=obj.VersionNum;
            this.CityID=obj.CityID;
            this.noticeEnabled=obj.noticeEnabled;
        }

        public boolean isNoticeEnabled() {
            return noticeEnabled;
        }

        /**
         * Returns this for chaining, e.g. new DataBean(src).setNoticeEnabled(false); every other
         * setter here returns void.
         */
        public DataBean setNoticeEnabled(boolean noticeEnabled) {
            this.noticeEnabled = noticeEnabled;
            return this;
        }

        public int getValue() {
            return Value;
        }

        public void setValue(int Value) {
            this.Value = Value;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public int getGroupID() {
            return GroupID;
        }

        public void setGroupID(int GroupID) {
            this.GroupID = GroupID;
        }

        /**
         * The String getters return null as is, with no "" fallback.
         */
        public String getGroupName() {
            return GroupName;
        }

        public void setGroupName(String GroupName) {
            this.GroupName = GroupName;
        }

        public String getGroupIcon() {
            return GroupIcon;
        }

        public void setGroupIcon(String GroupIcon) {
            this.GroupIcon = GroupIcon;
        }

        public int getMsgTypeID() {
            return MsgTypeID;
        }

        public void setMsgTypeID(int MsgTypeID) {
            this.MsgTypeID = MsgTypeID;
        }

        public String getMsgTypeName() {
            return MsgTypeName;
        }

        public void setMsgTypeName(String MsgTypeName) {
            this.MsgTypeName = MsgTypeName;
        }

        public int getMsgTypeTemplate() {
            return MsgTypeTemplate;
        }

        public void setMsgTypeTemplate(int MsgTypeTemplate) {
            this.MsgTypeTemplate = MsgTypeTemplate;
        }

        public String getVersionNum() {
            return VersionNum;
        }

        public void setVersionNum(String VersionNum) {
            this.VersionNum = VersionNum;
        }

        public int getCityID() {
            return CityID;
        }

        public void setCityID(int CityID) {
            this.CityID = CityID;
        }
    }
}
