/*
 * Serializable friend-list entity that holds, at the top level, status fields and the fields of
 * one message, plus two lists. contact_list holds ContactListBean entries, each wrapping a
 * LinkmanInfoBean, and contents_list holds ContentsListBean message records. Top-level and
 * ContentsListBean String getters return an empty string for null, and the list getters return an
 * empty list. ContactListBean and LinkmanInfoBean return their fields raw. Every nested class
 * implements Serializable too, since serializing the outer object also writes the list elements.
 */
package com.drarodor.androidbaselibrary.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Describe:好友列表实体类
 */
public class FriendListInfo implements Serializable {

    /**
     * Result and Success are separate booleans, each false until set, and nothing here ties one to
     * the other or to state, code and MsgCode.
     */
    private boolean Result;
    private String UserID;
    private boolean Success;
    private int UnReadNum;
    private int state;
    private int code;
    private String Msg;
    /**
     * From SendUserID to MsgID, these fields, together with code above, repeat name for name the
     * fields of ContentsListBean, so one message can sit at the top level as well as in
     * contents_list.
     */
    private String SendUserID;
    private String SendUserName;
    private String SendUserIP;
    private String ReceiveUserID;
    private String ReceiveUserName;
    private String content;
    /**
     * SendDevice is held as a bare int; its codes are listed only in other beans, such as 1
     * Android, 2 IOS and 3 PC in CheckAgentDimissionInfo.
     */
    private int SendDevice;
    private String time;
    /**
     * IsRead is an int, not a boolean, so it holds whatever number was set, and 0 until then.
     */
    private int IsRead;
    private int UserType;
    private String ReadTime;
    private String MsgID;
    private int MsgCode;

    /**
     * Both lists may stay null; their getters hide that by handing back a new empty ArrayList.
     */
    private List<ContactListBean> contact_list;
    private List<ContentsListBean> contents_list;

    public boolean isResult() {
        return Result;
    }

    public FriendListInfo setResult(boolean result) {
        Result = result;
        return this;
    }

    public String getUserID() {
        return UserID == null ? "" : UserID;
    }

    public FriendListInfo setUserID(String userID) {
        UserID = userID;
        return this;
    }

    public boolean isSuccess() {
        return Success;
    }

    public FriendListInfo setSuccess(boolean success) {
        Success = success;
        return this;
    }

    public int getUnReadNum() {
        return UnReadNum;
    }

    public FriendListInfo setUnReadNum(int unReadNum) {
        UnReadNum = unReadNum;
        return this;
    }

    public int getState() {
        return state;
    }

    public FriendListInfo setState(int state) {
        this.state = state;
        return this;
    }

    public int getCode() {
        return code;
    }

    public FriendListInfo setCode(int code) {
        this.code = code;
        return this;
    }

    public String getMsg() {
        return Msg == null ? "" : Msg;
    }

    public FriendListInfo setMsg(String msg) {
        Msg = msg;
        return this;
    }

    public String getSendUserID() {
        return SendUserID == null ? "" : SendUserID;
    }

    public FriendListInfo setSendUserID(String sendUserID) {
        SendUserID = sendUserID;
        return this;
    }

    public String getSendUserName() {
        return SendUserName == null ? "" : SendUserName;
    }

    public FriendListInfo setSendUserName(String sendUserName) {
        SendUserName = sendUserName;
        return this;
    }

    public String getSendUserIP() {
        return SendUserIP == null ? "" : SendUserIP;
    }

    public FriendListInfo setSendUserIP(String sendUserIP) {
        SendUserIP = sendUserIP;
        return this;
    }

    public String getReceiveUserID() {
        return ReceiveUserID == null ? "" : ReceiveUserID;
    }

    public FriendListInfo setReceiveUserID(String receiveUserID) {
        ReceiveUserID = receiveUserID;
        return this;
    }

    public String getReceiveUserName() {
        return ReceiveUserName == null ? "" : ReceiveUserName;
    }

    public FriendListInfo setReceiveUserName(String receiveUserName) {
        ReceiveUserName = receiveUserName;
        return this;
    }

    public String getContent() {
        return content == null ? "" : content;
    }

    public FriendListInfo setContent(String content) {
        this.content = content;
        return this;
    }

