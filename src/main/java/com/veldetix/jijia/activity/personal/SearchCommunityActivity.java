/*
 * Lets the user pick a residential community by keyword or by current location, and hands the
 * choice back to the caller through setResult(1, intent). On start it binds the views, starts
 * location and wires the listeners. Each text change clears the coordinates and runs a keyword
 * search through a new SearchCommunityPresenter, which reports back to getSearchData to fill the
 * adapter. A location fix fills the location banner and, until a search has succeeded, stores the
 * coordinates and searches by location when the fix's city matches the saved "city_name". Picking
 * a list item, or pressing Done with non-empty text, finishes with the same eight extras.
 */
package com.veldetix.jijia.activity.personal;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.Address;
import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.veldetix.jijia.BaseLoctionActivity;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.personalcenter.SearchCommunityAdapter;
import com.veldetix.jijia.entity.RequestSearchBuildingListBean;
import com.veldetix.jijia.entity.SearchCommunityBean;
import com.veldetix.jijia.interfacejijia.SearchCommunityView;
import com.veldetix.jijia.presenter.SearchCommunityPresenter;

/**
 * Desc:搜索小区
 */

public class SearchCommunityActivity extends BaseLoctionActivity implements SearchCommunityView {
    private ImageView community_Location_iv;
    private EditText community_search_ed;
    private TextView community_search_cancel;
    private RecyclerView community_search_text_change_rv;
    private SearchCommunityAdapter searchAdapter;
    private RelativeLayout community_Location_rl,community_search_Location_rl;
    private TextView community_search_Location_tv,changeLocalTv;
    private Animation rotateAnimation;
    //当前类型房子类型
    private int HouseType;
    //当前经纬度
    private double Latitude,Longitude;
    //当前定位位置
    private String streetLocation;
    /**
     * Set by getSearchData on any response, even a failed one; once true, later location fixes
     * only update the banner and no longer change the coordinates or start a search.
     */
    private boolean searchSucess;
    /**
     * Sent as TopNum in every request that search() builds.
     */
    private int TopNum=15;
    /**
     * Trimmed text of the search box as of the last edit; null until the first edit, so a
     * location-triggered search before any typing sends a null keyword.
     */
    private String keyWord;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search_community;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called ahead of super.onCreate, so the id is already set when the base class's onCreate
        // runs.
        setSuperLayoutId(R.layout.activity_base_full);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        super.initVariables(savedInstanceState);
        // Must come before StartLoction and initListener, because the listeners and location
        // callbacks use the views and searchAdapter it creates.
        initContentView();
        StartLoction();
        initListener();
        String className = getIntent().getStringExtra("className");
        String BuildingName = getIntent().getStringExtra("BuildingName");
        // The TextWatcher is attached only further down, so this prefill fills the box without
        // starting a search.
        if (!StringUtils.isEmpty(BuildingName)){
            community_search_ed.setText(BuildingName);
        }
        // Only IME_ACTION_DONE is handled by the editor listener below; for the Search action that
        // listener returns false and the key gets default handling.
        if (StringUtils.equals(className,"RentOutSellHouseActivity")){
            community_search_ed.setImeOptions(EditorInfo.IME_ACTION_DONE);
        }else {
            community_search_ed.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        }
        // 设置输入类型
        community_search_ed.setInputType(InputType.TYPE_CLASS_TEXT);
        // 设置单行显示
        community_search_ed.setSingleLine(true);
        community_search_ed.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Hides both location panels and zeroes the coordinates so a typed search is
                // keyword-only; e.g. after a fix, typing "a" sends latitude 0, longitude 0 and
                // keyword "a". Clearing the box still searches, with an empty keyword.
                community_Location_rl.setVisibility(View.GONE);
                community_search_Location_rl.setVisibility(View.GONE);
                keyWord = community_search_ed.getText().toString().trim();
                Latitude=0;
                Longitude=0;
                searchAdapter.setKeyname(keyWord);
                search();
            }
        });
        community_search_ed.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returns the typed text as a free-form building name, with codes 0 and the other
                // fields empty; with empty text it returns false and the screen stays open.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    String s = community_search_ed.getText().toString().trim();
                    if (!StringUtils.isEmpty(s)) {
                        Intent intent = new Intent();
                        intent.putExtra("BuildingCode", 0);
                        intent.putExtra("AreaID", 0);
                        intent.putExtra("BuildingAddress", "");
                        intent.putExtra("BuildingName", s);
                        intent.putExtra("ShangQuanID", "");
                        intent.putExtra("ShangQuanName", "");
                        intent.putExtra("AreaName", "");
                        intent.putExtra("AvgPrice", "");
                        SearchCommunityActivity.this.setResult(1,intent);
                        // The keyboard is hidden only when RentOutSellHouseActivity is not in the
                        // activity stack.
                        if (!ActivityUtils.isActivityExistsInStack(RentOutSellHouseActivity.class)){
                            KeyboardUtils.hideSoftInput(community_search_ed);
                        }
                        finish();
                        return true;
                    }
                }
                return false;
            }
        });

    }

    /**
     * Builds a new request and presenter on every call, with searchAll fixed at 1 and the current
     * HouseType, coordinates and keyword; the presenter reports to getSearchData because this
     * activity registers itself as the view.
     */
    private void search() {
        RequestSearchBuildingListBean requestSearchBuildingListBean=new RequestSearchBuildingListBean();
        requestSearchBuildingListBean.setHouseType(HouseType);
        requestSearchBuildingListBean.setLatitude(Latitude);
        requestSearchBuildingListBean.setLongitude(Longitude);
        requestSearchBuildingListBean.setTopNum(TopNum);
        requestSearchBuildingListBean.setKeyWord(keyWord);
        requestSearchBuildingListBean.setSearchAll(1);
        SearchCommunityPresenter searchCommunityPresenter = new SearchCommunityPresenter(requestSearchBuildingListBean);
        searchCommunityPresenter.setSearchCommunityView(this);
        searchCommunityPresenter.getHttpData(tipDialog);
    }

    private void initListener() {
        changeLocalTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restarts location and spins the icon; the spin stops when LocationSucess or
                // LocationErr clears the animation.
                RestartLoction();
                community_Location_iv.startAnimation(rotateAnimation);
                community_search_Location_tv.setText("正在刷新定位");
                changeLocalTv.setText("正在刷新定位");

            }
        });
        community_search_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel button leaves through the same back handling as the system back key.
                onBackPressed();
            }
        });
        // Copies the fields of item i in the adapter's current data into the same extras used by
        // the Done path, so callers read one result shape.
        searchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                Intent intent = new Intent();
                intent.putExtra("BuildingCode",searchAdapter.getData().get(i).getBuildingCode());
                intent.putExtra("AreaID", searchAdapter.getData().get(i).getAreaID());
                intent.putExtra("BuildingAddress", searchAdapter.getData().get(i).getXQAddress());
                intent.putExtra("BuildingName",searchAdapter.getData().get(i).getBuildingName());
                intent.putExtra("ShangQuanID",searchAdapter.getData().get(i).getShangQuanID());
                intent.putExtra("ShangQuanName",searchAdapter.getData().get(i).getShangQuanName());
                intent.putExtra("AreaName",searchAdapter.getData().get(i).getAreaName());
                intent.putExtra("AvgPrice",searchAdapter.getData().get(i).getAvgPriceStr());
                setResult(1,intent);
                if (!ActivityUtils.isActivityExistsInStack(RentOutSellHouseActivity.class)){
                    KeyboardUtils.hideSoftInput(community_search_ed);
                }
                finish();
            }
        });
    }

    private void initContentView() {
        community_search_ed = findViewById(R.id.community_search_ed);
        community_search_cancel = findViewById(R.id.community_search_cancel);
        community_Location_rl = findViewById(R.id.community_Location_rl);
        community_search_Location_rl = findViewById(R.id.community_search_Location_rl);
        community_search_text_change_rv = findViewById(R.id.community_search_text_change_rv);
        community_search_Location_tv = findViewById(R.id.community_search_Location_tv);
        changeLocalTv = findViewById(R.id.changeLocalTv);
        community_search_Location_tv.setText("正在定位");
        changeLocalTv.setText("正在定位");
        // Fixed at 1 here; nothing else in this class changes it.
        HouseType=1;
        community_Location_iv = findViewById(R.id.community_Location_iv);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(SearchCommunityActivity.this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        community_search_text_change_rv.setLayoutManager(linearLayoutManager);
        searchAdapter = new SearchCommunityAdapter();
        community_search_text_change_rv.setAdapter(searchAdapter);

        // Attached at setup so the icon spins while the first location fix is pending.
        rotateAnimation = AnimationUtils.loadAnimation(this,
                R.anim.rotate_anim);
        community_Location_iv.setAnimation(rotateAnimation);
    }

    @Override
    public void LocationSucess(BDLocation location) {
        community_Location_iv.clearAnimation();
        Address address = location.getAddress();
        // The banner text joins country, province, city and street with no separator.
        streetLocation =  address.country + address.province + address.city + address.street;
        community_search_Location_tv.setText(streetLocation);
        changeLocalTv.setText("重新定位");
        // Coordinates are taken from a fix only while no search has yet succeeded, so a late fix
        // does not override a keyword search that already has results.
        if (!searchSucess){
            Latitude = location.getLatitude();
            Longitude = location.getLongitude();
            String city = location.getCity();
            // Removes every "市" so the name matches the saved form; e.g. "上海市" becomes "上海" before
            // the comparison with SPUtils "city_name".
            city=((!StringUtils.isEmpty(city))&&city.contains("市")&&city!=null)?city.replace("市",""):city;
            // A location search runs only when the fix is in the saved city; otherwise the
            // location panel is hidden and no search starts.
            if (StringUtils.equals(city,SPUtils.getInstance().getString("city_name"))){
                community_search_Location_rl.setVisibility(View.VISIBLE);
                search();
            }else {
                community_search_Location_rl.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void LocationErr(String Filed) {
        super.LocationErr(Filed);
        community_search_Location_tv.setText("定位失败");
        changeLocalTv.setText("重新定位");
        community_Location_iv.clearAnimation();
    }

    @Override
    public void getSearchData(SearchCommunityBean searchCommunityBean) {
        // Set before the response is checked, so a null or failed response also ends
        // location-driven searching.
        searchSucess=true;
        // Non-null data replaces the list even if isSuccess is false; a toast with getMsg appears
        // only when data is null. A null bean changes nothing.
        if (searchCommunityBean!=null&&searchCommunityBean.getData()!=null){
            searchAdapter.replaceData(searchCommunityBean.getData());
            searchAdapter.notifyDataSetChanged();
        }else if (searchCommunityBean!=null&&(searchCommunityBean.getData()==null||searchCommunityBean.isSuccess()==false)){
            ToastUtils.showLong(searchCommunityBean.getMsg());
        }

    }

    @Override
    public void onBackPressed() {
        // Back handling is left wholly to the superclass.
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // No cleanup of its own; each presenter lives only in a local variable in search().
        super.onDestroy();
    }
}
