/*
 * Provides the shared filter bar for house-list screens: a row of dropdown tabs (location, house
 * type, price, more) backed by a ScreenFragment, plus search, map and sort actions. Subclasses
 * supply the content layout, the source and house-type codes and the current request objects.
 * initVariables inflates the child layout, registers this activity as the fragment's menu, metro
 * and location callback, then sets tab labels per source through selecteScreen. Each tab click
 * toggles the fragment's menu and recolours every tab. A tab stays highlighted while its menu is
 * open or while its text differs from the default label. RequestMap condenses the current area or
 * metro selection into a JSON location object, which MoreAction turns into extras for the map
 * screen.
 */
package com.veldetix.jijia.activity.list;

import android.animation.ValueAnimator;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.daasuu.bl.BubbleLayout;
import com.veldetix.jijia.BaseLoctionActivity;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.map.NewMapHouseActivity;
import com.veldetix.jijia.entity.HouseRequstBean;
import com.veldetix.jijia.entity.HouseScreenBean;
import com.veldetix.jijia.entity.RequestLoaction;
import com.veldetix.jijia.fragment.AbsMenuFragment;
import com.veldetix.jijia.fragment.ScreenFragment;
import com.veldetix.jijia.interfacejijia.LoctionPostionCallBack;
import com.veldetix.jijia.interfacejijia.MetroDataCallBack;
import com.veldetix.jijia.newhouse.activity.NewHouseSearchActivity;
import com.veldetix.jijia.newhouse.entity.NewHouseListRequest;
import com.veldetix.jijia.presenter.ParameterPresenter;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.view.RightStyleDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选页面基类
 */

public abstract class BaseScreenActivity extends BaseLoctionActivity implements AbsMenuFragment.OnMenuDisplayListener, MetroDataCallBack, LoctionPostionCallBack {
    /**
     * Last tab positions reported by the ScreenFragment through LocationPostion. They start at 0,
     * 1 and 2 until the first callback overwrites them.
     */
    public int ArePostion = 0;
    public int MetroPostion = 1;
    public int RadiusPostion = 2;

    /**
     * Layout resource that setChildContentLayout inflates into ll_content below the shared filter
     * bar.
     */
    protected abstract int getSunLayoutId();

    /**
     * Fragment found in R.id.frag_screen. It owns the dropdown menus, and every tab action reads
     * its isShowing and mCurrentShowId to decide between opening and closing.
     */
    public ScreenFragment screenFragment;


    @Override
    protected int getLayoutId() {
        return R.layout.screen_layout;
    }


    private TextView common_title_tv;

    public TextView getCommon_title_tv() {
        return common_title_tv;
    }

private ImageView iv_more;
    private ImageView iv_more_subscribe;
public ImageView iv_tag;
    /**
     * Source code that picks the tab labels in selecteScreen, the map branch in MoreAction and the
     * transition choice in SearchAction; the values tested are 2, 3, 4, 5 and 10.
     */
    public abstract int getSource();

    /**
     * House-type code. 5 switches RequestMap to getNhRequest and SearchAction to the new-house
     * search; 4 opens the other search list.
     */
    public abstract int getHouseType();

    public ParameterPresenter parameterPresenter;