    public int getSendDevice() {
        return SendDevice;
    }

    public FriendListInfo setSendDevice(int sendDevice) {
        SendDevice = sendDevice;
        return this;
    }

    public String getTime() {
        return time == null ? "" : time;
    }

    public FriendListInfo setTime(String time) {
        this.time = time;
        return this;
    }

    public int getIsRead() {
        return IsRead;
    }

    public FriendListInfo setIsRead(int isRead) {
        IsRead = isRead;
        return this;
    }

    public int getUserType() {
        return UserType;
    }

    public FriendListInfo setUserType(int userType) {
        UserType = userType;
        return this;
    }

    public String getReadTime() {
        return ReadTime == null ? "" : ReadTime;
    }

    public FriendListInfo setReadTime(String readTime) {
        ReadTime = readTime;
        return this;
    }

    public String getMsgID() {
        return MsgID == null ? "" : MsgID;
    }

    public FriendListInfo setMsgID(String msgID) {
        MsgID = msgID;
        return this;
    }

    /**
     * When contact_list is null, each call returns a fresh ArrayList that is never stored, so
     * items added to that returned list are lost. Call setContact_list first if the list must be
     * filled. Once a list is set, the same object is returned, and changes to it show in this
     * bean.
     */
    public List<ContactListBean> getContact_list() {
        return contact_list == null ? new ArrayList<>() : contact_list;
    }

    public FriendListInfo setContact_list(List<ContactListBean> contact_list) {
        this.contact_list = contact_list;
        return this;
    }

    /**
     * Same rule as getContact_list: a null contents_list yields a new, unstored empty list on each
     * call.
     */
    public List<ContentsListBean> getContents_list() {
        return contents_list == null ? new ArrayList<>() : contents_list;
    }

    public FriendListInfo setContents_list(List<ContentsListBean> contents_list) {
        this.contents_list = contents_list;
        return this;
    }

    public int getMsgCode() {
        return MsgCode;
    }

    public FriendListInfo setMsgCode(int msgCode) {
        MsgCode = msgCode;
        return this;
    }

    /**
     * One message record. Every String getter maps null to an empty string and every setter
     * returns this, matching the outer class accessors of the same names.
     */
    public static class ContentsListBean implements Serializable {

        private String ReceiveUserID;
        private String ReceiveUserName;
        private String content;
        private int SendDevice;
        private int code;
        private String time;
        private String MsgID;
        private int IsRead;
        private String SendUserID;
        private int UserType;
        private String SendUserName;
        private String SendUserIP;
        private String ReadTime;

        public String getSendUserID() {
            return SendUserID == null ? "" : SendUserID;
        }

        public ContentsListBean setSendUserID(String sendUserID) {
            SendUserID = sendUserID;
            return this;
        }

        public String getSendUserName() {
            return SendUserName == null ? "" : SendUserName;
        }

        public ContentsListBean setSendUserName(String sendUserName) {
            SendUserName = sendUserName;
            return this;
        }

        public String getSendUserIP() {
            return SendUserIP == null ? "" : SendUserIP;
        }

        public ContentsListBean setSendUserIP(String sendUserIP) {
            SendUserIP = sendUserIP;
            return this;
        }

        public String getReceiveUserID() {
            return ReceiveUserID == null ? "" : ReceiveUserID;
        }

        public ContentsListBean setReceiveUserID(String receiveUserID) {
            ReceiveUserID = receiveUserID;
            return this;
        }

        public String getReceiveUserName() {
            return ReceiveUserName == null ? "" : ReceiveUserName;
        }

