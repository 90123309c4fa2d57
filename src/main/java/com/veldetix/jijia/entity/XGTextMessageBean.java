/*
 * Holds a message with a numeric id and a nested object of three strings: a building code, a
 * message type and a message group. Only getBuildingCode turns null into an empty string;
 * getMsgType and getMsgGroup return null when unset.
 */
package com.veldetix.jijia.entity;

public class XGTextMessageBean {

    /**
     * UserData : {"BuildingCode":" 71","MsgType":" 普通消息","MsgGroup":" 悬浮窗通知"}
     * messageID : 11397536570
     */

    private UserDataBean UserData;
    /**
     * A long, because sample ids such as 11397536570 exceed the int range.
     */
    private long messageID;

    public long getMessageID() {
        return messageID;
    }

    public void setMessageID(long messageID) {
        this.messageID = messageID;
    }

    public UserDataBean getUserData() {
        return UserData;
    }

    public void setUserData(UserDataBean UserData) {
        this.UserData = UserData;
    }

    public static class UserDataBean {
        /**
         * BuildingCode :  71
         * MsgType :  普通消息; null
         * MsgGroup :  悬浮窗通知
         */

        private String BuildingCode;
        private String MsgType;
        private String MsgGroup;

        public String getBuildingCode() {
            // The sample values start with a space, and nothing here trims them, so callers see
            // the text as stored.
            return BuildingCode == null ? "" : BuildingCode;
        }

        public UserDataBean setBuildingCode(String buildingCode) {
            BuildingCode = buildingCode;
            return this;
        }

        public String getMsgGroup() {
            return MsgGroup;
        }

        public void setMsgGroup(String MsgGroup) {
            this.MsgGroup = MsgGroup;
        }

        public String getMsgType() {
            return MsgType;
        }

        public void setMsgType(String MsgType) {
            this.MsgType = MsgType;
        }
    }
}
