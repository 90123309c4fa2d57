/*
 * Runs the app's settings screen: reads the stored login flag, builds the views and the dialogs
 * that are reused, wires one click handler, and starts two server queries, one for agent binding
 * when logged in and one for a newer app version. Server results come back through the callback
 * methods on this activity. Those methods fill the shared fields isBind, IsDel, isBusiness,
 * agentId and updateAddress, which the click handler later reads to choose between screens,
 * dialogs and toasts. A broadcast receiver registered in initVariables and unregistered in
 * onDestroy refreshes the screen after login or logout and closes the download progress dialog.
 * initContentView has to run before bindListener and before any callback, because both use the
 * views it looks up.
 */
package com.veldetix.jijia.activity.personal;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils;
import com.drarodor.androidbaselibrary.view.CommonDialog;
import com.drarodor.androidbaselibrary.view.RoundImageView;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.WebViewActivity;
import com.veldetix.jijia.activity.detail.AgentDetailsActivity;
import com.veldetix.jijia.adapter.personalcenter.UpdateInfoAdapter;
import com.veldetix.jijia.api.JIJIAApiService;
import com.veldetix.jijia.entity.AgentForPromoCodeBean;
import com.veldetix.jijia.entity.BindingCodeCallBackBean;
import com.veldetix.jijia.entity.ExtensionCodeBean;
import com.veldetix.jijia.entity.NewVersionsBean;
import com.veldetix.jijia.interfacejijia.GetAgentForPromoCodeCallBack;
import com.veldetix.jijia.interfacejijia.ISBindingExtensionCodeCallBack;
import com.veldetix.jijia.interfacejijia.NewVersionsCallBack;
import com.veldetix.jijia.presenter.BindingExtensionCodePresenter;
import com.veldetix.jijia.presenter.GetAgentPresenter;
import com.veldetix.jijia.presenter.ISBindingExtensionCodePresenter;
import com.veldetix.jijia.presenter.NewVersionsPresenter;
import com.veldetix.jijia.utils.AppDownloadManager;
import com.veldetix.jijia.utils.CacheDataManager;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.LoginManager;
import com.veldetix.jijia.utils.SpannableStringUtils;
import com.veldetix.jijia.utils.WXUtils;

import java.util.ArrayList;
import java.util.List;

public class SettingActivity extends BaseActivity implements View.OnClickListener, ISBindingExtensionCodeCallBack, NewVersionsCallBack, GetAgentForPromoCodeCallBack {
    /**
     * The cache size text is compared against this value; when they match, the cache label is left
     * blank, and the clean-cache row reads a blank label as nothing to clean.
     */
    private static final String ZERO = "0.0MB";

    private RelativeLayout settingPushRl;
    private RelativeLayout settingCleanCacheRl;
    private RelativeLayout settingVersionRl;
    private RelativeLayout settingAboutJijiaRl;
    private RelativeLayout settingCustomerServiceRl;
    private RelativeLayout settingRomotersCodeRl;
    private TextView settingExitLogonTv;
    private TextView settingCacheTv;
    private RelativeLayout settingShareRl;
    private RelativeLayout settingOpenMarketRl;

    private ImageView versionNewIv;
    /**
     * Kept so the anonymous listener inside showUpdateDialog can inflate layouts and read
     * resources without naming the outer class.
     */
    Context context = this;
    /**
     * Trimmed text of the code field in the dialog built by showRomotersCodeDialog; while it is
     * empty, that dialog's bind button only shows a toast.
     */
    private String extensionCode = "";

    private Dialog romotersCodeDialog;
    private Dialog updateDialog;
    /**
     * Set by extensionCodeCallBack and bindingCodeCallBack; on the promoter row, true leads toward
     * agent details and false opens the code entry dialog.
     */
    private boolean isBind;
    private ImageView backIv;
    private RelativeLayout agentCodeLayout;
    private CommonDialog updateProgressDialog;//下载dialog
    private AppDownloadManager appDownloadManager;
    private RoundImageView agentImageIv;
    private TextView agentNameTv;
    private Dialog customerPhoneDialog;
    private boolean isLogin;

    private CommonDialog shareDialog;
    private CommonDialog cacheDialog;