    /**
     * Opens the map screen with the current area or metro selection. RequestMap builds JSON that
     * is parsed straight back into a RequestLoaction, so both map branches read the same fields.
     */
    @Override
    public void MoreAction(View view) {
        int source = getSource();
        // Source 5 always sends HouseType 5 and no SearchName. The fallback branch sends
        // getHouseType() and the metro name.
        if (source == 5) {
            RequestLoaction requestLoaction = GsonUtils.toBean(RequestMap(), RequestLoaction.class);
            Intent intent = new Intent();
            intent.setClass(this, NewMapHouseActivity.class);
            intent.putExtra("HouseType", 5);
            intent.putExtra("SearchType", requestLoaction != null ? requestLoaction.getSearchType() : 0);
            intent.putExtra("SearchId", requestLoaction != null ? requestLoaction.getSearchId() : 0);
            intent.putExtra("SearchSuperId", requestLoaction != null ? requestLoaction.getSearchSuperId() : 0);
            // Lat and Lon are stored as strings and converted with Double.valueOf, which throws
            // NumberFormatException for text that is not numeric.
            if (!TextUtils.isEmpty(requestLoaction.getLat())) {
                intent.putExtra("SearchLat", Double.valueOf(requestLoaction != null ? requestLoaction.getLat() : ""));
                intent.putExtra("SearchLon", Double.valueOf(requestLoaction != null ? requestLoaction.getLon() : ""));
            }
            // Any NewMapHouseActivity already in the stack is finished first, so the new map
            // screen replaces it instead of stacking a second copy.
            if (ActivityUtils.isActivityExistsInStack(NewMapHouseActivity.class)) {
                ActivityUtils.finishActivity(NewMapHouseActivity.class);
            }
            JumpActivity(intent);
        } else if (getIntent().getBooleanExtra("isIndex", false)) {
            ResultMap();
        } else {
            RequestLoaction requestLoaction = GsonUtils.toBean(RequestMap(), RequestLoaction.class);
            Intent intent = new Intent();
            intent.setClass(this, NewMapHouseActivity.class);
            intent.putExtra("HouseType", getHouseType());
            intent.putExtra("SearchType", requestLoaction != null ? requestLoaction.getSearchType() : 0);
            intent.putExtra("SearchId", requestLoaction != null ? requestLoaction.getSearchId() : 0);
            intent.putExtra("SearchSuperId", requestLoaction != null ? requestLoaction.getSearchSuperId() : 0);
            // Unlike the source-5 branch, this one also passes the metro name as SearchName.
            intent.putExtra("SearchName", requestLoaction.getMetroName());

            if (!TextUtils.isEmpty(requestLoaction.getLat())) {
                intent.putExtra("SearchLat", Double.valueOf(requestLoaction != null ? requestLoaction.getLat() : ""));
                intent.putExtra("SearchLon", Double.valueOf(requestLoaction != null ? requestLoaction.getLon() : ""));
            }
            if (ActivityUtils.isActivityExistsInStack(NewMapHouseActivity.class)) {
                ActivityUtils.finishActivity(NewMapHouseActivity.class);
            }
            JumpActivity(intent);
        }
    }

    /**
     * Hook for subclasses, run by MoreAction when the intent carries isIndex; it does nothing by
     * default.
     */
    public void ResultMap() {
    }

    @Override
    public void BackAction(View view) {
        onBackPressed();
    }

