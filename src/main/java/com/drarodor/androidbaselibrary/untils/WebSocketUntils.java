/*
 * Keeps one shared WebSocket connection to a chat server and turns its JSON frames into local
 * database writes and app-wide broadcasts. OpenWebSoket subscribes the single static subscriber;
 * when the socket opens, it sets the static isOpen flag and calls Login, and a code-100 reply then
 * requests the contact list and offline messages. onMessage decodes every frame as FriendListInfo
 * and branches on its code to save friends, batch or single messages, read receipts or error
 * results, announcing changes through broadcast intents whose actions are the public string
 * constants. Outgoing requests all pass through sendMessage, most public senders do nothing unless
 * isOpen is true, and the two callbacks are optional listeners installed through the setters.
 */
package com.drarodor.androidbaselibrary.untils;

import android.content.Intent;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.activity.SendMessageActivity;
import com.drarodor.androidbaselibrary.base.BaseApplication;
import com.drarodor.androidbaselibrary.db.FriendDBUntils;
import com.drarodor.androidbaselibrary.db.MessageDBUntils;
import com.drarodor.androidbaselibrary.entity.FriendDBInfo;
import com.drarodor.androidbaselibrary.entity.FriendListInfo;
import com.drarodor.androidbaselibrary.entity.IMHouseBean;
import com.drarodor.androidbaselibrary.entity.MessageDBInfo;
import com.drarodor.androidbaselibrary.view.FriendListCallBack;
import com.drarodor.androidbaselibrary.view.WebSocketCallBack;
import com.dhh.websocket.RxWebSocket;
import com.dhh.websocket.WebSocketSubscriber;

import okhttp3.WebSocket;

public class WebSocketUntils {



    /**
     * The same url is passed to both RxWebSocket.get and RxWebSocket.send, so sends go to the
     * connection that socketSubscriber watches.
     */
    private static final String url = "ws://im.chat.example:29000";
    /**
     * Broadcast actions sent below; each is the package name plus a fixed suffix, so a receiver
     * must build the same string to match.
     */
    public static String UpdateFriend = AppUtils.getAppPackageName() + "updatefriend";
    public static String UpdateAgent = AppUtils.getAppPackageName() + "UpdateAgent";
    public static String UpdateMessage = AppUtils.getAppPackageName() + "updatemessage";
    public static String UpdateOneFriend = AppUtils.getAppPackageName() + "updateonefriend";
    public static String UpdateAllMessage = AppUtils.getAppPackageName() + "UpdateAllMessage";
    public static String MessageNotification = AppUtils.getAppPackageName() + "MessageNotification";
    /**
     * Listeners are held statically and replaced by the setters; null means no listener, and each
     * call site checks for null first.
     */
    private static WebSocketCallBack webSocketCallBack;
    private static FriendListCallBack friendListCallBack ;

