/*
 * Carries a sent-message record on top of IMBean. It has the same act, sender, recipient, device
 * and user-type fields as IMMessageBean, plus a result code, message text, message id, sender name
 * and recipient name. Each setter stores its value and returns this for chaining. Each string
 * getter maps null or empty to "", so readers never see null.
 */
package com.drarodor.androidbaselibrary.entity;

import com.blankj.utilcode.util.StringUtils;

public class IMSendMessageBean extends IMBean {

    private String act;
    /**
     * code is a plain int with no default, so it reads 0 until setCode is called or a deserializer
     * fills it.
     */
    private int code;
    private String msg;
    private String msgid;
    private String name;
    /**
     * Like usertype, senddevice defaults to 1 when no setter runs. Every string field stays null
     * until it is set, yet still reads back as "".
     */
    private int senddevice = 1;
    private String touserid;
    private String tousername;
    private String uid;
    private int usertype = 1;

    public String getAct() {
        return StringUtils.isEmpty(act) ? "" : act;
    }

    public IMSendMessageBean setAct(String act) {
        this.act = act;
        return this;
    }

    public int getCode() {
        return code;
    }

    public IMSendMessageBean setCode(int code) {
        this.code = code;
        return this;
    }

    public String getMsg() {
        return StringUtils.isEmpty(msg) ? "" : msg;
    }

    public IMSendMessageBean setMsg(String msg) {
        this.msg = msg;
        return this;
    }

    public String getMsgid() {
        return StringUtils.isEmpty(msgid) ? "" : msgid;
    }

    public IMSendMessageBean setMsgid(String msgid) {
        this.msgid = msgid;
        return this;
    }

    public String getName() {
        return StringUtils.isEmpty(name) ? "" : name;
    }

    public IMSendMessageBean setName(String name) {
        this.name = name;
        return this;
    }

    public int getSenddevice() {
        return senddevice;
    }

    public IMSendMessageBean setSenddevice(int senddevice) {
        this.senddevice = senddevice;
        return this;
    }

    public String getTouserid() {
        return StringUtils.isEmpty(touserid) ? "" : touserid;
    }

    public IMSendMessageBean setTouserid(String touserid) {
        this.touserid = touserid;
        return this;
    }

    public String getTousername() {
        return StringUtils.isEmpty(tousername) ? "" : tousername;
    }

    public IMSendMessageBean setTousername(String tousername) {
        this.tousername = tousername;
        return this;
    }

    public String getUid() {
        return StringUtils.isEmpty(uid) ? "" : uid;
    }

    public IMSendMessageBean setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public int getUsertype() {
        return usertype;
    }

    public IMSendMessageBean setUsertype(int usertype) {
        this.usertype = usertype;
        return this;
    }
}
