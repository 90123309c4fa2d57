/*
 * Creates or edits a house-hunting subscription. The user picks up to three area/sub-area pairs,
 * optional tags, a room/hall/bath layout and ranges for size and price on seek bars, then submits.
 * initVariables reads the intent and fills the form in one of three ways: it fetches the saved
 * subscription (which arrives in MySubscribeInfo), reuses one passed in (setSubscribedata), or
 * resets to defaults (setNoSubscribeData). Areas then arrive asynchronously in AreaCallBack and
 * tags in MarkCallBack, both through presenters that call back into this class. Chosen regions
 * live in four index-parallel lists. Their entry 0 is the main region, and their later entries
 * line up with selectnameList shifted by one. In maxArea and maxPrice a 0 means no upper limit,
 * and in the room counts -1 means no restriction.
 */
package com.veldetix.jijia.activity.personal;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.ScrollView;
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
import com.wx.wheelview.widget.WheelView;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.MyWheelAdapter;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.AddUserSubscribeBackBean;
import com.veldetix.jijia.entity.ApiSendMsgBean;
import com.veldetix.jijia.entity.CancelUserSubscribeBean;
import com.veldetix.jijia.entity.EditUserSubscribeReturnBean;
import com.veldetix.jijia.entity.LoginBean;
import com.veldetix.jijia.entity.ModifySubscriptionsRequestBean;
import com.veldetix.jijia.entity.MySubscribeBean;
import com.veldetix.jijia.entity.MySubscribeListBean;
import com.veldetix.jijia.entity.RequestAddUserSubscribeBean;
import com.veldetix.jijia.entity.SelectAreaBean;
import com.veldetix.jijia.entity.SelectMarkBean;
import com.veldetix.jijia.interfacejijia.AddUserSubscribeCallBack;
import com.veldetix.jijia.interfacejijia.EditUserSubscribeCallBack;
import com.veldetix.jijia.interfacejijia.LoginView;
import com.veldetix.jijia.interfacejijia.SelectAreaCallBack;
import com.veldetix.jijia.interfacejijia.SelectMarkCallBack;
import com.veldetix.jijia.interfacejijia.SubscribeHouseView;
import com.veldetix.jijia.presenter.AddUserSubscribePresenter;
import com.veldetix.jijia.presenter.EditUserSubscribePresenter;
import com.veldetix.jijia.presenter.LoginPresenter;
import com.veldetix.jijia.presenter.MySubscribePresenter;
import com.veldetix.jijia.presenter.SelectAreaPresenter;
import com.veldetix.jijia.presenter.SelectMarkPresenter;
import com.veldetix.jijia.presenter.SendMsgPresenter;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.ShuntIndexUntils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 修改需求
 */
