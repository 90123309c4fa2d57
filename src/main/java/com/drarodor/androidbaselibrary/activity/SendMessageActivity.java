/*
 * Base screen for a one-to-one chat. A subclass supplies the peer through setToUserId and
 * setToUserName inside initViewOfFront. The activity then loads stored messages into an
 * IMChatAdapter, wires the text, emoji, voice, album, camera and house-list inputs, and registers
 * itself as the socket callback. Outgoing messages go through SendV1Message, which sends or
 * pre-stores them, appends a pending row and starts a timeout timer; voice files are uploaded
 * first and announced over the socket from UpdateVoiceSucess. Connection and login callbacks drive
 * an error banner, a network dialog and the isLogin flag that gates sending, while sendState and
 * ButtonAniam keep the send button and the message-type panel in step.
 */
package com.drarodor.androidbaselibrary.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.R;
import com.drarodor.androidbaselibrary.adapter.IMChatAdapter;
import com.drarodor.androidbaselibrary.audio.AudioRecorderButton;
import com.drarodor.androidbaselibrary.audio.MediaPlayerManager;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.drarodor.androidbaselibrary.base.OSSTokenBean;
import com.drarodor.androidbaselibrary.db.FriendDBUntils;
import com.drarodor.androidbaselibrary.db.MessageDBUntils;
import com.drarodor.androidbaselibrary.entity.FriendDBInfo;
import com.drarodor.androidbaselibrary.entity.IMAudioBean;
import com.drarodor.androidbaselibrary.entity.MessageDBInfo;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.http.BaseAppRepository;
import com.drarodor.androidbaselibrary.inter.OSSUpdateCallback;
import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.untils.IMCountDownTimer;
import com.drarodor.androidbaselibrary.untils.WebSocketHelp;
import com.drarodor.androidbaselibrary.untils.WebSocketUntils;
import com.drarodor.androidbaselibrary.view.WebSocketCallBack;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.vanniktech.emoji.EmojiEditText;
import com.vanniktech.emoji.EmojiPopup;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.exception.ApiException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 聊天的Activity直接引用它就行了
 */
public abstract class SendMessageActivity extends BaseActivity implements WebSocketCallBack, OSSUpdateCallback {

    /**
     * Public so subclasses can reach the refresh layout and the list; both are assigned in
     * initRecycleView, so they stay null until initMessage has run.
     */
    public SmartRefreshLayout smrat_layout;
    public RecyclerView rcvContent;
    /**
     * Peer id used as the key for every database query, socket send and read receipt in this
     * screen; it must be set before initVariables passes its initViewOfFront check.
     */
    public String toUserId;
    public String toUserName;

    @Override
    protected int getLayoutId() {
        return R.layout.send_message;
    }

    /**
     * Holds the in-memory message list; SendV1Message appends rows to it and updateMessage
     * replaces it wholesale.
     */
    IMChatAdapter chatAdapter;
    EmojiPopup emojiPopup;
    private ImageView im_btn_emoji;
    EmojiEditText emojiEditText;
    ImageView lib_btn_send;
    LinearLayout ll_message_type;
    private RelativeLayout root_view;
    private ImageView im_btn_voice;

    /**
     * Guards the no-network dialog so onReconnect shows it only once; openOk clears the flag
     * again.
     */
    private boolean isShow;
    /**
     * Mode of lib_btn_send. In 0 it shows the more icon and a tap opens the message-type panel; in
     * 1 the panel is open and a tap closes it; in 2 the input has text and a tap sends it.
     */
    private int sendState;
    private TextView tv_error_tips;

    private String mobile;


