package com.veldetix.jijia;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ashokvarma.bottomnavigation.ShapeBadgeItem;
import com.ashokvarma.bottomnavigation.TextBadgeItem;
import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.db.FriendDBUntils;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.untils.WebSocketUntils;
import com.drarodor.androidbaselibrary.view.CommonDialog;
import com.qmuiteam.qmui.widget.QMUIFontFitTextView;
import com.veldetix.jijia.activity.detail.RentHouseDeatilActivity;
import com.veldetix.jijia.activity.detail.SecondHouseDetailActivity;
import com.veldetix.jijia.activity.detail.ShareWebDetailsActivity;
import com.veldetix.jijia.activity.list.RentHouseActivity;
import com.veldetix.jijia.activity.list.SecondHouseActivity;
import com.veldetix.jijia.adapter.personalcenter.UpdateInfoAdapter;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.IndexConfigBean;
import com.veldetix.jijia.entity.MessageMDBean;
import com.veldetix.jijia.entity.NewVersionsBean;
import com.veldetix.jijia.fragment.IndexFragment;
import com.veldetix.jijia.fragment.JiInformationFragment;
import com.veldetix.jijia.fragment.MessageFragment;
import com.veldetix.jijia.fragment.PersonalFragment;
import com.veldetix.jijia.interfacejijia.NewVersionsCallBack;
import com.veldetix.jijia.newhouse.activity.NewHouseDetailsActivity;
import com.veldetix.jijia.presenter.MySubscribePresenter;
import com.veldetix.jijia.presenter.NewVersionsPresenter;
import com.veldetix.jijia.presenter.ParameterPresenter;
import com.veldetix.jijia.presenter.PushMessagePresenter;
import com.veldetix.jijia.utils.AppDownloadManager;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.ExtendFcunUtil;
import com.veldetix.jijia.utils.LoginManager;
import com.veldetix.jijia.utils.ShuntIndexUntils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class MainActivity extends BaseLoctionActivity implements NewVersionsCallBack, BottomNavigationBar.OnTabSelectedListener {

    QMUIFontFitTextView tv_unread;
    ImageView iv_unread;
    RelativeLayout ll_bottom_bar;

    BottomNavigationBar bottomNavigationBar;
    long lastClickTime = 0;


    PushMessagePresenter presenter = new PushMessagePresenter();

    List<Fragment> fragments = new ArrayList<>();
    private int prePos;
    TextBadgeItem mBadgeItem = new TextBadgeItem();
    ShapeBadgeItem shapeBadgeItem=new ShapeBadgeItem();
    private BottomNavigationItem bottomNavigationItem;
    BDLocation location;
    private PersonalFragment personalFragment;
    private MessageFragment messageFragment;
    private boolean isClickLogin;
    public CommonDialog commonDialog;//活动弹窗

    private IndexFragment indexFragment;
    private UpdateReceiver udateReceiver;

    private AppDownloadManager appDownloadManager;
    private boolean hasNewVersion;

    private boolean isFront;//当前页面位于前台

    private CommonDialog updateDialog;
    private CommonDialog updateProgressDialog;
    private String updateAddress;
    private String version;
    private List<String> updateMsgList;
    private double apkSize;
    private int forceUpdate = 0;
    ImageView activityImag;

    /**
     * 未读消息数目
     */
    private int num;
    private Context context = this;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public View getStateView() {
        return null;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // 不保存实例状态
    }

    public void VisibileUnRead(boolean isShow) {
        if (iv_unread != null)
            if (num <= 0) {
                if (isShow) {
                    iv_unread.setVisibility(View.VISIBLE);
                } else {
                    iv_unread.setVisibility(View.GONE);
                }
            } else {
                iv_unread.setVisibility(View.GONE);
            }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSuperLayoutId(R.layout.activity_base_full);
        super.onCreate(savedInstanceState);
        isNetWorkDialog();
        IntentFilter intentFilter1 = new IntentFilter();
        intentFilter1.addAction("xgTextMessage");
        intentFilter1.addAction("com.veldetix.jijia.loginok");
        intentFilter1.addAction(WebSocketUntils.UpdateFriend);
        intentFilter1.addAction(WebSocketUntils.UpdateOneFriend);
        intentFilter1.addAction("JumpLinkMan");
        intentFilter1.addAction("getXGPulsh");
        registerReceiver(receiver, intentFilter1);

        IntentFilter intentFilter2 = new IntentFilter();
        intentFilter2.addAction("Update");
        udateReceiver = new UpdateReceiver();
        registerReceiver(udateReceiver, intentFilter2);

        initActivityDialog();

        presenter.RequestPushMessageList(this);

    }

    /**
     * 初始化活动弹窗
     */
    @SuppressLint("InflateParams")
    public void initActivityDialog() {
        View inflate = LayoutInflater.from(this).inflate(R.layout.diaog_index_activity, null);
        ImageView close = inflate.findViewById(R.id.iv_close);
        activityImag = inflate.findViewById(R.id.iv_indexactivity);
        commonDialog = CommonDialog.getDialog(this, R.style.DialogStyle, inflate, -1, -1, Gravity.CENTER, false);
        close.setOnClickListener(v -> {
            commonDialog.dismiss();
        });
        commonDialog.setOnDismissListener(dialog -> {
            indexFragment.showNewbieGuide();
        });
    }

    public boolean isShowActivityDialog() {
        if (commonDialog != null) {
            return commonDialog.isShowing();
        }
        return false;
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        super.initVariables(savedInstanceState);
        commonTitleTb.setVisibility(View.GONE);
        initVariables();
        StartLoction();
        new MySubscribePresenter(this).getHttpData(tipDialog);
        appDownloadManager = new AppDownloadManager(this);
        getNewVersions();
        setSelecte();
        CommonUtil.rigstPlush();
        jumpPage();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
        unregisterReceiver(receiver);
        unregisterReceiver(udateReceiver);
    }

    @Override
    public void LocationSucess(BDLocation location) {

        double latitude = location.getLatitude();    //获取纬度信息
        double longitude = location.getLongitude();    //获取经度信息
        float radius = location.getRadius();    //获取定位精度

        int locType = location.getLocType();	   //获取定位类型、定位错误返回码

        SPUtils.getInstance().put("LatStr", String.valueOf(latitude));
        SPUtils.getInstance().put("LonStr", String.valueOf(longitude));
        this.location = location;
        if (indexFragment != null) {
            indexFragment.setCity(location);
        }


    }

    @Override
    public void LocationErr(String msg) {
        super.LocationErr(msg);
        if (indexFragment != null) {
            indexFragment.locationErr(msg);
        }
    }

    public void initVariables() {
        tv_unread = (QMUIFontFitTextView) findViewById(R.id.tv_unread);
        iv_unread = (ImageView) findViewById(R.id.iv_unread);
        ll_bottom_bar = (RelativeLayout) findViewById(R.id.ll_bottom_bar);
        bottomNavigationBar = (BottomNavigationBar) findViewById(R.id.bottomNavigationBar);
        initNavigationBar();

    }

    private void getNewVersions() {
        NewVersionsPresenter newVersionsPresenter = new NewVersionsPresenter();
        newVersionsPresenter.setvNumber("2.10.5");
        newVersionsPresenter.setNewVersionsCallBack(this);
        newVersionsPresenter.getHttpData();
    }

    /**
     * 广播接收
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (StringUtils.equals(intent.getAction(), "xgTextMessage")) {
                if (messageFragment != null) {
                    messageFragment.UpdateMessage(intent.getStringExtra("MsgGroup"));
                } else {
                    VisibileUnRead(true);
                }
            } else if (StringUtils.equals(intent.getAction(), "com.veldetix.jijia.loginok")) {

                if (CommonUtil.isLogin()) {
                    WebSocketUntils.OpenWebSoket();
                    new Handler().postDelayed(() -> {
                        if (ActivityUtils.getTopActivity().getLocalClassName().equals(getLocalClassName())) {
                            if (isClickLogin) {
                                bottomNavigationBar.selectTab(2);
                                isClickLogin = false;
                            }
                        }
                    }, 1000);
                } else {
                    WebSocketUntils.disposeCon();
                    FriendDBUntils.getInstance().DelFriend();
                    mBadgeItem.hide();
                    iv_unread.setVisibility(View.GONE);
                }
            } else if (StringUtils.equals(intent.getAction(), WebSocketUntils.UpdateFriend) || StringUtils.equals(intent.getAction(), "JumpLinkMan") || StringUtils.equals(intent.getAction(), WebSocketUntils.UpdateOneFriend)) {
                num = FriendDBUntils.getInstance().UnAllReadNum();

                mBadgeItem.setText(String.valueOf(num));
                if (num > 0) {
                    mBadgeItem.show();
                    iv_unread.setVisibility(View.GONE);
                } else {
                    mBadgeItem.hide();
                }
            } else if (StringUtils.equals(intent.getAction(), "getXGPulsh")) {
                if (iv_unread.getVisibility() != View.VISIBLE) {
                    iv_unread.setVisibility(View.VISIBLE);
                }
                bottomNavigationBar.selectTab(2);
            }
        }
    };

    public void setSelecte() {
        Intent intent = getIntent();
        boolean fromNotification = intent.getBooleanExtra("notification", false);
        if (fromNotification) {
            bottomNavigationBar.selectTab(2);
        }

    }

    public void jumpPage() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        if (uri != null) {
            String MessageID = uri.getQueryParameter("MessageID");

            if (!StringUtils.isEmpty(MessageID)) {
                MessageMDBean messageMDBean=new MessageMDBean();
                messageMDBean.setMessageID(MessageID);
                AppRepository.getInstance().ShuntIndex(GsonUtils.toJson(messageMDBean), 16);
            }

            String houseId = uri.getQueryParameter("houseId");
            String pageType = uri.getQueryParameter("pageType");
            // The detail pages below read houseId, so a link with both reaches them.
            if (StringUtils.isTrimEmpty(houseId) || !StringUtils.isTrimEmpty(pageType)) {

                if (StringUtils.isTrimEmpty(pageType)) {
                    bottomNavigationBar.selectTab(2);
                } else {
                    try {
                    if (StringUtils.equals(pageType, "WebActivity")) {
                        String Url = uri.getQueryParameter("Url");
                        Intent intent1 = new Intent(this, ShareWebDetailsActivity.class);
                        intent1.putExtra("url", Url);
                        JumpActivity(intent1);
                    } else if (StringUtils.equals(pageType, "SecondHouseActivity")) {
                        startActivity(new Intent(this, SecondHouseActivity.class));
                    } else if (StringUtils.equals(pageType, "SubHouseNotification")) { //订阅房源通知点击事件
                        new ExtendFcunUtil().fromSubHouseNotification(this);
                    } else if (StringUtils.equals(pageType, "RentHouseActivity")) {
                        startActivity(new Intent(this, RentHouseActivity.class));
                    } else if (StringUtils.equals(pageType, "NewHouseDetails")) {//新房
                        Intent intent1 = new Intent();
                        intent1.putExtra("houseId", Long.valueOf(houseId));
                        //跳转页面
                        intent1.setClass(this, NewHouseDetailsActivity.class);
                        startActivity(intent1);
                    } else if (StringUtils.equals(pageType, "SecondHouseDetail")) {//二手房
                        Intent intent1 = new Intent(this, SecondHouseDetailActivity.class);
                        intent1.putExtra("houseId", Integer.valueOf(houseId));
                        startActivity(intent1);
                    } else if (StringUtils.equals(pageType, "RentHouseDeatil")) {//租房
                        Intent intent1 = new Intent(this, RentHouseDeatilActivity.class);
                        intent1.putExtra("houseId", Integer.valueOf(houseId));
                        startActivity(intent1);
                    }
                    } catch (NumberFormatException ignored) {
                    }
                }

            }
        }
    }

    private void initNavigationBar() {
        mBadgeItem.setBorderWidth(0)
                .setAnimationDuration(0)
                .setBackgroundColorResource(R.color.text_red)
                .setHideOnSelect(false);
        mBadgeItem.hide();
        shapeBadgeItem
                .setShape(ShapeBadgeItem.SHAPE_OVAL)
                .setShapeColorResource(R.color.text_red)
                .setEdgeMarginInPixels((int)getResources().getDimension(R.dimen.x12))
                .setSizeInPixels((int)getResources().getDimension(R.dimen.x17),(int)getResources().getDimension(R.dimen.x17))
                .setAnimationDuration(0)
                .setGravity(Gravity.RIGHT)
                .setHideOnSelect(false);
        shapeBadgeItem.hide();

        bottomNavigationBar.setTabSelectedListener(this);
        bottomNavigationBar.setMode(BottomNavigationBar.MODE_FIXED);
        bottomNavigationBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);

        bottomNavigationItem = new BottomNavigationItem(R.mipmap.img_message, "消息")
                .setActiveColorResource(R.color.maincolor);

        bottomNavigationBar.addItem(new BottomNavigationItem(R.mipmap.img_index, "首页").setActiveColorResource(R.color.maincolor))
                .addItem(new BottomNavigationItem(R.mipmap.img_bottom_information_v2, "吉讯").setActiveColorResource(R.color.maincolor))

                .addItem(bottomNavigationItem.setBadgeItem(mBadgeItem))

                .addItem(new BottomNavigationItem(R.mipmap.img_preson, "我的").setActiveColorResource(R.color.maincolor))
                .setFirstSelectedPosition(0)
                .initialise();
        CommonUtil.setBottomNavigationItem(bottomNavigationBar, 6, 22, 12);
        fragments = getFragments();
        setDefaultFragment(0);
    }

    private ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(IndexFragment.newInstance());
        fragments.add(new JiInformationFragment());
        fragments.add(MessageFragment.newInstance());
        fragments.add(PersonalFragment.newInstance());
        indexFragment = (IndexFragment) fragments.get(0);
        messageFragment = (MessageFragment) fragments.get(2);
        personalFragment = (PersonalFragment) fragments.get(3);

        return fragments;
    }

    private void setDefaultFragment(int position) {
        Fragment fragment = fragments.get(position);
        if (!fragment.isAdded()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_container, fragments.get(prePos))
                    .commit();
        } else {
            getSupportFragmentManager()
                    .beginTransaction()
                    .show(fragment)
                    .commit();
        }
    }

    public void switchFragmentNew(int position) {
        FragmentManager fmanager = getSupportFragmentManager();
        FragmentTransaction transaction = fmanager.beginTransaction();
        Fragment hideFragment;
        Fragment showFragment;
        if (!CommonUtil.isLogin() && position == 2) {
            hideFragment = fragments.get(position);
            showFragment = fragments.get(prePos);
        } else {
            hideFragment = fragments.get(prePos);
            showFragment = fragments.get(position);
            prePos = position;
        }
        if (!showFragment.isAdded()) {
            transaction
                    .hide(hideFragment)
                    .add(R.id.fl_container, fragments.get(position))
                    .show(showFragment)
                    .commit();
        } else {
            transaction
                    .hide(hideFragment)
                    .show(showFragment)
                    .commit();
        }
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        setSelecte();
        jumpPage();
    }

    public void SetVisible(boolean isShow) {
        if (isShow) {
            ll_bottom_bar.setVisibility(View.VISIBLE);
        } else {
            ll_bottom_bar.setVisibility(View.GONE);
        }

    }

    /*
     *  点击两次退出应用
     */
    @Override
    public void onBackPressed() {
        if (!indexFragment.isTwoFloorOpen) {
            if (System.currentTimeMillis() - lastClickTime > 3000) {
                lastClickTime = System.currentTimeMillis();
                ToastUtils.setGravity(Gravity.CENTER, 0,0);
                ToastUtils.showShort("再按一次返回键退出吉家网");
            } else {
                super.onBackPressed();
            }
        } else {
            indexFragment.finishTwoLevel();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isFront=true;
        CommonUtil.httpParams.clear();
        if (appDownloadManager != null) {
            appDownloadManager.resume();
        }
        SPUtils.getInstance().remove("MapLat");
        SPUtils.getInstance().remove("MapLon");
        RequestParamete();
        CommonUtil.httpParams.clear();
        //地图服务清除参数
        CommonUtil.MapHousehttpParams.clear();
    }


    public void RequestParamete() {
        SPUtils.getInstance().remove("esfhouseScreen");
        SPUtils.getInstance().remove("czfhouseScreen");
        SPUtils.getInstance().remove("NHhouseScreen");
        ParameterPresenter C_ParameterPresenter = new ParameterPresenter(2);
        C_ParameterPresenter.setSource(3);
        C_ParameterPresenter.getHttpData();
        C_ParameterPresenter.CzfHttpData();
        C_ParameterPresenter.NewHouseParamter();
    }

    @Override
    protected void onPause() {
        super.onPause();
        isFront=false;
        if (appDownloadManager != null) {
            appDownloadManager.onPause();
        }
    }

    private class UpdateReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (updateProgressDialog != null && forceUpdate != 1) {
                updateProgressDialog.dismiss();
            }
        }
    }

    public void setActivityData(IndexConfigBean.DataBean.SecondfloorInfoBean data) {
        if (data==null){
            return ;
        }
        if (activityImag==null){
            return ;
        }
        CommonUtil.LoadingRoundImage(data.getActivityImg(), activityImag);
        activityImag.setOnClickListener(v -> {
            Intent intent = new Intent(this, ShareWebDetailsActivity.class);
            intent.putExtra("url", data.getActivityLink());
            intent.putExtra("name", data.getActivityName());
            intent.putExtra("content",data.getContents() );
            intent.putExtra("image", data.getActivityImg());
            JumpActivity(intent);
            ShuntIndexUntils.acticitiesClick(data.getID());
            if (commonDialog != null) {
                commonDialog.dismiss();
            }
        });
    }


    @Override
    public void versionsCallBack(NewVersionsBean newVersionsBean) {
        if (!newVersionsBean.getData().isIsNewVersion()) {
            hasNewVersion = true;
            updateAddress = newVersionsBean.getData().getUpdateAddress();
            version = newVersionsBean.getData().getVNumber();
            updateMsgList = newVersionsBean.getData().getUpdateMsg();
            apkSize = newVersionsBean.getData().getApkSize();
            forceUpdate = newVersionsBean.getData().getIsForceUpdate();
            showUpdateDialog();
        }
    }

    @SuppressLint("InflateParams")
    private void showUpdateDialog() {
        RelativeLayout contentView = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.dialog_update, null);
        updateDialog = CommonDialog.getDialog(this, R.style.DialogStyle, contentView, (int) getResources().getDimension(R.dimen.x580), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, false);
        Button button = contentView.findViewById(R.id.update_dialog_btn);
        TextView newVersionsTV = contentView.findViewById(R.id.new_versions);
        newVersionsTV.setText("版本号" + version);
        RecyclerView recyclerView = contentView.findViewById(R.id.update_dialog_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        UpdateInfoAdapter updateInfoAdapter = new UpdateInfoAdapter(R.layout.item_update_info);
        recyclerView.setAdapter(updateInfoAdapter);
        updateInfoAdapter.addData(updateMsgList);

        ImageView cancelIv = contentView.findViewById(R.id.update_dialog_cancel_iv);
        cancelIv.setVisibility(forceUpdate == 1 ? View.GONE : View.VISIBLE);
        TextView apkSizeTV = contentView.findViewById(R.id.apksize_tv);
        apkSizeTV.setText(CommonUtil.formatNum(apkSize) + "MB");
        updateDialog.setCancelable(false);
        button.setOnClickListener(new View.OnClickListener() {
            int bgWidth;

            @Override
            public void onClick(View view) {
                updateDialog.dismiss();
                if (CommonUtil.isapkDownload(MainActivity.this)) {
                    return;
                }
                RelativeLayout contentView1 = (RelativeLayout) LayoutInflater.from(MainActivity.this).inflate(R.layout.dialog_update_progress, null);
                updateProgressDialog = CommonDialog.getDialog(MainActivity.this, R.style.DialogStyle, contentView1, (int) getResources().getDimension(R.dimen.x536), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, false);
                contentView1.findViewById(R.id.close_rl).setVisibility(forceUpdate == 1 ? View.GONE : View.VISIBLE);
                contentView1.findViewById(R.id.close_tv).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        updateProgressDialog.dismiss();
                    }
                });
                updateProgressDialog.setCancelable(false);
                updateProgressDialog.show();
                View view_bg = contentView1.findViewById(R.id.progress_bg_view);
                TextView progress_view = contentView1.findViewById(R.id.progress_view);
                view_bg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        view_bg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        if (appDownloadManager != null) {
                            appDownloadManager.resume();
                        }
                        appDownloadManager.setUpdateListener(new AppDownloadManager.OnUpdateListener() {
                            @Override
                            public void update(int numByte, int totalByte) {
                                bgWidth = view_bg.getWidth();
                                ViewGroup.LayoutParams layoutParams = progress_view.getLayoutParams();
                                if (totalByte != 0) {
                                    layoutParams.width = (int) ((numByte / (double) totalByte) * bgWidth);
                                    progress_view.setLayoutParams(layoutParams);
                                }
                            }
                        });
                        appDownloadManager.downloadApk(updateAddress, "吉家网", "版本更新");
                    }
                });
            }
        });
        cancelIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updateDialog.dismiss();
            }
        });
    }

    public void showUpdate() {
        if (hasNewVersion && updateDialog != null && !updateDialog.isShowing()) {
            updateDialog.show();
        }
    }

    public MainActivity setClickLogin(boolean isClickLogin) {
        this.isClickLogin = isClickLogin;
        return this;
    }

    @Override
    public void onTabSelected(int position) {
        if (!CommonUtil.isLogin() && position == 2) {
            bottomNavigationBar.selectTab(prePos, false);
            switchFragmentNew(position);
            new LoginManager(context).requestFlashLogin();
            isClickLogin = true;
        } else {
            switchFragmentNew(position);
        }

        if (personalFragment != null) {
            personalFragment.setConcertClick(false);
            personalFragment.setHouseRecordClick(false);
            personalFragment.setAgentClick(false);
            personalFragment.setEntrustClick(false);
            personalFragment.setContractClick(false);
            personalFragment.setFeedBackClick(false);
            personalFragment.setPersonalInfoClick(false);
        }
    }

    @Override
    public void onTabUnselected(int position) {
        if (!CommonUtil.isLogin()) {
            return;
        }
        List<Fragment> fragments = MainActivity.this.fragments;
        if (null != fragments) {
            if (position < fragments.size()) {
                FragmentManager fm = getSupportFragmentManager();
                FragmentTransaction ft = fm.beginTransaction();
                Fragment fragment = fragments.get(position);
                ft.hide(fragment);
                ft.commitAllowingStateLoss();
            }
        }
    }

    @Override
    public void onTabReselected(int position) {
        onTabSelected(position);
    }

    public BDLocation getLocation() {
        return location;
    }

}
