/*
 * Row object for one friend in a chat friend list: contact details, online and dimission flags,
 * the last message sent, and a count in NewMsg. It is filled either through the sixteen-argument
 * constructor or through the no-argument constructor plus chained setters. String getters return
 * an empty string for null, and getLastSendTime also reformats its value.
 */
package com.drarodor.androidbaselibrary.entity;

/**
 * Describe:好友列表对象
 */
public class FriendDBInfo {
    /**
     * A boxed Long, so it is null on a fresh object; getId returns it unguarded, unlike the String
     * getters.
     */
    private Long id;
    private String UID;
    private String NickName;
    private String Mobile;
    private String CreatDate;
    private int AgentID;
    private String HeadImg;
    private String BrandName;
    private boolean IsOnLine;
    private String LastSendMsg;
    private String LastSendTime;
    private String LastSendMsgID;
    private int NewMsg;
    private boolean isDimission;
    private int UserType;
    private int AgentState;

    /**
     * Arguments are assigned in field declaration order, from id through agentState. Callers
     * passing positional values must keep that order, because many neighbouring parameters are
     * both Strings or both ints, and a swap still compiles.
     */
    public FriendDBInfo(Long id, String UID, String nickName, String mobile, String creatDate, int agentID, String headImg, String brandName, boolean isOnLine, String lastSendMsg, String lastSendTime, String lastSendMsgID, int newMsg, boolean isDimission, int userType, int agentState) {
        this.id = id;
        this.UID = UID;
        this.NickName = nickName;
        this.Mobile = mobile;
        this.CreatDate = creatDate;
        this.AgentID = agentID;
        this.HeadImg = headImg;
        this.BrandName = brandName;
        this.IsOnLine = isOnLine;
        this.LastSendMsg = lastSendMsg;
        this.LastSendTime = lastSendTime;
        this.LastSendMsgID = lastSendMsgID;
        this.NewMsg = newMsg;
        this.isDimission = isDimission;
        this.UserType = userType;
        this.AgentState = agentState;
    }

    /**
     * Leaves every reference field null, both booleans false and the ints 0; the null-guarded
     * getters still return empty strings in that state.
     */
    public FriendDBInfo() {
    }

    public int getAgentState() {
        return AgentState;
    }

    public FriendDBInfo setAgentState(int agentState) {
        AgentState = agentState;
        return this;
    }

    public Long getId() {
        return id;
    }

    public FriendDBInfo setId(Long id) {
        this.id = id;
        return this;
    }

    public String getUID() {
        return UID == null ? "" : UID;
    }

    public FriendDBInfo setUID(String UID) {
        this.UID = UID;
        return this;
    }

    public String getNickName() {
        return NickName == null ? "" : NickName;
    }

    public FriendDBInfo setNickName(String nickName) {
        NickName = nickName;
        return this;
    }

    public String getMobile() {
        return Mobile == null ? "" : Mobile;
    }

    public FriendDBInfo setMobile(String mobile) {
        Mobile = mobile;
        return this;
    }

    public String getCreatDate() {
        return CreatDate == null ? "" : CreatDate;
    }

    public FriendDBInfo setCreatDate(String creatDate) {
        CreatDate = creatDate;
        return this;
    }

    public int getAgentID() {
        return AgentID;
    }

    public FriendDBInfo setAgentID(int agentID) {
        AgentID = agentID;
        return this;
    }

    public String getHeadImg() {
        return HeadImg == null ? "" : HeadImg;
    }

    public FriendDBInfo setHeadImg(String headImg) {
        HeadImg = headImg;
        return this;
    }

    public String getBrandName() {
        return BrandName == null ? "" : BrandName;
    }

    public FriendDBInfo setBrandName(String brandName) {
        BrandName = brandName;
        return this;
    }

    public boolean isOnLine() {
        return IsOnLine;
    }

    public FriendDBInfo setOnLine(boolean onLine) {
        IsOnLine = onLine;
        return this;
    }

    public String getLastSendMsg() {
        return LastSendMsg == null ? "" : LastSendMsg;
    }

    public FriendDBInfo setLastSendMsg(String lastSendMsg) {
        LastSendMsg = lastSendMsg;
        return this;
    }

    /**
     * After the null guard, every capital T becomes a space, so an ISO-style date-time with a T
     * separator comes back with a space there; any other capital T in the text is replaced as
     * well. The stored field keeps the T, as toString shows.
     */
    public String getLastSendTime() {
        return (LastSendTime == null ? "" : LastSendTime).replace("T", " ");
    }

    public FriendDBInfo setLastSendTime(String lastSendTime) {
        LastSendTime = lastSendTime;
        return this;
    }

    public String getLastSendMsgID() {
        return LastSendMsgID == null ? "" : LastSendMsgID;
    }

    public FriendDBInfo setLastSendMsgID(String lastSendMsgID) {
        LastSendMsgID = lastSendMsgID;
        return this;
    }

    public int getNewMsg() {
        return NewMsg;
    }

    public FriendDBInfo setNewMsg(int newMsg) {
        NewMsg = newMsg;
        return this;
    }

    /**
     * getIsOnLine and setIsOnLine read and write the same IsOnLine field as isOnLine and
     * setOnLine; this setter returns void, so it cannot be chained.
     */
    public boolean getIsOnLine() {
        return IsOnLine;
    }

    public void setIsOnLine(boolean IsOnLine) {
        this.IsOnLine = IsOnLine;
    }

    public boolean isDimission() {
        return isDimission;
    }

    public FriendDBInfo setDimission(boolean dimission) {
        isDimission = dimission;
        return this;
    }

    /**
     * Second accessor pair over isDimission, alongside isDimission and setDimission; a write
     * through either pair is seen by both getters.
     */
    public boolean getIsDimission() {
        return isDimission;
    }

    public void setIsDimission(boolean IsDimission) {
        this.isDimission = IsDimission;
    }

    public int getUserType() {
        return UserType;
    }

    public FriendDBInfo setUserType(int userType) {
        UserType = userType;
        return this;
    }

    /**
     * Prints raw fields, so nulls appear as null and LastSendTime keeps its T; UserType and
     * AgentState are not included.
     */
    @Override
    public String toString() {
        return "FriendDBInfo{" +
                "id=" + id +
                ", UID='" + UID + '\'' +
                ", NickName='" + NickName + '\'' +
                ", Mobile='" + Mobile + '\'' +
                ", CreatDate='" + CreatDate + '\'' +
                ", AgentID=" + AgentID +
                ", HeadImg='" + HeadImg + '\'' +
                ", BrandName='" + BrandName + '\'' +
                ", IsOnLine=" + IsOnLine +
                ", LastSendMsg='" + LastSendMsg + '\'' +
                ", LastSendTime='" + LastSendTime + '\'' +
                ", LastSendMsgID='" + LastSendMsgID + '\'' +
                ", NewMsg=" + NewMsg +
                ", isDimission=" + isDimission +
                '}';
    }
}
