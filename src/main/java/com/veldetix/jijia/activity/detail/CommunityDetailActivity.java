/*
 * Shows one residential community, identified by the "BuildingCode" intent extra. requestData asks
 * CommunityDetailPresenter for the data, and detailCallBack then fills every section: the image
 * banner, the basic info, the introduction, the surroundings map, the lowest-priced listing with
 * its agent, the sale and rent lists, the latest deal and the hot communities. Clicks open list,
 * map, deal, entrust and share screens. An action that needs login records itself in one of the
 * click flags before starting login, and the broadcast receiver resumes it. ClearhttpParams saves
 * the shared list filters before a list screen opens, and onDestroy may restore them.
 */
package com.veldetix.jijia.activity.detail;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.drarodor.androidbaselibrary.base.BaseApiResult;
import com.drarodor.androidbaselibrary.entity.IMHouseBean;
import com.drarodor.androidbaselibrary.untils.BaseAndroidUntils;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.view.ColorTextView;
import com.drarodor.androidbaselibrary.view.CommonDialog;
import com.drarodor.androidbaselibrary.view.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daasuu.bl.BubbleLayout;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.list.CommunityListActivity;
import com.veldetix.jijia.activity.list.MyConcernActivity;
import com.veldetix.jijia.activity.list.RentHouseActivity;
import com.veldetix.jijia.activity.list.RentTwoHouseListActivity;
import com.veldetix.jijia.activity.list.SecondHouseActivity;
import com.veldetix.jijia.activity.list.SecondTwoHouseListActivity;
import com.veldetix.jijia.activity.map.HouseLocationMapActivity;
import com.veldetix.jijia.activity.map.NewMapHouseActivity;
import com.veldetix.jijia.activity.personal.AssessmentActivity;
import com.veldetix.jijia.activity.personal.RentOutSellHouseActivity;
import com.veldetix.jijia.adapter.QRListAdapter;
import com.veldetix.jijia.adapter.houselist.CommunityHotAdapter;
import com.veldetix.jijia.adapter.houselist.CommunityPeripheryAdapter;
import com.veldetix.jijia.adapter.houselist.CommunityRentAdapter;
import com.veldetix.jijia.adapter.houselist.CommunitySaleAdapter;
import com.veldetix.jijia.adapter.houselist.PeripheryIconAdapter;
import com.veldetix.jijia.entity.CommunityBigImageBean;
import com.veldetix.jijia.entity.CommunityDetailBean;
import com.veldetix.jijia.entity.HouseDetailsResponseBean;
import com.veldetix.jijia.entity.MDPhoneDateInfo;
import com.veldetix.jijia.entity.PeripheryIconBean;
import com.veldetix.jijia.interfacejijia.CommunityAttentionCallBack;
import com.veldetix.jijia.interfacejijia.CommunityDetailCallBack;
import com.veldetix.jijia.presenter.AttentionPresenter;
import com.veldetix.jijia.presenter.CommunityDetailPresenter;
import com.veldetix.jijia.querydeal.activity.QueryDealActivity;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.GlideImageLoader;
import com.veldetix.jijia.utils.LoginManager;
import com.veldetix.jijia.utils.ShuntIndexUntils;
import com.veldetix.jijia.utils.UtilsKt;
import com.veldetix.jijia.utils.WXUtils;
import com.veldetix.jijia.view.MaxHeightLayout;
import com.veldetix.jijia.view.SlideHolderScrollView;
import com.zhouyou.http.model.HttpParams;
import com.zhouyou.http.utils.Utils;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Plays three roles at once: it receives the loaded detail, it handles clicks on the title bar and
 * info views through onClick, and it receives the results of follow and unfollow requests.
 */
public class CommunityDetailActivity extends BaseActivity implements CommunityDetailCallBack, View.OnClickListener, CommunityAttentionCallBack {

    /**
     * The scroll view whose listener fades the title bar and detects the bottom of the page to
     * show the tip bubble.
     */
    private SlideHolderScrollView communityDetailScroll;
    private RelativeLayout dealRlMore, hotRlMore;
    private TextView clinchTitleTv;
    private LinearLayout communityTitleRl;
    /**
     * Each title-bar icon has a matching "Bg" view behind it. The Bg views carry the click
     * listeners. The scroll listener fades them out and swaps the icon images once the banner has
     * scrolled away.
     */
    private ImageView ivAttentionBg, ivAttention, ivBackBg, ivDetailBack, ivShareBg, ivShare;
    private ConstraintLayout indicatorLayout;
    private TextView validationTitleTv;
    private LinearLayout llDetailTop;
    private BubbleLayout blTips;
    private TextView tipsTv;
    private TextView czfTv, esfTv;
    /**
     * Set to true the first time the page reaches the bottom and never reset here, so the tip
     * appears at most once for each instance of this screen.
     */
    private boolean isTipsShow; //底部不可滑提示框是否显示

    /**
     * Captured in onWindowFocusChanged. Collapsing the surroundings list scrolls back to this
     * value.
     */
    private int topY; //周边配套模块的顶部位置
    private Banner communityDetailBanner;
    private LinearLayout communityInfoLl, communityProfileLl;
    private RelativeLayout saleRl, rentRl, dealRl;
    private TextView communityNameTitleTv, avgPriceTv, communityAddressTv;
    private RelativeLayout evaluationRl;
    private TextView purposeTypeTv, completionDateTv, areaCoveredTv, buildingAreaTv, greeningRateTv, sumHouseholdsTv;

    private LinearLayout communityPeripheryLl;
    private RelativeLayout peripheryMoreRl;
    private RecyclerView peripheryRv;
    private CommunityPeripheryAdapter communityPeripheryAdapter;
    private RelativeLayout moreProfileRl;
    private TextView moreProfileTv, buildingIntroduceTv;
    private ImageView moreProfileIv;
    /**
     * Toggled by moreProfileRl. When true the introduction shows all of its lines; when false it
     * is capped at three.
     */
    private boolean profileOpen; //简介展开状态
    /**
     * A cached copy of the "isLogin" preference. onResume, onActivityResult and the receiver
     * refresh it, and it decides whether the deal price is shown and whether a follow tap goes
     * straight to the request.
     */
    private boolean isLogin;

    private LinearLayout communityMiniNumLl;
    private ImageView mininumIvPic;
    private TextView tvHousingName;
    private TextView tvHouseType;
    private TextView tvTotalPrice;
    private TextView tvUnitPrice;
    private MaxHeightLayout flowlayoutLayout;
    private TagFlowLayout idFlowlayout;
    private LinearLayout communityMininumItemLl;
    private ConstraintLayout iv_vrhouse, agentConstraintlayout;
    private ImageView videoIV;
    private ImageView vr_yj, ivVrTop, ivVrBottom;
    private RoundImageView agentIv;
    private TextView agentNameTv, agentFeedbackRateTv, agentStoreTv;
    private ImageView agentPhoneIv, agentMsgIv, agentVerificationIcon;


    private TextView tvSale, tvRent;
    private RecyclerView houseContentRv;
    private TextView footerTv;
    private LinearLayout communitySaleLl, communityRentLl, communityHouseLl;
    private RelativeLayout saleRlMore, rentRlMore;
    private RecyclerView communitySaleRv, communityRentRv;
    private CommunitySaleAdapter communitySaleAdapter;
    private CommunityRentAdapter communityRentAdapter;

    private LinearLayout communityDealLl;
    private ImageView ivDealPic;
    private TextView tvDealHousingName, tvDealHouseType, tvDealTotalPrice, tvDealAreaSq, dealTimeTv;
    /**
     * These flags record which action was waiting for login, so the receiver can run it once login
     * succeeds. The follow, message and deal-price taps clear the other two flags. The deal "more"
     * taps set only clickDealHistory.
     */
    private boolean clickDealHistory, clickFollow, clickIM;

    private LinearLayout communityHotLl;
    private RecyclerView communityHotRv;
    private CommunityHotAdapter communityHotAdapter;
    /**
     * buildingId is -1 when the extra is missing. esfLowID stays 0 until a lowest-priced listing
     * arrives, and a value of 0 blocks the jump to its detail. cityId is the community's city and
     * is compared with the stored "city_id" preference.
     */
    private int esfLowID, buildingId, cityId;
    private int areaId, shangquanId;
    private String shangQuanName, areaName;
    private String buildingAddress;
    /**
     * The formatted deal price is kept here so it can be shown after login returns with request
     * code 103.
     */
    private String buildingName, price;
    /**
     * Follow state of this community. It comes from the response and flips on each successful
     * follow or unfollow; requestAttention reads it to decide which request to send.
     */
    private boolean isFollow;
    /**
     * Chat target saved when the message icon is tapped, so the receiver can open the chat after a
     * login that the tap started.
     */
    private String toUserId, toUserName, agentMobile;
    private int agentId;
    /**
     * Stays null until data arrives, and while it is null the banner click does nothing.
     */
    private List<CommunityDetailBean.DataBean.BuildImgListBean> imageBeans;

    private TextView dealNumTv, rentNumTv, saleNumTv;
    private RecyclerView peripheryIconRv;
    private ImageView peripheryMapIv;
    private TextView mapCommunityNameTv, mapCommunityAddressTv;
    private RelativeLayout mapRl;
    private TextView peripheryContentTv;
    /**
     * Expanded state of the surroundings list, toggled by peripheryMoreRl.
     */
    private boolean periphery;

    private PeripheryIconAdapter peripheryIconAdapter;
    private LoginManager loginManager;

