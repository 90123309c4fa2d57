/*
 * Models a response envelope whose Data list holds DataBean message entries, each with group
 * details, an id, a title, a creation time and an unread count. getData returns a new empty list
 * while Data is null, so callers can iterate without a null check, while the entries' own String
 * getters return null as is.
 */
package com.veldetix.jijia.entity;

import java.util.ArrayList;
import java.util.List;

public class PushMessageBean {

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
        // The empty list is built anew on each call and never stored, so adding to it does not
        // change the bean; use setData to keep a list.
        return Data == null ? new ArrayList<>() : Data;
    }

    /**
     * Returns this, unlike setCode, setSuccess, setMsg and setErrors, which return void.
     */
    public PushMessageBean setData(List<DataBean> data) {
        Data = data;
        return this;
    }

    public static class DataBean {

        private String GroupIcon;
        private String GroupName;
        private int MsgGroup;
        private int ID;
        private String MsgTitle;
        private String CreateTime;
        /**
         * NotReadNum is a primitive int that reads 0 until set; setNotReadNum stores any int as
         * given and returns this for chaining.
         */
        private int NotReadNum;

        public int getMsgGroup() {
            return MsgGroup;
        }

        public void setMsgGroup(int MsgGroup) {
            this.MsgGroup = MsgGroup;
        }

        public int getID() {
            return ID;
        }

        public void setID(int ID) {
            this.ID = ID;
        }

        public String getMsgTitle() {
            return MsgTitle;
        }

        public void setMsgTitle(String MsgTitle) {
            this.MsgTitle = MsgTitle;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public void setCreateTime(String CreateTime) {
            this.CreateTime = CreateTime;
        }

        public int getNotReadNum() {
            return NotReadNum;
        }

        public DataBean setNotReadNum(int notReadNum) {
            NotReadNum = notReadNum;
            return this;
        }

        public String getGroupIcon() {
            return GroupIcon;
        }

        public void setGroupIcon(String groupIcon) {
            GroupIcon = groupIcon;
        }

        public String getGroupName() {
            return GroupName;
        }

        public void setGroupName(String groupName) {
            GroupName = groupName;
        }
    }
}
