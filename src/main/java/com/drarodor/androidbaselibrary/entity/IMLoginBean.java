/*
 * Login request bean extending IMBean, carrying an act, name, uid, device and user type; setters
 * chain, and String getters replace null.
 */
package com.drarodor.androidbaselibrary.entity;

/**
 * Describe:im 登录
 */
public class IMLoginBean extends IMBean {

    private String act;//默认 sign
    private String name;//姓名
    private String uid;//uid
    /**
     * Both device and user type start at 1, the first code in each list.
     */
    private int senddevice = 1;//发起者设备 1- 安卓 2- IOS 3- PC
    private int usertype = 1;//用户类型：1- 经纪人 2- 专家 3- 管家 4- 业主 5- ABOSS

    /**
     * A null act reads as sign, matching the field's note, but the field itself stays null. An
     * empty string that was set is returned as empty, not as sign.
     */
    public String getAct() {
        return act == null ? "sign" : act;
    }

    public IMLoginBean setAct(String act) {
        this.act = act;
        return this;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public IMLoginBean setName(String name) {
        this.name = name;
        return this;
    }

    public int getSenddevice() {
        return senddevice;
    }

    public IMLoginBean setSenddevice(int senddevice) {
        this.senddevice = senddevice;
        return this;
    }

    public String getUid() {
        return uid == null ? "" : uid;
    }

    public IMLoginBean setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public int getUsertype() {
        return usertype;
    }

    public IMLoginBean setUsertype(int usertype) {
        this.usertype = usertype;
        return this;
    }
}
