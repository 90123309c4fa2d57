/*
 * Shows a map around one building or project passed in through the Intent: a "位置" marker with an
 * info bubble, and a horizontal category bar that switches between nearby Baidu POI keyword
 * searches and a layer of surrounding-building markers. Tapping a building marker highlights it
 * and loads that building's house list into a paged bottom strip, with a follow toggle.
 * MapHousePresenter and AttentionPresenter report back through the MapHouseCallBack and
 * CommunityAttentionCallBack methods. All requests share one HouseRequstBean whose page index
 * moves forward on load-more and back on error. A login broadcast reloads the tapped building so
 * that a follow tap made while logged out can finish.
 */
package com.veldetix.jijia.activity.map;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.InfoWindow;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.TextureMapView;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.drarodor.androidbaselibrary.base.BaseApiResult;
import com.daasuu.bl.ArrowDirection;
import com.daasuu.bl.BubbleLayout;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.CommunityDetailActivity;
import com.veldetix.jijia.adapter.HouseLoctionMapAdapter;
import com.veldetix.jijia.adapter.houselist.MapHouseAdapter;
import com.veldetix.jijia.entity.HouseListBean;
import com.veldetix.jijia.entity.HouseLocationInfo;
import com.veldetix.jijia.entity.HouseRequstBean;
import com.veldetix.jijia.entity.MapHouseBean;
import com.veldetix.jijia.interfacejijia.CommunityAttentionCallBack;
import com.veldetix.jijia.interfacejijia.MapHouseCallBack;
import com.veldetix.jijia.presenter.AttentionPresenter;
import com.veldetix.jijia.presenter.MapHousePresenter;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.LoginManager;
import com.veldetix.jijia.utils.PoiOverlay;
import com.veldetix.jijia.view.MapLoadMoreView;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.utils.Utils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Map screen for one location; each search or layer switch calls mBaiduMap.clear() and then
 * UpdateMarker, so the "位置" marker and its bubble are rebuilt after every redraw.
 */
public class HouseLocationMapActivity extends BaseActivity implements MapHouseCallBack, CommunityAttentionCallBack {
    // 定位相关
    private BaiduMap mBaiduMap;//百度地图
    /**
     * Created in initRecycler and destroyed in onDestroy; results arrive asynchronously in
     * poiSearchListener.
     */
    private PoiSearch poiSearch;//百度关键词搜索API
    private TextureMapView mv_locaton;
    RecyclerView recycler_map_bottom;

    /**
     * Last building marker tapped; the login receiver reads its "mapCode" extra to reload that
     * building's house list.
     */
    private Marker marker;//点击小区获取的marker

    /**
     * Bottom panel that is animated in when a building's house list arrives and animated out on
     * map taps or category changes.
     */
    RelativeLayout rl_map_buttom;//底部的两个view
    LinearLayout ll_mapxq_name;//底部的小区view
    //底部小区项目名称，项目地址，项目均价
    TextView tv_mapxq_name;
    TextView tv_mapxq_avgprice;
    TextView tv_mapxq_address;

    ImageView iv_map_attention;//关注图标
    RecyclerView rv_map_house;//房源view

    ProgressBar pb_map;

    private String BuildingName;//小区名称
    private String Address;//小区地址
    private String price;//小区均价
    /**
     * Lat and Lon default to 0 when the Intent lacks the extras, and every search and marker is
     * centred on them.
     */
    private double Lat;//纬度值
    private double Lon;//经度值
    /**
     * Category index passed in; a value above 0 selects that category and starts its nearby search
     * when the screen opens.
     */
    private int Position;//RecyclerView点击位置
    /**
     * Read from the extra key "BuidingId" as spelled; compared with HouseId to decide whether a
     * follow change is broadcast as "UpdataFollow".
     */
    private int buildingId;//传过来的id
    /**
     * 2 selects second-hand listings, 5 renames category 0 to a project address, and any other
     * value loads rental listings.
     */
    private int houseType;
    /**
     * Selected category index; MyPoiOverlay uses it to pick the POI marker icon, so it must be set
     * before nearbySearch runs.
     */
    public int positions;//当前选中的周边分类位置

    MapHouseAdapter houseAdapter;
    private HouseLoctionMapAdapter mapAdapter;
    /**
     * Holds the building ID from the latest house-list response, not a house ID; 0 means nothing
     * has loaded, and follow requests are refused in that case.
     */
    private int HouseId;//房源关注

    /**
     * Building marker currently drawn in its highlighted style, or null; it is reset to the normal
     * style before another one is highlighted.
     */
    private Marker selecteMarker;//地图标注

    /**
     * Set when the user taps follow while logged out, so that the next house-list response can
     * send the follow request.
     */
    private boolean clickFollow;//点击关注
    private LoginManager loginManager;

