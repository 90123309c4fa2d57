/*
 * Builds the personal-centre tab: the user's avatar and name, a grid of menu rows that open other
 * screens, a feedback tip dot and up to two advertisement images. Login state, name, avatar and
 * tip count come from SPUtils preferences and are redrawn by initdata on creation and on every
 * resume. Three presenters refresh user info, the feedback count and the advertisements, and their
 * results return through the callback methods below. Rows that need an account open at once when
 * logged in; otherwise they set a pending flag and start a flash login. The broadcast receiver
 * created in onCreateView later consumes that flag, and it also reloads the advertisements on a
 * city change.
 */
package com.veldetix.jijia.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.view.CommonDialog;
import com.drarodor.androidbaselibrary.view.RoundImageView;
import com.veldetix.jijia.MainActivity;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.ShareWebDetailsActivity;
import com.veldetix.jijia.activity.list.MyConcernActivity;
import com.veldetix.jijia.activity.personal.AgentListActivity;
import com.veldetix.jijia.activity.personal.AssessmentActivity;
import com.veldetix.jijia.activity.personal.CalculatorActivity;
import com.veldetix.jijia.activity.personal.ContractListActivity;
import com.veldetix.jijia.activity.personal.HistoricalBrowsingActivity;
import com.veldetix.jijia.activity.personal.MyEntrustSecActivity;
import com.veldetix.jijia.activity.personal.PersonalHouseRecordActivity;
import com.veldetix.jijia.activity.personal.PersonalInfoActivity;
import com.veldetix.jijia.activity.personal.ProductFeedbackActivity;
import com.veldetix.jijia.activity.personal.SettingActivity;
import com.veldetix.jijia.activity.personal.ShareAppActivity;
import com.veldetix.jijia.activity.personal.SubscribeActivity;
import com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity;
import com.veldetix.jijia.entity.ActivityByTypeBean;
import com.veldetix.jijia.entity.FeedBackNumBean;
import com.veldetix.jijia.entity.LoginBean;
import com.veldetix.jijia.interfacejijia.ActivityByTypeCallBack;
import com.veldetix.jijia.interfacejijia.MyUserInfoCallBack;
import com.veldetix.jijia.presenter.ActivityByTypePresenter;
import com.veldetix.jijia.presenter.FeedbackResultNumPresenter;
import com.veldetix.jijia.presenter.MyUserInfoPresenter;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.LoginManager;
import com.veldetix.jijia.utils.ShuntIndexUntils;
import com.veldetix.jijia.utils.WXUtils;

public class PersonalFragment extends JiJiaBaseFragment implements View.OnClickListener, MyUserInfoCallBack, ActivityByTypeCallBack {

    /**
     * Inflated root of the tab; initView and the dialog helpers find their children on it, so it
     * must be assigned before either runs.
     */
    private View view;
    private RelativeLayout personalSettingRl;
    private ImageView personalSettingIv;
    private RelativeLayout loginRl;
    private ImageView myIcon;
    private RelativeLayout concertRl;
    private RelativeLayout houseRecordRl;
    private RelativeLayout houseAgentRl;
    private RelativeLayout houseHistoricalBrowsingRl;
    private RelativeLayout serviceEntrustRl;
    private RelativeLayout serviceContractRl;
    private RelativeLayout serviceSubscribeRl;
    private RelativeLayout calculationRl;
    private RelativeLayout assessmentRl;
    /**
     * Cached copy of the "imageurl" preference, reloaded by initdata and by the login broadcast.
     */
    private String imageUrl;
    String username;
    private TextView personalSettingLoginTv;
    private TextView personalSettingLoginInfo;
    private RoundImageView advertisement1Iv;
    private RoundImageView advertisement2Iv;

    private BroadcastReceiver loginBroadcastReceiver;
    /**
     * Cached login state. It is written only in onCreateView and in the login broadcast, not in
     * onResume, so initdata acts on whatever value was last cached there.
     */
    private boolean isLogin;

    /**
     * Pending-navigation flags. At most one is set at a time, because each gated click clears all
     * the others. The "com.veldetix.jijia.loginok" receiver opens the matching screen and clears the
     * flag.
     */
    private boolean personalInfoClick;
    private boolean concertClick;
    private boolean houseRecordClick;
    private boolean agentClick;
    private boolean entrustClick;
    private boolean contractClick;
    private boolean feedBackClick;//意见反馈

