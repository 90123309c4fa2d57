/*
 * Binds a phone number to an account identified by the openId, unionid, nickName and userImg
 * intent extras, then logs the user in. Two text watchers keep phoneNum and codeNum in step with
 * the inputs, and every click handler reads those fields. Requesting an SMS code takes two calls:
 * VerifyThirdPresenter answers in bindCallBack, which may start BindSendMsgPresenter, and that
 * answers in sendMsg, which starts a 60-second countdown on the get-code label. The commit button
 * sends the code through WXBindLoginPresenter, which answers in login. The voice path fetches a
 * caller segment (MsgVoiceCallBack), shows a dialog, and on confirmation requests a voice code
 * (VoiceCallBack).
 */
package com.veldetix.jijia.activity.personal;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.drarodor.androidbaselibrary.view.CommonDialog;
import com.veldetix.jijia.R;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.ApiSendMsgBean;
import com.veldetix.jijia.entity.LoginBean;
import com.veldetix.jijia.entity.MsgVoiceBean;
import com.veldetix.jijia.entity.VoiceBean;
import com.veldetix.jijia.interfacejijia.BindPhoneView;
import com.veldetix.jijia.interfacejijia.LoginView;
import com.veldetix.jijia.interfacejijia.MsgVoiceSegmentCallBack;
import com.veldetix.jijia.presenter.BindSendMsgPresenter;
import com.veldetix.jijia.presenter.MsgVoiceSegmentPresenter;
import com.veldetix.jijia.presenter.VerifyThirdPresenter;
import com.veldetix.jijia.presenter.VoiceSendMsgPresenter;
import com.veldetix.jijia.presenter.WXBindLoginPresenter;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.ShuntIndexUntils;
import com.zhouyou.http.utils.Utils;

/**
 * 绑定手机号
 */
