/*
 * Holds the fields of an outgoing instant-message request on top of IMBean. Each setter returns
 * this, so a request can be built in one chained expression. The string getters never return null:
 * a null or empty field reads back as "".
 */
package com.drarodor.androidbaselibrary.entity;

import com.blankj.utilcode.util.StringUtils;

public class IMMessageBean extends IMBean {

    private String act;
    /**
     * senddevice and usertype start at 1, so a bean built without calling their setters still
     * carries 1 for both.
     */
    private int senddevice = 1;
    private String touserid;
    private String uid;
    private int usertype = 1;


    public String getAct() {
        return StringUtils.isEmpty(act) ? "" : act;
    }

    public IMMessageBean setAct(String act) {
        this.act = act;
        return this;
    }

    public int getSenddevice() {
        return senddevice;
    }

    public IMMessageBean setSenddevice(int senddevice) {
        this.senddevice = senddevice;
        return this;
    }

    public String getTouserid() {
        return StringUtils.isEmpty(touserid) ? "" : touserid;
    }

    public IMMessageBean setTouserid(String touserid) {
        this.touserid = touserid;
        return this;
    }

    public String getUid() {
        return StringUtils.isEmpty(uid) ? "" : uid;
    }

    public IMMessageBean setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public int getUsertype() {
        return usertype;
    }

    public IMMessageBean setUsertype(int usertype) {
        this.usertype = usertype;
        return this;
    }
}
