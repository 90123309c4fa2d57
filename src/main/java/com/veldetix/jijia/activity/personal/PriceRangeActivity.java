/*
 * Lets the user pick a budget range on one of two range sliders and submits a house subscription
 * built from that range plus the area, room and location choices passed in the launching Intent.
 * SubscribeType picks the slider: 2 shows the purchase slider in 万元 (0 to 500), and 3 shows the
 * rental slider in 元/月 (0 to 5000). Both sliders write the shared PriceMin and PriceMax fields,
 * where a PriceMax of 0 means no upper limit. Pressing the button submits at once when logged in;
 * otherwise a phone and SMS-code login dialog opens, and a successful login submits through the
 * same commit() path. A successful subscription closes this screen together with three other
 * activities.
 */
package com.veldetix.jijia.activity.personal;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.drarodor.androidbaselibrary.view.CommonDialog;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.veldetix.jijia.R;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.AddUserSubscribeBackBean;
import com.veldetix.jijia.entity.ApiSendMsgBean;
import com.veldetix.jijia.entity.LoginBean;
import com.veldetix.jijia.entity.RequestAddUserSubscribeBean;
import com.veldetix.jijia.interfacejijia.AddUserSubscribeCallBack;
import com.veldetix.jijia.interfacejijia.LoginView;
import com.veldetix.jijia.presenter.AddUserSubscribePresenter;
import com.veldetix.jijia.presenter.LoginPresenter;
import com.veldetix.jijia.presenter.SendMsgPresenter;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.ShuntIndexUntils;

/**
 * 功能描述：  订阅预算价格区间
 */
public class PriceRangeActivity extends BaseActivity implements View.OnClickListener, LoginView, AddUserSubscribeCallBack {