public class ModifyRequirementsActivity extends BaseActivity implements View.OnClickListener,
        SelectMarkCallBack, SubscribeHouseView, SelectAreaCallBack, EditUserSubscribeCallBack, AddUserSubscribeCallBack, LoginView {
    private RelativeLayout modifyRequirementsRegionRl, modifyRequirementsAddRegionRl,
            modifyRequirementsHousingTypeRl, modifyRequirementsSalepriceRl, modifyRequirementsRentpriceRl, modifyRequirementsTopRl;
    private Button modifyRequirementsBtn;
    private TextView modifyRequirementsRegionTv, modifyRequirementsHousingTypeTv, loginGetVerificationCodeTv, tv_right;
    private TagFlowLayout idFlowlayout;
    private RangeSeekBar modifyRequirementsAreaSeekbar, modifyRequirementsRentpriceSeekbar, modifyRequirementsSalepriceSeekbar;
    private WheelView qyWheelView, sqWheelView;
    private TagFlowLayout idIntentionaAreaFlowlayout;
    private ScrollView scrollview;
    private TagAdapter<String> markAdapter;

    /**
     * Comma-joined names and codes of the selected tags. getMark rebuilds them from the
     * TagFlowLayout just before every add or edit request.
     */
    private String markName = "";
    private String markCode = "";
    /**
     * Values read from the seek bars. Both the rent listener and the sale listener write minPrice
     * and maxPrice, so the fields hold whichever bar moved last. Only one of the two bars is
     * visible for a given SubscribeType.
     */
    private int minPrice, maxPrice, minArea, maxArea;

    /**
     * Tag names and ids from MarkCallBack, kept index-parallel so that a position in idFlowlayout
     * maps to both lists. MarkCallBack appends to them, so they must be cleared before tags are
     * requested again.
     */
    private List<String> tagList = new ArrayList<>();
    private List<String> tagIdList = new ArrayList<>();
    /**
     * The saved Position1..3, each split at its comma into an area id, a sub-area id, an area name
     * and a sub-area name. There is one entry per non-empty position, in slot order. AreaCallBack
     * copies or resolves these into the select lists.
     */
    private List<String> backAreaIdList = new ArrayList<>();
    private List<String> backSQIdList = new ArrayList<>();
    private List<String> backAreaNamelist = new ArrayList<>();
    private List<String> backSQNamelist = new ArrayList<>();

    /**
     * Tag names to preselect when tags arrive. They come from the saved markName, or from the tags
     * that were selected before a city switch. posList collects the matching tag indices.
     */
    private List<String> marklist = new ArrayList<>();
    private Set<Integer> posList = new HashSet<>();


    /**
     * Wheel items for the layout dialog. numS is 不限 followed by 1..9 (10 items), and numT and numW
     * are 不限 followed by 0..9 (11 items). On every wheel, index 0 means no restriction.
     */
    private List<String> numS = new ArrayList<>();
    private List<String> numT = new ArrayList<>();
    private List<String> numW = new ArrayList<>();

    private List<String> rentList = new ArrayList<>();
    /**
     * Areas from AreaCallBack, with their ids at the same index. allSQList.get(i) and
     * allSQIdList.get(i) hold the sub-areas of area i, so a single pair of wheel positions
     * addresses all four lists.
     */
    private List<String> areaList = new ArrayList<>();
    private List<String> areaIdList = new ArrayList<>();
    private List<List<String>> allSQList = new ArrayList<>();
    private List<List<String>> allSQIdList = new ArrayList<>();

    /**
     * Chosen regions as four index-parallel lists, completed by the two name lists below. Entry 0
     * is the main region shown in modifyRequirementsRegionTv, and entries 1 and 2 are extras.
     * Every insert or removal must touch all four lists at the same index, or later positions will
     * pair the wrong ids.
     */
    private List<String> selectAreaidList = new ArrayList<>();
    private List<String> selectSQidList = new ArrayList<>();

    private List<String> selectAreaNameList = new ArrayList<>();
    private List<String> selectSQNameList = new ArrayList<>();
    /**
     * Labels for the extra regions only. selectnameList.get(i - 1) describes entry i of the select
     * lists, so a size of 2 means three regions in all.
     */
    private List<String> selectnameList = new ArrayList<>();

    /**
     * Room, hall and bath counts, where -1 means no restriction and is shown as 不限.
     */
    private int CountF = -1, CountT = -1, CountW = -1;
    /**
     * CityId is the city stored in preferences. cityId is the city of the subscription on screen,
     * taken from the intent, the saved data or the preference in that order of fallback. When the
     * two differ, the region dialog's confirm handler switches cities first.
     */
    private int CityId;
    private int cityId;
    /**
     * Current positions of the two region wheels and the three layout wheels. Their selection
     * listeners keep these up to date, and the confirm handlers read them.
     */
    private int posQy, posSq, posCountF, posCountT, posCountW;

    /**
     * areaDialog and housetyDialog are built once, during initVariables. loginDialog is rebuilt
     * each time the button needs a login.
     */
    private CommonDialog areaDialog, housetyDialog, loginDialog;
    /**
     * The saved subscription, from the intent or from MySubscribeInfo. It is forwarded to the copy
     * of this screen opened for the other subscription type.
     */
    private MySubscribeBean subscribeBeanInfo;
    private ModifySubscriptionsRequestBean subscribeBean;
    /**
     * With "change", a confirm in the region dialog replaces the main region. With "add", it
     * appends an extra region or replaces the one at pos.
     */
    private String tag = "change";
    /**
     * "areaId,sub-areaId" strings built by getAreaIDAndShangquanId, left empty for an unused slot.
     */
    private String Position1, Position2, Position3;
    private String className;
    /**
     * Countdown for the verification-code button, created in sendMsg and cancelled on dismiss or
     * destroy.
     */
    private MyCount myCount;
    /**
     * Set by the first region confirm made while cityId differs from CityId. From then on the
     * dialog treats the two cities as matching.
     */
    private boolean changeCity;
    /**
     * houseType is 2 when SubscribeType is 2 and 3 otherwise. It goes into the tag request and is
     * compared with the saved subscription's type. id is the subscription id used by the edit
     * request.
     */
    private int houseType, id, SubscribeType;

    /**
     * Maps each area name to its sub-area list for the joined wheels. Two areas with the same name
     * would keep the later list.
     */
    private HashMap<String, List<String>> areaMap = new HashMap<>();
    private TagAdapter<String> areaAdapter;

    /**
     * Index in the select lists of the extra region being replaced. A value of 0 means a confirm
     * appends a new one.
     */
    private int pos = 0;
    /**
     * isSubscribe is true only when a saved subscription of this houseType was loaded. It switches
     * the main button from adding to editing.
     */
    private boolean isLogin, isSubscribe;
    private String phone, code;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_requirements;
    }

    @Override
    public void listError() {

    }

    @Override
    public void showEmpty() {

    }


    /**
     * Reads the launch extras, finds the views, fills the layout wheel lists and builds both
     * dialogs. It then chooses which path fills the form.
     */
    @Override
    public void initVariables(Bundle savedInstanceState) {
        setTittile("修改需求");
        tv_right = setRightText("", R.dimen.x30);
        tv_right.setTextColor(getResources().getColor(R.color.maincolor));
        // isLogin is read once here and later set to true by login.
        isLogin = SPUtils.getInstance().getBoolean("isLogin");
        id = getIntent().getIntExtra("subscribeid", -1);
        SubscribeType = getIntent().getIntExtra("subscribeType", -1);
        // Type 4 is treated as 3 from here on, so only 2 and 3 reach the rest of the screen.
        if (SubscribeType == 4) {
            SubscribeType = 3;
        }
        className = getIntent().getStringExtra("classname");
        cityId = getIntent().getIntExtra("CityID", 0);
        CityId = SPUtils.getInstance().getInt("city_id", 0);
        // An intent city of 0, meaning no CityID extra, falls back to the stored city. For
        // example, a missing extra with a stored city_id of 7 gives cityId 7.
        cityId = cityId == 0 ? CityId : cityId;
        subscribeBeanInfo = getIntent().getParcelableExtra("subscribeBeanInfo");
        // A SubscribeType of 2 maps to houseType 2, and any other value maps to 3.
        houseType = SubscribeType == 2 ? 2 : 3;

        RelativeLayout modifyRequirementsRl = findViewById(R.id.modify_requirements_rl);
        modifyRequirementsRegionTv = findViewById(R.id.modify_requirements_region_tv);
        modifyRequirementsRegionRl = findViewById(R.id.modify_requirements_region_rl);
        idIntentionaAreaFlowlayout = findViewById(R.id.id_intentiona_area_flowlayout);
        modifyRequirementsAddRegionRl = findViewById(R.id.modify_requirements_add_region_rl);
        modifyRequirementsHousingTypeRl = findViewById(R.id.modify_requirements_housing_type_rl);
        modifyRequirementsHousingTypeTv = findViewById(R.id.modify_requirements_housing_type_tv);
        modifyRequirementsAreaSeekbar = findViewById(R.id.modify_requirements_area_seekbar);
        modifyRequirementsRentpriceSeekbar = findViewById(R.id.modify_requirements_rentprice_seekbar);
        modifyRequirementsSalepriceSeekbar = findViewById(R.id.modify_requirements_saleprice_seekbar);
        modifyRequirementsBtn = findViewById(R.id.modify_requirements_btn);
        modifyRequirementsSalepriceRl = findViewById(R.id.modify_requirements_saleprice_rl);
        modifyRequirementsRentpriceRl = findViewById(R.id.modify_requirements_rentprice_rl);
        idFlowlayout = findViewById(R.id.id_flowlayout);
        modifyRequirementsTopRl = findViewById(R.id.modify_requirements_top_rl);
        scrollview = findViewById(R.id.scrollview);
        rentList.add("整租");
        rentList.add("合租");

        // Each wheel list starts with 不限 at index 0, which the layout dialog's confirm handler
        // turns into -1.
        numT.add("不限");
        numW.add("不限");
        numS.add("不限");
        for (int i = 0; i < 10; i++) {
            numT.add(i + "");
        }
        for (int i = 0; i < 10; i++) {
            numW.add(i + "");
        }
        for (int i = 1; i < 10; i++) {
            numS.add(i + "");
        }

        bindListener();

        // The region dialog has to exist before any AreaCallBack arrives, because that callback
        // fills qyWheelView and sqWheelView.
        showSelectAreaDialog();
        // The form is filled according to the caller. When opened from the filter screen, it shows
        // defaults and fetches nothing saved. When opened as a relaunch of this screen, it uses
        // the passed subscription if that has data. Otherwise it fetches the saved subscription,
        // and MySubscribeInfo then loads areas and tags itself.
        if (!StringUtils.isEmpty(className) && className.equals("BaseScreenActivity")) {
            setNoSubscribeData();
            selectMarkdata();
            setArea();
        } else if ("ModifyRequirementsActivity".equals(className)) {
            if (subscribeBeanInfo == null || subscribeBeanInfo.getData() == null) {
                getSubscribe();
            } else {
                setSubscribedata();
                selectMarkdata();
                setArea();
            }

        } else {
            getSubscribe();
        }

        // The layout dialog is built after numS, numT and numW are filled, because it hands those
        // lists to its wheels.
        showHouseTypeDialog();

    }

    /**
     * Fills the form for the copy of this screen opened by the tv_right switch. City, rooms, area
     * range and regions carry over from the passed subscription. It is handled as a new
     * subscription of the other type, though, so both price ranges reset to 不限 and the button adds
     * rather than edits.
     */
    private void setSubscribedata() {
        cityId = subscribeBeanInfo.getData().getCityID();
        isSubscribe = false;
        modifyRequirementsBtn.setText("订阅房源");
        setTittile("帮您找房");
        tv_right.setVisibility(View.GONE);
        modifyRequirementsTopRl.setVisibility(View.VISIBLE);
        modifyRequirementsSalepriceRl.setVisibility(SubscribeType == 2 ? View.VISIBLE : View.GONE);
        modifyRequirementsRentpriceRl.setVisibility(SubscribeType == 3 ? View.VISIBLE : View.GONE);
        CountF = subscribeBeanInfo.getData().getCountF();
        CountT = subscribeBeanInfo.getData().getCountT();
        CountW = subscribeBeanInfo.getData().getCountW();
        setHouseType();
        minArea = subscribeBeanInfo.getData().getAreaMin();
        // A saved AreaMax of 0 (no limit) places the right thumb at 500, the top of the bar.
        maxArea = subscribeBeanInfo.getData().getAreaMax() == 0 ? 500 : subscribeBeanInfo.getData().getAreaMax();
        modifyRequirementsAreaSeekbar.setValue(minArea, maxArea);
        modifyRequirementsAreaSeekbar.setIndicatorTextDecimalFormat("1m\u00B2");
        // Labels follow the same rules as the area listener in seekbarListener. For example, a min
        // of 60 and a max of 100 is under the top cut-off with a gap of 40 (no more than 70). The
        // right thumb then shows "60m²   100m²" and the left label is empty.
        if (maxArea > 490) {
            if (maxArea - minArea <= 80) {
                modifyRequirementsAreaSeekbar.getRightSeekBar().setIndicatorText(minArea + "m\u00B2" + "   不限");
                modifyRequirementsAreaSeekbar.getLeftSeekBar().setIndicatorText("");
            } else {
                modifyRequirementsAreaSeekbar.getRightSeekBar().setIndicatorText("不限");
                modifyRequirementsAreaSeekbar.getLeftSeekBar().setIndicatorText(minArea + "m\u00B2");
            }

            maxArea = 0;
        } else {
            if (maxArea - minArea <= 70) {
                modifyRequirementsAreaSeekbar.getRightSeekBar().setIndicatorText(minArea + "m\u00B2" + "   " + maxArea + "m\u00B2");
                modifyRequirementsAreaSeekbar.getLeftSeekBar().setIndicatorText("");
            } else {
                modifyRequirementsAreaSeekbar.getRightSeekBar().setIndicatorText(maxArea + "m\u00B2");
                modifyRequirementsAreaSeekbar.getLeftSeekBar().setIndicatorText(minArea + "m\u00B2");
            }
        }
        // Both price bars are reset regardless of type, so the hidden bar never keeps a stale
        // range.
        if (SubscribeType == 2) {

            modifyRequirementsSalepriceSeekbar.setValue(0, 500);
            modifyRequirementsSalepriceSeekbar.getRightSeekBar().setIndicatorText("不限");
            modifyRequirementsRentpriceSeekbar.setValue(0, 5000);
            minPrice = 0;
            maxPrice = 0;

        } else {

            modifyRequirementsRentpriceSeekbar.setValue(0, 5000);
            modifyRequirementsSalepriceSeekbar.setValue(0, 500);
            modifyRequirementsRentpriceSeekbar.getRightSeekBar().setIndicatorText("不限");
            minPrice = 0;
            maxPrice = 0;

        }
        modifyRequirementsAreaSeekbar.setIndicatorTextDecimalFormat("1m\u00B2");
        modifyRequirementsRentpriceSeekbar.setIndicatorTextDecimalFormat("1元/月");
        modifyRequirementsSalepriceSeekbar.setIndicatorTextDecimalFormat("1万元");

        String posiTion1 = subscribeBeanInfo.getData().getPosition1();
        String posiTion2 = subscribeBeanInfo.getData().getPosition2();
        String posiTion3 = subscribeBeanInfo.getData().getPosition3();
        String position1Name = subscribeBeanInfo.getData().getPosition1Name();
        String position2Name = subscribeBeanInfo.getData().getPosition2Name();
        String position3Name = subscribeBeanInfo.getData().getPosition3Name();


        // Each position is split at its first comma; for example, "12,305" gives area id "12" and
        // sub-area id "305". The matching name string is split the same way, so it must contain a
        // comma whenever the id string is non-empty.
        if (!StringUtils.isEmpty(posiTion1)) {
            backAreaIdList.add(posiTion1.substring(0, posiTion1.indexOf(",")));
            backSQIdList.add(posiTion1.substring(posiTion1.indexOf(",") + 1, posiTion1.length()));

            backAreaNamelist.add(position1Name.substring(0, position1Name.indexOf(",")));
            backSQNamelist.add(position1Name.substring(position1Name.indexOf(",") + 1, position1Name.length()));
        }
        if (!StringUtils.isEmpty(posiTion2)) {
            backAreaIdList.add(posiTion2.substring(0, posiTion2.indexOf(",")));
            backSQIdList.add(posiTion2.substring(posiTion2.indexOf(",") + 1, posiTion2.length()));
            backAreaNamelist.add(position2Name.substring(0, position2Name.indexOf(",")));
            backSQNamelist.add(position2Name.substring(position2Name.indexOf(",") + 1, position2Name.length()));
        }
        if (!StringUtils.isEmpty(posiTion3)) {
            backAreaIdList.add(posiTion3.substring(0, posiTion3.indexOf(",")));
            backSQIdList.add(posiTion3.substring(posiTion3.indexOf(",") + 1, posiTion3.length()));
            backAreaNamelist.add(position3Name.substring(0, position3Name.indexOf(",")));
            backSQNamelist.add(position3Name.substring(position3Name.indexOf(",") + 1, position3Name.length()));
        }

        // The listeners are added only after every setValue call above. Those calls therefore
        // cannot reach a listener and overwrite the ranges just stored.
        seekbarListener();
    }

    /**
     * Requests the user's saved subscription. The reply arrives in MySubscribeInfo, which then
     * loads the areas and tags.
     */
    private void getSubscribe() {
        MySubscribePresenter mySubscribePresenter = new MySubscribePresenter(scrollview);
        mySubscribePresenter.setSubscribeHouseView(this);
        mySubscribePresenter.getHttpData();
    }

    /**
     * Requests tags for the current cityId and houseType. MarkCallBack appends the results, so
     * tagList has to be emptied before a repeat request, as the city-switch path does.
     */
    private void selectMarkdata() {
        SelectMarkPresenter selectMarkPresenter = new SelectMarkPresenter();
        selectMarkPresenter.setCityId(cityId);
        selectMarkPresenter.setHouseType(houseType);
        selectMarkPresenter.setSelectMarkCallBack(this);
        selectMarkPresenter.getHttpData();
    }


    private void bindListener() {
        modifyRequirementsRegionRl.setOnClickListener(this);
        modifyRequirementsAddRegionRl.setOnClickListener(this);
        modifyRequirementsBtn.setOnClickListener(this);
        modifyRequirementsHousingTypeRl.setOnClickListener(this);
        tv_right.setOnClickListener(this);
    }

    /**
     * Dispatches the clicks on the region row, the add-region row, the main button, the layout row
     * and tv_right.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.modify_requirements_region_rl:
                tag = "change";
                pos = 0;
                // The region picker opens only after AreaCallBack has filled areaList, because its
                // confirm handler indexes areaList directly.
                if (areaList.size() != 0) {
                    areaDialog.show();
                } else {
                    ToastUtils.showLong("区域信息正在加载");
                }
                break;
            case R.id.modify_requirements_btn:
                // If a saved subscription was loaded, this edits it. Otherwise it adds one,
                // logging in first when needed; a successful login then calls commit itself.
                if (isSubscribe) {
                    editUserSubscribe();
                } else if (isLogin) {
                    commit();
                } else {
                    showLoginDialog();
                    loginDialog.show();
                }

                break;
            case R.id.modify_requirements_add_region_rl:
                tag = "add";
                pos = 0;
                // Two extra labels plus the main region make the limit of three.
                if (selectnameList.size() == 2) {
                    ToastUtils.showLong("最多选择三个意向区域");
                } else {
                    if (areaList.size() != 0) {
                        areaDialog.show();
                    } else {
                        ToastUtils.showLong("区域信息正在加载");
                    }

                }
                break;
            case R.id.modify_requirements_housing_type_rl:
                housetyDialog.show();
                break;
            // Reopens this screen for the other type (2 becomes 3 and 3 becomes 2), carrying the
            // current choices. Because classname is this class, the new copy reads the passed
            // subscription through setSubscribedata.
            case R.id.tv_right:
                Intent intent1 = new Intent(this, ModifyRequirementsActivity.class);
                intent1.putExtra("subscribeType", SubscribeType == 2 ? 3 : 2);
                intent1.putExtra("SubscribeBean", getModifySubscriptionsRequestBean());
                intent1.putExtra("subscribeBeanInfo", subscribeBeanInfo);
                intent1.putExtra("classname", "ModifyRequirementsActivity");
                intent1.putExtra("CityID", cityId);
                JumpActivity(intent1);

                break;
        }
    }

    /**
     * Refreshes markName and markCode, insists on at least one region, then sends the full request
     * bean. The reply comes back in EditSubscribeCallBack.
     */
    private void editUserSubscribe() {
        getMark();
        if (selectAreaidList.size() == 0) {
            ToastUtils.showLong("最少选择一个意向区域");
        } else {
            ModifySubscriptionsRequestBean modifySubscriptionsRequestBean = getModifySubscriptionsRequestBean();
            EditUserSubscribePresenter editUserSubscribePresent = new EditUserSubscribePresenter(modifySubscriptionsRequestBean);
            editUserSubscribePresent.setEditUserSubscribeCallBack(this);
            editUserSubscribePresent.getHttpData(tipDialog);
        }
    }

    /**
     * Builds the edit request from the current fields; tv_right also uses it to carry state. It
     * writes back to maxArea and maxPrice, turning a top-of-bar value into 0. For example, a rent
     * maxPrice of 5000 becomes 0, while on a sale subscription only 500 is cleared.
     */
    private ModifySubscriptionsRequestBean getModifySubscriptionsRequestBean() {
        getAreaIDAndShangquanId();
        if (maxArea == 500) {
            maxArea = 0;
        }
        if (maxPrice == (SubscribeType == 3 ? 5000 : 500)) {
            maxPrice = 0;
        }
        ModifySubscriptionsRequestBean requestBean = new ModifySubscriptionsRequestBean();
        requestBean.setCountF(CountF).setCountT(CountT).setCountW(CountW).setMarkName(markName).setMarkCode(markCode)
                .setPriceMax(maxPrice).setPriceMin(minPrice).setId(id).setPosition1(Position1).setPosition2(Position2)
                .setPosition3(Position3).setAreaMax(maxArea).setAreaMin(minArea).setCityID(cityId);
        return requestBean;
    }

    /**
     * Joins the selected tags in the iteration order of the selected set. For example, positions
     * {0, 2} over tags [A, B, C] give the name "A,C" and the matching code string. With no tags or
     * no selection, both fields end up empty.
     */
    private void getMark() {
        Set<Integer> selectPosSet = idFlowlayout.getSelectedList();
        String name = "";
        String code = "";
        if (tagList.size() > 0) {
            for (Integer integer : selectPosSet) {
                name = name + tagList.get(integer) + ",";
                code = code + tagIdList.get(integer) + ",";
            }
            // Strips the trailing comma the loop leaves, as long as something was appended.
            if (name.length() > 1) {
                name = name.substring(0, name.length() - 1);
                code = code.substring(0, code.length() - 1);
            }
        }
        markName = name;
        markCode = code;
    }

    /**
     * Pairs each region's area id with its sub-area id. For example, entries ("12", "305") and
     * ("14", "0") give Position1 "12,305", Position2 "14,0" and an empty Position3. Only the first
     * three entries are read, and selectSQidList must be at least as long as selectAreaidList.
     */
    private void getAreaIDAndShangquanId() {
        String st1 = "";
        String st2 = "";
        String st3 = "";

        if (selectAreaidList.size() > 0) {
            st1 = selectAreaidList.get(0) + "," + selectSQidList.get(0);
            if (selectAreaidList.size() > 1) {
                st2 = selectAreaidList.get(1) + "," + selectSQidList.get(1);
                if (selectAreaidList.size() > 2) {
                    st3 = selectAreaidList.get(2) + "," + selectSQidList.get(2);
                }
            }
        }
        Position1 = st1;
        Position2 = st2;
        Position3 = st3;

    }

    /**
     * Appends the received tags, installs a new adapter, then preselects every tag whose name
     * appears in marklist. An empty or null reply shows a toast and leaves the tags untouched.
     */
    @Override
    public void MarkCallBack(SelectMarkBean selectMarkBean) {

        if (selectMarkBean != null && selectMarkBean.getData() != null) {
            for (int i = 0; i < selectMarkBean.getData().size(); i++) {
                String ParamName = selectMarkBean.getData().get(i).getParamName();
                String ParamID = selectMarkBean.getData().get(i).getParamID();
                tagList.add(ParamName);
                tagIdList.add(ParamID);
            }
            markAdapter = new TagAdapter<String>(tagList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    TextView tv = (TextView) LayoutInflater.from(ModifyRequirementsActivity.this).inflate(R.layout.item_label_flowlayout,
                            parent, false);
                    tv.setText(s);
                    return tv;
                }

                // Selection swaps each tag between these two backgrounds and text colours.
                @Override
                public void onSelected(int position, View view) {
                    super.onSelected(position, view);
                    view.setBackground(getResources().getDrawable(R.drawable.label_unselected_bg));
                    ((TextView) view).setTextColor(getResources().getColor(R.color.labletext));
                }

                @Override
                public void unSelected(int position, View view) {
                    super.unSelected(position, view);
                    view.setBackground(getResources().getDrawable(R.drawable.entrust_tv_bg));
                    ((TextView) view).setTextColor(getResources().getColor(R.color.mainback));
                }
            };

            idFlowlayout.setAdapter(markAdapter);

            // Matching is by name, not by id. Tags carried over from another city's list are
            // therefore reselected only where a tag of the same name exists, and duplicate names
            // all get selected.
            for (int i = 0; i < marklist.size(); i++) {
                for (int j = 0; j < tagList.size(); j++) {
                    if (marklist.get(i).equals(tagList.get(j))) {
                        posList.add(j);
                    }
                }
            }

            markAdapter.setSelectedList(posList);
            markAdapter.notifyDataChanged();
        } else {
            CommonUtil.SetToast();
            ToastUtils.showLong("暂无标签");
        }
    }

    @Override
    public void CancelCallBack(CancelUserSubscribeBean cancelUserSubscribeBean) {

    }

    /**
     * If the saved subscription loads and its type equals houseType, the form switches to edit
     * mode and is filled from it. On failure, on missing data or on a different type, it falls
     * back to defaults. Either way, areas and tags are requested at the end.
     */
    @Override
    public void MySubscribeInfo(MySubscribeBean mySubscribeBean) {
        if (mySubscribeBean.isSuccess()) {

            if (mySubscribeBean.getData() != null) {
                if (mySubscribeBean.getData().getSubscribeType() == houseType) {
                    subscribeBeanInfo = mySubscribeBean;
                    isSubscribe = true;
                    modifyRequirementsTopRl.setVisibility(View.GONE);
                    SubscribeType = mySubscribeBean.getData().getSubscribeType();
                    houseType = SubscribeType == 2 ? 2 : 3;
                    id = mySubscribeBean.getData().getId();
                    String markName = mySubscribeBean.getData().getMarkName();
                    cityId = mySubscribeBean.getData().getCityID();
                    String posiTion1 = mySubscribeBean.getData().getPosition1();
                    String posiTion2 = mySubscribeBean.getData().getPosition2();
                    String posiTion3 = mySubscribeBean.getData().getPosition3();
                    String position1Name = mySubscribeBean.getData().getPosition1Name();
                    String position2Name = mySubscribeBean.getData().getPosition2Name();
                    String position3Name = mySubscribeBean.getData().getPosition3Name();
                    // The lists are cleared first, so a repeated reply cannot stack positions.
                    backAreaNamelist.clear();
                    backSQNamelist.clear();
                    backAreaIdList.clear();
                    backSQIdList.clear();

                    if (!StringUtils.isEmpty(posiTion1)) {
                        backAreaIdList.add(posiTion1.substring(0, posiTion1.indexOf(",")));
                        backSQIdList.add(posiTion1.substring(posiTion1.indexOf(",") + 1, posiTion1.length()));
                        backAreaNamelist.add(position1Name.substring(0, position1Name.indexOf(",")));
                        backSQNamelist.add(position1Name.substring(position1Name.indexOf(",") + 1, position1Name.length()));
                    }
                    if (!StringUtils.isEmpty(posiTion2)) {
                        backAreaIdList.add(posiTion2.substring(0, posiTion2.indexOf(",")));
                        backSQIdList.add(posiTion2.substring(posiTion2.indexOf(",") + 1, posiTion2.length()));
                        backAreaNamelist.add(position2Name.substring(0, position2Name.indexOf(",")));
                        backSQNamelist.add(position2Name.substring(position2Name.indexOf(",") + 1, position2Name.length()));
                    }
                    if (!StringUtils.isEmpty(posiTion3)) {
                        backAreaIdList.add(posiTion3.substring(0, posiTion3.indexOf(",")));
                        backSQIdList.add(posiTion3.substring(posiTion3.indexOf(",") + 1, posiTion3.length()));
                        backAreaNamelist.add(position3Name.substring(0, position3Name.indexOf(",")));
                        backSQNamelist.add(position3Name.substring(position3Name.indexOf(",") + 1, position3Name.length()));
                    }


                    // A comma-joined tag string becomes the preselection list; for example, "A,B"
                    // gives [A, B]. A string without a comma is added as a single entry.
                    if (markName.contains(",")) {

                        String[] array = markName.split("\\,");
                        List list = Arrays.asList(array);
                        marklist = new ArrayList<>(list);
                    } else {
                        marklist.add(markName);
                    }


                    setData(mySubscribeBean);
                } else {
                    modifyRequirementsTopRl.setVisibility(View.VISIBLE);
                    setNoSubscribeData();
                }
            } else {
                modifyRequirementsTopRl.setVisibility(View.VISIBLE);
                setNoSubscribeData();
            }
        } else {
            modifyRequirementsTopRl.setVisibility(View.VISIBLE);
            setNoSubscribeData();
        }
        // cityId and marklist are set above before these two requests. As a result, tags come for
        // the saved city and are preselected when they arrive.
        setArea();
        selectMarkdata();

    }

    /**
     * Requests the area tree. AreaCallBack builds the wheels from it and restores the saved
     * regions.
     */
    private void setArea() {
        SelectAreaPresenter selectAreaPresenter = new SelectAreaPresenter();
        selectAreaPresenter.setSelectAreaCallBack(this);
        selectAreaPresenter.getHttpData();
    }

    /**
     * Resets the form to a new subscription: every range is open, the rooms are 不限, and the button
     * adds rather than edits.
     */
    private void setNoSubscribeData() {
        modifyRequirementsBtn.setText("订阅房源");
        setTittile("帮您找房");
        tv_right.setVisibility(View.GONE);
        modifyRequirementsTopRl.setVisibility(View.VISIBLE);
        modifyRequirementsSalepriceRl.setVisibility(SubscribeType == 2 ? View.VISIBLE : View.GONE);
        modifyRequirementsRentpriceRl.setVisibility(SubscribeType == 3 ? View.VISIBLE : View.GONE);
        modifyRequirementsAreaSeekbar.setValue(0, 500);
        modifyRequirementsAreaSeekbar.getRightSeekBar().setIndicatorText("不限");
        maxArea = 0;
        minArea = 0;
        if (SubscribeType == 2) {

            modifyRequirementsSalepriceSeekbar.setValue(0, 500);
            modifyRequirementsSalepriceSeekbar.getRightSeekBar().setIndicatorText("不限");
            modifyRequirementsRentpriceSeekbar.setValue(0, 5000);
            minPrice = 0;
            maxPrice = 0;

        } else {

            modifyRequirementsRentpriceSeekbar.setValue(0, 5000);
            modifyRequirementsSalepriceSeekbar.setValue(0, 500);
            modifyRequirementsRentpriceSeekbar.getRightSeekBar().setIndicatorText("不限");
            minPrice = 0;
            maxPrice = 0;

        }
        modifyRequirementsAreaSeekbar.setIndicatorTextDecimalFormat("1m\u00B2");
        modifyRequirementsRentpriceSeekbar.setIndicatorTextDecimalFormat("1元/月");
        modifyRequirementsSalepriceSeekbar.setIndicatorTextDecimalFormat("1万元");
        // Seeds the four parallel lists with a 不限 entry whose ids are "0", so a new subscription
        // passes the one-region check in commit. The first "change" confirm in the region dialog
        // replaces this entry.
        selectAreaidList.add(0, 0 + "");
        selectSQidList.add(0, 0 + "");
        selectAreaNameList.add(0, "不限");
        selectSQNameList.add(0, "不限");
        modifyRequirementsRegionTv.setText("不限" + "  " + "不限");
        modifyRequirementsHousingTypeTv.setText("不限室" + "不限厅" + "不限卫");
        seekbarListener();
    }

    /**
     * Each listener rounds both thumbs down to the bar's step, stores the values in the shared
     * fields and writes the indicator labels. The step is 10 for area and sale price and 100 for
     * rent. Once the right thumb passes the top cut-off, the stored maximum becomes 0 and its
     * label reads 不限.
     */
    private void seekbarListener() {

        modifyRequirementsAreaSeekbar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {

                // Rounds down to a multiple of 10; for example, 127 becomes 120.
                if (rightValue % 10 != 0) {
                    rightValue = rightValue - rightValue % 10;
                }
                if (leftValue % 10 != 0) {
                    leftValue = leftValue - leftValue % 10;
                }
                minArea = (int) leftValue;
                maxArea = (int) rightValue;
                // Example: left 120 and right 500. maxArea 500 is above 490 and the gap of 380
                // exceeds 80, so the left label reads "120m²", the right label reads 不限, and
                // maxArea is stored as 0.
                if (maxArea > 490) {
                    if (rightValue - leftValue <= 80) {
                        modifyRequirementsAreaSeekbar.getRightSeekBar().setIndicatorText(minArea + "m\u00B2" + "   不限");
                        modifyRequirementsAreaSeekbar.getLeftSeekBar().setIndicatorText("");
                    } else {
                        modifyRequirementsAreaSeekbar.getRightSeekBar().setIndicatorText("不限");
                        modifyRequirementsAreaSeekbar.getLeftSeekBar().setIndicatorText(minArea + "m\u00B2");
                    }

                    maxArea = 0;
                } else {
                    // Thumbs that are close share a single label on the right thumb, and the left
                    // label is blanked. The allowed gap is 80 at the top of the bar and 70 below
                    // it.
                    if (rightValue - leftValue <= 70) {
                        modifyRequirementsAreaSeekbar.getRightSeekBar().setIndicatorText(minArea + "m\u00B2" + "   " + maxArea + "m\u00B2");
                        modifyRequirementsAreaSeekbar.getLeftSeekBar().setIndicatorText("");
                    } else {
                        modifyRequirementsAreaSeekbar.getRightSeekBar().setIndicatorText(maxArea + "m\u00B2");
                        modifyRequirementsAreaSeekbar.getLeftSeekBar().setIndicatorText(minArea + "m\u00B2");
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
        modifyRequirementsRentpriceSeekbar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Rent rounds to 100, so 2350 becomes 2300. A right value of 5000 is above 4900,
                // which makes maxPrice 0.
                if (rightValue % 100 != 0) {
                    rightValue = rightValue - rightValue % 100;
                }
                if (leftValue % 100 != 0) {
                    leftValue = leftValue - leftValue % 100;
                }
                // minPrice and maxPrice are shared with the sale bar's listener, so only the
                // visible bar should be moved.
                minPrice = (int) leftValue;
                maxPrice = (int) rightValue;
                if (maxPrice > 4900) {

                    if (rightValue - leftValue <= 1000) {
                        modifyRequirementsRentpriceSeekbar.getRightSeekBar().setIndicatorText(minPrice + "元/月" + "   不限");
                        modifyRequirementsRentpriceSeekbar.getLeftSeekBar().setIndicatorText("");
                    } else {
                        modifyRequirementsRentpriceSeekbar.getRightSeekBar().setIndicatorText("不限");
                        modifyRequirementsRentpriceSeekbar.getLeftSeekBar().setIndicatorText(minPrice + "元/月");
                    }
                    maxPrice = 0;
                } else {
                    if (rightValue - leftValue <= 800) {
                        modifyRequirementsRentpriceSeekbar.getRightSeekBar().setIndicatorText(minPrice + "元/月" + "   " + maxPrice + "元/月");
                        modifyRequirementsRentpriceSeekbar.getLeftSeekBar().setIndicatorText("");
                    } else {
                        modifyRequirementsRentpriceSeekbar.getRightSeekBar().setIndicatorText(maxPrice + "元/月");
                        modifyRequirementsRentpriceSeekbar.getLeftSeekBar().setIndicatorText(minPrice + "元/月");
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
        modifyRequirementsSalepriceSeekbar.setOnRangeChangedListener(new OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                // Sale price rounds to 10 like the area bar. Its 不限 cut-off is 490, and the gaps
                // for the shared label are 100 at the top and 80 below it.
                if (rightValue % 10 != 0) {
                    rightValue = rightValue - rightValue % 10;
                }
                if (leftValue % 10 != 0) {
                    leftValue = leftValue - leftValue % 10;
                }
                minPrice = (int) leftValue;
                maxPrice = (int) rightValue;
                if (maxPrice > 490) {
                    if (rightValue - leftValue <= 100) {
                        modifyRequirementsSalepriceSeekbar.getRightSeekBar().setIndicatorText(minPrice + "万元" + "   不限");
                        modifyRequirementsSalepriceSeekbar.getLeftSeekBar().setIndicatorText("");
                    } else {
                        modifyRequirementsSalepriceSeekbar.getRightSeekBar().setIndicatorText("不限");
                        modifyRequirementsSalepriceSeekbar.getLeftSeekBar().setIndicatorText(minPrice + "万元");
                    }

                    maxPrice = 0;
                } else {
                    if (rightValue - leftValue <= 80) {
                        modifyRequirementsSalepriceSeekbar.getRightSeekBar().setIndicatorText(minPrice + "万元" + "   " + maxPrice + "万元");
                        modifyRequirementsSalepriceSeekbar.getLeftSeekBar().setIndicatorText("");
                    } else {
                        modifyRequirementsSalepriceSeekbar.getRightSeekBar().setIndicatorText(maxPrice + "万元");
                        modifyRequirementsSalepriceSeekbar.getLeftSeekBar().setIndicatorText(minPrice + "万元");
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
    }

    /**
     * Fills the form from a saved subscription in edit mode and shows tv_right so the user can
     * switch to the other type. A stored maximum of 0 is placed on the bar as its top value, then
     * returned to 0 by the 不限 branch.
     */
    private void setData(MySubscribeBean mySubscribeBean) {
        SubscribeType = mySubscribeBean.getData().getSubscribeType();
        tv_right.setText(SubscribeType == 2 ? "我要租房" : "我要买房");
        tv_right.setVisibility(View.VISIBLE);
        modifyRequirementsSalepriceRl.setVisibility(SubscribeType == 2 ? View.VISIBLE : View.GONE);
        modifyRequirementsRentpriceRl.setVisibility(SubscribeType == 3 ? View.VISIBLE : View.GONE);
        modifyRequirementsBtn.setText("确定修改");
        maxPrice = (int) mySubscribeBean.getData().getPriceMax();
        minPrice = (int) mySubscribeBean.getData().getPriceMin();
        minArea = mySubscribeBean.getData().getAreaMin();
        maxArea = mySubscribeBean.getData().getAreaMax() == 0 ? 500 : mySubscribeBean.getData().getAreaMax();
        modifyRequirementsAreaSeekbar.setValue(minArea, maxArea);
        modifyRequirementsAreaSeekbar.setIndicatorTextDecimalFormat("1m\u00B2");
        if (maxArea > 490) {
            if (maxArea - minArea <= 80) {
                modifyRequirementsAreaSeekbar.getRightSeekBar().setIndicatorText(minArea + "m\u00B2" + "   不限");
                modifyRequirementsAreaSeekbar.getLeftSeekBar().setIndicatorText("");
            } else {
                modifyRequirementsAreaSeekbar.getRightSeekBar().setIndicatorText("不限");
                modifyRequirementsAreaSeekbar.getLeftSeekBar().setIndicatorText(minArea + "m\u00B2");
            }

            maxArea = 0;
        } else {
            if (maxArea - minArea <= 70) {
                modifyRequirementsAreaSeekbar.getRightSeekBar().setIndicatorText(minArea + "m\u00B2" + "   " + maxArea + "m\u00B2");
                modifyRequirementsAreaSeekbar.getLeftSeekBar().setIndicatorText("");
            } else {
                modifyRequirementsAreaSeekbar.getRightSeekBar().setIndicatorText(maxArea + "m\u00B2");
                modifyRequirementsAreaSeekbar.getLeftSeekBar().setIndicatorText(minArea + "m\u00B2");
            }
        }
        // Rent example: a min of 1500 and a max of 0 put the bar at 1500..5000. 5000 is above 4900
        // and the gap of 3500 exceeds 1000, so the labels read "1500元/月" and 不限 and maxPrice ends
        // as 0.
        if (SubscribeType == 3) {
            maxPrice = maxPrice == 0 ? 5000 : maxPrice;
            modifyRequirementsRentpriceSeekbar.setValue(minPrice, maxPrice);
            modifyRequirementsSalepriceSeekbar.setValue(0, 500);
            modifyRequirementsRentpriceSeekbar.setIndicatorTextDecimalFormat("1元/月");
            if (maxPrice > 4900) {

                if (maxPrice - minPrice <= 1000) {
                    modifyRequirementsRentpriceSeekbar.getRightSeekBar().setIndicatorText(minPrice + "元/月" + "   不限");
                    modifyRequirementsRentpriceSeekbar.getLeftSeekBar().setIndicatorText("");
                } else {
                    modifyRequirementsRentpriceSeekbar.getRightSeekBar().setIndicatorText("不限");
                    modifyRequirementsRentpriceSeekbar.getLeftSeekBar().setIndicatorText(minPrice + "元/月");
                }
                maxPrice = 0;
            } else {
                if (maxPrice - minPrice <= 800) {
                    modifyRequirementsRentpriceSeekbar.getRightSeekBar().setIndicatorText(minPrice + "元/月" + "   " + maxPrice + "元/月");
                    modifyRequirementsRentpriceSeekbar.getLeftSeekBar().setIndicatorText("");
                } else {
                    modifyRequirementsRentpriceSeekbar.getRightSeekBar().setIndicatorText(maxPrice + "元/月");
                    modifyRequirementsRentpriceSeekbar.getLeftSeekBar().setIndicatorText(minPrice + "元/月");
                }
            }
        } else {
            // On the sale bar, a saved max of 0 becomes 500, the top of this bar, and the cut-off
            // is 490.
            maxPrice = maxPrice == 0 ? 500 : maxPrice;
            modifyRequirementsSalepriceSeekbar.setValue(minPrice, maxPrice);
            modifyRequirementsRentpriceSeekbar.setValue(0, 5000);
            modifyRequirementsSalepriceSeekbar.setIndicatorTextDecimalFormat("1万元");
            if (maxPrice > 490) {

                if (maxPrice - minPrice <= 100) {
                    modifyRequirementsSalepriceSeekbar.getRightSeekBar().setIndicatorText(minPrice + "万元" + "   不限");
                    modifyRequirementsSalepriceSeekbar.getLeftSeekBar().setIndicatorText("");
                } else {
                    modifyRequirementsSalepriceSeekbar.getRightSeekBar().setIndicatorText("不限");
                    modifyRequirementsSalepriceSeekbar.getLeftSeekBar().setIndicatorText(minPrice + "万元");
                }
                maxPrice = 0;
            } else {
                if (maxPrice - minPrice <= 80) {
                    modifyRequirementsSalepriceSeekbar.getRightSeekBar().setIndicatorText(minPrice + "万元" + "   " + maxPrice + "万元");
                    modifyRequirementsSalepriceSeekbar.getLeftSeekBar().setIndicatorText("");
                } else {
                    modifyRequirementsSalepriceSeekbar.getRightSeekBar().setIndicatorText(maxPrice + "万元");
                    modifyRequirementsSalepriceSeekbar.getLeftSeekBar().setIndicatorText(minPrice + "万元");
                }
            }
        }
        CountF = mySubscribeBean.getData().getCountF();
        CountT = mySubscribeBean.getData().getCountT();
        CountW = mySubscribeBean.getData().getCountW();
        setHouseType();
        seekbarListener();
    }

    /**
     * Builds the layout label; for example, CountF 3, CountT 2 and CountW -1 give "3室2厅不限卫".
     */
    private void setHouseType() {
        String StringF, StringT, StringW;
        if (CountF == -1) {
            StringF = "不限室";
        } else {
            StringF = String.valueOf(CountF) + "室";
        }
        if (CountT == -1) {
            StringT = "不限厅";
        } else {
            StringT = String.valueOf(CountT) + "厅";
        }
        if (CountW == -1) {
            StringW = "不限卫";
        } else {
            StringW = String.valueOf(CountW) + "卫";
        }

        modifyRequirementsHousingTypeTv.setText(StringF + StringT + StringW);
    }

    /**
     * Builds the area and sub-area lists, feeds the two joined wheels, then restores the saved
     * regions into the select lists and labels. A null or empty reply changes nothing, so onClick
     * keeps blocking the region picker.
     */
    @Override
    public void AreaCallBack(SelectAreaBean selectAreaBean) {
        if (selectAreaBean != null && selectAreaBean.getData() != null && selectAreaBean.getData().size() > 0) {
            for (int i = 0; i < selectAreaBean.getData().size(); i++) {
                String ParamName = selectAreaBean.getData().get(i).getParamName();
                String ParamID = selectAreaBean.getData().get(i).getParamID();
                areaList.add(ParamName);
                areaIdList.add(ParamID);
                List<String> SQList = new ArrayList<>();
                List<String> SQIdList = new ArrayList<>();
                // An area with no sub-areas gets one entry with an empty name and id "0". Its
                // wheel column is then never empty, and posSq 0 always resolves.
                if (selectAreaBean.getData().get(i).getData().size() == 0) {
                    SQList.add("");
                    SQIdList.add(0 + "");
                } else {
                    for (int j = 0; j < selectAreaBean.getData().get(i).getData().size(); j++) {
                        String paramName = selectAreaBean.getData().get(i).getData().get(j).getParamName();
                        String paramID = selectAreaBean.getData().get(i).getData().get(j).getParamID();
                        SQList.add(paramName);
                        SQIdList.add(paramID);
                    }
                }
                allSQList.add(SQList);
                allSQIdList.add(SQIdList);
            }

            for (int i = 0; i < areaList.size(); i++) {
                areaMap.put(areaList.get(i), allSQList.get(i));
            }


            qyWheelView.setWheelData(areaList);
            // The sub-area wheel starts on the list of the area selected in the first wheel.
            // joinDatas then lets the first wheel swap the second wheel's data by area name.
            sqWheelView.setWheelData(allSQList.get(qyWheelView.getSelection()));
            qyWheelView.join(sqWheelView);
            qyWheelView.joinDatas(areaMap);


            // If the subscription's city equals the stored city, the saved ids are looked up in
            // the fresh lists to get positions and names. Otherwise the saved names and ids are
            // copied as they are, without any lookup.
            if (cityId == CityId) {
                if (areaIdList.size() > 0 && backAreaIdList.size() > 0) {
                    if (!StringUtils.isEmpty(backAreaIdList.get(0).trim())) {
                        // Parsing and printing back drops leading zeros before the comparison; for
                        // example, "07" becomes "7". A non-numeric id throws here.
                        String selectAreaId = Integer.parseInt(backAreaIdList.get(0)) + "";
                        String selectSQId = Integer.parseInt(backSQIdList.get(0)) + "";
                        List<Integer> selectPosAreaId = new ArrayList<>();
                        List<Integer> selectPosSQId = new ArrayList<>();
                        int areaAllPos = 0;
                        int sqAllPos = 0;
                        // Keeps the last matching index. When nothing matches, both positions stay
                        // at 0 and the first area and sub-area are shown.
                        for (int i = 0; i < areaIdList.size(); i++) {
                            if (selectAreaId.equals(areaIdList.get(i))) {
                                areaAllPos = i;
                            }
                        }
                        for (int j = 0; j < allSQList.get(areaAllPos).size(); j++) {
                            if (selectSQId.equals(allSQIdList.get(areaAllPos).get(j))) {
                                sqAllPos = j;
                            }
                        }
                        String region = areaList.get(areaAllPos) + "  " + allSQList.get(areaAllPos).get(sqAllPos);
                        modifyRequirementsRegionTv.setText(region);

                        // Relies on each saved id matching exactly one entry, so that position k
                        // of selectPosAreaId and selectPosSQId belongs to saved entry k.
                        for (int i = 0; i < backAreaIdList.size(); i++) {
                            for (int j = 0; j < areaIdList.size(); j++) {
                                if (backAreaIdList.get(i).equals(areaIdList.get(j))) {
                                    selectPosAreaId.add(j);
                                }
                            }
                        }
                        for (int k = 0; k < backSQIdList.size(); k++) {
                            for (int l = 0; l < allSQIdList.get(selectPosAreaId.get(k)).size(); l++) {
                                if (backSQIdList.get(k).equals(allSQIdList.get(selectPosAreaId.get(k)).get(l))) {
                                    selectPosSQId.add(l);
                                }
                            }
                        }
                        for (int m = 0; m < selectPosAreaId.size(); m++) {
                            selectAreaidList.add(areaIdList.get(selectPosAreaId.get(m)));
                            selectAreaNameList.add(areaList.get(selectPosAreaId.get(m)));
                            selectSQNameList.add(allSQList.get(selectPosAreaId.get(m)).get(selectPosSQId.get(m)));
                            selectSQidList.add(allSQIdList.get(selectPosAreaId.get(m)).get(selectPosSQId.get(m)));
                        }
                        // Starts at 1 because entry 0 is the main region, which is shown in the
                        // text view rather than as a label.
                        for (int i = 1; i < selectAreaNameList.size(); i++) {
                            selectnameList.add(selectAreaNameList.get(i) + "  " + selectSQNameList.get(i));
                        }


                    }

                } else {
                    modifyRequirementsRegionTv.setText("不限" + "  " + "不限");
                }
            } else {
                // Entry 0 goes into the text view, and each later entry also gets a label, keeping
                // the one-off offset between selectnameList and the select lists.
                if (backAreaIdList.size() > 0) {
                    String regain = backAreaNamelist.get(0) + "  " + backSQNamelist.get(0);
                    modifyRequirementsRegionTv.setText(regain);
                    for (int i = 0; i < backAreaIdList.size(); i++) {
                        selectAreaidList.add(backAreaIdList.get(i));
                        selectAreaNameList.add(backAreaNamelist.get(i));
                        selectSQNameList.add(backSQNamelist.get(i));
                        selectSQidList.add(backSQIdList.get(i));
                        if (i > 0) {
                            selectnameList.add(backAreaNamelist.get(i) + "  " + backSQNamelist.get(i));
                        }

                    }

                } else {
                    modifyRequirementsRegionTv.setText("不限" + "  " + "不限");
                }
            }
            // Label position p maps to entry p + 1 of the select lists.
            areaAdapter = new TagAdapter<String>(selectnameList) {
                @Override
                public View getView(FlowLayout parent, int position, String s) {
                    RelativeLayout recordRl = (RelativeLayout) LayoutInflater.from(ModifyRequirementsActivity.this).
                            inflate(R.layout.item_modify_area_flowlayout,
                                    parent, false);
                    TextView recordTv = recordRl.findViewById(R.id.area_tv1);
                    ImageView cancelInfoIv = recordRl.findViewById(R.id.cancel_iv1);
                    recordTv.setText(s);
                    recordTv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Tapping a label reopens the picker to replace that extra region,
                            // with pos set to its index in the select lists.
                            tag = "add";
                            areaDialog.show();
                            pos = position + 1;

                        }
                    });
                    cancelInfoIv.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Removes label p and entry p + 1 from all four lists, so the lists
                            // stay aligned.
                            selectnameList.remove(position);
                            selectAreaNameList.remove(position + 1);
                            selectSQNameList.remove(position + 1);
                            selectAreaidList.remove(position + 1);
                            selectSQidList.remove(position + 1);
                            areaAdapter.notifyDataChanged();
                            pos = 0;
                        }
                    });
                    return recordRl;
                }
            };

            idIntentionaAreaFlowlayout.setAdapter(areaAdapter);

        }

    }


    /**
     * On success, a caller from the filter screen goes on to the subscription list. Any other
     * caller gets RESULT_OK, and the screen closes one second later. On failure, the server's
     * message is shown.
     */
    @Override
    public void EditSubscribeCallBack(EditUserSubscribeReturnBean editUserSubscribeReturnBean) {
        if (editUserSubscribeReturnBean.isSuccess()) {
            if ("BaseScreenActivity".equals(className)) {
                JumpActivity(SubscribeHouseActivity.class);
            } else {
                CommonUtil.SetToast();
                ToastUtils.showShort("修改成功");
                setResult(RESULT_OK);
                // finish runs from a java.util.Timer task one second after the toast, instead of
                // at once.
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        finish();
                    }
                };
                Timer timer = new Timer();
                timer.schedule(task, 1000);
            }
        } else {
            ToastUtils.showLong(editUserSubscribeReturnBean.getMsg());
        }
    }

    /**
     * At least one area is required. This sends the area range, the price range, SubscribeType,
     * CityID, the chosen areas and the rooms, with a top-of-bar area (500) sent as 0.
     */
    private void commit() {

        // The tag fields are refreshed here as in editUserSubscribe, although this request does
        // not send them.
        getMark();
        if (selectAreaidList.size() == 0) {
            ToastUtils.showLong("最少选择一个意向区域");
        } else {
            getAreaIDAndShangquanId();
            if (maxArea == 500) {
                maxArea = 0;
            }
            RequestAddUserSubscribeBean subscribeBean = new RequestAddUserSubscribeBean();
            subscribeBean.setAreaMax(maxArea);
            subscribeBean.setAreaMin(minArea);
            // maxPrice is sent as the listeners or setData left it, where 0 already stands for 不限.
            subscribeBean.setPriceMin(minPrice);
            subscribeBean.setPriceMax(maxPrice);
            subscribeBean.setSubscribeType(SubscribeType);
            subscribeBean.setCityID(cityId);
            // Each position is "areaId,商圈Id" (area 0 is the 不限 placeholder); they go on as
            // comma-joined lists, as PriceRangeActivity sends them. The rooms (-1 for 不限) go on as CountFS.
            String areaIds = "", shangQuanIds = "";
            for (String position : new String[]{Position1, Position2, Position3}) {
                // For example, "12,305", "14,0" and "" give areaIds "12,14" and shangQuanIds
                // "305,0". An empty position or one starting with "0," adds nothing.
                if (position.contains(",") && !position.startsWith("0,")) {
                    areaIds += (areaIds.isEmpty() ? "" : ",") + position.substring(0, position.indexOf(","));
                    shangQuanIds += (shangQuanIds.isEmpty() ? "" : ",") + position.substring(position.indexOf(",") + 1);
                }
            }
            subscribeBean.setAreaId(areaIds);
            subscribeBean.setShangQuanId(shangQuanIds);
            subscribeBean.setCountFS(CountF > 0 ? String.valueOf(CountF) : "");
            AddUserSubscribePresenter addUserSubscribePresent = new AddUserSubscribePresenter();
            addUserSubscribePresent.setRequestAddUserSubscribeBean(subscribeBean);
            addUserSubscribePresent.setAddUserSubscribeCallBack(this);
            addUserSubscribePresent.getHttpData(tipDialog);
        }

    }

    /**
     * On success, the screen closes in one of three ways depending on the caller. The filter
     * screen opens the subscription list and finishes. A relaunched copy sets
     * SubscribeHouseActivity.isGoSubscribe and finishes through ActivityUtils by this class. Any
     * other caller gets RESULT_OK and closes one second later.
     */
    @Override
    public void SubscribeCallBack(AddUserSubscribeBackBean addUserSubscribeBackBean) {
        if (addUserSubscribeBackBean.isSuccess()) {

            if (!StringUtils.isEmpty(className) && className.equals("BaseScreenActivity")) {
                JumpActivity(SubscribeHouseActivity.class);
                finish();
            } else if (!StringUtils.isEmpty(className) && className.equals("ModifyRequirementsActivity")) {
                SubscribeHouseActivity.isGoSubscribe = true;
                ActivityUtils.finishActivity(ModifyRequirementsActivity.class);
            } else {
                ToastUtils.showLong("订阅成功");
                setResult(RESULT_OK);
                TimerTask task = new TimerTask() {
                    @Override
                    public void run() {
                        finish();
                    }
                };
                Timer timer = new Timer();
                timer.schedule(task, 1000);
            }

        } else {
            ToastUtils.showLong(addUserSubscribeBackBean.getMsg());
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Builds a new, non-cancelable SMS login dialog on every call; onClick shows it straight
     * afterwards. Text watchers keep phone and code current, and both buttons read them.
     */
    private void showLoginDialog() {
        loginDialog = CommonDialog.getDialog(this, R.style.DialogStyle,
                (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_login, null),
                (int) getResources().getDimension(R.dimen.x580), LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER, false);

        loginDialog.setCancelable(false);
        EditText login_phone_et = loginDialog.findViewById(R.id.login_phone_et);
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

        loginGetVerificationCodeTv = loginDialog.findViewById(R.id.login_get_verification_code_tv);
        EditText login_verification_code_et = loginDialog.findViewById(R.id.login_verification_code_et);
        loginDialog.findViewById(R.id.login_get_verification_code_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A code is requested only for a number that RegexUtils.isMobileSimple accepts.
                // Focus moves to the code field and the keyboard opens, and the reply comes to
                // sendMsg.
                if (RegexUtils.isMobileSimple(phone)) {
                    login_verification_code_et.setFocusable(true);
                    login_verification_code_et.setFocusableInTouchMode(true);
                    login_verification_code_et.requestFocus();
                    KeyboardUtils.showSoftInput(login_verification_code_et);
                    SendMsgPresenter sendMsgPresenter = new SendMsgPresenter(phone, String.valueOf(1), ModifyRequirementsActivity.this);
                    sendMsgPresenter.getHttpData(tipDialog);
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

        loginDialog.findViewById(R.id.pricerange_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logging in needs a number that passes the same check and a non-blank code. The
                // reply comes to login.
                if (RegexUtils.isMobileSimple(phone)) {
                    if (!StringUtils.isTrimEmpty(code)) {
                        LoginPresenter loginPresent = new LoginPresenter(ModifyRequirementsActivity.this, "0", code,
                                phone, "", "", "", "");
                        loginPresent.getHttpData(tipDialog);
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
        // Stops the countdown when the dialog closes, so it no longer updates that dialog's
        // button.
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
     * On success, stores the session, reports the login through AppRepository, sets isLogin and
     * submits the new subscription straight away. The dialog is dismissed whether or not the login
     * worked.
     */
    @Override
    public void login(LoginBean loginBean) {
        if (loginBean.isSuccess()) {
            CommonUtil.saveLoginData(loginBean.getData().getCookieId(), loginBean.getData().getUserName(),
                    loginBean.getData().getMobile(), loginBean.getData().getUserImg(),
                    loginBean.getData().isWeiXinIsBinding(), loginBean.getData().getWeiXinUnionID(),
                    loginBean.getData().getSex(), loginBean.getData().getBirthday());
            AppRepository.getInstance().ShuntIndex(ShuntIndexUntils.miaoDianLoginData(loginBean.getData().getMobile(), 4), 8);
            CommonUtil.SetToast();
            ToastUtils.showShort("登录成功");
            isLogin = true;
            commit();
        } else {
            CommonUtil.SetToast();
            ToastUtils.showShort(loginBean.getMsg());
        }
        loginDialog.dismiss();
    }

    /**
     * Starts a 60-second countdown that ticks every second, and disables the code button until
     * MyCount.onFinish enables it again.
     */
    @Override
    public void sendMsg(ApiSendMsgBean apiSendMsgBean) {
        CommonUtil.showNotification(ModifyRequirementsActivity.this, apiSendMsgBean.getMsg());
        myCount = new MyCount(60000, 1000);
        loginGetVerificationCodeTv.setClickable(false);
        myCount.start();
    }


    /**
     * Dismisses the login dialog and stops the countdown, so neither outlives the activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loginDialog != null) {
            loginDialog.dismiss();
        }
        if (myCount != null) {
            myCount.cancel();
        }
    }

    /**
     * Builds the two-wheel region picker once. Its data comes later from AreaCallBack, and its
     * confirm handler carries the selection rules.
     */
    private void showSelectAreaDialog() {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_areatype, null);
        areaDialog = CommonDialog.getDialog(this, R.style.DialogStyle, layout,
                -1, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true);

        WheelView.WheelViewStyle style = CommonUtil.getWheelStyle(this);
        qyWheelView = layout.findViewById(R.id.qy_wheelview);
        qyWheelView.setWheelAdapter(new MyWheelAdapter(this));
        qyWheelView.setWheelSize(5);
        qyWheelView.setSkin(WheelView.Skin.Holo);
        qyWheelView.setStyle(style);
        qyWheelView.setSelection(0);
        qyWheelView.setLoop(true);
        qyWheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int i, Object o) {
                posQy = i;
            }
        });

        sqWheelView = layout.findViewById(R.id.sq_wheelview);
        sqWheelView.setWheelAdapter(new MyWheelAdapter(this));
        sqWheelView.setWheelSize(5);
        sqWheelView.setSkin(WheelView.Skin.Holo);
        sqWheelView.setStyle(style);
        sqWheelView.setSelection(0);
        sqWheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int i, Object o) {
                posSq = i;
            }
        });
        // Reads the two wheel positions, updates the select lists according to tag and pos, then
        // resets the wheels and closes.
        layout.findViewById(R.id.commit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the normal path, used when the subscription's city equals the stored
                // city or a city switch has already been made.
                if (CityId == cityId || changeCity) {
                    String AreaName = areaList.get(posQy);
                    String SQName = allSQList.get(posQy).get(posSq);
                    String area_id = areaIdList.get(posQy);
                    String sq_id = allSQIdList.get(posQy).get(posSq);
                    // Replaces the main region, or makes the first pick when the lists are empty.
                    // The duplicate check covers every entry, including the one being replaced, so
                    // re-picking the current main region is refused.
                    if (tag.equals("change") || selectAreaNameList.size() == 0) {
                        if (selectAreaNameList.size() > 0) {
                            for (int i = 0; i < selectAreaNameList.size(); i++) {
                                if (AreaName.equals(selectAreaNameList.get(i)) && SQName.equals(selectSQNameList.get(i))) {
                                    ToastUtils.showLong("区域不能重复");
                                    return;
                                }
                            }
                            // Drops the old entry 0, possibly the 不限 seed, so the new pick takes
                            // its place at index 0.
                            selectAreaNameList.remove(0);
                            selectSQNameList.remove(0);
                            selectAreaidList.remove(0);
                            selectSQidList.remove(0);
                        }

                        selectAreaNameList.add(0, AreaName);
                        selectSQNameList.add(0, SQName);
                        selectAreaidList.add(0, area_id);
                        selectSQidList.add(0, sq_id);

                        modifyRequirementsRegionTv.setText(AreaName + "  " + SQName);
                    } else {
                        // Adds or replaces an extra region. nm is built the way selectnameList
                        // labels are, and sqname the way the main label is, so any pick equal to
                        // an existing region, including the one at pos, is refused.
                        String sqname = null;
                        if (selectAreaNameList.size() != 0) {
                            sqname = selectAreaNameList.get(0) + "  " + selectSQNameList.get(0);
                        }
                        String nm = "";
                        // An area without sub-areas has an empty sub-area name, which gives the
                        // area name followed by two spaces.
                        if (StringUtils.isEmpty(SQName)) {
                            nm = AreaName + "  ";
                        } else {
                            nm = AreaName + "  " + SQName;
                        }
                        if (selectnameList.contains(nm) || nm.equals(sqname)) {
                            ToastUtils.showLong("区域不能重复");
                            return;
                        }
                        // A non-zero pos comes from tapping a label: entry pos and label pos - 1
                        // are swapped in place. A pos of 0 appends at the end.
                        if (pos != 0) {
                            selectAreaNameList.remove(pos);
                            selectSQNameList.remove(pos);
                            selectAreaidList.remove(pos);
                            selectSQidList.remove(pos);
                            selectnameList.remove(pos - 1);

                            selectAreaNameList.add(pos, AreaName);
                            selectSQNameList.add(pos, SQName);
                            selectAreaidList.add(pos, area_id);
                            selectSQidList.add(pos, sq_id);
                            selectnameList.add(pos - 1, nm);
                        } else {
                            selectAreaNameList.add(AreaName);
                            selectSQNameList.add(SQName);
                            selectAreaidList.add(area_id);
                            selectSQidList.add(sq_id);
                            selectnameList.add(nm);
                        }
                        pos = 0;
                        areaAdapter.notifyDataChanged();
                    }
                } else {
                    // Handles the first confirm while the stored city differs from cityId. All
                    // regions are dropped, the pick becomes the only region, and tags are reloaded
                    // for the stored city. The names of the selected tags are kept in marklist so
                    // MarkCallBack can reselect them by name.
                    if (!changeCity) {
                        changeCity = true;
                        selectAreaidList.clear();
                        selectAreaNameList.clear();
                        selectSQNameList.clear();
                        selectSQidList.clear();
                        selectnameList.clear();
                        String AreaName = areaList.get(posQy);
                        String SQName = allSQList.get(posQy).get(posSq);
                        String area_id = areaIdList.get(posQy);
                        String sq_id = allSQIdList.get(posQy).get(posSq);
                        selectAreaNameList.add(0, AreaName);
                        selectSQNameList.add(0, SQName);
                        selectAreaidList.add(0, area_id);
                        selectSQidList.add(0, sq_id);
                        modifyRequirementsRegionTv.setText(AreaName + "  " + SQName);
                        areaAdapter.notifyDataChanged();
                        //选择标签
                        Set<Integer> selectStringPsos = idFlowlayout.getSelectedList();
                        marklist.clear();
                        for (Integer pos : selectStringPsos) {
                            marklist.add(tagList.get(pos));
                        }
                        // Tags are cleared before selectMarkdata because MarkCallBack appends to
                        // the lists.
                        tagList.clear();
                        tagIdList.clear();
                        if (markAdapter != null) {
                            markAdapter.notifyDataChanged();
                        }
                        posList.clear();
                        cityId = CityId;
                        selectMarkdata();
                    }

                }
                // The wheels return to their first item for the next opening. posQy and posSq are
                // reset with them, so a wheel left unscrolled reads as item 0.
                posQy = 0;
                posSq = 0;
                sqWheelView.setSelection(0);
                qyWheelView.setSelection(0);
                areaDialog.dismiss();
            }
        });

    }

    /**
     * Builds the three-wheel layout picker with its own style. Each wheel opens on index 1, the
     * first number after 不限.
     */
    private void showHouseTypeDialog() {
        LinearLayout layout = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_housetype, null);
        housetyDialog = CommonDialog.getDialog(this, R.style.DialogStyle, layout,
                -1, LinearLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, true);
        WheelView.WheelViewStyle style = new WheelView.WheelViewStyle();
        style.backgroundColor = Color.WHITE;
        style.textColor = getResources().getColor(R.color.colorCommon1);
        style.textSize = 18;
        style.selectedTextSize = 22;
        style.selectedTextColor = getResources().getColor(R.color.mainback);
        style.holoBorderColor = (getResources().getColor(R.color.line));
        WheelView f_wheelView = layout.findViewById(R.id.countf_wheelview);
        f_wheelView.setWheelAdapter(new MyWheelAdapter(this));
        f_wheelView.setWheelSize(5);
        f_wheelView.setSkin(WheelView.Skin.Holo);
        f_wheelView.setWheelData(numS);
        f_wheelView.setStyle(style);
        f_wheelView.setSelection(1);
        f_wheelView.setLoop(true);
        f_wheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                posCountF = position;
            }
        });

        WheelView t_wheelView = layout.findViewById(R.id.countt_wheelview);
        t_wheelView.setWheelAdapter(new MyWheelAdapter(this));
        t_wheelView.setWheelSize(5);
        t_wheelView.setSkin(WheelView.Skin.Holo);
        t_wheelView.setWheelData(numT);
        t_wheelView.setStyle(style);
        t_wheelView.setSelection(1);
        t_wheelView.setLoop(true);
        t_wheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                posCountT = position;
            }
        });

        WheelView w_wheelView = layout.findViewById(R.id.countw_wheelview);
        w_wheelView.setWheelAdapter(new MyWheelAdapter(this));
        w_wheelView.setWheelSize(5);
        w_wheelView.setSkin(WheelView.Skin.Holo);
        w_wheelView.setWheelData(numW);
        w_wheelView.setStyle(style);
        w_wheelView.setSelection(1);
        w_wheelView.setLoop(true);
        w_wheelView.setOnWheelItemSelectedListener(new WheelView.OnWheelItemSelectedListener() {
            @Override
            public void onItemSelected(int position, Object o) {
                posCountW = position;
            }
        });
        layout.findViewById(R.id.commit_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index 0 is 不限 and becomes -1; any other index is parsed from its list. For
                // example, posCountF 3 gives "3" from numS, but posCountT 3 gives "2" from numT,
                // because numT starts at 0.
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
                setHouseType();
                housetyDialog.dismiss();
            }
        });
    }

    @Override
    public void MySubscribeList(MySubscribeListBean mySubscribeListBean, int position) {

    }

    /**
     * Countdown shown on the code button. onTick divides the remaining milliseconds by 1000; for
     * example, 59000 shows as "59s".
     */
    class MyCount extends CountDownTimer {

        public MyCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Skips the update while the activity is finishing.
            if (!isFinishing()) {
                loginGetVerificationCodeTv.setText(millisUntilFinished / 1000 + "s");
            }

        }

        @Override
        public void onFinish() {
            // Makes the button clickable again and restores its text after the full 60 seconds.
            loginGetVerificationCodeTv.setClickable(true);
            loginGetVerificationCodeTv.setText("获取验证码");

        }
    }

}
