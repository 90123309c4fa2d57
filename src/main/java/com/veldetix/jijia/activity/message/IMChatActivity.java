/*
 * Runs a one-to-one chat screen on top of SendMessageActivity. It reads the peer's id, name,
 * avatar path and mobile from the launching intent, resolves an agent id, and fetches that agent's
 * profile so phone calls can be tagged with it. A broadcast receiver reacts to socket message
 * updates, headset plugging and login completion. A proximity sensor listener and the headset
 * state together choose the voice output route through setVoiceMode. Taps on chat rows are routed
 * by view id in IMItemClick, which also stores the adapter and row that TipDialog, againSend,
 * ImageAnim and playVoice read later, so a tap must come before those. Image uploads report back
 * through the OSSUpdateCallback methods, which schedule the socket send.
 */
package com.veldetix.jijia.activity.message;

import android.app.ActivityOptions;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.drarodor.androidbaselibrary.activity.SendMessageActivity;
import com.drarodor.androidbaselibrary.adapter.IMChatAdapter;
import com.drarodor.androidbaselibrary.audio.MediaPlayerManager;
import com.drarodor.androidbaselibrary.audio.PlayerManager;
import com.drarodor.androidbaselibrary.db.FriendDBUntils;
import com.drarodor.androidbaselibrary.db.MessageDBUntils;
import com.drarodor.androidbaselibrary.entity.IMAudioBean;
import com.drarodor.androidbaselibrary.entity.IMHouseBean;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.inter.OSSUpdateCallback;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.untils.WebSocketUntils;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.AgentDetailsActivity;
import com.veldetix.jijia.activity.detail.OfficeDetailActivity;
import com.veldetix.jijia.activity.detail.RentHouseDeatilActivity;
import com.veldetix.jijia.activity.detail.SecondHouseDetailActivity;
import com.veldetix.jijia.activity.list.MSGConcernActivity;
import com.veldetix.jijia.activity.list.MSGNHConcernActivity;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.broadcast.AutoMessageReceiver;
import com.veldetix.jijia.entity.AgentInfoBean;
import com.veldetix.jijia.entity.IMPreviewBean;
import com.veldetix.jijia.entity.MDPhoneDateInfo;
import com.veldetix.jijia.entity.NHAgentBean;
import com.veldetix.jijia.newhouse.activity.NewHouseDetailsActivity;
import com.veldetix.jijia.presenter.UpLoadCropPresenter;
import com.veldetix.jijia.querydeal.activity.DealDetailActivity;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.LoginManager;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class IMChatActivity extends SendMessageActivity implements OSSUpdateCallback {

    /**
     * Rebuilt on every image tap by setIMageList. Each entry's compress path holds the owning
     * message id rather than a file path, so the tapped message can be matched back to its place
     * among the images.
     */
    List<LocalMedia> sourceImageList = new ArrayList<>();
    /**
     * Replaced as a whole by the parsed SelectAgentInfo response. callPhone reads it only on the
     * branch where neither the friend DB agent type nor userType is 3.
     */
    AgentInfoBean agentInfoBean = new AgentInfoBean();//经纪人信息
    /**
     * Replaced by the parsed SelectGetAgents response on the agent-type-3 branch. callPhone uses
     * only the first entry of its data list.
     */
    private NHAgentBean nhAgentBean = new NHAgentBean();//经纪人信息
    /**
     * Comes from the "AgentId" extra, or from the friend DB by toUserId when the extra is missing
     * or not positive. It can still end up zero or negative.
     */
    private int agentId;
    /**
     * Written by the proximity listener: 0 means near, 1 means far. It starts at 1, so playback
     * goes to the speaker until a near reading arrives.
     */
    private int stateSpeak=1;

    @Override
    public void initVariables(Bundle bundle) {
        super.initVariables(bundle);
    }

    /**
     * A plugged headset wins over proximity. If stateHead is 1, the headset route is used whatever
     * stateSpeak holds. Example: stateHead 0 with stateSpeak 0 (phone at the ear) selects the
     * earpiece.
     */
    public void setVoiceMode() {
        if (stateHead == 1) {
            PlayerManager.getManager().changeToHeadsetMode();//耳机的模式
        } else if (stateSpeak == 0) {
            PlayerManager.getManager().changeToEarpieceMode();//听筒模式
        } else {
            PlayerManager.getManager().changeToSpeakerMode();//外放模式
        }
    }

    @Override
    public boolean initViewOfFront() {
        // The peer fields must be set before httpAgentPhone runs, because that method and the
        // agent-type lookups read toUserId.
        setToUserId(getIntent().getStringExtra("toUserId"));
        setToUserName(getIntent().getStringExtra("toUserName"));
        setImagePath(getIntent().getStringExtra("imagePath"));
        setMobile(getIntent().getStringExtra("agentMobile"));
        agentId = getIntent().getIntExtra("AgentId", 0);
        if (agentId <= 0) {
            // Falls back to the locally stored friend record for this peer.
            agentId = FriendDBUntils.getInstance().getAgentId(toUserId);
        }
        // The fetch is asynchronous. Until it returns, callPhone finds no mobile number and dials
        // the service line instead.
        httpAgentPhone(agentId);
        // The receiver and the sensor listener are registered before the login check, so
        // onDestroy's unconditional unregister calls have something to remove even when this
        // method returns false.
        IntentFilter filter = new IntentFilter();
        filter.addAction(WebSocketUntils.UpdateMessage);//接收socket消息的更新
        filter.addAction(WebSocketUntils.UpdateAllMessage);//接收socket消息的更新(多条)
        filter.addAction("com.veldetix.jijia.loginok");//登录完成
        // Headset plug is a sticky broadcast, so the current plug state is delivered right after
        // registration and stateHead starts out correct.
        filter.addAction(Intent.ACTION_HEADSET_PLUG);
        registerReceiver(receiver, filter);

        //语音播放管理
        PlayerManager.getManager().init(this);
        //距离感应器
        sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            // Readings arrive at normal rate. Each one updates stateSpeak and re-applies the
            // route.
            sensorManager.registerListener(sensorEventListener, sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY), SensorManager.SENSOR_DELAY_NORMAL);
        }
        // When not logged in, the login flow starts and the restriction check below is skipped.
        // The later loginok broadcast reloads messages through initMessage(true).
        if (!CommonUtil.isLogin()) {
            LoginManager loginManager = new LoginManager(this);
            loginManager.requestFlashLogin();
            return false;
        }
        // A stored personIM value of -2 shows a non-cancelable notice that sending is restricted.
        // Both buttons finish the screen, and the second one dials the service number first. The
        // dialog does not block, so true is still returned.
        if (SPUtils.getInstance().getInt("personIM") == -2) {
            new AlertDialog.Builder(this).setTitle("提示").setCancelable(false)
                    .setMessage("系统检测您曾经发送违规内容，暂时被平台限制发送消息，解除限制请联系客服!")
                    .setPositiveButton("确定", (dialog, which) -> {
                        finish();
                    }).setNegativeButton("联系客服", (dialog, which) -> {
                PhoneUtils.call(CommonUtil.ServiceTel());
                finish();
            }).show();
        }
        return true;
    }

    /**
     * 获取id
     */
    public Integer getAgentId(int AgentID) {
        if (AgentID > 0) {
            return AgentID;
        }
        return agentId;
    }

    /**
     * 获取经纪人信息
     */
    public void httpAgentPhone(int AgentID) {
        // A non-positive argument replaces the resolved id with toUserId, even when the field is
        // positive. Example: argument 0 and field 57 query by toUserId, not "57".
        String id = getAgentId(AgentID) + "";
        if (AgentID <= 0) {
            id = toUserId;
        }
        // The same agent-type rule is used in callPhone, JumpHouseList and JumpAgentDetails, so
        // the bean filled here is the one those methods read.
        if (FriendDBUntils.getInstance().getAgentType(toUserId) != 3 && userType != 3) {
            AppRepository.getInstance().SelectAgentInfo(id).execute(new AppCallBack<String>() {
                @Override
                public void onSuccess(String resultData) {
                    // Only a success callback is handled. If the request fails, the bean keeps its
                    // earlier value.
                    agentInfoBean = GsonUtils.toBean(resultData, AgentInfoBean.class);
                }
            });
        } else {
            AppRepository.getInstance().SelectGetAgents(id).execute(new AppCallBack<String>() {
                @Override
                public void onSuccess(String resultData) {
                    nhAgentBean = GsonUtils.toBean(resultData, NHAgentBean.class);
                }
            });
        }
    }

    @Override
    public void callPhone(int position) {
        // The base behaviour runs first. Afterwards the call is tagged with phone position 33 or
        // 70, depending on the agent-type branch, plus the agent's mobile and id when the profile
        // has arrived.
        super.callPhone(position);
        MDPhoneDateInfo postParametersModel = new MDPhoneDateInfo();
        String phont = "";
        if (FriendDBUntils.getInstance().getAgentType(toUserId) != 3 && userType != 3) {
            postParametersModel.setPhonePosition(33);
            if (agentInfoBean != null && agentInfoBean.getData() != null) {
                phont = agentInfoBean.getData().getMobile();
                postParametersModel.setAgentMobile(phont);
                postParametersModel.setAgentID(agentInfoBean.getData().getAgentID());
            }
        } else {
            postParametersModel.setPhonePosition(70);
            // The new-house profile is a list, and only its first agent is used.
            if (nhAgentBean != null && nhAgentBean.getData() != null && nhAgentBean.getData().size() >= 1) {
                phont = nhAgentBean.getData().get(0).getMobile();
                postParametersModel.setAgentMobile(phont);
                postParametersModel.setAgentID(nhAgentBean.getData().get(0).getEId());
            }
        }
        String phoneData = GsonUtils.toJson(postParametersModel);
        // phont stays empty when no profile data is present, so the service number is dialed and
        // no tracking data is sent.
        if (phont.isEmpty()) {
            CommonUtil.callPhone(this, CommonUtil.ServiceTel(), null);
        } else {
            CommonUtil.callPhone(this, phont, phoneData);
        }
    }

    @Override
    public void UpdateVoiceSucess(String amrPaht, String msgID) {
        super.UpdateVoiceSucess(amrPaht, msgID);
    }

    @Override
    public void JumpHouseList() {
        // Both concern lists are opened with request code 2001, so the selection always comes back
        // through the 2001 case below.
        if (FriendDBUntils.getInstance().getAgentType(toUserId) != 3 && userType != 3) {
            startActivityForResult(new Intent(this, MSGConcernActivity.class), 2001);
        } else {
            startActivityForResult(new Intent(this, MSGNHConcernActivity.class), 2001);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled. Codes 1001 and 1002 do nothing here.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1001:
                    break;
                case 1002:
                    break;
                case 2001:
                    //发送选中的房源消息
                    SendV1Message("", 201, GsonUtils.toJson((IMHouseBean) data.getSerializableExtra("IMHouseBean")));
                    break;
            }
        }
    }

    @Override
    public void updateIMImage(String uriPath, String msgID) {// 上传单个图片
        //新建对象上传阿里云OSS
        UpLoadCropPresenter imPreviewPresenter = new UpLoadCropPresenter(uriPath, this);
        imPreviewPresenter.setMsgId(msgID);
        imPreviewPresenter.UpdateIMImage().setUpdateCallback(this);
    }

    /**
     * The adapter of the last tapped row. ImageAnim, againSend and playVoice read it, so they
     * depend on IMItemClick having run.
     */
    IMChatAdapter chatAdapter;
    /**
     * Index of the last tapped row. playVoice(View, boolean) uses this stored index, not the view
     * it is given, to find the message.
     */
    int position;

    @Override
    public void IMItemClick(IMChatAdapter adapter, View view, int position) {
        chatAdapter = adapter;
        this.position = position;
        // The error icon asks whether to resend the stored row.
        if (view.getId() == R.id.iv_error) {
            TipDialog();
        } else if (view.getId() == R.id.ll_house_item) {//房源列表
            // The row content is parsed as a house bean. If parsing yields null, the tap does
            // nothing.
            IMHouseBean theHouseBean = GsonUtils.toBean(adapter.getItem(position).getContent(), IMHouseBean.class);
            if (theHouseBean == null) return;
            Intent intent = new Intent();
            // For item type 3, the sender's agent id and an isFromIM flag are passed on to the
            // detail screen.
            if (adapter.getItem(position).getItemType() == 3) {
                intent.putExtra("AgentId", FriendDBUntils.getInstance().getAgentId(adapter.getItem(position).getSendUserID()));
                intent.putExtra("isFromIM", true);
            }
            // A numeric houseid other than "0" becomes an Integer extra. A non-numeric one, or one
            // too large for int, goes to syscode with houseId -1. An empty houseid or "0" falls
            // back to the bean's syscode. Example: "ABC12" throws NumberFormatException and gives
            // syscode "ABC12" with houseId -1.
            if (!StringUtils.isTrimEmpty(theHouseBean.getHouseid()) && !StringUtils.equals(theHouseBean.getHouseid(), "0")) {//不为空
                try {
                    intent.putExtra("houseId", Integer.valueOf(theHouseBean.getHouseid()));
                } catch (NumberFormatException e) {
                    intent.putExtra("syscode", theHouseBean.getHouseid());
                    intent.putExtra("houseId", -1);
                }
            } else {
                intent.putExtra("syscode", theHouseBean.getSyscode());
                intent.putExtra("houseId", -1);
            }
            if (theHouseBean.getHousetype() == 2) {//二手房
                // The extras put here override the ones set above. housetype is 2 on this path, so
                // getInfoType returns 2.
                if (theHouseBean.getHousepurpose() == 3 || theHouseBean.getHousepurpose() == 7 || theHouseBean.getHousepurpose() == 4) {//写字楼-商铺出售-工业房
                    if (AutoMessageReceiver.isNumeric(theHouseBean.getHouseid())) {//非syscode/判断数字
                        intent.putExtra("houseId", Integer.valueOf(theHouseBean.getHouseid()));
                    } else {
                        intent.putExtra("syscode", theHouseBean.getHouseid());
                    }
                    intent.putExtra("InfoType", getInfoType(theHouseBean.getHousetype()));
                    intent.setClass(IMChatActivity.this, OfficeDetailActivity.class);
                } else {//普通住宅
                    if (theHouseBean.isDeal()) {//成交
                        // Deal records get their houseid as a String "id" extra.
                        intent.putExtra("id", theHouseBean.getHouseid());
                        intent.setClass(IMChatActivity.this, DealDetailActivity.class);
                    } else {//非成交
                        intent.setClass(IMChatActivity.this, SecondHouseDetailActivity.class);
                    }
                }
                JumpActivity(intent);
            } else if (theHouseBean.getHousetype() == 3) {//租房
                // Same office routing as the resale case. housetype is 3 here, so InfoType is
                // again 2.
                if (theHouseBean.getHousepurpose() == 3 || theHouseBean.getHousepurpose() == 7 || theHouseBean.getHousepurpose() == 4) {//写字楼-商铺出售-工业房
                    if (AutoMessageReceiver.isNumeric(theHouseBean.getHouseid())) {//非syscode/判断数字
                        intent.putExtra("houseId", Integer.valueOf(theHouseBean.getHouseid()));
                    } else {
                        intent.putExtra("syscode", theHouseBean.getHouseid());
                    }
                    intent.putExtra("InfoType", getInfoType(theHouseBean.getHousetype()));
                    intent.setClass(IMChatActivity.this, OfficeDetailActivity.class);
                } else {//租房
                    intent.setClass(IMChatActivity.this, RentHouseDeatilActivity.class);
                }
                JumpActivity(intent);
            } else if (theHouseBean.getHousetype() == 4) {//新房
                intent.setClass(IMChatActivity.this, NewHouseDetailsActivity.class);
                // New houses take a Long houseId, replacing any Integer put above. A failed parse
                // gives -1L. Any housetype other than 2, 3 or 4 opens nothing.
                try {
                    intent.putExtra("houseId", Long.valueOf(theHouseBean.getHouseid()));
                } catch (NumberFormatException e) {
                    intent.putExtra("houseId", -1L);
                }
                JumpActivity(intent);
            }
        } else if (view.getId() == R.id.left_img) {
            setIMageList(adapter, position, R.id.left_img);
        } else if (view.getId() == R.id.right_img) {
            setIMageList(adapter, position, R.id.right_img);
        } else if (view.getId() == R.id.right_bub_layout) {//本地位置上
            ImageAnim(position);
        } else if (view.getId() == R.id.left_bub_layout) {//远程位置上
            ImageAnim(position);
            adapter.getItem(position).setIsRead(1);
            adapter.notifyItemChanged(position);
            MessageDBUntils.getInstance().UpdateUserReadMessage(adapter.getItem(position).getMsgID());
            WebSocketUntils.updateMessageState(adapter.getItem(position).getMsgID(), toUserId, adapter.getItem(position).getCode());
        } else if (view.getId() == R.id.im_headimg) {//头像
            JumpAgentDetails(FriendDBUntils.getInstance().getAgentId(toUserId));
        }
    }

    /**
     * On confirm, againSend works on the chatAdapter and position stored by the tap that opened
     * this dialog.
     */
    public void TipDialog() {//对话框
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage("确定要重新发送吗？");
        builder.setPositiveButton("确定", (dialog, which) -> {
            againSend();
        });
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }

    /**
     * Collects every code-204 row in adapter order, removing double-quote characters from its
     * content to get the image path. It then finds the tapped row's index among those images.
     * Example: rows 0 text, 1 image, 2 text, 3 image; tapping row 3 builds two entries and opens
     * the preview at index 1.
     */
    public void setIMageList(IMChatAdapter adapter, int position, int tIg) {//预览信息中的图片
        List<IMPreviewBean> listImage = new ArrayList<>();
        sourceImageList.clear();
        for (int i = 0; i < adapter.getData().size(); i++) {
            if (adapter.getItem(i).getCode() == 204) {
                LocalMedia localMedia = new LocalMedia();
                String path = adapter.getItem(i).getContent().replace("\"", "");
                localMedia.setPath(path);
                localMedia.setCompressPath(adapter.getItem(i).getMsgID());//用msgID标记图片所属消息
                sourceImageList.add(localMedia);

                IMPreviewBean imPreviewBean = new IMPreviewBean();
                imPreviewBean.setImageUrl(path);
                listImage.add(imPreviewBean);
            }
        }
        for (int i = 0; i < sourceImageList.size(); i++) {
            if (sourceImageList.get(i).getCompressPath().equals(adapter.getItem(position).getMsgID())) {
                Intent intent = new Intent(IMChatActivity.this, IMPreviewImageActivity.class);
                intent.putExtra("imageBeans", (Serializable) listImage);
                intent.putExtra("index", i);
                // On Lollipop and later, the tapped image view is shared under the name
                // "MessagePic". Only the first match opens a preview; if the tapped message is not
                // found, nothing opens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    // 设置共享元素
                    ActivityOptions optionsCompat =
                            ActivityOptions.makeSceneTransitionAnimation(IMChatActivity.this,
                                    adapter.getViewByPosition(rcvContent, position, tIg), "MessagePic");
                    startActivity(intent, optionsCompat.toBundle());
                } else {
                    // 没有共享元素的转场动画
                    JumpActivity(intent);
                }
                break;
            }
        }
    }

    /**
     * A second tap on a playing row stops it and releases the player. Any other tap marks only
     * that row as playing, records it in selectePos and refreshes all rows.
     */
    public void ImageAnim(int position) {
        //语音正在播放/停止 不是全部停
        if (chatAdapter.getItem(position).isVoicePlay()) {
            chatAdapter.getItem(position).setVoicePlay(false);
            chatAdapter.notifyItemChanged(position);
            MediaPlayerManager.release();
        } else {
            for (int i = 0; i < chatAdapter.getData().size(); i++) {
                if (i == position) {
                    chatAdapter.getItem(i).setVoicePlay(true);
                    selectePos = position;
                } else {
                    chatAdapter.getItem(i).setVoicePlay(false);
                }
            }
            chatAdapter.notifyDataSetChanged();
        }
        rcvContent.scrollBy(0, 1);
    }


    /**
     * Returns without navigating only when there is neither a positive id nor a peer id. The page
     * address is picked by the agent-type rule and ends with the id, or with toUserId when the id
     * is not positive. The AgentID extra is sent as resolved, even if zero.
     */
    public void JumpAgentDetails(int agentID) {//跳转经纪人详情
        int id = getAgentId(agentID);
        if (id <= 0 && StringUtils.isEmpty(toUserId)) {
            return;
        }
        Intent intent = new Intent(this, AgentDetailsActivity.class);
        if (FriendDBUntils.getInstance().getAgentType(toUserId) != 3 && userType != 3) {
            if (id <= 0) {
                intent.putExtra("url", "http://appapi.estate.example/Agent/Index?id=" + toUserId);
            } else {
                intent.putExtra("url", "http://appapi.estate.example/Agent/Index?id=" + id);
            }
        } else {
            if (id <= 0) {
                intent.putExtra("url", "http://newhouseapi.estate.example/Agent/NewHouseAgent?id=" + toUserId);
            } else {
                intent.putExtra("url", "http://newhouseapi.estate.example/Agent/NewHouseAgent?id=" + id);
            }
        }
        intent.putExtra("AgentID", id);
        JumpActivity(intent);
    }

    /**
     * Socket updates reload messages. Bulk updates also end a pending pull-to-refresh. Headset
     * changes update stateHead and the route. The loginok broadcast reloads messages with
     * initMessage(true).
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (StringUtils.equals(intent.getAction(), WebSocketUntils.UpdateMessage)) {//S端消息响应
                //防止状态出错
                boolean isState = intent.getBooleanExtra("isState", false);
                updateMessage(isState);
            } else if (StringUtils.equals(intent.getAction(), WebSocketUntils.UpdateAllMessage)){
                if(smrat_layout!=null){
                    smrat_layout.finishRefresh();
                }
                updateMessage(false);
            } else if (StringUtils.equals(intent.getAction(), Intent.ACTION_HEADSET_PLUG)) {//如果相等的话就说明是插入耳机
                // The state extra is 1 when plugged and 0 when unplugged, and defaults to 0 if
                // missing.
                stateHead = intent.getIntExtra("state", 0);
                setVoiceMode();
            } else if (StringUtils.equals(intent.getAction(), "com.veldetix.jijia.loginok")) {//登录刷新
                initMessage(true);
            }
        }
    };
    private int stateHead;//耳机状态0-拔出状态/1-插入状态
    SensorManager sensorManager;
    SensorEventListener sensorEventListener = new SensorEventListener() {
        @Override
        public void onSensorChanged(SensorEvent event) {
            //如果相等的话,可以判定是靠近(用手放到耳朵边,识别为0)状态，否则是远离(拿下来,识别为1)
            if (0.0 == event.values[0]) {//贴紧模式
                stateSpeak = 0;
            } else {//远离模式
                stateSpeak = 1;
            }
            setVoiceMode();
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {

        }
    };


    public void againSend() {//重发
        boolean state = false;
        if (chatAdapter.getItem(position).getCode() == 204) {//图片
            if (chatAdapter.getItem(position).getContent().contains("http://")) {//图片已传放到OSS
                state = WebSocketUntils.SendMessage(chatAdapter.getItem(position).getMsgID(), chatAdapter.getItem(position).getCode(), chatAdapter.getItem(position).getContent(), toUserId, toUserName);
            } else {//图片未传放到OSS
                state = SendV1Message(chatAdapter.getItem(position).getMsgID(), chatAdapter.getItem(position).getCode(), chatAdapter.getItem(position).getContent());
                updateIMImage(chatAdapter.getItem(position).getContent(), chatAdapter.getItem(position).getMsgID());
            }
        } else if (chatAdapter.getItem(position).getCode() == 205) {
            IMAudioBean audioBean = GsonUtils.toBean(chatAdapter.getItem(position).getContent(), IMAudioBean.class);
            if (!audioBean.isLoction()) {
                state = WebSocketUntils.SendMessage(chatAdapter.getItem(position).getMsgID(), chatAdapter.getItem(position).getCode(), chatAdapter.getItem(position).getContent(), toUserId, toUserName);
            } else {
                state = SendV1Message(chatAdapter.getItem(position).getMsgID(), chatAdapter.getItem(position).getCode(), chatAdapter.getItem(position).getContent());
                updateAudio(audioBean.getPhoneticLength(), audioBean.getFilePath(), chatAdapter.getItem(position).getMsgID());
            }
        } else {
            state = SendV1Message(chatAdapter.getItem(position).getMsgID(), chatAdapter.getItem(position).getCode(), chatAdapter.getItem(position).getContent());
        }
        if (state) {
            // Removal uses the stored position. The list must not have shifted since the tap that
            // opened the dialog.
            chatAdapter.getData().remove(position);//移除数据源
            chatAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These calls undo the registrations and the player setup made in initViewOfFront.
        unregisterReceiver(receiver);
        MediaPlayerManager.release();
        sensorManager.unregisterListener(sensorEventListener);//注销
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resuming and pausing with the screen's lifecycle keeps voice playback from running while
        // the chat is in the background.
        MediaPlayerManager.resume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MediaPlayerManager.pause();
    }


    //播放语音 状态 设置语音播放状态 voicePlay
    public void playVoice(View view, boolean isLeft) {//语音列表
        // Stops the animation on the previously tapped bubble and restores its idle icon. Any
        // exception from the drawable cast or the stop is ignored, so a bubble without a running
        // animation is simply skipped.
        try {
            if (imageView != null) {
                AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
                if (animationDrawable != null && animationDrawable.isRunning()) {
                    animationDrawable.stop();
                    showVoiceIdle(imageView, isLeft);
                }
            }
        } catch (Exception e) {
        }
        imageView = view.findViewById(R.id.image_voice);
        imageView.setImageResource(R.drawable.play_anim);
        ((AnimationDrawable) imageView.getDrawable()).start(); // 开始执行动画

        // The local cache path is built from the peer name and the stored row's message id. If no
        // file is there, the audio is downloaded first and then played.
        String path = filePath(toUserName, chatAdapter.getItem(position).getMsgID());//收到的消息
        IMAudioBean audioBean = GsonUtils.toBean(chatAdapter.getItem(position).getContent(), IMAudioBean.class);

        if (FileUtils.isFileExists(path)) {//本地已有语音文件，直接播放
            playVoice(path, isLeft, imageView);
        } else {//本地没有，先下载再播放
            if (audioBean != null) {
                downLoadVoice(audioBean.getFilePath(), chatAdapter.getItem(position).getMsgID(), path, imageView, isLeft);
            }
        }
    }

    /**
     * Example: agentName "agentA" and msgId "42" give external storage followed by
     * /jjw_voice/agentA/42.amr.
     */
    public String filePath(String agentName, String msgId) {//创建语音路径
        return Environment.getExternalStorageDirectory() + "/jjw_voice/" + agentName + "/" + msgId + ".amr";
    }

    /**
     * The voice icon currently animating. The next playVoice tap stops it before starting a new
     * one.
     */
    ImageView imageView;

    public void playVoice(String path, boolean isLeft, ImageView imageView) {//播放语音
        // Audio focus is requested before playback. The completion callback gives focus back and
        // resets the bubble icon.
        PlayerManager.getManager().requestAudioFocus();
        MediaPlayerManager.playSound(path, mediaPlayer -> {
            PlayerManager.getManager().abandonFocus();
            showVoiceIdle(imageView, isLeft);
        });
    }

    // Puts a voice bubble back to the idle icon for its side.
    private void showVoiceIdle(ImageView imageView, boolean isLeft) {
        if (isLeft) {
            imageView.setImageResource(R.drawable.adj_left);
        } else {
            imageView.setImageResource(R.drawable.adj);
        }
    }

    /**
     * The file is saved in the directory of the cache path, under the message id as its file name.
     */
    public void downLoadVoice(String url, String msgId, String path, ImageView imageView, boolean isLeft) {//下载语音
        LogUtils.d("downLoadVoice", url);
        EasyHttp.downLoad(url)
                .saveName(msgId)
                .savePath(FileUtils.getDirName(path))
                .execute(new DownloadProgressCallBack<String>() {
                    @Override
                    public void onStart() {
                        LogUtils.d("downLoadVoice", "开始下载");
                    }

                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                    }

                    @Override
                    public void onError(ApiException e) {
                        LogUtils.d("downLoadVoice", "下载失败" + e.toString());
                        showVoiceIdle(imageView, isLeft);
                    }

                    @Override
                    public void onComplete(String path) {
                        LogUtils.d("downLoadVoice", "开始成功");
                        // Plays the path reported by the downloader. On error nothing is played
                        // and the bubble goes back to its idle icon.
                        playVoice(path, isLeft, imageView);
                    }
                });
    }


    @Override
    public void UpdateSucess(String fileUrl, String msgID) {
        // UpdateTime acts as a send schedule. The first call sets it to now, and each call moves
        // it 500 ms later. Example: three uploads finishing together at T are sent at about T+500,
        // T+1000 and T+1500, in finishing order. If the schedule has fallen behind the clock, the
        // delay is zero or negative and the send runs at once.
        if (UpdateTime == 0) {
            UpdateTime = TimeUtils.getNowMills();
        }
        UpdateTime = UpdateTime + 500;
        new Handler().postDelayed(() -> {
            //已方的消息id
            WebSocketUntils.SendMessage(msgID, 204, fileUrl, toUserId, toUserName);
            LogUtils.d("图片发送时间===" + TimeUtils.getNowMills());
        }, (UpdateTime - TimeUtils.getNowMills()));
    }

    @Override
    public void UpdateSucess(String fileUrl) {

    }

    @Override
    public void MoreAction(View view) {
        // The toolbar action opens the same agent details page as tapping the avatar.
        JumpAgentDetails(FriendDBUntils.getInstance().getAgentId(toUserId));
    }

    /**
     * housetype 6, 8 or 10 gives 3; every other value gives 2.
     */
    private int getInfoType(int housetype) {
        int infotype = 2;
        switch (housetype) {
            case 6:
            case 8:
            case 10:
                infotype = 3;
                break;
        }
        return infotype;
    }
}
