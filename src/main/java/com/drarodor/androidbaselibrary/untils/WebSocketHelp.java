/*
 * Builds the JSON request strings for an instant-messaging socket. Each method fills a bean with
 * an "act" command and the current user's ids, then serialises it with GsonUtils.toJson. UserName
 * and IMId are read from SPUtils when the class initialises and are reloaded only by
 * getLoginJsonUntis. Calling that method after login therefore makes later requests carry the
 * current user. getSendMessage also records each outgoing message locally before returning its
 * JSON. The trailing constants name message content codes and chat row types.
 */
package com.drarodor.androidbaselibrary.untils;

import com.blankj.utilcode.util.EncryptUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.drarodor.androidbaselibrary.entity.CheckAgentDimissionInfo;
import com.drarodor.androidbaselibrary.entity.FriendListInfo;
import com.drarodor.androidbaselibrary.entity.IMLinkManBean;
import com.drarodor.androidbaselibrary.entity.IMLoginBean;
import com.drarodor.androidbaselibrary.entity.IMMessageBean;
import com.drarodor.androidbaselibrary.entity.IMSendMessageBean;
import com.drarodor.androidbaselibrary.entity.MessageStateUpdateBean;

import java.text.SimpleDateFormat;
import java.util.Date;

public class WebSocketHelp {

    /**
     * Shared static state captured from preferences at class initialisation; it may be empty if
     * read before login.
     */
    public static String UserName = SPUtils.getInstance().getString("username");
    public static String IMId = SPUtils.getInstance().getString("CookieId");


    public static String getLoginJsonUntis() {
        // Refreshed here so a login made after class load is picked up; the other builders only
        // read these fields.
        UserName = SPUtils.getInstance().getString("username");
        IMId = SPUtils.getInstance().getString("CookieId");
        IMLoginBean bean = new IMLoginBean();
        bean.setAct("sign")
            .setName(UserName)
            .setUid(IMId);

        String json = GsonUtils.toJson(bean);
        LogUtils.d("LoginJson====" + json);
        return json;
    }

    public static String getMyLinkman() {
        IMLinkManBean bean = new IMLinkManBean();
        bean.setAct("getcontacts").setUid(IMId);
        String json = GsonUtils.toJson(bean);
        LogUtils.d("MyLinkmanJson====" + json);
        return json;
    }
    public static String getOffLineMessage(){
        IMLinkManBean bean = new  IMLinkManBean();
        // Same bean type and fields as getMyLinkman, differing only in the act value.
        bean.setAct("getofflinemessage").setUid(IMId);
        String json = GsonUtils.toJson(bean);
        LogUtils.d("MyLinkmanJson====" + json);
        return json;
    }
    public static String getSendMessage(String messageId, int code, String message, String toUserid, String toUserName) {
        IMSendMessageBean bean = new IMSendMessageBean();
        // A blank or whitespace-only id is replaced by getMsgId, so the JSON and the saved record
        // share one id.
        if (StringUtils.isTrimEmpty(messageId)) {
            messageId = getMsgId();
        }
        bean.setAct("touser")
            .setCode(code)
            .setMsg(message)
            .setMsgid(messageId)
            .setName(UserName)
            .setUid(IMId)
            .setTouserid(toUserid)
            .setTousername(toUserName);
        String json = GsonUtils.toJson(bean);
        LogUtils.d("SendMessageJson====" + json);
        // Local record of the outgoing message, stamped with the device's current time as
        // yyyy-MM-dd HH:mm:ss, with user type fixed at 1 and state at 0.
        FriendListInfo listInfo = new FriendListInfo();

        listInfo.setCode(code)
            .setContent(message)
            .setMsgID(messageId)
            .setSendUserName(UserName)
            .setSendUserID(IMId)
            .setReceiveUserID(toUserid)
            .setReceiveUserName(toUserName)
            .setTime(TimeUtils.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")))
            .setUserType(1)
            .setState(0);
        // The record is saved before the JSON is returned, so it exists whether or not the caller
        // actually sends it.
        WebSocketUntils.saveAloneMessage(listInfo);
        return json;
    }

    public static String getMsgId() {
        // Hex MD5 of the current time in milliseconds; two calls within the same millisecond
        // produce the same id.
        return EncryptUtils.encryptMD5ToString(System.currentTimeMillis() + "");
    }

    /**
     * The act command comes from the caller, so this one builder serves several request kinds.
     */
    public static String getMessage(String act, String toId) {
        IMMessageBean bean = new IMMessageBean();
        bean.setAct(act)
            .setTouserid(toId)
            .setUid(IMId);
        return GsonUtils.toJson(bean);
    }

    public static String getMessageState(String messageID, String touserid, int code) {
        MessageStateUpdateBean bean = new MessageStateUpdateBean();
        // The code argument is sent as msgcode for the given message id and recipient.
        bean.setAct("msgsendstate")
            .setMsgid(messageID)
            .setTouserid(touserid)
            .setUid(IMId)
            .setMsgcode(code);
        return GsonUtils.toJson(bean);
    }
    public static String getAgentDimission(String userid){
        CheckAgentDimissionInfo info = new CheckAgentDimissionInfo();
        // Asks about checkuserid, with senddevice and usertype both fixed at 1.
        info.setAct("checkoccupationalstatus")
                .setCheckuserid(userid)
                .setSenddevice(1)
                .setUid(IMId)
                .setUsertype(1);

        String json = GsonUtils.toJson(info);
        LogUtils.d("AgentDimission======"+json);
        return json;
    }

    /**
     * Message content codes for text, house, image and voice, kept distinct from the row type ids
     * below.
     */
    public final static int IMText = 200;
    public final static int IMHouse = 201;
    public final static int IMImage = 204;
    public final static int IMVoice = 205;
    /**
     * Row type ids 1 to 10 pair each content kind with a Left_ or a Right_ variant; all ten values
     * are distinct.
     */
    public final static int Left_Text = 1;
    public final static int Left_Image = 2;
    public final static int Left_House = 3;
    public final static int Right_Text = 4;
    public final static int Right_Image = 5;
    public final static int Right_House = 6;
    public final static int Left_Voice = 7;
    public final static int Right_Voice = 8;
    public final static int Left_NewHouse = 9;
    public final static int Right_NewHouse = 10;
    /**
     * Key string whose value equals its own name.
     */
    public static String UpdateUnRead = "UpdateUnRead";
}
