/*
 * Drives a scrolling house list, either second-hand (house type 2) or rental, that subclasses fill
 * through the abstract request methods. initChildVariables builds the quick-filter strip, the
 * refreshable list, its click and scroll handlers, the subscribe-tips animations and the update
 * receiver, then runs SearchSource when the intent carries a search. Filter changes arrive as
 * "com.veldetix.jijia.updateList" broadcasts, which decide when RequstData is called and which
 * title to show. The filters live in CommonUtil's static httpParams, typeBean and moreBean, shared
 * with other screens. ResultMap copies them into Mapintent for the caller, and onDestroy clears
 * httpParams.
 */
package com.veldetix.jijia.activity.list;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.db.HouseListHistoryDBUtils;
import com.drarodor.androidbaselibrary.entity.HouseListHistoryInfo;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.CommunityDetailActivity;
import com.veldetix.jijia.activity.detail.RentHouseDeatilActivity;
import com.veldetix.jijia.activity.detail.SecondHouseDetailActivity;
import com.veldetix.jijia.activity.map.NewMapHouseActivity;
import com.veldetix.jijia.activity.personal.SubscribeActivity;
import com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity;
import com.veldetix.jijia.adapter.houselist.HouseListAdapter;
import com.veldetix.jijia.entity.BaseHouseDetailBean;
import com.veldetix.jijia.entity.HouseListBean;
import com.veldetix.jijia.entity.HouseRequstBean;
import com.veldetix.jijia.entity.HouseScreenBean;
import com.veldetix.jijia.entity.RequestLoaction;
import com.veldetix.jijia.entity.ScreenHouseTypeBean;
import com.veldetix.jijia.entity.ScreenMoreBean;
import com.veldetix.jijia.newhouse.adapter.ShortcutScreenAdapter;
import com.veldetix.jijia.newhouse.callback.NHScreenCallBack;
import com.veldetix.jijia.newhouse.entity.NewHouseListRequest;
import com.veldetix.jijia.presenter.RentHousePresenter;
import com.veldetix.jijia.presenter.SecondHousePresenter;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.view.MarqueeLocationView;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.List;

/**
 * 房源列表
 * 基类
 */

public abstract class HouseBaseActivity extends BaseScreenActivity implements NHScreenCallBack {
    /**
     * The paired animator sets slide the subscribe tips image right by the x67 dimension while
     * fading it to half alpha, and then back. They are built in initChildVariables and started by
     * taps and by scroll direction.
     */
    private AnimatorSet animationSetIn;
    private AnimatorSet animationSetOut;
    /**
     * True while the tips image sits in its slid-out position. Each start of animationSetOut sets
     * it and each start of animationSetIn clears it, so the same set is never started twice in a
     * row.
     */
    private boolean isOut;
    /**
     * True only while the list is in the dragging scroll state. onScrolled moves the tips image
     * only while this is false.
     */
    private boolean isTouch;
    private TranslateAnimation subTipsOutAnim;
    private TranslateAnimation subTipsInAnim;
    private ImageView subscribeTipsIv;
    RecyclerView rlScreenHistory;
    /**
     * Filter state handed over by the map screen through intent extras. Either extra may be
     * absent, leaving the field null.
     */
    ScreenHouseTypeBean houseTypeBean;
    ScreenMoreBean screenMoreBean;
    public RecyclerView rl_houselist;
    public HouseListAdapter listAdapter;
    View head;
    TextView head_list_name, head_list_type;
    RentHousePresenter renthousePresenter;
    SecondHousePresenter secondhousePresenter;
    /**
     * Read from the launching intent with a default of 0. Only a positive value is copied into the
     * request.
     */
    public int AgentID;
    private MarqueeLocationView iv_map_view;
    ShortcutScreenAdapter typeItemAdapter;
    RelativeLayout rlLoadingAnim;
    /**
     * Reset to false on every scroll state change of the list.
     */
    public boolean isAnim = false;
    /**
     * The request object handed out through getRequest. LocationSucess writes coordinates into it,
     * and SearchSource writes the building id and keyword.
     */
    HouseRequstBean houseRequstBean = new HouseRequstBean();
    SmartRefreshLayout refreshLayout_houselist;
    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
    long lastClickTime = 0;
    /**
     * isMore, isLocation and isPriceType are latched by the update receiver: once a broadcast
     * carries true for one of them, it stays true. Until all three are true, a broadcast only
     * triggers a request if ClickMenu has been called.
     */
    boolean isMore;
    boolean isLocation;
    /**
     * True between onResume and onPause. The receiver ignores every broadcast while this is false.
     */
    private boolean isFront;