    private  CommonDialog shareDialog;

    private LoginManager loginManager;

    private  RelativeLayout msgRl;

    private ImageView feedbackTipIcon;//意见反馈新消息提示

    private ConstraintLayout advertisementLl;//广告的父控件

    /**
     * Mirrors the "FeedBackTipsNum" preference, so the tip dot can be restored on resume without
     * waiting for a network reply.
     */
    private int feedBackTipsNum;//意见反馈新消息数量

    /**
     * Last advertisement response that had at least one entry; null until then. An empty reply
     * never replaces it, so the click handlers may still hold an older list.
     */
    private ActivityByTypeBean activityByTypeBean;
    private ActivityByTypePresenter activityByTypePresenter;

   private  RelativeLayout shareRl;
   private TextView recommendTv;

    public PersonalFragment() {
    }

    public static PersonalFragment newInstance() {
        return new PersonalFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated without a parent, so layout_ attributes on the layout's root element are not
        // applied from the container.
        view = inflater.inflate(R.layout.frag_personal2, null);

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.veldetix.jijia.loginok");
        filter.addAction("ChangeCity");
        // Handles two actions. "com.veldetix.jijia.loginok" re-reads the login preferences,
        // redraws the header and opens the screen behind any pending flag. "ChangeCity"
        // re-requests the advertisements.
        loginBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (StringUtils.equals(intent.getAction(), "com.veldetix.jijia.loginok")) {
                    imageUrl = SPUtils.getInstance().getString("imageurl");
                    username = SPUtils.getInstance().getString("username");
                    isLogin = SPUtils.getInstance().getBoolean("isLogin");
                    if (isLogin) {
                        // Login state may have just changed, so the unread-feedback count is
                        // fetched again; the reply arrives in FeedbackCallBack.
                        FeedbackResultNumPresenter feedbackResultNumPresenter = new FeedbackResultNumPresenter();//获取消息数量，等待回调
                        feedbackResultNumPresenter.setMyUserInfoCallBack(PersonalFragment.this);
                        feedbackResultNumPresenter.getHttpData();

                        if (!TextUtils.isEmpty(imageUrl)) {
                            CommonUtil.LoadingCircleImage(R.mipmap.agent_icon,imageUrl,myIcon);
                        }
                        personalSettingLoginTv.setText(username);
                        personalSettingLoginInfo.setText("查看并编辑个人资料");

                        // This flag is only cleared. After login the user stays on this tab,
                        // because the header row already shows the new profile.
                        if (personalInfoClick) {
                            personalInfoClick = false;
                        }

                        if (concertClick) {
                            concertClick = false;
                            JumpActivity(MyConcernActivity.class);
                        }

                        if (houseRecordClick) {
                            houseRecordClick = false;
                            JumpActivity(PersonalHouseRecordActivity.class);
                        }

                        if (agentClick) {
                            agentClick = false;
                            JumpActivity(AgentListActivity.class);
                        }

                        if (entrustClick) {
                            entrustClick = false;
                            JumpActivity(MyEntrustSecActivity.class);
                        }

                        if (contractClick) {
                            contractClick = false;
                            JumpActivity(ContractListActivity.class);
                        }

                        if(feedBackClick){
                            feedBackClick = false;
                            JumpActivity(ProductFeedbackActivity.class);
                        }

                    } else {
                        // Logged-out result: the header goes back to the login prompt and the
                        // default avatar. Pending flags are left as they are, so a later
                        // successful login broadcast can still act on them.
                        personalSettingLoginTv.setText("立即登录账号");
                        personalSettingLoginInfo.setText("登录后,获得完整体验");
                        myIcon.setImageResource(R.mipmap.agent_icon);
                    }

                } else if (StringUtils.equals(intent.getAction(), "ChangeCity")) {
                    // The presenter is created further down in onCreateView, after the receiver is
                    // registered. The null check covers a broadcast that arrives before then. Type
                    // 9 matches the initial advertisement request.
                    if(activityByTypePresenter!=null){
                        activityByTypePresenter.setActivityByTypeCallBack(PersonalFragment.this);
                        activityByTypePresenter.setType(9);
                        activityByTypePresenter.getHttpData();
                    }
                }
            }
        };
        // Registered on the host activity. onDestroy removes it, so a broadcast never reaches a
        // destroyed fragment's views.
        getActivity().registerReceiver(loginBroadcastReceiver, filter);
        isLogin = SPUtils.getInstance().getBoolean("isLogin");
        loginManager = new LoginManager(getContext());
        // Order matters: initView must find the views before initdata and bindListener touch them.
        // The network requests start only after the views exist, so their callbacks can write to
        // them.
        initView();
        CreatShareDialog();
        initdata();
        bindListener();

        // User info is refreshed whether or not the cached flag says logged in; the reply is
        // handled in userInfoCallBack.
        MyUserInfoPresenter myUserInfoPresenter = new MyUserInfoPresenter();
        myUserInfoPresenter.setMyUserInfoCallBack(PersonalFragment.this);
        myUserInfoPresenter.getHttpData();//刷新用户信息

        if(isLogin){
            FeedbackResultNumPresenter feedbackResultNumPresenter = new FeedbackResultNumPresenter();//获取消息数量，等待回调
            feedbackResultNumPresenter.setMyUserInfoCallBack(PersonalFragment.this);
            feedbackResultNumPresenter.getHttpData();
        }

        // Kept in a field so the ChangeCity broadcast can reuse it for a new request.
        activityByTypePresenter = new ActivityByTypePresenter();
        activityByTypePresenter.setActivityByTypeCallBack(PersonalFragment.this);
        activityByTypePresenter.setType(9);
        activityByTypePresenter.getHttpData();//请求广告信息

        return view;
    }

    private void initView() {
        personalSettingIv = view.findViewById(R.id.personal_setting_iv);//设置
        loginRl = view.findViewById(R.id.personal_setting_login_rl);//登录
        myIcon = view.findViewById(R.id.personal_setting_icon);//我的头像
        concertRl = view.findViewById(R.id.personal_setting_main_concert_rl);//关注
        houseRecordRl = view.findViewById(R.id.personal_setting_main_house_record_rl);//看房记录
        houseAgentRl = view.findViewById(R.id.personal_setting_main_house_agent_rl);//我的经纪人
        houseHistoricalBrowsingRl = view.findViewById(R.id.personal_setting_main_house_historical_browsing_rl);//历史浏览
        serviceEntrustRl = view.findViewById(R.id.personal_setting_service_entrust_rl);//我的委托
        serviceContractRl = view.findViewById(R.id.personal_setting_service_contract_rl);//签约和银行申请
        serviceSubscribeRl = view.findViewById(R.id.personal_setting_service_subscribe_rl);//房源推荐
        calculationRl = view.findViewById(R.id.personal_setting_calculation_rl);//购房计算器
        assessmentRl = view.findViewById(R.id.personal_setting_assessment_rl);//买房能力评估
        personalSettingLoginTv = view.findViewById(R.id.personal_setting_login_tv);//login
        personalSettingLoginInfo = view.findViewById(R.id.personal_setting_login_info);
        msgRl=view.findViewById(R.id.msg_rl);
        feedbackTipIcon=view.findViewById(R.id.feedback_tip_icon);
        advertisement1Iv = view.findViewById(R.id.advertisement1_iv);//广告1
        advertisement2Iv = view.findViewById(R.id.advertisement2_iv);//广告2
        advertisementLl = view.findViewById(R.id.advertisement_ll);//广告的父控件
        personalSettingRl = view.findViewById(R.id.personal_setting_rl);//设置
        shareRl = view.findViewById(R.id.share_rl);
        recommendTv=view.findViewById(R.id.recommendTv);
        //未点击过房源推荐时显示提示
        boolean isClickRecommend = SPUtils.getInstance().getBoolean("isClickrecommend", false);
        recommendTv.setVisibility(isClickRecommend ? View.GONE : View.VISIBLE);
    }

