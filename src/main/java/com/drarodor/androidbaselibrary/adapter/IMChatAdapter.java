/*
 * Binds chat messages into a multi-type RecyclerView list, where ten type codes each pick a left-
 * or right-side layout and convert fills one row per bind. Each bind first refreshes the
 * notification-permission state and decides whether to show a time header. It then handles voice
 * rows, and a per-type switch sets text, images, avatars, send status and click targets. Voice
 * playback is driven by the item's play flag: a bind with the flag set plays the cached file
 * through playVoice or fetches it through downLoadVoice. Playback completion and a failed download
 * both call stopVoice, while playingItem and playingView carry playback across rebinds. House
 * cards are parsed from the message JSON by initHouseView, which takes its category label from
 * getHouseTypeName.
 */
package com.drarodor.androidbaselibrary.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.drarodor.androidbaselibrary.R;
import com.drarodor.androidbaselibrary.audio.MediaPlayerManager;
import com.drarodor.androidbaselibrary.audio.PlayerManager;
import com.drarodor.androidbaselibrary.base.BaseApplication;
import com.drarodor.androidbaselibrary.db.FriendDBUntils;
import com.drarodor.androidbaselibrary.entity.IMAudioBean;
import com.drarodor.androidbaselibrary.entity.IMHouseBean;
import com.drarodor.androidbaselibrary.entity.MessageDBInfo;
import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.untils.IMTimeUtils;
import com.drarodor.androidbaselibrary.view.RoundImageView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.daasuu.bl.BubbleLayout;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

/**
 * des：聊天适配器
 */
public class IMChatAdapter  extends BaseMultiItemQuickAdapter<MessageDBInfo, BaseViewHolder>{

    /**
     * Recomputed at the start of every bind: from the platform check on 4.4 and above, and set to
     * true below it.
     */
    private boolean noticeEnabled;

    /**
     * Avatar looked up once in the constructor from memberID and used for every left-side row
     * (types 1, 2, 3, 7, 9); a later change to that record shows only in a new adapter.
     */
    String AgentImg;

    /**
     * Used as the folder name under which voice files are cached, via filePath.
     */
    String toUserName;

    // The item whose voice a bind has started, so that a later bind while it plays does not start it
    // again, and the voice icon its latest bind shows it in, which stopVoice puts back to idle.
    private MessageDBInfo playingItem;
    private ImageView playingView;

    /**
     * Types 1, 2, 3, 7 and 9 map to left layouts and 4, 5, 6, 8 and 10 to right layouts; the
     * item's type code selects the layout, and the switch in convert relies on these same codes.
     */
    public IMChatAdapter(List<MessageDBInfo> data,String memberID,String toUserName) {
        super(data);
        addItemType(1, R.layout.im_left_text);
        addItemType(2, R.layout.im_left_img);
        addItemType(3, R.layout.im_left_house);
        addItemType(7,R.layout.im_left_voice);
        addItemType(4,R.layout.im_right_text);
        addItemType(5,R.layout.im_right_img);
        addItemType(6,R.layout.im_right_house);
        addItemType(8,R.layout.im_right_voice);
        addItemType(9, R.layout.im_left_newhouse);
        addItemType(10, R.layout.im_right_newhouse);

        AgentImg= FriendDBUntils.getInstance().selecteFriendImg(memberID);

        this.toUserName = toUserName;

    }



    /**
     * Runs for every row each time it is bound, including rebinds of the same item after a notify,
     * so every branch sets both the shown and the hidden state of its views instead of relying on
     * the recycled view's previous state.
     */
    @Override
    protected void convert(BaseViewHolder helper, MessageDBInfo item) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {//Android4.4以上

            noticeEnabled= BaseAndroidUntils.isNotificationEnabled(mContext);

        }else {

            noticeEnabled=true;
        }