    MapHousePresenter presenter = new MapHousePresenter();
    /**
     * Single request bean shared by the map-layer, second-hand and rental requests;
     * RequestHouseList and the load-more listener change its page and building fields in place.
     */
    private HouseRequstBean houseRequstBean = new HouseRequstBean();

    /**
     * 设置周边配套对应各个分类图标数据
     */
    private int[] image_no = new int[]{R.mipmap.map1_on, R.mipmap.map2_on, R.mipmap.map3_on, R.mipmap.map4_on, R.mipmap.map5_on,
            R.mipmap.map6_on, R.mipmap.map7_on};
    private int[] image_off = new int[]{R.mipmap.map1_off, R.mipmap.map2_off, R.mipmap.map3_off, R.mipmap.map4_off, R.mipmap.map5_off,
            R.mipmap.map6_off, R.mipmap.map7_off};

    /**
     * Marker icons for POI search results, indexed by positions; entry 0 is never used for a POI
     * search because category 0 never starts one.
     */
    private int[] images = new int[]{R.mipmap.map1_on, R.mipmap.map2, R.mipmap.map3, R.mipmap.map4, R.mipmap.map5, R.mipmap.map6,
            R.mipmap.map7};
    private String[] text = new String[]{"附近小区", "地铁", "公交", "学校", "餐饮", "购物", "医院"};

    private boolean isFollow;

    /**
     * 跳转到导航方法
     *
     * @param context
     * @param buildingName
     * @param lat
     * @param lon
     */
    public static void goToBaiduActivity(Context context, String buildingName, double lat, double lon) {
        // Starts turn-by-turn navigation to the given coordinates; it is used by the title bar's
        // right button and by a tap on the location bubble.
        CommonUtil.JumpMapNavigation(context, lat, lon, buildingName);//跳转到地图导航方法
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        // Reads the Intent, configures the map, builds the category bar and the bottom house
        // strip, and registers for the login broadcast, which onDestroy unregisters.
        setTittile("周边配套");
        //设置导航文字和大小
        setRightText("导航", R.dimen.y30);
        Lat = getIntent().getDoubleExtra("Lat", 0);
        Lon = getIntent().getDoubleExtra("Lon", 0);
        mv_locaton = findViewById(R.id.mv_locaton);
        recycler_map_bottom = findViewById(R.id.recycler_map_bottom);

        //初始化地图库
        mBaiduMap = mv_locaton.getMap();
        // Turns off the compass and the tilt gesture and hides the scale and zoom controls, so the
        // map shows only the app's own overlays.
        mBaiduMap.getUiSettings().setCompassEnabled(false);
        mBaiduMap.getUiSettings().setOverlookingGesturesEnabled(false);
        mv_locaton.showScaleControl(false);
        mv_locaton.showZoomControls(false);

        //获取跳转过来之前传送的小区数据信息
        BuildingName = getIntent().getStringExtra("BuildingName");
        Address = getIntent().getStringExtra("Address");
        Position = getIntent().getIntExtra("Position", 0);
        buildingId = getIntent().getIntExtra("BuidingId", 0);
        houseType = getIntent().getIntExtra("houseType", 2);
        // For a project (houseType 5) this replaces text before initRecycler builds the category
        // items from it, so the first chip shows the project label.
        if (houseType == 5) {
            //若为项目来访则修改名称
            text = new String[]{"项目地址", "地铁", "公交", "学校", "餐饮", "购物", "医院"};
        }
        price = getIntent().getStringExtra("price");

        pb_map = findViewById(R.id.pb_map);

        // initRecycler runs before initHouseView, so rl_map_buttom is still unassigned here; it is
        // only used from click handlers, and these fire after initVariables has returned.
        initRecycler();

        // Marker titles decide the action: "位置" re-opens the location bubble, and "小区" moves the
        // highlight to the tapped building and loads its listings. Returning false leaves the
        // map's default marker handling in place.
        mBaiduMap.setOnMarkerClickListener(marker -> {
            //点击坐标点，展示InfoWindow
            if (StringUtils.equals(marker.getTitle(), "位置")) {
                showInfoWindow(BuildingName, Address, new LatLng(Lat, Lon));
            } else if (StringUtils.equals(marker.getTitle(), "小区")) {
                //更新MarkeroverLays，选中状态
                if (selecteMarker != null) {
                    SelecteOverlay(selecteMarker, false);
                    selecteMarker = null;
                }
                selecteMarker = SelecteOverlay(marker, true); //SelecteOverlay 颜色变，并返回更新marker
                this.marker = marker;
                // Integer.valueOf requires the "mapCode" string stored by
                // getListThreeOverlayOptions to be numeric; otherwise a NumberFormatException is
                // thrown.
                RequestHouseList(Integer.valueOf(marker.getExtraInfo().getString("mapCode")));
            }
            return false;
        });

        //设置房源RecyclerView
        initHouseView();

        //地图点击事件监听
        mBaiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
                // A tap on either a map POI or empty map animates the bottom panel away; an
                // empty-map tap also drops the building highlight.
                CommonUtil.AnminVisible(rl_map_buttom, true);
            }