    private ImageView pricerange_back_iv;
    private TextView pricerange_title_tv, pricerange_unit_tv;
    private RangeSeekBar pricerange_zf_seekbar, pricerange_esf_seekbar;
    private Button pricerange_btn;
    private CommonDialog loginDialog;
    private EditText login_verification_code_et;
    private TextView login_get_verification_code_tv;
    /**
     * phone and code follow the login dialog's two text fields through TextWatchers; AreaIDs and
     * ShangQuanId are rebuilt on each commit().
     */
    private String phone, code, ShangQuanId, AreaIDs;
    private String smsType = "0";
    private boolean isLogin;
    /**
     * PriceMin and PriceMax are shared by both sliders and sent by commit(), with a PriceMax of 0
     * standing for 不限. SubscribeType, the Count fields and the area bounds come from Intent extras
     * and are -1 when an extra is absent.
     */
    private int priceesfMin, priceesfMax, pricezfMax, pricezfMin, PriceMin, PriceMax, SubscribeType, CityId, CountF, CountT, CountW, AreaMin, AreaMax;
    private int IsJointRent = 0;
    private String MarkName = "", MarkCode = "";
    /**
     * Countdown started after an SMS code is sent; it is cancelled when the login dialog is
     * dismissed or the activity is destroyed.
     */
    private MyCount myCount;
    //位置
    private String position1, position2, position3;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setSuperLayoutId(R.layout.activity_base_full);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_price_range;
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        // Only 2 and 3 select a slider; any other value, including the missing-extra default of
        // -1, hides both sliders and leaves PriceMax at 5000.
        SubscribeType = getIntent().getIntExtra("subscribeType", -1);
        CountF = getIntent().getIntExtra("CountF", -1);
        CountT = getIntent().getIntExtra("CountT", -1);
        CountW = getIntent().getIntExtra("CountW", -1);
        IsJointRent = getIntent().getIntExtra("IsJointRent", -1);
        AreaMax = getIntent().getIntExtra("maxArea", -1);
        AreaMin = getIntent().getIntExtra("minArea", -1);
        MarkName = getIntent().getStringExtra("MarkName");
        MarkCode = getIntent().getStringExtra("MarkCode");
        position1 = getIntent().getStringExtra("Position1");
        position2 = getIntent().getStringExtra("Position2");
        position3 = getIntent().getStringExtra("Position3");
        // Falls back to city 0 when no city has been stored.
        CityId = SPUtils.getInstance().getInt("city_id", 0);
        // Login state is read here. A login through the dialog sets this field in login(), which
        // also calls commit() itself.
        isLogin = SPUtils.getInstance().getBoolean("isLogin");
        pricerange_title_tv = findViewById(R.id.pricerange_title_tv);
        pricerange_title_tv.setText(SubscribeType == 2 ? "您的购房预算是多少" : "您的租房预算是多少");
        pricerange_back_iv = findViewById(R.id.pricerange_back_iv);
        pricerange_btn = findViewById(R.id.pricerange_btn);
        pricerange_unit_tv = findViewById(R.id.pricerange_unit_tv);
        pricerange_unit_tv.setText(SubscribeType == 2 ? "万元" : "元/月");
        pricerange_zf_seekbar = findViewById(R.id.pricerange_zf_seekbar);
        pricerange_esf_seekbar = findViewById(R.id.pricerange_esf_seekbar);
        pricerange_zf_seekbar.setVisibility(SubscribeType == 3 ? View.VISIBLE : View.GONE);
        pricerange_esf_seekbar.setVisibility(SubscribeType == 2 ? View.VISIBLE : View.GONE);
        // The defaults match the full range of the visible slider, so submitting without touching
        // it sends 0 to 不限: commit() turns the untouched 500 or 5000 into 0.
        PriceMin = 0;
        PriceMax = SubscribeType == 2 ? 500 : 5000;
        // The initial thumb positions are set before the listeners below are attached, so the
        // right thumbs are labelled 不限 here by hand rather than by the listeners.
        pricerange_zf_seekbar.setValue(0, 5000);
        pricerange_zf_seekbar.getRightSeekBar().setIndicatorText("不限");
        pricerange_esf_seekbar.setValue(0, 500);
        pricerange_esf_seekbar.getRightSeekBar().setIndicatorText("不限");
        pricerange_zf_seekbar.setIndicatorTextDecimalFormat("1");
        pricerange_esf_seekbar.setIndicatorTextDecimalFormat("1");
        pricerange_zf_seekbar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                // Snaps both thumbs down to whole hundreds of yuan before storing them; for
                // example, max 4873.5 becomes 4800 and min 1250 becomes 1200.
                if (max % 100 != 0) {
                    max -= max % 100;
                }
                if (min % 100 != 0) {
                    min -= min % 100;
                }
                PriceMin = (int) min;
                PriceMax = (int) max;
                //滑到最右端视为不限，上限记为0
                if (PriceMax > 4900) {
                    // Only a snapped max of 5000 or more reaches this block, since 4950 snaps to
                    // 4900. When the thumbs are within 1000 of each other, both values go into one
                    // label on the right thumb and the left label is cleared; for example, min
                    // 4200 and max 5000 show "4200   不限".
                    if (max - min <= 1000) {
                        pricerange_zf_seekbar.getRightSeekBar().setIndicatorText(PriceMin + "   不限");
                        pricerange_zf_seekbar.getLeftSeekBar().setIndicatorText("");
                    } else {
                        pricerange_zf_seekbar.getRightSeekBar().setIndicatorText("不限");
                        pricerange_zf_seekbar.getLeftSeekBar().setIndicatorText("" + PriceMin);
                    }
                    PriceMax = 0;
                } else {
                    // Same combined-label rule with a closer threshold of 400 when the upper bound
                    // is a number; for example, 1500 and 1800 show "1500   1800" on the right
                    // thumb.
                    if (max - min <= 400) {
                        pricerange_zf_seekbar.getRightSeekBar().setIndicatorText(PriceMin + "   " + PriceMax);
                        pricerange_zf_seekbar.getLeftSeekBar().setIndicatorText("");
                    } else {
                        pricerange_zf_seekbar.getRightSeekBar().setIndicatorText("" + PriceMax);
                        pricerange_zf_seekbar.getLeftSeekBar().setIndicatorText("" + PriceMin);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        pricerange_esf_seekbar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
                // Snaps to whole tens of 万元 instead of hundreds; for example, max 487 becomes 480.
                if (max % 10 != 0) {
                    max -= max % 10;
                }
                if (min % 10 != 0) {
                    min -= min % 10;
                }
                PriceMin = (int) min;
                PriceMax = (int) max;
                // Same rules as the rental slider scaled down by ten: a snapped max of 500 or more
                // becomes 0 (不限), and both values share the right label within 100, or within 40
                // below the top.
                if (PriceMax > 490) {
                    if (max - min <= 100) {
                        pricerange_esf_seekbar.getRightSeekBar().setIndicatorText(PriceMin + "   不限");
                        pricerange_esf_seekbar.getLeftSeekBar().setIndicatorText("");
                    } else {
                        pricerange_esf_seekbar.getRightSeekBar().setIndicatorText("不限");
                        pricerange_esf_seekbar.getLeftSeekBar().setIndicatorText("" + PriceMin);
                    }
                    PriceMax = 0;
                } else {
                    if (max - min <= 40) {
                        pricerange_esf_seekbar.getRightSeekBar().setIndicatorText(PriceMin + "   " + PriceMax);
                        pricerange_esf_seekbar.getLeftSeekBar().setIndicatorText("");
                    } else {
                        pricerange_esf_seekbar.getRightSeekBar().setIndicatorText("" + PriceMax);
                        pricerange_esf_seekbar.getLeftSeekBar().setIndicatorText("" + PriceMin);
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        pricerange_back_iv.setOnClickListener(this);
        pricerange_btn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Tapping the submit button while logged out only opens the login dialog; the subscription
        // is then sent from login() once the login succeeds.
        switch (v.getId()) {
            case R.id.pricerange_back_iv:
                onBackPressed();
                break;
            case R.id.pricerange_btn:
                if (isLogin) {
                    commit();
                } else {
                    // A new dialog and view are built on every tap, so
                    // login_get_verification_code_tv and login_verification_code_et are rebound to
                    // the newest dialog each time.
                    showLoginDialog();
                    loginDialog.show();
                }
                break;
        }
    }

    /**
     * Inflates the login layout into a CommonDialog and wires it: TextWatchers keep phone and code
     * current, the code button requests an SMS, the login button calls LoginPresenter, and
     * dismissing stops the countdown.
     */
    private void showLoginDialog() {
        LinearLayout viewLogin = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_login, null);
        loginDialog = CommonDialog.getDialog(this, R.style.DialogStyle,
                viewLogin,
                (int) getResources().getDimension(R.dimen.x580),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER,
                false);
        // The back key does not close it, so it goes away through dismiss(), as login() does on
        // success.
        loginDialog.setCancelable(false);

        EditText login_phone_et = viewLogin.findViewById(R.id.login_phone_et);
        login_phone_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                phone = login_phone_et.getText().toString().trim();
            }
        });