public class BindPhoneActivity extends BaseActivity implements View.OnClickListener, BindPhoneView, LoginView, MsgVoiceSegmentCallBack {
    private EditText bindPhoneNumEt;
    private TextView bindPhoneGetcodeTv;
    private EditText bindPhoneCodeEt;
    private Button bindPhoneCommitBtn;
    private TextView loginVoiceTv;
    /**
     * Created anew on each sendMsg and cancelled in onDestroy; null until the first code is sent.
     */
    private MyCount myCount;
    /**
     * Trimmed copies of the two inputs, written by the text watchers; they stay null until the
     * user first edits the matching field.
     */
    private String phoneNum;
    private String codeNum;
    private ImageView ivBack;
    /**
     * Built by showLoginVoiceDialog, so it is null until the voice path has run once.
     */
    private CommonDialog loginVoiceDialog;
    /**
     * Account data from the intent, only displayed here and passed unchanged to
     * WXBindLoginPresenter.
     */
    private String openId;
    private String nickName;
    private String unionId;
    private String userImg;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSuperLayoutId(R.layout.activity_base_full);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        // getStringExtra returns null for a missing key, so each of these four fields may be null.
        openId = getIntent().getStringExtra("openId");
        nickName = getIntent().getStringExtra("nickName");
        unionId = getIntent().getStringExtra("unionid");
        userImg = getIntent().getStringExtra("userImg");
        initContentView();
        bindListener();
    }

    @Override
    public View getStateView() {
        return null;
    }

    private void initContentView() {
        bindPhoneNumEt = (EditText) findViewById(R.id.bind_phone_num_et);
        bindPhoneGetcodeTv = (TextView) findViewById(R.id.bind_phone_getcode_tv);
        bindPhoneCodeEt = (EditText) findViewById(R.id.bind_phone_code_et);
        bindPhoneCommitBtn = (Button) findViewById(R.id.bind_phone_commit_btn);
        loginVoiceTv = (TextView) findViewById(R.id.login_voice_tv);
        ivBack = (ImageView) findViewById(R.id.iv_back_bind_phone);
        ImageView ivWechat = (ImageView) findViewById(R.id.wechat_iv);
        CommonUtil.LoadingImage(this, R.mipmap.agent_icon, userImg, ivWechat);
        TextView nameTv = (TextView) findViewById(R.id.name_tv);
        // A null nickName leaves the name label empty.
        nameTv.setText(nickName);
    }

    private void bindListener() {
        bindPhoneGetcodeTv.setOnClickListener(this);
        bindPhoneCommitBtn.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        loginVoiceTv.setOnClickListener(this);
        bindPhoneNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, " 13800000000 " is stored as "13800000000".
                phoneNum = bindPhoneNumEt.getText().toString().trim();
            }
        });
        bindPhoneCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The commit handler checks this value with isTrimEmpty, so null and blank codes
                // are both rejected.
                codeNum = bindPhoneCodeEt.getText().toString().trim();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Computed once per click for every button, including the back button, which ignores it.
        boolean mobileSimple = RegexUtils.isMobileSimple(phoneNum);
        switch (v.getId()) {
            case R.id.bind_phone_getcode_tv:
                if (mobileSimple) {
                    // First step of the code request; the answer comes back in bindCallBack, not
                    // here.
                    new VerifyThirdPresenter(phoneNum, this).getHttpData(tipDialog);
                } else {
                    // An empty number and a badly formed number get different messages.
                    if (StringUtils.isEmpty(phoneNum)) {
                        CommonUtil.showNotification(this, "请填写手机号码");
                    } else {
                        CommonUtil.showNotification(this, "手机号码格式不正确");
                    }
                }
                break;
            case R.id.bind_phone_commit_btn:
                if (mobileSimple) {
                    if (!StringUtils.isTrimEmpty(codeNum)) {
                        // The request only goes out when the number matches the mobile pattern and
                        // the code is not blank; the result arrives in login.
                        new WXBindLoginPresenter(this, "0", codeNum, phoneNum, nickName, openId, unionId, userImg).getHttpData(tipDialog);
                    } else {
                        CommonUtil.showNotification(this, "验证码为空");
                    }
                } else {
                    if (StringUtils.isEmpty(phoneNum)) {
                        CommonUtil.showNotification(this, "请填写手机号码");
                    } else {
                        CommonUtil.showNotification(this, "手机号码格式不正确");
                    }
                }
                break;
            case R.id.login_voice_tv:
                if (mobileSimple) {
                    // Only the voice path checks the network before sending its request.
                    if (Utils.isNetworkAvailable(this))
                        getLoginVoiceMsg();
                    else CommonUtil.showNotification(this, "网络异常");
                } else {
                    if (StringUtils.isEmpty(phoneNum)) {
                        CommonUtil.showNotification(this, "手机号码不能为空");
                    } else {
                        CommonUtil.showNotification(this, "手机号码格式不正确");
                    }
                }
                break;
            case R.id.iv_back_bind_phone:
                finish();
                break;
        }
    }

    /**
     * 获取登录语音信息
     */
    private void getLoginVoiceMsg() {
        MsgVoiceSegmentPresenter voiceSegmentPresenter = new MsgVoiceSegmentPresenter();
        voiceSegmentPresenter.setMsgVoiceSegmentCallBack(this);
        voiceSegmentPresenter.getHttpData(tipDialog);
    }

    @Override
    public void bindCallBack(ApiSendMsgBean apiSendMsgBean) {
        // Runs before the null check, so it runs even when the response is null.
        CommonUtil.SetToast();
        if (apiSendMsgBean == null)
            return;
        // A successful check is read as the number already being bound elsewhere; only a failed
        // check goes on to request the SMS code, with type "1".
        if (apiSendMsgBean.isSuccess()) {
            CommonUtil.showNotification(this, "该手机号已被其他账号绑定");
        } else {
            new BindSendMsgPresenter(phoneNum, String.valueOf(1), this).getHttpData(tipDialog);
        }
    }

    @Override
    public void login(LoginBean loginBean) {
        if (loginBean.isSuccess()) {
            // Reports the phone login before the login data is saved locally.
            AppRepository.getInstance().ShuntIndex(ShuntIndexUntils.miaoDianLoginData(phoneNum, 1), 8);
            CommonUtil.saveLoginData(loginBean.getData().getCookieId(), loginBean.getData().getUserName()
                    , phoneNum, loginBean.getData().getUserImg(), loginBean.getData().isWeiXinIsBinding(), loginBean.getData().getWeiXinUnionID(),
                    loginBean.getData().getSex(), loginBean.getData().getBirthday());
            CommonUtil.showNotification(this, "绑定成功");
            // Closes LoginActivity if it is still in the back stack, so finishing here does not
            // return the user to the login screen.
            if (ActivityUtils.isActivityExistsInStack(LoginActivity.class)) {
                ActivityUtils.finishActivity(LoginActivity.class);
            }
            finish();
        } else {
            CommonUtil.showNotification(this, loginBean.getMsg());
        }
    }

    @Override
    public void sendMsg(ApiSendMsgBean apiSendMsgBean) {
        CommonUtil.showNotification(this, apiSendMsgBean.getMsg());
        // 60000 ms with 1000 ms ticks gives about 60 ticks; the label shows whole seconds, so
        // 59500 ms left shows "59s".
        myCount = new MyCount(60000, 1000);
        // The label stays unclickable until MyCount.onFinish, which blocks repeat requests during
        // the countdown.
        bindPhoneGetcodeTv.setClickable(false);
        myCount.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer stops onTick and onFinish from touching the label after the screen
        // is destroyed.
        if (myCount != null)
            myCount.cancel();
        // Dismissing the open dialogs keeps them from outliving the activity's window.
        if (loginVoiceDialog != null)
            loginVoiceDialog.dismiss();
        if (tipDialog != null)
            tipDialog.dismiss();
    }

    @Override
    public void MsgVoiceCallBack(MsgVoiceBean bean) {
        // Any missing level of the response ends the call quietly, with no dialog and no message.
        if (bean == null)
            return;
        if (bean.getData() == null)
            return;
        if (bean.getData().getVoiceSegment() == null)
            return;
        // A new dialog is built and assigned on every callback before it is shown.
        showLoginVoiceDialog(bean.getData().getVoiceSegment());
        loginVoiceDialog.show();
    }

    @Override
    public void VoiceCallBack(VoiceBean voiceBean) {
        // Reports the result of the VoiceSendMsgPresenter request started from the dialog's answer
        // button.
        if (voiceBean.isSuccess()) {
            CommonUtil.showNotification(this, "接听语音验证码");
        } else {
            CommonUtil.showNotification(this, voiceBean.getMsg());
        }
    }

    /**
     * 展示接受语音验证提示弹窗
     */
    private void showLoginVoiceDialog(String voiceSegment) {
        // Inflated with no parent view; the CommonDialog built below holds it as its content.
        LinearLayout voiceLayout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_login_voice, null);
        loginVoiceDialog = CommonDialog.getDialog(this, R.style.DialogStyle, voiceLayout, (int) getResources().getDimension(R.dimen.x580), (int) getResources().getDimension(R.dimen.y410), Gravity.CENTER, true);
        TextView tips1 = (TextView) voiceLayout.findViewById(R.id.login_voice_tips1_tv);
        // Puts the caller segment from the server into the prompt text.
        tips1.setText("亲，我们将以电话形式告知您验证码，您将会接到【" + voiceSegment + "】电话，请放心接听");
        voiceLayout.findViewById(R.id.login_voice_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginVoiceDialog.dismiss();
            }
        });
        voiceLayout.findViewById(R.id.login_voice_dialog_answer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the dialog before the request goes out; because this activity is set as
                // the callback, the result comes back through VoiceCallBack.
                loginVoiceDialog.dismiss();
                VoiceSendMsgPresenter voiceSendMsgPresenter = new VoiceSendMsgPresenter(phoneNum);
                voiceSendMsgPresenter.setMsgVoiceSegmentCallBack(BindPhoneActivity.this);
                voiceSendMsgPresenter.getHttpData(tipDialog);
            }
        });
    }

    /**
     * Inner, non-static class, so it can reach the activity's get-code label and isFinishing.
     */
    class MyCount extends CountDownTimer {
        MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Skips the label update once the activity is finishing.
            if (!isFinishing())
                bindPhoneGetcodeTv.setText(millisUntilFinished / 1000 + "s");
        }

        @Override
        public void onFinish() {
            // Puts the label back to clickable with its original text, so a new code can be
            // requested.
            bindPhoneGetcodeTv.setClickable(true);
            bindPhoneGetcodeTv.setText("获取验证码");
        }
    }
}
