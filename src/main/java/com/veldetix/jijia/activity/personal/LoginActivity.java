/*
 * Handles sign-in by SMS code, by voice-call code or by WX authorization, and doubles as the
 * phone-change screen when launched with the changePhone extra set. Every click goes through
 * onClick, which first normalizes the phone number and then hands the request to one of several
 * presenters. Their replies come back through the LoginView and MsgVoiceSegmentCallBack methods:
 * sendMsg, login, MsgVoiceCallBack and VoiceCallBack. When the static isWXSuccess flag is true on
 * resume, onResume reads the profile saved in SPUtils and posts a WX login with it. login clears
 * that saved profile and the flag after every outcome.
 */
package com.veldetix.jijia.activity.personal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.drarodor.androidbaselibrary.view.CommonDialog;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.WebViewActivity;
import com.veldetix.jijia.activity.list.ShareAgentListActivity;
import com.veldetix.jijia.activity.message.IMChatActivity;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.ApiSendMsgBean;
import com.veldetix.jijia.entity.LoginBean;
import com.veldetix.jijia.entity.MsgVoiceBean;
import com.veldetix.jijia.entity.VoiceBean;
import com.veldetix.jijia.interfacejijia.LoginView;
import com.veldetix.jijia.interfacejijia.MsgVoiceSegmentCallBack;
import com.veldetix.jijia.presenter.LoginPresenter;
import com.veldetix.jijia.presenter.MsgVoiceSegmentPresenter;
import com.veldetix.jijia.presenter.SendMsgPresenter;
import com.veldetix.jijia.presenter.VoiceSendMsgPresenter;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.ShuntIndexUntils;
import com.veldetix.jijia.utils.WXUtils;
import com.veldetix.jijia.view.FrontAndBackView;
import com.zhouyou.http.utils.Utils;

/**
 * 登录页面
 */

public class LoginActivity extends BaseActivity implements View.OnClickListener, LoginView, MsgVoiceSegmentCallBack {

    private RelativeLayout loginLayout;
    private Button loginLoginBtn;

    private EditText loginPhoneEt;
    private EditText loginVerificationCodeEt;
    private TextView loginGetVerificationCodeTv;
    private TextView loginVoiceTv;
    private ImageView loginWechatIv;
    private ImageView loginCancelIv;
    private TextView loginAgreementB;

    /**
     * Rewritten at the start of every click. The voice dialog's answer button later reuses
     * whatever value it holds at that moment.
     */
    private String phoneNum;
    /**
     * Kept in step with the code field by the TextWatcher in getPhoneAndCode, so it also picks up
     * codes filled in by the SMS receiver. It stays null until the field first changes.
     */
    private String verificationCode;
    /**
     * A new timer is created on each sendMsg, and onDestroy cancels only the latest one.
     */
    private MyCount myCount;
    private ImageView loginChangeIv;

    /**
     * True shows the phone form straight away and skips creating faceAndBackView, so the toggle
     * button does nothing in this mode.
     */
    private boolean isChangePhone;

    /**
     * Switches between the WX panel and the phone form; it is null in change-phone mode.
     */
    private FrontAndBackView faceAndBackView;
    private RelativeLayout loginWxLayout;
    private Button wxLoginBtn;

