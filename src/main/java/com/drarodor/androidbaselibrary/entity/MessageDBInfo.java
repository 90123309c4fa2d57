/*
 * Represents one stored chat message that also serves as a list row, whose view type is worked out
 * from its own fields. The setters chain by returning this, and the string getters turn null or
 * empty into "". getItemType reads SendUserID, code and content to pick one of ten row types, and
 * parses content as IMHouseBean JSON only for code 201. The isVoicePlay flag is not part of the
 * full constructor, so it starts false and changes only through setVoicePlay.
 */
package com.drarodor.androidbaselibrary.entity;

import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.untils.WebSocketHelp;
import com.chad.library.adapter.base.entity.MultiItemEntity;

public class MessageDBInfo implements MultiItemEntity {

    private boolean isVoicePlay;

    private int code;
    private Long id;
    private String MsgID;
    private String content;
    private String ReadTime;
    private int IsRead;
    private String ReceiveUserID;
    private String ReceiveUserName;
    private String SendUserID;
    private String SendUserIP;
    private String SendUserName;
    private int SendDevice;
    private String time;
    private int status;
    private int UserType;

    /**
     * Fills every stored field in one call. The parameter order (id, status, sender fields,
     * receiver fields, content, code, device, time, read flag, user type, read time, message id)
     * differs from the field declaration order, so callers must match positions by this list
     * rather than by the fields above.
     */
    public MessageDBInfo(Long id, int status, String SendUserID, String SendUserName,
            String SendUserIP, String ReceiveUserID, String ReceiveUserName,
            String content, int code, int SendDevice, String time, int IsRead,
            int UserType, String ReadTime, String MsgID) {
        this.id = id;
        this.status = status;
        this.SendUserID = SendUserID;
        this.SendUserName = SendUserName;
        this.SendUserIP = SendUserIP;
        this.ReceiveUserID = ReceiveUserID;
        this.ReceiveUserName = ReceiveUserName;
        this.content = content;
        this.code = code;
        this.SendDevice = SendDevice;
        this.time = time;
        this.IsRead = IsRead;
        this.UserType = UserType;
        this.ReadTime = ReadTime;
        this.MsgID = MsgID;
    }

    /**
     * Leaves every field at its default: null for id and the strings, and 0 for code, status,
     * IsRead, SendDevice and UserType. getItemType therefore treats such an instance as a text
     * row.
     */
    public MessageDBInfo() {
    }

    public boolean isVoicePlay() {
        return isVoicePlay;
    }

    public MessageDBInfo setVoicePlay(boolean voicePlay) {
        isVoicePlay = voicePlay;
        return this;
    }

    /**
     * id is a boxed Long and may be null, for example on an instance built with the no-argument
     * constructor.
     */
    public Long getId() {
        return id;
    }

    public MessageDBInfo setId(Long id) {
        this.id = id;
        return this;
    }

    public int getStatus() {
        return status;
    }

    public MessageDBInfo setStatus(int status) {
        this.status = status;
        return this;
    }

    public String getSendUserID() {
        return StringUtils.isEmpty(SendUserID) ? "" : SendUserID;
    }

    public MessageDBInfo setSendUserID(String sendUserID) {
        SendUserID = sendUserID;
        return this;
    }

    public String getSendUserName() {
        return StringUtils.isEmpty(SendUserName) ? "" : SendUserName;
    }

    public MessageDBInfo setSendUserName(String sendUserName) {
        SendUserName = sendUserName;
        return this;
    }

    public String getSendUserIP() {
        return StringUtils.isEmpty(SendUserIP) ? "" : SendUserIP;
    }

    public MessageDBInfo setSendUserIP(String sendUserIP) {
        SendUserIP = sendUserIP;
        return this;
    }

    public String getReceiveUserID() {
        return StringUtils.isEmpty(ReceiveUserID) ? "" : ReceiveUserID;
    }

    public MessageDBInfo setReceiveUserID(String receiveUserID) {
        ReceiveUserID = receiveUserID;
        return this;
    }

    public String getReceiveUserName() {
        return StringUtils.isEmpty(ReceiveUserName) ? "" : ReceiveUserName;
    }

    public MessageDBInfo setReceiveUserName(String receiveUserName) {
        ReceiveUserName = receiveUserName;
        return this;
    }

    public String getContent() {
        return StringUtils.isEmpty(content) ? "" : content;
    }

    public MessageDBInfo setContent(String content) {
        this.content = content;
        return this;
    }

    public int getCode() {
        return code;
    }

    public MessageDBInfo setCode(int code) {
        this.code = code;
        return this;
    }

    public int getSendDevice() {
        return SendDevice;
    }

    public MessageDBInfo setSendDevice(int sendDevice) {
        SendDevice = sendDevice;
        return this;
    }

    public String getTime() {
        return StringUtils.isEmpty(time) ? "" : time;
    }

    public MessageDBInfo setTime(String time) {
        this.time = time;
        return this;
    }

    public int getIsRead() {
        return IsRead;
    }

    public MessageDBInfo setIsRead(int isRead) {
        IsRead = isRead;
        return this;
    }

    public int getUserType() {
        return UserType;
    }

    public MessageDBInfo setUserType(int userType) {
        UserType = userType;
        return this;
    }

    public String getReadTime() {
        return StringUtils.isEmpty(ReadTime) ? "" : ReadTime;
    }

    public MessageDBInfo setReadTime(String readTime) {
        ReadTime = readTime;
        return this;
    }

    public String getMsgID() {
        return StringUtils.isEmpty(MsgID) ? "" : MsgID;
    }

    public MessageDBInfo setMsgID(String msgID) {
        MsgID = msgID;
        return this;
    }

    /**
     * The sender check decides the side. When SendUserID equals WebSocketHelp.IMId, the row takes
     * 4, 5, 6, 8 or 10; otherwise it takes 1, 2, 3, 7 or 9 for the same codes. Example: code 204
     * from another sender returns 2, while the same code with a matching sender returns 5. Any
     * code other than 201, 204 or 205 falls through to the text value.
     */
    @Override
    public int getItemType() {
        if (StringUtils.equals(SendUserID, WebSocketHelp.IMId)) {
            if (code==201){
                 // content is parsed on every call, so a code-201 row costs a JSON parse each time
                 // its type is asked. If parsing yields null or housetype is not 4, the method
                 // falls back to 6.
                 IMHouseBean mIMHouseBean = GsonUtils.toBean(content, IMHouseBean.class);
                 if (mIMHouseBean!=null){
                    if ( mIMHouseBean.getHousetype()==4){
                        //房屋求租
                        return 10;
                    }
                 }
                //房屋跟进
                return 6;
            }else if (code==204){
                //图片
                return 5;
            }else if (code==205){
                //语音
                return 8;
            }else {
                //文字
                return 4;
            }
        }else {
            if (code==201){
                // Same fallback as the branch above: housetype 4 gives 9, and anything else,
                // including a null parse result, gives 3.
                IMHouseBean mIMHouseBean = GsonUtils.toBean(content, IMHouseBean.class);
                if (mIMHouseBean!=null){
                    if ( mIMHouseBean.getHousetype()==4){
                        //房屋求租
                        return 9;
                    }
                }
                //房屋跟进
                return 3;
            }else if (code==204){
                //图片
                return 2;
            }else if (code==205){
                //语音
                return 7;
            }else {
                //文字
                return 1;
            }
        }
    }
}
