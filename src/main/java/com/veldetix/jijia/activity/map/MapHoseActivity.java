/*
 * Shows property listings on a Baidu map in three zoom tiers: area markers below zoom 14,
 * business-circle or station markers from 14 up to 16.5, and per-building price bubbles from 16.5
 * up. Each finished camera move runs onMapStatusChangeFinish, then RequestMapHouse(LatLng, float).
 * That method clears markers when the zoom crosses a tier boundary, picks a layer id and Radius in
 * setRadius, and asks MapHousePresenter for data. The presenter answers through MapHouseOneSucess,
 * MapHouseTwoSucess or MapHouseThreeSucess, which add markers. Tapping a bubble loads that
 * building's listings into a bottom list, and a freehand drawn polygon can limit tier-three
 * results. Filters live in houseRequstBean and the static CommonUtil parameter maps, and
 * IntentParam, HouseTypeIntent and MoreIntent pack them into HouseIntent for the list screens.
 */
package com.veldetix.jijia.activity.map;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Point;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;
import com.baidu.location.BDLocation;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapPoi;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.Polygon;
import com.baidu.mapapi.map.PolygonOptions;
import com.baidu.mapapi.map.Stroke;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.overlayutil.BusLineOverlay;
import com.baidu.mapapi.search.busline.BusLineSearch;
import com.baidu.mapapi.search.busline.BusLineSearchOption;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiDetailSearchResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.SpatialRelationUtil;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BaseApiResult;
import com.drarodor.androidbaselibrary.view.CommonDialog;
import com.daasuu.bl.BubbleLayout;
import com.qmuiteam.qmui.widget.QMUIFontFitTextView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.CommunityDetailActivity;
import com.veldetix.jijia.activity.list.RentHouseActivity;
import com.veldetix.jijia.activity.list.SecondHouseActivity;
import com.veldetix.jijia.adapter.houselist.MapHouseAdapter;
import com.veldetix.jijia.entity.HouseListBean;
import com.veldetix.jijia.entity.HouseRequstBean;
import com.veldetix.jijia.entity.MapHouseBean;
import com.veldetix.jijia.entity.MetroFindHouseBean;
import com.veldetix.jijia.entity.ScreenHouseTypeBean;
import com.veldetix.jijia.entity.ScreenMoreBean;
import com.veldetix.jijia.interfacejijia.CommunityAttentionCallBack;
import com.veldetix.jijia.interfacejijia.MapHouseCallBack;
import com.veldetix.jijia.presenter.AttentionPresenter;
import com.veldetix.jijia.presenter.MapHousePresenter;
import com.veldetix.jijia.search.SearchKotlinActivity;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.LoginManager;
import com.veldetix.jijia.view.FreeHandView;
import com.veldetix.jijia.view.MapLoadMoreView;
import com.veldetix.jijia.view.WheelRecyclerView;
import com.zhouyou.http.exception.ApiException;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Gets presenter results through MapHouseCallBack, camera events through
 * OnMapStatusChangeListener, and follow or unfollow results through CommunityAttentionCallBack, so
 * all three flows land on this one activity.
 */
public class MapHoseActivity extends MapScreenActivity implements MapHouseCallBack, BaiduMap.OnMapStatusChangeListener, CommunityAttentionCallBack {
    private MapView mapView;
    //地图实例
    BaiduMap baiduMap;
    /**
     * Made visible by drawCircleMap and saveAllPoint, and hidden again once mapShow has turned the
     * collected points into a polygon or the close button ends drawing mode.
     */
    FreeHandView fhView;
    //绘制的选区覆盖物
    Polygon mapDrawQuanOverlay;
    private CommonDialog areaDialog;
    private BDLocation bdLocation;
    //是否主动点击定位
    private boolean isClickLocation;
    /**
     * 当前选中的层级
     */
    int hierarchy;
    LinearLayout llFindHoouse;
    QMUIRoundLinearLayout llDrawCircle;
    QMUIRoundLinearLayout llOneDrawCircle;
    QMUIRoundLinearLayout llMetro;
    /**
     * 是否查询第一张图
     */
    private boolean isMapOne;
    /**
     * 是否查询第二张图
     */
    private boolean isMapTwo;
    /**
     * 是否查询第三张图
     */
    private boolean isMapThree;
    ProgressBar pb_map;
    ImageView ivMapQuanClose;
    /**
     * True while a drawn area is active. Every camera move then re-requests with houseRequstBean2
     * and radius instead of the zoom-based request, and ButtonVISIBLE shows only the close button.
     */
    boolean isShowMapQuan;
    //在定位返回结果时保存变量用于定位自身
    BDLocation location;
    /**
     * Read from the intent in SearchSource. When it is 4 and the bean is at layer 1,
     * RequestMapHouse stores the new centre but sends nothing unless drawing mode is on.
     */
    int SearchType;//搜索跳转
    /**
     * Set to true by SearchSource, marker taps and location filters, and set back to false at the
     * start of every camera move.
     */
    boolean isClickMap;//地图主动点击事件
    boolean isIndex;
    private LatLng latLng;
    //楼盘信息布局
    TextView tv_mapxq_name;
    TextView tv_mapxq_avgprice;
    TextView tv_mapxq_address;
    RelativeLayout rl_map_buttom;
    ImageView iv_map_attention;
    RecyclerView rv_map_house;
    private RelativeLayout titleRl;
    MapHouseAdapter houseAdapter;
    /**
     * Records that a follow tap was interrupted by login, so the loginok broadcast can finish the
     * follow afterwards.
     */
    private boolean clickFollow;
    /**
     * Stays 0 until a listing response carries building info. requestAttention and the loginok
     * handler refuse to act while it is 0.
     */
    private int buildingCode;
    private Controller controller;
    private boolean isFollow;//是否关注楼盘
    private int HouseType;
    private LoginManager loginManager;
    /**
     * 是否是覆盖物点击事件
     */
    private boolean isMapThreeClick;
    /**
     * A name of 10 or more characters is cut to its first 10 and gets "..." appended. A name of
     * exactly 10 characters keeps all 10 and still gains "...".
     */
    private final int maxTextLength = 10;//房屋名称字数限制
    MapHousePresenter presenter = new MapHousePresenter();
    /**
     * Holds every house marker this activity has added, so ClearOverlays can take them off the
     * map. The metro line overlay is kept separately in overlay.
     */
    List<Overlay> overlays = new ArrayList<>();
    /**
     * Holds the codes of bubbles the user has tapped. getListThreeOverlayOptions draws those codes
     * in the visited colour when markers are rebuilt.
     */
    List<String> clicklist = new ArrayList<String>();
    /**
     * One intent is reused throughout. IntentParam, HouseTypeIntent and MoreIntent overwrite its
     * extras, and it is then either started toward a list screen or returned as this activity's
     * result.
     */
    Intent HouseIntent = new Intent();
    long lastClickTime = 0;
    PoiSearch poiSearch = PoiSearch.newInstance();
    PoiCitySearchOption poiCitySearchOption = new PoiCitySearchOption();
    BusLineSearchOption busLineSearchOption = new BusLineSearchOption();
    /**
     * Holds the screen-pixel points of the drawing, while the inherited latLngs holds the matching
     * map coordinates that build the polygon and filter buildings.
     */
    List<Point> points = new ArrayList<Point>();
    AttentionPresenter attentionPresenter = new AttentionPresenter();
    List<MetroFindHouseBean> metroLines = new ArrayList<>();
    ArrayList<ArrayList<MetroFindHouseBean>> metrostation = new ArrayList<>();
    /**
     * Read from the launching intent. IntentParam sends it as SearchId with SearchType -1 when it
     * is positive and a Radius filter is present.
     */
    int isRadius = -1;//快捷跳转的范围
    private HouseRequstBean houseRequstBean = new HouseRequstBean();
    LatLng startLat;//记录拖动开始前的坐标
    /**
     * Holds the zoom last passed to setRadius, starting at 10. RequestMapHouse tests it for being
     * above 0, so after a search jump stores -1 the next below-14 request skips that branch's
     * clearing.
     */
    private float zoom = 10;

    /**
     * 保存上次的地图标记点，避免重复添加
     */
    private List<String> oldOverlaysCode = new ArrayList<>();
    private String SelecteCode = "";//保存选中覆盖物的Code
    /**
     * Sets the tier boundaries: below 14 is tier one (layer 1), 14 up to but not including 16.5 is
     * tier two (layer 2), and 16.5 and above is tier three (layer 5).
     */
    private float TwoZoom = 14.0f;
    private float ThreeZoom = 16.5f;
    private List<Marker> markers = new ArrayList<>();

