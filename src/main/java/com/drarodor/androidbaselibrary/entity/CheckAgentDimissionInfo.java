/*
 * Request bean for checking an agent, extending IMBean so it also exposes appversion. It holds an
 * act code, the agent id to check, and the sender's uid, device and user type. Each setter returns
 * this, so a request can be built in one chained expression, and each String getter returns an
 * empty string in place of null. The two int fields stay 0 until set, and 0 is not one of the
 * codes listed beside them.
 */
package com.drarodor.androidbaselibrary.entity;

/**
 * Describe:检测经纪人是否离职
 */
public class CheckAgentDimissionInfo extends IMBean {

    private String act;//checl- 校验  dimission- 离职
    private String checkuserid;//校验经纪人id
    private int senddevice;//发起者设备：1- 安卓 2- IOS 3- PC
    private String uid;//发起者经纪人id
    private int usertype;//发起者用户类型：1- 经纪人 2- 专家 3- 管家 4- 业主 5- ABOSS

    public String getAct() {
        return act == null ? "" : act;
    }

    public CheckAgentDimissionInfo setAct(String act) {
        this.act = act;
        return this;
    }

    public String getCheckuserid() {
        return checkuserid == null ? "" : checkuserid;
    }

    public CheckAgentDimissionInfo setCheckuserid(String checkuserid) {
        this.checkuserid = checkuserid;
        return this;
    }

    public int getSenddevice() {
        return senddevice;
    }

    public CheckAgentDimissionInfo setSenddevice(int senddevice) {
        this.senddevice = senddevice;
        return this;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public CheckAgentDimissionInfo setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public int getUsertype() {
        return usertype;
    }

    public CheckAgentDimissionInfo setUsertype(int usertype) {
        this.usertype = usertype;
        return this;
    }
}