    private final int PERIPHERY_CHANGE = 1;
    private int peripheryPos = 0;
    /**
     * Built once in agentValidation during initVariables and reused on every tap of the
     * verification icon; onDestroy dismisses it.
     */
    private CommonDialog agentValidationDialog;
    private QRListAdapter qrListAdapter;
    private RecyclerView QRList;

    /**
     * Filter strings copied out of preferences by ClearhttpParams, so onDestroy can write them
     * back.
     */
    String esfhouseScreen = "";
    String czfhouseScreen = "";
    private CommunityDetailBean communityDetailBean;
    private CommunityDetailBean.DataBean.BuildingDetailBean buildingDetail;
    /**
     * Both lists are rebuilt in detailCallBack and passed, together with imageBeans, to
     * CommunityAllImageActivity when a banner page is tapped.
     */
    private ArrayList<HouseDetailsResponseBean.DataBean.HouseImgBean> imageTypeBeans = new ArrayList<>();
    private ArrayList<CommunityBigImageBean> imageList = new ArrayList<>(); //图片集
    /**
     * A snapshot of CommonUtil.httpParams. paramsSaved turns true on the first ClearhttpParams
     * call and, from then on, allows onDestroy to restore the snapshot.
     */
    private HttpParams httpParamsOld = new HttpParams();
    private boolean paramsSaved;
    /**
     * A flat list of every image URL, in group order, used by the banner and by the page counter.
     * It is created in detailCallBack.
     */
    private ArrayList<String> imageUrls;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_community_detail;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate, so the outer layout id is already in place when the base
        // class's onCreate runs.
        setSuperLayoutId(R.layout.activity_base_full);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        // Falls back to -1 when the caller gave no "BuildingCode"; that value then goes to the
        // presenter unchanged.
        buildingId = getIntent().getIntExtra("BuildingCode", -1);
        isLogin = SPUtils.getInstance().getBoolean("isLogin");
        // initContentView must run first, because requestData's callback and bindListener both use
        // the views it looks up. agentValidation builds the dialog before any verification icon
        // can be tapped.
        initContentView();
        requestData();
        bindListener();
        agentValidation();
        loginManager = new LoginManager(this);
        // Both actions make the receiver reload the page when the user is logged in. Only the
        // login action also resumes a pending click.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.veldetix.jijia.loginok");
        filter.addAction("UpdataFollow");
        registerReceiver(receiver, filter);
    }

    /**
     * Looks up views and attaches layout managers and adapters; it loads no data. Several sections
     * include the same layout, so the lookups are scoped to each section's container.
     */
    private void initContentView() {
        communityDetailScroll = findViewById(R.id.community_detail_scroll);
        communityDetailScroll.setFocusable(false);
        View view = findViewById(R.id.community_detail_title_bar);
        ivBackBg = view.findViewById(R.id.iv_back_bg);
        ivDetailBack = view.findViewById(R.id.iv_detail_back);
        ivAttention = view.findViewById(R.id.iv_attention);
        ivAttentionBg = view.findViewById(R.id.iv_attention_bg);
        ivShareBg = view.findViewById(R.id.iv_share_bg);
        ivShare = view.findViewById(R.id.iv_share);
        ImageView ivDetailTop = view.findViewById(R.id.iv_detail_top);
        llDetailTop = view.findViewById(R.id.ll_detail_top);
        blTips = (BubbleLayout) findViewById(R.id.bl_tips);
        tipsTv = (TextView) findViewById(R.id.tips_tv);
        czfTv = (TextView) findViewById(R.id.czf_tv);
        esfTv = (TextView) findViewById(R.id.esf_tv);
        tvImageNum = findViewById(R.id.tvImageNum);
        communityDetailBanner = findViewById(R.id.community_detail_banner);
        GlideImageLoader banner = new GlideImageLoader();
        // Pages auto-advance every 3000 ms and the banner draws no indicator of its own;
        // tvImageNum shows the position instead.
        communityDetailBanner.setImageLoader(banner).setDelayTime(3000).setBannerStyle(BannerConfig.NOT_INDICATOR);
        // Opens the full image screen with the raw groups, the flattened images and the group
        // headers. Before detailCallBack has run, imageBeans is null and a tap does nothing.
        communityDetailBanner.setOnBannerListener(position -> {
            if (imageBeans != null) {
                Intent intent = new Intent();
                intent.setClass(CommunityDetailActivity.this, CommunityAllImageActivity.class);
                intent.putExtra("imageBeans", ((Serializable) imageBeans));
                intent.putExtra("imageList", imageList);
                intent.putExtra("imageTypeBeans", imageTypeBeans);
                JumpActivity(intent);
            }
        });
        communityDetailBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The counter is 1-based: selecting the page at position 2 of 5 URLs shows "3/5".
                // With no URLs it stays as it was.
                if (imageUrls.size() > 0) {
                    tvImageNum.setVisibility(View.VISIBLE);
                    tvImageNum.setText(String.format("%d/%d", position + 1, imageUrls.size()));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        communityInfoLl = (LinearLayout) findViewById(R.id.community_info_ll);
        // The info block holds the name, price, address, sale, rent and deal counters and the fact
        // fields that setBuildingDetailData fills.
        communityNameTitleTv = (TextView) communityInfoLl.findViewById(R.id.community_name_title_tv);
        avgPriceTv = (TextView) communityInfoLl.findViewById(R.id.avg_price_tv);
        communityAddressTv = (TextView) communityInfoLl.findViewById(R.id.community_address_tv);
        communityTitleRl = (LinearLayout) communityInfoLl.findViewById(R.id.community_title_rl);
        saleRl = (RelativeLayout) communityInfoLl.findViewById(R.id.sale_rl);
        rentRl = (RelativeLayout) communityInfoLl.findViewById(R.id.rent_rl);
        dealRl = (RelativeLayout) communityInfoLl.findViewById(R.id.deal_rl);
        saleNumTv = (TextView) communityInfoLl.findViewById(R.id.sale_num_tv);
        rentNumTv = (TextView) communityInfoLl.findViewById(R.id.rent_num_tv);
        dealNumTv = (TextView) communityInfoLl.findViewById(R.id.deal_num_tv);

        purposeTypeTv = (TextView) communityInfoLl.findViewById(R.id.purpose_type_tv);
        completionDateTv = (TextView) communityInfoLl.findViewById(R.id.completion_date_tv);
        areaCoveredTv = (TextView) communityInfoLl.findViewById(R.id.area_covered_tv);
        buildingAreaTv = (TextView) communityInfoLl.findViewById(R.id.building_area_tv);
        greeningRateTv = (TextView) communityInfoLl.findViewById(R.id.greening_rate_tv);
        sumHouseholdsTv = (TextView) communityInfoLl.findViewById(R.id.sum_households_tv);
        evaluationRl = (RelativeLayout) communityInfoLl.findViewById(R.id.evaluation_rl);
        communityInfoTv = communityInfoLl.findViewById(R.id.community_info_tv);
        // The introduction section uses the ids more_rl, more_tv and more_iv, and the surroundings
        // section uses the same ids, so each lookup goes through its own container.
        communityProfileLl = (LinearLayout) findViewById(R.id.community_profile_ll);
        buildingIntroduceTv = (TextView) communityProfileLl.findViewById(R.id.building_introduce_tv);
        moreProfileRl = (RelativeLayout) communityProfileLl.findViewById(R.id.more_rl);
        moreProfileTv = (TextView) communityProfileLl.findViewById(R.id.more_tv);
        moreProfileIv = (ImageView) communityProfileLl.findViewById(R.id.more_iv);

        communityPeripheryLl = (LinearLayout) findViewById(R.id.community_periphery_ll);
        peripheryRv = (RecyclerView) communityPeripheryLl.findViewById(R.id.periphery_rv);
        peripheryMoreRl = (RelativeLayout) communityPeripheryLl.findViewById(R.id.more_rl);
        morePeripheryTv = (TextView) communityPeripheryLl.findViewById(R.id.more_tv);
        morePeripheryIv = (ImageView) communityPeripheryLl.findViewById(R.id.more_iv);
        TextView periphery_empty_tv = (TextView) communityPeripheryLl.findViewById(R.id.empty_tv);//空数据
        peripheryIconRv = (RecyclerView) communityPeripheryLl.findViewById(R.id.periphery_icon_rv);
        peripheryMapIv = (ImageView) communityPeripheryLl.findViewById(R.id.periphery_map_iv);
        mapCommunityNameTv = (TextView) communityPeripheryLl.findViewById(R.id.map_community_name_tv);
        mapCommunityAddressTv = (TextView) communityPeripheryLl.findViewById(R.id.map_community_address_tv);
        BubbleLayout bubbleLayout = (BubbleLayout) communityPeripheryLl.findViewById(R.id.bubble_layout);
        mapRl = (RelativeLayout) communityPeripheryLl.findViewById(R.id.map_rl);
        peripheryContentTv = (TextView) communityPeripheryLl.findViewById(R.id.periphery_content_tv);


        // Turning off vertical scrolling in the inner list leaves every vertical drag to the outer
        // scroll view. The same pattern is used for each list on this page.
        peripheryRv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The adapter's visible row count is set through the static
        // CommunityPeripheryAdapter.setItemCount, not through the size of its data.
        communityPeripheryAdapter = new CommunityPeripheryAdapter(R.layout.item_periphery_list);
        peripheryRv.setAdapter(communityPeripheryAdapter);

        communityMiniNumLl = (LinearLayout) findViewById(R.id.community_mininum_ll);
        mininumIvPic = (ImageView) communityMiniNumLl.findViewById(R.id.iv_pic);
        tvHousingName = (TextView) communityMiniNumLl.findViewById(R.id.tv_housing_name);
        tvHouseType = (TextView) communityMiniNumLl.findViewById(R.id.tv_house_type);
        tvTotalPrice = (TextView) communityMiniNumLl.findViewById(R.id.tv_total_price);
        tvUnitPrice = (TextView) communityMiniNumLl.findViewById(R.id.tv_unit_price);
        idFlowlayout = (TagFlowLayout) communityMiniNumLl.findViewById(R.id.id_flowlayout);
        flowlayoutLayout = (MaxHeightLayout) communityMiniNumLl.findViewById(R.id.flowlayout_layout);
        agentConstraintlayout = communityMiniNumLl.findViewById(R.id.agent_constraintLayout);
        agentIv = communityMiniNumLl.findViewById(R.id.agent_iv);
        agentNameTv = communityMiniNumLl.findViewById(R.id.agent_name_tv);
        agentFeedbackRateTv = communityMiniNumLl.findViewById(R.id.agentFeedbackRateTv);
        agentStoreTv = communityMiniNumLl.findViewById(R.id.agent_store_tv);
        agentMsgIv = communityMiniNumLl.findViewById(R.id.agent_msg_iv);
        agentPhoneIv = communityMiniNumLl.findViewById(R.id.agent_phone_iv);
        communityMininumItemLl = (LinearLayout) communityMiniNumLl.findViewById(R.id.community_mininum_item_ll);
        iv_vrhouse = (ConstraintLayout) communityMiniNumLl.findViewById(R.id.iv_vrhouse);

        videoIV = (ImageView) communityMiniNumLl.findViewById(R.id.videoIV);
        vr_yj = (ImageView) communityMiniNumLl.findViewById(R.id.vr_yj);
        ivVrTop = communityMiniNumLl.findViewById(R.id.ivVrTop);
        ivVrBottom = communityMiniNumLl.findViewById(R.id.ivVrBottom);
        agentVerificationIcon = communityMiniNumLl.findViewById(R.id.agentVerificationIcon);

        // The sale, rent and hot sections include a layout with rl_more and content_rv, so the
        // lookups are scoped to communitySaleLl.
        communitySaleLl = (LinearLayout) findViewById(R.id.community_sale_ll);
        saleRlMore = (RelativeLayout) communitySaleLl.findViewById(R.id.rl_more);
        communitySaleRv = (RecyclerView) communitySaleLl.findViewById(R.id.content_rv);
        communitySaleRv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        communitySaleAdapter = new CommunitySaleAdapter(R.layout.item_index_preferred);
        communitySaleRv.setAdapter(communitySaleAdapter);

        communityRentLl = (LinearLayout) findViewById(R.id.community_rent_ll);
        TextView tv_title = (TextView) communityRentLl.findViewById(R.id.tv_title);
        rentRlMore = (RelativeLayout) communityRentLl.findViewById(R.id.rl_more);
        communityRentRv = (RecyclerView) communityRentLl.findViewById(R.id.content_rv);
        communityRentRv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // The rent section reuses the same included layout as the sale section, so its title is
        // overwritten here.
        tv_title.setText("小区在租房源");
        communityRentAdapter = new CommunityRentAdapter(R.layout.item_index_preferred);
        communityRentRv.setAdapter(communityRentAdapter);
        // This combined section shows sale or rent listings in one list. The tabs swap between the
        // two adapters created above, and the adapter currently attached decides where the footer
        // leads.
        communityHouseLl = (LinearLayout) findViewById(R.id.community_house_ll);
        tvRent = (TextView) communityHouseLl.findViewById(R.id.tv_rent);
        tvSale = (TextView) communityHouseLl.findViewById(R.id.tv_sale);
        houseContentRv = (RecyclerView) communityHouseLl.findViewById(R.id.content_rv);
        footerTv = (TextView) communityHouseLl.findViewById(R.id.footer_tv);
        LinearLayoutManager manager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        houseContentRv.setLayoutManager(manager);

        // The latest-deal section. setEsfClichData fills it, and it is hidden when the response
        // has no deal.
        communityDealLl = (LinearLayout) findViewById(R.id.community_deal_ll);
        ivDealPic = communityDealLl.findViewById(R.id.iv_pic);
        tvDealHousingName = communityDealLl.findViewById(R.id.tv_housing_name);
        tvDealHouseType = communityDealLl.findViewById(R.id.tv_house_type);
        tvDealTotalPrice = communityDealLl.findViewById(R.id.tv_total_price);
        tvDealAreaSq = communityDealLl.findViewById(R.id.tv_area_sq);
        dealTimeTv = communityDealLl.findViewById(R.id.deal_time_tv);
        dealRlMore = communityDealLl.findViewById(R.id.rl_more);
        clinchTitleTv = communityDealLl.findViewById(R.id.clinchTitleTv);

        // The hot-communities section reuses the shared header layout, so its title is overwritten
        // below.
        communityHotLl = (LinearLayout) findViewById(R.id.community_hot_ll);
        TextView tv_hot = communityHotLl.findViewById(R.id.tv_title);
        hotRlMore = communityHotLl.findViewById(R.id.rl_more);
        communityHotRv = communityHotLl.findViewById(R.id.content_rv);
        communityHotRv.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        tv_hot.setText("热门小区");
        communityHotAdapter = new CommunityHotAdapter(R.layout.item_hot_community_list2);
        communityHotRv.setAdapter(communityHotAdapter);
    }

    /**
     * Creates a new presenter on each call. The result comes back through detailCallBack, which
     * rebuilds every section. This runs at startup and again from the receiver after login.
     */
    private void requestData() {
        CommunityDetailPresenter presenter = new CommunityDetailPresenter(buildingId);
        presenter.setCommunityDetailCallBack(this);
        presenter.getHttpData();
    }

    /**
     * All click wiring lives here. Listeners that need loaded data check buildingDetail or
     * esfLowID and do nothing before the response arrives.
     */
    private void bindListener() {
        ivBackBg.setOnClickListener(this);
        ivAttentionBg.setOnClickListener(this);
        saleRl.setOnClickListener(this);
        rentRl.setOnClickListener(this);
        czfTv.setOnClickListener(this);
        esfTv.setOnClickListener(this);
        dealRl.setOnClickListener(this);
        ivShareBg.setOnClickListener(this);
        communityTitleRl.setOnClickListener(this);
        communityMininumItemLl.setOnClickListener(this);

        // Each tap flips profileOpen. Open removes the line limit and shows the collapse label and
        // icon; closed caps the text at 3 lines and shows the expand label and icon.
        moreProfileRl.setOnClickListener(view -> {
            profileOpen = !profileOpen;
            if (profileOpen) {
                moreProfileTv.setText("收起");
                moreProfileIv.setImageResource(R.mipmap.take_up_icon);
                buildingIntroduceTv.setMaxLines(Integer.MAX_VALUE);
            } else {
                buildingIntroduceTv.setMaxLines(3);
                moreProfileTv.setText("展开");
                moreProfileIv.setImageResource(R.mipmap.drop_down_icon);
            }
        });
        // Expanding shows every surroundings row by raising the adapter's count to the data size.
        // Collapsing drops the count back to 1 and scrolls to topY, so the page does not end up
        // below the now shorter section.
        peripheryMoreRl.setOnClickListener(view -> {
            periphery = !periphery;
            if (periphery) {
                CommunityPeripheryAdapter.setItemCount(communityPeripheryAdapter.getData().size());
                communityPeripheryAdapter.notifyDataSetChanged();
                morePeripheryTv.setText("收起");
                morePeripheryIv.setImageResource(R.mipmap.take_up_icon);
            } else {
                CommunityPeripheryAdapter.setItemCount(1);
                communityPeripheryAdapter.notifyDataSetChanged();
                morePeripheryTv.setText("展开");
                morePeripheryIv.setImageResource(R.mipmap.drop_down_icon);
                communityDetailScroll.scrollTo(0, topY);

            }


        });
        // The fade ratio is scroll y divided by banner height. With a 600 px banner and y = 300, f
        // = 0.5: the title bar is half opaque and the icon backgrounds are half visible. From y =
        // 600 on, the bar is opaque, the backgrounds are hidden and the dark icons are used.
        communityDetailScroll.setScrollViewListener((scrollView, x, y, oldx, oldy) -> {
            float f = (float) y / communityDetailBanner.getHeight();
            if (f < 1) {
                llDetailTop.setAlpha(f);
                ivBackBg.setAlpha(1 - f);
                ivAttentionBg.setAlpha(1 - f);
                ivShareBg.setAlpha(1 - f);
                ivDetailBack.setImageResource(R.mipmap.iv_back_w);
                ivShare.setImageResource(R.mipmap.share_w);
                if (isFollow) {
                    ivAttention.setImageResource(R.mipmap.attention_selecte);
                } else {
                    ivAttention.setImageResource(R.mipmap.attention_w);
                }
            } else {
                llDetailTop.setAlpha(1);
                ivBackBg.setAlpha(0);
                ivAttentionBg.setAlpha(0);
                ivShareBg.setAlpha(0);
                ivDetailBack.setImageResource(R.mipmap.iv_back);
                ivShare.setImageResource(R.mipmap.share);
                if (isFollow) {
                    ivAttention.setImageResource(R.mipmap.attention_selecte);
                } else {
                    ivAttention.setImageResource(R.mipmap.attention);
                }
            }
            // The bottom is reached when the content height minus the viewport height equals y.
            // For example, 3000 − 1800 = 1200. The tip is requested once, and only while the
            // network is up. The next finger lift hides it in dispatchTouchEvent.
            if (scrollView.getChildAt(0).getHeight() - scrollView.getHeight() == y && !isTipsShow) {
                isTipsShow = true;
                if (Utils.isNetworkAvailable(CommunityDetailActivity.this)) {
                    CommonUtil.setTips(tipsTv, blTips, 1, isFollow, CommunityDetailActivity.this);
                }
            }
        });

        // Saves and clears the shared filters first, so the sale list starts from this community
        // alone. The community id and name go along as the search target.
        saleRlMore.setOnClickListener(view -> {
            ClearhttpParams();
            Intent intent = new Intent(CommunityDetailActivity.this, SecondTwoHouseListActivity.class);
            intent.putExtra("SearchId", buildingId);
            intent.putExtra("SearchName", buildingName);
            intent.putExtra("SearchType", 5);
            intent.putExtra("isSearch", true);
            JumpActivity(intent);
        });

        rentRlMore.setOnClickListener(view -> {
            ClearhttpParams();
            Intent intent = new Intent(CommunityDetailActivity.this, RentTwoHouseListActivity.class);
            intent.putExtra("SearchId", buildingId);
            intent.putExtra("SearchName", buildingName);
            intent.putExtra("SearchType", 5);
            intent.putExtra("isSearch", true);
            JumpActivity(intent);
        });
        // Switching the tab replaces the attached adapter and the footer text. The footer click
        // reads the attached adapter to choose its destination.
        tvRent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                houseContentRv.setAdapter(communityRentAdapter);
                footerTv.setText("更多出租房");
                tvRent.setTextColor(getResources().getColor(R.color.maincolor));
                tvSale.setTextColor(getResources().getColor(R.color.mainback));
            }
        });
        tvSale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                houseContentRv.setAdapter(communitySaleAdapter);
                footerTv.setText("更多二手房");
                tvSale.setTextColor(getResources().getColor(R.color.maincolor));
                tvRent.setTextColor(getResources().getColor(R.color.mainback));
            }
        });
        // The footer defaults to the rent list and picks the sale list only when the sale adapter
        // is attached. CityID is added only when the community's city is known and differs from
        // the stored city: stored 1 and community 3 passes 3, while a cityId of 0 never passes.
        footerTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buildingDetail == null) {
                    return;
                }

                ClearhttpParams();
                Intent intent = new Intent(CommunityDetailActivity.this, RentTwoHouseListActivity.class);
                if (houseContentRv.getAdapter() == communityRentAdapter) {
                    intent = new Intent(CommunityDetailActivity.this, RentTwoHouseListActivity.class);
                } else if (houseContentRv.getAdapter() == communitySaleAdapter) {
                    intent = new Intent(CommunityDetailActivity.this, SecondTwoHouseListActivity.class);
                }
                intent.putExtra("SearchId", buildingId);
                intent.putExtra("SearchName", buildingName);
                intent.putExtra("SearchType", 5);
                intent.putExtra("isSearch", true);
                int cityid = SPUtils.getInstance().getInt("city_id", 0);
                if (cityId > 0 && cityId != cityid) {
                    intent.putExtra("CityID", cityId);
                }
                JumpActivity(intent);
            }
        });

        // Reacts only while logged out. Before login it sets clickDealHistory alone among the
        // three flags, so the receiver opens the deal query after login.
        tvDealTotalPrice.setOnClickListener(view -> {
            if (!isLogin) {
                clickDealHistory = true;
                clickFollow = false;
                clickIM = false;
                loginManager.requestFlashLogin();
            }

        });

        // Unlike the sale and rent shortcuts, this does not call ClearhttpParams. It passes CityID
        // under the same different-city rule as the footer.
        hotRlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CommunityDetailActivity.this, CommunityListActivity.class);
                int cityid = SPUtils.getInstance().getInt("city_id", 0);
                if (cityId > 0 && cityId != cityid) {
                    intent.putExtra("CityID", cityId);
                }
                JumpActivity(intent);
            }
        });
        // Checks login through CommonUtil.isLogin and not through the cached field. Logged out, it
        // sets clickDealHistory but leaves the other two flags as they were.
        dealRlMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CommonUtil.isLogin()) {
                    Intent intent = new Intent(CommunityDetailActivity.this, QueryDealActivity.class);
                    intent.putExtra("isHasBuiding", false);
                    intent.putExtra("BuildingCode", buildingId);
                    JumpActivity(intent);
                } else {
                    clickDealHistory = true;
                    loginManager.requestFlashLogin();
                }

            }
        });

        // Does nothing until buildingDetail is loaded.
        evaluationRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CommunityDetailActivity.this, AssessmentActivity.class);
                if (buildingDetail != null) {
                    intent.putExtra("CommunityID", buildingDetail.getBuildingCode());
                    intent.putExtra("CommunityName", buildingDetail.getBuildingName()); //小区名称
                    JumpActivity(intent);
                }
            }
        });

        communityInfoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (buildingDetail != null) {
                    Intent intent = new Intent(CommunityDetailActivity.this, CommunityInfoActivity.class);
                    intent.putExtra("buildingDetail", buildingDetail);
                    JumpActivity(intent);
                }
            }
        });

    }


    /**
     * Takes a snapshot of the shared filter params into httpParamsOld, clearing the old snapshot
     * first so repeated calls do not merge entries. It then copies the two filter strings out of
     * preferences and removes them, so the next list screen starts unfiltered. A later call
     * replaces the copies with whatever is current at that time.
     */
    public void ClearhttpParams() {

        httpParamsOld.clear();
        httpParamsOld.put(CommonUtil.httpParams);
        paramsSaved = true;


        esfhouseScreen = SPUtils.getInstance().getString("esfhouseScreen");
        czfhouseScreen = SPUtils.getInstance().getString("czfhouseScreen");

        SPUtils.getInstance().remove("esfhouseScreen");
        SPUtils.getInstance().remove("czfhouseScreen");

    }


    @Override
    protected void onStop() {
        super.onStop();
        // Pairs with startAutoPlay in onStart, so the banner pages only while the screen is
        // visible.
        communityDetailBanner.stopAutoPlay();
    }

    @Override
    public void detailCallBack(CommunityDetailBean data) {

        this.communityDetailBean = data;
        ShuntIndexUntils.acticitiesClick(data.getData().getBuildingDetail().getBuildingCode(), 0);

        imageBeans = data.getData().getBuildImgList();
        // Flattens the image groups. There is one imageTypeBeans entry per group, and one
        // imageList entry per URL. The number runs across all groups: group A with rooms of 2 and
        // 1 URLs and group B with 1 URL give numbers 0, 1, 2, 3. Both lists are cleared and
        // rebuilt here.
        imageTypeBeans.clear();
        imageList.clear();
        if (imageBeans != null && imageBeans.size() > 0) {
            int index = 0;
            for (int i = 0; i < imageBeans.size(); i++) {
                HouseDetailsResponseBean.DataBean.HouseImgBean houseImgBean = new HouseDetailsResponseBean.DataBean.HouseImgBean();
                houseImgBean.setImageTypeName(imageBeans.get(i).getImageTypeName());
                houseImgBean.setGroupCount(imageBeans.get(i).getGroupCount());
                imageTypeBeans.add(houseImgBean);
                for (int j = 0; imageBeans.get(i).getImgList() != null && j < imageBeans.get(i).getImgList().size(); j++) {
                    for (int k = 0; imageBeans.get(i).getImgList().get(j).getImgUrl() != null && k < imageBeans.get(i).getImgList().get(j).getImgUrl().size(); k++) {
                        CommunityBigImageBean imageBean = new CommunityBigImageBean();
                        imageBean.setImageType(imageBeans.get(i).getImageType());
                        imageBean.setImageTypeName(imageBeans.get(i).getImageTypeName());
                        imageBean.setImgUrl(imageBeans.get(i).getImgList().get(j).getImgUrl().get(k));
                        imageBean.setRoomNum(imageBeans.get(i).getImgList().get(j).getRoomNum());
                        imageBean.setNumber(index);
                        imageList.add(imageBean);
                        index++;
                    }
                }
            }
        }

        // Holds the same URLs in the same order as imageList; groups and rooms whose lists are
        // null are skipped. The example above gives four URLs, and the counter reads "1/4" on the
        // first page.
        imageUrls = new ArrayList<>();
        if (imageBeans != null) {
            for (int i = 0; i < imageBeans.size(); i++) {
                if (imageBeans.get(i).getImgList() != null) {
                    for (int j = 0; j < imageBeans.get(i).getImgList().size(); j++) {
                        if (imageBeans.get(i).getImgList().get(j).getImgUrl() != null) {
                            for (int k = 0; k < imageBeans.get(i).getImgList().get(j).getImgUrl().size(); k++) {
                                imageUrls.add(imageBeans.get(i).getImgList().get(j).getImgUrl().get(k));
                            }
                        }
                    }
                }
            }

        }
        communityDetailBanner.setImages(imageUrls).start();

        // The icon always takes the white variant here, whatever the scroll position; the scroll
        // listener corrects it on the next scroll.
        isFollow = data.getData().isIsFollow();
        if (isFollow) {
            ivAttention.setImageResource(R.mipmap.attention_selecte);
        } else {
            ivAttention.setImageResource(R.mipmap.attention_w);
        }
        // These values are cached for later intents: the entrust screens through intentValue, the
        // list shortcuts, sharing and the map.
        buildingDetail = data.getData().getBuildingDetail();
        buildingName = buildingDetail.getBuildingName();
        areaName = buildingDetail.getAreaName();
        shangQuanName = buildingDetail.getShangQuanName();
        areaId = buildingDetail.getAreaID();
        buildingAddress = buildingDetail.getXQAddress();
        shangquanId = buildingDetail.getShangQuanID();

        CommunityDetailBean.DataBean.EsfLowBean esfLowBean = data.getData().getEsfLow();
        CommunityDetailBean.DataBean.EsfClichBean esfClichBean = data.getData().getEsfClich();
        List<CommunityDetailBean.DataBean.CzfListBean> czfListBeans = data.getData().getCzfList();
        List<CommunityDetailBean.DataBean.EsfListBean> esfListBeans = data.getData().getEsfList();
        List<CommunityDetailBean.DataBean.BuildHotListBean> hotListBeans = data.getData().getBuildHotList();
        //小区基本信息
        setBuildingDetailData(buildingDetail);
        //小区简介
        setCommunityIntroduceData(buildingDetail);
        //周边配套
        setCommunityPeripheryData(buildingDetail);
        //最低价房源
        setEsfLowData(esfLowBean);
        //通用二手房房源集合
        if (esfListBeans != null && esfListBeans.size() != 0) {
            // When sale listings exist, the combined section starts on the sale tab and its footer
            // leads to the sale list.
            setCommunityEsfData(esfListBeans);
            communityHouseLl.setVisibility(View.VISIBLE);
            tvSale.setVisibility(View.VISIBLE);
            tvSale.setTextColor(getResources().getColor(R.color.maincolor));
            houseContentRv.setAdapter(communitySaleAdapter);
            footerTv.setText("更多二手房");
            footerTv.setVisibility(View.VISIBLE);


        } else {
            communitySaleLl.setVisibility(View.GONE);
            tvSale.setVisibility(View.GONE);
        }
        //通用出租房源集合
        if (czfListBeans != null && czfListBeans.size() != 0) {
            communityHouseLl.setVisibility(View.VISIBLE);
            setCommunityCzfData(czfListBeans);
            tvRent.setVisibility(View.VISIBLE);
            if (esfListBeans == null || esfListBeans.size() == 0) {
                houseContentRv.setAdapter(communityRentAdapter);
                footerTv.setText("更多出租房");
                footerTv.setVisibility(View.VISIBLE);
                tvRent.setTextColor(getResources().getColor(R.color.maincolor));
            }
        } else {
            communityRentLl.setVisibility(View.GONE);
            tvRent.setVisibility(View.GONE);
        }
        //最近成交
        if (esfClichBean != null) {
            setEsfClichData(esfClichBean);
            dealNumTv.setText(String.valueOf(esfClichBean.getBuildClinchCount()));
        } else {
            dealNumTv.setText("0");
            communityDealLl.setVisibility(View.GONE);
        }
        //热门小区
        if (hotListBeans != null) {
            setHotListData(hotListBeans);
        } else {
            communityHotLl.setVisibility(View.GONE);
        }

    }

    /**
     * Declared here but assigned in initContentView, like the other view fields.
     */
    private TextView communityInfoTv, morePeripheryTv;
    private ImageView morePeripheryIv;

    /**
     * Shows "--" for empty strings and zero numbers. For example, an area covered of 0 shows "--",
     * while a non-zero value is formatted and suffixed "m²", and household counts get "户". It also
     * sets cityId, which the list and entrust intents use.
     */
    private void setBuildingDetailData(CommunityDetailBean.DataBean.BuildingDetailBean buildingDetailBean) {
        cityId = buildingDetailBean.getCityID();
        communityNameTitleTv.setText(buildingDetailBean.getBuildingName());
        avgPriceTv.setText(buildingDetailBean.getAvgPriceStr());
        purposeTypeTv.setText(StringUtils.isEmpty(buildingDetailBean.getPurposeTypeName()) ? "--" : buildingDetailBean.getPurposeTypeName());
        saleNumTv.setText(String.valueOf(buildingDetailBean.getEsfNum()));
        rentNumTv.setText(String.valueOf(buildingDetailBean.getCzfNum()));
        communityAddressTv.setText(buildingDetailBean.getXQAddress());
        String metroName = buildingDetailBean.getMetroName();
        String busSite = buildingDetailBean.getBusSite();
        completionDateTv.setText(StringUtils.isEmpty(buildingDetailBean.getCompletionDateStr()) ? "--" : buildingDetailBean.getCompletionDateStr());

        areaCoveredTv.setText(buildingDetailBean.getAreaCovered() == 0 ? "--" : CommonUtil.formatNum(buildingDetailBean.getAreaCovered()) + "m²");
        buildingAreaTv.setText(buildingDetailBean.getBuildingArea() == 0 ? "--" : CommonUtil.formatNum(buildingDetailBean.getBuildingArea()) + "m²");
        greeningRateTv.setText(StringUtils.isEmpty(buildingDetailBean.getGreeningRate()) ? "--" : buildingDetailBean.getGreeningRate());
        sumHouseholdsTv.setText(buildingDetailBean.getSumHouseholds() == 0 ? "--" : buildingDetailBean.getSumHouseholds() + "户");

    }


    /**
     * A blank or whitespace-only text shows the no-introduction placeholder. Otherwise the text is
     * indented with eight spaces, and the expand row appears only when getLineCount is above 3 at
     * this point.
     */
    private void setCommunityIntroduceData(CommunityDetailBean.DataBean.BuildingDetailBean buildingDetailBean) {
        String s = buildingDetailBean.getBuildingIntroduce();
        if (StringUtils.isTrimEmpty(s)) {
            buildingIntroduceTv.setText("暂无简介");
        } else {
            buildingIntroduceTv.setText("        " + buildingDetailBean.getBuildingIntroduce());
            if (buildingIntroduceTv.getLineCount() > 3) {
                moreProfileRl.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Reloads the surroundings rows, collapsed to one. It builds the static map image from
     * latitude and longitude, and sets up a six-column icon grid whose first icon starts selected.
     */
    private void setCommunityPeripheryData(CommunityDetailBean.DataBean.BuildingDetailBean buildingDetailBean) {
        if (buildingDetailBean != null) {
            mapRl.setVisibility(View.VISIBLE);
            //周边配套列表
            communityPeripheryAdapter.getData().clear();
            communityPeripheryAdapter.addData(buildingDetailBean.getBuildingFeature());
            CommunityPeripheryAdapter.setItemCount(1);
            communityPeripheryAdapter.notifyDataSetChanged();

            //小区地图定位
            String imageUrl = CommonUtil.getMapImageUrl(String.valueOf(buildingDetailBean.getLatitude()), String.valueOf(buildingDetailBean.getLongitude()));
            CommonUtil.LoadingImage(CommunityDetailActivity.this, imageUrl, peripheryMapIv);
            mapCommunityNameTv.setText(buildingDetailBean.getBuildingName());
            mapCommunityAddressTv.setText(buildingDetailBean.getXQAddress());
            GridLayoutManager manager = new GridLayoutManager(CommunityDetailActivity.this, 6) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            peripheryIconRv.setLayoutManager(manager);
            peripheryIconAdapter = new PeripheryIconAdapter();
            peripheryIconRv.setAdapter(peripheryIconAdapter);
            List<PeripheryIconBean> beanList = setPeripheryTitle();
            beanList.get(0).setSelect(true);
            peripheryIconAdapter.setNewData(beanList);

            //地图跳转
            peripheryIconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // Icon position p opens the map with p + 1, so 0 stays reserved for the plain
                    // map tap below. Tapping the third icon, "学校", passes 3.
                    jumpToMap(position + 1);
                }
            });
            //地图页跳转
            peripheryMapIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jumpToMap(0);
                }
            });
        } else {
            peripheryMoreRl.setVisibility(View.GONE);
            mapRl.setVisibility(View.GONE);
        }


    }

    /**
     * 最低价房源信息及其经纪人
     */
    private void setEsfLowData(final CommunityDetailBean.DataBean.EsfLowBean esfLowBean) {
        // The VR badge wins over the video icon; the video flag is checked only for listings
        // without VR.
        if (esfLowBean == null) {
            communityMiniNumLl.setVisibility(View.GONE);
        } else {
            communityMiniNumLl.setVisibility(View.VISIBLE);
            if (esfLowBean.isVrHouse()) {
                iv_vrhouse.setVisibility(View.VISIBLE);
                UtilsKt.vrAnimationTop(ivVrTop);
                UtilsKt.vrAnimationBottom(ivVrBottom);
            } else {
                iv_vrhouse.setVisibility(View.GONE);
                if (esfLowBean.isTvHouse()) {
                    videoIV.setVisibility(View.VISIBLE);
                } else {
                    videoIV.setVisibility(View.GONE);
                }
            }
            CommonUtil.LoadingImage(CommunityDetailActivity.this, R.mipmap.ic_big_pic_default, esfLowBean.getImageUrl(), mininumIvPic);

            // The line reads rooms 室, halls 厅, baths 卫, then formatted area ㎡, orientation, and
            // the district and business-area names joined by two spaces, each part separated by
            // "/".
            String areaText = esfLowBean.getAreaName() + "  " + esfLowBean.getShangQuanName();
            String str = esfLowBean.getCountF() + "室" + esfLowBean.getCountT() + "厅" + esfLowBean.getCountW() + "卫/" + CommonUtil.formatNum(esfLowBean.getProducingArea()) + "㎡/" + esfLowBean.getOrientationName() + "/" + areaText;

            String unitPriceText = CommonUtil.formatNum(esfLowBean.getUnitPrice()) + esfLowBean.getAvgPriceUnit();
            String totalPriceText = CommonUtil.formatNum(esfLowBean.getPrice()) + esfLowBean.getPriceUnit();
            // A non-zero id lets a tap on the listing row open its detail.
            esfLowID = esfLowBean.getID();

            tvHousingName.setText(esfLowBean.getTitle());
            tvHouseType.setText(str);
            tvTotalPrice.setText(totalPriceText);
            tvUnitPrice.setText(unitPriceText);
            setMark(esfLowBean);
            if (esfLowBean.getBuildingLowAgent() != null) {
                // IsConfinement 0 shows the message icon and 1 hides it; any other value leaves
                // its visibility unchanged.
                if (esfLowBean.getBuildingLowAgent().getIsConfinement() == 0) {
                    agentMsgIv.setVisibility(View.VISIBLE);
                } else if (esfLowBean.getBuildingLowAgent().getIsConfinement() == 1) {
                    agentMsgIv.setVisibility(View.GONE);
                }
                agentConstraintlayout.setVisibility(View.VISIBLE);
                if (!StringUtils.isEmpty(esfLowBean.getBuildingLowAgent().getAgentValidationID())) {
                    agentVerificationIcon.setVisibility(View.VISIBLE);
                } else {
                    agentVerificationIcon.setVisibility(View.GONE);
                }

                agentVerificationIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog content depends on which QR URLs exist. If both are empty, a
                        // toast appears. If only one exists, one page shows with its title and no
                        // indicator. If both exist, there are two pages with the indicator,
                        // starting at the agent page. scrollToPosition(0) resets the page left by
                        // the previous opening.
                        String agentValidationQR = esfLowBean.getBuildingLowAgent().getAgentValidationQRUrl();
                        String brandValidationQR = esfLowBean.getBuildingLowAgent().getBrandValidationQRUrl();
                        if (agentValidationDialog != null) {
                            List<String> validationQRList = new ArrayList<>();
                            if (StringUtils.isEmpty(agentValidationQR) && StringUtils.isEmpty(brandValidationQR)) {
                                ToastUtils.showShort("经纪人备案信息异常");
                                return;
                            }
                            if (StringUtils.isEmpty(brandValidationQR)) {
                                validationQRList.add(agentValidationQR);
                                qrListAdapter.setNewData(validationQRList);
                                QRList.scrollToPosition(0);
                                validationTitleTv.setText("经纪人备案信息");
                                indicatorLayout.setVisibility(View.GONE);
                            } else if (StringUtils.isEmpty(agentValidationQR)) {
                                validationQRList.add(brandValidationQR);
                                qrListAdapter.setNewData(validationQRList);
                                QRList.scrollToPosition(0);
                                validationTitleTv.setText("企业备案信息");
                                indicatorLayout.setVisibility(View.GONE);
                            } else {
                                validationQRList.add(agentValidationQR);
                                validationQRList.add(brandValidationQR);
                                qrListAdapter.setNewData(validationQRList);
                                QRList.scrollToPosition(0);
                                validationTitleTv.setText("经纪人备案信息");
                                indicatorLayout.setVisibility(View.VISIBLE);
                            }
                            agentValidationDialog.show();
                        }
                    }
                });
                CommonUtil.LoadingImage(CommunityDetailActivity.this, R.mipmap.agent_default_icon, esfLowBean.getBuildingLowAgent().getImageUrl(), agentIv);
                String agentName = esfLowBean.getBuildingLowAgent().getAgentName();
                // Names longer than four characters are cut to the first four; a five-character
                // name shows only its first four.
                agentNameTv.setText(agentName.length() > 4 ? agentName.substring(0, 4) : agentName);
                agentFeedbackRateTv.setVisibility(View.VISIBLE);
                agentFeedbackRateTv.setText(esfLowBean.getBuildingLowAgent().getFeedbackRateStr());
                agentStoreTv.setText("房源维护人");
                //拨打电话
                agentPhoneIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The call carries JSON of MDPhoneDateInfo with the agent id, the listing
                        // id as a string and position 17.
                        MDPhoneDateInfo info = new MDPhoneDateInfo();
                        info.setAgentID(esfLowBean.getBuildingLowAgent().getID());
                        info.setHouseID(esfLowBean.getID() + "");
                        info.setPhonePosition(17);
                        String date = GsonUtils.toJson(info);
                        CommonUtil.callPhone(CommunityDetailActivity.this, esfLowBean.getBuildingLowAgent().getMobile(), date);
                    }
                });

                //经纪人名片跳转自已的详情
                agentIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(CommunityDetailActivity.this, AgentDetailsActivity.class);
                        intent.putExtra("url", "http://appapi.example/Agent/Index?id=" + esfLowBean.getBuildingLowAgent().getID());
                        intent.putExtra("AgentID", esfLowBean.getBuildingLowAgent().getID());
                        JumpActivity(intent);
                    }
                });
                agentMsgIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Writes the listing JSON for the chat screen before either branch, and
                        // stores the chat target so the receiver can open the chat after a login
                        // that this tap starts.
                        setHouseInfo(esfLowBean);
                        clickIM = true;
                        clickDealHistory = false;
                        clickFollow = false;
                        toUserId = esfLowBean.getBuildingLowAgent().getSysCode();
                        toUserName = esfLowBean.getBuildingLowAgent().getAgentName();
                        agentMobile = esfLowBean.getBuildingLowAgent().getMobile();
                        agentId = esfLowBean.getBuildingLowAgent().getID();
                        if (CommonUtil.isLogin()) {
                            CommonUtil.JumpAgentMessage(CommunityDetailActivity.this, esfLowBean.getBuildingLowAgent().getSysCode(), esfLowBean.getBuildingLowAgent().getAgentName(), esfLowBean.getBuildingLowAgent().getMobile(), esfLowBean.getBuildingLowAgent().getID());
                        } else {
                            loginManager.requestFlashLogin();
                        }

                    }
                });
            } else {
                // Without an agent the whole agent row is hidden, along with its click targets.
                agentConstraintlayout.setVisibility(View.GONE);
            }
        }

    }

    private void setCommunityEsfData(List<CommunityDetailBean.DataBean.EsfListBean> list) {
        // Replaces the adapter's data. The same adapter serves the combined list when the sale tab
        // is active.
        communitySaleAdapter.setNewData(list);
    }

    private void setCommunityCzfData(List<CommunityDetailBean.DataBean.CzfListBean> list) {
        communityRentAdapter.setNewData(list);
    }

    private void setEsfClichData(CommunityDetailBean.DataBean.EsfClichBean esfClichBean) {
        // The title embeds the community's deal count, for example "同小区成交(12套)".
        clinchTitleTv.setText("同小区成交(" + esfClichBean.getBuildClinchCount() + "套)");
        CommonUtil.LoadingImage(CommunityDetailActivity.this, R.mipmap.ic_big_pic_default, esfClichBean.getImageUrl(), ivDealPic);
        String str = esfClichBean.getCountF() + "室" + esfClichBean.getCountT() + "厅" + esfClichBean.getCountW() + "卫/" + CommonUtil.formatNum(esfClichBean.getProducingArea()) + "㎡";

        // The "/" is added only when an orientation exists, so the line ends as "floor/decoration"
        // without a trailing slash, or as "floor/decoration/orientation".
        String orientationName = esfClichBean.getOrientationName();
        if (StringUtils.isEmpty(orientationName)) {
            orientationName = "";
        } else {
            orientationName = "/" + orientationName;
        }
        String floorDecorateText = esfClichBean.getLouCengStr() + "/" + esfClichBean.getDecorateTypeName() + orientationName;
        price = CommonUtil.formatNum(esfClichBean.getPrice()) + esfClichBean.getPriceUnit();
        tvDealHousingName.setText(esfClichBean.getTitle());
        tvDealHouseType.setText(str);
        // A logged-out user sees a login prompt instead of the price. The price stays in the field
        // until a login result shows it.
        if (isLogin) {
            tvDealTotalPrice.setText(price);
        } else {
            tvDealTotalPrice.setText("登录后可查看");
        }
        tvDealAreaSq.setText(floorDecorateText);
        dealTimeTv.setText(esfClichBean.getSignContractDateStr() + "  成交");
    }

    private void setHotListData(List<CommunityDetailBean.DataBean.BuildHotListBean> list) {
        communityHotAdapter.setNewData(list);
    }

    /**
     * Builds the six category labels in a fixed order. An icon's index plus one is the Position
     * value that jumpToMap passes to the map screen.
     */
    private List<PeripheryIconBean> setPeripheryTitle() {
        List<PeripheryIconBean> list = new ArrayList<>();
        PeripheryIconBean bean = null;
        for (int i = 0; i < 6; i++) {
            bean = new PeripheryIconBean();
            if (i == 0) {
                bean.setPeripheryTitle("地铁");
            } else if (i == 1) {
                bean.setPeripheryTitle("公交");
            } else if (i == 2) {
                bean.setPeripheryTitle("学校");
            } else if (i == 3) {
                bean.setPeripheryTitle("餐饮");
            } else if (i == 4) {
                bean.setPeripheryTitle("购物");
            } else if (i == 5) {
                bean.setPeripheryTitle("医院");
            }
            list.add(bean);
        }
        return list;
    }

    /**
     * Does nothing before the data loads. The price extra is the formatted average with its unit
     * when the average is above 0, and the no-price text otherwise.
     */
    private void jumpToMap(int pos) {
        if (buildingDetail == null) {
            return;
        }
        //跳转到楼盘地图
        Intent intent = new Intent(CommunityDetailActivity.this, HouseLocationMapActivity.class);
        intent.putExtra("Lat", buildingDetail.getLatitude());
        intent.putExtra("Lon", buildingDetail.getLongitude());
        intent.putExtra("BuildingName", buildingDetail.getBuildingName());
        intent.putExtra("Position", pos);
        if (buildingDetail.getAvgPrice() > 0) {
            intent.putExtra("price", CommonUtil.formatNumOne(buildingDetail.getAvgPrice()) + buildingDetail.getAvgPriceUnit());
        } else {
            intent.putExtra("price", "暂无均价");
        }
        intent.putExtra("BuidingId", buildingDetail.getBuildingCode());
        intent.putExtra("houseType", 2);
        intent.putExtra("Address", buildingDetail.getXQAddress());

        JumpActivity(intent);
    }

    /**
     * 设置中间的房源标签
     *
     * @param esfLowBean
     */
    private void setMark(CommunityDetailBean.DataBean.EsfLowBean esfLowBean) {
        if (esfLowBean.getMarkNameAndColor().size() > 0) {
            flowlayoutLayout.setVisibility(View.VISIBLE);
            idFlowlayout.setAdapter(new TagAdapter<CommunityDetailBean.DataBean.EsfLowBean.MarkNameAndColorBean>(esfLowBean.getMarkNameAndColor()) {
                @Override
                public View getView(FlowLayout parent, int position, CommunityDetailBean.DataBean.EsfLowBean.MarkNameAndColorBean colorBean) {
                    ColorTextView ctvHouseTag = (ColorTextView) LayoutInflater.from(CommunityDetailActivity.this).inflate(R.layout.item_flowlayout,
                            parent, false);
                    ctvHouseTag.setCtvTitleText(colorBean.getName());
                    ctvHouseTag.setCtvTitleTextColor(colorBean.getColor());
                    ctvHouseTag.setCtvBackgroundColor(colorBean.getBgColor());
                    return ctvHouseTag;
                }

            });
        } else {
            flowlayoutLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 聊天所需要的房源信息
     *
     * @param houseBean
     */
    public void setHouseInfo(CommunityDetailBean.DataBean.EsfLowBean houseBean) {
        if (houseBean == null) {
            return;
        }
        IMHouseBean imHouseBean = new IMHouseBean();
        imHouseBean.setHouseid(houseBean.getID() + "");
        imHouseBean.setHousetype(2);
        imHouseBean.setBuildingname(houseBean.getTitle());
        imHouseBean.setImgurl(houseBean.getImageUrl());
        imHouseBean.setLayout(houseBean.getCountF() + "室" + houseBean.getCountT() + "厅" + houseBean.getCountW() + "卫");
        imHouseBean.setPrice(CommonUtil.formatNum(houseBean.getPrice()) + houseBean.getPriceUnit());
        imHouseBean.setSquare(CommonUtil.formatNum(houseBean.getProducingArea()) + "m\u00B2");
        imHouseBean.setSyscode(houseBean.getSysCode());
        imHouseBean.setOrientation(houseBean.getOrientationName());
        imHouseBean.setDecorateType(houseBean.getDecorateTypeName());
        imHouseBean.setRenovation(houseBean.getDecorateTypeName());
        imHouseBean.setHousepurpose(houseBean.getPurposeType());
        imHouseBean.setAreaname(houseBean.getAreaName());
        imHouseBean.setShangquanname(houseBean.getShangQuanName());
        imHouseBean.setManual(false);
        imHouseBean.setHousepurposeName(houseBean.getPurposeTypeName());
        imHouseBean.setCityid(communityDetailBean.getData().getBuildingDetail().getCityID());

        // The average price is filled only for a positive unit price; for example, 35000 becomes
        // "35000元/m²".
        if (houseBean.getUnitPrice() > 0) {
            imHouseBean.setAvgprice(houseBean.getUnitPrice() + "元/m\u00B2");

        }

        BaseAndroidUntils.HouseInfoJson = GsonUtils.toJson(imHouseBean);
    }

    /**
     * Replaces the element at pos only when str is non-empty, so a blank value keeps the existing
     * element; pos must be inside the list.
     */
    private void setContent(int pos, String str, List<String> list) {

        if (!StringUtils.isEmpty(str)) {
            list.set(pos, str);
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes the paging that onStop halted.
        communityDetailBanner.startAutoPlay();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Refreshed on every focus change, after layout has given the surroundings section its
        // position. The value is the section's top inside its parent.
        topY = communityPeripheryLl.getTop();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Any finger lift anywhere on the screen hides the tip bubble, and the event is then
        // dispatched as usual.
        int action = ev.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                break;
            case MotionEvent.ACTION_UP:
                blTips.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public void CommunityAttentionOk(BaseApiResult result) {
        // On success the icon and isFollow switch to followed, and an "updateVillage" broadcast
        // goes out only while the follow list or the map screen is in the back stack. On failure
        // the server's message is shown.
        if (result.isOk()) {
            ivAttention.setImageResource(R.mipmap.attention_selecte);
            isFollow = true;
            if (ActivityUtils.isActivityExistsInStack(MyConcernActivity.class) || ActivityUtils.isActivityExistsInStack(NewMapHouseActivity.class)) {
                CommonUtil.sendBroad("updateVillage", CommunityDetailActivity.this);
            }
        } else {
            ToastUtils.showLong(result.getMsg());
        }
    }

    @Override
    public void CommunityCancleAttentionOk(BaseApiResult result) {
        if (result.isOk()) {
            // The white icon is set even when the title bar is opaque; the next scroll picks the
            // right variant.
            ivAttention.setImageResource(R.mipmap.attention_w);
            isFollow = false;
            if (ActivityUtils.isActivityExistsInStack(MyConcernActivity.class) || ActivityUtils.isActivityExistsInStack(NewMapHouseActivity.class)) {
                CommonUtil.sendBroad("updateVillage", CommunityDetailActivity.this);
            }
        } else {
            ToastUtils.showLong(result.getMsg());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The cached login flag is refreshed before handling any result, so the rest of the page
        // sees the new state.
        isLogin = SPUtils.getInstance().getBoolean("isLogin");

        switch (requestCode) {
            case 102: //关注
                if (resultCode == RESULT_OK) {
                    requestAttention();
                }
                break;
            case 103:
                // A successful login result first reveals the stored deal price, then opens the
                // deal query if the login check passes.
                if (resultCode == RESULT_OK) {
                    tvDealTotalPrice.setText(price);
                }
                if (resultCode == RESULT_OK && CommonUtil.isLogin()) {
                    Intent intent = new Intent(CommunityDetailActivity.this, QueryDealActivity.class);
                    intent.putExtra("isHasBuiding", false);
                    intent.putExtra("BuildingCode", buildingId);
                    JumpActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Uses a new presenter on each call. isFollow decides between cancel and add, and the
     * community code is sent with info type "1". Before the data loads it only shows a toast.
     */
    private void requestAttention() {
        AttentionPresenter attentionPresenter = new AttentionPresenter();
        if (buildingDetail != null) {
            attentionPresenter.setInfoIDs(String.valueOf(buildingDetail.getBuildingCode()));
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

    @Override
    public void onClick(View view) {
        // The stored city is read on each click, so the different-city checks below use its
        // current value.
        int cityid = SPUtils.getInstance().getInt("city_id", 0);
        Intent intent;
        switch (view.getId()) {
            case R.id.iv_back_bg:
                finish();
                break;
            case R.id.iv_attention_bg: //关注
                if (isLogin) {
                    requestAttention();
                } else {
                    clickFollow = true;
                    clickDealHistory = false;
                    clickIM = false;
                    loginManager.requestFlashLogin();
                }
                break;
            case R.id.czf_tv: //出租
                if (buildingDetail == null) {
                    return;
                }
                // intentValue puts CityID again with the same value, so the extra set here is
                // overwritten with no change.
                intent = new Intent(CommunityDetailActivity.this, RentOutSellHouseActivity.class);
                intent.putExtra("entrust_type", "leasehouse");
                intent.putExtra("CityID", cityId);
                intentValue(intent);
                JumpActivity(intent);
                break;
            case R.id.esf_tv: //委托卖房
                if (buildingDetail == null) {
                    return;
                }
                // Same as the rent entrust path, plus the community's average price.
                intent = new Intent(CommunityDetailActivity.this, RentOutSellHouseActivity.class);
                intent.putExtra("entrust_type", "sellhouse");
                intent.putExtra("CityID", cityId);
                intent.putExtra("AvgPrice", buildingDetail.getAvgPrice());
                intentValue(intent);
                JumpActivity(intent);
                break;
            case R.id.sale_rl: //二手房列表
                if (buildingDetail == null) {
                    return;
                }

                // Behaves like saleRlMore, but adds CityID under the different-city rule.
                ClearhttpParams();
                intent = new Intent(CommunityDetailActivity.this, SecondTwoHouseListActivity.class);
                intent.putExtra("SearchId", buildingId);
                intent.putExtra("SearchName", buildingName);
                intent.putExtra("SearchType", 5);
                intent.putExtra("isSearch", true);
                if (cityId > 0 && cityId != cityid) {
                    intent.putExtra("CityID", cityId);
                }
                JumpActivity(intent);

                break;
            case R.id.rent_rl: //租房列表
                if (buildingDetail == null) {
                    return;
                }

                ClearhttpParams();
                intent = new Intent(CommunityDetailActivity.this, RentTwoHouseListActivity.class);
                intent.putExtra("SearchId", buildingId);
                intent.putExtra("SearchName", buildingName);
                intent.putExtra("SearchType", 5);
                intent.putExtra("isSearch", true);
                if (cityId > 0 && cityId != cityid) {
                    intent.putExtra("CityID", cityId);
                }
                JumpActivity(intent);

                break;
            case R.id.deal_rl: //成交
                if (buildingDetail == null) {
                    return;
                }
                // Logged in, it opens the deal query. Otherwise it records clickDealHistory and
                // starts login, and the receiver makes the jump.
                if (CommonUtil.isLogin()) {
                    intent = new Intent(CommunityDetailActivity.this, QueryDealActivity.class);
                    intent.putExtra("isHasBuiding", false);
                    intent.putExtra("BuildingCode", buildingId);
                    if (cityId > 0 && cityId != cityid) {
                        intent.putExtra("CityID", cityId);
                    }
                    JumpActivity(intent);
                } else {
                    clickDealHistory = true;
                    loginManager.requestFlashLogin();
                }
                break;
            case R.id.iv_share_bg: {//分享
                if (buildingDetail != null) {
                    String title;
                    // The title is district, business area, name and average price, using the
                    // no-price text when the average is 0 or below. The COMMUNITY line always
                    // formats the average, even when it is not positive.
                    if (buildingDetail.getAvgPrice() <= 0) {
                        title = buildingDetail.getAreaName() + buildingDetail.getShangQuanName() + "  " + buildingDetail.getBuildingName() + "  " + "暂无均价";
                    } else {
                        title = buildingDetail.getAreaName() + buildingDetail.getShangQuanName() + "  " + buildingDetail.getBuildingName() + "  " + CommonUtil.formatNumOne(buildingDetail.getAvgPrice()) + buildingDetail.getAvgPriceUnit();
                    }
                    String COMMUNITY = "小区均价" + CommonUtil.formatNumOne(buildingDetail.getAvgPrice()) + buildingDetail.getAvgPriceUnit();
                    int cityID = buildingDetail.getCityID();
                    int buildingCode = buildingDetail.getBuildingCode();
                    String shareImageUrl = "";
                    if (communityDetailBean != null && communityDetailBean.getData() != null && communityDetailBean.getData().getBuildingDetail() != null) {
                        shareImageUrl = communityDetailBean.getData().getBuildingDetail().getImageUrl();
                    }
                    CommonDialog shareDialog = CreatShareDialog(CommunityDetailActivity.this, title, COMMUNITY, shareImageUrl, buildingDetail.getShareUrl(), cityID, buildingCode);
                    shareDialog.show();
                }

            }
            break;
            case R.id.community_title_rl: //地图页
                jumpToMap(0);
                break;
            case R.id.community_mininum_item_ll: //最低价房源详情
                // Opens the listing only once detailCallBack has set a non-zero id.
                if (esfLowID != 0) {
                    intent = new Intent(CommunityDetailActivity.this, SecondHouseDetailActivity.class);
                    intent.putExtra("houseId", esfLowID);
                    JumpActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    //分享弹窗
    public CommonDialog CreatShareDialog(Context mContext, String content, String COMMUNITY, String imageUrl, String url, int cityID, int buildingCode) {
        LinearLayout rootView = (LinearLayout) LayoutInflater.from(mContext).inflate(
                R.layout.dialog_share_wx, null);
        int screenWidth = (int) mContext.getResources().getDimension(R.dimen.y360);
        CommonDialog dialog = CommonDialog.getDialog(mContext, R.style.ShareDialogStyle, rootView,
                ViewGroup.LayoutParams.MATCH_PARENT, screenWidth, Gravity.BOTTOM, true);
        View.OnClickListener onClickListener = view -> {
            switch (view.getId()) {
                case R.id.share_wx:
                    WXUtils.shareWX(cityID, 1, buildingCode, content, COMMUNITY, imageUrl, R.id.share_wx, url, mContext, "");
                    dialog.dismiss();
                    break;
                case R.id.share_friend:
                    WXUtils.shareWX(cityID, 1, buildingCode, content, COMMUNITY, imageUrl, R.id.share_friend, url, mContext, "");
                    dialog.dismiss();
                    break;
                case R.id.cancel_tv:
                    dialog.dismiss();
                    break;
                default:
                    break;
            }
        };
        rootView.findViewById(R.id.share_wx).setOnClickListener(onClickListener);
        rootView.findViewById(R.id.share_friend).setOnClickListener(onClickListener);
        rootView.findViewById(R.id.cancel_tv).setOnClickListener(onClickListener);
        return dialog;

    }

    /**
     * Acts only when logged in. It always reloads the page, which refreshes the follow state and
     * the deal price. On the login action it also runs each pending action and clears its flag.
     */
    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Passes while any instance of this screen is in the back stack, not only this one.
            if (ActivityUtils.isActivityExistsInStack(CommunityDetailActivity.class)) {
                isLogin = SPUtils.getInstance().getBoolean("isLogin");
                if (isLogin) {
                    requestData();
                    if (intent.getAction().equals("com.veldetix.jijia.loginok")) {
                        // Unlike the follow and message branches, this jump does not check
                        // CommonUtil.isLogin again.
                        if (clickDealHistory) {
                            clickDealHistory = false;
                            Intent intent1 = new Intent(CommunityDetailActivity.this, QueryDealActivity.class);
                            intent1.putExtra("isHasBuiding", false);
                            intent1.putExtra("BuildingCode", buildingId);
                            JumpActivity(intent1);

                        }
                        if (clickFollow && CommonUtil.isLogin()) {
                            clickFollow = false;
                            requestAttention();
                        }
                        if (clickIM && CommonUtil.isLogin()) {
                            clickIM = false;
                            CommonUtil.JumpAgentMessage(CommunityDetailActivity.this, toUserId, toUserName, agentMobile, agentId);
                        }
                    }
                }
            }
        }
    };

    private TextView tvImageNum;

    /**
     * 公共参数传递
     *
     * @param intent
     */
    private void intentValue(Intent intent) {
        intent.putExtra("AreaID", areaId);
        intent.putExtra("BuildingAddress", buildingAddress);
        intent.putExtra("BuildingCode", buildingId);
        intent.putExtra("BuildingName", buildingName);
        intent.putExtra("ShangQuanID", shangquanId);
        intent.putExtra("ShangQuanName", shangQuanName);
        intent.putExtra("AreaName", areaName);
        intent.putExtra("CityID", cityId);
    }


    @Override
    protected void onDestroy() {

        // Restores the filter state saved by ClearhttpParams, but only if it ran and while a
        // SecondHouseActivity or RentHouseActivity is still in the stack. Otherwise the values from
        // before this screen are not put back.
        if (paramsSaved && (ActivityUtils.isActivityExistsInStack(SecondHouseActivity.class) || ActivityUtils.isActivityExistsInStack(RentHouseActivity.class))) {
            CommonUtil.httpParams = httpParamsOld;
            SPUtils.getInstance().put("esfhouseScreen", esfhouseScreen);
            SPUtils.getInstance().put("czfhouseScreen", czfhouseScreen);
        }
        if (receiver != null) {
            // Pairs with registerReceiver in initVariables. The receiver is created with the
            // instance, so this always unregisters it.
            unregisterReceiver(receiver);
        }
        if (agentValidationDialog != null) {
            // Closes the QR dialog so it is not left on screen after the activity is gone.
            agentValidationDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Picks up a login or logout done on another screen while this one was paused.
        isLogin = SPUtils.getInstance().getBoolean("isLogin");
    }

    /**
     * Builds the QR dialog once. A horizontal list with a PagerSnapHelper shows one QR per page,
     * and the scroll listener updates the indicators and the title as pages change.
     */
    public void agentValidation() {
        ConstraintLayout customView = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.dialog_agent_validation_qrcode, null);
        agentValidationDialog = CommonDialog.getDialog(this, R.style.ShareDialogStyle, customView,
                (int) getResources().getDimension(R.dimen.y540), (int) getResources().getDimension(R.dimen.y730),
                Gravity.CENTER, true);
        indicatorLayout = customView.findViewById(R.id.indicatorLayout);
        View indicator1 = customView.findViewById(R.id.indicator1);
        View indicator2 = customView.findViewById(R.id.indicator2);
        validationTitleTv = customView.findViewById(R.id.validationTitleTv);
        QRList = customView.findViewById(R.id.QRList);
        QRList.setVisibility(View.VISIBLE);
        QRList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(QRList);
        qrListAdapter = new QRListAdapter();
        QRList.setAdapter(qrListAdapter);
        QRList.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
                // Runs only when there are two or more QR codes. A first visible position of 0
                // marks the agent page; any other position marks the company page.
                if (layoutManager instanceof LinearLayoutManager && recyclerView.getAdapter().getItemCount() > 1) {
                    int pos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    if (pos == 0) {
                        indicator1.setBackgroundColor(getResources().getColor(R.color.tv1C1C1C));
                        indicator2.setBackgroundColor(getResources().getColor(R.color.tvE9E8E8));
                        validationTitleTv.setText("经纪人备案信息");
                    } else {
                        indicator1.setBackgroundColor(getResources().getColor(R.color.tvE9E8E8));
                        indicator2.setBackgroundColor(getResources().getColor(R.color.tv1C1C1C));
                        validationTitleTv.setText("企业备案信息");
                    }
                }
            }
        });
        ImageView validationQRCancel = customView.findViewById(R.id.validationQR_cancel_iv);
        validationQRCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                agentValidationDialog.dismiss();
            }
        });

    }
}