    @Override
    public void ClickMenu() {
        isClickMenu = true;
    }

    boolean isClickMenu;

    @Override
    public HouseRequstBean getRequest() {
        return houseRequstBean;
    }

    /**
     * The receiver compares this activity's class name with the top activity's, so titles are
     * changed only while this screen is on top.
     */
    abstract Activity getSunActivity();

    public abstract void RequstData(boolean isRefresh);

    public abstract void LoadMoreRequstData();

    @Override
    protected int getSunLayoutId() {
        return R.layout.activity_sencond_house;
    }

    /********************
     * 房源列表 *
     **********************/

    boolean isPriceType;

    @Override
    public void initChildVariables(Bundle savedInstanceState) {
        initRList();
        // The header is inflated with no parent and is attached to the list only by setHeadData.
        head = LayoutInflater.from(HouseBaseActivity.this).inflate(R.layout.head_house_list, null);
        head_list_name = head.findViewById(R.id.head_list_name);
        head_list_type = head.findViewById(R.id.head_list_type);
        // The key is "AgentID"; a missing extra yields 0.
        AgentID = getIntent().getIntExtra("AgentID", 0);
        if (AgentID > 0) {
            houseRequstBean.setAgentID(AgentID);
        }
        rlLoadingAnim = (RelativeLayout) findViewById(R.id.rlLoadingAnim);
        ImageView ivLoadingAnim = (ImageView) findViewById(R.id.ivLoadingAnim);
        //加载动画
        Animation rotateAnim = AnimationUtils.loadAnimation(HouseBaseActivity.this, R.anim.rotate_anim);
        rotateAnim.setInterpolator(new LinearInterpolator());
        ivLoadingAnim.setAnimation(rotateAnim);
        IntentFilter filter = new IntentFilter();
        //注册通知
        filter.addAction("com.veldetix.jijia.updateList");
        // Registered here and unregistered in onDestroy. The two calls must stay paired, or the
        // receiver leaks or the unregister fails.
        registerReceiver(receiver, filter);

        //从地图进入，获取筛选项
        houseTypeBean = (ScreenHouseTypeBean) getIntent().getSerializableExtra("houseTypeBean");
        screenFragment.setHouseTypeData(houseTypeBean);
        screenMoreBean = (ScreenMoreBean) getIntent().getSerializableExtra("screenMoreBean");//更多数据
        screenFragment.setMoreData(screenMoreBean);

        // When set, the loading overlay is hidden at once and SearchSource handles the start
        // intent. The receiver then swallows the next update broadcast and clears the flag.
        isSearch = getIntent().getBooleanExtra("isSearch", false);
        if (isSearch) {
            rlLoadingAnim.setVisibility(View.GONE);
            SearchSource(getIntent());
        }

        iv_map_view = (MarqueeLocationView) findViewById(R.id.iv_map_view);
        iv_map_view.setImage(true);
        iv_map_view.start(R.layout.location_marquee);

        // Keeps the quick-filter strip in step when the fragment changes location or "more"
        // selections. Each strip item's ParamID is split at '&' into a group id and an item id.
        // For example, item "12&5" copies the selected flag of child "5" inside the MoreBean whose
        // ParamID is "12", and its row is redrawn.
        screenFragment.setParamCallBack(moreOrLoctions -> {
            //删除一项，左侧也删除
            if (typeItemAdapter == null) {
                return;
            }
            for (int i = 0; i < typeItemAdapter.getData().size(); i++) {
                for (int j = 0; j < moreOrLoctions.size(); j++) {
                    HouseScreenBean.DataBean.BaseDataBean dataBean = typeItemAdapter.getItem(i);
                    // A null item ends only the inner loop, so the scan goes on with the next
                    // strip position.
                    if (dataBean == null) {
                        break;
                    }
                    String paramAdapter = dataBean.getParamID().split("&")[0];
                    String itemAdapter = dataBean.getParamID().split("&")[1];
                    HouseScreenBean.DataBean.MoreBean moreBean = moreOrLoctions.get(j);
                    if (paramAdapter.equals(moreBean.getParamID())) {
                        for (int k = 0; k < moreBean.getData().size(); k++) {
                            HouseScreenBean.DataBean.BaseDataBean baseDataBean = moreBean.getData().get(k);
                            if (itemAdapter.equals(baseDataBean.getParamID())) {
                                typeItemAdapter.getData().get(i).setSelecte(baseDataBean.isSelecte());
                                typeItemAdapter.notifyItemChanged(i);
                            }
                        }

                    }
                }
            }
        });
        //订阅按钮动画
        subscribeTipsIv = findViewById(R.id.subscribeTipsIv);
        // The alpha animators fade between full and half opacity, in step with the slide below.
        ObjectAnimator subTipsAlphaOutAnim = new ObjectAnimator();
        subTipsAlphaOutAnim = ObjectAnimator.ofFloat(subscribeTipsIv, "alpha", 1.0f, 0.5f);
        ObjectAnimator subTipsAlphaInAnim = new ObjectAnimator();
        subTipsAlphaInAnim = ObjectAnimator.ofFloat(subscribeTipsIv, "alpha", 0.5f, 1.0f);
        ObjectAnimator subTipsOutAnim = new ObjectAnimator();
        // The slide distance comes from the x67 dimension, so the in and out animators mirror each
        // other exactly.
        subTipsOutAnim = ObjectAnimator.ofFloat(subscribeTipsIv, "translationX", 0f, getResources().getDimension(R.dimen.x67));
        ObjectAnimator subTipsInAnim = new ObjectAnimator();
        subTipsInAnim = ObjectAnimator.ofFloat(subscribeTipsIv, "translationX", getResources().getDimension(R.dimen.x67), 0);

        animationSetOut = new AnimatorSet();
        animationSetIn = new AnimatorSet();
        animationSetOut.setDuration(500);
        animationSetIn.setDuration(500);
        animationSetOut.playTogether(subTipsOutAnim, subTipsAlphaOutAnim);
        animationSetIn.playTogether(subTipsInAnim, subTipsAlphaInAnim);

        // When the image is slid out, a tap only slides it back in. Otherwise the tap opens the
        // recommendations screen if the "hasSubscribe" preference is true and the user is logged
        // in, and the subscribe guide, given the house type, in every other case.
        subscribeTipsIv.setOnClickListener(view -> {
            if (isOut) {
                animationSetIn.start();
                isOut = false;
            } else {
                if (SPUtils.getInstance().getBoolean("hasSubscribe") && CommonUtil.isLogin()) {
                    //进入订阅推荐界面
                    JumpActivity(SubscriptionRecommendationActivity.class);
                } else {
                    //进入引导页面
                    Intent intent = new Intent(HouseBaseActivity.this, SubscribeActivity.class);
                    intent.putExtra("SubscribeType", getHouseType());
                    JumpActivity(intent);
                }
            }
        });
    }

