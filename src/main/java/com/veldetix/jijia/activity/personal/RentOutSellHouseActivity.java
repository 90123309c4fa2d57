/*
 * Collects a rent-out or sell entrustment for one building and submits it. `initVariables` reads
 * the login state and intent extras, then builds the views, the two-wheel area picker, the
 * listeners and the info dialog, and requests area data. Text watchers copy each input into a
 * field (`Contacts`, `contents`, `MessNo`, `Price`). `onActivityResult` and the area picker
 * overwrite the building and area fields. The confirm button checks these fields in a fixed order,
 * and `confirm()` packs them into an `AddEntrustedRequestBean` sent by `RentOutSellHousePresent`,
 * with `showSuccess` handling the reply. Users who are not logged in must first request a code
 * through `SendMsgPresenter`; `sendMsg` then starts the `MyCount` countdown.
 */
package com.veldetix.jijia.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.drarodor.androidbaselibrary.view.CommonDialog;
import com.wx.wheelview.widget.WheelView;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.MyWheelAdapter;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.AddEntrustedRequestBean;
import com.veldetix.jijia.entity.ApiSendMsgBean;
import com.veldetix.jijia.entity.LoginBean;
import com.veldetix.jijia.entity.ReleaseEntrustmentBean;
import com.veldetix.jijia.entity.SelectAreaBean;
import com.veldetix.jijia.entity.SelectAssessmentResultBean;
import com.veldetix.jijia.interfacejijia.LoginView;
import com.veldetix.jijia.interfacejijia.RentOutSellHouseView;
import com.veldetix.jijia.interfacejijia.SelectAreaCallBack;
import com.veldetix.jijia.presenter.RentOutSellHousePresent;
import com.veldetix.jijia.presenter.SelectAreaPresenter;
import com.veldetix.jijia.presenter.SendMsgPresenter;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.ShuntIndexUntils;
import com.veldetix.jijia.view.EditInputFilter;
import com.veldetix.jijia.view.PhoneEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Serves as its own click, touch, presenter-view and area-callback listener, so every network
 * reply and every widget event arrives at a method of this class.
 */
public class RentOutSellHouseActivity extends BaseActivity implements View.OnClickListener, RentOutSellHouseView, LoginView, SelectAreaCallBack, View.OnTouchListener {