    /**
     * One subscriber instance is reused for every OpenWebSoket call; its handlers keep isOpen in
     * step with the connection state.
     */
    private static WebSocketSubscriber socketSubscriber = new WebSocketSubscriber() {
        @Override
        protected void onOpen(WebSocket webSocket) {
            super.onOpen(webSocket);
            // isOpen must be true before Login runs, otherwise Login would see a closed socket and
            // call OpenWebSoket again instead of sending the login frame.
            isOpen = true;
            LogUtils.dTag("BaseAndroidIM", "连接成功");
            Login();
            if (webSocketCallBack != null) {
                webSocketCallBack.openOk();
            }
        }

        @Override
        protected void onMessage(String text) {
            // Every frame is decoded as FriendListInfo whatever its kind; a null result is
            // ignored.
            FriendListInfo info = GsonUtils.toBean(text, FriendListInfo.class);
            LogUtils.dTag("BaseAndroidIM", text);
            if (info == null) {
                return;
            }
            // Code 100 answers the login frame: the code is stored under "personIM", the listener
            // is told, and the contact list and offline messages are requested on the open socket.
            if (info.getCode() == 100) {
                SPUtils.getInstance().put("personIM", info.getCode());
                if (webSocketCallBack != null) {
                    webSocketCallBack.loginOk();
                }
                RequestLinkMan();
                getOffLineMessage();
            }
            else if (info.getCode() == 302) {//更新经纪人状态
                FriendDBUntils.getInstance().UpdateAgentState(info.getUserID(), info.isResult());
            }
            else if (info.getCode() == 101 || info.getCode() == 102) {//自动更新好友 新增好友的消息
                // Codes 101 and 102 carry a contact list that is written to the friend table
                // before both friend and agent receivers are told to refresh.
                saveFriendInfo(info);
                BaseApplication.getInstance().sendBroadcast(new Intent(UpdateFriend));
                BaseApplication.getInstance().sendBroadcast(new Intent(UpdateAgent));
            } else if (info.getCode() == 103) {
                //删除好友
                if (info.isSuccess()){
                    if (friendListCallBack != null){
                        friendListCallBack.DeleteFriendOk(info.getMsg());
                    }
                }else {
                    if (friendListCallBack != null){
                        friendListCallBack.DeleteFriendFail(info.getMsg());
                    }
                }
            } else if (info.getCode() == 202) {//离线消息
                // State 1 is set on the frame because svaeBatchMessage copies this frame-level
                // state onto every stored message.
                info.setState(1);
                svaeBatchMessage(info);
                BaseApplication.getInstance().sendBroadcast(new Intent(UpdateAllMessage));

            } else if (info.getCode() == 203) {
                //阅读回执
                if (info.getMsgCode() == 205){
                    //语音回执 通过点击事件修改
                    MessageDBUntils.getInstance().UpdateUserReadMessage(info.getMsgID());
                }else {
                    if (info.getReceiveUserID().equals(WebSocketHelp.IMId)) {
                        MessageDBUntils.getInstance().UpdateUserReadMessage(info.getSendUserID(), false);//对方阅读我的
                    } else {
                        MessageDBUntils.getInstance().UpdateUserReadMessage(info.getReceiveUserID(), true);//我阅读对方的
                    }
                }

                // The "isState" extra lets UpdateMessage receivers tell a read receipt from a new
                // message; the broadcast at the end of the single-message branch carries no extra.
                Intent intent = new Intent(UpdateMessage);
                intent.putExtra("isState", true);//阅读回执的标识
                BaseApplication.getInstance().sendBroadcast(intent);
            } else if (info.getCode() == 200 || info.getCode() == 201 || info.getCode() == 204
                    ||info.getCode() == 205) {//单个消息
                // A message whose sender is the local IM id is my own echo: it gets state 1 and no
                // unread count.
                if (WebSocketHelp.IMId.equals(info.getSendUserID())) {//区分我发出的消息和对方发来的消息
                    info.setState(1);//我发出的消息
                } else {//对方发来的消息
                    // A negative stored count is clamped to 0 and numAll stays 0 unless a case
                    // below raises it. Example: stored count 3, top activity not the chat page, so
                    // numAll = 4.
                    int num = FriendDBUntils.getInstance().unReadNum(info.getSendUserID());
                    int numAll = 0;
                    if (num < 0){
                        num = 0;
                    }
                    // The notification broadcast goes out only when the app is in the background;
                    // with the chat page on top the count rises in that case too.
                    if (ActivityUtils.getTopActivity() instanceof SendMessageActivity) {//最上层会话页面
                        if (!AppUtils.isAppForeground()) {
                            Intent intent = new Intent(MessageNotification);
                            intent.putExtra("tittle", info.getSendUserName());
                            intent.putExtra("content", info.getContent());
                            intent.putExtra("code", info.getCode());
                            BaseApplication.getInstance().sendBroadcast(intent);
                            numAll = num + 1;
                        }
                        else {
                            // A foreground chat page open on a different friend still counts the
                            // message as unread; for the current friend numAll stays 0 and the
                            // server is told it was read, except voice code 205.
                            if (!StringUtils.equals(SendMessageActivity.currentToUserId, info.getSendUserID())){
                                //不是当前对话好友
                                numAll = num + 1;
                            }
                            else {
                                //接收到语音消息
                                if (info.getCode() != 205){
                                    //修改为已阅读
                                    updateMessageState(info.getMsgID(),info.getSendUserID(),info.getCode());
                                }
                                
                            }
                        }
                    } else {//最上层不是会话页面
                        if (!AppUtils.isAppForeground()) {//不是在app页面
                            Intent intent = new Intent(MessageNotification);
                            intent.putExtra("tittle", info.getSendUserName());
                            intent.putExtra("content", info.getContent());
                            intent.putExtra("code", info.getCode());
                            BaseApplication.getInstance().sendBroadcast(intent);
                        }
                        numAll = num + 1;
                    }
                    // This count is what updateOrAddFriend writes into the friend row as newMsg.
                    info.setUnReadNum(numAll);
                }
                // Message and friend rows are written before the broadcasts so receivers that
                // reload find the new data.
                saveAloneMessage(info);
                //自动更新最近会话列表
                updateOrAddFriend(info);
                //广播消息变化和好友更新
                BaseApplication.getInstance().sendBroadcast(new Intent(UpdateMessage));
                BaseApplication.getInstance().sendBroadcast(new Intent(UpdateOneFriend));

            } else if (info.getCode() < 0) {
                // Code -6 sends a fresh login; other negative codes tear down the connection and
                // show the server text, and -2 also overwrites the 100 stored under "personIM" at
                // login. All negative codes reach onErrorTips.
                if (info.getCode() == -6) {
                    Login();
                } else {
                    disposeCon();
                    if (info.getCode() == -2) {
                        SPUtils.getInstance().put("personIM", info.getCode());//用户信息过期
                    }
                    ToastUtils.showShort(info.getMsg());
                }
                if (webSocketCallBack != null) {
                    webSocketCallBack.onErrorTips(info.getMsg());
                }
            }
        }

        @Override
        protected void onReconnect() {
            super.onReconnect();
            // Reconnect, close and error all clear isOpen, so guarded senders stop and the next
            // OpenWebSoket call subscribes again.
            isOpen = false;
            LogUtils.dTag("BaseAndroidIM", "重新连接");
            if (webSocketCallBack != null) {
                webSocketCallBack.onReconnect();
            }
        }

        @Override
        protected void onClose() {
            super.onClose();
            isOpen = false;
            ToastUtils.showShort("连接断开");
            LogUtils.dTag("BaseAndroidIM", "连接断开");
        }

        @Override
        public void onError(Throwable cause) {
            super.onError(cause);
            isOpen = false;
            LogUtils.dTag("BaseAndroidIM", "sokete发生错误" + cause.toString());
        }
    };
    private static boolean isOpen;