    /**
     * Builds the horizontal quick-filter strip, the refresh layout, the house list with its
     * presenter, and the list's click and scroll handlers.
     */
    public void initRList() {
        rlScreenHistory = findViewById(R.id.rlScreenHistory);
        typeItemAdapter = new ShortcutScreenAdapter();
        rlScreenHistory.setLayoutManager(new LinearLayoutManager(HouseBaseActivity.this, LinearLayoutManager.HORIZONTAL, false));
        rlScreenHistory.setAdapter(typeItemAdapter);
        //刷新控件
        refreshLayout_houselist = findViewById(R.id.refreshLayout_houselist);
        // A pull-to-refresh reloads from the first page and calls startMenuAnim(false), as an
        // upward scroll does.
        refreshLayout_houselist.setOnRefreshListener(refreshLayout -> {
            //刷新请求数据
            RequstData(true);
            startMenuAnim(false);
        });
        // Paging is driven by the adapter's load-more listener below, not by the refresh layout.
        refreshLayout_houselist.setEnableLoadMore(false);//关闭上拉加载
        typeItemAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap is honoured only while no refresh is running and CommonUtil.isFastClick(1000)
            // returns true. It flips the item's selection and pushes the whole strip list to the
            // fragment.
            if (refreshLayout_houselist.getState() == RefreshState.None) {
                if (CommonUtil.isFastClick(1000)) {
                    LogUtils.d("快捷筛选点击");
                    typeItemAdapter.getItem(position).setSelecte(!typeItemAdapter.getItem(position).isSelecte());
                    typeItemAdapter.notifyItemChanged(position);
                    screenFragment.UpdateDataSelect(typeItemAdapter.getData());
                }

            }

        });

        rl_houselist = (RecyclerView) findViewById(R.id.rl_houselist);
        // Only one presenter is created, chosen by subclass type; the other field stays null.
        if (this instanceof SecondHouseActivity || this instanceof SecondTwoHouseListActivity) {
            secondhousePresenter = new SecondHousePresenter(refreshLayout_houselist);
        } else {
            renthousePresenter = new RentHousePresenter(refreshLayout_houselist);
        }
        // The adapter gets the house type so it can lay out rows for that kind of listing.
        listAdapter = new HouseListAdapter(getHouseType());

        rl_houselist.setLayoutManager(linearLayoutManager);
        rl_houselist.setAdapter(listAdapter);
        listAdapter.setOnLoadMoreListener(() -> {

            LoadMoreRequstData();
        }, rl_houselist);


        // posiatn is treated as an index into the adapter's data. An adapter position is formed by
        // adding the header count.
        listAdapter.setOnItemClickListener((adapter1, view, posiatn) -> {
            Intent intent = new Intent();
            //跳转到二手房详情
            if (getHouseType() == 2) {
                intent.setClass(this, SecondHouseDetailActivity.class);
            } else {
                //跳转到租房详情
                intent.setClass(this, RentHouseDeatilActivity.class);
            }
            // The tapped item is converted to BaseHouseDetailBean and passed to the detail screen
            // under "listdata".
            intent.putExtra("listdata",
                    (Serializable) CommonUtil.modelAconvertoB(listAdapter.getItem(posiatn),
                            BaseHouseDetailBean.class));

            //在此处保存当前的数据

            if (getHouseType() == 2) {
                HouseListHistoryInfo houseListHistoryInfo = new HouseListHistoryInfo();
                if (listAdapter.getHeaderLayoutCount() > 0) {
                    houseListHistoryInfo.setHouseId(listAdapter.getData().get(posiatn).getID());
                    houseListHistoryInfo.setLastSeePrice(listAdapter.getData().get(posiatn).getPrice());
                    notifyPosition = posiatn + listAdapter.getHeaderLayoutCount();
                } else {
                    houseListHistoryInfo.setHouseId(listAdapter.getData().get(posiatn).getID());
                    houseListHistoryInfo.setLastSeePrice(listAdapter.getData().get(posiatn).getPrice());
                    notifyPosition = posiatn;
                }
                houseListHistoryInfo.setLastSeeTimeStr(CommonUtil.getCurTime2());
                HouseListHistoryDBUtils.getInstance().saveHouse(houseListHistoryInfo);
            }

            //共享元素转场动画，低版本直接跳转
            View imageView;
            View textView;
            // The header offset is needed here too, because getViewByPosition takes adapter
            // positions. Off-screen rows may yield no view.
            if (listAdapter.getHeaderLayoutCount() > 0) {
                imageView = adapter1.getViewByPosition(rl_houselist, posiatn + listAdapter.getHeaderLayoutCount(), R.id.iv_pic_list);
                textView = adapter1.getViewByPosition(rl_houselist, posiatn + listAdapter.getHeaderLayoutCount(), R.id.tv_housing_name_list);
            } else {
                imageView = adapter1.getViewByPosition(rl_houselist, posiatn, R.id.iv_pic_list);
                textView = adapter1.getViewByPosition(rl_houselist, posiatn, R.id.tv_housing_name_list);
            }
            Pair<View, String> pair = Pair.create(imageView, "imageHouseList");
            // From Lollipop on, the list image is shared with the detail screen under the name
            // "imageHouseList". Earlier versions start it for result 201, and onActivityResult
            // then handles any RESULT_OK data it returns.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(this, pair).toBundle());
            } else {
                startActivityForResult(intent, 201);
            }
        });

        //recyleview监听滚动
        ViewConfiguration configuration = ViewConfiguration.get(this);
        rl_houselist.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                isAnim = false;
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    isTouch = true;
                } else {
                    isTouch = false;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // With a slop of 8 px, dy 17 collapses the strip from the y106 height to 0 and dy
                // -9 expands it again. Any dy from -8 to 16 changes nothing. The collapse runs
                // only when the strip is at full height, and the expand only when its measured
                // height is 0 or less.
                if (dy > configuration.getScaledTouchSlop() * 2) {
                    startMenuAnim(true);
                    if (rlScreenHistory.getHeight() >= getResources().getDimensionPixelSize(R.dimen.y106)) {
                        startAnim(rlScreenHistory, getResources().getDimensionPixelSize(R.dimen.y106), 0);
                    }
                } else if (dy < configuration.getScaledTouchSlop() * -1) {
                    startMenuAnim(false);
                    if (rlScreenHistory.getMeasuredHeight() <= 0) {
                        startAnim(rlScreenHistory, 0, getResources().getDimensionPixelSize(R.dimen.y106));
                    }
                }

                //动画移出屏幕
                if (dy < 0 && !isTouch) {
                    if (isOut) {
                        animationSetIn.start();
                        isOut = false;
                    }
                } else if (dy > 0 && !isTouch && !isOut) {
                    animationSetOut.start();
                    isOut = true;

                }

            }
        });


    }

    @Override
    public void setNHCallBack() {
        parameterPresenter.setNhScreenCallBack(this);
    }

    @Override
    public NewHouseListRequest getNhRequest() {
        return null;
    }

    @Override
    public int getSource() {
        return 1;
    }


    @Override
    public void ShortcutScreenData(List<? extends HouseScreenBean.DataBean.BaseDataBean> data) {
        if (data.isEmpty()) {
            rlScreenHistory.setVisibility(View.GONE);
        } else {
            rlScreenHistory.setVisibility(View.VISIBLE);
            typeItemAdapter.setNewData((List<HouseScreenBean.DataBean.BaseDataBean>) data);
        }
    }

    Boolean isSearch = false;

    /**
     * Defaults when extras are missing: SearchId 0, SearchSuperId 4, SearchType 0 and a null
     * SearchName. A SearchType outside the cases below changes nothing.
     */
    public void SearchSource(Intent data) {
        SearchId = data.getIntExtra("SearchId", 0);
        SearchSuperId = data.getIntExtra("SearchSuperId", 4);
        SearchName = data.getStringExtra("SearchName");
        SearchType = data.getIntExtra("SearchType", 0);
        // The case values follow the same codes as the SearchType extra sent to the map in
        // MapHouseAction.
        switch (SearchType) {
            case 0:
                //用于地图点击 行政区或板块回列表，回显Tittle
                if (!StringUtils.equals(data.getType(), "activityResult")) {
                    if (houseTypeBean != null && screenMoreBean != null) {
                        if (houseTypeBean.isEmpty() && screenMoreBean.isEmpty()) {
                            RequstData(false);
                        }

                    } else if (houseTypeBean != null) {
                        if (houseTypeBean.isEmpty()) {
                            RequstData(false);

                        }
                    } else if (screenMoreBean != null) {
                        if (screenMoreBean.isEmpty()) {
                            RequstData(false);
                        }
                    } else {
                        RequstData(false);
                    }
                }
                // The location filter is always set to SearchId under the area position, whether
                // or not a request was made.
                screenFragment.setLoactionDataOne(ArePostion, SearchId);
                break;
            // Cases 1 to 4 clear the title, building id and keyword. Cases 1 and 3 pass one id;
            // cases 2 and 4 also pass the parent id, under the area or metro position.
            case 1:
                //从首页搜素入口进入后获取数据，区域
                getCommon_title_tv().setText("");
                houseRequstBean.setBuildingID(0);
                houseRequstBean.setKeyWord("");
                //设置筛选区域名称
                screenFragment.setLoactionDataOne(ArePostion, SearchId);
                break;
            case 2:
                //从首页搜素入口进入后获取数据，行政区
                getCommon_title_tv().setText("");
                houseRequstBean.setBuildingID(0);
                houseRequstBean.setKeyWord("");
                screenFragment.setLoactionDataTwo(ArePostion, SearchId, SearchSuperId);
                break;
            case 3://地铁线路
                getCommon_title_tv().setText("");
                houseRequstBean.setBuildingID(0);
                houseRequstBean.setKeyWord("");
                screenFragment.setLoactionDataOne(MetroPostion, SearchId);
                break;
            case 4:
                //从首页搜素入口进入后获取数据，处理地铁站点
                getCommon_title_tv().setText("");
                houseRequstBean.setBuildingID(0);
                houseRequstBean.setKeyWord("");
                // 处理地铁站点
                screenFragment.setLoactionDataTwo(MetroPostion, SearchId, SearchSuperId);
                break;
            // The title shows the name, and the building filter is left to SearchBudilingId in the
            // subclass.
            case 5:
                //从首页搜素入口进入后获取数据，小区
                getCommon_title_tv().setText(SearchName);
                houseRequstBean.setKeyWord("");
                //传入buildingCode
                SearchBudilingId(SearchId);
                break;
            // The keyword is passed on, and the building filter is cleared first so the two do not
            // combine.
            case 6:
                //关键字搜索
                houseRequstBean.setBuildingID(0);
                getCommon_title_tv().setText(SearchName);
                SearchKeyWord(SearchName);
                //传入关键字
                break;
            // The radius and the coordinates kept in preferences are written into the shared
            // httpParams, where LocationIntent later reads the radius back.
            case -1:
                //从首页搜素入口进入后获取数据，首页搜索入口进入处理
                getCommon_title_tv().setText("");
                houseRequstBean.setBuildingID(0);
                houseRequstBean.setKeyWord("");
                //设置筛选区域名称
                screenFragment.setLoactionDataOne(RadiusPostion, SearchId);
                //从首页过来半径的入口处理
                CommonUtil.httpParams.put("Radius", SearchId + "");
                CommonUtil.httpParams.put("Latitude", SPUtils.getInstance().getString("LatStr"));
                CommonUtil.httpParams.put("Longitude", SPUtils.getInstance().getString("LonStr"));
                break;
        }
    }

    /**
     * A null building removes any header. Otherwise the old header is removed before head is
     * added, so it is never attached twice.
     */
    public void setHeadData(HouseListBean.DataBean.BuildingBean buildingBean) {
        if (buildingBean == null) {
            listAdapter.removeAllHeaderView();
            return;
        }
        listAdapter.removeAllHeaderView();
        listAdapter.addHeaderView(head);

        head.setOnClickListener(v -> {
            Intent intent = new Intent(this, CommunityDetailActivity.class);
            if (getHouseType() == 2) {
                intent.putExtra("BuildingCode", buildingBean.getBuildingID());
            } else {
                intent.putExtra("BuildingCode", buildingBean.getBuildingID());
            }
            JumpActivity(intent);
        });
        head_list_name.setText(buildingBean.getBuildingName());
        // Rental lists show area, business circle and count in one line. Other types append "-"
        // plus the average price and its unit only when the price is non-zero. The price is
        // concatenated into a string first, so MessageFormat never groups its digits.
        if (getHouseType() == 3) {
            head_list_type.setText(MessageFormat.format("{0} {1}-在租{2}套", buildingBean.getAreaName(),
                    buildingBean.getShangQuanName(), buildingBean.getTotalHouseNum()));
        } else {
            head_list_type.setText(MessageFormat.format("{0} {1}-{2}套{3}{4}", buildingBean.getAreaName(),
                    buildingBean.getShangQuanName(), buildingBean.getTotalHouseNum(),
                    buildingBean.getAvgPrice() == 0 ? "" : "-" + buildingBean.getAvgPrice(),
                    buildingBean.getAvgPrice() == 0 ? "" : buildingBean.getAvgPriceUnit()));
        }

    }

    /**
     * The subclass applies the building filter for the given id.
     */
    abstract void SearchBudilingId(int SearchId);

    //后去list数据
    abstract void SearchKeyWord(String SearchName);

    /**
     * These hold the values from the last intent read by SearchSource.
     */
    private int SearchId;
    private int SearchSuperId;
    private String SearchName;
    private int SearchType;

    private final int TIPS_IN = 21;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The search screen (SearchAction, request 101) hands back its choice; SearchSource tells it from a start
        // intent by the type "activityResult".
        if (resultCode == RESULT_OK && data != null) {
            data.setType("activityResult");
            SearchSource(data);
        }
    }

    /**
     * A single instance filled by LocationIntent, HouseTypeIntent and MoreIntent. Repeated
     * ResultMap calls overwrite its extras.
     */
    Intent Mapintent = new Intent();

    //切换到地图
    public void MapHouseAction(View v) {
        Intent intent = getIntent();
        boolean isIndex = intent.getBooleanExtra("isIndex", false);
        if (isIndex) {
            ResultMap();
        } else {
            String requestLoaction = RequestMap();
            RequestLoaction location = GsonUtils.toBean(requestLoaction, RequestLoaction.class);
            Intent intent1 = new Intent();
            intent1.setClass(this, NewMapHouseActivity.class);
            intent1.putExtra("HouseType", getHouseType());//房源类型；0=首页；1=新房；2=二手房；3=租房
            // The ids fall back to 0 when the JSON does not parse into a location.
            intent1.putExtra("SearchType", location != null ? location.getSearchType() : 0);//地图定位类型；-1区域半径，1区域，2行政区，3地铁线路，4地铁站点，5小区，6关键字
            intent1.putExtra("SearchId", location != null ? location.getSearchId() : 0);//地图定位id,区域，行政区，地铁线路id,地铁线路id
            intent1.putExtra("SearchSuperId", location != null ? location.getSearchSuperId() : 0);//地图定位父级id(地铁传线路id,行政区传行政区id,默认可传0
            intent1.putExtra("SearchName", location.getMetroName());//地图定位name
            // Latitude and longitude are parsed with Double.valueOf and are sent only when the
            // latitude string is not empty.
            if (!TextUtils.isEmpty(location.getLat())) {
                intent1.putExtra("SearchLat", Double.valueOf(location != null ? location.getLat() : ""));//首页二级分类进入需要传纬度
                intent1.putExtra("SearchLon", Double.valueOf(location != null ? location.getLon() : ""));//首页二级分类进入需要传经度
            }
            //保证只有一个页面
            if (ActivityUtils.isActivityExistsInStack(NewMapHouseActivity.class)) {
                ActivityUtils.finishActivity(NewMapHouseActivity.class);
            }
            JumpActivity(intent1);
        }

    }

    @Override
    public void ResultMap() {
        LocationIntent();
        HouseTypeIntent();
        MoreIntent();
        setResult(RESULT_OK, Mapintent);
        finish();
    }

    /**
     * Precedence is area, then metro, then radius, then none. AreaID "5" with ShangQuanID "9"
     * gives type 2, id 9 and parent 5. MetroID "3" alone gives type 3 and id 3. A radius alone
     * keeps type -1 with the radius as id. isRadius carries the radius, or -1 when it is blank.
     */
    public void LocationIntent() {
        String areaID = CommonUtil.httpParams.urlParamsMap.get("AreaID");
        String shangQuanID = CommonUtil.httpParams.urlParamsMap.get("ShangQuanID");
        String MetroID = CommonUtil.httpParams.urlParamsMap.get("MetroID");
        String MetroSiteID = CommonUtil.httpParams.urlParamsMap.get("MetroSiteID");
        String Radius = CommonUtil.httpParams.urlParamsMap.get("Radius");
        if (!StringUtils.isTrimEmpty(Radius)) {
            Mapintent.putExtra("isRadius", Integer.valueOf(Radius));//区域半径
        } else {
            Mapintent.putExtra("isRadius", -1);
        }

        int SearchID = 0;
        int SearchSuperId = 0;
        int SearchType = -1;
        if (!StringUtils.isTrimEmpty(areaID)) {
            if (!StringUtils.isTrimEmpty(shangQuanID)) {
                SearchSuperId = Integer.valueOf(areaID);
                SearchID = Integer.valueOf(shangQuanID);
                SearchType = 2;
            } else {
                SearchID = Integer.valueOf(areaID);
                SearchType = 1;
            }
        } else if (!StringUtils.isTrimEmpty(MetroID)) {
            if (!StringUtils.isTrimEmpty(MetroSiteID)) {
                SearchSuperId = Integer.valueOf(MetroID);
                SearchID = Integer.valueOf(MetroSiteID);
                SearchType = 4;
            } else {
                SearchID = Integer.valueOf(MetroID);
                SearchType = 3;
            }
        } else if (!StringUtils.isTrimEmpty(Radius)) {
            try {
                SearchID = Integer.valueOf(Radius);
            } catch (NumberFormatException NFe) {
                SearchID = 0;
                SearchType = 0;
            }

        } else {
            SearchID = 0;
            SearchType = 0;
        }

        Mapintent.putExtra("SearchId", SearchID);
        Mapintent.putExtra("SearchSuperId", SearchSuperId);
        Mapintent.putExtra("SearchType", SearchType);
        Mapintent.putExtra("HouseType", getHouseType());
    }

    public void HouseTypeIntent() {
        // The filter state is copied from the static typeBean into a fresh bean under
        // "houseTypeBean". initChildVariables reads the same key back.
        String CountF = CommonUtil.typeBean.getCountF();
        String RentalMode = CommonUtil.typeBean.getRentalMode();
        String MinPrice = CommonUtil.typeBean.getMinPrice();
        String MaxPrice = CommonUtil.typeBean.getMaxPrice();
        String PriceRangeID = CommonUtil.typeBean.getPriceRangeID();
        String AreaRangeID = CommonUtil.typeBean.getAreaRangeID();

        ScreenHouseTypeBean screenHouseTypeBean = new ScreenHouseTypeBean();
        screenHouseTypeBean.setRentalMode(RentalMode).setCountF(CountF).setMaxPrice(MaxPrice).setMinPrice(MinPrice)
                .setAreaRangeID(AreaRangeID).setPriceRangeID(PriceRangeID);
        Mapintent.putExtra("houseTypeBean", screenHouseTypeBean);
    }

    public void MoreIntent() {
        // This mirrors HouseTypeIntent for the static moreBean, under the "screenMoreBean" key
        // that initChildVariables reads.
        String CompletionValue = CommonUtil.moreBean.getCompletionValue();
        String areaRangeID = CommonUtil.moreBean.getAreaRangeID();
        String markName = CommonUtil.moreBean.getMarkName();
        String purposeType = CommonUtil.moreBean.getPurposeType();
        String DecorateTypeID = CommonUtil.moreBean.getDecorateTypeID();
        String Orientation = CommonUtil.moreBean.getOrientation();
        String FloorNum = CommonUtil.moreBean.getFloorNum();

        ScreenMoreBean bean = new ScreenMoreBean();
        bean.setCompletionValue(CompletionValue).setAreaRangeID(areaRangeID).setMarkName(markName)
                .setPurposeType(purposeType).setOrientation(Orientation).setFloorNum(FloorNum)
                .setDecorateTypeID(DecorateTypeID);
        Mapintent.putExtra("screenMoreBean", bean);
    }

    @Override
    public void onBackPressed() {
        // Back never reaches the default handling. It always finishes through ResultMap with
        // RESULT_OK and the current filters.
        ResultMap();
    }


    /**
     * Turns a filter change into a reload and a title update.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (StringUtils.equals(intent.getAction(), "com.veldetix.jijia.updateList")) {
                // An inactive screen drops the broadcast. A pending search consumes exactly one
                // broadcast and clears its flag.
                if (!isFront || isSearch) {
                    isSearch = false;
                    return;
                }
                rlLoadingAnim.setVisibility(View.GONE);
                int SourceType = intent.getIntExtra("SourceType", 1);
                // Broadcasts from other sources still hide the overlay but stop here, before the
                // latches update.
                if (SourceType != 1) return;

                if (!isLocation) {
                    isLocation = intent.getBooleanExtra("isLocation", false);
                }
                if (!isPriceType) {
                    isPriceType = intent.getBooleanExtra("isPriceType", false);
                }
                if (!isMore) {
                    isMore = intent.getBooleanExtra("isMore", false);
                }
                String tittle = intent.getStringExtra("tittle");
                // A blank Sort counts as "0". Any value above 0 tints the sort icon with the main
                // color to mark an active sort.
                String Sort = CommonUtil.httpParams.urlParamsMap.get("Sort");
                if (StringUtils.isTrimEmpty(Sort)) {
                    Sort = "0";
                }

                if (Integer.valueOf(Sort) > 0) {
                    iv_house_sort.setColorFilter(getResources().getColor(R.color.maincolor));
                } else {
                    iv_house_sort.setColorFilter(getResources().getColor(R.color.mainback));
                }
                // Reloads once a menu has been clicked, or once all three filter groups have
                // reported.
                if (isClickMenu) {
                    RequstData(false);
                } else {
                    if (isLocation && isPriceType && isMore) {
                        RequstData(false);
                    }
                }
                // The menu is dismissed on every accepted broadcast, whether or not a request was
                // made.
                screenFragment.dismissMenu();
                String ScreenType = intent.getStringExtra("ScreenType");
                // ScreenType picks which title to change. A location title of "不限" is shown as
                // "位置区域" instead.
                if (StringUtils.equals(ScreenType, "Loction")) {
                    //用于点击地图过来以后，再点击列表设置时时筛选条件变化
                    if (StringUtils.equals(tittle, "不限")) {
                        tittle = "位置区域";
                    }
                    if (StringUtils.equals(ActivityUtils.getTopActivity().getLocalClassName(),
                            getSunActivity().getLocalClassName())) {
                        setLocationTittle(tittle);
                    }
                    LogUtils.d("位置区域===" + tittle);

                } else if (StringUtils.equals(ScreenType, "Price")) {
                    if (StringUtils.equals(ActivityUtils.getTopActivity().getLocalClassName(),
                            getSunActivity().getLocalClassName())) {
                        setHouseTypeTittle(tittle);
                    }
                } else if (StringUtils.equals(ScreenType, "SortOrMore")) {
                    if (StringUtils.equals(ActivityUtils.getTopActivity().getLocalClassName(),
                            getSunActivity().getLocalClassName())) {
                        setSortOrMoreTittle(tittle);
                    }
                }
            }

        }
    };
    private String[] sortTittle =
            {"默认排序", "最新发布", "单价", "总价", "面积"};

    @Override
    protected void onResume() {
        super.onResume();
        isFront = true;
        iv_map_view.runFlipper();
        if (!StringUtils.isEmpty(CommonUtil.httpParams.urlParamsMap.get("MetroID"))) {
            CommonUtil.httpParams.remove("AreaID");//从地图入口进入于是删除区域
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isFront = false;
        iv_map_view.stopFlipper();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(receiver);
        CommonUtil.httpParams.clear();
    }

    /**
     * 获取当前定位的经纬度
     *
     * @param location
     */
    @Override
    public void LocationSucess(BDLocation location) {
        // The coordinates are stored on the request and apply to the next RequstData call.
        houseRequstBean.setLatitude(location.getLatitude());
        houseRequstBean.setLongitude(location.getLongitude());
    }

    /**
     * -1 means no row is waiting. It is set only by taps on second-hand rows.
     */
    private int notifyPosition=-1;

    /**
     * 详情页返回时刷新点击过的条目
     */
    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);


        if (notifyPosition > -1) {
            listAdapter.notifyItemChanged(notifyPosition);
            notifyPosition = -1;
        }

    }

}