    /**
     * Being static, it outlives any one instance of this screen. onResume reads it to start the WX
     * login, login uses it to pick the tracking type, and login then resets it to false.
     */
    public static boolean isWXSuccess = false;
    /**
     * These four profile fields are loaded from SPUtils in onResume. They are forwarded to
     * BindPhoneActivity when the server answers with code 3.
     */
    private String unionID;
    private String nickName;
    private String openId;
    private String headimgurl;
    private View loginVerificationCodeLine;
    private View loginPhoneLine;
    private TextView privacyxieyiTv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login2;
    }

    @Override
    public View getStateView() {
        return null;
    }

    /**
     * Registers the SMS-code receiver first, and onDestroy unregisters it. The views must be bound
     * by initContentView before initListener runs and before FrontAndBackView receives the two
     * layouts.
     */
    @Override
    public void initVariables(Bundle savedInstanceState) {
        IntentFilter intentFilter = new IntentFilter("com.veldetix.jijia.smscode");
        registerReceiver(receiver, intentFilter);

        isChangePhone = getIntent().getBooleanExtra("changePhone", false);
        initContentView();
        initListener();
        if (!isChangePhone) {
            faceAndBackView = new FrontAndBackView(this, loginWxLayout, loginLayout);
        }
    }

    private void initContentView() {
        commonTitleTb.setVisibility(View.GONE);
        loginCancelIv = findViewById(R.id.login_cancel_iv);
        loginAgreementB = findViewById(R.id.login_agreement_b);

        loginPhoneEt = findViewById(R.id.login_phone_et);
        loginVerificationCodeEt = findViewById(R.id.login_verification_code_et);
        loginGetVerificationCodeTv = findViewById(R.id.login_get_verification_code_tv);
        loginVoiceTv = findViewById(R.id.login_voice_tv);
        loginLoginBtn = findViewById(R.id.login_login_btn);
        loginWechatIv = findViewById(R.id.login_wechat_iv);
        loginVerificationCodeLine = findViewById(R.id.login_verification_code_line);
        loginPhoneLine = findViewById(R.id.login_phone_line);
        loginWxLayout = findViewById(R.id.login_wx_layout);
        loginLayout = findViewById(R.id.login_layout);
        loginChangeIv = findViewById(R.id.login_change_iv);

        wxLoginBtn = findViewById(R.id.wx_login_btn);
        privacyxieyiTv = findViewById(R.id.privacyxieyiTv);

        getPhoneAndCode();

        // Change-phone mode opens on the phone form. Otherwise the WX panel shows first, and the
        // phone form stays hidden until it is toggled.
        loginLayout.setVisibility(isChangePhone ? View.VISIBLE : View.GONE);
        loginWxLayout.setVisibility(isChangePhone ? View.GONE : View.VISIBLE);
    }

    private void initListener() {
        loginGetVerificationCodeTv.setOnClickListener(this);
        loginVoiceTv.setOnClickListener(this);
        loginLoginBtn.setOnClickListener(this);
        loginWechatIv.setOnClickListener(this);
        loginCancelIv.setOnClickListener(this);
        loginAgreementB.setOnClickListener(this);
        loginChangeIv.setOnClickListener(this);
        wxLoginBtn.setOnClickListener(this);
        privacyxieyiTv.setOnClickListener(this);
    }

    /**
     * Installs listeners rather than reading any values. One watcher copies the code field into
     * verificationCode, and two focus listeners recolor the underline of whichever field holds
     * focus.
     */
    private void getPhoneAndCode() {
        loginVerificationCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                verificationCode = loginVerificationCodeEt.getText().toString().trim();
            }
        });
        loginPhoneEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    loginPhoneLine.setBackgroundColor(getResources().getColor(R.color.maincolor));
                } else {
                    loginPhoneLine.setBackgroundColor(getResources().getColor(R.color.colorCommon2));
                }
            }
        });
        loginVerificationCodeEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    loginVerificationCodeLine.setBackgroundColor(getResources().getColor(R.color.maincolor));
                } else {
                    loginVerificationCodeLine.setBackgroundColor(getResources().getColor(R.color.colorCommon2));
                }
            }
        });


    }

    @Override
    public void onClick(View view) {
        // Every click, whatever the button, first recomputes phoneNum by trimming it and removing
        // inner spaces. For example, " 138 1234 5678 " becomes "13812345678", so the format check
        // below sees digits only.
        String s = loginPhoneEt.getText().toString().trim();
        if (s.contains(" ")) {
            phoneNum = s.replaceAll(" ", "");
        } else {
            phoneNum = s;
        }
        // An empty string fails this check. That is why each else branch below shows one notice
        // for an empty number and another for a malformed one.
        boolean isPhone = RegexUtils.isMobileSimple(phoneNum);
        switch (view.getId()) {

            case R.id.login_wechat_iv:
            case R.id.wx_login_btn:
                WXUtils.loginByWX();
                break;

            case R.id.login_cancel_iv:
                onBackPressed();
                break;

            // In change-phone mode this is null and the tap is ignored.
            case R.id.login_change_iv:
                if (faceAndBackView != null) {
                    faceAndBackView.toggle();
                }
                break;

            case R.id.login_agreement_b:
                Intent intent1 = new Intent(LoginActivity.this, WebViewActivity.class);
                intent1.putExtra("url", "http://m.homesite.example/xieyi?type=1");
                JumpActivity(intent1);
                break;

            case R.id.privacyxieyiTv:
                Intent intent2 = new Intent(LoginActivity.this, WebViewActivity.class);
                intent2.putExtra("url", "http://m.homesite.example/privacyxieyi/");
                JumpActivity(intent2);
                break;

            case R.id.login_get_verification_code_tv:
                //获取验证码
                if (isPhone) {
                    // Focus and the soft keyboard move to the code field at once, before the
                    // request has any result.
                    loginVerificationCodeEt.setFocusable(true);
                    loginVerificationCodeEt.setFocusableInTouchMode(true);
                    loginVerificationCodeEt.requestFocus();
                    KeyboardUtils.showSoftInput(loginVerificationCodeEt);
                    if (Utils.isNetworkAvailable(this)) {
                        // Passes "1" along with the number and this activity as the view. The
                        // 60-second lockout of the button is not started here but in sendMsg.
                        new SendMsgPresenter(phoneNum, String.valueOf(1), this).getHttpData(tipDialog);
                    } else {
                        CommonUtil.showNotification(this, "网络异常");
                    }
                } else {
                    if (StringUtils.isEmpty(phoneNum)) {
                        CommonUtil.showNotification(this, "手机号码不能为空");
                    } else {
                        CommonUtil.showNotification(this, "手机号码格式不正确");
                    }
                }
                break;

            case R.id.login_voice_tv:
                //语音验证码
                if (isPhone) {
                    if (Utils.isNetworkAvailable(this)) {
                        // Works in two steps. This call first fetches the number the call will
                        // come from, and only the dialog's answer button then requests the actual
                        // voice call.
                        getLoginVoiceMsg();
                    } else {
                        CommonUtil.showNotification(this, "网络异常");
                    }
                } else {
                    if (StringUtils.isEmpty(phoneNum)) {
                        CommonUtil.showNotification(this, "手机号码不能为空");
                    } else {
                        CommonUtil.showNotification(this, "手机号码格式不正确");
                    }
                }

                break;

            case R.id.login_login_btn:
                // The number is checked again here because it may have been edited after the code
                // was requested.
                KeyboardUtils.hideSoftInput(loginVerificationCodeEt);
                //再次判断手机号
                if (isPhone) {
                    // isTrimEmpty treats null as empty, so pressing login before typing any code
                    // shows the empty-code notice.
                    if (!StringUtils.isTrimEmpty(verificationCode)) {
                        if (Utils.isNetworkAvailable(this)) {
                            // Login type "0" sends the code and the phone number and leaves the
                            // four WX fields empty. The WX login in onResume uses type "2" with
                            // those roles reversed.
                            new LoginPresenter(this, "0", verificationCode, phoneNum,
                                    "", "", "", "").getHttpData(tipDialog);
                        } else {
                            CommonUtil.showNotification(this, "网络异常");
                        }
                    } else {
                        CommonUtil.showNotification(this, "验证码为空");
                    }
                } else {
                    if (StringUtils.isEmpty(phoneNum)) {
                        CommonUtil.showNotification(this, "手机号码不能为空");
                    } else {
                        CommonUtil.showNotification(this, "手机号码格式不正确");
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sets this activity as the presenter's callback, so its MsgVoiceSegmentCallBack methods are
     * the ones that receive the result.
     */
    private void getLoginVoiceMsg() {
        MsgVoiceSegmentPresenter msgVoiceSegmentPresenter = new MsgVoiceSegmentPresenter();
        msgVoiceSegmentPresenter.setMsgVoiceSegmentCallBack(this);
        msgVoiceSegmentPresenter.getHttpData(tipDialog);
    }


    @Override
    public void login(LoginBean loginBean) {
        if (loginBean.isSuccess()) {
            CommonUtil.saveLoginData(loginBean.getData().getCookieId(),
                    loginBean.getData().getUserName(),
                    loginBean.getData().getMobile(),
                    loginBean.getData().getUserImg(),
                    loginBean.getData().isWeiXinIsBinding(),
                    loginBean.getData().getWeiXinUnionID(),
                    loginBean.getData().getSex(),
                    loginBean.getData().getBirthday()
            );

            // Type 1 when this login came through the WX path, otherwise 4. It has to be computed
            // before isWXSuccess is reset at the end of this method.
            int type;
            if (isWXSuccess) {
                type = 1;
            } else {
                type = 4;
            }
            AppRepository.getInstance().ShuntIndex(ShuntIndexUntils.miaoDianLoginData(loginBean.getData().getMobile(), type),
                    8);

            setResult(RESULT_OK);
            finish();
        } else {
            if (loginBean.getCode() == 3) {
                Intent intent = new Intent(this, BindPhoneActivity.class);
                intent.putExtra("openId", openId);
                intent.putExtra("nickName", nickName);
                intent.putExtra("unionid", unionID);
                intent.putExtra("userImg", headimgurl);
                startActivity(intent);
            } else {
                CommonUtil.showNotification(this, loginBean.getMsg());
            }
        }
        // Runs on every outcome, including code 3, so a saved WX profile is used only once. The
        // values already copied into the BindPhoneActivity intent are not affected. Resetting the
        // flag stops onResume from sending the same login again.
        SPUtils.getInstance().remove("unionID");
        SPUtils.getInstance().remove("nickName");
        SPUtils.getInstance().remove("openId");
        SPUtils.getInstance().remove("headimgurl");
        isWXSuccess = false;
    }

    @Override
    public void sendMsg(ApiSendMsgBean apiSendMsgBean) {
        CommonUtil.showNotification(this, apiSendMsgBean.getMsg());
        myCount = new MyCount(60 * 1000, 1000);
        loginGetVerificationCodeTv.setClickable(false);
        myCount.start();
    }

    @Override
    public void MsgVoiceCallBack(MsgVoiceBean msgVoiceBean) {
        // The dialog is shown only when the response, its data and the voice segment are all
        // non-null. Otherwise the reply is silently dropped.
        if (msgVoiceBean != null) {
            if (msgVoiceBean.getData() != null) {
                if (msgVoiceBean.getData().getVoiceSegment() != null) {
                    showLoginVoiceDialog(msgVoiceBean.getData().getVoiceSegment());
                    loginVoiceDialog.show();
                }
            }
        }
    }

    /**
     * Rebuilt on each MsgVoiceCallBack, so it holds only the most recent dialog.
     */
    private CommonDialog loginVoiceDialog;

    private void showLoginVoiceDialog(String tel) {
        // The layout root must be a LinearLayout because of this cast.
        LinearLayout dialogView = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_login_voice, null);

        loginVoiceDialog = CommonDialog.getDialog(this, R.style.DialogStyle, dialogView,
                (int) getResources().getDimension(R.dimen.x580),
                (int) getResources().getDimension(R.dimen.y410),
                Gravity.CENTER, true);

        TextView tips1TextView = dialogView.findViewById(R.id.login_voice_tips1_tv);

        // The voice segment from the server is embedded in the prompt, so the user knows which
        // incoming number to answer.
        String tips1Str = "亲，我们将以电话形式告知您验证码，您将会接到【" + tel + "】电话，请放心接听";
        tips1TextView.setText(tips1Str);

        dialogView.findViewById(R.id.login_voice_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loginVoiceDialog.dismiss();
            }
        });

        dialogView.findViewById(R.id.login_voice_dialog_answer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses the dialog first, then requests the voice call for the current
                // phoneNum. This activity is registered as the callback for the reply.
                loginVoiceDialog.dismiss();

                VoiceSendMsgPresenter voiceSendMsgPresenter = new VoiceSendMsgPresenter(phoneNum);
                voiceSendMsgPresenter.setMsgVoiceSegmentCallBack(LoginActivity.this);
                voiceSendMsgPresenter.getHttpData(tipDialog);

            }
        });

    }


    @Override
    public void VoiceCallBack(VoiceBean voiceBean) {
        if (voiceBean.isSuccess()) {
            CommonUtil.showNotification(this, "接听语音验证码");
        } else {
            CommonUtil.showNotification(this, voiceBean.getMsg());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myCount != null) {
            myCount.cancel();
        }
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        unregisterReceiver(receiver);
    }

    /**
     * Puts the broadcast extra, which is keyed by the same string as the action, into the code
     * field. The field's TextWatcher then updates verificationCode.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("com.veldetix.jijia.smscode")) {
                String code = intent.getStringExtra("com.veldetix.jijia.smscode");
                loginVerificationCodeEt.setText(code);
            }
        }
    };

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }


    /**
     * Counts down on the code button. Each tick shows the whole seconds left, truncated by integer
     * division; for example, 59999 ms left shows "59s".
     */
    class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Skips the update once the activity is finishing.
            if (!isFinishing()) {
                loginGetVerificationCodeTv.setText(millisUntilFinished / 1000 + "s");
            }
        }

        @Override
        public void onFinish() {
            loginGetVerificationCodeTv.setClickable(true);
            loginGetVerificationCodeTv.setText("获取验证码");
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        ActivityUtils.finishActivity(ShareAgentListActivity.class);
        ActivityUtils.finishActivity(IMChatActivity.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isWXSuccess) {
            unionID = SPUtils.getInstance().getString("unionID");
            nickName = SPUtils.getInstance().getString("nickName");
            openId = SPUtils.getInstance().getString("openId");
            headimgurl = SPUtils.getInstance().getString("headimgurl");
            new LoginPresenter(this, "2", "", "", nickName, openId, unionID, headimgurl).getHttpData(tipDialog);
        }
    }
}
