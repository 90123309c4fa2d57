/*
 * Lets the signed-in user move the account to a new mobile number, verified by a text or voice
 * code. Typing in the number field updates phoneNum and enables the submit button only for a
 * well-formed number. Tapping get-code first asks VerifyThirdPresenter whether the number is
 * already bound, and only when it is not does bindCallBack request the text code, after which
 * sendMsg starts a 60-second countdown. Submitting sends code and number through
 * BindNewPhonePresenter, and changePhone stores the returned user data and shows a confirmation
 * dialog that closes the screen. The voice path fetches the caller segment first, then asks for
 * the call once the user agrees in a dialog.
 */
package com.veldetix.jijia.activity.personal;

import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.drarodor.androidbaselibrary.view.CommonDialog;
import com.veldetix.jijia.R;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.ApiSendMsgBean;
import com.veldetix.jijia.entity.BindNewPhoneBean;
import com.veldetix.jijia.entity.LoginBean;
import com.veldetix.jijia.entity.MsgVoiceBean;
import com.veldetix.jijia.entity.VoiceBean;
import com.veldetix.jijia.interfacejijia.BindPhoneView;
import com.veldetix.jijia.interfacejijia.ChangePhoneView;
import com.veldetix.jijia.interfacejijia.LoginView;
import com.veldetix.jijia.interfacejijia.MsgVoiceSegmentCallBack;
import com.veldetix.jijia.presenter.BindNewPhonePresenter;
import com.veldetix.jijia.presenter.MsgVoiceSegmentPresenter;
import com.veldetix.jijia.presenter.SendMsgPresenter;
import com.veldetix.jijia.presenter.VerifyThirdPresenter;
import com.veldetix.jijia.presenter.VoiceSendMsgPresenter;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.ShuntIndexUntils;
import com.zhouyou.http.utils.Utils;

/**
 * 修改手机号码
 */
public class ChangePhoneActivity extends BaseActivity implements View.OnClickListener,LoginView,ChangePhoneView,BindPhoneView,MsgVoiceSegmentCallBack {

    private EditText changePhoneNumEt;
    private EditText changePhoneCodeEt;
    private Button changePhoneCommitBtn;
    private RelativeLayout commitLayout;
    private Dialog commitDialog;
    /**
     * Countdown that locks the get-code text for 60 seconds after a code is sent; kept as a field
     * so onDestroy can cancel it.
     */
    private MyCount myCount;
    private TextView changePhoneGetCodeTv;
    private ImageView backIvChangePhone;
    private TextView loginVoiceTv;
    /**
     * Rebuilt by showLoginVoiceDialog on each voice-segment response before being shown.
     */
    private CommonDialog loginVoiceDialog;

    /**
     * Set only by the number field's watcher, trimmed; it stays null until the first edit, which
     * the click checks treat as an empty number.
     */
    private String phoneNum;//手机号
    /**
     * Trimmed contents of the code field, refreshed on every edit; null until the user types
     * there.
     */
    private String messNo;//验证码

    @Override
    public void initVariables(Bundle savedInstanceState) {
        // Title first, then views looked up, then listeners attached, since bindListener uses the
        // fields that initContentView fills.
        setTittile("更换手机");
        initContentView();
        bindListener();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Chosen before super.onCreate so the full-screen base layout is already in place while
        // the base activity sets itself up.
        setSuperLayoutId(R.layout.activity_base_full);
        super.onCreate(savedInstanceState);
    }