    /**
     * 登录
     */
    public static void Login() {
        // When closed, Login only opens the socket; the login frame is then sent from onOpen, so
        // one call is enough in either state.
        if (isOpen) {
            sendMessage(WebSocketHelp.getLoginJsonUntis());
            if (webSocketCallBack != null) {
                webSocketCallBack.logining();
            }
        } else {
            OpenWebSoket();
        }
    }

    //发送普通消息
    private static void sendMessage(String msg) {
        // When closed the message is dropped and only a reconnect is started; a caller that needs
        // the send must repeat it after the socket opens.
        if (isOpen) {
            RxWebSocket.send(url, msg);
        } else {
            OpenWebSoket();
        }
    }

    public static void OpenWebSoket() {
        // The guard prevents a second subscription of the shared subscriber while the socket is
        // open.
        if (!isOpen) {
            RxWebSocket.get(url)
                    .subscribe(socketSubscriber);
        }

    }

    /**
     * 保存好友列表
     */
    private static void saveFriendInfo(FriendListInfo info) {
        TimeUtils.getNowMills();
        FriendListInfo.ContactListBean item;
        // Contacts without linkmanInfo are skipped. A last message that decodes as IMHouseBean is
        // shown by its building name instead of the raw text.
        for (int i = 0; i < info.getContact_list().size(); i++) {
            item = info.getContact_list().get(i);
            FriendListInfo.ContactListBean.LinkmanInfoBean linkmanInfo = item.getLinkmanInfo();
            if (linkmanInfo != null) {
                String lastSendMsg = item.getLastSendMsg();
                IMHouseBean houseBean = GsonUtils.toBean(lastSendMsg, IMHouseBean.class);
                if (houseBean != null) {
                    lastSendMsg = houseBean.getBuildingname();
                }
                // newMsg is set to -1; onMessage later clamps a negative stored unread count to 0
                // before adding to it.
                FriendDBInfo friendDB = new FriendDBInfo();
                friendDB.setAgentID(linkmanInfo.getAgentID())
                        .setBrandName(linkmanInfo.getBrandName())
                        .setCreatDate(linkmanInfo.getCreatDate())
                        .setHeadImg(linkmanInfo.getHeadImg())
                        .setLastSendMsg(lastSendMsg)
                        .setLastSendMsgID(item.getLastSendMsgID())
                        .setLastSendTime(item.getLastSendTime())
                        .setMobile(linkmanInfo.getMobile())
                        .setNickName(linkmanInfo.getNickName())
                        .setOnLine(item.isIsOnLine())
                        .setNewMsg(-1)
                        .setAgentID(linkmanInfo.getAgentID())
                        .setUID(linkmanInfo.getUID())
                        .setAgentState(linkmanInfo.getAgentState())
                        .setUserType(linkmanInfo.getUserType());
                // Passes false here, whereas updateOrAddFriend passes true for rows built from
                // single messages.
                FriendDBUntils.getInstance().svaeFriend(friendDB, false);
            }
        }
    }