    /**
     * Also writes the static currentToUserId, so other code can tell which conversation is open.
     */
    public void setToUserId(String toUserId) {
        currentToUserId = toUserId;//设置已打开的聊天对方ID
        this.toUserId = toUserId;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    private String imagePath;//用户合作房源后跳转进来的信息封面

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Passed to IMCountDownTimer for every sent message, together with a 1000 ms tick.
     */
    private int imTimeOut = 15000;//15秒没收到回复就是失败
    private int ReshTimeOut = 15000;//下拉刷新15秒超时
    /**
     * Reassigned on each send and each refresh, so this field only holds the most recent timer.
     */
    private IMCountDownTimer downTimer;//超时倒计时器

    private AudioRecorderButton id_recorder_button;
    /**
     * Adapter position of the voice item last clicked; onStartRecord clears its playing flag
     * before a new recording starts.
     */
    public int selectePos;//语音的当前Item点击重置用的

    private OSSClient ossClient;
    /**
     * Static, so every instance shares it; it holds the id passed by whichever setToUserId call
     * ran last.
     */
    public static String currentToUserId;

    /**
     * Read from the userType intent extra and written into the conversation row when a house
     * message (type 201) is sent.
     */
    public int userType = 0;//默认客户

    @Override
    public void initVariables(Bundle savedInstanceState) {
        userType = getIntent().getIntExtra("userType", 0);//默认客户
        // initViewOfFront must set toUserId and toUserName. When it returns false, the rest of
        // setup is skipped, including creation of the adapter.
        if (!initViewOfFront()) {
            return;
        }
        //更新会话列表未读状态为0
        FriendDBUntils.getInstance().updateUnReadNum(toUserId);
        // The unread count is cleared first and the broadcast sent afterwards, so the conversation
        // list redraws this friend with zero unread.
        sendBroadcast(new Intent(WebSocketUntils.UpdateOneFriend));//更新会话列表的会话
        initMessage(false);
    }

    /**
     * The subclass handles child-view clicks on chat rows; the adapter is passed in so it can read
     * the clicked item.
     */
    public abstract void IMItemClick(IMChatAdapter chatAdapter, View view, int position);

    /**
     * Called right after a pending type 204 row is added, with the local image path and that row's
     * message id.
     */
    public abstract void updateIMImage(String imagePath, String messgaeID);

    /**
     * Called from the house-list entry in the message-type panel.
     */
    public abstract void JumpHouseList();

    @Override
    protected void onStop() {
        super.onStop();
        // Ends any running pull-to-refresh so its spinner is not left open once the screen stops.
        if (smrat_layout != null) {
            smrat_layout.finishRefresh();
        }
    }

    /**
     * 消息初始化
     *
     * @param isReload
     */
    public void initMessage(boolean isReload) {
        // initRecycleView must run first because it creates chatAdapter, which the house and image
        // sends below and the item-click listener depend on.
        initRecycleView();
        initEmojiPop();
        initMessageType();
        setTittile(toUserName);
        setImageMore(R.drawable.im_agent);//客户详情图标
        initVoice();
        // Full history is fetched from the server only when the friend table says this peer has
        // not been synced yet.
        if (!FriendDBUntils.getInstance().isSysnMessage(toUserId)) {
            sysnMessage(toUserId);
        }
        // The shared house JSON is sent as a type 201 message only on a first load, never on a
        // reload, and only when isHouseDay allows it for this peer.
        if (!StringUtils.isTrimEmpty(BaseAndroidUntils.HouseInfoJson) && MessageDBUntils.getInstance().isHouseDay(toUserId, BaseAndroidUntils.HouseInfoJson) && !isReload) {
            SendV1Message("", 201, BaseAndroidUntils.HouseInfoJson);
        }
        // An image path given through setImagePath is sent as a type 204 message under a fresh id;
        // updateIMImage then receives that same id so the upload can update the pending row.
        if (!TextUtils.isEmpty(imagePath)) {
            String messageID = WebSocketHelp.getMsgId();
            SendV1Message(messageID, 204, imagePath);
            updateIMImage(imagePath, messageID);//生成一条预发送的消息
        }
        //注册代理事件
        WebSocketUntils.setWebSocketCallBack(this);
        // The dialog is only built here; onReconnect shows it and openOk dismisses it.
        QMUIDialog.MessageDialogBuilder builder = new QMUIDialog.MessageDialogBuilder(this);
        builder.setMessage("网络不可用,是否打开网络设置");
        builder.addAction(new QMUIDialogAction(this, "去设置", (dialog, index) -> NetworkUtils.openWirelessSettings()));
        qmuiDialog = builder.create();
        //更新未读状态改为已读
        String msgID = MessageDBUntils.getInstance().getNoReadMsgId(toUserId);
        // Reports the unread message id found in the database with state 200; nothing is sent when
        // there is no such id.
        if (!StringUtils.isTrimEmpty(msgID)) {
            WebSocketUntils.updateMessageState(msgID, toUserId, 200);
        }
        chatAdapter.setOnItemChildClickListener((adapter12, view12, position) -> IMItemClick(chatAdapter, view12, position));
        // The call button looks up the agent id for this peer and hands it to callPhone, which
        // does nothing here unless a subclass overrides it.
        getAgentphoneView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = FriendDBUntils.getInstance().getAgentMobile(toUserId);
                if (StringUtils.isEmpty(phone)) {
                    phone = mobile;
                }
                int customerid = FriendDBUntils.getInstance().getAgentId(toUserId);
                callPhone(customerid);
            }
        });
    }

    /**
     * Empty hook; subclasses override it to act on the id passed from the call button.
     */
    public void callPhone(int id) {

    }

    /**
     * //开始时间
     */
    public long UpdateTime;

    /**
     * 初始化信息View
     */
    private void initRecycleView() {
        // Load-more is turned off. Pull-to-refresh re-requests all messages for the peer and
        // starts a timer that is given the layout, using ReshTimeOut of 15000 ms and a 1000 ms
        // tick.
        smrat_layout = findViewById(R.id.smrat_layout);
        smrat_layout.setEnableLoadMore(false);
        smrat_layout.setOnRefreshListener(refreshlayout -> {
            sysnMessage(toUserId);
            downTimer = new IMCountDownTimer(ReshTimeOut, 1000, smrat_layout);
            downTimer.start();
        });
        tv_error_tips = findViewById(R.id.tv_error_tips);
        // Stored messages are read before the adapter is built, so the list opens with the local
        // history.
        List<MessageDBInfo> messageDBInfo = MessageDBUntils.getInstance().loadMessage(toUserId);
        rcvContent = findViewById(R.id.rcv_content);
        rcvContent.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        //2.适配器
        chatAdapter = new IMChatAdapter(messageDBInfo, toUserId, toUserName);
        rcvContent.setAdapter(chatAdapter);
        //3.设置默认选中最后一条
        rcvContent.scrollToPosition(chatAdapter.getData().size() - 1);
        // On finger lift, the list hides the keyboard and closes the message-type panel, then sets
        // sendState to 2 or 0 depending on whether the input holds text; returning false lets the
        // list still scroll.
        rcvContent.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                KeyboardUtils.hideSoftInput(this);
                ButtonAniam(false);
                if (emojiEditText.getText().length() > 0) {
                    sendState = 2;
                } else {
                    sendState = 0;
                }
            }
            return false;
        });
        //聊天框有Pad的时候默认选中最后一个Item
        rcvContent.addOnLayoutChangeListener((view, i, i1, i2, i3, i4, i5, i6, i7) -> {
            // i3 is the new bottom and i7 the old one. A smaller bottom, for example when the
            // keyboard opens and the list shrinks, scrolls to the last item after a 100 ms delay.
            if (i3 < i7) {
                rcvContent.postDelayed(() -> rcvContent.scrollToPosition(chatAdapter.getData().size() - 1), 100);
            }
        });
    }

    public void initVoice() {
        // The voice button toggles between recorder and keyboard. Hiding the recorder shows the
        // keyboard and restores the send icon from the text; showing it hides the keyboard and the
        // panel and forces sendState to 0.
        im_btn_voice = findViewById(R.id.im_btn_voice);
        id_recorder_button = findViewById(R.id.id_recorder_button);
        id_recorder_button.setVoiceDir(toUserName);
        im_btn_voice.setOnClickListener(v -> {
            if (id_recorder_button.getVisibility() == View.VISIBLE) {
                id_recorder_button.setVisibility(View.GONE);
                im_btn_voice.setImageResource(R.drawable.im_voice);
                KeyboardUtils.showSoftInput(this);
                if (emojiEditText.getText().length() > 0) {
                    sendState = 2;
                    lib_btn_send.setImageResource(R.drawable.im_send);
                } else {
                    sendState = 0;
                    lib_btn_send.setImageResource(R.drawable.im_more);
                }
            } else {
                id_recorder_button.setVisibility(View.VISIBLE);
                im_btn_voice.setImageResource(R.drawable.im_keyboard);
                //添加消息类型动画
                ButtonAniam(false);
                KeyboardUtils.hideSoftInput(this);
                sendState = 0;
                lib_btn_send.setImageResource(R.drawable.im_more);
            }
        });
        id_recorder_button.setFinishRecorderCallBack(new AudioRecorderButton.AudioFinishRecorderCallBack() {
            @Override
            public void onFinish(float seconds, String filePath) {
                // The recording's file name without extension doubles as the message id, so the
                // local row and the later upload share one key.
                String messageID = FileUtils.getFileNameNoExtension(filePath);
                IMAudioBean audioBean = new IMAudioBean();
                // The first send carries the local path with the local flag set; UpdateVoiceSucess
                // later sends the uploaded path with the flag cleared.
                audioBean.setLoction(true);
                audioBean.setFilePath(filePath);
                audioBean.setPhoneticLength((long) seconds);
                SendV1Message(messageID, 205, GsonUtils.toJson(audioBean));
                updateAudio(seconds, filePath, messageID);
            }

            @Override
            public void onStartRecord() {
                // Skipped on an empty list, where there is no item at selectePos to reset.
                if (chatAdapter.getItemCount() > 0) {
                    chatAdapter.getItem(selectePos).setVoicePlay(false);
                    chatAdapter.notifyItemChanged(selectePos);
                }
            }
        });
    }

    public void updateAudio(float seconds, String filePath, String messageID) {
        // Only recordings longer than one second are uploaded. For those, the length is stored
        // under the message id for the upload callback; for example, 3.4 s is kept as 3.4 and
        // later sent as 3 after the long cast.
        if (seconds > 1) {
            // The seconds field keeps the last length as a fallback for a message id that is
            // missing from the map.
            this.seconds = seconds;
            secondsByMessage.put(messageID, seconds);
            Filepath = filePath;
            BaseAppRepository.getInstance().UpdateOSS(filePath, 3, messageID).setUpdateCallback(this);
        }
        LogUtils.d("PutObject", "Filepath===" + filePath);
    }

    float seconds;

    /**
     * A ConcurrentHashMap allows puts from the recorder callback and removals from the upload
     * callback without extra locking; each entry is removed once its upload reports success.
     */
    private final Map<String, Float> secondsByMessage = new ConcurrentHashMap<>();

    String Filepath;

    @Override
    public void UpdateVoiceSucess(String OSSPath, String messageID) {
        //上传成功后
        try {
            // Builds the remote voice payload from the uploaded path, the local flag set to false,
            // and the per-message length, falling back to the last recorded length.
            IMAudioBean audioBean = new IMAudioBean();
            audioBean.setFilePath(OSSPath);
            audioBean.setLoction(false);
            Float msgSeconds = secondsByMessage.remove(messageID);
            audioBean.setPhoneticLength((long) (msgSeconds != null ? msgSeconds : seconds));
            // Sending is posted to the UI thread and skipped while isLogin is false, for example
            // between logining and loginOk.
            runOnUiThread(() -> {
                if (isLogin) {
                    WebSocketUntils.SendMessage(messageID, 205, GsonUtils.toJson(audioBean), toUserId, toUserName);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
            // Any failure while building or posting the payload is printed and shown as a short
            // toast.
            ToastUtils.showShort("链接异常：" + ex.getMessage());
        }
    }

    /**
     * 消息类型初始化
     */
    public void initMessageType() {
        // The album picker allows up to 3 images, turns compression on with minimumCompressSize
        // 3072, and hides the camera tile; results come back to onActivityResult under
        // CHOOSE_REQUEST.
        findViewById(R.id.ll_photo_album).setOnClickListener(view -> {
            // 进入相册 以下是例子：不需要的api可以不写
            PictureSelector.create(this)
                    .openGallery(PictureMimeType.ofImage())
                    .theme(R.style.picture_cumstyle)// 主题样式(不设置为默认样式)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .maxSelectNum(3)
                    .compress(true)// 是否压缩 true or false
                    .minimumCompressSize(3072)
                    .isCamera(false)// 是否显示拍照按钮 true or false
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        });
        // Camera capture uses the same request code, so both paths share one result handler.
        findViewById(R.id.ll_camera_album).setOnClickListener(view -> {
            PictureSelector.create(this)
                    .openCamera(PictureMimeType.ofImage())
                    .compress(true)// 是否压缩 true or false
                    .minimumCompressSize(3072)
                    .forResult(PictureConfig.CHOOSE_REQUEST);//结果回调onActivityResult code
        });

        findViewById(R.id.ll_house_list).setOnClickListener(view -> {
            JumpHouseList();
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only successful picker results are handled here; everything else just reaches the
        // superclass.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // 图片选择结果回调
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            //获取完整图片地址
            UpdateTime = 0;
            for (int i = 0; i < selectList.size(); i++) {
                String imagepath = "";
                // Uses the compressed file when the picker produced one, otherwise the original
                // path.
                if (selectList.get(i).isCompressed()) {
                    imagepath = selectList.get(i).getCompressPath();
                } else {
                    imagepath = selectList.get(i).getPath();
                }
                // Each image gets its own message id, so three picked images become three pending
                // type 204 rows and three updateIMImage calls.
                String messageID = WebSocketHelp.getMsgId();
                SendV1Message(messageID, 204, imagepath);
                updateIMImage(imagepath, messageID);                    //生成一条预发送的消息
            }
        }
    }

    /**
     * Returns whether the message was accepted. An empty or blank token is replaced by a new id;
     * the text send, for example, passes "" and gets a fresh one.
     */
    public boolean SendV1Message(String token, int type, String json) {
        //发送成功之后获取发送信息，存入数据库
        //type:200普通，201房源的type,204图片Id,205语音
        if (StringUtils.isTrimEmpty(token)) {
            token = WebSocketHelp.getMsgId();
        }
        boolean isOk = false;
        // Image and voice messages are only stored locally here and count as accepted. All other
        // types go over the socket and succeed only if SendMessage returns true.
        if (type == 204 || type == 205) {
            isOk = true; //消息图片先入数据库列表中
            //预先入库再更新
            WebSocketHelp.getSendMessage(token, type, json, toUserId, toUserName);
        } else {
            isOk = WebSocketUntils.SendMessage(token, type, json, toUserId, toUserName);
        }
        if (isOk) {
            // Clearing the input also fires the text watcher, which sets sendState to 0 and
            // restores the more icon.
            emojiEditText.setText("");
            MessageDBInfo info = new MessageDBInfo();
            // The new row is marked as sent by this user (userType 1) with status 0. The timer
            // started below is keyed by the same token, so it can act on this row after imTimeOut.
            info.setMsgID(token).setCode(type).setContent(json).setReceiveUserID(toUserId).setReceiveUserName(toUserName)
                    .setSendUserID(WebSocketHelp.IMId).setSendUserName(WebSocketHelp.UserName).
                            setTime(TimeUtils.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss"))).setUserType(1).setStatus(0);
            chatAdapter.addData(info);
            rcvContent.scrollToPosition(chatAdapter.getData().size() - 1);
            downTimer = new IMCountDownTimer(imTimeOut, 1000, token, chatAdapter);
            downTimer.start();
            // House messages also refresh the conversation row with the current time, passing true
            // to svaeFriend.
            if (type == 201) {
                //更新会话列表的消息为房源
                FriendDBInfo friendDBInfo = new FriendDBInfo();
                friendDBInfo.setUserType(userType).setUID(toUserId).setNickName(toUserName)
                        .setLastSendTime(TimeUtils.date2String(new Date(), new SimpleDateFormat("yyyy-MM-dd HH:mm:ss")));
                FriendDBUntils.getInstance().svaeFriend(friendDBInfo, true);
            }
        } else {
            // A rejected socket send leaves the input text in place and shows the reconnecting
            // banner.
            onErrorTips("小吉正在努力连接中...");
        }
        return isOk;
    }

    public void initEmojiPop() {
        // Binds the input views and builds the emoji popup on the root view; this must run before
        // anything touches emojiEditText, lib_btn_send or ll_message_type.
        root_view = findViewById(R.id.root_view);
        emojiEditText = findViewById(R.id.emojiet);
        im_btn_emoji = findViewById(R.id.im_btn_emoji);
        lib_btn_send = findViewById(R.id.lib_btn_send);
        ll_message_type = findViewById(R.id.ll_message_type);
        emojiPopup = EmojiPopup.Builder.fromRootView(root_view).build(emojiEditText);
        emojiEditText.setOnTouchListener(new View.OnTouchListener() {
            // Counts every touch event, moves included, and acts on every second one; for a plain
            // tap that is the lift after the press.
            int count = 0;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                count++;
                // Closes the emoji popup and the message panel, then resyncs sendState and the
                // send icon with the text.
                if (count == 2) {
                    if (emojiPopup.isShowing()) {
                        emojiPopup.dismiss();
                    }
                    ButtonAniam(false);
                    if (emojiEditText.getText().length() > 0) {
                        sendState = 2;
                        lib_btn_send.setImageResource(R.drawable.im_send);
                    } else {
                        sendState = 0;
                        lib_btn_send.setImageResource(R.drawable.im_more);
                    }
                    count = 0;
                }
                return false;
            }
        });

        emojiEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps sendState and the send icon tied to the text: any text means 2 and the
                // send icon, empty text means 0 and the more icon.
                if (editable.length() > 0) {
                    sendState = 2;
                    lib_btn_send.setImageResource(R.drawable.im_send);
                } else {
                    sendState = 0;
                    lib_btn_send.setImageResource(R.drawable.im_more);
                }
            }
        });
        lib_btn_send.setOnClickListener(view -> {
            //添加消息类型动画
            if (sendState == 0) {
                // From state 0 a tap opens the panel. If the keyboard is up, it is hidden first
                // and the panel opens 300 ms later.
                sendState = 1;
                //隐藏键盘
                if (KeyboardUtils.isSoftInputVisible(SendMessageActivity.this)) {
                    KeyboardUtils.hideSoftInput(SendMessageActivity.this);
                    new Handler().postDelayed(() -> ButtonAniam(true), 300);
                } else {
                    ButtonAniam(true);
                }
            } else if (sendState == 1) {
                // From state 1 a tap closes the panel.
                sendState = 0;
                ButtonAniam(false);
            } else if (!TextUtils.isEmpty(emojiEditText.getText())) {
                // Text is sent only while logged in, and sendState drops to 0 only when
                // SendV1Message accepts it.
                if (isLogin) {
                    if (SendV1Message("", 200, emojiEditText.getText().toString())) {
                        sendState = 0;
                    }
                }
            } else {
                // Reached only in state 2 when the input is empty.
                ToastUtils.showShort("消息不能为空");
            }
        });
    }

    /**
     * 开始同步消息
     */
    public void sysnMessage(String UserId) {
        // Forwards to WebSocketUntils.getMessageAll; it is used on the first open of an unsynced
        // peer and on pull-to-refresh.
        WebSocketUntils.getMessageAll(UserId);
    }

    public void EmojiAction(View view) {
        // Returns early until initEmojiPop has built the popup. Otherwise it toggles the popup,
        // closes the recorder and the panel, and sets sendState to 0 even when the input holds
        // text.
        if (emojiPopup == null) {
            return;
        }
        if (emojiPopup.isShowing()) {
            emojiPopup.dismiss();
        } else {
            emojiPopup.toggle();
        }
        id_recorder_button.setVisibility(View.GONE);
        ButtonAniam(false);
        sendState = 0;
    }

    /**
     * 添加消息类型的Button动画
     *
     * @param isShow
     */
    public void ButtonAniam(boolean isShow) {
        // Showing rotates the send button 45 degrees, hides the recorder and restores the voice
        // icon; hiding rotates the button back to 0. sendState is left to the callers.
        if (isShow) {
            ll_message_type.setVisibility(View.VISIBLE);
            lib_btn_send.animate().rotation(45);
            id_recorder_button.setVisibility(View.GONE);
            im_btn_voice.setImageResource(R.drawable.im_voice);
        } else {
            ll_message_type.setVisibility(View.GONE);
            lib_btn_send.animate().rotation(0);
        }
    }

    /**
     * 更新消息列表
     */
    public void updateMessage(boolean isQueryLatest) {
        // Does nothing until initRecycleView has created the adapter.
        if (chatAdapter == null) {
            return;
        }
        List<MessageDBInfo> messageDBInfo = MessageDBUntils.getInstance().loadMessage(toUserId);
        // The list is replaced only when the database returns a list.
        if (messageDBInfo != null) {
            chatAdapter.setNewData(messageDBInfo);
        }
        // When isQueryLatest is true the scroll position is kept; otherwise the view jumps to the
        // last message.
        if (!isQueryLatest) {
            rcvContent.scrollToPosition(chatAdapter.getData().size() - 1);
        }
    }

    /**
     * 无网处理
     */
    @Override
    public void onReconnect() {
        // The banner is always shown. The dialog appears only when the device reports no network
        // and the dialog is not already up, and never while the activity is finishing.
        onErrorTips("小吉正在努力连接中...");
        if (!NetworkUtils.isConnected() && !isShow) {
            isShow = true;
            if (!isFinishing()) {
                qmuiDialog.show();
            }
        }
    }

    /**
     * Starts true; logining sets it to false and loginOk sets it back, which gates both text sends
     * and uploaded voice sends.
     */
    private boolean isLogin = true;

    @Override
    public void onErrorTips(String msg) {
        // Posted with runOnUiThread so the banner can be updated from whatever thread calls this
        // callback.
        runOnUiThread(() -> {
            tv_error_tips.setVisibility(View.VISIBLE);
            tv_error_tips.setText(msg);
        });
    }

    @Override
    public void openOk() {
        runOnUiThread(() -> {
            // Hides the banner and the dialog and clears isShow, so a later onReconnect can show
            // the dialog again.
            tv_error_tips.setText("连接服务器成功");
            tv_error_tips.setVisibility(View.GONE);
            qmuiDialog.dismiss();
            isShow = false;
        });
    }

    @Override
    public void loginOk() {
        runOnUiThread(() -> {
            // Sets isLogin on the UI thread, whereas logining clears it at once on the calling
            // thread.
            isLogin = true;
            tv_error_tips.setText("登录成功");
            tv_error_tips.setVisibility(View.GONE);
            // After a relogin, the house message is resent only if a chat screen is on top and
            // isHouseDay still allows it for this peer.
            if (!StringUtils.isTrimEmpty(BaseAndroidUntils.HouseInfoJson) && ActivityUtils.getTopActivity() instanceof SendMessageActivity) {
                if (MessageDBUntils.getInstance().isHouseDay(toUserId, BaseAndroidUntils.HouseInfoJson)) {
                    SendV1Message("", 201, BaseAndroidUntils.HouseInfoJson);
                }
            }
        });
    }

    @Override
    public void logining() {
        isLogin = false;
        runOnUiThread(() -> {
            tv_error_tips.setText("小吉正在为您重新登录...");
            tv_error_tips.setVisibility(View.VISIBLE);
        });
    }

    /**
     * Hides the banner without changing its text.
     */
    public void TipsGone() {
        tv_error_tips.setVisibility(View.GONE);
    }

    boolean isResult;

    public void initOSS() {
        // getTimeSpanByNow with unit 1000 gives (stored time minus now) in seconds. A token saved
        // 1800 s ago gives -1800 and is refreshed; one saved 600 s ago gives -600 and is reused. A
        // missing OSSTime reads as SPUtils' default of -1 and also triggers a refresh.
        long data = SPUtils.getInstance().getLong("OSSTime");
        long noew = TimeUtils.getTimeSpanByNow(data, 1000);
        if (noew < -1500) {
            EasyHttp.post(" https://imapi.chat-service.example/api/AliyunOss/index")
                    .execute(new AppCallBack<String>() {
                        @Override
                        public void onError(ApiException e) {
                            // On a request error no client is built.
                            super.onError(e);
                        }

                        @Override
                        public void onSuccess(String s) {
                            // The new STS credentials and the fetch time are stored before the
                            // client is built, because initOSSClient reads them back from SPUtils.
                            // If parsing yields null, the client is still built from the
                            // previously saved values.
                            OSSTokenBean ossTokenBean = GsonUtils.toBean(s, OSSTokenBean.class);
                            if (ossTokenBean != null) {
                                SPUtils.getInstance().put("AccessKeyId", ossTokenBean.getAccessKeyId());
                                SPUtils.getInstance().put("AccessKeySecret", ossTokenBean.getAccessKeySecret());
                                SPUtils.getInstance().put("SecurityToken", ossTokenBean.getSecurityToken());
                                SPUtils.getInstance().put("OSSTime", TimeUtils.getNowMills());
                            }
                            initOSSClient();
                        }
                    });
        } else {
            initOSSClient();
        }
    }

    public void initOSSClient() {
        // Builds the client from the STS values last saved by initOSS, with 15 s connect and
        // socket timeouts, at most 5 concurrent requests, 2 retries and HTTP DNS enabled.
        String AccessKeyId = SPUtils.getInstance().getString("AccessKeyId");
        String AccessKeySecret = SPUtils.getInstance().getString("AccessKeySecret");
        String SecurityToken = SPUtils.getInstance().getString("SecurityToken");

        OSSCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(AccessKeyId, AccessKeySecret, SecurityToken);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15000);
        conf.setSocketTimeout(15000);
        conf.setMaxConcurrentRequest(5);
        conf.setMaxErrorRetry(2);
        conf.setHttpDnsEnable(true);
        conf.setUserAgentMark("customUserAgent");
        ossClient = new OSSClient(this, "https://img.chat-service.example", credentialProvider, conf);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared media player when the chat closes.
        MediaPlayerManager.release();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //恢复播放
        MediaPlayerManager.resume();
        //更新未读状态改为已读
        String msgID = MessageDBUntils.getInstance().getNoReadMsgId(toUserId);
        // Repeats the read receipt from initMessage, so unread messages stored while the screen
        // was paused are reported as read on return.
        if (!StringUtils.isTrimEmpty(msgID)) {
            WebSocketUntils.updateMessageState(msgID, toUserId, 200);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing pauses playback and finishes any recording in progress; the null check covers a
        // pause when initVoice never ran.
        MediaPlayerManager.pause();
        if (id_recorder_button != null) {
            id_recorder_button.finshRecorder();
        }
    }

    /**
     * Built in initMessage, shown by onReconnect and dismissed by openOk.
     */
    QMUIDialog qmuiDialog;

    /**
     * 需要任何需要初始化的在这里进行
     */
    public abstract boolean initViewOfFront();
}
