/*
 * Screen for filing a want-to-rent or want-to-buy housing request, chosen by the "entrust_type"
 * extra ("rentinghouse" gives DemandType 3, "buyhouse" gives 2). initVariables reads preferences
 * and intent extras, builds the views and three dialogs, wires listeners and then asks the server
 * for districts. AreaCallBack fills the district and business-circle wheels from that reply.
 * Seek-bar listeners, text watchers and the two wheel dialogs keep shared fields current: area and
 * price ranges, room counts, district and circle ids, name, SMS code and remarks. commit copies
 * those fields into an AddDemandBean, and the reply comes back through showSuccess or showError.
 */
package com.veldetix.jijia.activity.personal;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.drarodor.androidbaselibrary.view.CommonDialog;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.wx.wheelview.widget.WheelView;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.MyWheelAdapter;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.AddDemandBean;
import com.veldetix.jijia.entity.ApiSendMsgBean;
import com.veldetix.jijia.entity.LoginBean;
import com.veldetix.jijia.entity.ReleaseEntrustmentBean;
import com.veldetix.jijia.entity.SelectAreaBean;
import com.veldetix.jijia.interfacejijia.LoginView;
import com.veldetix.jijia.interfacejijia.RentOutSellHouseView;
import com.veldetix.jijia.interfacejijia.SelectAreaCallBack;
import com.veldetix.jijia.presenter.AddDemandPresenter;
import com.veldetix.jijia.presenter.SelectAreaPresenter;
import com.veldetix.jijia.presenter.SendMsgPresenter;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.ShuntIndexUntils;
import com.veldetix.jijia.view.PhoneEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Acts as the click handler for its own views, as the SMS-code callback through sendMsg (login is
 * left empty), as the submission callback through showSuccess and showError, and as the
 * district-list callback through AreaCallBack.
 */
public class RentingBuyHouseActivity extends BaseActivity implements View.OnClickListener, LoginView, RentOutSellHouseView, SelectAreaCallBack {

    private EditText renting_buy_proposal_et, renting_buy_phone_code_et, renting_buy_name_et;
    private TextView renting_buy_address_tv, renting_buy_phone_code_tv, renting_buy_choose_price_tv, renting_buy_house_type_tv;
    private Button renting_buy_confirm_btn;
    private String name, phone, type;
    private PhoneEditText renting_buy_phone_et;
    private WheelView qy_wheelview, sq_wheelview, countf_wheelview, countt_wheelview, countw_wheelview;
    private RelativeLayout renting_buy_phone_code_rl;
    private RangeSeekBar renting_buy_choose_seekbar, buy_choose_price_seekbar, renting_choose_price_seekbar;
    private CommonDialog successDialog, backDialog, showMoreDialog, areaDialog, housetyDialog;
    private NestedScrollView scrollView;
    /**
     * DemandType is 3 for renting and 2 for buying. MessNo is the typed SMS code, and it is 0 when
     * the box is empty. CountF, CountT and CountW are room, hall and bathroom counts, where -1
     * means no limit. A maxArea or maxPrice of 0 means the top of the range has no limit. CityID
     * comes from preferences.
     */
    private int DemandType, MessNo, CountF, CountT, CountW, maxArea, minArea, maxPrice, minPrice, CityID;
    private ConstraintLayout renting_buy_address_ll, houseTypeLayout;
    /**
     * AreaIDs and ShangQuanIDs are set only in two places: from the extras when a prefilled
     * address is shown, and in the area dialog's confirm handler. Each time, the address text view
     * is filled in the same step.
     */
    private String AreaIDs, ShangQuanIDs, contents, Mobile;
    private boolean isLogin;
    private MyCount myCount;
    private ImageView iv_back_rent_sell, iv_more, iv_more_rent_sell;
    private TextView title_tv;
    private ImageView questionMarkIv;
    private TextView titleTv;
    /**
     * Optional prefill values passed by the caller. All of them are strings and are parsed as
     * integers where needed.
     */
    private String ExtraAreaIDs, ExtraAreaName, ExtraShangQuanId, ExtraShangQuanName, ExtraAreaMax, ExtraAreaMin, ExtraCountF;
    private int intentCityId;
    private String ExtraPriceMax, ExtraPriceMin;
    /**
     * hasShangquan is set when a district and circle were prefilled, so AreaCallBack can find
     * their wheel positions. showareaDialog is a one-shot flag that is raised when the area dialog
     * opens.
     */
    private boolean hasShangquan, showareaDialog;
    private Handler mHandler = new Handler();



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        // The city id falls back to 1 when nothing is stored. The stored phone number becomes the
        // default Mobile sent with the request and the SMS code.
        CityID = SPUtils.getInstance().getInt("city_id", 1);
        isLogin = SPUtils.getInstance().getBoolean("isLogin");
        Mobile = SPUtils.getInstance().getString("phoneNum");
        type = getIntent().getStringExtra("entrust_type");
        ExtraAreaIDs = getIntent().getStringExtra("ExtraAreaIDs");
        ExtraAreaName = getIntent().getStringExtra("ExtraAreaName");
        ExtraShangQuanId = getIntent().getStringExtra("ExtraShangQuanId");
        ExtraShangQuanName = getIntent().getStringExtra("ExtraShangQuanName");
        ExtraAreaMax = getIntent().getStringExtra("ExtraAreaMax");
        ExtraAreaMin = getIntent().getStringExtra("ExtraAreaMin");
        ExtraPriceMax = getIntent().getStringExtra("ExtraPriceMax");
        ExtraPriceMin = getIntent().getStringExtra("ExtraPriceMin");
        ExtraCountF = getIntent().getStringExtra("ExtraCountF");
        // A missing CityID extra gives 0. That 0 is still passed to the district query, but commit
        // uses this id only when it is positive.
        intentCityId = getIntent().getIntExtra("CityID",0);