    /**
     * Built during field initialisation, so it is tied to the thread that creates the activity.
     * The clearCache worker sends what 0 here so the dialog dismissal and the label refresh happen
     * on that thread rather than on the worker.
     */
    Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {//清除缓存成功
            if (msg.what == 0) {
                cacheDialog.dismiss();
                setAPPCache();//显示缓存大小
            }
            return false;
        }
    });
    /**
     * Replaced with the server's list in versionsCallBack and handed to the adapter each time the
     * update dialog is built.
     */
    private List<String> updateMsgList = new ArrayList<>();
    private LoginManager loginManager;
    /**
     * Stays null until versionsCallBack reports that the installed version is not the newest; the
     * version row treats empty as "already up to date".
     */
    private String updateAddress;
    private String version;
    private double apkSize;
    private UpdateReceiver udateReceiver;
    /**
     * Defaults to 1, so agent details cannot open until a server response sets it to 0.
     */
    private int IsDel = 1;//0 在职的 1离职的
    private int agentId;//经纪人Id
    /**
     * Remembers that login was started from the push row, so that the receiver can open
     * PushSettingActivity once login succeeds; the other login-triggering rows clear it.
     */
    private boolean pushClick;
    private int isBusiness = 0;//0!=1 不能查看经纪人   1== 能查看经纪人详情
    /**
     * Cleared on every edit of the code field and set to true only by a successful lookup, so the
     * bind button never acts on the result of an earlier code.
     */
    private boolean agentSuccess;//推广码是否查询到经纪人

    /**
     * The views from here down to codeEt belong to the extension code dialog and are assigned in
     * createRomotersCodeDialog.
     */
    private RelativeLayout noAgentLayout;
    private ConstraintLayout agentLayout;

    private ImageView agentIv;
    private TextView nameTv;
    private TextView storeNameTv;
    private EditText codeEt;
    private CommonDialog extensionCodeDialog;

    private TextView romotersCodeTv;
    private ImageView romotersCodeIv;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The outer layout is chosen before super.onCreate, so it is already set while the base
        // class's onCreate runs.
        setSuperLayoutId(R.layout.activity_base_full);
        super.onCreate(savedInstanceState);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting;
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        // SPUtils getBoolean returns false when the key is missing, so a fresh install starts in
        // the logged-out state.
        isLogin = SPUtils.getInstance().getBoolean("isLogin");
        appDownloadManager = new AppDownloadManager(this);
        initContentView();
        setAPPCache();
        CreatShareDialog();
        bindListener();
        // The binding query needs a logged-in user; its result arrives in extensionCodeCallBack.
        if (isLogin) {
            //如果已登录
            iSBindingExtensionCode();
        }

        loginManager = new LoginManager(this);
        //版本更新接口
        NewVersionsPresenter newVersionsPresenter = new NewVersionsPresenter();
        // The same hard-coded version string is shown in the version row by initContentView, so
        // the two must be kept in step.
        newVersionsPresenter.setvNumber("2.10.5");
        newVersionsPresenter.setNewVersionsCallBack(this);
        newVersionsPresenter.getHttpData();
        /**
         * 动态注册广播
         */
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("Update");
        intentFilter.addAction("com.veldetix.jijia.loginok");
        udateReceiver = new UpdateReceiver();
        registerReceiver(udateReceiver, intentFilter);
    }

    private void initContentView() {
        setTittile("设置");
        settingPushRl = (RelativeLayout) findViewById(R.id.setting_push_rl);
        settingCleanCacheRl = (RelativeLayout) findViewById(R.id.setting_clean_cache_rl);
        settingVersionRl = (RelativeLayout) findViewById(R.id.setting_version_rl);
        settingAboutJijiaRl = (RelativeLayout) findViewById(R.id.setting_about_jijia_rl);
        settingCustomerServiceRl = (RelativeLayout) findViewById(R.id.setting_customer_service_rl);
        settingRomotersCodeRl = (RelativeLayout) findViewById(R.id.setting_romoters_code_rl);
        settingExitLogonTv = (TextView) findViewById(R.id.setting_exit_logon_tv);
        settingCacheTv = (TextView) findViewById(R.id.setting_cache_tv);
        TextView settingNewVersionTv = (TextView) findViewById(R.id.setting_newversion_tv);
        romotersCodeIv = (ImageView) findViewById(R.id.romoters_code_iv);
        romotersCodeTv = (TextView) findViewById(R.id.romoters_code_tv);
        settingNewVersionTv.setText("2.10.5");
        versionNewIv = (ImageView) findViewById(R.id.version_new_iv);
        settingShareRl = (RelativeLayout) findViewById(R.id.setting_share_rl);
        settingOpenMarketRl = (RelativeLayout) findViewById(R.id.setting_open_market_rl);
        backIv = (ImageView) findViewById(R.id.status_back);
        agentCodeLayout = (RelativeLayout) findViewById(R.id.agentCodeLayout);
        agentNameTv = (TextView) findViewById(R.id.agentNameTv);
        agentImageIv = (RoundImageView) findViewById(R.id.agentImageIv);
        TextView customerPhoneNumTv = (TextView) findViewById(R.id.setting_customer_service_phone_tv);
        customerPhoneNumTv.setText(CommonUtil.ServiceTel());
        // Logged in, the promoter label stays visible until extensionCodeCallBack decides what it
        // shows. Logged out, the agent block is hidden and the label prompts the user to bind.
        if (isLogin) {
            settingExitLogonTv.setText("退出登录");
            romotersCodeTv.setVisibility(View.VISIBLE);
        } else {
            settingExitLogonTv.setText("登录账号");
            agentCodeLayout.setVisibility(View.GONE);
            romotersCodeIv.setVisibility(View.VISIBLE);
            romotersCodeTv.setText("点击绑定");
        }
        // The extension code dialog is built only once, here, so its fields and its single lookup
        // presenter last for the lifetime of the activity.
        createRomotersCodeDialog();
    }

    /**
     * 显示软件的缓存大小
     */
    public void setAPPCache() {
        try {
            String totalCacheSize = CacheDataManager.getTotalCacheSize(this);//获取缓存
            if (StringUtils.equals(ZERO, totalCacheSize)) {//等于0.0MB不显示 为缓存
                settingCacheTv.setText("");
            } else {
                settingCacheTv.setText(totalCacheSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void bindListener() {
        settingPushRl.setOnClickListener(this);
        settingCleanCacheRl.setOnClickListener(this);
        settingVersionRl.setOnClickListener(this);
        settingAboutJijiaRl.setOnClickListener(this);
        settingCustomerServiceRl.setOnClickListener(this);
        settingRomotersCodeRl.setOnClickListener(this);
        settingExitLogonTv.setOnClickListener(this);
        settingShareRl.setOnClickListener(this);
        settingOpenMarketRl.setOnClickListener(this);
        backIv.setOnClickListener(this);
    }

    //查询当前用户是否绑定过经纪人
    private void iSBindingExtensionCode() {
        ISBindingExtensionCodePresenter iSBindingExtensionCodePresenter = new ISBindingExtensionCodePresenter();
        iSBindingExtensionCodePresenter.setVerifyMobileForWithThirdCallBack(this);
        iSBindingExtensionCodePresenter.getHttpData(tipDialog);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.status_back:
                finish();
                break;

            case R.id.setting_push_rl:
                if (isLogin) {
                    JumpActivity(PushSettingActivity.class);

                } else {
                    // Login is started from here, so the flag lets the receiver continue to push
                    // settings once login succeeds.
                    pushClick = true;
                    loginManager.requestFlashLogin();
                }
                break;
            case R.id.setting_clean_cache_rl:
                // A blank label means the last size read was "0.0MB" or could not be read, so a
                // toast replaces the confirmation dialog.
                if (StringUtils.isEmpty(settingCacheTv.getText())) {
                    CommonUtil.SetToast();
                    ToastUtils.showShort("亲，已清理完毕，好清爽呀！");
                } else {
                    showCacheDialog();
                }
                break;

            case R.id.setting_version_rl:
                if (!StringUtils.isEmpty(updateAddress)) {
                    // A fresh update dialog is built on each click, so it always shows the latest
                    // version fields.
                    showUpdateDialog();
                    updateDialog.show();
                } else {
                    CommonUtil.SetToast();
                    ToastUtils.showShort("当前已是最新版本");
                }
                break;
            case R.id.setting_about_jijia_rl:
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", JIJIAApiService.baseAbout);
                JumpActivity(intent);
                break;
            case R.id.setting_customer_service_rl:
                showCustomerPhoneDialog();
                customerPhoneDialog.show();
                break;
            case R.id.setting_romoters_code_rl:
                pushClick = false;
                if (isLogin) {
                    if (isBind) {
                        // Details open only for an agent who is still employed (IsDel 0) and has
                        // isBusiness 1; for any other bound agent the click does nothing.
                        if (IsDel == 0 && isBusiness == 1) {
                            Intent intent1 = new Intent(this, AgentDetailsActivity.class);
                            intent1.putExtra("url", "http://appapi.homeapp.example/Agent/Index?id=" + agentId);
                            intent1.putExtra("AgentID", agentId);
                            JumpActivity(intent1);
                        }
                    } else {
                        // If the promoter label is blank, the entry dialog is not opened.
                        if (StringUtils.isEmpty(romotersCodeTv.getText().toString().trim())) {
                            return;
                        }
                        //拉起键盘
                        extensionCodeDialog.show();
                        // The keyboard is raised for the code field so that the user can type at
                        // once.
                        KeyboardUtils.showSoftInput(codeEt);
                    }
                } else {
                    loginManager.requestFlashLogin();
                }
                break;
            case R.id.setting_exit_logon_tv:
                pushClick = false;
                if (isLogin) {
                    CommonUtil.SetToast();
                    ToastUtils.showShort("退出登录");
                    // Login data is cleared and the login broadcast is sent; isLogin itself is
                    // updated by UpdateReceiver when it re-reads the stored flag, not here.
                    CommonUtil.clearLoginData();
                    CommonUtil.sendBroad("com.veldetix.jijia.loginok", this);
                } else {
                    loginManager.requestFlashLogin();
                }

                break;
            case R.id.setting_share_rl:
                shareDialog.show();
                break;
            case R.id.setting_open_market_rl:
                BaseAndroidUntils.OpenMarketGrad();
                break;
            default:
                break;
        }
    }

    /**
     * 清理缓存对话框
     */
    private void showCacheDialog() {
        // A new dialog is inflated on each click and replaces the previous one in cacheDialog,
        // which the handler later dismisses.
        LinearLayout contentLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_cache, null);
        cacheDialog = CommonDialog.getDialog(this, R.style.DialogStyle, contentLayout, (int) getResources().getDimension(R.dimen.x580), (int) getResources().getDimension(R.dimen.y410), Gravity.CENTER, true);
        TextView cancle = (TextView) contentLayout.findViewById(R.id.dialog_cancel);
        TextView commit = (TextView) contentLayout.findViewById(R.id.dialog_commit);
        cancle.setOnClickListener(v -> cacheDialog.dismiss());
        // Clearing runs on a worker thread; the dialog stays open until the handler receives
        // message 0.
        commit.setOnClickListener(v -> new Thread(new clearCache()).start());
        cacheDialog.show();
    }

    /**
     * 版本更新信息
     */
    private void showUpdateDialog() {
        RelativeLayout contentLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.dialog_update, null);
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so the dialog's height follows the length of
        // the message list.
        updateDialog = CommonDialog.getDialog(this, R.style.DialogStyle, contentLayout, (int) getResources().getDimension(R.dimen.x580), -2, Gravity.CENTER, false);
        Button updateBt = (Button) contentLayout.findViewById(R.id.update_dialog_btn);
        TextView vNumber = (TextView) contentLayout.findViewById(R.id.new_versions);
        vNumber.setText("版本号" + version);
        RecyclerView recyclerView = (RecyclerView) contentLayout.findViewById(R.id.update_dialog_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        UpdateInfoAdapter adapter = new UpdateInfoAdapter(R.layout.item_update_info);
        recyclerView.setAdapter(adapter);
        adapter.addData(updateMsgList);
        ImageView closeIv = (ImageView) contentLayout.findViewById(R.id.update_dialog_cancel_iv);
        TextView apkSizeTv = (TextView) contentLayout.findViewById(R.id.apksize_tv);
        // The server's size is formatted and given an "MB" suffix, for example 18.4 is shown as
        // the formatted number followed by MB.
        apkSizeTv.setText(CommonUtil.formatNum(apkSize) + "MB");
        // Back presses and outside taps do not close the dialog; only the close icon and the
        // update button do.
        updateDialog.setCancelable(false);
        updateBt.setOnClickListener(new View.OnClickListener() {
            private int bgWidth;

            @Override
            public void onClick(View v) {
                updateDialog.dismiss();
                // When this check returns true, the dialog is only dismissed and no progress
                // dialog or download is started.
                if (CommonUtil.isapkDownload(SettingActivity.this)) {
                    return;

                }
                RelativeLayout progressLayout = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_update_progress, null);
                int progressWidth = (int) context.getResources().getDimension(R.dimen.x536);
                updateProgressDialog = CommonUtil.updateProgressShow(context, progressLayout, progressWidth, -2);
                updateProgressDialog.setCancelable(false);
                View viewBg = progressLayout.findViewById(R.id.progress_bg_view);
                TextView progressView = (TextView) progressLayout.findViewById(R.id.progress_view);
                // The progress bar's width is derived from the background view's width, so the
                // download is started only after that view has been laid out. The listener removes
                // itself so that it runs once.
                viewBg.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        viewBg.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                        if (null != appDownloadManager) {
                            appDownloadManager.resume();
                            // Bar width equals background width times soFar divided by total. For
                            // example a width of 500, 30 of 120 units received gives 125. Reports
                            // with a total of 0 are skipped.
                            appDownloadManager.setUpdateListener((soFar, total) -> {
                                bgWidth = viewBg.getWidth();
                                ViewGroup.LayoutParams layoutParams = progressView.getLayoutParams();
                                if (0 != total) {
                                    layoutParams.width = (int) (bgWidth * ((double) soFar / (double) total));
                                    progressView.setLayoutParams(layoutParams);
                                }
                            });
                            // The progress dialog stays up until the "Update" broadcast reaches
                            // UpdateReceiver.
                            appDownloadManager.downloadApk(updateAddress, "吉家网", "版本更新");
                        }

                    }
                });
            }
        });
        closeIv.setOnClickListener(v -> {
            updateDialog.dismiss();
        });

    }

    /**
     * 拨打客服电话对话框
     */
    private void showCustomerPhoneDialog() {
        // Builds the bottom sheet afresh on each click. The service number is coloured and drawn
        // at twice the size, then followed by "  free" in the main colour.
        LinearLayout contentLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_custom_service, null);
        SpannableStringBuilder spannableString = SpannableStringUtils.getBuilder(CommonUtil.ServiceTel()).setForegroundColor(getResources().getColor(R.color.customer_phone)).setProportion(2f).append("  免费").setForegroundColor(getResources().getColor(R.color.mainback)).create();
        TextView freePhoneTv = (TextView) contentLayout.findViewById(R.id.customer_phone_free_phone_tv);
        TextView cancle = (TextView) contentLayout.findViewById(R.id.customer_phone_cancel_tv);
        freePhoneTv.setText(spannableString);
        customerPhoneDialog = CommonDialog.getDialog(this, R.style.DialogStyle, contentLayout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true);
        new Dialog(this, R.style.DialogStyle);

        cancle.setOnClickListener(v -> customerPhoneDialog.dismiss());
        freePhoneTv.setOnClickListener(v -> {
            // PhoneUtils.dial opens the dialer with the number filled in, without placing the
            // call.
            PhoneUtils.dial(CommonUtil.ServiceTel());
        });
    }

    /**
     * 创建绑定推广码dialog
     */
    private void showRomotersCodeDialog() {
        // Builds the older bind dialog. Its text watcher copies the trimmed code into
        // extensionCode, and the bind button sends that code to BindingExtensionCodePresenter,
        // whose answer arrives in bindingCodeCallBack.
        RelativeLayout contentLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.dialog_romoters_code, null);
        romotersCodeDialog = CommonDialog.getDialog(this, R.style.DialogStyle, contentLayout, (int) getResources().getDimension(R.dimen.x580), (int) getResources().getDimension(R.dimen.y410), Gravity.CENTER, true);
        EditText romotersCodeEt = (EditText) contentLayout.findViewById(R.id.romoters_code_dt);
        TextView bindTv = (TextView) contentLayout.findViewById(R.id.romoters_code_bind_tv);
        //监听
        romotersCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The field is refreshed after every edit, so the bind button always uses the
                // current trimmed text.
                extensionCode = romotersCodeEt.getText().toString().trim();

            }
        });
        bindTv.setOnClickListener(v -> {
            if (!StringUtils.isEmpty(extensionCode)) {
                //绑定经纪人接口
                BindingExtensionCodePresenter bindingExtensionCodePresenter = new BindingExtensionCodePresenter(extensionCode);
                bindingExtensionCodePresenter.setIsBindingExtensionCodeCallBack(this);
                bindingExtensionCodePresenter.getHttpData(tipDialog);
            } else {
                CommonUtil.SetToast();
                ToastUtils.showShort("请填写推广码");
            }


        });
    }

    @Override
    public void extensionCodeCallBack(ExtensionCodeBean extensionCodeBean) {
        if (extensionCodeBean != null && CommonUtil.isLogin()) {
            if (extensionCodeBean.isSuccess()) {
                agentCodeLayout.setVisibility(View.VISIBLE);
                romotersCodeTv.setVisibility(View.GONE);
                CommonUtil.LoadingImage(this, R.mipmap.agent_default_icon, extensionCodeBean.getData().getImageUrl(), agentImageIv);
                agentNameTv.setText("专属经纪人-" + extensionCodeBean.getData().getAgentName());
                agentId = extensionCodeBean.getData().getAgentId();
                isBind = true;
                IsDel = extensionCodeBean.getData().getIsDel();
                isBusiness = extensionCodeBean.getData().getIsBusiness();
                if (isBusiness == 1 && IsDel == 0) {
                    romotersCodeIv.setVisibility(View.VISIBLE);

                } else {
                    romotersCodeIv.setVisibility(View.INVISIBLE);
                }
            } else {
                //未绑定过经纪人
                romotersCodeIv.setVisibility(View.VISIBLE);
                romotersCodeTv.setText("点击绑定");
                isBind = false;
            }
        }

    }


    @Override
    public void bindingCodeCallBack(BindingCodeCallBackBean bindingCodeCallBackBean) {
        if (bindingCodeCallBackBean == null) {
            return;
        }
        if (bindingCodeCallBackBean.isSuccess()) {
            if (bindingCodeCallBackBean.getData() != null && bindingCodeCallBackBean.isSuccess()) {
                if (bindingCodeCallBackBean.getData().getResultState() == 1 && CommonUtil.isLogin()) {
                    isBind = true;
                    IsDel = 0;
                    romotersCodeTv.setVisibility(View.GONE);
                    agentCodeLayout.setVisibility(View.VISIBLE);
                    agentNameTv.setText("专属经纪人-" + bindingCodeCallBackBean.getData().getAgentName());
                    CommonUtil.LoadingImage(this, R.mipmap.agent_default_icon, bindingCodeCallBackBean.getData().getImageUrl(), agentImageIv);
                    agentId = bindingCodeCallBackBean.getData().getAgentId();
                    isBusiness = bindingCodeCallBackBean.getData().getIsBusiness();
                    extensionCodeDialog.dismiss();
                    if (isBusiness == 1 && IsDel == 0) {
                        romotersCodeIv.setVisibility(View.VISIBLE);

                    } else {
                        romotersCodeIv.setVisibility(View.INVISIBLE);
                    }
                } else {
                    CommonUtil.SetToast();
                    ToastUtils.showShort(bindingCodeCallBackBean.getMsg());
                }
            } else {
                CommonUtil.SetToast();
                ToastUtils.showShort(bindingCodeCallBackBean.getMsg());
            }

        } else {
            //绑定经纪人失败提示
            CommonUtil.SetToast();
            ToastUtils.showShort(bindingCodeCallBackBean.getMsg());
        }
    }

    @Override
    public void showError() {
        // The dialog built by showRomotersCodeDialog may never have been created, hence the null
        // check.
        if (romotersCodeDialog != null) {
            romotersCodeDialog.dismiss();
        }
    }


    /**
     * Reacts to both registered actions. For the login broadcast it re-reads the stored flag, so
     * logout from this screen and login from elsewhere take the same path.
     */
    private class UpdateReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            //登录状态变化时刷新绑定状态
            if (StringUtils.equals(intent.getAction(), "com.veldetix.jijia.loginok")) {
                isLogin = SPUtils.getInstance().getBoolean("isLogin");
                if (isLogin) {
                    // After login the binding is queried again, and extensionCodeCallBack then
                    // fills the agent row.
                    iSBindingExtensionCode();
                    settingExitLogonTv.setText("退出登录");
                    if (pushClick) {
                        // The flag is cleared before jumping, so a later login broadcast does not
                        // open push settings a second time.
                        pushClick = false;
                        JumpActivity(PushSettingActivity.class);
                    }
                } else {
                    settingExitLogonTv.setText("登录账号");
                    romotersCodeTv.setVisibility(View.VISIBLE);
                    romotersCodeTv.setText("点击绑定");
                    agentCodeLayout.setVisibility(View.GONE);
                }

            } else if (StringUtils.equals(intent.getAction(), "Update")) {
                // The progress dialog exists only after a download has started, so the null check
                // covers broadcasts that arrive before any download.
                if (updateProgressDialog != null) {
                    updateProgressDialog.dismiss();
                }
            }


        }
    }

    /**
     * 清理缓存
     */
    class clearCache implements Runnable {

        @Override
        public void run() {
            try {
                CacheDataManager.clearAllCache(SettingActivity.this);
                Thread.sleep(500);
                String totalCacheSize = CacheDataManager.getTotalCacheSize(SettingActivity.this);
                if (totalCacheSize.startsWith("0")) {
                    handler.sendEmptyMessage(0);
                }
            } catch (Exception e) {

            }
        }
    }

    @Override
    public View getStateView() {
        return null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (romotersCodeDialog != null) {
            romotersCodeDialog.dismiss();
        }
        if (updateDialog != null) {
            updateDialog.dismiss();
        }
        if (customerPhoneDialog != null) {
            customerPhoneDialog.dismiss();
        }
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        if (cacheDialog != null) {
            cacheDialog.dismiss();
        }
        if (updateProgressDialog != null) {
            updateProgressDialog.dismiss();
        }
        unregisterReceiver(udateReceiver);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Forwards the activity's resume and pause to the download manager so it can follow the
        // screen's lifecycle.
        if (null != appDownloadManager) {
            appDownloadManager.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (null != appDownloadManager) {
            appDownloadManager.onPause();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void versionsCallBack(NewVersionsBean newVersionsBean) {
        if (newVersionsBean.getData().isIsNewVersion() != true) {
            updateAddress = newVersionsBean.getData().getUpdateAddress();
            version = newVersionsBean.getData().getVNumber();
            updateMsgList = newVersionsBean.getData().getUpdateMsg();
            versionNewIv.setVisibility(View.VISIBLE);
            apkSize = newVersionsBean.getData().getApkSize();
        }
    }

    @Override
    public void getAgentForPromoCodeCallBack(AgentForPromoCodeBean agentForPromoCodeBean) {
        if (agentForPromoCodeBean == null) {
            agentSuccess = false;
            return;
        }
        if (agentForPromoCodeBean.getData() != null && agentForPromoCodeBean.isSuccess()) {
            agentSuccess = true;
            noAgentLayout.setVisibility(View.GONE);
            agentLayout.setVisibility(View.VISIBLE);
            CommonUtil.LoadingImage(this, R.mipmap.agent_default_icon, agentForPromoCodeBean.getData().getImageUrl(), agentIv);
            nameTv.setText(agentForPromoCodeBean.getData().getAgentName());
            storeNameTv.setText(agentForPromoCodeBean.getData().getStoreName());
        } else {
            agentSuccess = false;
            agentLayout.setVisibility(View.GONE);
            noAgentLayout.setVisibility(View.VISIBLE);
            agentIv.setImageResource(R.mipmap.dialog_image);
        }

    }

    /**
     * Built once in initVariables. One listener serves every option by switching on the view id,
     * each share closes the sheet, and the agent option is hidden.
     */
    private void CreatShareDialog() {
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
        shareDialog = CommonDialog.getDialog(this, R.style.ShareDialogStyle, contentView, ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.y360), Gravity.BOTTOM, true);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.share_wx:
                        //分享微信
                        WXUtils.shareJIJIA("https://m.homeapp.example/Home/DownLoadApp", R.id.share_wx,
                                "互连每个理想家",
                                "海量真实房源，安全优质保障。",
                                "jijia", SettingActivity.this);
                        shareDialog.dismiss();
                        break;
                    case R.id.share_friend:
                        //分享朋友圈
                        WXUtils.shareJIJIA("https://m.homeapp.example/Home/DownLoadApp", R.id.share_friend
                                , "吉家，互连每个理想家",
                                "海量真实房源，安全优质保障。",
                                "jijia", SettingActivity.this);
                        shareDialog.dismiss();
                        break;
                    case R.id.share_text:
                        //分享短信
                        sendSMS("吉家，互连每个理想家，点击下载APP链接" + "https://m.homeapp.example/Home/DownLoadApp");
                        shareDialog.dismiss();
                        break;
                    case R.id.cancel_tv:
                        shareDialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        };
        contentView.findViewById(R.id.share_wx).setOnClickListener(listener);
        contentView.findViewById(R.id.share_friend).setOnClickListener(listener);
        contentView.findViewById(R.id.share_agent).setVisibility(View.GONE);
        contentView.findViewById(R.id.share_text).setOnClickListener(listener);
        contentView.findViewById(R.id.cancel_tv).setOnClickListener(listener);
    }

    //短信分享
    public void sendSMS(String content) {
        try {
            Uri smsToUri = Uri.parse("smsto:");
            Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
            intent.putExtra("sms_body", content); // 短信的内容
            startActivity(intent);
        } catch (Exception e) {

        }

    }

    private void createRomotersCodeDialog() {
        // One presenter is created per dialog and reused; each edit only changes its promo code
        // before a new request.
        GetAgentPresenter getAgentPresenter = new GetAgentPresenter();
        getAgentPresenter.setGetAgentForPromoCodeCallBack(this);
        ConstraintLayout contentLayout = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.dialog_extension_code, null);
        extensionCodeDialog = CommonDialog.getDialog(this, R.style.DialogStyle1, contentLayout, (int) getResources().getDimension(R.dimen.x580), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, true);

        noAgentLayout = (RelativeLayout) contentLayout.findViewById(R.id.noAgentLayout);
        agentLayout = (ConstraintLayout) contentLayout.findViewById(R.id.agentLayout);
        agentIv = (ImageView) contentLayout.findViewById(R.id.agentIv);
        nameTv = (TextView) contentLayout.findViewById(R.id.nameTv);
        storeNameTv = (TextView) contentLayout.findViewById(R.id.storeNameTv);
        codeEt = (EditText) contentLayout.findViewById(R.id.codeEt);
        codeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }


            @Override
            public void afterTextChanged(Editable s) {
                // agentSuccess is reset before each lookup, so the bind button waits for the
                // answer to the current code.
                agentSuccess = false;
                if (codeEt.getText().toString().trim().length() > 0) {
                    getAgentPresenter.setPromoCode(codeEt.getText().toString().trim());
                    getAgentPresenter.getHttpData();
                } else {
                    agentLayout.setVisibility(View.GONE);
                    noAgentLayout.setVisibility(View.VISIBLE);
                    agentIv.setImageResource(R.mipmap.dialog_image);
                }
            }
        });
        // Binding needs a network connection, a non-blank code and a successful lookup of that
        // same code, checked in that order, and each failure shows its own message.
        contentLayout.findViewById(R.id.bound_tv).setOnClickListener(v -> {
            if (NetworkUtils.isConnected()) {
                if (!StringUtils.isEmpty(codeEt.getText().toString().trim())) {
                    if (agentSuccess) {
                        BindingExtensionCodePresenter bindingExtensionCodePresenter = new BindingExtensionCodePresenter(codeEt.getText().toString().trim());
                        bindingExtensionCodePresenter.setIsBindingExtensionCodeCallBack(this);
                        bindingExtensionCodePresenter.getHttpData(tipDialog);
                    } else {
                        CommonUtil.showNotification(this, "请输入正确的经纪人推广码");
                    }
                } else {
                    CommonUtil.SetToast();
                    ToastUtils.showShort("请填写推广码");
                }
            } else {
                CommonUtil.showNotification(this, "暂无网络，请稍后再试");
            }
        });
        extensionCodeDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the text also fires afterTextChanged with an empty value, which resets
                // agentSuccess, so a reopened dialog always starts without an agent.
                codeEt.setText("");
                agentLayout.setVisibility(View.GONE);
                noAgentLayout.setVisibility(View.VISIBLE);
                agentIv.setImageResource(R.mipmap.dialog_image);
            }
        });
    }

}