            @Override
            public void onMapClick(LatLng latLng) {
                //弹出动画重置
                CommonUtil.AnminVisible(rl_map_buttom, true);
                if (selecteMarker != null) {
                    SelecteOverlay(selecteMarker, false);
                    selecteMarker = null;
                }
            }
        });
        loginManager = new LoginManager(this);
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.veldetix.jijia.loginok");
        // Login success is announced with this action; receiver then reloads the tapped building
        // so that a deferred follow can complete.
        registerReceiver(receiver, filter);
    }

    @Override
    public void RightClick() {
        // The title bar's right text "导航" opens navigation to the passed-in building.
        goToBaiduActivity(this, BuildingName, Lat, Lon);
    }

    public void initRecycler() {
        // The search listener must be attached before any nearbySearch call, including the one
        // below when Position is above 0.
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(poiSearchListener);//关键词搜索监听

        //初始化地图中点位置
        UpdateMarker(Lat, Lon, 16);


        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_map_bottom.setLayoutManager(manager);//设置Recycler水平排列，

        mapAdapter = new HouseLoctionMapAdapter();
        recycler_map_bottom.setAdapter(mapAdapter);
        mapAdapter.setNewData(getHouseLocationInfo());
        // For a project the first chip starts out checked, because category 0 then stands for the
        // project's own location.
        if (houseType == 5) {
            //如果房源类型为项目，则点击“位置”图标，
            mapAdapter.getItem(0).setIscheck(true);
            //手动更新数据，更新RecyclerView点击效果
            mapAdapter.notifyDataSetChanged();
        }
        //recycler_map_bottom点击事件监听
        mapAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Category taps are ignored without a network connection. Otherwise the tapped chip is
            // checked and every other chip is unchecked, and the bottom panel is hidden.
            if (!Utils.isNetworkAvailable(HouseLocationMapActivity.this)) {
                CommonUtil.SetToast();
                ToastUtils.showShort("网络异常，请稍后重试");
                return;
            }
            positions = position;
            CommonUtil.AnminVisible(rl_map_buttom, true);
            for (int i = 0; i < adapter.getData().size(); i++) {
                HouseLocationInfo locationInfo = mapAdapter.getItem(i);
                //设置点击和未点击，recycleview背景色变化
                if (i == position) {
                    locationInfo = mapAdapter.getItem(i);
                    locationInfo.setIscheck(true);
                } else {
                    locationInfo = mapAdapter.getItem(i);
                    locationInfo.setIscheck(false);
                }
                adapter.notifyDataSetChanged();
            }
            //对recyleview中不同分类内容，进行搜索请求
            if (position > 0) {
                nearbySearch(text[position]);
            } else if (houseType == 5) {
                mBaiduMap.clear();
                UpdateMarker(Lat, Lon, 16);
            } else {
                CommonUtil.MapHousehttpParams.put("Radius", String.valueOf(1.5));
                houseRequstBean.setLayerId(5);
                houseRequstBean.setLatitude(Lat);
                houseRequstBean.setLongitude(Lon);
                houseRequstBean.setHouseType(houseType);
                RequestMapHouse();
            }

        });
        //传入了分类位置时，直接选中并搜索对应分类
        if (Position > 0) {
            if (!Utils.isNetworkAvailable(HouseLocationMapActivity.this)) {
                CommonUtil.SetToast();
                ToastUtils.showShort("网络异常，请稍后重试");
                return;
            }
            positions = Position;
            for (int i = 0; i < mapAdapter.getData().size(); i++) {
                HouseLocationInfo locationInfo = mapAdapter.getItem(i);
                //设置点击和未点击，recycleview背景色变化
                if (i == Position) {
                    locationInfo = mapAdapter.getItem(i);
                    locationInfo.setIscheck(true);
                } else {
                    locationInfo = mapAdapter.getItem(i);
                    locationInfo.setIscheck(false);
                }
                mapAdapter.notifyDataSetChanged();
            }

            nearbySearch(text[Position]);

        } else {
            // With no category preselected, the screen opens with the building's bubble over the
            // location marker.
            showInfoWindow(BuildingName, Address, new LatLng(Lat, Lon));
        }
    }


    /**
     * 显示点击Marker获取的气泡
     *
     * @param BuildingName
     * @param Address
     * @param latLng
     */
    public void showInfoWindow(String BuildingName, String Address, LatLng latLng) {
        // Builds the location bubble. When Address is empty the second line is hidden. A tap on
        // the bubble navigates using the activity's BuildingName field rather than the parameter.
        InfoWindow mInfoWindow;//弹窗
        BubbleLayout bubbleLayout = (BubbleLayout) LayoutInflater.from(this).inflate(R.layout.location_bubblelayout, null);
        TextView city = (TextView) bubbleLayout.findViewById(R.id.tv_building);
        TextView address = (TextView) bubbleLayout.findViewById(R.id.tv_address);
        city.setText(BuildingName);
        if (StringUtils.isEmpty(Address)) {
            address.setVisibility(View.GONE);
            address.setText("");
        } else {
            address.setVisibility(View.VISIBLE);
            address.setText(Address);
        }
        bubbleLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goToBaiduActivity(HouseLocationMapActivity.this, HouseLocationMapActivity.this.BuildingName, Lat, Lon);
            }
        });
        //设置弹窗位置
        mInfoWindow = new InfoWindow(bubbleLayout, latLng, -(int) ((1.2) * BarUtils.getStatusBarHeight()));
        mBaiduMap.showInfoWindow(mInfoWindow);
    }

    /**
     * 更新marker，如果有选中，
     *
     * @param marker
     * @param isSelect
     */
    public Marker SelecteOverlay(Marker marker, boolean isSelect) {
        // Restyles a building marker in place. The marker must carry a "MapHouseBean" extra, which
        // getListThreeOverlayOptions adds. The icon is regenerated from a freshly inflated view,
        // showing name, average price, unit and house count, in white on the main colour when
        // selected and dark on translucent white otherwise.
        MapHouseBean.DataBean mapHouseBean = (MapHouseBean.DataBean) marker.getExtraInfo().getSerializable("MapHouseBean");

        //创建BitmapDescriptor
        View BuildingView = LayoutInflater.from(this).inflate(R.layout.map_buiding_options, null);
        BubbleLayout buildingLayout = BuildingView.findViewById(R.id.ll_building);
        TextView tv_building_name = (TextView) BuildingView.findViewById(R.id.tv_building_name);
        TextView tv_building_num = BuildingView.findViewById(R.id.tv_building_num);
        if (isSelect) {//点击选中
            tv_building_name.setTextColor(getResources().getColor(R.color.white));
            tv_building_num.setTextColor(getResources().getColor(R.color.white));
            buildingLayout.setBubbleColor(getResources().getColor(R.color.maincolor));
        } else {//未点击状态
            tv_building_name.setTextColor(getResources().getColor(R.color.mainback));
            tv_building_num.setTextColor(getResources().getColor(R.color.mainback));
            buildingLayout.setBubbleColor(getResources().getColor(R.color.translucent_white_10));
            buildingLayout.setAlpha(0.9f);
        }

        tv_building_num.setText(MessageFormat.format("({0}套)", mapHouseBean.getHouseCount()));
        tv_building_name.setText(MessageFormat.format("{2}  {0}{1}", mapHouseBean.getAvgPrice(), mapHouseBean.getUnit(), mapHouseBean.getName()));
        marker.setIcon(BitmapDescriptorFactory.fromView(BuildingView));

        // Raising the marker keeps the highlighted building drawn above overlapping neighbours;
        // the title is set again so later taps still go to the "小区" branch.
        marker.setToTop();
        marker.setTitle("小区");
        return marker;
    }

    /**
     * 点击小区获得编号，获取房源列表
     *
     * @param buildingid
     */
    public void RequestHouseList(int buildingid) {
        // Starts a fresh listing query for one building. The page resets to 1 so that the response
        // replaces the strip instead of appending to it. houseType 2 asks for second-hand houses
        // and every other type asks for rentals.
        pb_map.setVisibility(View.VISIBLE);
        houseRequstBean.setPageIndex(1)
                .setIsMap(1)
                .setBuildingID(buildingid);
        if (houseType == 2) {
            presenter.RequestSecondHouse(pb_map);
        } else {
            presenter.RequestRentHouse(pb_map);
        }
    }

    public void initHouseView() {
        ll_mapxq_name = (LinearLayout) findViewById(R.id.ll_mapxq_name);
        tv_mapxq_name = (TextView) findViewById(R.id.tv_mapxq_name);
        tv_mapxq_avgprice = (TextView) findViewById(R.id.tv_mapxq_avgprice);
        tv_mapxq_address = (TextView) findViewById(R.id.tv_mapxq_address);
        rl_map_buttom = (RelativeLayout) findViewById(R.id.rl_map_buttom);

        iv_map_attention = (ImageView) findViewById(R.id.iv_map_attention);

        rv_map_house = (RecyclerView) findViewById(R.id.rv_map_house);
        // The house strip scrolls horizontally and pages with load-more. Each load-more advances
        // pageIndex before the request, and onError calls stepPageBack so that a failed page can
        // be retried.
        rv_map_house.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        houseAdapter = new MapHouseAdapter();
        rv_map_house.setAdapter(houseAdapter);

        houseAdapter.setLoadMoreView(new MapLoadMoreView());
        houseAdapter.openLoadAnimation();
        houseAdapter.setOnLoadMoreListener(() -> {
            houseRequstBean.setPageIndex(houseRequstBean.getPageIndex() + 1);
            if (houseType == 2) {
                presenter.RequestSecondHouse(pb_map);
            } else {
                presenter.RequestRentHouse(pb_map);
            }
        }, rv_map_house);

        // Follow acts on HouseId, the building from the last listing response, not on the
        // passed-in buildingId.
        iv_map_attention.setOnClickListener(v -> requestAttention(HouseId));
    }

    /**
     * 位置Recyclerview点击更新图标
     *
     * @param lat  纬度
     * @param lon  经度
     * @param zoom 缩放大小
     */
    public void UpdateMarker(double lat, double lon, float zoom) {
        // Centres the map on the point, sets the zoom level, adds the "位置" marker and shows the
        // bubble. Callers pass 16 for the initial view and building layers, and 15 after a POI
        // search.
        LatLng center = new LatLng(lat, lon);
        BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory.fromResource(R.mipmap.mapmark);
        OverlayOptions options = new MarkerOptions()
                .position(center)
                .title("位置")
                .icon(bitmapDescriptor);

        MapStatusUpdate mapStatusUpdateCenter = MapStatusUpdateFactory.newLatLng(center);
        MapStatusUpdate mapStatusUpdateCenter2 = MapStatusUpdateFactory.newMapStatus(
                new MapStatus.Builder().zoom(zoom).build());//显示地图的放大

        mBaiduMap.setMapStatus(mapStatusUpdateCenter);
        mBaiduMap.setMapStatus(mapStatusUpdateCenter2);// 设置地图缩放
        mBaiduMap.addOverlay(options);
        //设置弹窗位置
        showInfoWindow(BuildingName, Address, new LatLng(lat, lon));

    }

    /**
     * 设置周边配套数据
     *
     * @return
     */
    public List<HouseLocationInfo> getHouseLocationInfo() {
        // Builds one chip per entry of image_no, pairing icons and labels by index; every chip
        // starts unchecked, and initRecycler checks chip 0 afterwards for projects.
        List<HouseLocationInfo> locationInfoList = new ArrayList<>();
        for (int i = 0; i < image_no.length; i++) {
            HouseLocationInfo houseLocationInfo = new HouseLocationInfo();
            houseLocationInfo.setImage_off(image_off[i]);
            houseLocationInfo.setImage_on(image_no[i]);
            houseLocationInfo.setText(text[i]);
            if (i == 0) {
                houseLocationInfo.setIscheck(false);
            } else {
                houseLocationInfo.setIscheck(false);
            }
            locationInfoList.add(houseLocationInfo);
        }
        return locationInfoList;
    }


    /**
     * 关键词搜索回调监听器
     */
    OnGetPoiSearchResultListener poiSearchListener = new OnGetPoiSearchResultListener() {
        //获取POI检索结果
        @Override
        public void onGetPoiResult(PoiResult result) {
            // A null result or RESULT_NOT_FOUND clears the map, redraws the location at zoom 15
            // and shows a toast. Other error codes leave the map unchanged.
            if (result == null
                    || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                mBaiduMap.clear();
                UpdateMarker(Lat, Lon, 15);
                CommonUtil.SetToast();
                ToastUtils.showShort("附近什么都没有哦");
                return;
            }
            if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                mBaiduMap.clear();
                HouseLocationMapActivity.MyPoiOverlay overlay = new HouseLocationMapActivity.MyPoiOverlay(mBaiduMap);
                //便于Overlay既可以响应百度地图上的覆盖物事件，
                // 又可以响应自己对图层的事件操作
                overlay.setData(result);
                // This replaces the marker listener set in initVariables, so from now on marker
                // taps go to the POI overlay instead of the "位置"/"小区" handler.
                mBaiduMap.setOnMarkerClickListener(overlay);
                overlay.addToMap();
                overlay.zoomToSpan();
                // zoomToSpan fits the results, but the UpdateMarker call that follows re-centres
                // the map on the building at zoom 15 and re-adds its marker.
                UpdateMarker(Lat, Lon, 15);
                return;
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult result) {
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult result) {
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult result) {
        }
    };


    //关键词检索定位
    public void nearbySearch(String Value) {
        // Searches keyword Value within a radius of 1500 around the building and asks for a page
        // of up to 20 results; results arrive in poiSearchListener.onGetPoiResult.
        PoiNearbySearchOption nearbySearchOption = new PoiNearbySearchOption();
        nearbySearchOption.location(new LatLng(Lat, Lon));
        nearbySearchOption.keyword(Value);
        nearbySearchOption.radius(1500);
        nearbySearchOption.pageCapacity(20);

        poiSearch.searchNearby(nearbySearchOption);
    }

    public void RequestMapHouse() {
        // Registers this activity as the callback and hands the shared request bean to the
        // presenter; the layer ID in the bean selects the callback, and layer 5 is handled by
        // MapHouseThreeSucess.
        pb_map.setVisibility(View.VISIBLE);
        presenter.setMapHouseCallBack(this);
        presenter.setHouseRequstBean(houseRequstBean).RequestMapHouse(pb_map, houseRequstBean.getLayerId());
    }


    /**
     * 本地搜索结果的显示
     */
    class MyPoiOverlay extends PoiOverlay {
        public MyPoiOverlay(BaiduMap baiduMap) {
            super(baiduMap);
        }

        @Override
        public boolean onPoiClick(int i) {
            // Shows a text bubble over the tapped POI, looked up by index i in the current
            // result's list, and returns true to mark the tap as handled.
            super.onPoiClick(i);
            PoiInfo poiInfo = getPoiResult().getAllPoi().get(i);
            if (getPoiResult().getAllPoi() != null &&
                    getPoiResult().getAllPoi().get(i) != null) {
                showPoiInfoWindow(poiInfo);
            }
            return true;
        }

        @Override
        public List<OverlayOptions> getOverlayOptions() {
            List<OverlayOptions> overlayOptionsList = new ArrayList<>();
            List<PoiInfo> poiInfoList = getPoiResult().getAllPoi();
            // All result markers share the icon of the selected category, and each marker stores
            // its list index under "index".
            BitmapDescriptor BitmapDescriptor = BitmapDescriptorFactory.fromResource(images[positions]);
            for (int i = 0; i < poiInfoList.size(); i++) {
                Bundle extraInfo = new Bundle();
                extraInfo.putInt("index", i);
                overlayOptionsList.add(new MarkerOptions().
                        position(poiInfoList.get(i).location).icon(BitmapDescriptor)
                        .extraInfo(extraInfo));
            }
            return overlayOptionsList;
        }
    }


    /**
     * 显示关键词搜索Marker气泡
     *
     * @param poiInfo
     */
    private void showPoiInfoWindow(PoiInfo poiInfo) {
        //创建InfoWindow展示的view
        //创建三角形对象
        BubbleLayout bubbleLayout = new BubbleLayout(this);
        // 指定三角形方向
        bubbleLayout.setArrowDirection(ArrowDirection.BOTTOM_CENTER);
        //设置圆角半径
        bubbleLayout.setCornersRadius(getResources().getDimension(R.dimen.x15));
        bubbleLayout.setStrokeColor(getResources().getColor(R.color.line_color));
        Context mContext = getApplicationContext();
        TextView textView = new TextView(mContext);
        textView.setText(poiInfo.name);
        textView.setPadding(20, 10, 20, 10);
        textView.setTextColor(getResources().getColor(R.color.colorCommon1));
        bubbleLayout.addView(textView);
        //得到需要展示的po
        LatLng latLng = poiInfo.location;
        //[infowindow的位置]
        InfoWindow mInfoWindow = new InfoWindow(bubbleLayout, latLng,
                -(int) ((1.2) * BarUtils.getStatusBarHeight()));
        //显示InfoWindow
        mBaiduMap.showInfoWindow(mInfoWindow);
    }


    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reloads the last tapped building only when a building has loaded (HouseId > 0), the
            // user is now logged in and a marker was tapped; the reload's response then sends a
            // pending follow request.
            boolean isactivity = ActivityUtils.isActivityExistsInStack(HouseLocationMapActivity.class);
            if (isactivity && HouseId > 0) {
                if (CommonUtil.isLogin()) {
                    if (marker != null) {
                        //重新加载当前楼盘的状态
                        RequestHouseList(Integer.valueOf(marker.getExtraInfo().getString("mapCode")));
                    }
                }
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Unregisters the login receiver, then destroys the map view and the POI search.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        mv_locaton.onDestroy();
        super.onDestroy();
        poiSearch.destroy();//销毁poiSearch
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The TextureMapView has to follow the activity's resume and pause so that map rendering
        // starts and stops with it.
        mv_locaton.onResume();//实现地图生命周期管理
    }

    @Override
    protected void onPause() {
        super.onPause();
        mv_locaton.onPause();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.house_location_map;
    }

    @Override
    public void MapHouseOneSucess(MapHouseBean mapHouseBean) {

    }

    @Override
    public void MapHouseTwoSucess(MapHouseBean mapHouseBean) {

    }

    @Override
    public void MapHouseThreeSucess(MapHouseBean mapHouseBean) {
        // Replaces everything on the map with the surrounding-building markers and then redraws
        // the location marker on top at zoom 16.
        mBaiduMap.clear();
        mBaiduMap.addOverlays(getListThreeOverlayOptions(mapHouseBean));
        UpdateMarker(Lat, Lon, 16);
    }

    public List<OverlayOptions> getListThreeOverlayOptions(MapHouseBean data) {
        // A single inflated view is reused for every building. Each pass sets the texts and then
        // snapshots the view with fromView, so each marker keeps its own bitmap even though the
        // view is overwritten. Each bundle carries "mapCode" for the listing request and
        // "MapHouseBean" for SelecteOverlay.
        List<OverlayOptions> overlayOptions = new ArrayList<>();
        //创建BitmapDescriptor
        View BuildingView = LayoutInflater.from(this).inflate(R.layout.map_buiding_options, null);
        TextView tv_name = BuildingView.findViewById(R.id.tv_building_name);
        TextView tv_housenum = BuildingView.findViewById(R.id.tv_building_num);
        List<MapHouseBean.DataBean> listthree = data.getData();
        BubbleLayout one = (BubbleLayout) BuildingView.findViewById(R.id.ll_building);
        for (int i = 0; i < listthree.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("layoutid", 5);
            bundle.putString("mapCode", listthree.get(i).getCode());
            //位置传值进去
            bundle.putDouble("Lat", listthree.get(i).getLatitude());
            bundle.putDouble("Lon", listthree.get(i).getLongitude());
            bundle.putSerializable("MapHouseBean", listthree.get(i));

            tv_housenum.setText(MessageFormat.format("({0}套)", listthree.get(i).getHouseCount()));
            tv_name.setText(MessageFormat.format("{2}  {0}{1}", listthree.get(i).getAvgPrice(),
                    listthree.get(i).getUnit(), listthree.get(i).getName()));
            one.setBubbleColor(getResources().getColor(R.color.translucent_white_10));
            bundle.putBoolean("Selecte", false);
            OverlayOptions OverlayThree = new MarkerOptions()
                    .position(new LatLng(listthree.get(i).getLatitude(), listthree.get(i).getLongitude()))
                    .icon(BitmapDescriptorFactory.fromView(BuildingView))
                    .title("小区")
                    .extraInfo(bundle);
            overlayOptions.add(OverlayThree);
        }
        return overlayOptions;
    }

    @Override
    public void MapSecondHouseSuess(HouseListBean mapHouseBean, boolean isLoadMore) {
        // A response with null data is dropped; the rest is rendered with Linkflag 2, which
        // selects the second-hand wording.
        if (mapHouseBean.getData() == null) return;
        UpadateMapHouse(mapHouseBean, isLoadMore, 2);
    }

    public void UpadateMapHouse(HouseListBean mapHouseBean, boolean isLoadMore, int Linkflag) {
        // A first page replaces the strip and shows the panel only when it has listings. A later
        // page appends, then ends load-more when it comes back empty and re-enables it otherwise.
        HouseId = mapHouseBean.getData().getBuildingInfo().getBuildingID();
        if (!isLoadMore) {
            if (mapHouseBean.getData().getListData().size() > 0) {
                CommonUtil.AnminVisible(rl_map_buttom, false);//弹出动画，显示出recyclerView
            }

            houseAdapter.setNewData(mapHouseBean.getData().getListData());
        } else {
            houseAdapter.addData(mapHouseBean.getData().getListData());
            houseAdapter.notifyDataSetChanged();
            if (mapHouseBean.getData().getListData().size() > 0) {
                houseAdapter.loadMoreComplete();
            } else {
                houseAdapter.loadMoreEnd();
            }
        }
        //设置底部小区text数据
        tv_mapxq_name.setText(mapHouseBean.getData().getBuildingInfo().getBuildingName());
        // The address line joins the area name, business-circle name and total count; with area
        // "A", circle "B" and 12 houses it reads "AB    12套二手房源". Rentals use the rental wording
        // and blank the average price.
        if (Linkflag == 2) {
            tv_mapxq_address.setText(MessageFormat.format("{0}{1}    {2}套二手房源", mapHouseBean.getData().getBuildingInfo().getAreaName(),
                    mapHouseBean.getData().getBuildingInfo().getShangQuanName(), mapHouseBean.getData().getBuildingInfo().getTotalHouseNum()));
            tv_mapxq_avgprice.setText(mapHouseBean.getData().getBuildingInfo().getAvgPriceStr());
        } else {
            tv_mapxq_address.setText(MessageFormat.format("{0}{1}    {2}套出租房源", mapHouseBean.getData().getBuildingInfo().getAreaName(),
                    mapHouseBean.getData().getBuildingInfo().getShangQuanName(), mapHouseBean.getData().getBuildingInfo().getTotalHouseNum()));
            tv_mapxq_avgprice.setText("");
        }

        //设置底部点击小区进入小区详情点击事件
        ll_mapxq_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HouseLocationMapActivity.this, CommunityDetailActivity.class);
                // The detail screen receives this building's ID under "BuildingCode", taken from
                // the response captured when the listener was set.
                intent.putExtra("BuildingCode", mapHouseBean.getData().getBuildingInfo().getBuildingID());
                startActivity(intent);
            }
        });
        // The follow icon and isFollow are taken from the server's focus flag on every page, so
        // that requestAttention toggles in the right direction.
        if (mapHouseBean.getData().getBuildingInfo().isFocus()) {
            isFollow = true;
            iv_map_attention.setImageResource(R.mipmap.attention_selecte);
        } else {
            isFollow = false;
            iv_map_attention.setImageResource(R.mipmap.attention);
        }
        // This finishes a follow tap that was deferred by login; clickFollow is cleared first so
        // the request is sent only once.
        if (clickFollow && CommonUtil.isLogin()) {
            clickFollow = false;
            requestAttention(HouseId);
        }
        showInfoWindow(BuildingName, Address, new LatLng(Lat, Lon));
    }

    @Override
    public void MapRentHouseSuess(HouseListBean mapHouseBean, boolean isLoadMore) {
        // Same rendering as the second-hand callback, with Linkflag 3 selecting the rental wording
        // and an empty average price.
        if (mapHouseBean.getData() == null) return;
        UpadateMapHouse(mapHouseBean, isLoadMore, 3);
    }

    @Override
    public void onEmpty() {
        // An empty reply ends the load-more footer on the house strip.
        houseAdapter.loadMoreEnd();
    }

    @Override
    public void onError(ApiException e) {
        // A failed page rolls pageIndex back, so the next load-more asks for the same page again.
        houseAdapter.loadMoreFail();
        houseRequstBean.stepPageBack();
    }

    @Override
    public void CommunityAttentionOk(BaseApiResult baseHouseBean) {
        // On success the icon and isFollow switch to followed. When the building is the one this
        // screen was opened for, an "UpdataFollow" broadcast lets other screens refresh. Failures
        // show the server message.
        if (baseHouseBean.isOk()) {
            iv_map_attention.setImageResource(R.mipmap.attention_selecte);
            isFollow = true;
            if (HouseId == buildingId) {
                Intent intent = new Intent();
                intent.setAction("UpdataFollow");
                sendBroadcast(intent);
            }

        } else {
            ToastUtils.showLong(baseHouseBean.getMsg());
        }
    }

    @Override
    public void CommunityCancleAttentionOk(BaseApiResult baseHouseBean) {
        // Mirrors CommunityAttentionOk for unfollow, with the same "UpdataFollow" broadcast when
        // the building matches buildingId.
        if (baseHouseBean.isOk()) {
            iv_map_attention.setImageResource(R.mipmap.attention);
            isFollow = false;

            if (HouseId == buildingId) {
                Intent intent = new Intent();
                intent.setAction("UpdataFollow");
                sendBroadcast(intent);
            }
        } else {
            ToastUtils.showLong(baseHouseBean.getMsg());
        }
    }


    //点击关注
    private void requestAttention(int HouseId) {
        // When logged out, the tap is remembered in clickFollow and the login flow is started; the
        // request is resent after the login broadcast leads to a reload of the building.
        if (!CommonUtil.isLogin()) {
            clickFollow = true;
            loginManager.requestFlashLogin();
            return;
        }
        AttentionPresenter attentionPresenter = new AttentionPresenter();
        // A zero ID means no listing has loaded yet, so the user gets a toast. Otherwise the
        // building is sent with info type 1, and isFollow decides between cancelling and adding
        // the follow.
        if (HouseId != 0) {
            attentionPresenter.setInfoIDs(String.valueOf(HouseId));
            attentionPresenter.setInfoType(String.valueOf(1));
            attentionPresenter.setCommunityAttentionCallBack(this);
            attentionPresenter.setTipDialog(tipDialog);
            if (isFollow) {
                attentionPresenter.CancleAttention();
            } else {
                attentionPresenter.AddAttention();
            }

        } else {
            ToastUtils.showLong("数据加载失败，请稍后再试");
        }

    }
}