    @Override
    public void initChildVariables(Bundle savedInstanceState) {
        super.initChildVariables(savedInstanceState);
        // Drops filters left over from an earlier map session so the first request uses only what
        // this intent supplies.
        CommonUtil.MapHousehttpParams.clear();
        loginManager = new LoginManager(MapHoseActivity.this);
        //地铁线路POI搜索监听
        poiSearch.setOnGetPoiSearchResultListener(poiSearchListener);
        presenter.setMapHouseCallBack(this);
        mapView = findViewById(R.id.mapView);
        baiduMap = mapView.getMap();
        setBaiduMap(baiduMap);
        fhView = findViewById(R.id.fhView);
        //开启定位图层
        baiduMap.setMyLocationEnabled(true);
        //不显示缩放按钮
        mapView.showZoomControls(false);
        //不显示地图比例尺
        mapView.showScaleControl(false);
        //不显示指南针
        baiduMap.getUiSettings().setCompassEnabled(false);
        baiduMap.getUiSettings().setOverlookingGesturesEnabled(false);//关闭俯视手势
        //配置定位Mark
        MyLocationConfiguration configuration = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, false, null);
        baiduMap.setMyLocationConfiguration(configuration);
        baiduMap.setOnMapStatusChangeListener(this);
        pb_map = findViewById(R.id.pb_map);
        //广播监听
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.veldetix.jijia.updateList");
        intentFilter.addAction("com.veldetix.jijia.loginok");
        // The receiver takes filter updates and login results. onDestroy unregisters it.
        registerReceiver(receiver, intentFilter);
        //页面初始化=====首页地图跳转过来获取坐标点
        latLng = getIntent().getParcelableExtra("LatLng");
        // Without extras the target defaults to the current map centre shifted by smalllat.
        // smalllat is an instance field set at construction, so it already holds 0.0002 here even
        // though it is declared further down.
        double SearchLat = getIntent().getDoubleExtra("SearchLat", baiduMap.getMapStatus().target.latitude + smalllat);
        double SearchLon = getIntent().getDoubleExtra("SearchLon", baiduMap.getMapStatus().target.longitude + smalllat);
        LatLng searchLat = new LatLng(SearchLat, SearchLon);

        // SearchSource returns true only when SearchId is positive. In that case no location
        // request is started, so the search target is not overridden by the device position.
        boolean isSearch = SearchSource(getIntent(), searchLat);
        ScreenHouseTypeBean houseTypeBean = (ScreenHouseTypeBean) getIntent().getSerializableExtra("houseTypeBean");
        isRadius = getIntent().getIntExtra("isRadius", -1);
        if (houseTypeBean != null && !houseTypeBean.isEmpty()) {
            screenFragment.setHouseTypeData(houseTypeBean);
        }
        ScreenMoreBean screenMoreBean = (ScreenMoreBean) getIntent().getSerializableExtra("screenMoreBean");
        if (screenMoreBean != null && !screenMoreBean.isEmpty()) {
            screenFragment.setMoreData(screenMoreBean);
        } else {
            LogUtils.d("列表带过来的更多数据是空的");
        }
        // A location passed in skips locating entirely. The map jumps to it at zoom 17.5, and the
        // request is made directly instead of waiting for a camera callback.
        BDLocation locationIntent = getIntent().getParcelableExtra("BDLocation");
        if (locationIntent == null) {
            if (!isSearch) {
                StartLoction();
            }
        } else {
            MapStatus.Builder builder1 = new MapStatus.Builder();
            // 16.5 + 1 gives 17.5. setRadius maps exactly 17.5 to layer 5 with Radius 1.5
            // (hierarchy 4 also gives 1.5).
            builder1.target(new LatLng(locationIntent.getLatitude(), locationIntent.getLongitude())).zoom(ThreeZoom + 1);
            MapStatusUpdate mapStatusUpdate1 = MapStatusUpdateFactory.newMapStatus(builder1.build());
            baiduMap.setMapStatus(mapStatusUpdate1);
            LocationSucess(locationIntent);
            RequestMapHouse(new LatLng(locationIntent.getLatitude(), locationIntent.getLongitude()), ThreeZoom + 1);
        }
        initMetroDialog();
        initHouseView();
        MapClick();
        // The guide is built only after initHouseView has found ivMapQuanClose, the view it
        // highlights. It is shown from drawCircleMap.
        HighlightOptions highlightOptions = CommonUtil.getHighlightOptions();