        public ContentsListBean setReceiveUserName(String receiveUserName) {
            ReceiveUserName = receiveUserName;
            return this;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public ContentsListBean setContent(String content) {
            this.content = content;
            return this;
        }

        public int getCode() {
            return code;
        }

        public ContentsListBean setCode(int code) {
            this.code = code;
            return this;
        }

        public int getSendDevice() {
            return SendDevice;
        }

        public ContentsListBean setSendDevice(int sendDevice) {
            SendDevice = sendDevice;
            return this;
        }

        public String getTime() {
            return time == null ? "" : time;
        }

        public ContentsListBean setTime(String time) {
            this.time = time;
            return this;
        }

        /**
         * IsRead, like SendDevice, UserType and code here, is a raw int that stays 0 until set.
         */
        public int getIsRead() {
            return IsRead;
        }

        public ContentsListBean setIsRead(int isRead) {
            IsRead = isRead;
            return this;
        }

        public int getUserType() {
            return UserType;
        }

        public ContentsListBean setUserType(int userType) {
            UserType = userType;
            return this;
        }

        public String getReadTime() {
            return ReadTime == null ? "" : ReadTime;
        }

        public ContentsListBean setReadTime(String readTime) {
            ReadTime = readTime;
            return this;
        }

        public String getMsgID() {
            return MsgID == null ? "" : MsgID;
        }

        public ContentsListBean setMsgID(String msgID) {
            MsgID = msgID;
            return this;
        }

    }

    /**
     * One contact entry: MyID, the contact's LinkmanInfoBean, an online flag and the last message.
     * Unlike the outer class, its getters return fields unguarded, so the Strings and LinkmanInfo
     * can be null, and its setters return void. Every FriendDBInfo field except id, NewMsg and
     * isDimission has a field of the same name here or in LinkmanInfoBean.
     */
    public static class ContactListBean implements Serializable {

        private String MyID;
        private LinkmanInfoBean LinkmanInfo;
        private boolean IsOnLine;
        private String LastSendMsg;
        private String LastSendTime;
        private String LastSendMsgID;

        public String getMyID() {
            return MyID;
        }

        public void setMyID(String myID) {
            MyID = myID;
        }

        /**
         * May return null, so check it before reading any LinkmanInfo field.
         */
        public LinkmanInfoBean getLinkmanInfo() {
            return LinkmanInfo;
        }

        public void setLinkmanInfo(LinkmanInfoBean linkmanInfo) {
            LinkmanInfo = linkmanInfo;
        }

        public boolean isIsOnLine() {
            return IsOnLine;
        }

        public void setIsOnLine(boolean isOnLine) {
            IsOnLine = isOnLine;
        }

        public String getLastSendMsg() {
            return LastSendMsg;
        }

        public void setLastSendMsg(String lastSendMsg) {
            LastSendMsg = lastSendMsg;
        }

        /**
         * Returned raw, so any T separator stays; FriendDBInfo.getLastSendTime, by contrast,
         * replaces it with a space.
         */
        public String getLastSendTime() {
            return LastSendTime;
        }

        public void setLastSendTime(String lastSendTime) {
            LastSendTime = lastSendTime;
        }

        public String getLastSendMsgID() {
            return LastSendMsgID;
        }

        public void setLastSendMsgID(String lastSendMsgID) {
            LastSendMsgID = lastSendMsgID;
        }

        /**
         * Contact details of one friend. Only the AgentState and UserType setters return this; the
         * rest return void, so a chained call can end with a void setter but cannot continue past
         * one. No getter here replaces null.
         */
        public static class LinkmanInfoBean implements Serializable {

            private String UID;
            private String Mobile;
            private String CreatDate;
            private String NickName;
            private String HeadImg;
            private int AgentID;
            private String BrandName;
            private int UserType;
            private int AgentState;

            public int getAgentState() {
                return AgentState;
            }

            public LinkmanInfoBean setAgentState(int agentState) {
                AgentState = agentState;
                return this;
            }

            public int getUserType() {
                return UserType;
            }

            public LinkmanInfoBean setUserType(int userType) {
                UserType = userType;
                return this;
            }
            public String getUID() {
                return UID;
            }

            public void setUID(String UID) {
                this.UID = UID;
            }

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String nickName) {
                NickName = nickName;
            }

            public String getMobile() {
                return Mobile;
            }

            public void setMobile(String mobile) {
                Mobile = mobile;
            }

            public String getCreatDate() {
                return CreatDate;
            }

            public void setCreatDate(String creatDate) {
                CreatDate = creatDate;
            }

            public int getAgentID() {
                return AgentID;
            }

            public void setAgentID(int agentID) {
                AgentID = agentID;
            }

            public String getHeadImg() {
                return HeadImg;
            }

            public void setHeadImg(String headImg) {
                HeadImg = headImg;
            }

            public String getBrandName() {
                return BrandName;
            }

            public void setBrandName(String brandName) {
                BrandName = brandName;
            }
        }
    }
}