/**
 * Builds a full-width, bottom-anchored share sheet whose height comes from the y360 dimension. The
 * last argument passed to CommonDialog is true. Every handled button dismisses the sheet after
 * acting.
 */
private  void CreatShareDialog(){
    LinearLayout shareView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_share, null);
    int height = (int) getResources().getDimension(R.dimen.y360);
    shareDialog = CommonDialog.getDialog(getContext(),R.style.ShareDialogStyle,shareView, WindowManager.LayoutParams.MATCH_PARENT,height, Gravity.BOTTOM,true);
    // The two WeChat entries call the same helper with the same download link. They differ only in
    // the clicked view's id and the title text passed along.
    View.OnClickListener  onclick = view1 -> {
        switch (view1.getId()) {
            case R.id.cancel_tv:
                shareDialog.dismiss();
                break;
            case R.id.share_friend:
                WXUtils.shareJIJIA("https://m.download.example/Home/DownLoadApp",view1.getId(), "吉家，互连每个理想家", "海量真实房源，安全优质保障。", "jijia",getContext());
                shareDialog.dismiss();
                break;
            case R.id.share_text:
                sendSMS("吉家，互连每个理想家，点击下载APP链接"+"https://m.download.example/Home/DownLoadApp");
                shareDialog.dismiss();
                break;

            case R.id.share_wx:
                WXUtils.shareJIJIA("https://m.download.example/Home/DownLoadApp",view1.getId(), "互连每个理想家", "海量真实房源，安全优质保障。", "jijia",getContext());
                shareDialog.dismiss();
                break;
            default:
                break;
        }
    };
    shareView.findViewById(R.id.share_wx).setOnClickListener(onclick);
    shareView.findViewById(R.id.share_friend).setOnClickListener(onclick);
    // The agent share entry is hidden, so it has no listener and only the four remaining buttons
    // react.
    shareView.findViewById(R.id.share_agent).setVisibility(View.GONE);
    shareView.findViewById(R.id.share_text).setOnClickListener(onclick);
    shareView.findViewById(R.id.cancel_tv).setOnClickListener(onclick);
}
    /**
     * Redraws the header and tip dot from preferences, using the cached isLogin. Logged in with an
     * empty username still shows the login prompt. Logged in with an empty image URL leaves the
     * current avatar as it is.
     */
    private void initdata() {
        imageUrl = SPUtils.getInstance().getString("imageurl");
        username = SPUtils.getInstance().getString("username");
        if (isLogin) {
            if (!TextUtils.isEmpty(imageUrl)) {
                CommonUtil.LoadingCircleImage(R.mipmap.agent_icon,imageUrl,myIcon);
            }

            if (!StringUtils.isEmpty(username)) {
                personalSettingLoginTv.setText(username);
                personalSettingLoginInfo.setText("查看并编辑个人资料");
            } else {
                personalSettingLoginTv.setText("立即登录账号");
                personalSettingLoginInfo.setText("登录后,获得完整体验");
            }

            // A missing preference reads as 0, which hides the dot; for example, a stored 2 shows
            // it.
            feedBackTipsNum=SPUtils.getInstance().getInt("FeedBackTipsNum",0);
            if(feedBackTipsNum>0){
                feedbackTipIcon.setVisibility(View.VISIBLE);
            }else{
                feedbackTipIcon.setVisibility(View.GONE);
            }

        } else {
            feedbackTipIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Every row routes to the shared onClick switch below, which tells them apart by view id.
     */
    private void bindListener() {
        personalSettingIv.setOnClickListener(this);
        loginRl.setOnClickListener(this);
        concertRl.setOnClickListener(this);
        houseRecordRl.setOnClickListener(this);
        houseAgentRl.setOnClickListener(this);
        houseHistoricalBrowsingRl.setOnClickListener(this);
        serviceEntrustRl.setOnClickListener(this);
        serviceContractRl.setOnClickListener(this);
        serviceSubscribeRl.setOnClickListener(this);
        calculationRl.setOnClickListener(this);
        assessmentRl.setOnClickListener(this);
        msgRl.setOnClickListener(this);
        advertisement1Iv.setOnClickListener(this);
        advertisement2Iv.setOnClickListener(this);
        personalSettingRl.setOnClickListener(this);
        shareRl.setOnClickListener(this);
    }
    /**
     * Opens the device's SMS composer with the body prefilled and no recipient. Any exception
     * thrown while starting it, such as no app handling smsto, is caught and ignored, so the tap
     * then does nothing.
     */
    public void sendSMS(String content){
        try {
            Uri smsToUri = Uri.parse("smsto:");
            Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
            intent.putExtra("sms_body", content);
            startActivity(intent);
        } catch (Exception e) {
        }

    }
    /**
     * Re-runs initdata so that changes made on other screens, such as a new avatar or name, show
     * up when the tab returns.
     */
    @Override
    public void onResume() {
        super.onResume();
        initdata();
    }

    @Override
    public void onDestroy() {
        if (loginBroadcastReceiver != null) {
            this.getContext().unregisterReceiver(loginBroadcastReceiver);
        }
        super.onDestroy();
    }

    /**
     * Gated rows follow one pattern. If logged in, the target opens now. Otherwise that row's flag
     * is set and a flash login starts. Either way every other flag is cleared, so only the latest
     * tap is remembered.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.personal_setting_rl://个人设置
                resetClickState();
                JumpActivity(SettingActivity.class);
                break;
            case R.id.personal_setting_login_rl://登录
                // Logged in, this row opens the profile editor. Logged out, it only starts the
                // login, because the broadcast clears personalInfoClick without navigating.
                if (isLogin) {
                    JumpActivity(PersonalInfoActivity.class);
                } else {
                    personalInfoClick = true;
                    loginManager.requestFlashLogin();
                }
                concertClick = false;
                houseRecordClick = false;
                agentClick = false;
                entrustClick = false;
                contractClick = false;
                feedBackClick = false;
                // The cast assumes the host is MainActivity; any other host would throw a
                // ClassCastException here.
                if(getActivity()!=null) ((MainActivity) getActivity()).setClickLogin(false);
                break;
            case R.id.personal_setting_main_concert_rl://关注
                if (isLogin) {
                    JumpActivity(MyConcernActivity.class);
                } else {
                    concertClick = true;
                    loginManager.requestFlashLogin();
                }
                personalInfoClick = false;
                houseRecordClick = false;
                agentClick = false;
                entrustClick = false;
                contractClick = false;
                feedBackClick = false;
                if(getActivity()!=null)((MainActivity) getActivity()).setClickLogin(false);
                break;
            case R.id.personal_setting_main_house_record_rl: // 看房记录
                if (isLogin) {
                    JumpActivity(PersonalHouseRecordActivity.class);
                } else {
                    houseRecordClick = true;
                    loginManager.requestFlashLogin();
                }
                personalInfoClick = false;
                concertClick = false;
                agentClick = false;
                entrustClick = false;
                contractClick = false;
                feedBackClick = false;
                if(getActivity()!=null)((MainActivity) getActivity()).setClickLogin(false);
                break;
            case R.id.personal_setting_main_house_agent_rl: // 我的经纪人
                if (isLogin) {
                    JumpActivity(AgentListActivity.class);
                } else {
                    agentClick = true;
                    loginManager.requestFlashLogin();
                }
                personalInfoClick = false;
                concertClick = false;
                houseRecordClick = false;
                entrustClick = false;
                contractClick = false;
                feedBackClick = false;
                if(getActivity()!=null)((MainActivity) getActivity()).setClickLogin(false);
                break;
            // Ungated row: pending flags are cleared before opening, so a later login does not
            // reopen an earlier target.
            case R.id.personal_setting_main_house_historical_browsing_rl: //历史浏览
                resetClickState();
                JumpActivity(HistoricalBrowsingActivity.class);
                break;
            case R.id.personal_setting_service_entrust_rl://我的委托
                if (isLogin) {
                    JumpActivity(MyEntrustSecActivity.class);
                } else {
                    entrustClick = true;
                    loginManager.requestFlashLogin();
                }
                personalInfoClick = false;
                concertClick = false;
                houseRecordClick = false;
                agentClick = false;
                contractClick = false;
                feedBackClick = false;
                if(getActivity()!=null)((MainActivity) getActivity()).setClickLogin(false);
                break;
            case R.id.personal_setting_service_contract_rl://签约和银行申请
                if (isLogin) {
                    JumpActivity(ContractListActivity.class);
                } else {
                    contractClick = true;
                    loginManager.requestFlashLogin();
                }
                personalInfoClick = false;
                concertClick = false;
                houseRecordClick = false;
                agentClick = false;
                entrustClick = false;
                feedBackClick = false;
                if(getActivity()!=null) ((MainActivity) getActivity()).setClickLogin(false);
                break;
            case R.id.personal_setting_service_subscribe_rl://房源推荐
                resetClickState();
                // Marks the hint as seen before choosing the target, so the hint stays hidden even
                // if navigation fails.
                SPUtils.getInstance().put("isClickrecommend", true);
                recommendTv.setVisibility(View.GONE);
                // The recommendation list opens only when "hasSubscribe" is true and the user is
                // logged in. For example, subscribed but logged out goes to SubscribeActivity.
                if (SPUtils.getInstance().getBoolean("hasSubscribe") && isLogin ) {
                    JumpActivity(SubscriptionRecommendationActivity.class);
                } else {
                    JumpActivity(SubscribeActivity.class);
                }
                break;
            case R.id.personal_setting_calculation_rl://购房计算器
                resetClickState();
                JumpActivity(CalculatorActivity.class);
                break;
            case R.id.personal_setting_assessment_rl://买房能力评估
                resetClickState();
                JumpActivity(AssessmentActivity.class);
                break;
         case R.id.msg_rl://意见反馈
             if(isLogin){
                 JumpActivity(ProductFeedbackActivity.class);
             }else {
                 feedBackClick=true;
                 loginManager.requestFlashLogin();
             }
             personalInfoClick = false;
             concertClick = false;
             houseRecordClick = false;
             agentClick = false;
             entrustClick = false;
             contractClick = false;
             if(getActivity()!=null) ((MainActivity) getActivity()).setClickLogin(false);
             break;
            case R.id.advertisement1_iv://广告1
                resetClickState();
                // Index 0 exists whenever the bean is non-null, because activityByTypeCallBack
                // stores only lists with at least one entry.
                if(activityByTypeBean!=null){
                    JumpToH5(activityByTypeBean.getData().get(0).getActivityLink(),activityByTypeBean.getData().get(0).getActivityImg()
                    ,activityByTypeBean.getData().get(0).getContents(),activityByTypeBean.getData().get(0).getActivityName(),activityByTypeBean.getData().get(0).getID());
                }

                break;
            case R.id.advertisement2_iv://广告2
                resetClickState();
                // Index 1 is read only from this view, which is hidden when the stored list has
                // fewer than two entries.
                if(activityByTypeBean!=null){
                    JumpToH5(activityByTypeBean.getData().get(1).getActivityLink(),activityByTypeBean.getData().get(1).getActivityImg()
                            ,activityByTypeBean.getData().get(1).getContents(),activityByTypeBean.getData().get(1).getActivityName(),activityByTypeBean.getData().get(1).getID());
                }
                break;
          case R.id.share_rl://分享推荐
              resetClickState();
              JumpActivity(ShareAppActivity.class);
              break;
            // Views bound to this listener without their own case, such as the settings icon, land
            // here and only clear the pending state.
            default:
                resetClickState();
                break;

        }

    }
    /**
     * Clears every pending-navigation flag and resets the host's login-click flag, so a later
     * login broadcast opens nothing.
     */
    private void resetClickState() {
        personalInfoClick = false;
        concertClick = false;
        houseRecordClick = false;
        agentClick = false;
        entrustClick = false;
        contractClick = false;
        feedBackClick = false;
        if(getActivity()!=null) ((MainActivity) getActivity()).setClickLogin(false);
    }
    /**
     * Opens the shared web page for an advertisement, passing its link, image, text and name as
     * extras, then reports the click by activity ID.
     */
    private void JumpToH5(String url, String imghome, String content, String titlehome,int ID) {
        Intent intent = new Intent(getContext(), ShareWebDetailsActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("image", imghome);
        intent.putExtra("content", content);
        intent.putExtra("name", titlehome);
        JumpActivity(intent);
        ShuntIndexUntils.acticitiesClick(ID);
    }

    @Override
    public void userInfoCallBack(LoginBean loginBean) {
        // The avatar reloads only when the server's image URL differs from the stored one. The
        // comparison runs before saveLoginData, so it sees the previously saved value.
        if(!StringUtils.equals(loginBean.getData().getUserImg(),SPUtils.getInstance().getString("imageurl"))) CommonUtil.LoadingCircleImage(R.mipmap.agent_icon,loginBean.getData().getUserImg(),myIcon);
            CommonUtil.saveLoginData(loginBean.getData().getCookieId(),loginBean.getData().getUserName(),loginBean.getData().getMobile(),loginBean.getData().getUserImg(),loginBean.getData().isWeiXinIsBinding(),loginBean.getData().getWeiXinUnionID(),loginBean.getData().getSex(),loginBean.getData().getBirthday());
    }

    @Override
    public void FeedbackCallBack(FeedBackNumBean feedBackNumBean) {
        // A count of 3 shows the dot and stores 3. A count of 0 or less hides it and stores 0,
        // which initdata reads back on resume.
        if(feedBackNumBean.getData()>0){//消息数量大于0
            feedbackTipIcon.setVisibility(View.VISIBLE);
            feedBackTipsNum=feedBackNumBean.getData();
            SPUtils.getInstance().put("FeedBackTipsNum",feedBackTipsNum);
        }else{
            feedbackTipIcon.setVisibility(View.GONE);
            SPUtils.getInstance().put("FeedBackTipsNum",0);
        }
    }

    @Override
    public void activityByTypeCallBack(ActivityByTypeBean activityByTypeBean) {
        // A null or empty list hides the whole advertisement block and keeps the previously stored
        // bean.
        if(activityByTypeBean.getData()!=null&&activityByTypeBean.getData().size()>0){
            this.activityByTypeBean=activityByTypeBean;
            advertisementLl.setVisibility(View.VISIBLE);
            // Two or more entries: the second slot is shown and loaded with entry 1; entries after
            // the second are ignored.
            if (activityByTypeBean.getData().size()>=2){
                advertisement2Iv.setVisibility(View.VISIBLE);
                CommonUtil.LoadingImage(getContext(),R.mipmap.banner_bg,activityByTypeBean.getData().get(1).getActivityImg(),advertisement2Iv);
            }else if(activityByTypeBean.getData().size()<2){
                ViewGroup.LayoutParams advertisement1Lp = advertisement1Iv.getLayoutParams();
                advertisement1Lp.width = (int) getResources().getDimension(R.dimen.x690);
                advertisement1Iv.setLayoutParams(advertisement1Lp);
                advertisement2Iv.setVisibility(View.GONE);
            }
            // The first slot is loaded from entry 0 for any non-empty list, with banner_bg as the
            // placeholder.
            CommonUtil.LoadingImage(getContext(),R.mipmap.banner_bg,activityByTypeBean.getData().get(0).getActivityImg(),advertisement1Iv);
        }else{
            advertisementLl.setVisibility(View.GONE);
        }

    }

    /**
     * Each setter stores one pending-navigation flag and returns this fragment, so calls can be
     * chained. The next successful login broadcast opens that flag's screen, except for
     * personalInfoClick, which it only clears.
     */
    public PersonalFragment setPersonalInfoClick(boolean personalInfoClick) {
        this.personalInfoClick = personalInfoClick;
        return this;
    }

    public PersonalFragment setConcertClick(boolean concertClick) {
        this.concertClick = concertClick;
        return this;
    }

    public PersonalFragment setHouseRecordClick(boolean houseRecordClick) {
        this.houseRecordClick = houseRecordClick;
        return this;
    }

    public PersonalFragment setAgentClick(boolean agentClick) {
        this.agentClick = agentClick;
        return this;
    }

    public PersonalFragment setEntrustClick(boolean entrustClick) {
        this.entrustClick = entrustClick;
        return this;
    }

    public PersonalFragment setContractClick(boolean contractClick) {
        this.contractClick = contractClick;
        return this;
    }

    public PersonalFragment setFeedBackClick(boolean feedBackClick) {
        this.feedBackClick = feedBackClick;
        return this;
    }

    /**
     * Returns this fragment itself to the base class.
     */
    @Override
    public JiJiaBaseFragment getFragment() {
        return this;
    }
}