    /**
     * 保存离线时候的所有推送的消息
     */
    private static void svaeBatchMessage(FriendListInfo info) {
        MessageDBInfo messageDB;
        FriendListInfo.ContentsListBean item;
        // One MessageDBInfo per entry of contents_list; each gets the frame's state, not a
        // per-item value.
        for (int i = 0; i < info.getContents_list().size(); i++) {
            messageDB = new MessageDBInfo();
            item = info.getContents_list().get(i);
            messageDB.setIsRead(item.getIsRead())
                    .setCode(item.getCode())
                    .setContent(item.getContent())
                    .setMsgID(item.getMsgID())
                    .setReadTime(item.getReadTime())
                    .setReceiveUserID(item.getReceiveUserID())
                    .setReceiveUserName(item.getReceiveUserName())
                    .setSendDevice(item.getSendDevice())
                    .setSendUserID(item.getSendUserID())
                    .setSendUserIP(item.getSendUserIP())
                    .setSendUserName(item.getSendUserName())
                    .setTime(item.getTime())
                    .setUserType(item.getUserType())
                    .setStatus(info.getState());
            MessageDBUntils.getInstance().saveMessage(messageDB);
        }

    }

    /**
     * 保存单独的消息
     *
     * @param info
     */
    public static void saveAloneMessage(FriendListInfo info) {
        // Copies the single-message fields; the unread count is not part of the message row but
        // goes to the friend row in updateOrAddFriend.
        MessageDBInfo messageDB = new MessageDBInfo();
        messageDB.setIsRead(info.getIsRead())
                .setCode(info.getCode())
                .setContent(info.getContent())
                .setMsgID(info.getMsgID())
                .setReadTime(info.getReadTime())
                .setReceiveUserID(info.getReceiveUserID())
                .setReceiveUserName(info.getReceiveUserName())
                .setSendDevice(info.getSendDevice())
                .setSendUserID(info.getSendUserID())
                .setSendUserIP(info.getSendUserIP())
                .setSendUserName(info.getSendUserName())
                .setTime(info.getTime())
                .setStatus(info.getState())
                .setUserType(info.getUserType());
        MessageDBUntils.getInstance().saveMessage(messageDB);
    }


    /**
     * 更新或添经纪人与最近会话列表
     *
     * @param info
     */
    private static void updateOrAddFriend(FriendListInfo info) {
        FriendDBInfo friendDB = new FriendDBInfo();
        // Preview text: code 201 shows the building name when the content decodes as IMHouseBean
        // and is left unset otherwise, 204 and 205 get fixed labels, and any other code shows the
        // raw content.
        if (info.getCode() == 201) {
            IMHouseBean houseBean = GsonUtils.toBean(info.getContent(), IMHouseBean.class);
            if (houseBean != null) {
                friendDB.setLastSendMsg(houseBean.getBuildingname());
            }
        } else if (info.getCode() == 204) {
            friendDB.setLastSendMsg("[图片]");
        } else if (info.getCode() == 205){
            friendDB.setLastSendMsg("[语音]");
        } else {
            friendDB.setLastSendMsg(info.getContent());
        }
        friendDB.setLastSendMsgID(info.getMsgID()).setLastSendTime(info.getTime());

        // The row is keyed by the other party: for my own message the receiver's name and id are
        // used and newMsg is not set; otherwise the sender's plus the unread count.
        if (StringUtils.equals(info.getSendUserID(), WebSocketHelp.IMId)) {
            friendDB.setNickName(info.getReceiveUserName()).setUID(info.getReceiveUserID());
        } else {
            friendDB.setNickName(info.getSendUserName()).setNewMsg(info.getUnReadNum()).setUID(info.getSendUserID());
        }
        FriendDBUntils.getInstance().svaeFriend(friendDB, true);

    }