    private void bindListener() {
        changePhoneCommitBtn.setOnClickListener(this);
        changePhoneGetCodeTv.setOnClickListener(this);
        backIvChangePhone.setOnClickListener(this);
        loginVoiceTv.setOnClickListener(this);
        changePhoneNumEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Re-validates on each edit so the submit button follows the number: a number that
                // passes isMobileSimple enables it with the active background, and deleting a
                // digit so it fails disables it and switches to the off background.
                phoneNum = changePhoneNumEt.getText().toString().trim();
                if (RegexUtils.isMobileSimple(phoneNum)) {
                    changePhoneCommitBtn.setEnabled(true);
                    changePhoneCommitBtn.setBackground(getResources().getDrawable(R.drawable.login_btn_bg));
                } else {
                    changePhoneCommitBtn.setEnabled(false);
                    changePhoneCommitBtn.setBackground(getResources().getDrawable(R.drawable.login_btn_bg_off));
                }
            }
        });

        changePhoneCodeEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                messNo = changePhoneCodeEt.getText().toString().trim();
            }
        });
    }

    private void initContentView() {
        changePhoneNumEt = findViewById(R.id.change_phone_num_et);
        changePhoneCodeEt = findViewById(R.id.change_phone_code_et);
        changePhoneCommitBtn = findViewById(R.id.change_phone_commit_btn);
        changePhoneGetCodeTv = findViewById(R.id.change_phone_getcode_tv);
        backIvChangePhone = findViewById(R.id.back_iv_changephone);
        loginVoiceTv = findViewById(R.id.login_voice_tv);

        // Starts disabled because the number field is empty; only the number watcher turns it on.
        changePhoneCommitBtn.setEnabled(false);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_phone;
    }

    @Override
    public void onClick(View v) {
        // Computed once per click from phoneNum, so it reflects the last edit of the number field.
        boolean phoneMatch = RegexUtils.isMobileSimple(phoneNum);

        switch (v.getId()) {
            case R.id.change_phone_getcode_tv:
                if (phoneMatch) {
                    // Makes the code field editable and raises the keyboard before the server
                    // answers, so the user can type the code as soon as it arrives.
                    changePhoneCodeEt.setFocusable(true);
                    changePhoneCodeEt.setFocusableInTouchMode(true);
                    KeyboardUtils.showSoftInput(changePhoneCodeEt);
                    // Does not send a code itself: its answer lands in bindCallBack, which decides
                    // whether to request one.
                    VerifyThirdPresenter sendMsgPresenter = new VerifyThirdPresenter(phoneNum,this);
                    sendMsgPresenter.getHttpData(tipDialog);
                }else {
                    // An empty number and a malformed one get different messages; the same split
                    // repeats for submit and voice.
                    if (StringUtils.isEmpty(phoneNum)) {
                        CommonUtil.showNotification(ChangePhoneActivity.this, "请填写手机号码");
                    } else {
                        CommonUtil.showNotification(ChangePhoneActivity.this, "手机号码格式不正确");
                    }
                }
                break;

            case R.id.change_phone_commit_btn://更换手机号码
                // Submit needs a well-formed number and a non-blank code; the button is already
                // disabled for a bad number, but the check is repeated here.
                if(phoneMatch)
                {
                    if (StringUtils.isTrimEmpty(messNo)) {
                        CommonUtil.showNotification(ChangePhoneActivity.this, "验证码为空");
                    } else {
                        // The result arrives in changePhone; the keyboard is hidden once the
                        // request is sent.
                        BindNewPhonePresenter bindNewPhone =new BindNewPhonePresenter(messNo,phoneNum,this);
                        bindNewPhone.getHttpData(tipDialog);
                        KeyboardUtils.hideSoftInput(changePhoneCodeEt);
                    }
                }else {
                    if (StringUtils.isEmpty(phoneNum)) {
                        CommonUtil.showNotification(ChangePhoneActivity.this, "请填写手机号码");
                    } else {
                        CommonUtil.showNotification(ChangePhoneActivity.this, "手机号码格式不正确");
                    }
                }

                break;

            case R.id.back_iv_changephone:
                finish();
                break;

            case R.id.login_voice_tv:
                if (phoneMatch) {
                    // Checks connectivity before any request; with no network only a notice is
                    // shown.
                    if(Utils.isNetworkAvailable(this)){
                        getLoginVoiceMsg();
                    }else{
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
        }
    }


    private void showCommitDialog() {
        // Modal confirmation built anew on each success; back and outside taps can't dismiss it,
        // so its button is the way out.
        commitDialog = new Dialog(this, R.style.DialogStyle);
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        commitLayout = (RelativeLayout) layoutInflater.inflate(R.layout.change_phone_commit_dialog, null);
        commitDialog.setContentView(commitLayout);
        Window window = commitDialog.getWindow();
        if (null != window) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            // Size comes from dimension resources and is applied only if the dialog has a window.
            params.width = (int) getResources().getDimension(R.dimen.x580);
            params.height = (int) getResources().getDimension(R.dimen.y410);
            window.setAttributes(params);
        }
        commitDialog.setCanceledOnTouchOutside(false);
        commitDialog.setCancelable(false);
        commitDialog.show();

        //点击事件
        commitLayout.findViewById(R.id.change_phone_commit_bind_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                commitDialog.dismiss();
                finish();
            }
        });
        TextView newPhoneTv = commitLayout.findViewById(R.id.new_phone_tv);
        // Shows the number just bound, taken from phoneNum rather than from the server reply.
        newPhoneTv.setText(phoneNum);

    }


    //更换手机，提交成功
    @Override
    public void changePhone(BindNewPhoneBean bindNewPhoneBean) {
        //更换手机，保存用户数据
        if (bindNewPhoneBean.isSuccess()) {
            // On success the stored login data is overwritten with the server's copy, so the new
            // mobile and session values replace the old ones.
            CommonUtil.saveLoginData(
                    bindNewPhoneBean.getData().getCookieId(),
                    bindNewPhoneBean.getData().getUserName(),
                    bindNewPhoneBean.getData().getMobile(),
                    bindNewPhoneBean.getData().getUserImg(),
                    bindNewPhoneBean.getData().isWeiXinIsBinding(),
                    bindNewPhoneBean.getData().getWeiXinUnionID(),
                    bindNewPhoneBean.getData().getSex(),
                    bindNewPhoneBean.getData().getBirthday());
            // Reported before the dialog opens; the arguments 4 and 8 are passed as they stand.
            AppRepository.getInstance().ShuntIndex(ShuntIndexUntils.miaoDianLoginData(phoneNum,4),8);//秒点数据
            showCommitDialog();
        } else {
            // On failure the server's message is shown and the screen stays open for another try.
            CommonUtil.showNotification(this, bindNewPhoneBean.getMsg());
        }
    }


    @Override
    public void bindCallBack(ApiSendMsgBean apiSendMsgBean) {
        // Answer from VerifyThirdPresenter: success means the number already belongs to another
        // account, so no code is sent; otherwise the text code is requested with type "2" and the
        // answer lands in sendMsg.
        if (apiSendMsgBean.isSuccess()) {
            CommonUtil.showNotification(this,"该手机号已被其他账号绑定");
        } else {
            SendMsgPresenter sendMsgPresenter = new SendMsgPresenter(phoneNum,String.valueOf(2),this);
            sendMsgPresenter.getHttpData(tipDialog);
        }
    }


    @Override
    public void sendMsg(ApiSendMsgBean apiSendMsgBean) {
        // Shows the server's message and starts the countdown without checking for success.
        CommonUtil.showNotification(this,apiSendMsgBean.getMsg());
        // 60000 ms total with a 1000 ms tick; the get-code text stays unclickable until onFinish
        // restores it.
        myCount = new MyCount(60000, 1000);
        changePhoneGetCodeTv.setClickable(false);
        myCount.start();
    }

    /**
     * Required by LoginView but does nothing on this screen.
     */
    @Override
    public void login(LoginBean loginBean) {

    }


    /**
     * Inner class so it can reach changePhoneGetCodeTv and isFinishing of the enclosing activity.
     */
    class MyCount extends CountDownTimer {

        MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Re-enables the get-code text and restores its label when the 60 seconds run out.
            changePhoneGetCodeTv.setClickable(true);
            changePhoneGetCodeTv.setText("获取验证码");
        }

        @Override
        public void onTick(long l) {
            // Skips updates once the activity is finishing; the label shows whole seconds, e.g.
            // 45200 ms left gives "45s".
            if(!isFinishing()){
                changePhoneGetCodeTv.setText(l / 1000 + "s");
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled so no tick reaches views of a destroyed activity; null when no code was ever
        // sent.
        if (myCount != null) {
            myCount.cancel();
        }
    }

    private void getLoginVoiceMsg() {
        // Fetches the caller segment first; the reply comes back through MsgVoiceCallBack because
        // this activity registers itself.
        MsgVoiceSegmentPresenter msgVoiceSegmentPresenter = new MsgVoiceSegmentPresenter();
        msgVoiceSegmentPresenter.setMsgVoiceSegmentCallBack(this);
        msgVoiceSegmentPresenter.getHttpData(tipDialog);
    }

    @Override
    public void MsgVoiceCallBack(MsgVoiceBean msgVoiceBean) {
        // A reply with no data or no segment is ignored, so no dialog appears.
        if (msgVoiceBean != null && msgVoiceBean.getData() != null && msgVoiceBean.getData().getVoiceSegment() != null) {
            showLoginVoiceDialog(msgVoiceBean.getData().getVoiceSegment());
            loginVoiceDialog.show();
        }
    }

    /**
     * Result of the voice request sent from the dialog's answer button; on success the user is
     * told to pick up the call, otherwise the server's message is shown.
     */
    @Override
    public void VoiceCallBack(VoiceBean voiceBean) {
        if (voiceBean.isSuccess()) {
            CommonUtil.showNotification(this, "接听语音验证码");
        } else {
            CommonUtil.showNotification(this, voiceBean.getMsg());
        }
    }

    private void showLoginVoiceDialog(String voiceSegment) {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        LinearLayout linearLayout = (LinearLayout) layoutInflater.inflate(R.layout.dialog_login_voice, null);
        loginVoiceDialog = CommonDialog.getDialog(this, R.style.DialogStyle, linearLayout, (int) getResources().getDimension(R.dimen.x580), (int) getResources().getDimension(R.dimen.y410), Gravity.CENTER, true);
        TextView textVoice = linearLayout.findViewById(R.id.login_voice_tips1_tv);
        // Puts the segment into the prompt so the user recognises the incoming call.
        textVoice.setText("亲，我们将以电话形式告知您验证码，您将会接到【" + voiceSegment + "】电话，请放心接听");
        linearLayout.findViewById(R.id.login_voice_dialog_cancel).setOnClickListener(view -> {
            loginVoiceDialog.dismiss();
        });
        // Agreeing closes the dialog and requests the call to phoneNum; the answer comes back in
        // VoiceCallBack.
        linearLayout.findViewById(R.id.login_voice_dialog_answer).setOnClickListener(view -> {
            loginVoiceDialog.dismiss();
            VoiceSendMsgPresenter voiceSendMsgPresenter = new VoiceSendMsgPresenter(phoneNum);
            voiceSendMsgPresenter.setMsgVoiceSegmentCallBack(this);
            voiceSendMsgPresenter.getHttpData(tipDialog);
        });
    }

    @Override
    public View getStateView() {
        return null;
    }
}