        login_get_verification_code_tv = viewLogin.findViewById(R.id.login_get_verification_code_tv);

        viewLogin.findViewById(R.id.login_get_verification_code_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RegexUtils.isMobileSimple(phone)) {
                    login_verification_code_et.setFocusable(true);
                    login_verification_code_et.setFocusableInTouchMode(true);
                    login_verification_code_et.requestFocus();
                    KeyboardUtils.showSoftInput(login_verification_code_et);
                    // The countdown and button lock are not set here; they wait for the sendMsg()
                    // callback that handles the reply.
                    SendMsgPresenter sendMsgPresenter = new SendMsgPresenter(phone, String.valueOf(1), PriceRangeActivity.this);
                    sendMsgPresenter.getHttpData(tipDialog);
                } else {
                    // Separate messages for an empty number and a malformed one; before anything
                    // is typed, phone is still null and counts as empty.
                    if (StringUtils.isEmpty(phone)) {
                        CommonUtil.SetToast();
                        ToastUtils.showShort("请填写手机号码");
                    } else {
                        CommonUtil.SetToast();
                        ToastUtils.showShort("手机号码格式不正确");
                    }
                }
            }
        });

        login_verification_code_et = viewLogin.findViewById(R.id.login_verification_code_et);

        login_verification_code_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                code = login_verification_code_et.getText().toString().trim();
            }
        });

        viewLogin.findViewById(R.id.pricerange_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RegexUtils.isMobileSimple(phone)) {
                    if (!StringUtils.isTrimEmpty(code)) {
                        // Logs in with the phone and SMS code, with the remaining arguments passed
                        // empty; the result arrives in login().
                        LoginPresenter loginPresenter = new LoginPresenter(PriceRangeActivity.this, "0", code, phone, "", "", "", "");
                        loginPresenter.getHttpData(tipDialog);
                    } else {
                        CommonUtil.SetToast();
                        ToastUtils.showShort("验证码为空");
                    }
                } else {
                    if (StringUtils.isEmpty(phone)) {
                        CommonUtil.SetToast();
                        ToastUtils.showShort("请填写手机号码");
                    } else {
                        CommonUtil.SetToast();
                        ToastUtils.showShort("手机号码格式不正确");
                    }
                }
            }
        });

        // Stops the countdown whenever the dialog closes, including after a successful login, so
        // its ticks stop writing into the dismissed view.
        loginDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                if (myCount != null) {
                    myCount.cancel();
                }
            }
        });
    }

    /**
     * Builds and sends the subscription request from the current fields; the outcome arrives in
     * SubscribeCallBack().
     */
    private void commit() {
        // Turns an untouched default maximum into 0 (不限); for example, with SubscribeType 2 and no
        // slider move, PriceMax 500 is sent as 0. Values written by the listeners never equal
        // these numbers, because the listeners already map the top to 0.
        if (PriceMax == (SubscribeType == 2 ? 500 : 5000)) {
            PriceMax = 0;
        }
        RequestAddUserSubscribeBean requestAddUserSubscribeBean = new RequestAddUserSubscribeBean();
        requestAddUserSubscribeBean.setAreaMax(AreaMax);
        requestAddUserSubscribeBean.setAreaMin(AreaMin);
        requestAddUserSubscribeBean.setPriceMax(PriceMax);
        requestAddUserSubscribeBean.setPriceMin(PriceMin);
        requestAddUserSubscribeBean.setSubscribeType(SubscribeType);
        requestAddUserSubscribeBean.setCityID(CityId);
        // Each position is "areaId,商圈Id"; they go on as comma-joined lists, split as
        // SubscribeHouseActivity.MySubscribeInfo does. The rooms (-1 for 不限) go on as CountFS.
        AreaIDs = "";
        // Both lists are reset on every call, so a second commit, for instance after a failed
        // subscription, does not append to the previous lists.
        ShangQuanId = "";
        // For example, positions "3,17" and "5,22" give AreaIDs "3,5" and ShangQuanId "17,22"; a
        // null position or one without a comma is skipped.
        for (String position : new String[]{position1, position2, position3}) {
            if (position != null && position.contains(",")) {
                AreaIDs += (AreaIDs.isEmpty() ? "" : ",") + position.substring(0, position.indexOf(","));
                ShangQuanId += (ShangQuanId.isEmpty() ? "" : ",") + position.substring(position.indexOf(",") + 1);
            }
        }
        requestAddUserSubscribeBean.setAreaId(AreaIDs);
        requestAddUserSubscribeBean.setShangQuanId(ShangQuanId);
        requestAddUserSubscribeBean.setCountFS(CountF > 0 ? String.valueOf(CountF) : "");
        AddUserSubscribePresenter presenter = new AddUserSubscribePresenter();
        presenter.setRequestAddUserSubscribeBean(requestAddUserSubscribeBean);
        presenter.setAddUserSubscribeCallBack(this);
        presenter.getHttpData(tipDialog);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void login(LoginBean bean) {
        // On failure the dialog stays open and shows the server's message, so the user can try
        // again with the same fields.
        if (bean.isSuccess()) {
            CommonUtil.saveLoginData(bean.getData().getCookieId(),
                    bean.getData().getUserName(),
                    bean.getData().getMobile(),
                    bean.getData().getUserImg(),
                    bean.getData().isWeiXinIsBinding(),
                    bean.getData().getWeiXinUnionID(),
                    bean.getData().getSex(),
                    bean.getData().getBirthday());

            AppRepository.getInstance().ShuntIndex(ShuntIndexUntils.miaoDianLoginData(bean.getData().getMobile(), 4), 8);
            // With the flag set, later taps on the button submit directly instead of reopening the
            // dialog.
            isLogin = true;

            CommonUtil.SetToast();
            ToastUtils.showShort("登录成功");
            // Dismissing triggers the dismiss listener, which cancels any running countdown.
            loginDialog.dismiss();
            commit();
        } else {
            CommonUtil.SetToast();
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void sendMsg(ApiSendMsgBean bean) {
        CommonUtil.showNotification(this, bean.getMsg());
        // A 60-second countdown ticking once per second; the code button stays unclickable until
        // onFinish() restores it.
        myCount = new MyCount(60 * 1000, 1000);
        login_get_verification_code_tv.setClickable(false);
        myCount.start();
    }

    @Override
    public void SubscribeCallBack(AddUserSubscribeBackBean bean) {
        if (bean.isSuccess()) {
            // Sets the static flag on SubscribeHouseActivity, then finishes this activity and
            // every open activity of the three listed classes.
            SubscribeHouseActivity.isGoSubscribe = true;
            finish();
            ActivityUtils.finishActivity(IntentionLabelActivity.class);
            ActivityUtils.finishActivity(IntentionalUnitActivity.class);
            ActivityUtils.finishActivity(IntentionaAreaActivity.class);
        } else {
            ToastUtils.showLong(bean.getMsg());
        }
    }

    /**
     * Drives the SMS button's label: it shows the remaining whole seconds and makes the button
     * clickable again when time runs out.
     */
    class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            login_get_verification_code_tv.setClickable(true);
            login_get_verification_code_tv.setText("获取验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Skips the label update once the activity is finishing; the remaining time is
            // truncated to seconds, so 59400 ms shows "59s".
            if (!isFinishing())
                login_get_verification_code_tv.setText((millisUntilFinished / 1000) + "s");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the dialog and stops the timer, so nothing writes to this activity's views
        // after destruction.
        if (loginDialog != null) {
            loginDialog.dismiss();
        }
        if (myCount != null) {
            myCount.cancel();
        }
    }
}