    /**
     * Returns the JSON of a RequestLoaction. Area takes priority over metro, and a child id
     * (business area or station) makes the child the SearchId with its parent as SearchSuperId.
     * SearchType is 1 for area, 2 for area plus business area, 3 for metro and 4 for metro plus
     * station. When nothing is selected, only Lat and Lon are set.
     */
    public String RequestMap() {

        String MetroID;
        String AreaID;
        String ShangQuanID;
        String MetroSiteID;
        String Lat;
        String Lon;
        String Radius;

        // House type 5 reads ids from the subclass's NewHouseListRequest, where 0 means unset.
        // Example: AreaID 0, MetroID 7, MetroSiteID 21 gives SearchType 4, SearchId 21,
        // SearchSuperId 7.
        if (getHouseType() == 5) {
            NewHouseListRequest newHouseListRequest = getNhRequest();

            // Without a request, an empty RequestLoaction is serialised, so callers still get
            // valid JSON.
            if (newHouseListRequest == null) {
                return GsonUtils.toJson(new RequestLoaction());
            } else {
                RequestLoaction requestLoaction = new RequestLoaction();
                requestLoaction.setLat(newHouseListRequest.getLatitude());
                requestLoaction.setLon(newHouseListRequest.getLongitude());
                // The ids are narrowed to int with a cast before they go into the location object.
                if (newHouseListRequest.getAreaID() != 0) {
                    if (newHouseListRequest.getShangQuanID() != 0) {
                        requestLoaction.setSearchType(2);
                        requestLoaction.setSearchId((int) newHouseListRequest.getShangQuanID());
                        requestLoaction.setSearchSuperId((int) newHouseListRequest.getAreaID());
                    } else {
                        requestLoaction.setSearchId((int) newHouseListRequest.getAreaID());
                        requestLoaction.setSearchSuperId(0);
                        requestLoaction.setSearchType(1);
                    }
                } else if (newHouseListRequest.getMetroID() != 0) {
                    if (newHouseListRequest.getMetroSiteID() != 0) {
                        requestLoaction.setSearchType(4);
                        requestLoaction.setSearchId((int) newHouseListRequest.getMetroSiteID());
                        requestLoaction.setSearchSuperId((int) newHouseListRequest.getMetroID());
                    } else {
                        requestLoaction.setSearchType(3);
                        requestLoaction.setSearchId((int) newHouseListRequest.getMetroID());
                        requestLoaction.setSearchSuperId(0);
                    }
                }
                return GsonUtils.toJson(requestLoaction);
            }
        } else {
            // Other house types read ids from the shared URL parameter map, where an empty or
            // missing string means unset. Integer.valueOf throws NumberFormatException on
            // non-numeric text.
            MetroID = CommonUtil.httpParams.urlParamsMap.get("MetroID");
            AreaID = CommonUtil.httpParams.urlParamsMap.get("AreaID");
            ShangQuanID = CommonUtil.httpParams.urlParamsMap.get("ShangQuanID");
            MetroSiteID = CommonUtil.httpParams.urlParamsMap.get("MetroSiteID");
            // Coordinates come from SPUtils under MapLat and MapLon rather than from the request
            // parameters.
            Lat = SPUtils.getInstance().getString("MapLat");
            Lon = SPUtils.getInstance().getString("MapLon");
            Radius = CommonUtil.httpParams.urlParamsMap.get("Radius");

            RequestLoaction requestLoaction = new RequestLoaction();
            requestLoaction.setLat(Lat);
            requestLoaction.setLon(Lon);
            // Example: AreaID "12" with an empty ShangQuanID gives SearchType 1, SearchId 12,
            // SearchSuperId 0.
            if (!TextUtils.isEmpty(AreaID)) {
                if (!TextUtils.isEmpty(ShangQuanID)) {
                    requestLoaction.setSearchType(2);
                    requestLoaction.setSearchId(Integer.valueOf(ShangQuanID));
                    requestLoaction.setSearchSuperId(Integer.valueOf(AreaID));
                } else {
                    requestLoaction.setSearchId(Integer.valueOf(AreaID));
                    requestLoaction.setSearchSuperId(0);
                    requestLoaction.setSearchType(1);
                }
            } else if (!TextUtils.isEmpty(MetroID)) {
                if (!TextUtils.isEmpty(MetroSiteID)) {
                    // A MetroSiteID of "0" counts as no station. Example: MetroID "3" with
                    // MetroSiteID "0" gives SearchType 3 and SearchId 3, the same result as an
                    // empty MetroSiteID.
                    if (Integer.valueOf(MetroSiteID) != 0) {
                        requestLoaction.setSearchType(4);
                        requestLoaction.setSearchId(Integer.valueOf(MetroSiteID));
                        requestLoaction.setSearchSuperId(Integer.valueOf(MetroID));
                    } else {
                        requestLoaction.setSearchType(3);
                        requestLoaction.setSearchId(Integer.valueOf(MetroID));
                        requestLoaction.setSearchSuperId(0);
                    }
                } else {
                    requestLoaction.setSearchType(3);
                    requestLoaction.setSearchId(Integer.valueOf(MetroID));
                    requestLoaction.setSearchSuperId(0);
                }
            }


            return GsonUtils.toJson(requestLoaction);
        }

    }

    /**
     * Read once from SPUtils in initVariables and defaults to true. selecteScreen may persist
     * false for later launches.
     */
    private boolean isScreenOne;