        //开启通知权限
        helper.getView(R.id.openMessageTv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the app's system details page; the new-task flag lets it start without an
                // activity context.
                Intent localIntent = new Intent();
                localIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                localIntent.setData(Uri.fromParts("package", BaseApplication.getInstance().getPackageName(), null));
                ActivityUtils.startActivity(localIntent);
            }
        });



        // A time header shows when the gap from the previous message reaches 120000 (1000*60*2) as
        // returned by getTimeExpend; the first row always shows one. With setGone, true makes the
        // view visible and false makes it gone.
        if (helper.getAdapterPosition()>=1){
            MessageDBInfo lastMessage = getItem(helper.getAdapterPosition() - 1);

            long timeExpend = IMTimeUtils.getTimeExpend(lastMessage.getTime(), item.getTime());
            if (timeExpend >= 1000 * 60 * 2) {
                helper.setText(R.id.im_text_time, IMTimeUtils.getTimeStr(item.getTime()));
                helper.setGone(R.id.im_text_time, true);

            } else {

                helper.setGone(R.id.im_text_time, false);
            }

        }else {
            helper.setText(R.id.im_text_time, IMTimeUtils.getTimeStr(item.getTime()));
            helper.setGone(R.id.im_text_time, true);
        }


        RoundImageView im_headimg = helper.getView(R.id.im_headimg);

        int color;
        String StrRead;
        // Label and colour for the read state: orange "未读" (unread) or green "已读" (read); only
        // right-side rows use them.
        if (item.getIsRead()==0){
            color=Color.parseColor("#FF6A03");
            StrRead="未读";
        }else {
            color=Color.parseColor("#5CA52A");
            StrRead="已读";
        }

        // Voice rows: the content is JSON parsed into IMAudioBean, and a null result leaves the
        // duration text and bubble width as the recycled view had them.
        if (helper.getItemViewType() == 7 || helper.getItemViewType() == 8) {
            IMAudioBean audioBean = GsonUtils.toBean(item.getContent(), IMAudioBean.class);
            ImageView imageView = helper.getView(R.id.image_voice);
            if (audioBean != null) {
                helper.setText(R.id.tv_voice_time, audioBean.getPhoneticLength() + "\"");
                if (helper.getItemViewType() == 7) {
                    BubbleLayout fl_voice_bg = helper.getView(R.id.left_bub_layout);
                    ViewGroup.LayoutParams layoutParams = fl_voice_bg.getLayoutParams();
                    // Width grows 350 over the first 20 of length, then 100 per further 40: length
                    // 10 gives 150+175=325, 20 gives 500, 60 gives 350+100+150=600; there is no
                    // upper cap.
                    if (audioBean.getPhoneticLength() <= 20) {
                        layoutParams.width = (int) (350 * (audioBean.getPhoneticLength() / 20f) + 150);
                    } else {
                        layoutParams.width = (int) (350 + 100 * ((audioBean.getPhoneticLength() - 20) / 40f)) + 150;
                    }
                    fl_voice_bg.setLayoutParams(layoutParams);
                } else {
                    BubbleLayout fl_voice_bg = helper.getView(R.id.right_bub_layout);
                    ViewGroup.LayoutParams layoutParams = fl_voice_bg.getLayoutParams();
                    if (audioBean.getPhoneticLength() <= 20) {
                        layoutParams.width = (int) (350 * (audioBean.getPhoneticLength() / 20f) + 150);
                    } else {
                        layoutParams.width = (int) (350 + 100 * ((audioBean.getPhoneticLength() - 20) / 40f)) + 150;
                    }
                    fl_voice_bg.setLayoutParams(layoutParams);
                }
            }

            // The animation shows on every bind while the flag is set; playback starts on the
            // first bind after it was set. The completion callback in playVoice, or a failed
            // download, clears it.
            if (item.isVoicePlay()) {
                // True for the left-side voice type 7; it picks the idle icon stopVoice restores.
                boolean LeftOrRight = false;
                if (helper.getItemViewType() == 7) {
                    LeftOrRight = true;
                    imageView.setImageResource(R.drawable.play_anim_left);
                    ((AnimationDrawable) imageView.getDrawable()).start();
                } else {
                    imageView.setImageResource(R.drawable.play_anim);
                    ((AnimationDrawable) imageView.getDrawable()).start();
                }
                // The cached file lives under toUserName and the message ID, so each message is
                // downloaded at most once while the file exists.
                String filePath = filePath(toUserName, item.getMsgID());
                IMAudioBean voiceBean = GsonUtils.toBean(item.getContent(), IMAudioBean.class);
                // stopVoice reads this position back to find the item whose flag it clears.
                imageView.setTag(helper.getLayoutPosition());
                playingView = imageView;
                // Swapping before the checks means a rebind of the same playing item only
                // refreshes the view reference held in playingView, without starting a second
                // playback.
                MessageDBInfo started = playingItem;
                playingItem = item;
                if (item == started) {
                    // Started by an earlier bind: it plays on.
                } else if (FileUtils.isFileExists(filePath)) {
                    playVoice(filePath, LeftOrRight, imageView);
                } else {
                    if (voiceBean != null) {
                        downLoadVoice(voiceBean.getFilePath(), item.getMsgID(), filePath, imageView, LeftOrRight);
                    }

                }

            } else {
                // Releases the started marker when the flag was cleared outside stopVoice, so
                // setting the flag again starts playback again.
                if (item == playingItem) {
                    playingItem = null;
                }
                if (helper.getItemViewType() == 7) {
                    imageView.setImageResource(R.drawable.left_v_anim3);
                } else {
                    imageView.setImageResource(R.drawable.v_anim3);
                }
            }
        }

        // Left rows (1, 2, 3, 7, 9) show the agent avatar from AgentImg; right rows show the image
        // stored under "imageurl" in SPUtils, together with a read label and a send status.
        switch (helper.getItemViewType()){
            case 1:
                helper.setText(R.id.left_text,item.getContent());
                BaseAndroidUntils.LoadingImage(R.drawable.agent_default_icon,AgentImg,im_headimg);
                helper.addOnClickListener(R.id.im_headimg);
                break;
            case 2:
                ImageView left_img=helper.getView(R.id.left_img);
                BaseAndroidUntils.LoadingFitWidthImg(R.drawable.community_img,item.getContent(),left_img);
                helper.addOnClickListener(R.id.left_img);
                helper.addOnClickListener(R.id.im_headimg);
                BaseAndroidUntils.LoadingImage(R.drawable.agent_default_icon,AgentImg,im_headimg);

                break;
            case 3:
            case 9:
                initHouseView(helper, item);

                helper.addOnClickListener(R.id.ll_house_item);
                helper.addOnClickListener(R.id.im_headimg);
                BaseAndroidUntils.LoadingImage(R.drawable.agent_default_icon,AgentImg,im_headimg);
                break;
            case 4:
                helper.setText(R.id.right_text,item.getContent());
                helper.setText(R.id.tv_read,StrRead);
                helper.setTextColor(R.id.tv_read,color);
                // Status 0 is pending: the spinner shows until the span between message time and
                // now exceeds 15 seconds (unit 1000 ms), and the error icon shows after that.
                // Status 1 hides both, and any other status shows the error icon.
                if (item.getStatus()==0) {

                    if (TimeUtils.getTimeSpanByNow(item.getTime(),1000)>15){
                        helper.setGone(R.id.pgbar_msg,false);
                        helper.setGone(R.id.iv_error,true);
                    }else {
                        helper.setGone(R.id.pgbar_msg,true);
                        helper.setGone(R.id.iv_error,false);
                    }



                }else if (item.getStatus()==1){
                    helper.setGone(R.id.iv_error,false);
                    helper.setGone(R.id.pgbar_msg,false);

                }else {
                    helper.setGone(R.id.pgbar_msg,false);
                    helper.setGone(R.id.iv_error,true);
                }

                BaseAndroidUntils.LoadingImage(R.drawable.agent_image, SPUtils.getInstance().getString("imageurl"),im_headimg);
                helper.addOnClickListener(R.id.iv_error);
                break;
            case 5:
                ImageView right_img=helper.getView(R.id.right_img);

                BaseAndroidUntils.LoadingFitWidthImg(R.drawable.community_img,item.getContent(),right_img);
                helper.setTextColor(R.id.tv_read,color);
                BaseAndroidUntils.LoadingImage(R.drawable.agent_image,SPUtils.getInstance().getString("imageurl"),im_headimg);

                helper.addOnClickListener(R.id.right_img);
                helper.addOnClickListener(R.id.iv_error);
                if (item.getStatus()==0) {
                    // Images allow 50 seconds before showing the error icon, and the read label is
                    // filled only once the status is 1.
                    if (TimeUtils.getTimeSpanByNow(item.getTime(),1000)>50){
                        helper.setGone(R.id.pgbr_image,false);
                        helper.setGone(R.id.iv_error,true);
                        helper.setText(R.id.tv_read,"");
                    }else {
                        helper.setGone(R.id.pgbr_image,true);
                        helper.setGone(R.id.iv_error,false);
                        helper.setText(R.id.tv_read,"");
                    }
                }else if (item.getStatus()==1){
                    helper.setGone(R.id.pgbr_image,false);
                    helper.setGone(R.id.iv_error,false);
                    helper.setText(R.id.tv_read,StrRead);
                }else {
                    helper.setGone(R.id.pgbr_image,false);
                    helper.setGone(R.id.iv_error,true);
                    helper.setText(R.id.tv_read,"");
                }

                break;
            case 6:
            case 10:
                initHouseView(helper, item);

                helper.setText(R.id.tv_read,StrRead);
                helper.setTextColor(R.id.tv_read,color);
                if (item.getStatus()==0) {
                    if (TimeUtils.getTimeSpanByNow(item.getTime(), 1000) > 15) {
                        helper.setGone(R.id.pgbar_msg, false);
                        helper.setGone(R.id.iv_error, true);
                    } else {
                        helper.setGone(R.id.pgbar_msg, true);
                        helper.setGone(R.id.iv_error, false);
                    }

                }else if (item.getStatus()==1){
                    helper.setGone(R.id.iv_error,false);
                    helper.setGone(R.id.pgbar_msg,false);
                }else {
                    helper.setGone(R.id.pgbar_msg,false);
                    helper.setGone(R.id.iv_error,true);
                }

                helper.addOnClickListener(R.id.ll_house_item);
                helper.addOnClickListener(R.id.iv_error);
                BaseAndroidUntils.LoadingImage(R.drawable.agent_image,SPUtils.getInstance().getString("imageurl"),im_headimg);

                break;

            case 7:
                helper.addOnClickListener(R.id.im_headimg);
                helper.addOnClickListener(R.id.left_bub_layout);
                BaseAndroidUntils.LoadingImage(R.drawable.agent_default_icon,AgentImg,im_headimg);
                // The left_read marker is visible only while the voice message is unread.
                if (item.getIsRead()==0){
                    helper.setGone(R.id.left_read,true);
                }else {
                    helper.setGone(R.id.left_read,false);
                }
                break;
            case 8:
                helper.setText(R.id.tv_read,StrRead);
                helper.setTextColor(R.id.tv_read,color);
                //时间正负15秒钟
                if (item.getStatus()==0) {
                    // Voice messages count as still sending only while the span is within -15 to
                    // 15 seconds inclusive, so a message time more than 15 seconds in the future
                    // also shows the error icon.
                    if ((TimeUtils.getTimeSpanByNow(item.getTime(), 1000) <= 15) && (TimeUtils.getTimeSpanByNow(item.getTime(), 1000) >= -15)) {
                        helper.setGone(R.id.pgbar_msg, true);
                        helper.setGone(R.id.iv_error, false);
                    } else {
                        helper.setGone(R.id.pgbar_msg, false);
                        helper.setGone(R.id.iv_error, true);
                    }

                }else if (item.getStatus()==1){
                    helper.setGone(R.id.iv_error,false);
                    helper.setGone(R.id.pgbar_msg,false);
                }else {
                    helper.setGone(R.id.pgbar_msg,false);
                    helper.setGone(R.id.iv_error,true);
                }

                helper.addOnClickListener(R.id.right_bub_layout);
                helper.addOnClickListener(R.id.iv_error);
                BaseAndroidUntils.LoadingImage(R.drawable.agent_image,SPUtils.getInstance().getString("imageurl"),im_headimg);
                break;

            default:
                break;
        }
    }

    /**
     * Example: userId "u1" and voiceId "m9" give <external storage>/jjw_voice/u1/m9.amr.
     */
    public String filePath(String userId, String voiceId) {
        return Environment.getExternalStorageDirectory() + "/jjw_voice/" + userId + "/" + voiceId + ".amr";
    }

    /**
     * Audio focus is requested before playing and abandoned in the completion callback, which then
     * resets the icon and flag through stopVoice.
     */
    public void playVoice(String path, boolean isLeft, ImageView voiceView) {

        PlayerManager.getManager().requestAudioFocus();
        MediaPlayerManager.playSound(path, mp -> {
            PlayerManager.getManager().abandonFocus();
            stopVoice(voiceView, isLeft);
        });


    }

    // Clears the item's play flag (and forgets it as the started one, so a tap plays it again) and
    // puts its bubble back to the idle icon for its side: the one its latest bind shows, which can
    // be another view than the one playback started in.
    private void stopVoice(ImageView voiceView, boolean isLeft) {
        // The tag holds the layout position set at the item's latest playing bind.
        MessageDBInfo item = getItem((Integer) voiceView.getTag());
        item.setVoicePlay(false);
        if (item == playingItem) {
            playingItem = null;
            // When the item is the one started, the icon is reset on the view its latest bind used
            // rather than on the view passed in.
            voiceView = playingView;
        }
        if (isLeft)
            voiceView.setImageResource(R.drawable.left_v_anim3);
        else
            voiceView.setImageResource(R.drawable.v_anim3);
    }



    //下载语音
    public void downLoadVoice(String networkPath, String msgId, String savePath, ImageView voiceView, boolean isLeft) {
        LogUtils.d("downLoadVoice",networkPath);
        // The file is saved under msgId in the directory of savePath. Success plays the path
        // reported by the callback. An error stops the play state as a finished playback does.
        EasyHttp.downLoad(networkPath).saveName(msgId)
                .savePath(FileUtils.getDirName(savePath))
                .execute(new DownloadProgressCallBack<String>() {
                    @Override
                    public void onStart() {
                        LogUtils.d("downLoadVoice",  "开始下载");

                    }

                    @Override
                    public void onError(ApiException e) {
                        LogUtils.d("downLoadVoice",   "下载失败" + e.toString());
                        stopVoice(voiceView, isLeft);
                    }

                    @Override
                    public void onComplete(String path) {
                        LogUtils.d("downLoadVoice",   "开始成功");

                        // Plays the path the callback reports, with the view and side captured
                        // when the download began.
                        playVoice(path, isLeft, voiceView);

                    }

                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                    }
                });
    }

    /**
     * Parses the message content into IMHouseBean and fills the house card. The type row, area
     * text, price and unit price each depend on the house category (housepurpose) and on
     * housetype. When parsing yields null, only the title gets a fallback text.
     */
    public void initHouseView(BaseViewHolder helper, MessageDBInfo item){
        ImageView houseHead=helper.getView(R.id.iv_pic);
        TextView title=helper.getView(R.id.im_house_name);
        TextView detailPrically=helper.getView(R.id.im_house_type);
        TextView message=helper.getView(R.id.im_house_price);
        LinearLayout llHouseType = helper.getView(R.id.llHouseType);
        TextView typeTV = helper.getView(R.id.typeTV);
        TextView im_house_area = helper.getView(R.id.im_house_area);
        TextView im_unit_price = helper.getView(R.id.im_unit_price);

        IMHouseBean houseBean= GsonUtils.toBean(item.getContent(), IMHouseBean.class);
            if (houseBean!=null) {
                String special = "/";
                String layout;
                String square;
                String decorateType;
                String orientation;
                layout = houseBean.getLayout();
                square = houseBean.getSquare();
                decorateType = houseBean.getDecorateType();
                orientation = houseBean.getOrientation();
                // Only non-blank pieces get a "/" prefix, so layout "3R", square "89", decorate ""
                // and orientation "S" join to "3R/89/S".
                if (!StringUtils.isTrimEmpty(square)) {
                    square = special + square;
                }
                if (!StringUtils.isTrimEmpty(decorateType)) {
                    decorateType = special + decorateType;
                }
                if (!StringUtils.isTrimEmpty(orientation)) {
                    orientation = special + orientation;
                }
                // An empty name means the category code is not one getHouseTypeName maps.
                String typeName = getHouseTypeName(houseBean.getHousepurpose());
                if(typeName.isEmpty()){
                    // For housetype 4 the row shows the category name from the bean and the area
                    // and district; other types hide the type row and show the joined layout
                    // detail instead.
                    if (houseBean.getHousetype()==4){//意向新房     户型和面积
                        typeTV.setText(houseBean.getHousepurposeName());
                        detailPrically.setText(houseBean.getAreaname()+" "+houseBean.getShangquanname());
                        // An empty square is shown as is, and a non-empty one gets a "/" prefix:
                        // "89" becomes "/89".
                        if (houseBean.getSquare().isEmpty()){
                            im_house_area.setText(houseBean.getSquare());
                        }else {
                            im_house_area.setText(special+houseBean.getSquare());
                        }
                    }else {
                        detailPrically.setText(layout + square + decorateType + orientation);
                        llHouseType.setVisibility(View.GONE);
                    }
                }else{
                    typeTV.setText(typeName);
                    if (houseBean.getHousetype()==4){//意向新房     户型和面积
                        if (houseBean.getSquare().isEmpty()){
                            im_house_area.setText(houseBean.getSquare());
                        }else {
                            im_house_area.setText(special+houseBean.getSquare());
                        }
                    }else if (houseBean.getHousepurpose() == 1 || houseBean.getHousepurpose() == 2) {// 住宅  别墅
                        if (houseBean.getLayout().isEmpty()){
                            im_house_area.setText(houseBean.getSquare());
                        }else {
                            im_house_area.setText(houseBean.getLayout() + special + houseBean.getSquare());
                        }
                    }else {// 其他类别不显示户型 只显示面积
                        im_house_area.setText(houseBean.getSquare());
                    }
                    llHouseType.setVisibility(View.VISIBLE);
                    detailPrically.setText(houseBean.getAreaname() + " " + houseBean.getShangquanname());// 区域和商圈
                }
            BaseAndroidUntils.LoadingImage(R.drawable.community_img,houseBean.getImgurl(),houseHead);
                title.setText(houseBean.getBuildingname());
                // For housetype 4, the price text "价格待定" (price to be determined) is blanked
                // instead of shown.
                if (houseBean.getHousetype() == 4 && houseBean.getPrice().equals("价格待定"))
                    message.setText("");
                else
                    message.setText(houseBean.getPrice());
                im_unit_price.setText(houseBean.getAvgprice());
                // For housetype 3, the unit price is hidden for categories 1, 2, 5 and 0 and shown
                // for all others; every other housetype shows it.
                if (houseBean.getHousetype() == 3){
                    if (houseBean.getHousepurpose() == 1||houseBean.getHousepurpose() == 2||houseBean.getHousepurpose() == 5||houseBean.getHousepurpose() == 0){// 住宅 别墅 商住 及未设置类别不显示均价
                        im_unit_price.setVisibility(View.GONE);
                    }else {
                        im_unit_price.setVisibility(View.VISIBLE);
                    }
                }else {
                    im_unit_price.setVisibility(View.VISIBLE);
                }
            }else{
                title.setText("房源");
            }

    }

    /**
     * 设置房屋类别 1:住宅 2:别墅 3:商铺 4:写字楼 5:商住 7:厂房
     */
    private String getHouseTypeName(int housepurpose){
        // Maps codes 1 to 5 and 7 to category names; 6 and any other code give an empty string,
        // which initHouseView treats as having no category.
        switch (housepurpose){
            case 1:
                return "住宅";
            case 2:
                return "别墅";
            case 3:
                return "商铺";
            case 4:
                return "写字楼";
            case 5:
                return "商住";
            case 7:
                return "厂房";
            default:
                return "";
        }
    }
}