        controller = NewbieGuide.with(this)
                .setLabel("map")
                .addGuidePage(
                        GuidePage.newInstance()
                                .addHighLightWithOptions(ivMapQuanClose, highlightOptions)
                                .setBackgroundColor(getResources().getColor(R.color.transparent_bg))
                                .setEverywhereCancelable(false)
                                .setLayoutRes(R.layout.guide_map_layout, R.id.ivMapKnow)
                ).build();
    }
    /**
     * Added to both latitude and longitude when a default centre is derived from the current map
     * status.
     */
    private double smalllat = 0.0002;
    //定位信息带回======带回后主动请求定位
    @Override
    public void LocationSucess(BDLocation bdLocation) {
        /**
         * 此方法为百度获取到定位信息并且转化成为百度地图坐标之后回调方法
         */
        isIndex = getIntent().getBooleanExtra("isIndex", false);
        this.bdLocation = bdLocation;
        // The fix is stored before the null check, so a null result also clears bdLocation.
        if (bdLocation == null) {
            return;
        }
        latLng = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
        ClearOverlays();
        // 构造定位数据
        location = bdLocation;
        double lat = latLng.latitude;
        double map_lon = latLng.longitude;
        String city_lat = SPUtils.getInstance().getString("City_Lat");
        String city_lon = SPUtils.getInstance().getString("City_Lon");
        double cityLat = !StringUtils.isTrimEmpty(city_lat) ? Double.parseDouble(city_lat) : lat;
        double cityLon = !StringUtils.isTrimEmpty(city_lon) ? Double.parseDouble(city_lon) : map_lon;
        String city_name = SPUtils.getInstance().getString("city_name");
        if (StringUtils.equals(tv_location.getText().toString(), "位置区域")) {
            //说明是位置按钮重置
            if (isIndex) {//首页进入定位
                MoveCenterLoction(new LatLng(cityLat, cityLon), ThreeZoom + 1);
            } else {
                if (isClickLocation) {
                    MoveCenterLoction(new LatLng(cityLat, cityLon), ThreeZoom + 1);
                } else {
                    // 14 - 2.1 gives zoom 11.9, which setRadius places in layer 1, the area tier.
                    MoveCenterLoction(new LatLng(cityLat, cityLon), TwoZoom - 2.1f);
                }
            }
        }
        // A fix outside the saved city never draws the location point. A user tap asks whether to
        // switch cities, and both dialog answers move at zoom 17.5, either to the saved city or to
        // the fix.
        if (!bdLocation.getCity().contains(city_name)) {
            if (isClickLocation) {
                //主动定位的修改城市
                isClickLocation = false;
                new AlertDialog.Builder(this).setMessage("当前定位城市为" + bdLocation.getCity()).setNegativeButton("取消", (dialogInterface1, i1) -> {
                    MoveCenterLoction(new LatLng(cityLat, cityLon), ThreeZoom + 1);
                }).setPositiveButton("切换到" + bdLocation.getCity(), (dialogInterface, i1) -> {
                    //更新定位城市;
                    MoveCenterLoction(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()), ThreeZoom + 1);
                }).create().show();
            } else {
                // 14 - 2 gives 12, still layer 1 because setRadius counts zoom 12 and below as
                // layer 1.
                MoveCenterLoction(new LatLng(cityLat, cityLon), TwoZoom - 2);
            }
            return;
        }
        // 此处设置开发者获取到的方向信息，顺时针0-360
        MyLocationData locationData = new MyLocationData.Builder()
                .accuracy(bdLocation.getRadius())
                .direction(bdLocation.getDirection())
                .latitude(bdLocation.getLatitude())
                .longitude(bdLocation.getLongitude())
                .build();
        //定位初始化（地图设置定位数据）
        baiduMap.setMyLocationData(locationData);
        // Stores the fix and house type in the request bean so the next request is centred on the
        // user.
        houseRequstBean.setLatitude(bdLocation.getLatitude()).setHouseType(getHouseType()).setLongitude(bdLocation.getLongitude());
        // Adding 0.1 to the zoom guarantees the target status differs from the current one. The
        // move then ends in onMapStatusChangeFinish, which loads markers for the new position.
        MoveCenterLoction(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude()), baiduMap.getMapStatus().zoom + 0.1f);

    }

    //定位按钮点击===需要主动切换城市
    public void LoctionAction(View view) {
        isIndex = false;
        isClickLocation = true;
        if (location == null) {
            RestartLoction();
        } else {
            LocationSucess(location);
        }
    }

    /**
     * Removes every house marker and empties both lists. Clearing oldOverlaysCode as well is what
     * lets the next response draw the same codes again.
     */
    public void ClearOverlays() {
        for (int i = 0; i < overlays.size(); i++) {
            overlays.get(i).remove();
        }
        oldOverlaysCode.clear();
        overlays.clear();
    }

    //移动至中心点
    public void MoveCenterLoction(LatLng latLng, float zoom) {
        MapStatus.Builder builder1 = new MapStatus.Builder();
        builder1.target(latLng);
        if (zoom > 0) {
            builder1.zoom(zoom);
        }
        MapStatusUpdate mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(latLng != null ? builder1.build() : baiduMap.getMapStatus());
        baiduMap.animateMapStatus(mapStatusUpdate);
    }

    @Override
    public void refreshDrag() {
    }

    @Override
    public void saveAllPoint(float x, float y) {
        //添加点标
        Point point = new Point((int) x, (int) y);
        //地图坐标
        LatLng latLng = baiduMap.getProjection().fromScreenLocation(point);
        points.add(point);
        latLngs.add(latLng);
        fhView.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshMap(int requestCode) {

    }

    //重绘图形
    @Override
    public void mapShow(LatLng location, double rang) {
        houseRequstBean2 = houseRequstBean;
        houseRequstBean2.setLatitude(location.latitude);
        houseRequstBean2.setLongitude(location.longitude);
        houseRequstBean2.setLayerId(5);
        PolygonOptions ooPolygon = new PolygonOptions();
        ooPolygon.fillColor(getResources().getColor(R.color.maincolor3)).points(latLngs).stroke(new Stroke(15, 0xff00ff00));
        mapDrawQuanOverlay = (Polygon) baiduMap.addOverlay(ooPolygon);

        fhView.setVisibility(View.GONE);
        // For example, rang 3000 gives "1.5" and rang 5000 gives "2.5". The string is kept so that
        // every later camera move in drawing mode can repeat the same request.
        radius = rang / 2000 + "";
        // Resetting this lets MapHouseThreeSucess show the count for the drawn area once.
        isMapThree = false;
        RequestMapHouse(houseRequstBean2, radius);
        ClearOverlays();
    }

    String radius;//地图绘制限定小区范围
    HouseRequstBean houseRequstBean2;//地图绘制限定小区对象

    /**
     * Used for the drawn-area request, which takes an explicit radius string instead of the
     * zoom-derived Radius parameter.
     */
    public void RequestMapHouse(HouseRequstBean houseRequstBean, String radius) {
        presenter.setHouseRequstBean(houseRequstBean).RequestMapHouse(radius);
    }

    @Override
    public void CommunityAttentionOk(BaseApiResult baseApiResult) {
        if (baseApiResult.isOk()) {
            iv_map_attention.setImageResource(R.mipmap.attention_selecte);
            isFollow = true;
        } else {
            ToastUtils.showLong(baseApiResult.getMsg());
        }
    }

    @Override
    public void CommunityCancleAttentionOk(BaseApiResult baseApiResult) {

        if (baseApiResult.isOk()) {
            iv_map_attention.setImageResource(R.mipmap.attention);
            isFollow = false;
        } else {
            ToastUtils.showLong(baseApiResult.getMsg());
        }
    }

    //跳转至列表
    public void HouseListAction(View view) {
        boolean isIndex = getIntent().getBooleanExtra("isIndex", false);
        if (isIndex) {
            HouseIntent.putExtra("isIndex", true);
            if (getHouseType() == 2) {
                HouseIntent.setClass(MapHoseActivity.this, SecondHouseActivity.class);
            } else {
                HouseIntent.setClass(MapHoseActivity.this, RentHouseActivity.class);
            }
            //带区域参数
            IntentParam();
            HouseTypeIntent();
            MoreIntent();
            startActivityForResult(HouseIntent, 1000);
        } else {
            onBackPressed();
        }
    }

    /**
     * Turns the shared filter parameters into SearchId, SearchSuperId and SearchType, with area
     * first, then metro, then Radius. For example, AreaID "3" with ShangQuanID "27" gives SearchId
     * 27, SuperId 3 and type 2. MetroID "5" alone gives SearchId 5 and type 3. With no filters all
     * three are 0.
     */
    public void IntentParam() {
        String areaID = CommonUtil.MapHousehttpParams.urlParamsMap.get("AreaID");
        String shangQuanID = CommonUtil.MapHousehttpParams.urlParamsMap.get("ShangQuanID");
        String metroID = CommonUtil.MapHousehttpParams.urlParamsMap.get("MetroID");
        String metroSiteID = CommonUtil.MapHousehttpParams.urlParamsMap.get("MetroSiteID");
        int selected = 0;
        int Searchtype = 0;
        //保存地址筛选信息
        String Radius = CommonUtil.MapHousehttpParams.urlParamsMap.get("Radius");
        if (!StringUtils.isTrimEmpty(areaID)) {
            if (!StringUtils.isTrimEmpty(shangQuanID)) {
                selected = Integer.valueOf(areaID);
                areaID = shangQuanID;
                Searchtype = 2;
            } else {
                areaID = String.valueOf(areaID);
                Searchtype = 1;
            }
        } else if (!StringUtils.isTrimEmpty(metroID)) {
            if (!StringUtils.isTrimEmpty(metroSiteID)) {
                selected = Integer.valueOf(metroID);
                areaID = metroSiteID;
                Searchtype = 4;
            } else {
                areaID = String.valueOf(metroID);
                Searchtype = 3;
            }
        } else if (!StringUtils.isTrimEmpty(Radius)) {
            // A Radius filter counts as a search only when the intent supplied a positive
            // isRadius. Otherwise it falls back to id 0 and type 0.
            if (isRadius > 0) {
                areaID = String.valueOf(isRadius);
                Searchtype = -1;
            } else {
                areaID = "0";
                Searchtype = 0;
            }
        } else {
            areaID = "0";
        }
        // The chosen id must parse as an integer, because the list screens receive it as an int.
        HouseIntent.putExtra("SearchId", Integer.parseInt(areaID));
        HouseIntent.putExtra("SearchSuperId", selected);//上级区域或地铁线路id
        HouseIntent.putExtra("SearchType", Searchtype);
        HouseIntent.putExtra("HouseType", getHouseType());
    }

    /**
     * Copies the current price and layout filters from CommonUtil.typeBean into a new bean that is
     * sent as the houseTypeBean extra.
     */
    public void HouseTypeIntent() {
        String fCount = CommonUtil.typeBean.getCountF();
        String rent_mode = CommonUtil.typeBean.getRentalMode();
        String price_min = CommonUtil.typeBean.getMinPrice();
        String price_max = CommonUtil.typeBean.getMaxPrice();
        String areaRangeID = CommonUtil.typeBean.getAreaRangeID();
        String priceRangeID = CommonUtil.typeBean.getPriceRangeID();

        ScreenHouseTypeBean houseTypeBean = new ScreenHouseTypeBean();

        houseTypeBean.setRentalMode(rent_mode)
                .setCountF(fCount)
                .setMaxPrice(price_max)
                .setMinPrice(price_min)
                .setAreaRangeID(areaRangeID)
                .setPriceRangeID(priceRangeID);

        HouseIntent.putExtra("houseTypeBean", houseTypeBean);
    }

    /**
     * Copies the "more" filters from CommonUtil.moreBean into a new bean under the screenMoreBean
     * extra. Each getter feeds the setter of the same name.
     */
    public void MoreIntent() {
        String price_range = CommonUtil.moreBean.getCompletionValue();
        String tell_range = CommonUtil.moreBean.getAreaRangeID();
        String tag_range = CommonUtil.moreBean.getMarkName();
        String use_range = CommonUtil.moreBean.getPurposeType();
        String decor_range = CommonUtil.moreBean.getDecorateTypeID();
        String direction_range = CommonUtil.moreBean.getOrientation();
        String floor_range = CommonUtil.moreBean.getFloorNum();

        ScreenMoreBean screenMoreBean = new ScreenMoreBean();

        screenMoreBean.setCompletionValue(price_range)
                .setAreaRangeID(tell_range)
                .setMarkName(tag_range)
                .setPurposeType(use_range)
                .setOrientation(direction_range)
                .setFloorNum(floor_range)
                .setDecorateTypeID(decor_range);
        HouseIntent.putExtra("screenMoreBean", screenMoreBean);
    }

    //更新地图楼盘/小区详情信息===一级地图数据返回
    @Override
    public void MapHouseOneSucess(MapHouseBean mapHouseBean) {
        if (!isMapOne) {
            int totalCount = mapHouseBean.getPM().getTotalCount();
            if (totalCount > 0) {
                CommonUtil.MapTipToast(mapHouseBean.getPM().getTotalCount());
            }
            isMapOne = true;
        }
        overlays.addAll(baiduMap.addOverlays(getListOneTwoOverlayOptions(mapHouseBean, 1)));
    }

    //更新地图楼盘/小区详情信息===二级地图数据返回
    @Override
    public void MapHouseTwoSucess(MapHouseBean mapHouseBean) {
        if (!isMapTwo) {
            CommonUtil.MapTipToast(mapHouseBean.getPM().getTotalCount());
            isMapTwo = true;
        }
        overlays.addAll(baiduMap.addOverlays(getListOneTwoOverlayOptions(mapHouseBean, 2)));
        List<MapHouseBean.DataBean> data = mapHouseBean.getData();
        if (data.size() > 0) {
            if (isClickMap) {
                LatLng latLng1 = new LatLng(data.get(0).getLatitude(), data.get(0).getLongitude());
            }
        }
    }

    //更新地图楼盘/小区详情信息===三级地图数据返回
    @Override
    public void MapHouseThreeSucess(MapHouseBean mapHouseBean) {
        List<MapHouseBean.DataBean> data = mapHouseBean.getData();
        if (isShowMapQuan) {
            //判断点是否在区域内部执行筛选方法
            int fStart = 0;
            // Walking backwards keeps the remaining indices valid while items are removed from the
            // same list.
            for (int i = data.size() - 1; i >= 0; i--) {
                if (SpatialRelationUtil.isPolygonContainsPoint(latLngs, new LatLng(data.get(i).getLatitude(), data.get(i).getLongitude()))) {
                    fStart += data.get(i).getHouseCount();
                    LogUtils.d("点在区域内部======Lat=" + data.get(i).getLatitude() + "Long=" + data.get(i).getLongitude());
                } else {
                    data.remove(i);
                }
            }
            if (!isMapThree) {
                CommonUtil.MapQunaTipToast(fStart);
                isMapThree = true;
            }
        } else {
            if (!isMapThree) {
                CommonUtil.MapTipToast(mapHouseBean.getPM().getTotalCount());
                isMapThree = true;
            }
        }
        getListThreeOverlayOptions(data);
    }

    @Override
    public void MapSecondHouseSuess(HouseListBean houseListBean, boolean isRefresh) {
        if (houseListBean.getData() == null) {
            return;
        }
        UpadateMapHouse(houseListBean, isRefresh, 2);
    }

    /**
     * With isRefresh false (a first page), it replaces the list and scrolls to the start. The
     * bottom panel and map buttons change only when the page has items. With isRefresh true, it
     * appends the page and ends load-more when the page is empty. Building info then fills the
     * header and the follow state.
     */
    public void UpadateMapHouse(HouseListBean houseListBean, boolean isRefresh, int Housetype) {
        if (!isRefresh) {
            if (houseListBean.getData().getListData().size() > 0) {
                CommonUtil.AnminVisible(rl_map_buttom, false);
                ButtonVISIBLE(false);
            }
            //使用的SetList不使用addData
            houseAdapter.setNewData(houseListBean.getData().getListData());

            rv_map_house.scrollToPosition(0);
        } else {
            houseAdapter.addData(houseListBean.getData().getListData());
            houseAdapter.notifyDataSetChanged();
            if (houseListBean.getData().getListData().size() > 0) {
                houseAdapter.loadMoreComplete();
            } else {
                houseAdapter.loadMoreEnd();
            }
        }
        if (houseListBean.getData().getBuildingInfo() != null) {
            buildingCode = houseListBean.getData().getBuildingInfo().getBuildingID();
            tv_mapxq_name.setText(houseListBean.getData().getBuildingInfo().getBuildingName());
            // Only second-hand headers set the average price. For rentals the address line is
            // updated and the price view keeps its previous text.
            if (Housetype == 2) {
                tv_mapxq_address.setText(MessageFormat.format("{0}{1}    {2}套二手房源",
                        houseListBean.getData().getBuildingInfo().getAreaName(),
                        houseListBean.getData().getBuildingInfo().getShangQuanName(),
                        houseListBean.getData().getBuildingInfo().getTotalHouseNum()));
                tv_mapxq_avgprice.setText("均价" + houseListBean.getData().getBuildingInfo().getAvgPrice() + houseListBean.getData().getBuildingInfo().getAvgPriceUnit());
            } else {
                tv_mapxq_address.setText(MessageFormat.format("{0}{1}    {2}套出租房源",
                        houseListBean.getData().getBuildingInfo().getAreaName(),
                        houseListBean.getData().getBuildingInfo().getShangQuanName(),
                        houseListBean.getData().getBuildingInfo().getTotalHouseNum()));
            }
            if (houseListBean.getData().getBuildingInfo().isFocus()) {
                isFollow = true;
                iv_map_attention.setImageResource(R.mipmap.attention_selecte);
            } else {
                isFollow = false;
                iv_map_attention.setImageResource(R.mipmap.attention);
            }
            // A building search (type 5) is handled once here, after its first listing arrives.
            // Among visible markers, the one whose title equals the building name is selected and
            // recorded as visited.
            if (overallSearchType == 5) {
                overallSearchType = 0;

                List<Marker> markers = baiduMap.getMarkersInBounds(baiduMap.getMapStatus().bound);
                if (markers == null) {
                    return;
                }
                for (int j = 0; j < markers.size(); j++) {
                    // SelecteOverlay renames a selected marker to "选中", so a marker that is
                    // already selected no longer matches by building name.
                    if (StringUtils.equals(markers.get(j).getTitle(), houseListBean.getData().getBuildingInfo().getBuildingName())) {
                        selecteMarker = SelecteOverlay(markers.get(j), true);
                        SelecteCode = markers.get(j).getExtraInfo().getString("mapCode");
                        clicklist.add(markers.get(j).getExtraInfo().getString("mapCode"));
                        break;
                    }
                }
            }
        }
    }

    /**
     * Passing true restores controls: in drawing mode only the close button, otherwise the list,
     * locate and find-house buttons. Passing false hides all four.
     */
    public void ButtonVISIBLE(boolean visible) {
        if (visible) {
            if (isShowMapQuan) {
                ivMapQuanClose.setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.iv_common_lb).setVisibility(View.VISIBLE);
                findViewById(R.id.iv_common_loction).setVisibility(View.VISIBLE);
                llFindHoouse.setVisibility(View.VISIBLE);
            }
        } else {
            findViewById(R.id.iv_common_lb).setVisibility(View.GONE);
            findViewById(R.id.iv_common_loction).setVisibility(View.GONE);
            llFindHoouse.setVisibility(View.GONE);
            ivMapQuanClose.setVisibility(View.GONE);
        }
    }

    private Marker selecteMarker;

    //置顶选中
    public Marker SelecteOverlay(Marker marker, boolean isSele) {
        MapHouseBean.DataBean extraInfo = (MapHouseBean.DataBean) marker.getExtraInfo().getSerializable("MapHouseBean");
        View inflate = LayoutInflater.from(this).inflate(R.layout.map_buiding_options, null);
        BubbleLayout ll_building = inflate.findViewById(R.id.ll_building);
        TextView tv_building_name = inflate.findViewById(R.id.tv_building_name);
        TextView tv_building_num = inflate.findViewById(R.id.tv_building_num);
        if (isSele) {
            tv_building_name.setTextColor(getResources().getColor(R.color.white));
            tv_building_num.setTextColor(getResources().getColor(R.color.white));
            ll_building.setBubbleColor(getResources().getColor(R.color.maincolor));
        } else {
            tv_building_name.setTextColor(getResources().getColor(R.color.white));
            tv_building_num.setTextColor(getResources().getColor(R.color.white));
            ll_building.setBubbleColor(getResources().getColor(R.color.colorCommon1));
        }
        int houseCount = extraInfo.getHouseCount();
        String building_name_normal = extraInfo.getName();
        if (building_name_normal.length() >= maxTextLength) {
            building_name_normal = building_name_normal.substring(0, maxTextLength) + "...";
        }
        // MessageFormat groups digits by the default locale. For example, 1234 homes shows as
        // "(1,234套)" under an English locale.
        tv_building_num.setText(MessageFormat.format("({0}套)", houseCount));
        // The {2} index puts the truncated name first, followed by the price and unit.
        tv_building_name.setText(MessageFormat.format("{2}  {0}{1}", extraInfo.getAvgPrice(), extraInfo.getUnit(), building_name_normal));
        marker.setIcon(BitmapDescriptorFactory.fromView(inflate));
        marker.setToTop();
        marker.setTitle("选中");
        return marker;
    }

    //租房列表数据返回
    @Override
    public void MapRentHouseSuess(HouseListBean houseListBean, boolean isRefresh) {
        if (houseListBean.getData() == null) {
            return;
        }
        UpadateMapHouse(houseListBean, isRefresh, 3);
    }

    @Override
    public void onEmpty() {
        houseAdapter.loadMoreEnd();
    }

    @Override
    public void onError(ApiException e) {
        houseAdapter.loadMoreFail();
    }

    /**
     * Reuses one inflated bubble view for every building. BitmapDescriptorFactory.fromView
     * snapshots it into a bitmap, so restyling the view for the next item does not change earlier
     * icons. The loop breaks once i passes 160 on a metro line (161 items) or 60 elsewhere (61
     * items). Codes already on the map are skipped but still count toward the cap.
     */
    public void getListThreeOverlayOptions(List<MapHouseBean.DataBean> data) {
        View inflate = LayoutInflater.from(this).inflate(R.layout.map_buiding_options, null);
        TextView tv_building_name = inflate.findViewById(R.id.tv_building_name);
        TextView tv_building_num = inflate.findViewById(R.id.tv_building_num);
        BubbleLayout ll_building = inflate.findViewById(R.id.ll_building);
        int size = data.size();
        for (int i = 0; i < size; i++) {
            if (hierarchy == 4) {
                if (i > 160) {//设置小区最大显示最大点位上限
                    break;
                }
            } else {
                if (i > 60) {
                    break;
                }
            }
            Bundle bundle = new Bundle();
            // The layoutid value 5 tells the marker click handler to select the building rather
            // than zoom in.
            bundle.putInt("layoutid", 5);
            bundle.putString("mapCode", data.get(i).getCode());
            bundle.putDouble("Lat", data.get(i).getLatitude());
            bundle.putDouble("Lon", data.get(i).getLongitude());
            bundle.putSerializable("MapHouseBean", data.get(i));
            int housecount = data.get(i).getHouseCount();
            tv_building_num.setText(MessageFormat.format("({0}套)", housecount));
            String building_name_normal = data.get(i).getName();
            if (building_name_normal.length() >= maxTextLength) {
                building_name_normal = building_name_normal.substring(0, maxTextLength) + "...";
            }
            tv_building_name.setText(MessageFormat.format("{2}  {0}{1}", data.get(i).getAvgPrice(), data.get(i).getUnit(), building_name_normal));
            if (clicklist.contains(data.get(i).getCode())) {
                tv_building_name.setTextColor(getResources().getColor(R.color.white));
                tv_building_num.setTextColor(getResources().getColor(R.color.white));
                ll_building.setBubbleColor(getResources().getColor(R.color.colorCommon1));
                bundle.putBoolean("Selecte", true);
            } else {
                tv_building_name.setTextColor(getResources().getColor(R.color.mainback));
                tv_building_num.setTextColor(getResources().getColor(R.color.mainback));
                ll_building.setBubbleColor(getResources().getColor(R.color.translucent_white_10));
                ll_building.setAlpha(0.9f);
                bundle.putBoolean("Selecte", false);
            }
            if (!oldOverlaysCode.contains(data.get(i).getCode())) {
                MarkerOptions markerOptions = new MarkerOptions()
                        .position(new LatLng(data.get(i).getLatitude(), data.get(i).getLongitude()))
                        .icon(BitmapDescriptorFactory.fromView(inflate))
                        .title(data.get(i).getName())
                        .extraInfo(bundle);
                overlays.add(baiduMap.addOverlay(markerOptions));
            }
        }
        LogUtils.d("查找对比结束" + TimeUtils.getNowMills());
    }

    //获取第一第二张图覆盖物点集合
    public List<OverlayOptions> getListOneTwoOverlayOptions(MapHouseBean mapHouseBean, int Type) {
        List<OverlayOptions> list = new ArrayList<>();
        View inflate = LayoutInflater.from(this).inflate(R.layout.map_area_options, null);
        TextView tv_one_name = inflate.findViewById(R.id.tv_area);
        QMUIFontFitTextView tv_one_housecount = inflate.findViewById(R.id.tv_price);
        List<MapHouseBean.DataBean> data = mapHouseBean.getData();
        for (int i = 0; i < data.size(); i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("layoutid", Type);
            bundle.putDouble("Lat", data.get(i).getLatitude());
            bundle.putDouble("Lon", data.get(i).getLongitude());
            bundle.putString("mapCode", data.get(i).getCode());
            tv_one_name.setText(data.get(i).getName());
            if (getHouseType() == 2) {
                tv_one_housecount.setText(CommonUtil.formatNumOne(data.get(i).getAvgPrice()) + data.get(i).getUnit());
            } else {
                tv_one_housecount.setText(data.get(i).getHouseCount() + "套");
            }
            MarkerOptions markerOptions = new MarkerOptions()
                    .position(new LatLng(data.get(i).getLatitude(), data.get(i).getLongitude()))
                    .icon(BitmapDescriptorFactory.fromView(inflate))
                    .extraInfo(bundle)
                    .animateType(MarkerOptions.MarkerAnimateType.none);
            if (!oldOverlaysCode.contains(data.get(i).getCode())) {
                list.add(markerOptions);
            }
        }
        return list;
    }

    //判断某个点是否在多边形内
    public boolean PtInPolygon(LatLng p, List<LatLng> ALine) {
        int nCross = 0;
        for (int i = 0; i < ALine.size(); i++) {
            LatLng p1 = ALine.get(i);
            LatLng p2 = ALine.get((i + 1) % ALine.size());
            // 以P点为中心，水平方向向右画一条射线
            // 求解 p1p2 与 射线 的交点
            // p1p2平行于射线或平行于x轴，平行则无交点
            if ( p1.longitude == p2.longitude )
                continue;

            if ( p.longitude < Math.min(p1.longitude, p2.longitude) )
                continue;

            // The half-open longitude range counts a vertex shared by two edges only once.
            if ( p.longitude >= Math.max(p1.longitude, p2.longitude) ) {
                continue;
            }
            // 求解 p1p2 与 射线 的交点
            double x = (p.longitude - p1.longitude) * (p2.latitude
                    - p1.latitude) / (p2.longitude - p1.longitude)
                    + p1.latitude;
            if ( x > p.latitude ) {
                // 只考虑单方向的射线
                nCross++;
            }

        }
        // 单边交点为偶数，点在多边形之外
        return (nCross % 2 == 1);
    }

    //根据条件移除覆盖物
    public void RemoveOverlay(String key) {
        for (int i = 0; i < overlays.size(); i++) {
            if (StringUtils.equals(key, overlays.get(i).getExtraInfo().getString("mapCode"))) {
                overlays.get(i).remove();
                overlays.remove(i);
            }
        }
    }

    private float oldZoom;

    //地图移动逻辑重写
    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {
        isClickMap = false;//是否为主动点击
        oldZoom = mapStatus.zoom;
        startLat = mapStatus.target;
        //刚开始移动了地图才缓存上上次的标点
        int size = overlays.size();
        for (int i = 0; i < size; i++) {
            String string = overlays.get(i).getExtraInfo().getString("mapCode");
            if (!oldOverlaysCode.contains(string)) {
                oldOverlaysCode.add(string);
            }
        }
    }

    @Override
    public void onMapStatusChange(MapStatus mapStatus) {
    }

    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus, int i) {

    }

    /**
     * The click flag is read and cleared before anything else, so it covers only the move that a
     * bubble tap started.
     */
    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        boolean markerClickMove = isMapThreeClick;
        isMapThreeClick = false;
        // A drawn area ignores zoom tiers and re-requests the same drawn region.
        if (isShowMapQuan) {
            RequestMapHouse(houseRequstBean2, radius);
            return;
        }
        if (!markerClickMove) {
            //覆盖物点击引起的地图移动不刷新
            if (hierarchy != 6) {
                if (hierarchy == 4) {
                    if (mapStatus.zoom <= ThreeZoom) {
                        RequestMapHouse(mapStatus.target, -1);
                    } else {
                        RequestMapHouse(mapStatus.target, mapStatus.zoom);
                    }
                } else {
                    RequestMapHouse(mapStatus.target, mapStatus.zoom);
                }
            }
        }
    }

    /**
     * Clears markers when the zoom crosses a tier and drops the now-stale sub-filter. For example,
     * going from 17 to 15 clears markers and ShangQuanID. Going from 15 to 12 clears, and on a
     * metro line also drops MetroSiteID. Going from 12 to 15 or from 15 to 17 only clears. Moving
     * within tier three drops ShangQuanID while the location filter shows its default text.
     */
    public void RequestMapHouse(LatLng latLng, float mapzoom) {
        /**
         * 根据当前的地图查询中心点和缩放级别得出搜索范围
         */
        if ((mapzoom >= TwoZoom && mapzoom < ThreeZoom) && (oldZoom < TwoZoom || oldZoom >= ThreeZoom)) {
            ClearOverlays();
            if (oldZoom >= ThreeZoom) {
                CommonUtil.MapHousehttpParams.remove("ShangQuanID");
                CommonUtil.httpParams.remove("ShangQuanID");
                LogUtils.d("区域当前选中级别=============" + hierarchy);
            }
        } else if (mapzoom < TwoZoom && zoom > 0) {
            if (oldZoom >= TwoZoom) {
                ClearOverlays();
                if (hierarchy == 4) {
                    CommonUtil.httpParams.remove("MetroSiteID");
                    CommonUtil.MapHousehttpParams.remove("MetroSiteID");
                    LogUtils.d("地铁当前选中级别=============" + hierarchy);
                }
            }
        } else if (mapzoom >= ThreeZoom) {
            if (oldZoom < ThreeZoom) {
                ClearOverlays();
            } else {
                if (TextUtils.equals(tv_location.getText().toString(), "位置区域")) {
                    CommonUtil.MapHousehttpParams.remove("ShangQuanID");
                    CommonUtil.httpParams.remove("ShangQuanID");
                }
            }
        }
        // Must run before RequestMapHouse(), which sends whatever layer id setRadius leaves in the
        // bean.
        setRadius(mapzoom);
        houseRequstBean.setLatitude(latLng.latitude);
        houseRequstBean.setLongitude(latLng.longitude);
        // The centre is already stored when this early return happens, so a later drawn-area
        // request still starts from it.
        if (SearchType == 4 && houseRequstBean.getLayerId()==1) {
            if (!isShowMapQuan) {
                return;
            }
        }
        RequestMapHouse();
    }

    /**
     * Maps a zoom to a layer id and Radius. Above 0 up to 14 gives layer 1. From 14 up to 16.5
     * gives layer 2, with Radius 5 in (15, 15.5], 4 in (15.5, 16] and 3 above 16. From 16.5 to
     * 18.4 gives layer 5, with Radius 1.5 on a metro line, else 2 below 17.5, 1.5 at exactly 17.5
     * and 1 above. Beyond that, Radius is 1, then 0.5, then 0.2 above 20.
     */
    public void setRadius(float mapzoom) {
        zoom = mapzoom;
        if ((mapzoom > 0) && (mapzoom <= 12)) {//所有区镇 全国图-省
            houseRequstBean.setLayerId(1);
        } else if ((mapzoom > 12) && (mapzoom < TwoZoom)) {//所有区镇 全国图-市
            houseRequstBean.setLayerId(1);
        } else if (mapzoom >= TwoZoom && mapzoom < ThreeZoom) {
            if (mapzoom > TwoZoom + 2) {//所有商圈
                CommonUtil.MapHousehttpParams.put("Radius", 3 + "");
            } else if (mapzoom > TwoZoom + 1.5 && mapzoom <= TwoZoom + 2) {
                CommonUtil.MapHousehttpParams.put("Radius", 4 + "");
            } else if (mapzoom > TwoZoom + 1 && mapzoom <= TwoZoom + 1.5) {
                CommonUtil.MapHousehttpParams.put("Radius", 5 + "");
            }
            houseRequstBean.setLayerId(2);
        } else if (mapzoom >= ThreeZoom && mapzoom <= 18.4f) {
            if (hierarchy == 4) {
                CommonUtil.MapHousehttpParams.put("Radius", 1.5 + "");
            } else if (mapzoom < 17.5f) {//所有楼盘
                CommonUtil.MapHousehttpParams.put("Radius", 2 + "");
            } else if (mapzoom == 17.5f) {
                CommonUtil.MapHousehttpParams.put("Radius", 1.5 + "");
            } else {
                CommonUtil.MapHousehttpParams.put("Radius", 1 + "");
            }
            houseRequstBean.setLayerId(5);

        } else if (mapzoom > 18.4f && mapzoom <= 19.2f) {
            CommonUtil.MapHousehttpParams.put("Radius", 1 + "");
            houseRequstBean.setLayerId(5);
        } else if (mapzoom > 19.2f && mapzoom <= 20.0f) {
            CommonUtil.MapHousehttpParams.put("Radius", .5 + "");
            houseRequstBean.setLayerId(5);
        } else if (mapzoom > 20.0f) {
            CommonUtil.MapHousehttpParams.put("Radius", .2 + "");
            houseRequstBean.setLayerId(5);
        } else if (mapzoom == -1) {//搜索跳转
            houseRequstBean.setLayerId(4);
        }
        return;
    }

    /**
     * Refreshes the house type from the intent and sends the bean at its current layer id, giving
     * the presenter pb_map for progress.
     */
    public void RequestMapHouse() {
        houseRequstBean.setHouseType(getHouseType());
        presenter.setHouseRequstBean(houseRequstBean).RequestMapHouse(pb_map, houseRequstBean.getLayerId());
    }

    /**
     * 获取地铁站信息
     *
     * @param lines
     * @param metrostation
     */
    @Override
    public void MetroData(List<? extends MetroFindHouseBean> lines, ArrayList<ArrayList<MetroFindHouseBean>> metrostation) {
        metroLines.clear();
        metroLines.addAll(lines);
        this.metrostation = metrostation;
        int lineIndex = 0;
        String savedLineId = CommonUtil.httpParams.urlParamsMap.get("MetroID");
        String savedStationId = CommonUtil.httpParams.urlParamsMap.get("MetroSiteID");

        for (int i = 0; i < lines.size(); i++) {

            // If several lines share the saved id, the last match wins. A line id that matches
            // nothing leaves index 0.
            if (savedLineId != null) {
                if (lines.get(i).getId() == Integer.valueOf(savedLineId)) {
                    lineIndex = i;
                }
            }
        }
        metroLineWheelview.setData(lines);
        if (StringUtils.isTrimEmpty(savedLineId)) {
            metroLineWheelview.setSelect(0);
            metroWheelview.setData(metrostation.get(metroLineWheelview.getSelected()));
        } else if (StringUtils.isTrimEmpty(savedStationId)) {
            metroLineWheelview.setSelect(lineIndex);
            metroWheelview.setData(metrostation.get(metroLineWheelview.getSelected()));
        } else {
            metroLineWheelview.setSelect(lineIndex);
            metroWheelview.setData(metrostation.get(metroLineWheelview.getSelected()));
            List<MetroFindHouseBean> siteBean = metrostation.get(metroLineWheelview.getSelected());
            for (int i = 0; i < siteBean.size(); i++) {
                if (siteBean.get(i).getId() == Integer.valueOf(savedStationId)) {
                    metroWheelview.setSelect(i);
                    break;
                }
            }
        }
    }

    /**
     * 地铁信息为空
     */
    @Override
    public void NoMetroData() {
        llOneDrawCircle.setVisibility(View.VISIBLE);
        llMetro.setVisibility(View.GONE);
        llDrawCircle.setVisibility(View.GONE);
    }

    WheelRecyclerView metroLineWheelview;
    WheelRecyclerView metroWheelview;

    /**
     * Builds the bottom metro picker. Moving the line wheel swaps the station wheel to that line's
     * stations. On confirm, the toast flags reset, any earlier line overlay is removed, and the
     * selection decides hierarchy and where the camera goes. That camera move then triggers the
     * reload.
     */
    public void initMetroDialog() {
        ConstraintLayout inflate = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.map_metro_dialog, null);
        areaDialog = CommonDialog.getDialog(this, R.style.DialogStyle, inflate, -1, -2, Gravity.BOTTOM, true);
        metroLineWheelview = inflate.findViewById(R.id.metroLineWheelview);
        metroWheelview = inflate.findViewById(R.id.metroWheelview);
        metroLineWheelview.setOnSelectListener((integer, s) -> {
            metroWheelview.setData(metrostation.get(integer));
        });
        inflate.findViewById(R.id.ll_one_dialog).setOnClickListener(v -> {
            areaDialog.dismiss();
        });
        inflate.findViewById(R.id.tvSure).setOnClickListener(v -> {
            areaDialog.dismiss();
            isMapOne = false;
            isMapTwo = false;
            isMapThree = false;
            if (overlay != null) overlay.removeFromMap();
            // Index 0 is the unrestricted entry. Any other line drops the area filters, starts a
            // POI search to draw the route, and sets MetroID.
            if (metroLineWheelview.getSelected() > 0) {
                //二级地图===地铁
                CommonUtil.MapHousehttpParams.remove("AreaID");//筛选区域
                CommonUtil.MapHousehttpParams.remove("ShangQuanID");//筛选商圈
                ClearOverlays();
                poiCitySearchOption
                        .city(SPUtils.getInstance().getString("city_name", "武汉"))
                        .keyword(metroLines.get(metroLineWheelview.getSelected()).getName());
                poiSearch.searchInCity(poiCitySearchOption);

                int LineID = metroLines.get(metroLineWheelview.getSelected()).getId();
                CommonUtil.MapHousehttpParams.put("MetroID", LineID + "");
                if (LineID > 0) {
                    MetroFindHouseBean metroFindHouseBean1 = metrostation.get(metroLineWheelview.getSelected()).get(metroWheelview.getSelected());
                    int StationID = metroFindHouseBean1.getId();
                    // A real station sets hierarchy 5 and centres it at zoom 17.5. Otherwise
                    // hierarchy 4 centres the line's first station at zoom 14, the start of tier
                    // two.
                    if (StationID > 0) {
                        hierarchy = 5;
                        CommonUtil.MapHousehttpParams.put("MetroSiteID", StationID + "");
                        MoveCenterLoction(new LatLng(metroFindHouseBean1.getLat(), metroFindHouseBean1.getLon()), ThreeZoom + 1);
                    } else {
                        hierarchy = 4;
                        MetroFindHouseBean metroFindHouseBean = metrostation.get(metroLineWheelview.getSelected()).get(0);
                        MoveCenterLoction(new LatLng(metroFindHouseBean.getLat(), metroFindHouseBean.getLon()), TwoZoom);
                    }
                } else {
                    hierarchy = 4;
                    MetroFindHouseBean metroFindHouseBean = metrostation.get(metroLineWheelview.getSelected()).get(0);
                    MoveCenterLoction(new LatLng(metroFindHouseBean.getLat(), metroFindHouseBean.getLon()), TwoZoom);
                }
            } else {
                // Choosing the unrestricted entry removes both metro parameters and re-applies the
                // current zoom at the last known position.
                hierarchy = 1;
                //选中-不限
                CommonUtil.MapHousehttpParams.remove("MetroID");
                CommonUtil.MapHousehttpParams.remove("MetroSiteID");
                MoveCenterLoction(latLng, baiduMap.getMapStatus().zoom);
            }
        });
    }

    /**
     * Binds the panel views, sets up the horizontal listing adapter with its load-more view, and
     * wires the follow, building-detail, draw, metro and close-drawing clicks.
     */
    public void initHouseView() {
        isIndex = getIntent().getBooleanExtra("isIndex", false);
        llFindHoouse = findViewById(R.id.ll_findhoouse);
        llDrawCircle = findViewById(R.id.ll_drawcircle);
        llOneDrawCircle = findViewById(R.id.ll_one_drawcircle);
        llMetro = findViewById(R.id.ll_metro);
        ivMapQuanClose = findViewById(R.id.iv_map_quan_close);
        tv_mapxq_name = findViewById(R.id.tv_mapxq_name);
        tv_mapxq_avgprice = findViewById(R.id.tv_mapxq_avgprice);
        tv_mapxq_address = findViewById(R.id.tv_mapxq_address);
        rl_map_buttom = findViewById(R.id.rl_map_buttom);
        iv_map_attention = findViewById(R.id.iv_map_attention);
        rv_map_house = findViewById(R.id.rv_map_house);
        titleRl = findViewById(R.id.title_rl);
        rv_map_house.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        houseAdapter = new MapHouseAdapter();
        rv_map_house.setAdapter(houseAdapter);
        houseAdapter.setLoadMoreView(new MapLoadMoreView());
        houseAdapter.openLoadAnimation();
        //关注按钮点击
        iv_map_attention.setOnClickListener(v -> {
            requestAttention();
        });
        //楼盘跳转
        titleRl.setOnClickListener(v -> {
            // The detail screen receives whatever buildingCode the last listing supplied, which is
            // 0 before any listing arrives.
            int finalBuildingID = buildingCode;
            startActivity(new Intent(MapHoseActivity.this, CommunityDetailActivity.class).putExtra("BuildingCode", finalBuildingID));
        });
        //区域图层绘制
        llOneDrawCircle.setOnClickListener(v -> {
            drawCircleMap();
        });
        llDrawCircle.setOnClickListener(v -> {
            drawCircleMap();
        });
        //地铁模式选择
        llMetro.setOnClickListener(v -> {
            areaDialog.show();
        });
        //绘制地图关闭
        ivMapQuanClose.setOnClickListener(v -> {
            ivMapQuanClose.setVisibility(View.GONE);
            llFindHoouse.setVisibility(View.VISIBLE);
            setGone(View.VISIBLE);//设置筛选可视
            MapQuan(View.VISIBLE);
            if (mapDrawQuanOverlay != null) {
                mapDrawQuanOverlay.remove();
            }
            latLngs.clear();
            ClearOverlays();
            RequestMapHouse(baiduMap.getMapStatus().target, baiduMap.getMapStatus().zoom);
            fhView.setVisibility(View.GONE);
            isShowMapQuan = false;
        });

    }

    /**
     * Routes marker taps by their layoutid extra, and markers without extras are ignored. A tap on
     * blank map or a map POI restores the controls and deselects the current bubble.
     */
    public void MapClick() {
        //标准点击事件分发
        baiduMap.setOnMarkerClickListener(marker -> {
            if (marker.getExtraInfo() == null) {
                return false;
            }
            isIndex = false;
            int Layoutid = marker.getExtraInfo().getInt("layoutid");
            String mapCode = marker.getExtraInfo().getString("mapCode");
            if (Layoutid == 1) {
                // 14 + 0.3 gives 14.3, which lands in layer 2. setRadius stores the tapped
                // marker's tier-two layer before the camera starts moving.
                zoom = TwoZoom + 0.3f;
                isClickMap = true;
                setRadius(zoom);
                houseRequstBean.setLatitude(marker.getExtraInfo().getDouble("Lat"));
                houseRequstBean.setLongitude(marker.getExtraInfo().getDouble("Lon"));
                MoveCenterLoction(marker.getPosition(), zoom);
            } else if (Layoutid == 2) {
                // 16.5 + 1 gives 17.5, which opens tier three. The tapped code is filed as a
                // business-circle id, or as a station id when a metro line is active.
                zoom = ThreeZoom + 1f;
                //移动中心-地图层级更改
                isClickMap = true;
                if (StringUtils.isTrimEmpty(CommonUtil.MapHousehttpParams.urlParamsMap.get("MetroID"))) {//判断无地铁线路传值
                    CommonUtil.MapHousehttpParams.put("ShangQuanID", mapCode);//商圈选中==传值
                } else {
                    CommonUtil.MapHousehttpParams.put("MetroSiteID", mapCode);//站点选中==传值
                }
                setRadius(zoom);
                houseRequstBean.setLatitude(marker.getExtraInfo().getDouble("Lat"));
                houseRequstBean.setLongitude(marker.getExtraInfo().getDouble("Lon"));
                MoveCenterLoction(marker.getPosition(), zoom);
            } else if (Layoutid == 5) {
                //替换为选中图片
                if (selecteMarker != null) {
                    SelecteOverlay(selecteMarker, false);//设置未选中
                    selecteMarker = null;
                }
                //选中图片
                selecteMarker = SelecteOverlay(marker, true);//设置选中
                // isMapThreeClick stays true until the map move started here finishes; a marker
                // already in the centre starts no move.
                isMapThreeClick = !marker.getPosition().equals(baiduMap.getMapStatus().target);
                //添加移动到屏幕中心
                MoveCenterLoction(marker.getPosition(), baiduMap.getMapStatus().zoom);//定位中心点标记
                //请求点标签详情数据
                RequestHouseList(Integer.valueOf(marker.getExtraInfo().getString("mapCode")));
                SelecteCode = marker.getExtraInfo().getString("mapCode");//定位中心点标记
                clicklist.add(marker.getExtraInfo().getString("mapCode"));
            }

            return false;
        });
        //标准地图空白处点击事件
        baiduMap.setOnMapClickListener(new BaiduMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                CommonUtil.AnminVisible(rl_map_buttom, true);
                ButtonVISIBLE(true);
                SelecteCode = "";
                if (selecteMarker != null) {
                    SelecteOverlay(selecteMarker, false);//设置未选中
                    selecteMarker = null;
                }
            }

            @Override
            public void onMapPoiClick(MapPoi mapPoi) {
                CommonUtil.AnminVisible(rl_map_buttom, true);
                ButtonVISIBLE(true);
                SelecteCode = "";
                if (selecteMarker != null) {
                    SelecteOverlay(selecteMarker, false);//设置未选中
                    selecteMarker = null;
                }


            }
        });

    }

    /**
     * Without login it remembers the tap and starts login, and the loginok broadcast then sends
     * AddAttention. When logged in, it toggles the follow state of the current building, using
     * info type "1".
     */
    private void requestAttention() {
        if (!CommonUtil.isLogin()) {
            clickFollow = true;
            loginManager.requestFlashLogin();
            return;
        }
        if (buildingCode != 0) {
            attentionPresenter.setInfoIDs(String.valueOf(buildingCode));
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

    /**
     * Drawing is allowed only above zoom 14, strictly. It shows the drawing view, hides the
     * filters and other controls, shows the guide and clears markers so the drawing starts on an
     * empty map.
     */
    private void drawCircleMap() {
        if (baiduMap.getMapStatus().zoom > TwoZoom) {
            fhView.setVisibility(View.VISIBLE);
            setGone(View.GONE);
            // Posting defers canvas setup to a later pass of the UI thread, after the visibility
            // change above has been processed.
            fhView.post(() -> {
                fhView.initCanvas();
            });
            llFindHoouse.setVisibility(View.GONE);
            ivMapQuanClose.setVisibility(View.VISIBLE);
            isShowMapQuan = true;
            //显示引导页
            controller.show();
            ClearOverlays();
        } else {
            ToastUtils.showShort("请先放大地图再使用体验更佳");
        }
    }

    @Override
    public int getSource() {
        return 3;
    }

    @Override
    public void closeHouseList() {

    }

    @Override
    public BusLineOverlay getBusOverlay() {
        return null;
    }

    @Override
    protected int getSunLayoutId() {
        return R.layout.activity_map_house;
    }

    @Override
    public boolean isSupportSwipeBack() {
        return false;
    }

    BusLineOverlay overlay;
    private int overallSearchType;//楼盘搜索跳转标识
    //地铁线路POI搜索结果
    OnGetPoiSearchResultListener poiSearchListener = new OnGetPoiSearchResultListener() {

        @Override
        public void onGetPoiResult(PoiResult poiResult) {
            if (poiResult != null && poiResult.error == SearchResult.ERRORNO.NO_ERROR) {
                for (PoiInfo info : poiResult.getAllPoi()
                ) {
                    if (info.type == PoiInfo.POITYPE.SUBWAY_LINE) {
                        // The result listener is set again on each hit before the line search
                        // starts.
                        busLineId = info.uid;
                        busLineSearchOption.city(SPUtils.getInstance().getString("city_name", "武汉")).uid(busLineId);
                        busLineSearch.setOnGetBusLineSearchResultListener(busLineResult -> {
                            overlay = new BusLineOverlay(baiduMap);
                            overlay.setData(busLineResult);
                            overlay.addToMap();
                            baiduMap.setOnMarkerClickListener(overlay);
                        });
                        busLineSearch.searchBusLine(busLineSearchOption);
                        return;
                    }
                }
            }
        }

        @Override
        public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

        }

        @Override
        public void onGetPoiDetailResult(PoiDetailSearchResult poiDetailSearchResult) {
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };
    private String busLineId;
    private BusLineSearch busLineSearch = BusLineSearch.newInstance();

    @Override
    protected void onDestroy() {
        //在activity执行onDestroy时必须调用mapView.onDestroy()
        poiSearch.destroy();
        busLineSearch.destroy();
        mapView.onDestroy();
        super.onDestroy();
        unregisterReceiver(receiver);
        CommonUtil.MapHousehttpParams.clear();
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (StringUtils.equals(intent.getAction(), "com.veldetix.jijia.updateList")) {
                int SourceType = intent.getIntExtra("SourceType", 1);
                if (SourceType == 3) {
                    isIndex = false;
                    isMapOne = false;
                    isMapTwo = false;
                    isMapThree = false;
                    screenFragment.dismissMenu();
                    ClearOverlays();
                    int level = intent.getIntExtra("hierarchy", 0);
                    if (level > 0) {
                        hierarchy = level;
                    }
                    String keyword1 = "";//关键词tittle
                    String ScreenType = intent.getStringExtra("ScreenType");
                    if (StringUtils.equals(ScreenType, "Loction")) {//位置
                        String keyword = intent.getStringExtra("tittle");
                        // In mode 6 the title must be "keyword,location". For example, "A,B"
                        // searches keyword A and shows B, and any other shape leaves keyword1
                        // empty and the title unchanged.
                        if (hierarchy == 6) {
                            if (keyword.split(",").length == 2) {
                                keyword1 = keyword.split(",")[0];
                                setLocationTittle(keyword.split(",")[1]);
                            }
                        } else {
                            setLocationTittle(keyword);
                        }
                    } else if (StringUtils.equals(ScreenType, "Price")) {//价格
                        setHouseTypeTittle(intent.getStringExtra("tittle"));
                    } else if (StringUtils.equals(ScreenType, "SortOrMore")) {//排序or更多
                        setSortOrMoreTittle(intent.getStringExtra("tittle"));
                    }
                    LatLng volice = intent.getParcelableExtra("latLng");
                    ClearOverlays();
                    if (volice != null) {
                        if (hierarchy == 2) {
                            if (volice.latitude <= 0 || volice.longitude <= 0) {
                                //没有经纬度时按位置文本决定缩放级别
                                if (tv_location.getText().toString().contains("1")) {
                                    MoveCenterLoction(latLng, ThreeZoom + 2f);
                                    RequestMapHouse(latLng, ThreeZoom + 2f);
                                } else if (tv_location.getText().toString().contains("2")) {
                                    MoveCenterLoction(latLng, ThreeZoom + .5f);
                                    RequestMapHouse(latLng, ThreeZoom + .5f);
                                } else if (tv_location.getText().toString().contains("3")) {
                                    MoveCenterLoction(latLng, TwoZoom + 2.2f);
                                    RequestMapHouse(latLng, TwoZoom + 2.2f);
                                } else if (tv_location.getText().toString().contains("4")) {
                                    MoveCenterLoction(latLng, TwoZoom + 1.7f);
                                    RequestMapHouse(latLng, TwoZoom + 1.7f);
                                } else {
                                    MoveCenterLoction(latLng, TwoZoom + 1.2f);
                                    RequestMapHouse(latLng, TwoZoom + 1.2f);
                                }
                            } else {
                                MoveCenterLoction(new LatLng(volice.latitude, volice.longitude), TwoZoom + .3f);
                            }
                        } else if (hierarchy == 3) {
                            if (volice.latitude <= 0 || volice.longitude <= 0) {
                                MoveCenterLoction(latLng, ThreeZoom + 1f);
                            } else {
                                MoveCenterLoction(new LatLng(volice.latitude, volice.longitude), ThreeZoom + 1f);
                            }
                        } else if (hierarchy == 4) {
                            poiCitySearchOption
                                    .city(SPUtils.getInstance().getString("city_name", "武汉"))
                                    .keyword(tv_location.getText().toString());
                            poiSearch.searchInCity(poiCitySearchOption);
                            MoveCenterLoction(new LatLng(volice.latitude, volice.longitude), TwoZoom);
                        } else if (hierarchy == 6) {
                            poiCitySearchOption
                                    .city(SPUtils.getInstance().getString("city_name", "武汉"))
                                    .keyword(keyword1);
                            poiSearch.searchInCity(poiCitySearchOption);
                            if (volice.latitude <= 0 || volice.longitude <= 0) {
                                MoveCenterLoction(latLng, ThreeZoom + 1f);
                                RequestMapHouse(latLng, ThreeZoom + 1f);
                            } else {
                                MoveCenterLoction(new LatLng(volice.latitude, volice.longitude), ThreeZoom + 1f);
                                RequestMapHouse(new LatLng(volice.latitude, volice.longitude), ThreeZoom + 1f);
                            }
                        }
                    } else {
                        // Without coordinates the current camera status is re-applied unchanged.
                        MoveCenterLoction(null, 0);
                    }

                    if (StringUtils.equals(ScreenType, "Loction")) {
                        isClickMap = true;
                        // Resetting the location filter to its default recentres on the last fix.
                        if (StringUtils.equals(tv_location.getText().toString(), "位置区域")) {
                            if (bdLocation != null) {
                                LocationSucess(bdLocation);
                            }
                        }
                    }
                }
            } else if (StringUtils.equals(intent.getAction(), "com.veldetix.jijia.loginok")) {
                // Finishes a follow that was interrupted by login. The pending flag is cleared
                // first so a second broadcast cannot follow twice.
                if (clickFollow) {
                    //登录后继续处理关注逻辑
                    if (clickFollow && CommonUtil.isLogin()) {
                        clickFollow = false;
                        if (buildingCode != 0) {
                            attentionPresenter.setInfoIDs(String.valueOf(buildingCode));
                            attentionPresenter.setInfoType(String.valueOf(1));
                            attentionPresenter.setCommunityAttentionCallBack(MapHoseActivity.this);
                            attentionPresenter.setTipDialog(tipDialog);
                            attentionPresenter.AddAttention();
                        } else {
                            ToastUtils.showLong("数据加载失败，请稍后再试");
                        }
                    }
                }
            }
        }
    };

    /**
     * Requests page 1 of a building's listings in map mode, second-hand for type 2 and rental
     * otherwise. The answer reaches UpadateMapHouse with isRefresh false.
     */
    public void RequestHouseList(int infoID) {
        pb_map.setVisibility(View.VISIBLE);
        houseRequstBean
                .setPageIndex(1)
                .setIsMap(1)
                .setBuildingID(infoID);
        if (getHouseType() == 2) {
            presenter.RequestSecondHouse(pb_map);
        } else {
            presenter.RequestRentHouse(pb_map);
        }
    }

    @Override
    public void LocationPostion(int areaPostion, int metroPostion, int radiusPostion) {
        ArePostion = areaPostion;
        MetroPostion = metroPostion;
        RadiusPostion = radiusPostion;
    }

    @Override
    public HouseRequstBean getHouseRequstBean() {
        return houseRequstBean;
    }

    /**
     * 搜索信息解析
     *
     * @param data
     * @return
     */
    public boolean SearchSource(Intent data, LatLng volice) {
        int SearchID = data.getIntExtra("SearchId", 0);
        int superId = data.getIntExtra("SearchSuperId", 4);
        String SearchName = data.getStringExtra("SearchName");
        SearchType = data.getIntExtra("SearchType", 0);
        // A null target falls back to the current map centre plus 0.0002 in each coordinate.
        if (volice == null) {
            double lat = baiduMap.getMapStatus().target.latitude + smalllat;
            double lon = baiduMap.getMapStatus().target.longitude + smalllat;
            volice = new LatLng(lat, lon);
        }
        isClickMap = true;
        switch (SearchType) {
            case -1:
                //范围
                getCommon_title_tv().setText("");
                houseRequstBean.setBuildingID(0);
                houseRequstBean.setKeyWord("");
                screenFragment.setLoactionDataOne(RadiusPostion, SearchID);
                break;
            case 0:
                break;
            case 1:
                //设置筛选条件
                getCommon_title_tv().setText("");
                houseRequstBean.setBuildingID(0);
                houseRequstBean.setKeyWord("");
                screenFragment.setLoactionDataOne(ArePostion, SearchID);
                break;
            case 2:
                //设置筛选条件
                getCommon_title_tv().setText("");
                houseRequstBean.setBuildingID(0);
                houseRequstBean.setKeyWord("");
                screenFragment.setLoactionDataTwo(ArePostion, SearchID, superId);
                break;
            case 3:
                getCommon_title_tv().setText("");
                houseRequstBean.setBuildingID(0);
                houseRequstBean.setKeyWord("");
                screenFragment.setLoactionDataOne(MetroPostion, SearchID);
                break;
            case 4:
                //设置筛选条件
                getCommon_title_tv().setText("");
                houseRequstBean.setBuildingID(0);
                houseRequstBean.setKeyWord("");
                screenFragment.setLoactionDataTwo(MetroPostion, SearchID, superId);
                break;
            case 5:
                overallSearchType = 5;
                if(!getIntent().getBooleanExtra("isIndexs",false)){
                    getCommon_title_tv().setText(SearchName);
                }
                houseRequstBean.setKeyWord("");
                houseRequstBean.setBuildingID(SearchID);
                isMapThree = true;
                MoveCenterLoction(volice, ThreeZoom + 1);
                RequestMapHouse(volice, ThreeZoom + 1);//强制设置新的请求范围===设置地图移动到选中区域
                RequestHouseList(SearchID);
                break;
            case 6:
                //关键词搜索
                houseRequstBean.setBuildingID(0);
                getCommon_title_tv().setText(SearchName);
                houseRequstBean.setKeyWord(SearchName);
                isMapThree = false;
                MoveCenterLoction(volice, ThreeZoom + 1f);
                RequestMapHouse(volice, ThreeZoom + 1f);//强制设置新的请求范围===设置地图移动到选中区域
                break;
        }
        // A keyword search carries no positive SearchId, so it returns false and the caller still
        // starts locating.
        if (SearchID > 0) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getHouseType() {
        HouseType = getIntent().getIntExtra("HouseType", 2);
        return HouseType;
    }

    @Override
    public void SearchAction(View view) {
        Intent intent = new Intent(MapHoseActivity.this, SearchKotlinActivity.class);
        intent.putExtra("HouseType", getHouseType());
        intent.putExtra("isMap", true);
        JumpActivity(intent);
    }

    @Override
    public void metroLine(String lineName) {

    }

    //Menu状态变化监听
    @Override
    public void onMenuStateChanage(boolean isShow) {
        super.onMenuStateChanage(isShow);
        if (isShow) {
            CommonUtil.AnminVisible(rl_map_buttom, true);
            ButtonVISIBLE(true);
            SelecteCode = "";
        }
    }

    //列表或搜索页面返回
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both branches pass the data through SearchSource, then reapply any returned filter
        // beans. Unlike initChildVariables, empty beans are applied too.
        super.onActivityResult(requestCode, resultCode, data);
        // Results from the list screen (request 1000) fall back to the
        // map centre. Other results may carry SearchLat and SearchLon.
        if (resultCode == RESULT_OK) {//数据返回成功
            if (requestCode != 1000) {
                //获取保存的定位范围.
                double SearchLat = data.getDoubleExtra("SearchLat", baiduMap.getMapStatus().target.latitude + smalllat);
                double SearchLon = data.getDoubleExtra("SearchLon", baiduMap.getMapStatus().target.longitude + smalllat);
                SearchSource(data, new LatLng(SearchLat, SearchLon));
            } else {
                SearchSource(data, null);
            }
            ScreenHouseTypeBean houseTypeBean = (ScreenHouseTypeBean) data.getSerializableExtra("houseTypeBean");
            if (houseTypeBean != null) {
                screenFragment.setHouseTypeData(houseTypeBean);
            }
            ScreenMoreBean screenMoreBean = (ScreenMoreBean) data.getSerializableExtra("screenMoreBean");
            if (screenMoreBean != null) {
                screenFragment.setMoreData(screenMoreBean);
            }

        }
    }

    //后退按钮点击
    @Override
    public void onBackPressed() {
        // Drops the second-level business-circle or station id before packing, so the caller
        // receives the first-level area or line selection.
        if (hierarchy == 2) {
            CommonUtil.MapHousehttpParams.remove("ShangQuanID");
            CommonUtil.httpParams.remove("ShangQuanID");
            LogUtils.d("区域当前选中级别=============" + hierarchy);
        }
        if (hierarchy == 4) {
            CommonUtil.httpParams.remove("MetroSiteID");
            CommonUtil.MapHousehttpParams.remove("MetroSiteID");
            LogUtils.d("地铁当前选中级别=============" + hierarchy);
        }
        // The result carries the same extras that HouseListAction would send, so the list screen
        // can keep the map's filters.
        IntentParam();
        HouseTypeIntent();
        MoreIntent();
        setResult(RESULT_OK, HouseIntent);
        super.onBackPressed();
    }

    //- ---------------生命周期----------------
    @Override
    protected void onResume() {
        // The MapView follows the activity lifecycle, resuming before the superclass here and
        // pausing before it in onPause.
        mapView.onResume();
        super.onResume();
    }

    @Override
    protected void onPause() {
        mapView.onPause();
        super.onPause();
    }
}