        // Each wheel list starts with "不限" at index 0. numT and numW then hold 0 to 9 (11 items)
        // and numS holds 1 to 9 (10 items). A wheel position above 0 is therefore parsed back into
        // the number it shows, and position 0 stands for no limit.
        numT.add("不限");
        numW.add("不限");
        numS.add("不限");
        for (int i = 0; i < 10; i++) {
            numT.add(i+"");
        }
        for (int i = 0; i < 10; i++) {
            numW.add(i+"");
        }
        for (int i = 1; i < 10; i++) {
            numS.add(i+"");
        }

        // The order matters. initContentView finds the views and reads the prefill, so it must
        // come first. showSelectAreaDialog creates the wheels that AreaCallBack fills, so it must
        // run before selectAreaData starts the request. showHouseTypeDialog writes into the
        // house-type text view that initContentView found.
        initContentView();
        showSelectAreaDialog();
        showHouseTypeDialog();
        bindListener();
        selectAreaData();
        showSuccessDialog();
        createMoreDialog();
    }

    /**
     * 获取区域数据
     */
    private void selectAreaData() {
        // Sends the district query for intentCityId, not the stored CityID. The reply arrives in
        // AreaCallBack through the callback set here.
        SelectAreaPresenter presenter = new SelectAreaPresenter();
        presenter.setSelectAreaCallBack(this);
        presenter.setCityid(intentCityId);
        presenter.getHttpData();
    }

    /**
     * 提交
     */
    private void commit() {
        // Copies the shared fields as they stand. The click handler only calls this after the
        // address text is non-empty, and that text is only set together with AreaIDs and
        // ShangQuanIDs, so both ids are present here.
        AddDemandBean mBean = new AddDemandBean();
        mBean.setAreaIDs(AreaIDs);
        mBean.setContacts(name);
        mBean.setCountF(CountF);
        mBean.setCountT(CountT);
        mBean.setCountW(CountW);
        mBean.setDemandType(DemandType);
        mBean.setMaxArea(maxArea);
        mBean.setMinArea(minArea);
        mBean.setMaxPrice(maxPrice);
        mBean.setMinPrice(minPrice);
        mBean.setMessNo(MessNo);
        mBean.setShangQuanIDs(ShangQuanIDs);
        mBean.setSourceType(2);
        mBean.setContents(contents);
        mBean.setMobile(Mobile);
        // The caller's city id is kept only while the user still has the prefilled district and
        // circle. For example, with intentCityId 5 and unchanged ids, 5 is sent. After picking
        // another circle, or with no CityID extra, the stored CityID is sent instead.
        if (intentCityId>0 && AreaIDs.equals(ExtraAreaIDs) && ShangQuanIDs.equals(ExtraShangQuanId)) {
            mBean.setCityID(intentCityId);
        }else {
            mBean.setCityID(CityID);
        }

        AddDemandPresenter presenter = new AddDemandPresenter(mBean);
        presenter.setRentOutSellHouseView(this);
        // tipDialog is handed to the presenter. The outcome comes back in showSuccess or
        // showError.
        presenter.getHttpData(tipDialog);
    }

    private void bindListener() {
        renting_buy_phone_code_tv.setOnClickListener(this);
        renting_buy_confirm_btn.setOnClickListener(this);
        renting_buy_address_ll.setOnClickListener(this);
        renting_buy_address_ll.setOnClickListener(this);
        renting_buy_proposal_et.setOnClickListener(this);
        questionMarkIv.setOnClickListener(this);
        houseTypeLayout.setOnClickListener(this);

        // The area bar runs from 0 to 500 m². Both thumbs are rounded down to a multiple of 10, so
        // 237.4 becomes 230.
        renting_buy_choose_seekbar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

                if (rightValue % 10 != 0) {
                    rightValue -= rightValue % 10;  //滑动回弹
                }
                if (leftValue % 10 != 0) {
                    leftValue -= leftValue % 10;
                }
                minArea = (int) leftValue;
                maxArea = (int) rightValue;

                // A right thumb above 490 (in practice 500) counts as "不限", and maxArea is stored
                // as 0. When the thumbs are 80 or less apart, both values go into the right label
                // so the labels do not overlap. For example, 430 and 500 show "430m²   不限" on the
                // right and nothing on the left.
                if (maxArea > 490) {
                    if (rightValue - leftValue <= 80) {
                        renting_buy_choose_seekbar.getRightSeekBar().setIndicatorText(minArea + "m²   不限");
                        renting_buy_choose_seekbar.getLeftSeekBar().setIndicatorText("");
                    } else {
                        renting_buy_choose_seekbar.getRightSeekBar().setIndicatorText("不限");
                        renting_buy_choose_seekbar.getLeftSeekBar().setIndicatorText(minArea + "m²");
                    }

                    maxArea = 0;
                } else {
                    // Below the top end, gaps of 70 or less merge the labels in the same way. For
                    // example, 100 and 160 give "100m²   160m²" on the right.
                    if (rightValue - leftValue <= 70) {
                        renting_buy_choose_seekbar.getRightSeekBar().setIndicatorText(minArea + "m²   " + maxArea + "m²");
                        renting_buy_choose_seekbar.getLeftSeekBar().setIndicatorText("");
                    } else {
                        renting_buy_choose_seekbar.getRightSeekBar().setIndicatorText(maxArea + "m²");
                        renting_buy_choose_seekbar.getLeftSeekBar().setIndicatorText(minArea + "m²");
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
        // The purchase price bar, in units of 10,000 yuan, works like the area bar: it rounds to
        // multiples of 10, treats values above 490 as no limit, and merges labels within 100 of
        // each other at the top end or within 70 otherwise. It writes the same minPrice and
        // maxPrice as the rent bar, and only the one shown for this type moves.
        buy_choose_price_seekbar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

                if (rightValue % 10 != 0) {
                    rightValue -= rightValue % 10;
                }
                if (leftValue % 10 != 0) {
                    leftValue -= leftValue % 10;
                }
                minPrice = (int) leftValue;
                maxPrice = (int) rightValue;

                if (maxPrice > 490) {
                    if (leftValue % 10 != 0) {
                        leftValue -= leftValue % 10;
                    }
                    if (rightValue - leftValue <= 100) {
                        buy_choose_price_seekbar.getRightSeekBar().setIndicatorText((int) leftValue + "万元   不限");
                        buy_choose_price_seekbar.getLeftSeekBar().setIndicatorText("");
                    } else {
                        buy_choose_price_seekbar.getRightSeekBar().setIndicatorText("不限");
                        buy_choose_price_seekbar.getLeftSeekBar().setIndicatorText((int) leftValue + "万元");
                    }
                    maxPrice = 0;
                } else {
                    if (rightValue - leftValue <= 70) {
                        buy_choose_price_seekbar.getRightSeekBar().setIndicatorText(minPrice + "万元   " + (maxPrice+"万元"));
                        buy_choose_price_seekbar.getLeftSeekBar().setIndicatorText("");
                    } else {
                        buy_choose_price_seekbar.getRightSeekBar().setIndicatorText(maxPrice+"万元");
                        buy_choose_price_seekbar.getLeftSeekBar().setIndicatorText(minPrice+"万元");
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
        // The monthly rent bar runs from 0 to 5000 and rounds to multiples of 100. Values above
        // 4900 mean no limit and store maxPrice as 0. For example, 4200 and 5000 are 800 apart,
        // which is within 1000, so the right label reads "4200元/月   不限". Below the top end, gaps
        // of 800 or less merge the labels.
        renting_choose_price_seekbar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

                if (rightValue % 100 != 0) {
                    rightValue -= rightValue % 100;
                }
                if (leftValue % 100 != 0) {
                    leftValue -= leftValue % 100;
                }
                minPrice = (int) leftValue;
                maxPrice = (int) rightValue;

                if (maxPrice > 4900) {
                    if (rightValue - leftValue <= 1000) {
                        renting_choose_price_seekbar.getRightSeekBar().setIndicatorText(minPrice + "元/月   不限");
                        renting_choose_price_seekbar.getLeftSeekBar().setIndicatorText("");
                    } else {
                        renting_choose_price_seekbar.getRightSeekBar().setIndicatorText("不限");
                        renting_choose_price_seekbar.getLeftSeekBar().setIndicatorText(minPrice + "元/月");
                    }
                    maxPrice = 0;
                } else {
                    if (rightValue - leftValue <= 800) {
                        renting_choose_price_seekbar.getRightSeekBar().setIndicatorText(minPrice + "元/月   " + (maxPrice+"元/月"));
                        renting_choose_price_seekbar.getLeftSeekBar().setIndicatorText("");
                    } else {
                        renting_choose_price_seekbar.getRightSeekBar().setIndicatorText(maxPrice+"元/月");
                        renting_choose_price_seekbar.getLeftSeekBar().setIndicatorText(minPrice+"元/月");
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
        renting_buy_name_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The contact name is kept trimmed and stays null until the user types.
                name = renting_buy_name_et.getText().toString().trim();
            }
        });
        renting_buy_phone_code_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String code = renting_buy_phone_code_et.getText().toString().trim();
                // An empty box gives 0. Otherwise the trimmed text is parsed as an int.
                MessNo = StringUtils.isEmpty(code) ? 0 : Integer.parseInt(code);
            }
        });
        renting_buy_proposal_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The remarks are kept trimmed. They are sent as-is, or as null if never typed.
                contents = renting_buy_proposal_et.getText().toString().trim();
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Once the page has scrolled at least 200 pixels, the heading text is passed to
                // setTittile. Above that point an empty string is passed.
                if (scrollY >= 200) {
                    setTittile(titleTv.getText().toString().trim());
                } else {
                    setTittile("");
                }
            }
        });
    }

    private void initContentView() {
        scrollView = findViewById(com.daasuu.bl.R.id.scrollView);
        questionMarkIv = findViewById(R.id.questionMarkIv);
        titleTv = findViewById(R.id.title_tv);
        houseTypeLayout = findViewById(R.id.houseTypeLayout);
        renting_buy_address_ll = findViewById(R.id.renting_buy_address_ll);
        renting_buy_house_type_tv = findViewById(R.id.renting_buy_house_type_tv);
        renting_buy_name_et = findViewById(R.id.renting_buy_name_et);
        renting_buy_phone_et = findViewById(R.id.renting_buy_phone_et);
        renting_buy_phone_code_et = findViewById(R.id.renting_buy_phone_code_et);
        renting_buy_proposal_et = findViewById(R.id.renting_buy_proposal_et);
        renting_buy_phone_code_tv = findViewById(R.id.renting_buy_phone_code_tv);
        renting_buy_choose_seekbar = findViewById(R.id.renting_buy_choose_seekbar);

        // Sets the default area range of 0 to 500. The right thumb's label reads "不限", and both
        // bounds are 0, meaning no filter.
        renting_buy_choose_seekbar.setValue(0, 500);
        renting_buy_choose_seekbar.setIndicatorTextDecimalFormat("1m²");
        renting_buy_choose_seekbar.getRightSeekBar().setIndicatorText("不限");

        minArea = 0;
        maxArea = 0;
        // Prefill applies only when both extras are present. A max of 0 means no limit, so the
        // thumb is placed at 500. The labels then follow the same rules as the listener, without
        // rounding to 10. For example, min 100 and max 0 give a bar from 100 to 500, labels
        // "100m²" and "不限", and maxArea reset to 0.
        if (!StringUtils.isEmpty(ExtraAreaMax) && !StringUtils.isEmpty(ExtraAreaMin)) {
            maxArea = Integer.valueOf(ExtraAreaMax);
            minArea = Integer.valueOf(ExtraAreaMin);
        if (maxArea == 0) {
            maxArea = 500;
        }
            renting_buy_choose_seekbar.setValue(minArea, maxArea);
        if (maxArea > 490) {
            if ((maxArea - minArea) <= 80) {
                renting_buy_choose_seekbar.getRightSeekBar().setIndicatorText(minArea + "m²   不限");
                renting_buy_choose_seekbar.getLeftSeekBar().setIndicatorText("");
            } else {
                renting_buy_choose_seekbar.getRightSeekBar().setIndicatorText("不限");
                renting_buy_choose_seekbar.getLeftSeekBar().setIndicatorText(minArea + "m²");
            }
            maxArea = 0;
        } else {
            if ((maxArea - minArea) <= 70) {
                renting_buy_choose_seekbar.getRightSeekBar().setIndicatorText(minArea + "m²   " + (maxArea + "m²"));
                renting_buy_choose_seekbar.getLeftSeekBar().setIndicatorText("");
            } else {
                renting_buy_choose_seekbar.getRightSeekBar().setIndicatorText((maxArea + "m²"));
                renting_buy_choose_seekbar.getLeftSeekBar().setIndicatorText(minArea + "m²");
            }
        }
        }


        buy_choose_price_seekbar = findViewById(R.id.buy_choose_price_seekbar);
        renting_choose_price_seekbar = findViewById(R.id.renting_choose_price_seekbar);
        renting_buy_choose_price_tv = findViewById(R.id.renting_buy_choose_price_tv);
        renting_buy_phone_code_rl = findViewById(R.id.renting_buy_phone_code_rl);
        renting_buy_confirm_btn = findViewById(R.id.renting_buy_confirm_btn);
        // Logged-in users skip SMS verification. The code row and its send button are hidden, and
        // the phone box is filled with the stored number and made unfocusable further down.
        renting_buy_phone_code_rl.setVisibility(isLogin ? View.GONE : View.VISIBLE);
        renting_buy_phone_code_tv.setVisibility(isLogin ? View.GONE : View.VISIBLE);

        // The rent branch shows the monthly rent bar (0 to 5000) and hides the purchase bar. A
        // price prefill follows the same steps as the area prefill, with a top value of 5000
        // meaning no limit.
        if (type.equals("rentinghouse")) {
            titleTv.setText("我要租房");
            renting_choose_price_seekbar.setVisibility(View.VISIBLE);
            buy_choose_price_seekbar.setVisibility(View.GONE);
            renting_choose_price_seekbar.setValue(0, 5000);
            renting_choose_price_seekbar.setIndicatorTextDecimalFormat("1元/月");
            renting_buy_choose_price_tv.setText("意向租金");
            DemandType = 3;
            minPrice = 0;
            maxPrice = 0;

            renting_choose_price_seekbar.getRightSeekBar().setIndicatorText("不限");
            // For example, ExtraPriceMin "1000" and ExtraPriceMax "0" give a bar from 1000 to
            // 5000. The gap of 4000 is over 1000, so the labels read "1000元/月" and "不限", and
            // maxPrice is reset to 0.
            if (!StringUtils.isEmpty(ExtraPriceMax) && !StringUtils.isEmpty(ExtraPriceMin)) {
                maxPrice = Integer.valueOf(ExtraPriceMax);
                minPrice = Integer.valueOf(ExtraPriceMin);

            if (maxPrice == 0) {
                maxPrice = 5000;
            }
                renting_choose_price_seekbar.setValue(minPrice, maxPrice);
            if (maxPrice > 4900) {
                if ((maxPrice - minPrice) <= 1000) {
                    renting_choose_price_seekbar.getRightSeekBar().setIndicatorText(minPrice + "元/月   不限");
                    renting_choose_price_seekbar.getLeftSeekBar().setIndicatorText("");
                } else {
                    renting_choose_price_seekbar.getRightSeekBar().setIndicatorText("不限");
                    renting_choose_price_seekbar.getLeftSeekBar().setIndicatorText(minPrice + "元/月");
                }
                maxPrice = 0;
            } else {
                if ((maxPrice - minPrice) <= 800) {
                    renting_choose_price_seekbar.getRightSeekBar().setIndicatorText(minPrice + "元/月   " + (maxPrice + "元/月"));
                    renting_choose_price_seekbar.getLeftSeekBar().setIndicatorText("");
                } else {
                    renting_choose_price_seekbar.getRightSeekBar().setIndicatorText((maxPrice + "元/月"));
                    renting_choose_price_seekbar.getLeftSeekBar().setIndicatorText(minPrice + "元/月");
                }
            }
            }
        } else if (type.equals("buyhouse")) {
            titleTv.setText("我要买房");
            buy_choose_price_seekbar.setVisibility(View.VISIBLE);
            renting_choose_price_seekbar.setVisibility(View.GONE);
            maxPrice = 0;
            minPrice = 0;
            buy_choose_price_seekbar.setValue(0, 500);
            buy_choose_price_seekbar.setIndicatorTextDecimalFormat("1万");
            renting_buy_choose_price_tv.setText("意向总价");
            DemandType = 2;
            buy_choose_price_seekbar.getRightSeekBar().setIndicatorText("不限");
            if (!StringUtils.isEmpty(ExtraPriceMax) && !StringUtils.isEmpty(ExtraPriceMin)) {
                maxPrice = Integer.valueOf(ExtraPriceMax);
                minPrice = Integer.valueOf(ExtraPriceMin);

            if (maxPrice == 0) {
                maxPrice = 500;
            }
                buy_choose_price_seekbar.setValue(minPrice, maxPrice);
            if (maxPrice > 490) {
                if ((maxPrice - minPrice) <= 100) {
                    buy_choose_price_seekbar.getRightSeekBar().setIndicatorText(minPrice + "万   不限");
                    buy_choose_price_seekbar.getLeftSeekBar().setIndicatorText("");
                } else {
                    buy_choose_price_seekbar.getRightSeekBar().setIndicatorText("不限");
                    buy_choose_price_seekbar.getLeftSeekBar().setIndicatorText(minPrice + "万");
                }
                maxPrice = 0;
            } else {
                if ((maxPrice - minPrice) <= 70) {
                    buy_choose_price_seekbar.getRightSeekBar().setIndicatorText(minPrice + "万   " + (maxPrice + "万"));
                    buy_choose_price_seekbar.getLeftSeekBar().setIndicatorText("");
                } else {
                    buy_choose_price_seekbar.getRightSeekBar().setIndicatorText((maxPrice + "万"));
                    buy_choose_price_seekbar.getLeftSeekBar().setIndicatorText(minPrice + "万");
                }
            }
            }
        }

        renting_buy_address_tv = findViewById(R.id.renting_buy_address_tv);


        if (isLogin) {
            renting_buy_phone_et.setText(Mobile);
        }

        renting_buy_phone_et.setFocusable(isLogin ? false : true);
        // A prefilled address needs both names. When present, the caller's ids become the
        // selection, and hasShangquan tells AreaCallBack to find their wheel positions.
        if (!StringUtils.isEmpty(ExtraAreaName) && !StringUtils.isEmpty(ExtraShangQuanName)) {
        AreaIDs = ExtraAreaIDs;
        ShangQuanIDs = ExtraShangQuanId;
        renting_buy_address_tv.setText(ExtraAreaName + "  " + ExtraShangQuanName);
        hasShangquan = true;
        }


    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // The wheels are empty until AreaCallBack has run, so the dialog stays closed until
            // then. On opening, the wheels go back to the last confirmed district and circle, and
            // the flag makes the district wheel's next selection callback restore the circle once.
            case R.id.renting_buy_address_ll:
                if (areaList.size() == 0) {
                    ToastUtils.showLong("区域正在加载中，请稍后");
                    return;
                }
                qy_wheelview.setSelection(selectedQy);
                sq_wheelview.setSelection(selectedSq);
                qy_wheelview.setVisibility(View.VISIBLE);
                sq_wheelview.setVisibility(View.VISIBLE);

                showareaDialog=true;
                areaDialog.show();
                break;
            case R.id.houseTypeLayout:
                // Reopening the house-type dialog restores the last confirmed wheel positions, not
                // the ones left by an unconfirmed spin.
                countf_wheelview.setSelection(selectedF);
                countt_wheelview.setSelection(selectedT);
                countw_wheelview.setSelection(selectedW);
                housetyDialog.show();
                break;
            case R.id.renting_buy_confirm_btn:
                // Only the address and house type are required. Each text view is filled only when
                // its ids or counts are set, so a non-empty text stands for a complete choice.
                if (StringUtils.isEmpty(renting_buy_address_tv.getText())) {
                    ToastUtils.showLong("请选择意向区域");
                } else if (StringUtils.isEmpty(renting_buy_house_type_tv.getText())) {
                    ToastUtils.showLong("请选择意向户型");
                } else {
                    commit();
                }
                break;
            case R.id.renting_buy_phone_code_tv:

                // Spaces are removed before checking the number. The result also replaces Mobile,
                // so the submitted number matches the one that received the code.
                String phone1 = renting_buy_phone_et.getText().toString().trim();
                phone = phone1.replaceAll(" ", "");
                Mobile = phone;
                boolean mobileSimple = RegexUtils.isMobileSimple(phone);
                CommonUtil.SetToast();
                ToastUtils.showShort("获取验证码");

                // With a valid number, focus moves to the code box and the keyboard opens before
                // the request goes out. The reply arrives in sendMsg, which starts the resend
                // countdown.
                if (mobileSimple) {
                    renting_buy_phone_code_et.setFocusable(true);
                    renting_buy_phone_code_et.setFocusableInTouchMode(true);
                    renting_buy_phone_code_et.requestFocus();
                    KeyboardUtils.showSoftInput(renting_buy_phone_code_et);
                    SendMsgPresenter presenter = new SendMsgPresenter(Mobile,String.valueOf(1),RentingBuyHouseActivity.this);
                    presenter.getHttpData(tipDialog);
                } else {
                    // An invalid number gets one of two messages, depending on whether the box was
                    // empty or badly formatted.
                    if (StringUtils.isEmpty(phone)) {
                        CommonUtil.SetToast();
                        ToastUtils.showShort("请填写手机号码");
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

    private void createMoreDialog() {

        // Builds the help dialog opened by the question-mark icon. Its three lines of text depend
        // on the request type, and the close icon dismisses it.
        showMoreDialog = CommonDialog.getDialog(this,
                R.style.DialogStyle,
                (RelativeLayout) LayoutInflater.from(RentingBuyHouseActivity.this).inflate(R.layout.dialog_show_more, null),
                (int) getResources().getDimension(R.dimen.x634),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER,
                true
        );

        // Any other type value leaves the layout's own texts in place.
        if (type.equals("rentinghouse")) {
            ((TextView) showMoreDialog.findViewById(R.id.showmore_dialog_tv1)).setText(R.string.zf_tv1);
            ((TextView) showMoreDialog.findViewById(R.id.showmore_dialog_tv2)).setText(R.string.zf_tv2);
            ((TextView) showMoreDialog.findViewById(R.id.showmore_dialog_tv3)).setText(R.string.zf_tv3);
        } else if (type.equals("buyhouse")) {
            ((TextView) showMoreDialog.findViewById(R.id.showmore_dialog_tv1)).setText(R.string.buy_tv1);
            ((TextView) showMoreDialog.findViewById(R.id.showmore_dialog_tv2)).setText(R.string.buy_tv2);
            ((TextView) showMoreDialog.findViewById(R.id.showmore_dialog_tv3)).setText(R.string.buy_tv3);
        }
        showMoreDialog.findViewById(R.id.showmore_dialog_cancel_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreDialog.dismiss();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_renting_buy_house;
    }

    @Override
    public View getStateView() {
        return null;
    }

    @Override
    public void login(LoginBean data) {

    }

    @Override
    public void sendMsg(ApiSendMsgBean data) {
        // Runs only after a successful send. The code button is disabled, and a 60-second MyCount
        // ticks once per second until onFinish re-enables it.
        CommonUtil.showNotification(this, data.getMsg());
        myCount = new MyCount(60 * 1000, 1000);
        renting_buy_phone_code_tv.setClickable(false);
        myCount.start();
    }

    @Override
    public void showSuccess(ReleaseEntrustmentBean data) {
        // On success the confirmation dialog opens. If the reply carries user data, that data is
        // saved as the current login and reported through ShuntIndex with the returned phone
        // number. The server message is shown in every case.
        if (data.isSuccess()) {
            successDialog.show();
            if (data.getData() != null) {
                String mobile = data.getData().getMobile();
                CommonUtil.saveLoginData(data.getData().getCookieId(), data.getData().getUserName(), mobile, data.getData().getUserImg(), data.getData().isWeiXinIsBinding(), data.getData().getWeiXinUnionID(), data.getData().getSex(), data.getData().getBirthday());
                AppRepository.getInstance().ShuntIndex(ShuntIndexUntils.miaoDianLoginData(mobile, 4), 8);
            }
        }
        CommonUtil.SetToast();
        ToastUtils.showLong(data.getMsg());
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.showLong(errorMsg);
    }


    private void showSuccessDialog() {
        // Builds the confirmation dialog. It cannot be cancelled, so the user has to press OK.
        successDialog = CommonDialog.getDialog(
                this,
                R.style.DialogStyle,
                (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.dialog_success, null),
                (int) getResources().getDimension(R.dimen.x580),
                (int) getResources().getDimension(R.dimen.y410),
                Gravity.CENTER,
                false
        );
        successDialog.setCancelable(false);
        successDialog.findViewById(R.id.success_ok_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK returns RESULT_OK, sends a broadcast named for the request type
                // ("EntrustRent" or "EntrustBuy"), and closes the screen.
                successDialog.dismiss();
                setResult(RESULT_OK);

                if (type.equals("rentinghouse")) {
                    CommonUtil.sendBroad("EntrustRent", RentingBuyHouseActivity.this);
                } else if (type.equals("buyhouse")) {
                    CommonUtil.sendBroad("EntrustBuy", RentingBuyHouseActivity.this);
                }

                finish();
            }
        });
    }

    /**
     * Wheel index of the confirmed or prefilled district. AreaCallBack sets it from the prefill,
     * and the area confirm handler updates it.
     */
    private int selectedQy = 0;//区域下标
    private int selectedSq = 0;//商圈下标

    @Override
    public void AreaCallBack(SelectAreaBean bean) {

        // Builds four parallel lists: district names and ids, and for each district a list of
        // circle names and ids. Districts named "不限" are skipped, so the list index is also the
        // district wheel position.
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            for (int i = 0; i < bean.getData().size(); i++) {
                String paramName = bean.getData().get(i).getParamName();
                String paramID = bean.getData().get(i).getParamID();
            if (StringUtils.equals(paramName, "不限")) {
                continue;
            }
                areaList.add(paramName);
                areaIdList.add(paramID);

                // The position is the raw index minus 1, which accounts for one skipped "不限" entry
                // ahead of it. For example, raw index 3 becomes wheel position 2.
                if (hasShangquan && AreaIDs.equals(paramID)) {
                selectedQy = i - 1;
            }

                List<String> sqNameList = new ArrayList<>();
                List<String> sqIdList = new ArrayList<>();
            // A district with no circles gets a blank entry with id "0". The confirm handler
            // rejects that id with "商圈不得为空".
            if (bean.getData().get(i).getData().size() == 0) {
                sqNameList.add("");
                sqIdList.add("0");
            } else {
            for (int j = 0; j < bean.getData().get(i).getData().size(); j++) {
                String paramName1 = bean.getData().get(i).getData().get(j).getParamName();
                String paramID1 = bean.getData().get(i).getData().get(j).getParamID();
            // Circle entries named "不限" are dropped. If one is the only circle, it stays as a
            // blank name with its real id, so that district can still be confirmed.
            if (StringUtils.equals(paramName1, "不限")) {
                if (bean.getData().get(i).getData().size() == 1) {
                sqNameList.add("");
                sqIdList.add(paramID1);
                }
                continue;
                }
                sqNameList.add(paramName1);
                sqIdList.add(paramID1);

            // The circle position is shifted by 1 in the same way as the district position.
            if (hasShangquan && ShangQuanIDs.equals(paramID1)) {
                selectedSq = j - 1;
            }

                }
            }

                allSQList.add(sqNameList);
                allSQIdList.add(sqIdList);

            }
        }

        // Maps each district name to its circle names so the joined circle wheel can follow the
        // district wheel. If two districts share a name, the later one wins in the map.
        for (int i = 0; i < areaList.size(); i++) {
            areaMap.put(areaList.get(i), allSQList.get(i));
        }
        if (areaList.size() > 0 && allSQList.size() > 0) {
            qy_wheelview.setWheelData(areaList);
            // The circle wheel starts with the circles of whichever district is selected at this
            // moment.
            sq_wheelview.setWheelData(allSQList.get(qy_wheelview.getSelection()));
            qy_wheelview.join(sq_wheelview);
            qy_wheelview.joinDatas(areaMap);

            // The prefilled selection is applied only when it lies past the first district.
            if (selectedQy > 0) {
                qy_wheelview.setSelection(selectedQy);
                sq_wheelview.setSelection(selectedSq);
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the resend countdown so it does not keep changing the button after the screen is
        // gone.
        if (myCount != null) {
            myCount.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        // Leaves at once only when address, house type, name, code and remarks are all empty. The
        // phone box is not checked. Otherwise a confirm dialog is built and shown.
        if (StringUtils.isEmpty(renting_buy_address_tv.getText()) && StringUtils.isEmpty(renting_buy_house_type_tv.getText()) &&
                StringUtils.isEmpty(renting_buy_name_et.getText()) && StringUtils.isEmpty(renting_buy_phone_code_et.getText()) &&
                StringUtils.isEmpty(renting_buy_proposal_et.getText())) {
            finish();
        } else {
            showBackDialog();
            backDialog.show();
        }
    }


    /**
     * Resend countdown started by sendMsg. It shows the remaining seconds on the code button, for
     * example 59000 ms shows "59s".
     */
    class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Makes the button clickable again and restores its label, so a new code can be
            // requested.
            renting_buy_phone_code_tv.setClickable(true);
            renting_buy_phone_code_tv.setText("发送验证码");
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Label updates are skipped while the activity is finishing.
            if (!isFinishing()) {
            renting_buy_phone_code_tv.setText(millisUntilFinished / 1000 + "s");
            }
        }
    }

    private void showBackDialog() {
        // A new back-confirm dialog is built on each back press. Cancel keeps the user on the
        // screen, and the other button closes it.
        backDialog = CommonDialog.getDialog(this, R.style.DialogStyle,
                (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.dialog_back, null),
                (int) getResources().getDimension(R.dimen.x536),
                (int) getResources().getDimension(R.dimen.y260),
                Gravity.CENTER,
                true);
        backDialog.findViewById(R.id.back_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backDialog.dismiss();
            }
        });
        backDialog.findViewById(R.id.back_unbind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RentingBuyHouseActivity.this.finish();
                backDialog.dismiss();
            }
        });
    }

    /**
     * Labels for the room, hall and bathroom wheels, filled in initVariables, with "不限" at index
     * 0.
     */
    List<String> numS = new ArrayList<>();
    List<String> numT = new ArrayList<>();
    List<String> numW = new ArrayList<>();
    /**
     * Confirmed wheel positions, restored each time the house-type dialog reopens.
     */
    private int selectedF;
    private int selectedT;
    private int selectedW;
    /**
     * Live wheel positions. They only become CountF, CountT and CountW when the user confirms.
     */
    private int posCountF = 0;
    private int posCountT = 0;
    private int posCountW = 0;

    private void showHouseTypeDialog() {
        LinearLayout mLl_dialog_wheel = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_housetype, null);
        // Bottom sheet built with -1 and -2, which are the Android values for MATCH_PARENT width
        // and WRAP_CONTENT height.
        housetyDialog = CommonDialog.getDialog(this, R.style.DialogStyle, mLl_dialog_wheel, -1, -2, Gravity.BOTTOM, true);

        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.backgroundColor = 0xFFFFFFFF;
        style.textColor = getResources().getColor(R.color.colorCommon1);
        style.textSize = 18;
        style.selectedTextSize = 22;
        style.selectedTextColor = getResources().getColor(R.color.mainback);
        style.holoBorderColor = getResources().getColor(R.color.line);

        //获取当前选择的选择
        int value = 0;
        // A numeric ExtraCountF sets the room count, marks hall and bathroom as no limit, and
        // fills the text as "N室不限厅不限卫". Index N of numS holds "N", so for example "3" selects
        // position 3. Text that cannot be parsed leaves value at 0 and the text empty.
        if (!StringUtils.isEmpty(ExtraCountF)) {
            try {
                value = Integer.parseInt(ExtraCountF);
                renting_buy_house_type_tv.setText(ExtraCountF + "室不限厅不限卫");
                selectedF = value;
                CountF = value;
                CountT = -1;
                CountW = -1;
            }catch (NumberFormatException e){
                value = 0;
            }
        }

        countf_wheelview = (WheelView) mLl_dialog_wheel.findViewById(R.id.countf_wheelview);
        countf_wheelview.setWheelAdapter(new MyWheelAdapter(this));
        countf_wheelview.setWheelSize(5);
        countf_wheelview.setSkin(WheelView.Skin.Holo);
        countf_wheelview.setWheelData(numS);
        countf_wheelview.setStyle(style);
        countf_wheelview.setLoop(true);
        countf_wheelview.setSelection(value);
        countf_wheelview.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                posCountF = position;
            }
        });

        countt_wheelview = (WheelView) mLl_dialog_wheel.findViewById(R.id.countt_wheelview);
        countt_wheelview.setWheelAdapter(new MyWheelAdapter(this));
        countt_wheelview.setWheelSize(5);
        countt_wheelview.setSkin(WheelView.Skin.Holo);
        countt_wheelview.setWheelData(numT);
        countt_wheelview.setStyle(style);
        countt_wheelview.setLoop(true);
        countt_wheelview.setSelection(0);
        countt_wheelview.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                posCountT = position;
            }
        });

        countw_wheelview = (WheelView) mLl_dialog_wheel.findViewById(R.id.countw_wheelview);
        countw_wheelview.setWheelAdapter(new MyWheelAdapter(this));
        countw_wheelview.setWheelSize(5);
        countw_wheelview.setSkin(WheelView.Skin.Holo);
        countw_wheelview.setWheelData(numW);
        countw_wheelview.setStyle(style);
        countw_wheelview.setLoop(true);
        countw_wheelview.setSelection(0);
        countw_wheelview.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                posCountW = position;
            }
        });

        /**
         * 确定按钮
         */
        mLl_dialog_wheel.findViewById(R.id.commit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 means no limit and stores -1. Any other position parses its label.
                // For example, room 2, hall 1 and bath 0 give CountF 2, CountT 0 (numT index 1 is
                // "0") and CountW -1, shown as "2室0厅不限卫".
                selectedF = posCountF;
                selectedT = posCountT;
                selectedW = posCountW;
                if (posCountF == 0) {
                    CountF = -1;
                } else {
                    CountF = Integer.parseInt(numS.get(posCountF));
                }

                if (posCountT == 0) {
                    CountT = -1;
                } else {
                    CountT = Integer.parseInt(numT.get(posCountT));
                }

                if (posCountW == 0) {
                    CountW = -1;
                } else {
                    CountW = Integer.parseInt(numW.get(posCountW));
                }

                renting_buy_house_type_tv.setText(numS.get(posCountF) + "室" + numT.get(posCountT) + "厅" + numW.get(posCountW) + "卫");
                housetyDialog.dismiss();
            }
        });
    }

    /**
     * Live positions of the district and circle wheels. They only become the selection when
     * confirmed.
     */
    private int posQy = 0;//区域下标
    private int posSq = 0;//商圈下标
    /**
     * Parallel lists filled by AreaCallBack. Index i of the name and id lists is the same
     * district, and allSQList and allSQIdList hold that district's circles in matching order.
     */
    private List<String> areaList = new ArrayList<>();
    private List<String> areaIdList = new ArrayList<>();
    private List<List<String>> allSQList = new ArrayList<>();
    private List<List<String>> allSQIdList = new ArrayList<>();
    private HashMap<String, List<String>> areaMap = new HashMap<>();

    /**
     * 选择区域弹窗
     */
    private void showSelectAreaDialog() {
        // Builds the district and circle bottom sheet. Its wheels get their data later, in
        // AreaCallBack, and the circle wheel does not loop.
        LinearLayout mLl_dialog_wheel = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_areatype, null);
        areaDialog = CommonDialog.getDialog(this, R.style.DialogStyle, mLl_dialog_wheel, -1, -2, Gravity.BOTTOM, true);
        WheelView.WheelViewStyle style = CommonUtil.getWheelStyle(this);

        qy_wheelview = (WheelView) mLl_dialog_wheel.findViewById(R.id.qy_wheelview);
        qy_wheelview.setWheelAdapter(new MyWheelAdapter(this));
        qy_wheelview.setWheelSize(5);
        qy_wheelview.setSkin(WheelView.Skin.Holo);
        qy_wheelview.setStyle(style);
        qy_wheelview.setLoop(true);
        qy_wheelview.setSelection(0);
        qy_wheelview.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                // The first selection event after the dialog opens puts back the saved circle
                // position, then clears the flag so later spins behave normally.
                posQy = position;

                if (showareaDialog) {
                    sq_wheelview.setSelection(selectedSq);
                    showareaDialog = false;
                }
            }
        });
        sq_wheelview = (WheelView) mLl_dialog_wheel.findViewById(R.id.sq_wheelview);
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

        /**
         * 确定按钮
         */
        mLl_dialog_wheel.findViewById(R.id.commit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog only opens once areaList has data, so these lookups have entries to
                // read. The blank placeholder with id "0" is refused. Any other pick sets both ids
                // and the address text, and saves the positions for the next opening.
                if (allSQIdList.get(posQy).get(posSq).equals("0")) {
                    ToastUtils.showShort("商圈不得为空");
                } else {
                    AreaIDs = areaIdList.get(posQy);
                    ShangQuanIDs = allSQIdList.get(posQy).get(posSq);

                    renting_buy_address_tv.setText(areaList.get(posQy) + "  " + allSQList.get(posQy).get(posSq));
                    selectedQy = posQy;
                    selectedSq = posSq;
                    areaDialog.dismiss();
                }
            }
        });
    }


}