    /**
     * The order matters here. setChildContentLayout must run first, because selecteScreen uses
     * screenFragment and iv_more_subscribe, which it assigns. The subclass's initChildVariables
     * runs before selecteScreen.
     */
    @Override
    public void initVariables(Bundle savedInstanceState) {
        super.initVariables(savedInstanceState);

        isScreenOne = SPUtils.getInstance().getBoolean("isScreenOne", true);
        commonTitleTb.setVisibility(View.GONE);
        // Builds the dialog, presenter and fragment wiring and inflates the subclass layout before
        // any tab view is looked up.
        setChildContentLayout(getSunLayoutId());
        tv_hosetype=findViewById(R.id.tv_hosetype);
        bl_dyqp = findViewById(R.id.bl_dyqp);
        tv_more=findViewById(R.id.tv_more);
        iv_more=findViewById(R.id.iv_screen_more);
        tv_location=findViewById(R.id.tv_location);
        iv_location=findViewById(R.id.iv_location);
        iv_hosetype=findViewById(R.id.iv_hosetype);
        iv_house_sort=findViewById(R.id.iv_house_sort);
        ll_price=findViewById(R.id.ll_price);
        tv_price=findViewById(R.id.tv_price);
        iv_price=findViewById(R.id.iv_price);
        // Every tab starts with tag 0. selecteScreen sets tag 5 on all four tabs only for source
        // 5, or for source 3 with house type 5.
        tv_location.setTag(0);
        tv_hosetype.setTag(0);
        tv_price.setTag(0);
        tv_more.setTag(0);
        initChildVariables(savedInstanceState);

        // Labels depend on getSource(), so they are applied only after the subclass has
        // initialised its own state.
        selecteScreen(getSource());
    }

    /**
     * Called from initVariables after the shared views are bound and before selecteScreen.
     */
    public abstract void initChildVariables(Bundle bundle);

    RightStyleDialog styleDialog;

