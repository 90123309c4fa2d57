/*
 * Request bean that looks up a contact by uid, inheriting appversion from IMBean. senddevice and
 * usertype start at 1, the first code in each list beside them, so a request built with only
 * setAct and setUid still carries those values. act and uid read as empty strings while null.
 */
package com.drarodor.androidbaselibrary.entity;

/**
 * Describe:根据uid 获取联系人信息
 */
public class IMLinkManBean extends IMBean {

    private String act;
    private int senddevice = 1;//发起者设备：1- 安卓 2- IOS 3- PC
    private String uid;//用户id
    private int usertype = 1;//用户类型：1- 经纪人 2- 专家 3- 管家 4- 业主 5- ABOSS

    public String getAct() {
        return act == null ? "" : act;
    }

    public IMLinkManBean setAct(String act) {
        this.act = act;
        return this;
    }

    public int getSenddevice() {
        return senddevice;
    }

    public IMLinkManBean setSenddevice(int senddevice) {
        this.senddevice = senddevice;
        return this;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public IMLinkManBean setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public int getUsertype() {
        return usertype;
    }

    public IMLinkManBean setUsertype(int usertype) {
        this.usertype = usertype;
        return this;
    }
}