    private String BuildingAddress;
    private String BuildingName;
    private String Mobile;
    /**
     * Verification code parsed from `phone_code_et`; 0 means no code entered, and the confirm
     * check reads it that way.
     */
    private int MessNo;
    /**
     * Price parsed from `priceEt` on every edit; 0 means nothing entered and blocks submission.
     */
    private float Price;
    /**
     * String area id taken from the picker wheel, kept only until it is converted into `AreaID`.
     */
    private String AreaIDs;
    private String ShangQuanIDs;
    /**
     * Constant sent unchanged as the request's SourceType on every submission.
     */
    private int SourceType = 2; //发布来源
    /**
     * A value above 0 means the area is already known, so the area row is made unclickable; the
     * confirm check rejects 0 or less.
     */
    private int AreaID;
    private int BuildingID;
    private int ShangQuanID;
    /**
     * Set in `initContentView`: 3 when `type` is "leasehouse", 2 when it is "sellhouse"; any other
     * type leaves it 0.
     */
    private int EntrusteType;
    private int CityID; //城市id
    private String Contacts;
    private String contents;
    private TextView price_tv;
    private TextView price_unit_tv;
    private TextView get_phone_code_tv;
    private EditText proposal_et;
    private EditText phone_code_et;
    private EditText name_et;
    private EditText priceEt;
    private PhoneEditText sell_phone_et;
    private ConstraintLayout price_rl;
    private ConstraintLayout communityname_rl;
    private ConstraintLayout rent_and_sell_area_rl;
    private RelativeLayout phone_code_rl;
    private TextView communityname_tv;
    private TextView titleTv;
    private Button confirm_btn;
    /**
     * Created anew in each `sendMsg` call and cancelled in `onDestroy`.
     */
    private MyCount myCount;
    private CommonDialog backDialog;
    private CommonDialog successDialog;
    private View view_name;
    private View view_phone;
    private View view_phone_code;
    //是否登录
    private boolean isLogin;
    private ImageView iv_more;
    private CommonDialog showMoreDialog;
    private TextView area_tv;
    /**
     * Value of the "entrust_type" extra; the code compares it with "sellhouse" and "leasehouse" in
     * several places, so it must be non-null.
     */
    private String type;
    /**
     * Numeric average price from the launching intent, shown only when above 0; the search result
     * instead supplies the preformatted string `AvgPrice`.
     */
    private double avgPrice;//均价
    //选择区域相关
    private CommonDialog areaDialog;
    private WheelView qy_wheelview;
    private WheelView sq_wheelview;
    /**
     * Current positions of the two wheels, updated by their selection listeners and reset to 0
     * after a successful commit.
     */
    private int posQy;
    private int posSq;
    /**
     * Parallel lists built by `AreaCallBack`: index i of `areaList` and `areaIdList` is one area,
     * and `allSQList` and `allSQIdList` hold that area's sub-entry names and ids at the same
     * index.
     */
    private List<String> areaList = new ArrayList<>();
    private List<String> areaIdList = new ArrayList<>();
    private List<List<String>> allSQList = new ArrayList<>();
    private List<List<String>> allSQIdList = new ArrayList<>();
    /**
     * Maps area name to its sub-entry names, for the wheel join; a repeated area name would
     * overwrite the earlier entry.
     */
    private HashMap<String, List<String>> areaMap = new HashMap<>();
    private String ShangQuanName = "";
    private String AreaName = "";
    private TextView referencePriceTV;
    private NestedScrollView scrollView;
    private ImageView questionMarkIv;
    private String AvgPrice;//参考均价
    private boolean priceHasFocus;
    private SelectAssessmentResultBean.DataBean.BuildingInfoBean buildingInfo;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_rent_out_sell_house;
    }

    /**
     * Reads saved login data and the intent extras, then sets up the screen. `initContentView`
     * must run first because the later calls use the views it finds. If no CityID extra was
     * passed, the saved "city_id" preference is used, with 1 as the default.
     */
    @Override
    public void initVariables(Bundle savedInstanceState) {
        isLogin = SPUtils.getInstance().getBoolean("isLogin");
        Mobile = SPUtils.getInstance().getString("phoneNum");
        type = getIntent().getStringExtra("entrust_type");
        AreaID = getIntent().getIntExtra("AreaID", 0);
        BuildingAddress = getIntent().getStringExtra("BuildingAddress");
        AreaName = getIntent().getStringExtra("AreaName");
        avgPrice = getIntent().getDoubleExtra("AvgPrice",0.0D);
        ShangQuanName =getIntent().getStringExtra("ShangQuanName");
        BuildingID = getIntent().getIntExtra("BuildingCode", 0);
        BuildingName = getIntent().getStringExtra("BuildingName");
        ShangQuanID = getIntent().getIntExtra("ShangQuanID", 0);
        CityID = getIntent().getIntExtra("CityID", 0);
        if (CityID == 0) {
            CityID = SPUtils.getInstance().getInt("city_id", 1);
        }
        // `creatMoreDialog` and `initContentView` both read `type`, and `selectAreaData` uses the
        // final `CityID`, so these calls stay after the extras are read.
        initContentView();
        showSelectAreaDialog();
        bindListener();
        selectAreaData();
        creatMoreDialog();
    }

    /**
     * Attaches the click, touch, text and focus listeners. Each text watcher mirrors its field
     * into a member variable, so `onClick` can validate without reading the views again.
     */
    private void bindListener() {
        get_phone_code_tv.setOnClickListener(this);
        communityname_rl.setOnClickListener(this);
        confirm_btn.setOnClickListener(this);
        price_rl.setOnClickListener(this);
        rent_and_sell_area_rl.setOnClickListener(this);
        questionMarkIv.setOnClickListener(this);
        proposal_et.setOnTouchListener(this);

        // `View.setOnClickListener` makes a view clickable again, which undoes the
        // `setClickable(false)` done in `initContentView`; the area row has to be locked again
        // after the listener is attached.
        if (AreaID > 0) {
            rent_and_sell_area_rl.setClickable(false);
        }
        name_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Trimmed, so a name made only of spaces counts as empty at confirm time.
                Contacts = name_et.getText().toString().trim();
            }
        });
        name_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    view_name.setBackgroundColor(getResources().getColor(R.color.maincolor));
                } else {
                    view_name.setBackgroundColor(getResources().getColor(R.color.grayline));
                }
            }
        });

        proposal_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                contents = proposal_et.getText().toString().trim();
                // Only warns once the text reaches 500 characters; nothing here shortens it, and
                // the toast repeats on every further edit.
                if (contents.length() >= 500) {
                    CommonUtil.SetToast();
                    ToastUtils.showShort("内容不得超过500字");
                }
            }
        });
        sell_phone_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    view_phone.setBackgroundColor(getResources().getColor(R.color.maincolor));
                } else {
                    view_phone.setBackgroundColor(getResources().getColor(R.color.grayline));
                }
            }
        });
        phone_code_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Blank input resets `MessNo` to 0; for example "0123" becomes 123, while "0000"
                // becomes 0 and is then treated as no code.
                String MessNoString = phone_code_et.getText().toString().trim();
                if (!StringUtils.isEmpty(MessNoString)) {
                    MessNo = Integer.parseInt(MessNoString);
                } else {
                    MessNo = 0;
                }
            }
        });
        phone_code_et.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    view_phone_code.setBackgroundColor(getResources().getColor(R.color.maincolor));
                } else {
                    view_phone_code.setBackgroundColor(getResources().getColor(R.color.grayline));
                }
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Once the page has scrolled 200 px or more, the page heading text is passed to
                // `setTittile`; above that it is cleared.
                if (scrollY >= 200) {
                    setTittile(titleTv.getText().toString().trim());
                } else {
                    setTittile("");
                }
            }
        });
    }

    /**
     * Finds the views and configures them for the entrustment type. A launch that already carries
     * an area fills in the building and area text, and a login pre-fills and locks the phone
     * number. A price watcher keeps `Price` in step with the input.
     */
    private void initContentView() {
        titleTv = findViewById(R.id.top_title_center_tv);
        scrollView = findViewById(R.id.scrollView);
        price_tv = findViewById(R.id.rent_and_sell_price_tv);
        price_unit_tv = findViewById(R.id.rent_and_sell_price_unit_tv);
        get_phone_code_tv = findViewById(R.id.rent_and_sell_get_phone_code_tv);
        proposal_et = findViewById(R.id.rent_and_sell_proposal_et);
        communityname_rl = findViewById(R.id.rent_and_sell_communityname_rl);
        communityname_tv = findViewById(R.id.communityname_tv);
        phone_code_et = findViewById(R.id.rent_and_sell_input_phone_code_et);
        price_rl = findViewById(R.id.rent_and_sell_price_rl);
        name_et = findViewById(R.id.rent_and_sell_name_et);
        confirm_btn = findViewById(R.id.rent_and_sell_confirm_btn);
        phone_code_rl = findViewById(R.id.rent_and_sell_phone_code_rl);
        sell_phone_et = findViewById(R.id.rent_and_sell_phone_et);
        view_name = findViewById(R.id.view_name);
        view_phone = findViewById(R.id.view_phone);
        view_phone_code = findViewById(R.id.view_phone_code);
        area_tv = findViewById(R.id.area_tv);
        rent_and_sell_area_rl = findViewById(R.id.rent_and_sell_area_rl);
        priceEt = findViewById(R.id.priceEt);
        questionMarkIv = findViewById(R.id.questionMarkIv);
        referencePriceTV = findViewById(R.id.referencePriceTV);

        // `equals` is called on `type`, so this line requires the "entrust_type" extra to be
        // present.
        priceEt.setHint(type.equals("sellhouse") ? "输入售价" : "输入租金");
        price_unit_tv.setText(type.equals("sellhouse") ? "万元" : "元/月");

        if (AreaID > 0) {
            communityname_tv.setText(BuildingName);
            area_tv.setText(AreaName + ShangQuanName);
            rent_and_sell_area_rl.setClickable(false);
            if(avgPrice>0){
                referencePriceTV.setText("(参考均价"+ CommonUtil.formatNum(avgPrice)+"元/m²)");
            }
        }
        // Logged-in users skip the code row and use the saved number; the field is disabled so it
        // cannot diverge from that number.
        if (isLogin) {
            phone_code_rl.setVisibility(View.GONE);
            get_phone_code_tv.setVisibility(View.GONE);
            sell_phone_et.setText(Mobile);
            sell_phone_et.setEnabled(false);
        } else {
            phone_code_rl.setVisibility(View.VISIBLE);
            get_phone_code_tv.setVisibility(View.VISIBLE);
            sell_phone_et.setText("");
            sell_phone_et.setEnabled(true);
        }
        // The two filters differ only in their middle argument. The lease branch uses `filters1`
        // and also forces plain number input, while the sell branch uses `filters2` with the
        // layout's input type.
        InputFilter[] filters1 = {new EditInputFilter(999999, 0, 1)};
        InputFilter[] filters2 = {new EditInputFilter(999999, 1, 1)};

        if (type.equals("leasehouse")) {
            price_tv.setText("租金");
            titleTv.setText("我要出租");
            EntrusteType = 3;
            priceEt.setInputType(InputType.TYPE_CLASS_NUMBER);
            priceEt.setFilters(filters1);

        } else if (type.equals("sellhouse")) {
            titleTv.setText("我要卖房");
            EntrusteType = 2;
            priceEt.setFilters(filters2);

        }
        priceEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // For example "125.5" gives 125.5f. Blank input gives 0, which confirm reports as
                // a missing price.
                String PriceString = priceEt.getText().toString().trim();
                if (!StringUtils.isEmpty(PriceString)) {
                    Price = Float.valueOf(PriceString);
                } else {
                    Price = 0;
                }
            }
        });

    }

    /**
     * Dispatches on view id for building search, area picking, submission, code request and the
     * info dialog.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rent_and_sell_communityname_rl:
                // Opens the community search with request code 1. `onActivityResult` then branches
                // only on resultCode: 1 for a chosen building, 2 for a price.
                Intent searchIntent = new Intent(this, SearchCommunityActivity.class );
                searchIntent.putExtra("className", "RentOutSellHouseActivity");
                if (!StringUtils.isEmpty(BuildingName)) {
                    searchIntent.putExtra("BuildingName", BuildingName);
                }
                startActivityForResult(searchIntent, 1);
                break;
            case R.id.rent_and_sell_area_rl:
                // The picker opens only after a building is chosen and `AreaCallBack` has filled
                // `areaList`; before that a toast explains why it did not open.
                if (StringUtils.isEmpty(communityname_tv.getText())) {
                    ToastUtils.showLong("请先选择小区");
                } else if (areaList.size() == 0) {
                    ToastUtils.showLong("区域正在加载中，请稍后");
                } else {
                    areaDialog.show();
                }
                break;
            case R.id.rent_and_sell_confirm_btn:
                // Spaces are removed before the regex check; for example "138 0000 0000" becomes
                // "13800000000".
                Mobile = sell_phone_et.getText().toString().trim();
                if (Mobile.contains(" ")) {
                    Mobile = Mobile.replaceAll(" ", "");
                }
                // Checks run in order and only the first failure is shown. For example, a
                // logged-in user with no price and no name sees only the price message.
                if (StringUtils.isEmpty(BuildingName)) {
                    ToastUtils.showLong("请选择所在小区");
                } else if (AreaID <= 0) {
                    ToastUtils.showLong("请选择小区所在区域商圈");
                } else if (Price == 0) {
                    ToastUtils.showLong("请输入您心仪的价格");
                } else if (StringUtils.isEmpty(Contacts)) {
                    ToastUtils.showLong("请输入您的姓名");
                } else if (RegexUtils.isMobileSimple(Mobile)) {
                    if (isLogin) {
                        confirm();
                    } else {
                        // Users who are not logged in must also supply a nonzero code before
                        // `confirm()` runs.
                        if (MessNo == 0) {
                            ToastUtils.showLong("请填写验证码");
                        } else {
                            confirm();
                        }
                    }
                } else {
                    if (StringUtils.isEmpty(Mobile)) {
                        CommonUtil.SetToast();
                        ToastUtils.showShort("请输入您的联系方式");
                    } else {
                        CommonUtil.SetToast();
                        ToastUtils.showShort("手机号码格式不正确");
                    }
                }
                break;
            case R.id.rent_and_sell_get_phone_code_tv:
                //获取验证码
                Mobile = sell_phone_et.getText().toString().trim();
                if (Mobile.contains(" ")) {
                    Mobile = Mobile.replaceAll(" ", "");
                }
                boolean mobileSimple = RegexUtils.isMobileSimple(Mobile);
                CommonUtil.SetToast();
                ToastUtils.showShort("获取验证码");
                if (mobileSimple) {
                    SendMsgPresenter sendMsgPresenter = new SendMsgPresenter(Mobile, String.valueOf(1), RentOutSellHouseActivity.this);
                    sendMsgPresenter.getHttpData(tipDialog);
                } else {
                    if (StringUtils.isEmpty(Mobile)) {
                        CommonUtil.SetToast();
                        ToastUtils.showShort("请输入您的联系方式");
                    } else {
                        CommonUtil.SetToast();
                        ToastUtils.showShort("手机号码格式不正确");
                    }
                }
                break;
            case R.id.questionMarkIv:
                showMoreDialog.show();
                break;
            default:
                break;
        }
    }


    /**
     * Copies the mirrored fields into a request bean and sends it, showing `tipDialog` during the
     * call; the reply arrives in `showSuccess` or `showError`. `contents` is still null if the
     * proposal box was never edited.
     */
    private void confirm() {
        AddEntrustedRequestBean addEntrustedRequestBean = new AddEntrustedRequestBean();
        addEntrustedRequestBean.setAReaID(AreaID);
        addEntrustedRequestBean.setBuildingAddress(BuildingAddress);
        addEntrustedRequestBean.setBuildingID(BuildingID);
        addEntrustedRequestBean.setBuildingName(BuildingName);
        addEntrustedRequestBean.setContacts(Contacts);
        addEntrustedRequestBean.setContents(contents);
        addEntrustedRequestBean.setEntrusteType(EntrusteType);
        addEntrustedRequestBean.setMessNo(MessNo);
        addEntrustedRequestBean.setMobile(Mobile);
        addEntrustedRequestBean.setShangQuanID(ShangQuanID);
        addEntrustedRequestBean.setPrice(Price);
        addEntrustedRequestBean.setSourceType(SourceType);
        addEntrustedRequestBean.setCityID(CityID);
        RentOutSellHousePresent rentOutSellHousePresent = new RentOutSellHousePresent(addEntrustedRequestBean);
        rentOutSellHousePresent.setRentOutSellHouseView(this);
        rentOutSellHousePresent.getHttpData(tipDialog);

    }

    /**
     * resultCode 1 replaces every building and area field with the search result, and reads
     * `CityID` again from preferences rather than from the intent. resultCode 2 sets only the
     * price.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            AreaID = data.getIntExtra("AreaID", 0);
            BuildingAddress = data.getStringExtra("BuildingAddress");
            BuildingID = data.getIntExtra("BuildingCode", 0);
            BuildingName = data.getStringExtra("BuildingName");
            ShangQuanID = data.getIntExtra("ShangQuanID", 0);
            CityID = SPUtils.getInstance().getInt("city_id", 1);
            ShangQuanName = data.getStringExtra("ShangQuanName");
            AreaName = data.getStringExtra("AreaName");
            AvgPrice = data.getStringExtra("AvgPrice");
            communityname_tv.setText(BuildingName);
            // With a known area the row stays locked and shows the reference average, but only for
            // selling and only when the text is not the "no average" placeholder. Otherwise the
            // row is unlocked and cleared so the user picks the area by hand.
            if (AreaID > 0) {
                rent_and_sell_area_rl.setClickable(false);
                area_tv.setText(AreaName + "  " + ShangQuanName);
                if(!AvgPrice.isEmpty()&&!AvgPrice.equals("暂无均价")&&!type.equals("leasehouse")){
                    referencePriceTV.setText("(参考均价"+ AvgPrice+ ")");
                }else {
                    referencePriceTV.setText("");
                }
            } else {
                rent_and_sell_area_rl.setClickable(true);
                area_tv.setText("");
                referencePriceTV.setText("");
            }
            // Moves the user straight on to the price input after choosing a building.
            KeyboardUtils.showSoftInput(priceEt);
        } else if (resultCode == 2) {
            String price = data.getStringExtra("Price");
            if(!StringUtils.isEmpty(price)){
                Price = (float) Double.parseDouble(data.getStringExtra("Price"));
                price_unit_tv.setText(type.equals("sellhouse") ? "万元" : "元/月");
                // `setText` fires the price watcher, so `Price` is parsed again from the formatted
                // text and ends up equal to what is displayed.
                priceEt.setText(CommonUtil.formatNum(Price));
            }
        }
    }

    /**
     * Closes immediately only when the building, name, code and proposal fields are all empty;
     * price and phone are not checked. Otherwise it asks for confirmation.
     */
    @Override
    public void onBackPressed() {
        if (StringUtils.isEmpty(communityname_tv.getText()) && StringUtils.isEmpty(name_et.getText()) && StringUtils.isEmpty(phone_code_et.getText()) && StringUtils.isEmpty(proposal_et.getText())) {
            finish();
        } else {
            showBackDialog();
            backDialog.show();
        }
    }

    /**
     * Builds a new confirmation dialog on each call; one button only dismisses it, the other
     * finishes the activity.
     */
    private void showBackDialog() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        RelativeLayout rl = (RelativeLayout) layoutInflater.inflate(R.layout.dialog_back, null);
        backDialog = CommonDialog.getDialog(this, R.style.DialogStyle, rl, (int) getResources().getDimension(R.dimen.x536), (int) getResources().getDimension(R.dimen.y260), Gravity.CENTER, true);
        backDialog.findViewById(R.id.back_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backDialog.dismiss();
            }
        });
        backDialog.findViewById(R.id.back_unbind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                backDialog.dismiss();
            }
        });
    }

    /**
     * On success, shows the blocking success dialog. If the reply carries account data, it saves
     * that as the login session and reports it through `AppRepository.ShuntIndex`. The server
     * message is shown whether or not the request succeeded; a null reply shows a generic error.
     */
    @Override
    public void showSuccess(ReleaseEntrustmentBean releaseEntrustmentBean) {
        if (releaseEntrustmentBean != null) {
            if (releaseEntrustmentBean.isSuccess()) {
                showSuccessDialog();
                successDialog.show();

                if (releaseEntrustmentBean.getData() != null) {
                    String mobile = releaseEntrustmentBean.getData().getMobile();
                    CommonUtil.saveLoginData(releaseEntrustmentBean.getData().getCookieId(),
                            releaseEntrustmentBean.getData().getUserName(),
                            mobile,
                            releaseEntrustmentBean.getData().getUserImg(),
                            releaseEntrustmentBean.getData().isWeiXinIsBinding(),
                            releaseEntrustmentBean.getData().getWeiXinUnionID(),
                            releaseEntrustmentBean.getData().getSex(),
                            releaseEntrustmentBean.getData().getBirthday());

                    AppRepository.getInstance().ShuntIndex(ShuntIndexUntils.miaoDianLoginData(mobile, 4), 8);
                }
            }
            CommonUtil.SetToast();
            ToastUtils.showLong(releaseEntrustmentBean.getMsg());
        } else {
            CommonUtil.SetToast();
            ToastUtils.showLong("委托异常");
        }
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showLong(errorMsg);
    }

    private void showSuccessDialog() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        RelativeLayout rl = (RelativeLayout) layoutInflater.inflate(R.layout.dialog_success, null);
        // The dialog is not cancelable, so its OK button is the only way out. That button sets
        // RESULT_OK, sends the broadcast matching `type`, and finishes the activity.
        successDialog = CommonDialog.getDialog(this, R.style.DialogStyle, rl, (int) getResources().getDimension(R.dimen.x580), (int) getResources().getDimension(R.dimen.y410), Gravity.CENTER, false);
        successDialog.setCancelable(false);
        successDialog.findViewById(R.id.success_ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                successDialog.dismiss();
                setResult(RESULT_OK);
                if (type.equals("leasehouse")) {
                    //cz 出租
                    CommonUtil.sendBroad("EntrustGoRent", RentOutSellHouseActivity.this);
                } else if (type.equals("sellhouse")) {
                    //sale 出售
                    CommonUtil.sendBroad("EntrustSale", RentOutSellHouseActivity.this);
                }
                finish();
            }
        });

    }

    /**
     * Countdown shown on the get-code button while it is disabled; `onFinish` restores its text
     * and clickability.
     */
    class MyCount extends CountDownTimer {

        /**
         * @param millisInFuture    表示以毫秒为单位 倒计时的总数
         *                          <p>
         *                          例如 millisInFuture=1000 表示1秒
         * @param countDownInterval 表示 间隔 多少毫秒 调用一次 onTick 方法
         *                          <p>
         *                          例如: countDownInterval =1000 ; 表示每1000毫秒调用一次onTick()
         */
        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            get_phone_code_tv.setClickable(true);
            get_phone_code_tv.setText("发送验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            if (!isFinishing()) {
                // Integer division truncates, so 59500 ms left shows "59s". The `isFinishing`
                // check skips updates once the activity is closing.
                get_phone_code_tv.setText(millisUntilFinished / 1000 + "s");
            }
        }
    }

    /**
     * Called after a code is sent. It shows the server message, disables the button, and starts a
     * 60-second countdown that ticks once per second.
     */
    @Override
    public void sendMsg(ApiSendMsgBean apiSendMsgBean) {
        CommonUtil.showNotification(this, apiSendMsgBean.getMsg());
        myCount = new MyCount(60000L, 1000L);
        get_phone_code_tv.setClickable(false);
        myCount.start();
    }

    /**
     * Left empty; it exists only to satisfy `LoginView`.
     */
    @Override
    public void login(LoginBean loginBean) {

    }


    /**
     * Cancels the countdown so that no `onTick` or `onFinish` touches views after the activity is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myCount != null) {
            myCount.cancel();
        }
    }

    /**
     * Builds the info dialog opened by the question-mark icon, choosing its three texts by `type`;
     * a type other than the two known values keeps the layout's own texts.
     */
    private void creatMoreDialog() {
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        RelativeLayout rl = (RelativeLayout) layoutInflater.inflate(R.layout.dialog_show_more, null);
        showMoreDialog = CommonDialog.getDialog(this, R.style.DialogStyle, rl, (int) getResources().getDimension(R.dimen.x634), ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER, true);
        if (type.equals("leasehouse")) {
            TextView tv1 = showMoreDialog.findViewById(R.id.showmore_dialog_tv1);
            tv1.setText(R.string.cz_tv1);
            TextView tv2 = showMoreDialog.findViewById(R.id.showmore_dialog_tv2);
            tv2.setText(R.string.cz_tv2);
            TextView tv3 = showMoreDialog.findViewById(R.id.showmore_dialog_tv3);
            tv3.setText(R.string.cz_tv3);
        } else if (type.equals("sellhouse")) {
            TextView tv1 = showMoreDialog.findViewById(R.id.showmore_dialog_tv1);
            tv1.setText(R.string.sale_tv1);
            TextView tv2 = showMoreDialog.findViewById(R.id.showmore_dialog_tv2);
            tv2.setText(R.string.sale_tv2);
            TextView tv3 = showMoreDialog.findViewById(R.id.showmore_dialog_tv3);
            tv3.setText(R.string.sale_tv3);
        }

        showMoreDialog.findViewById(R.id.showmore_dialog_cancel_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showMoreDialog.dismiss();
            }
        });
    }


    @Override
    public View getStateView() {
        return null;
    }

    //===========   选择区域 =======================
    private void showSelectAreaDialog() {
        // The area wheel loops and the sub-entry wheel does not. The listeners only record
        // positions; the commit button reads the four parallel lists at those positions.
        LayoutInflater layoutInflater = LayoutInflater.from(this);
        LinearLayout ll = (LinearLayout) layoutInflater.inflate(R.layout.dialog_areatype, null);
        areaDialog = CommonDialog.getDialog(this, R.style.DialogStyle, ll, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true);
        WheelView.WheelViewStyle style = CommonUtil.getWheelStyle(this);

        qy_wheelview = ll.findViewById(R.id.qy_wheelview);
        qy_wheelview.setWheelAdapter(new MyWheelAdapter(this));
        qy_wheelview.setWheelSize(5);
        qy_wheelview.setSkin(WheelView.Skin.Holo);
        qy_wheelview.setStyle(style);
        qy_wheelview.setSelection(0);
        qy_wheelview.setLoop(true);
        qy_wheelview.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                posQy = position;
            }
        });

        sq_wheelview = ll.findViewById(R.id.sq_wheelview);

        sq_wheelview.setWheelAdapter(new MyWheelAdapter(this));
        sq_wheelview.setWheelSize(5);
        sq_wheelview.setSkin(WheelView.Skin.Holo);
        sq_wheelview.setStyle(style);
        sq_wheelview.setSelection(0);
        sq_wheelview.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                posSq = position;
            }
        });
        ll.findViewById(R.id.commit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A sub-entry id of "0" is the placeholder `AreaCallBack` adds for an area without
                // sub-entries, so that choice is rejected. A valid choice stores both ids, updates
                // the label and resets both wheels to the first item for the next opening.
                if (!allSQIdList.get(posQy).get(posSq).equals("0")) {
                    AreaIDs = areaIdList.get(posQy);
                    ShangQuanIDs = allSQIdList.get(posQy).get(posSq);
                    area_tv.setText(areaList.get(posQy) + "  " + allSQList.get(posQy).get(posSq));
                    posQy = 0;
                    posSq = 0;
                    sq_wheelview.setSelection(0);
                    qy_wheelview.setSelection(0);
                    areaDialog.dismiss();
                    AreaID = Integer.valueOf(AreaIDs);
                    ShangQuanID = Integer.valueOf(ShangQuanIDs);
                } else {
                    ToastUtils.showShort("商圈不得为空");
                }
            }
        });
    }

    /**
     * 请求 区域数据
     */
    private void selectAreaData() {
        // Requests the area list for the current `CityID`. The presenter reports back through
        // `AreaCallBack`, and until then the area row only shows a loading message.
        SelectAreaPresenter selectAreaPresenter = new SelectAreaPresenter();
        selectAreaPresenter.setSelectAreaCallBack(this);
        selectAreaPresenter.setCityid(CityID);
        selectAreaPresenter.getHttpData();

    }

    /**
     * Converts the server's area tree into the parallel lists, skipping any entry named "不限". An
     * area with children ["不限", X, Y] gets names [X, Y]. One whose only child is "不限" gets the
     * name "" with that child's id. One with no children gets "" with id "0".
     */
    @Override
    public void AreaCallBack(SelectAreaBean selectAreaBean) {
        if (selectAreaBean != null && selectAreaBean.getData() != null && selectAreaBean.getData().size() > 0) {
            for (int i = 0; i < selectAreaBean.getData().size(); i++) {
                String areaName = selectAreaBean.getData().get(i).getParamName();
                String areaId = selectAreaBean.getData().get(i).getParamID();
                if (!StringUtils.equals(areaName, "不限")) {
                    areaList.add(areaName);
                    areaIdList.add(areaId);
                    List<String> sqArr = new ArrayList<>();
                    List<String> sqIdArr = new ArrayList<>();
                    if (selectAreaBean.getData().get(i).getData().size() == 0) {
                        sqArr.add("");
                        sqIdArr.add("0");
                    } else {
                        for (int j = 0; j < selectAreaBean.getData().get(i).getData().size(); j++) {
                            String sqName = selectAreaBean.getData().get(i).getData().get(j).getParamName();
                            String sqId = selectAreaBean.getData().get(i).getData().get(j).getParamID();
                            if (!StringUtils.equals(sqName, "不限")) {
                                sqArr.add(sqName);
                                sqIdArr.add(sqId);
                            } else {
                                if (selectAreaBean.getData().get(i).getData().size() == 1) {
                                    sqArr.add("");
                                    sqIdArr.add(sqId);
                                }
                            }
                        }
                    }
                    allSQList.add(sqArr);
                    allSQIdList.add(sqIdArr);

                }
            }
        }

        // `areaMap` is keyed by area name so that `joinDatas` can supply the second wheel's list
        // whenever the first wheel's selection changes.
        for (int i = 0; i < areaList.size(); i++) {
            areaMap.put(areaList.get(i), allSQList.get(i));
        }

        // The wheels get data only when at least one area survived the filtering; otherwise
        // `areaList` stays empty and `onClick` keeps showing the loading message.
        if (areaList.size() > 0 && allSQList.size() > 0) {
            qy_wheelview.setWheelData(areaList);
            sq_wheelview.setWheelData(allSQList.get(qy_wheelview.getSelection()));
            qy_wheelview.join(sq_wheelview);
            qy_wheelview.joinDatas(areaMap);
        }

    }

    /**
     * When the proposal text can scroll, the parent is asked not to intercept the gesture so the
     * text scrolls instead of the page, and the request is released on ACTION_UP. Returning false
     * lets the EditText handle the touch as usual.
     */
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (view.getId() == R.id.rent_and_sell_proposal_et) {
            if (canVerticalScroll(proposal_et)) {
                view.getParent().requestDisallowInterceptTouchEvent(true);
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                }
            }
        }
        return false;
    }

    /**
     * Compares the laid-out text height with the visible height inside the compound padding. For
     * example, 600 px of text in a 400 px box gives a difference of 200, so it returns true at
     * scrollY 0 (0 < 199) and at scrollY 199 (> 0).
     */
    private boolean canVerticalScroll(EditText editText) {
        //滚动的距离
        int scrollY = editText.getScrollY();
        //控件内容的总高度
        int scrollRange = editText.getLayout().getHeight();
        //控件实际显示的高度
        int scrollExtent = editText.getHeight() - editText.getCompoundPaddingTop() - editText.getCompoundPaddingBottom();

        //控件内容总高度与实际显示高度的差值
        int scrollDifference = scrollRange - scrollExtent;

        if (scrollDifference == 0) {
            return false;
        }
        // When the text is shorter than the box the difference is negative, for example 300 - 400
        // = -100, so at scrollY 0 both tests fail and it returns false.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
    }
}