    /**
     * Creates the sort dialog and ParameterPresenter, then configures the ScreenFragment with
     * listeners, house type, source, presenter and city. Finally it adds the child layout to
     * ll_content and binds the title views.
     */
    private void setChildContentLayout(int layoutId) {
        // CityID defaults to 0 when the launching intent does not carry it, and it is handed to
        // the fragment together with the presenter.
        int cityId = getIntent().getIntExtra("CityID", 0);
        styleDialog = new RightStyleDialog(this, getSource());
        styleDialog.setCancelable(true);
        styleDialog.setCanceledOnTouchOutside(true);

        parameterPresenter = new ParameterPresenter(getHouseType());
        screenFragment = ((ScreenFragment) getSupportFragmentManager()
                .findFragmentById(R.id.frag_screen));
        screenFragment.setOnMenuDisplayListener(this);
        screenFragment.setLocationPotionCallBack(this);
        // Subclass hook, called after the base listeners are registered and before the house type
        // and presenter are passed on.
        setNHCallBack();

        screenFragment.setHouseType(getHouseType());
        screenFragment.setSource(getSource());
        screenFragment.setParameterPresenter(parameterPresenter, cityId);
        screenFragment.setMetroCallBack(this);

        RelativeLayout ll_content = findViewById(R.id.ll_content);
        ll_top_view = findViewById(R.id.ll_top_view);
        // The layout is inflated with a null parent, so its root layout params are ignored. That
        // is why MATCH_PARENT params are supplied explicitly to addView.
        ll_content.addView(((LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(layoutId, null), new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        common_title_tv = findViewById(R.id.screen_title_tv);
        iv_more_subscribe=findViewById(R.id.iv_subscription);
        iv_tag=findViewById(R.id.iv_tag);
        tvTitle=findViewById(R.id.tvTitle);

    }

    /**
     * Empty by default; subclasses can register extra fragment callbacks here.
     */
    public void setNHCallBack() {
    }

    private TextView tvTitle;

    /**
     * Sets tab labels, visibility and tags for a source code. A source outside the tested values
     * leaves the layout defaults in place.
     */
    public void selecteScreen(int source) {
        if (source == 2) {
            tv_hosetype.setText("均价");
            tv_more.setText("综合排序");
            iv_house_sort.setVisibility(View.GONE);
            iv_more_subscribe.setVisibility(View.GONE);
        } else if (source == 3) {
            // Source 3 first closes any open menu and re-sends the house type before the labels
            // change.
            screenFragment.dismissMenu();
            screenFragment.setHouseType(getHouseType());
            String screenJson;
            if (getHouseType() == 5) {
                iv_house_sort.setVisibility(View.GONE);
                tv_location.setText("区域");
                tv_location.setTag(5);
                tv_price.setText("价格");
                tv_price.setTag(5);
                tv_hosetype.setText("户型");
                tv_hosetype.setTag(5);
                tv_more.setText("更多");
                tv_more.setTag(5);
                ll_price.setVisibility(View.VISIBLE);
                iv_more_subscribe.setVisibility(View.GONE);
                // The cached screen parameters are stored in SPUtils under a different key for
                // each house type: NHhouseScreen for 5, esfhouseScreen for 2, czfhouseScreen
                // otherwise.
                screenJson = SPUtils.getInstance().getString("NHhouseScreen", "");
            } else {
                iv_house_sort.setVisibility(View.GONE);
                tv_location.setText("位置区域");
                ll_price.setVisibility(View.GONE);
                tv_hosetype.setText("户型报价");
                tv_more.setText("更多筛选");
                if (getHouseType() == 2) {
                    screenJson = SPUtils.getInstance().getString("esfhouseScreen", "");
                } else {
                    screenJson = SPUtils.getInstance().getString("czfhouseScreen", "");
                }
            }
            // restore the cached screen parameters
            if (!screenJson.isEmpty()) {
                // Passing the cached bean to onParameterSuccess fills the fragment's menus
                // directly from the stored JSON.
                HouseScreenBean bean = GsonUtils.toBean(screenJson, HouseScreenBean.class);
                screenFragment.onParameterSuccess(bean);
            }
        } else if (source == 4) {
            tv_hosetype.setText("租金");
            iv_more_subscribe.setVisibility(View.GONE);
        } else if (source == 5) {
            iv_house_sort.setVisibility(View.GONE);
            iv_more_subscribe.setImageResource(R.mipmap.img_index_map);
            tv_location.setText("区域");
            tv_location.setTag(5);
            tv_price.setText("价格");
            tv_price.setTag(5);
            tv_hosetype.setText("户型");
            tv_hosetype.setTag(5);
            tv_more.setText("更多");
            tv_more.setTag(5);
            ll_price.setVisibility(View.VISIBLE);
        } else if (getSource() == 10) {
            iv_house_sort.setVisibility(View.GONE);
            iv_more_subscribe.setVisibility(View.GONE);

            tv_location.setText("区域");
            tv_price.setText("价格");
            tv_hosetype.setText("户型");
            tv_more.setText("建筑面积");
            ll_price.setVisibility(View.VISIBLE);
        }

        // For house types other than 5, 1 and 10, the bubble layout is hidden. The isScreenOne
        // flag is saved as false only when CommonUtil.isSubscription is false.
        if (getHouseType() == 5 || getHouseType() == 1 || getHouseType() == 10) {
        } else {
            if (isScreenOne) {
                if (!CommonUtil.isSubscription) {
                    bl_dyqp.setVisibility(View.GONE);
                    SPUtils.getInstance().put("isScreenOne", false);
                } else {
                    bl_dyqp.setVisibility(View.GONE);
                }
            } else {
                    bl_dyqp.setVisibility(View.GONE);
            }
        }
    }



    /**
     * 显示标签名字
     */
    public void showTitle() {
        // Replaces the editable title with the tvTitle label and hides the subscription icon.
        common_title_tv.setVisibility(View.GONE);
        iv_more_subscribe.setVisibility(View.GONE);
        tvTitle.setVisibility(View.VISIBLE);
        findViewById(2131297551).setVisibility(View.GONE);
    }


    /**
     * The text is set as a hint, so it shows only while common_title_tv is empty.
     */
    public void setEditHintText(String text) {
        common_title_tv.setHint(text);
    }

    public ImageView iv_house_sort;


   ImageView iv_hosetype;

    public TextView tv_hosetype;

    /**
     * Sets the house-type tab text, then recolours that tab from the new text.
     */
    public void setHouseTypeTittle(String title) {
        tv_hosetype.setText(title);
        updatePriceColor();
    }
public TextView tv_more;
/**
 * The tab is highlighted whenever its text is not one of the four default labels that
 * selecteScreen can assign. A chosen value stays highlighted after its menu closes.
 */
public void updatePriceColor(){
    if (!StringUtils.equals(tv_hosetype.getText().toString(), "户型") &&
            !StringUtils.equals(tv_hosetype.getText().toString(), "均价") && !StringUtils.equals(tv_hosetype.getText().toString(), "户型报价") && !StringUtils.equals(tv_hosetype.getText().toString(), "租金")) {
        tv_hosetype.setTextColor(getResources().getColor(R.color.maincolor));
        iv_hosetype.setImageResource(R.mipmap.bottom_selecte);
    } else {
        tv_hosetype.setTextColor(getResources().getColor(R.color.mainback));
        iv_hosetype.setImageResource(R.mipmap.bottom_unselecte);
    }
}
    public TextView tv_location;
    ImageView iv_location;
    /**
     * Updates the location tab text and recolours it. Either of the two default labels shows the
     * tab as unselected.
     */
    public void setLocationTittle(String title) {
        tv_location.setText(title);
        updateLocationColor();
    }
public void updateLocationColor(){
    if (!StringUtils.equals(tv_location.getText().toString(), "位置区域")
            && !StringUtils.equals(tv_location.getText().toString(), "区域")) {
        tv_location.setTextColor(getResources().getColor(R.color.maincolor));
        iv_location.setImageResource(R.mipmap.bottom_selecte);
    } else {
        tv_location.setTextColor(getResources().getColor(R.color.mainback));
        iv_location.setImageResource(R.mipmap.bottom_unselecte);
    }
}
    /**
     * Sets the more/sort tab text. The four default labels compared in updateMoreColor count as
     * unselected.
     */
    public void setSortOrMoreTittle(String title) {
        tv_more.setText(title);
        updateMoreColor();
    }
public void updateMoreColor(){
    if (!StringUtils.equals(tv_more.getText().toString(), "综合排序")
            &&!StringUtils.equals(tv_more.getText().toString(), "更多筛选")
            &&!StringUtils.equals(tv_more.getText().toString(), "建筑面积")
            &&!StringUtils.equals(tv_more.getText().toString(), "更多")) {
        tv_more.setTextColor(getResources().getColor(R.color.maincolor));
        iv_more.setImageResource(R.mipmap.bottom_selecte);
    } else {
        tv_more.setTextColor(getResources().getColor(R.color.mainback));
        iv_more.setImageResource(R.mipmap.bottom_unselecte);
    }
}


/**
 * Opens a search screen chosen by house type. Source 3 never uses the shared-element transition on
 * common_title_tv.
 */
public void SearchAction(View view){
    if (getHouseType() == 5) {
        Intent intent = new Intent(this, NewHouseSearchActivity.class);

        // ActivityOptions.makeSceneTransitionAnimation needs API 21, so older devices always start
        // without options.
        if (Build.VERSION.SDK_INT >= 21) {
            ActivityOptions activityOptions = ActivityOptions.makeSceneTransitionAnimation(this, common_title_tv, "Search");

            if (getSource() != 3) {
                startActivity(intent, activityOptions.toBundle());
            }else {
                startActivity(intent);
            }
        } else {
            startActivity(intent);
        }
    } else if (getHouseType() == 4){
        startActivityForResult(new Intent(this, SearchJiangYuListActivity.class),4);
    }else {
        // The current title text is passed as keyWord, and isMap is true only for source 3.
        Intent intent = new Intent(this, SearchHouseListActivity.class);
        intent.putExtra("isIndex", false);
        intent.putExtra("HouseType", getHouseType());
        intent.putExtra("isMap", getSource() == 3);
        intent.putExtra("keyWord", common_title_tv.getText().toString());
        if (Build.VERSION.SDK_INT >= 21) {
            ActivityOptions options =
                    ActivityOptions.makeSceneTransitionAnimation(this, common_title_tv, "Search");
            if (getSource() != 3) {
                startActivityForResult(intent, 101, options.toBundle());
            }else {
                startActivityForResult(intent, 101);
            }

        } else {
            startActivityForResult(intent, 101);
        }
    }

}

    /**
     * Price tab toggle. A second click on the tab whose menu is open closes it and restores the
     * colour implied by its text. Any other click opens this tab's menu and highlights it.
     */
    public void NHPriceAction(View view) {
        // Menus are identified by the clicked view's id, so the same id must be passed to showMenu
        // for the toggle to match on the next click.
        if (screenFragment.isShowing && screenFragment.mCurrentShowId == view.getId()) {
            screenFragment.dismissMenu();
            updateNHPriceColor();
        } else {
            screenFragment.showMenu(view.getId());
            tv_price.setTextColor(getResources().getColor(R.color.maincolor));
            iv_price.setImageResource(R.mipmap.bottom_selecte);
        }
        // The other tabs are recoloured from their text, which clears the highlight left by a menu
        // that was open before.
        updatePriceColor();
        updateLocationColor();
        updateMoreColor();
    }
    /**
     * The price tab is unselected only while it shows the default price label.
     */
    public void updateNHPriceColor(){
        if (!StringUtils.equals(tv_price.getText().toString(), "价格")) {
            tv_price.setTextColor(getResources().getColor(R.color.maincolor));
            iv_price.setImageResource(R.mipmap.bottom_selecte);
        } else {
            tv_price.setTextColor(getResources().getColor(R.color.mainback));
            iv_price.setImageResource(R.mipmap.bottom_unselecte);
        }
    }
    private TextView tv_price;
    private ImageView iv_price;
    LinearLayout ll_price;
    /**
     * Sets the price text and recolours the price tab from it.
     */
    public void setPriceTittle(String title) {
        tv_price.setText(title);
        updateNHPriceColor();
    }

    /**
     * More tab toggle. It follows the same open-or-close pattern as the price tab, then recolours
     * the other three tabs.
     */
    public void ScreenMoreAction(View view){
        if (screenFragment.isShowing && screenFragment.mCurrentShowId == view.getId()) {
            screenFragment.dismissMenu();
            updateMoreColor();
        } else {
            screenFragment.showMenu(view.getId());
            tv_more.setTextColor(getResources().getColor(R.color.maincolor));
            iv_more.setImageResource(R.mipmap.bottom_selecte);
        }
        updatePriceColor();
        updateLocationColor();
        updateNHPriceColor();

}

    /**
     * House-type tab toggle. When the menu closes, updatePriceColor is used because it colours
     * tv_hosetype.
     */
    public void ScreenHouseTypeAction(View view) {
        if (screenFragment.isShowing && screenFragment.mCurrentShowId == view.getId()) {
            screenFragment.dismissMenu();
            updatePriceColor();
        } else {
            screenFragment.showMenu(view.getId());
            tv_hosetype.setTextColor(getResources().getColor(R.color.maincolor));
            iv_hosetype.setImageResource(R.mipmap.bottom_selecte);
        }
        updateMoreColor();
        updateLocationColor();
        updateNHPriceColor();
    }

    /**
     * Location tab toggle. After opening or closing, the other three tabs are recoloured from
     * their text.
     */
    public void ScreenLocationAction(View view) {
        if (screenFragment.isShowing && screenFragment.mCurrentShowId == view.getId()) {
            screenFragment.dismissMenu();
            updateLocationColor();
        } else {
            screenFragment.showMenu(view.getId());
            tv_location.setTextColor(getResources().getColor(R.color.maincolor));
            iv_location.setImageResource(R.mipmap.bottom_selecte);
        }

        updateMoreColor();
        updatePriceColor();
        updateNHPriceColor();
    }
    /**
     * Closes any open dropdown before showing the right-side sort dialog.
     */
    public void SortAction(View view){
        screenFragment.dismissMenu();
        styleDialog.show();
    }


    /**
     * On API 21 and above, Dialog.create() is called so the dialog builds its content before the
     * sort items are set, even if it has never been shown.
     */
    public void setSortBeans(List<HouseScreenBean.DataBean.SortBean> beans) {
        if (Build.VERSION.SDK_INT >= 21) {
            styleDialog.create();
        }
        styleDialog.setSortBeans(beans);
    }

    /**
     * Collapses ll_top_view from the y88 height to 0 when a menu opens, and restores it when the
     * menu closes. The height checks skip a collapse when the view is already shorter than y88 and
     * an expand when it still has height.
     */
    public void startMenuAnim(boolean isShow) {
        if (isShow) {
            if (ll_top_view.getHeight() >= getResources().getDimensionPixelSize(R.dimen.y88)) {
                startAnim(ll_top_view, getResources().getDimensionPixelSize(R.dimen.y88), 0);
            }
        } else {
            if (ll_top_view.getMeasuredHeight() <= 0) {
                startAnim(ll_top_view, 0, getResources().getDimensionPixelSize(R.dimen.y88));
            }
        }
    }

    private LinearLayout ll_top_view;

    /**
     * Animates the view's layout height from start to to over 300 ms.
     */
    public void startAnim(final View view, int start, int to) {
        ValueAnimator va = ValueAnimator.ofInt(start, to);
        va.setDuration(300);
        // Each frame writes the height into the layout params and reapplies them, so the parent
        // lays the view out again.
        va.addUpdateListener(animation -> {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            int value = (Integer) animation.getAnimatedValue();
            layoutParams.height = value;
            view.setLayoutParams(layoutParams);
        });
        va.start();
    }

    /**
     * Hides the soft keyboard whenever the fragment reports a menu opening or closing.
     */
    @Override
    public void onMenuStateChanage(boolean isShow) {
        KeyboardUtils.hideSoftInput(this);
    }


private BubbleLayout bl_dyqp;

    /**
     * No-op implementations of the metro callbacks; subclasses override them to react to metro
     * data.
     */
    @Override
    public void getMetroData(ArrayList<HouseScreenBean.DataBean.LocationBean.LocationDataBean> dataBean) {
    }

    @Override
    public void NoMetro() {

    }

    /**
     * The fragment's close callbacks recolour only the tab whose menu closed, using that tab's
     * current text.
     */
    @Override
    public void LocationClose() {
        updateLocationColor();
    }

    @Override
    public void HouseTypeClose() {
        updatePriceColor();
    }

    @Override
    public void MoreClose() {
        updateMoreColor();
    }

    @Override
    public void PriceClose() {
        updateNHPriceColor();
    }

    @Override
    public void ClickMenu() {
    }

    /**
     * Stores the positions reported by the fragment in the public fields so subclasses can read
     * them later.
     */
    @Override
    public void LocationPostion(int ArePostion, int MetroPostion, int RadiusPostion) {
        this.ArePostion = ArePostion;
        this.MetroPostion = MetroPostion;
        this.RadiusPostion = RadiusPostion;
    }

    /**
     * Applies the same visibility to the filter bar, map and search containers, then calls the
     * MapLocationVisible hook.
     */
    public void setGone(int gone) {
        findViewById(R.id.viewTopScreenLayout).setVisibility(gone);
        findViewById(R.id.rlMapLayout).setVisibility(gone);
        findViewById(R.id.rlSearchLayout).setVisibility(gone);
        MapLocationVisible();
    }

    /**
     * The filter bar, search box, house-type and more tabs are forced visible; only the map layout
     * follows the argument.
     */
    public void MapQuan(int gone) {
        findViewById(R.id.viewTopScreenLayout).setVisibility(View.VISIBLE);
        findViewById(R.id.rlMapLayout).setVisibility(gone);
        findViewById(R.id.rlSearchLayout).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_hosetype).setVisibility(View.VISIBLE);
        findViewById(R.id.ll_more).setVisibility(View.VISIBLE);
        MapLocationVisible();
    }

    /**
     * Empty hook, called after setGone and MapQuan change visibility.
     */
    public void MapLocationVisible(){};

    /**
     * Current new-house request, read by RequestMap for house type 5. A null return yields an
     * empty location.
     */
    public abstract NewHouseListRequest getNhRequest();

    /**
     * Current request for other house types. This class does not call it itself.
     */
    public abstract HouseRequstBean getRequest();

    /**
     * Returns null, so this screen supplies no state view.
     */
    @Override
    public View getStateView() {
        return null;
    }

    /**
     * Watches every touch before normal dispatch and always passes the event on to the superclass.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                break;
            // Any finger lift anywhere on the screen hides the bubble layout.
            case MotionEvent.ACTION_UP:
                bl_dyqp.setVisibility(View.GONE);
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
