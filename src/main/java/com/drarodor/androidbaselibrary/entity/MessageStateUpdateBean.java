/*
 * Builds a message-state update on top of IMBean that pairs a message id and target user with a
 * state and a code. Setters chain by returning this, and the string getters replace null or empty
 * values with "".
 */
package com.drarodor.androidbaselibrary.entity;

import com.blankj.utilcode.util.StringUtils;

public class MessageStateUpdateBean extends IMBean {

    private String act;
    private String msgid;
    /**
     * The defaults make a bean usable without setters: msgstate is 2 and msgcode is 200 as ints,
     * and senddevice and usertype are the string "1". In IMMessageBean both of those are ints, but
     * here they are strings, so setSenddevice and setUsertype take a String and pass any value
     * through.
     */
    private int msgstate = 2;
    /**
     * Setting senddevice or usertype to null or "" makes its getter return "" rather than "1".
     */
    private String senddevice = "1";
    private String touserid;
    private String uid;
    private String usertype = "1";
    private int msgcode = 200;

    public String getAct() {
        return StringUtils.isEmpty(act) ? "" : act;
    }

    public MessageStateUpdateBean setAct(String act) {
        this.act = act;
        return this;
    }

    public String getMsgid() {
        return StringUtils.isEmpty(msgid) ? "" : msgid;
    }

    public MessageStateUpdateBean setMsgid(String msgid) {
        this.msgid = msgid;
        return this;
    }

    public int getMsgstate() {
        return msgstate;
    }

    public MessageStateUpdateBean setMsgstate(int msgstate) {
        this.msgstate = msgstate;
        return this;
    }

    public String getSenddevice() {
        return StringUtils.isEmpty(senddevice) ? "" : senddevice;
    }

    public MessageStateUpdateBean setSenddevice(String senddevice) {
        this.senddevice = senddevice;
        return this;
    }

    public String getTouserid() {
        return StringUtils.isEmpty(touserid) ? "" : touserid;
    }

    public MessageStateUpdateBean setTouserid(String touserid) {
        this.touserid = touserid;
        return this;
    }

    public String getUid() {
        return StringUtils.isEmpty(uid) ? "" : uid;
    }

    public MessageStateUpdateBean setUid(String uid) {
        this.uid = uid;
        return this;
    }

    public String getUsertype() {
        return StringUtils.isEmpty(usertype) ? "" : usertype;
    }

    public MessageStateUpdateBean setUsertype(String usertype) {
        this.usertype = usertype;
        return this;
    }

    public int getMsgcode() {
        return msgcode;
    }

    public MessageStateUpdateBean setMsgcode(int msgcode) {
        this.msgcode = msgcode;
        return this;
    }
}