    /**
     * 销毁socket连接
     */
    public static void disposeCon() {
        // isOpen is cleared here directly so guarded senders treat the connection as closed right
        // after this call.
        if (socketSubscriber != null) {
            socketSubscriber.dispose();
        }
        isOpen = false;
    }

    /**
     * 获取我的所有好友
     */
    public static void RequestLinkMan() {
        // These requesters silently do nothing while closed, unlike Login and deleteLinkMan, which
        // start a reconnect.
        if (isOpen) {
            sendMessage(WebSocketHelp.getMyLinkman());
        }
    }

    public static void getOffLineMessage() {
        if (isOpen) {
            sendMessage(WebSocketHelp.getOffLineMessage());
        }
    }

    /**
     * Replaces any earlier listener; passing null stops callbacks.
     */
    public static void setWebSocketCallBack(WebSocketCallBack webSocketCallBack1) {
        webSocketCallBack = webSocketCallBack1;
    }

    public static void setFriendListCallBack(FriendListCallBack friendListCallBack1) {
        friendListCallBack = friendListCallBack1;
    }

    /**
     * 发送消息
     *
     * @param UserID
     * @param code
     * @param content
     */
    public static boolean SendMessage(String UserID, int code, String content, String userName, String userType) {
        // The result is isOpen at call time: true means the frame was handed to RxWebSocket, not
        // that the server accepted it.
        if (isOpen) {
            sendMessage(WebSocketHelp.getSendMessage(UserID, code, content, userName, userType));

        }
        return isOpen;
    }


    /**
     * Requests the private message history for userID; the server's replies arrive through
     * onMessage like other frames.
     */
    public static void getMessageAll(String userID) {
        if (isOpen) {
            sendMessage(WebSocketHelp.getMessage("getprivmsg", userID));
        }
    }


    /**
     * 更改单个消息状态为已读
     *
     * @param msgID
     */
    public static void updateMessageState(String msgID, String sendUser, int code) {
        // Sent from onMessage when a message from the friend open in the foreground chat page
        // arrives, and callable directly for a single message.
        if (isOpen) {
            sendMessage(WebSocketHelp.getMessageState(msgID, sendUser, code));
        }
    }

    /**
     * 解除好友关系
     *
     * @param userID
     */
    public static void deleteLinkMan(String userID) {
        // The delete request is not queued when closed; after reopening the caller must send it
        // again. The outcome comes back as code 103 through friendListCallBack.
        if (isOpen) {
            sendMessage(WebSocketHelp.getMessage("removecontacts", userID));
        } else {
            //断开重连
            OpenWebSoket();
        }
    }

    /**
     * 经纪人离职
     *
     * @param UserID
     */
    public static void AgentDismission(String UserID) {
        // Like the other guarded senders, nothing is sent and no reconnect starts while the socket
        // is closed.
        if (isOpen) {
            sendMessage(WebSocketHelp.getAgentDimission(UserID));
        }
    }

    // 阿里云相关信息
    public final static String postSecurityToken = " http://imapi.t.example/api/AliyunOss/index";//聊天页面上次图片阿里云 旧方式
    public final static String postSecurityTokenNew = "http://userapi.example//api/FileUpload/GetFileUploadDate";//其他页面的阿里云参数获取
    public final static String postJJWFileUploadDate = "http://userapi.example//api/FileUpload/GetJJWFileUploadDate";//经纪人上次认证 认证图片


}
