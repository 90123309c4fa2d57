/*
 * Builds a scrolling landing page around one RecyclerView: its header holds a banner carousel,
 * keyword marquees, a nav-menu grid, nearby-housing and hot-theme sections, market data and
 * new-house themes, and its body lists second-hand, rental or new houses. onCreateView builds the
 * views, creates presenters and starts requests. The presenters report back through the
 * IndexFrgView callbacks, which fill each section and toggle its visibility. One Handler drives
 * banner auto-advance, the subscribe tip's slide-back and the location timeout. City changes from
 * the popup, the location dialog or a broadcast all go through changeCity, which clears the lists
 * and runs initData again. The body list is decided jointly by getRecommendHouse and
 * getPreferredHouse, whichever of the two arrives second.
 */
package com.veldetix.jijia.fragment;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.ActivityOptions;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighlightOptions;
import com.baidu.location.BDLocation;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.view.ClassicsHeader;
import com.drarodor.androidbaselibrary.view.CommonDialog;
import com.drarodor.androidbaselibrary.view.CustomPopWindow;
import com.drarodor.androidbaselibrary.view.NoLastItemDividerItemDecoration;
import com.drarodor.androidbaselibrary.view.RoundImageView;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.veldetix.jijia.MainActivity;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.RentHouseDeatilActivity;
import com.veldetix.jijia.activity.detail.SecondHouseDetailActivity;
import com.veldetix.jijia.activity.detail.ShareWebDetailsActivity;
import com.veldetix.jijia.activity.list.JiangYuActivity;
import com.veldetix.jijia.activity.list.RentHouseActivity;
import com.veldetix.jijia.activity.list.SecondHouseActivity;
import com.veldetix.jijia.activity.list.SelectCityActivity;
import com.veldetix.jijia.activity.map.NewMapHouseActivity;
import com.veldetix.jijia.activity.personal.SubscribeActivity;
import com.veldetix.jijia.activity.personal.SubscriptionRecommendationActivity;
import com.veldetix.jijia.adapter.indexfrag.BannerAdapter;
import com.veldetix.jijia.adapter.indexfrag.IndexFragPreferredRoomAdapter;
import com.veldetix.jijia.adapter.indexfrag.IndexHotNewHouseAdapter;
import com.veldetix.jijia.adapter.indexfrag.IndexHotThemeAdapter;
import com.veldetix.jijia.adapter.indexfrag.IndexNearHouseAdapter;
import com.veldetix.jijia.adapter.indexfrag.NavMenuAdapter;
import com.veldetix.jijia.adapter.indexfrag.PopWindowMenuAdapter;
import com.veldetix.jijia.entity.ActivityByTypeBean;
import com.veldetix.jijia.entity.BaseHouseDetailBean;
import com.veldetix.jijia.entity.Data;
import com.veldetix.jijia.entity.IndexBannerBean;
import com.veldetix.jijia.entity.IndexCityBean;
import com.veldetix.jijia.entity.IndexConfigBean;
import com.veldetix.jijia.entity.IndexHotNewHouseBean;
import com.veldetix.jijia.entity.IndexHotThemeBean;
import com.veldetix.jijia.entity.IndexNearHouseBean;
import com.veldetix.jijia.entity.IndexPreferredBean;
import com.veldetix.jijia.entity.IndexPreferredDataBean;
import com.veldetix.jijia.entity.NavMenuBackBean;
import com.veldetix.jijia.entity.NearbyHousingBean;
import com.veldetix.jijia.entity.RecommendHouseBean;
import com.veldetix.jijia.entity.SelectHotKeyWordsBean;
import com.veldetix.jijia.entity.SelectMarketDataBean;
import com.veldetix.jijia.entity.SubscribeTipBean;
import com.veldetix.jijia.interfacejijia.ActivityByTypeCallBack;
import com.veldetix.jijia.interfacejijia.IndexFrgView;
import com.veldetix.jijia.interfacejijia.TwoLevelHeaderCallBack;
import com.veldetix.jijia.newhouse.activity.NewHouseActivity;
import com.veldetix.jijia.newhouse.activity.NewHouseDetailsActivity;
import com.veldetix.jijia.presenter.ActivityByTypePresenter;
import com.veldetix.jijia.presenter.HotNewHouseThemePresenter;
import com.veldetix.jijia.presenter.IndexBannerPresenter;
import com.veldetix.jijia.presenter.IndexHotThemePresenter;
import com.veldetix.jijia.presenter.IndexNearHousePresenter;
import com.veldetix.jijia.presenter.IndexPreferredPresenter;
import com.veldetix.jijia.presenter.IndexSelectCitysPresenter;
import com.veldetix.jijia.presenter.RecommendHousePresenter;
import com.veldetix.jijia.presenter.SelectAppNavMenuPresenter;
import com.veldetix.jijia.presenter.SelectHotKeyWords;
import com.veldetix.jijia.presenter.SelectMarketDataPresenter;
import com.veldetix.jijia.presenter.SubscribeTipsPresenter;
import com.veldetix.jijia.search.SearchKotlinActivity;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.MyTwoLevelHeader;
import com.veldetix.jijia.utils.ShuntIndexUntils;
import com.veldetix.jijia.utils.WXUtils;
import com.veldetix.jijia.view.BetterRecyclerView;
import com.veldetix.jijia.view.MarqueeLocationView;
import com.veldetix.jijia.view.bannerView.DSVOrientation;
import com.veldetix.jijia.view.bannerView.DiscreteScrollView;
import com.veldetix.jijia.view.bannerView.InfiniteScrollAdapter;
import com.veldetix.jijia.view.bannerView.ScaleTransformer;
import com.veldetix.jijia.view.marquee.MarqueeAdapter;
import com.veldetix.jijia.view.marquee.MarqueeSearchAdapter;
import com.veldetix.jijia.view.marquee.MarqueeView;
import com.veldetix.jijia.view.marquee.OnItemClickListener;
import com.zhouyou.http.utils.Utils;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the click listener for most header and footer views, the presenters' view callback, the
 * two-level header callback and the activity-by-type callback. All of these read and write the
 * same fields, so the order in which responses arrive decides what is shown.
 */
public class IndexFragment extends JiJiaBaseFragment implements View.OnClickListener, IndexFrgView, TwoLevelHeaderCallBack, ActivityByTypeCallBack {
    private View view;

    /**
     * Animators for the subscribe tip bar. The first slides it down by the y130 dimension while
     * the list is dragged, and the second slides it back up to 0. Both take 500 ms and are built
     * once in initview.
     */
    private ObjectAnimator subTipsDowmAnim;
    private ObjectAnimator subTipsUpAnim;
    /**
     * Message code for sliding the tip bar back up. It differs from the timeout code 0 and from
     * NEXT_PAGE (12), so handleMessage can tell the three delayed jobs apart.
     */
    private final int TIPS_UP = 20;
    /**
     * Cleared whenever the city popup closes, both in its dismiss listener and in changeCity.
     */
    boolean isShow = false;
    /**
     * Last keyword list received. SelectHotError reads its size to decide whether the static
     * search titles can stay hidden.
     */
    List<SelectHotKeyWordsBean.HotKeyData> hotKeyData = new ArrayList<>();

    /**
     * True while the tip bar is slid down. It stops a second drag from starting the down animation
     * again, and it is what lets an idle scroll schedule the slide back up.
     */
    boolean isdowm = false;

    TextView screenTitleTv;
    private RelativeLayout subscribeLayout;
    private SmartRefreshLayout refresh_layout;
    private ClassicsHeader refresh_header;
    /**
     * Public together with isTwoFloorOpen, so code outside the fragment can check for and close
     * the second-floor view.
     */
    public MyTwoLevelHeader twoLevel_refrash_header;
    private FrameLayout secondfloor_layout;
    private WebView secondfloor_pic2;
    private LinearLayout ll_net_error_state;
    private ImageView iv_share;

    private RecyclerView content_rv;
    private IndexFragPreferredRoomAdapter mAdapter;

    /**
     * One dot per banner entry, rebuilt in getBannerBean. The index in this list is compared with
     * the banner's real position to choose the selected dot.
     */
    private List<ImageView> indicators = new ArrayList<>();
    private int result = 0;
    TextView screenTitleTvHead;

    private ConstraintLayout layout_index_search;
    private LinearLayout ll_jump_map;
    private RelativeLayout choosegood_ll;
    private RelativeLayout footer_rl;

    private DiscreteScrollView banner;
    private BannerAdapter bannerAdapter;
    private InfiniteScrollAdapter infiniteAdapter;
    private LinearLayout indicator_layout;
    private ImageView banner_image_iv;

    private TextView tvGoodHouseEsf, tvGoodHouseCzf, tvGoodHouseNew;

    private RelativeLayout zflayout, eslayout;

    private IndexPreferredPresenter indexPreferredPresenter;

    private BetterRecyclerView nearby_housing_rc;

    private BetterRecyclerView rv_newhouse;
    private RelativeLayout rl_hot_newhouse;
    private RelativeLayout hot_ll;
    private BetterRecyclerView hot_rc;

    private TextView nearby_housing_address_tv;
    private ImageView nearby_housing_address_iv;
    private RelativeLayout nearby_housing_rl;
    /* ----------------------------附近的小区Banner变量----------------------------------*/
    private MarqueeLocationView near_location_view;
    /**
     * The two marquee fields share the id marqueeSearchHouse: marqueeSearchHouse2 sits in the
     * fragment's own top bar and marqueeSearchHouse sits in the list header. getSelectHotKeyWords
     * feeds both the same keywords.
     */
    MarqueeView marqueeSearchHouse2;
    MarqueeView marqueeSearchHouse;

    /**
     * Nearby-housing marquee block. It is shown only when getNearHouingBean receives data and the
     * stored XQ flag is true.
     */
    View nearbyLayout;
    MarqueeView marqueeNearbyHouse;
    private MarqueeLocationView nearLocationView;
    private TextView tvDistanceFrag;
    private RelativeLayout rlNearbyLocation;

    private ImageView jiangyu_pic_iv;

    private TextView footer_tv;

    private TextView index_frag_search_city;
    private TextView index_frag_search_header_city;
    private ImageView index_search_iv;
    private ImageView index_search_change_iv;

    private Animation rotateAnimation;
    private String customerService400;

    private IndexBannerPresenter indexBannerPresenter;
    private RecommendHousePresenter recommendHousePresenter;
    private SelectAppNavMenuPresenter selectAppNavMenuPresenter;
    private ActivityByTypePresenter activityByTypePresenter;
    private SelectMarketDataPresenter selectMarketDataPresenter;

    private RelativeLayout index_top_rl;

    private NavMenuAdapter navMenuAdapter;
    private RecyclerView navMenuRv;
    private IndexNearHouseAdapter nearHouseAdapter;
    private IndexHotThemeAdapter themeAdapter;
    private IndexHotNewHouseAdapter indexHotNewHouseAdapter;

    /**
     * Filled by setCity from each accepted location result. longitude and latitude stay 0 until
     * then, and RequestNearHouse treats non-positive values as having no position.
     */
    private String addrStr;
    private double longitude;
    private double latitude;
    private BDLocation location;

    private RecyclerView menu_rv;
    private PopWindowMenuAdapter menuAdapter;

    /**
     * Set when the stored city id is not in the server's city list. The location dialog's negative
     * button then switches to the default city instead of only closing.
     */
    private boolean defaultCity;
    /**
     * Mirror of the config's IsShowJRoom value. initData uses it so the image keeps its visibility
     * across refreshes.
     */
    private boolean IsShowJRoom;
    /**
     * Ensures IndexActivityCallBack asks the activity to show the update prompt only once per
     * fragment instance, even though config is requested again on each city change.
     */
    private boolean upDatehasShow;
    private CustomPopWindow mCustomPopWindow;
    /**
     * Message code for banner auto-advance. Each handling re-posts it, so it keeps repeating until
     * it is removed on pause, stop, hide or user scroll.
     */
    private final int NEXT_PAGE = 12;
    /**
     * Never empty after initview: a placeholder entry is added so the infinite adapter has an item
     * to wrap. getBannerBean replaces this reference with the server's list.
     */
    private List<IndexBannerBean.DataBean> bannerList = new ArrayList<>();
    /**
     * preferredList holds the latest preferred response of either type. preferredESList and
     * preferredCZList cache the second-hand and rental lists separately, so the tabs can switch
     * without a new request.
     */
    private List<IndexPreferredDataBean> preferredList = new ArrayList<>();
    private List<IndexPreferredDataBean> preferredESList = new ArrayList<>();
    private List<IndexPreferredDataBean> preferredCZList = new ArrayList<>();
    private List<IndexCityBean.DataBean.CitiesBean> cityList = new ArrayList<>();
    private List<IndexNearHouseBean.DataBean> nearHouseList = new ArrayList<>();
    private List<IndexHotThemeBean.DataBean> hotThemeList = new ArrayList<>();
    /**
     * New-house recommendations. The new-house tab is offered only when this list is non-empty and
     * hasNH is true.
     */
    private List<IndexPreferredDataBean> recommendHouseList = new ArrayList<>();
    private ArrayList<NavMenuBackBean.DataBean.NavMenuBean> manuList;

    /**
     * Defaults used when nothing is stored. initview replaces cityName with the stored name only
     * when the stored id is greater than 1.
     */
    private String cityName = "武汉";
    /**
     * Passed unchanged into the city popup adapter's constructor.
     */
    private int position = -1;
    private int cityId = 1;
    private String locationCity = "武汉";
    /**
     * City of the last accepted location result with the city suffix removed. It is compared by
     * equality with the server's city names.
     */
    private String locationCityName;
    /**
     * Makes the nearby-count toast appear only for the first successful nearby response of this
     * fragment instance.
     */
    private boolean isFrist = true;
    /**
     * True once setCity has accepted a result. A manual relocate resets it, and the timeout
     * message acts only while it is still false.
     */
    private boolean islocation;

    /**
     * House type handed to the map screen. It is taken from the first nearby item and stays 2
     * until one arrives.
     */
    private int houseType = 2;
    /**
     * Type of the preferred list currently shown: 2 for second-hand, 3 for rental. The footer tap
     * uses it to choose the list screen. It is 0 after a city change, until a response sets it
     * again.
     */
    private int preferredHouseType;
    /**
     * Sequence number for relocate taps. Each tap increments it and stamps its timeout message, so
     * only the newest timeout can mark location as failed.
     */
    private int tag = 0;
    /**
     * True while the second-floor WebView is open. It is set in the two-level listener and cleared
     * in onTwoLevelFinsh.
     */
    public boolean isTwoFloorOpen = false;
    /**
     * Makes the location dialog appear at most once. changeCity also sets it, so a manual city
     * choice suppresses the dialog.
     */
    private boolean isLocationShow;

    private ImageView baike_pic_iv;

    private RelativeLayout marketDataRl;
    private RoundImageView marketDataIV1;
    private RoundImageView marketDataIV2;
    private TextView marketDataTitle1;
    private TextView marketDataTitle2;
    private TextView marketDataSubTitle1;
    private TextView marketDataSubTitle2;
    private RelativeLayout marketDataItem1;
    private RelativeLayout marketDataItem2;

    private SelectMarketDataBean selectMarketData;
    private ActivityByTypeBean activityByTypeBean;

    /**
     * True when the body list shows new houses. Item clicks then open the new-house detail and the
     * footer opens the new-house list.
     */
    private boolean isNewHouse;
    /**
     * Remembers that opening the second floor hid the tip bar, so onTwoLevelFinsh can show it
     * again.
     */
    private boolean toOpenSubscribe;
    /**
     * Flags for the new-house and preferred responses. The response that arrives second finds the
     * other flag already set and makes the full layout decision. Both are cleared on
     * pull-to-refresh and on city change.
     */
    private boolean newHouseBack;
    private boolean preferredHouseBack;
    /**
     * False while the fragment is hidden. The banner timer checks it and stops re-posting
     * NEXT_PAGE, and the newbie guide checks it before showing.
     */
    private boolean mUserVisibleHint = true;

    /**
     * Built with the no-argument constructor, so it binds to the looper of the thread that
     * constructs the fragment. All three jobs touch views, so that must be the main thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                // Location timeout, posted by the relocate tap with arg1 set to the tap's tag.
                // Example: two taps post arg1 1 and then 2. When the first fires, tag is already
                // 2, so it is ignored.
                case 0://定位超时
                    if (!islocation && tag == msg.arg1) {
                        ((MainActivity) getActivity()).SotpLoction();
                        // Makes setCity ignore any result that arrives after the timeout has been
                        // shown.
                        stopLoction = true;
                        nearby_housing_address_tv.setText("定位失败");
                        nearby_housing_address_iv.clearAnimation();
                        nearby_housing_address_iv.setImageResource(R.mipmap.refresh_icon2);
                    }

                    break;
                case TIPS_UP: {
                    // The bar may have been closed during the 2 s delay. Animating it up from a
                    // hidden state would do nothing useful, so the job is dropped.
                    if (subscribeLayout.getVisibility() == View.GONE) {
                        return;
                    }
                    subTipsUpAnim.start();
                    isdowm = false;
                }
                break;
                case NEXT_PAGE: {
                    // With one entry (real or placeholder) there is nothing to advance to. The
                    // message is then not re-posted, and the loop ends until something schedules
                    // it again.
                    if (bannerList.size() > 1) {
                        if (mUserVisibleHint) {
                            int currentPostion = infiniteAdapter.getRealCurrentPosition();
                            // Wraps from the last entry to the first. Example: with 4 banners and
                            // real position 3, currentPostion becomes -1, so +1 gives 0.
                            // getClosestPosition maps real index 0 to the nearest wrapped adapter
                            // position, so the carousel keeps moving forward.
                            if (currentPostion == bannerList.size() - 1) {
                                currentPostion = -1;
                            }
                            int nextPostion = infiniteAdapter.getClosestPosition(currentPostion + 1);
                            banner.smoothScrollToPosition(nextPostion);
                            // Removing before sending leaves at most one pending NEXT_PAGE. The
                            // onStart, onResume and scroll-end paths post without removing first,
                            // so duplicates collapse here.
                            handler.removeMessages(NEXT_PAGE);
                            handler.sendEmptyMessageDelayed(NEXT_PAGE, 2000);
                        }
                    }
                }
                break;
            }
        }
    };

    /**
     * Set when the user closes the tip bar. SubscribeChange broadcasts then stop requesting tips,
     * so the bar is not brought back.
     */
    private boolean closeSubscribe = false;
    /**
     * Set by the timeout so setCity drops late results. It is cleared again by the relocate tap.
     */
    private boolean stopLoction;
    //成功获取城市提示
    private CommonDialog indexLocationDialog;
    private TextView cityNameTv;
    private TextView notChangeTv;
    private TextView changeTv;
    private TextView titleTv;
    /**
     * Index in cityList that the dialog's switch button applies. showLocationDialog sets it when
     * the location city is listed, and getCityList sets it to the second fallback city.
     */
    private int cityPosition;
    /**
     * Whether second-hand, rental and new-house listings are offered. They are read from
     * preferences only on the RecommendHouse broadcast and stay false until then, which hides
     * every tab.
     */
    private boolean hasEsf;
    private boolean hasCzf;
    private boolean hasNH;
    private boolean hasYichang;
    /**
     * House type of the first preferred response when it arrives before the new-house one.
     * getRecommendHouse and RecommendHouseError use it to pick the tab to open.
     */
    private int defaultType;
    /**
     * Id from the second-floor config, reported by ShuntIndexUntils each time the second-floor
     * page is loaded.
     */
    private int SecondFloorID;


    public static IndexFragment newInstance() {
        return new IndexFragment();
    }

    /**
     * The order of steps matters. initview must run before bindListener, which attaches listeners
     * to views and to menuAdapter created there. The three presenters must exist before initData,
     * which wires them. indexBannerPresenter is only created inside initData, so
     * getIndexPageActivity must follow it.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.frag_index, null);
        result = BarUtils.getStatusBarHeight();
        // Resets both flags to false before the config request. IndexActivityCallBack stores the
        // server's values when it answers.
        SPUtils.getInstance().put("IsShowJRoom", false);
        SPUtils.getInstance().put(" IsOpenFastLogin", false);
        initview();
        bindListener();
        selectAppNavMenuPresenter = new SelectAppNavMenuPresenter();
        indexPreferredPresenter = new IndexPreferredPresenter(this);
        activityByTypePresenter = new ActivityByTypePresenter();
        selectMarketDataPresenter = new SelectMarketDataPresenter();
        initData();
        // Requests the page config. The answer arrives in IndexActivityCallBack or
        // IndexActivityError.
        indexBannerPresenter.getIndexPageActivity();
        // The city list answer lands in getCityList, which may change cityId and start a refresh.
        RequestCity();

        // Needs the views from initview, because its buttons write to the city text views and the
        // refresh layout.
        createLocationDialog();

        // Tip presenter created here rather than in initData, so refreshes do not re-request tips.
        // Login and SubscribeChange broadcasts request them again.
        subscribeTipsPresenter = new SubscribeTipsPresenter();
        subscribeTipsPresenter.indexFrgView = this;
        subscribeTipsPresenter.getHttpData();
        return view;
    }

    /**
     * Restarts whatever onStop halted. The banner timer is posted only when the fragment is
     * visible, and the size check is always true after initview because of the placeholder entry.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (marqueeNearbyHouse != null) {
            marqueeNearbyHouse.startFlipping();
        }
        if (marqueeSearchHouse != null) {
            marqueeSearchHouse.startFlipping();
        }
        if (marqueeSearchHouse2 != null) {
            marqueeSearchHouse2.startFlipping();
        }
        if (bannerList.size() > 0) {
            if (mUserVisibleHint)
                handler.sendEmptyMessageDelayed(NEXT_PAGE, 3000);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Requests keywords again on every resume, because the stored HouseType that decides the
        // request can change while other screens are in front.
        if (selectHotKeyWords != null) {
            RequestSelectHotKeyWords();
        }

        if (near_location_view != null) near_location_view.runFlipper();
        if (nearLocationView != null) nearLocationView.runFlipper();

        if (bannerList.size() > 0) {
            if (mUserVisibleHint)
                handler.sendEmptyMessageDelayed(NEXT_PAGE, 3000);

        }
    }

    /**
     * Reads the stored HouseType (default 2) and sends it as the keyword request's house type,
     * except that 5 is sent as 4. Example: stored 5 requests type 4, and stored 3 requests type 3.
     * The answer arrives in getSelectHotKeyWords or SelectHotError.
     */
    public void RequestSelectHotKeyWords() {
        int HouseType = SPUtils.getInstance().getInt("HouseType", 2);
        if (HouseType == 5) {
            selectHotKeyWords.setHouseType(4);
        } else {
            selectHotKeyWords.setHouseType(HouseType);
        }
        selectHotKeyWords.setPositionType(1);
        selectHotKeyWords.RequestSelectHotKeyWords();
    }

    /**
     * Stops the location marquees and cancels banner advance. onResume restarts both.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (near_location_view != null) near_location_view.stopFlipper();
        if (nearLocationView != null) nearLocationView.stopFlipper();
        handler.removeMessages(NEXT_PAGE);
    }

    @Override
    public void onStop() {
        super.onStop();

        if (marqueeNearbyHouse != null) {
            marqueeNearbyHouse.stopFlipper();
        }
        if (marqueeSearchHouse != null) {
            marqueeSearchHouse.stopFlipper();
        }
        if (marqueeSearchHouse2 != null) {
            marqueeSearchHouse2.stopFlipper();
        }
        handler.removeMessages(NEXT_PAGE);
    }

    /**
     * Unregisters the receiver that initview registered, and drops any pending location timeout so
     * it cannot touch views after destruction.
     */
    @Override
    public void onDestroy() {
        if (broadcastReceiver != null)
            getContext().unregisterReceiver(broadcastReceiver);
        handler.removeMessages(0);
        super.onDestroy();
    }

    /**
     * Builds the location prompt once, at a fixed size from the x580 and y350 dimensions.
     * showLocationDialog only rewrites its texts and shows it.
     */
    private void createLocationDialog() {
        RelativeLayout contentView = (RelativeLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_index_location, null);
        int width = (int) getResources().getDimension(R.dimen.x580);
        int height = (int) getResources().getDimension(R.dimen.y350);
        indexLocationDialog = CommonDialog.getDialog(getContext(), R.style.ShareDialogStyle, contentView,
                width, height, Gravity.CENTER, false);
        cityNameTv = contentView.findViewById(R.id.cityNameTv);
        notChangeTv = contentView.findViewById(R.id.notChangeTv);
        changeTv = contentView.findViewById(R.id.changeTv);
        titleTv = contentView.findViewById(R.id.titleTv);

        notChangeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the stored city is not in the server list, even the negative button
                // persists the default city and its service number, refreshes the page and
                // broadcasts ChangeCity. Otherwise it only dismisses the dialog.
                if (defaultCity) {
                    index_frag_search_city.setText("武汉");
                    index_frag_search_header_city.setText("武汉");
                    cityId = 1;
                    cityName = "武汉";

                    SPUtils.getInstance().put("city_id", cityId);
                    SPUtils.getInstance().put("city_name", cityName);
                    // autoRefresh runs the pull-to-refresh callback, which calls initData for the
                    // new city.
                    refresh_layout.autoRefresh();
                    SPUtils.getInstance().put("CustomerService400", customerService400);


                    Intent intent = new Intent();
                    intent.setAction("ChangeCity");
                    getContext().sendBroadcast(intent);
                }
                indexLocationDialog.dismiss();
            }
        });
        changeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Applies the city at cityPosition. If the location city was not found,
                // cityPosition keeps its earlier value (0, or the fallback index from
                // getCityList), so the button switches to that default. Example: no match with
                // cityPosition 0 applies the first city in the list.
                cityId = cityList.get(cityPosition).getCityID();
                cityName = cityList.get(cityPosition).getCityName();
                SPUtils.getInstance().put("City_Lat", String.valueOf(cityList.get(cityPosition).getLatitude()));
                SPUtils.getInstance().put("City_Lon", String.valueOf(cityList.get(cityPosition).getLongitude()));
                SPUtils.getInstance().put("CustomerService400", cityList.get(cityPosition).getCustomerService400());

                SPUtils.getInstance().put("city_id", cityId);
                SPUtils.getInstance().put("city_name", cityName);

                Intent intent = new Intent();
                intent.setAction("ChangeCity");
                getContext().sendBroadcast(intent);
                // Unlike the negative button, this path refreshes through changeCity, which also
                // clears the cached lists.
                changeCity(cityName);

                indexLocationDialog.dismiss();
            }
        });

    }

    private RelativeLayout index_search_change_rl;
    /**
     * Looks up every view once, wires the scroll and tip behaviour, builds the header and footer
     * and attaches them to mAdapter. It then restores the stored city, builds the guide controller
     * and registers the broadcast receiver.
     */
    private void initview() {
        // Compact search bar that onScrolled shows once the list has scrolled more than 200 px.
        View layout_index_search_view = view.findViewById(R.id.layout_index_search_view);
        screenTitleTv = view.findViewById(R.id.screenTitleTv);
        subscribeLayout = view.findViewById(R.id.subscribeLayout);
        closeSubscribeIV = view.findViewById(R.id.closeSubscribeIV);
        gotoSubscribeTV = view.findViewById(R.id.gotoSubscribeTV);

        // 将动画作用到的View示例、动画方式、以及移动的距离
        new ObjectAnimator();
        // Both animators move the same view between translationY 0 and y130. isdowm records which
        // end it is at.
        subTipsDowmAnim = ObjectAnimator.ofFloat(subscribeLayout, "translationY", 0, getResources().getDimension(R.dimen.y130));
        subTipsDowmAnim.setDuration(500);

        new ObjectAnimator();
        subTipsUpAnim = ObjectAnimator.ofFloat(subscribeLayout, "translationY", getResources().getDimension(R.dimen.y130), 0);
        subTipsUpAnim.setDuration(500);

        refresh_layout = view.findViewById(R.id.fragindex_refresh_layout);
        // Load-more is switched off, so pull-up gestures do not start a page load.
        refresh_layout.setEnableLoadMore(false);
        refresh_header = view.findViewById(R.id.fragindex_refresh_header);

        twoLevel_refrash_header = view.findViewById(R.id.twoLevel_refrash_header);
        twoLevel_refrash_header.setCallBack(this);
        secondfloor_pic2 = view.findViewById(R.id.secondfloor_pic2);
        secondfloor_layout = view.findViewById(R.id.secondfloor_layout);
        ll_net_error_state = view.findViewById(R.id.ll_net_error_state);

        ImageView iv_back = view.findViewById(R.id.iv_floorback);
        iv_share = view.findViewById(R.id.iv_share);

        // Enables the second floor only when a URL was cached by an earlier config response, and
        // shows the last-refresh time only when it is off. IndexActivityCallBack applies the same
        // rule with fresh data.
        if (StringUtils.isTrimEmpty(SPUtils.getInstance().getString("TwoFloorUrl"))) {
            twoLevel_refrash_header.setEnableTwoLevel(false);
            refresh_header.setEnableLastTime(true);
        } else {
            twoLevel_refrash_header.setEnableTwoLevel(true);
            refresh_header.setEnableLastTime(false);
        }
        // Closing goes through the header's finishTwoLevel, which leads to onTwoLevelFinsh
        // restoring the page.
        iv_back.setOnClickListener(view -> {
            finishTwoLevel();
        });
        iv_share.setOnClickListener(this);

        // Dark background, so the WebView does not flash before its page loads.
        secondfloor_pic2.setBackgroundColor(Color.parseColor("#080f21"));

        content_rv = view.findViewById(R.id.fragindex_content_rv);
        // Dragging slides the tip bar down, and going idle posts TIPS_UP after 2 s. Removing
        // TIPS_UP at drag start cancels a pending slide-up, so the bar stays down while the user
        // keeps scrolling.
        content_rv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (subscribeLayout.getVisibility() == View.GONE) {
                    return;
                }
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    handler.removeMessages(TIPS_UP);
                    if (!isdowm) {
                        subTipsDowmAnim.start();
                        isdowm = true;
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isdowm) {
                        handler.sendEmptyMessageDelayed(TIPS_UP, 2000);
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Uses the list's total vertical scroll offset. Example: at an offset of 201 px
                // the compact search bar is visible, and at 200 px it is gone.
                int Distance = content_rv.computeVerticalScrollOffset();
                int height = banner.getHeight();
                if (Distance > 200) {
                    layout_index_search_view.setVisibility(View.VISIBLE);
                } else {
                    layout_index_search_view.setVisibility(View.GONE);
                }
            }
        });
        closeSubscribeIV.setOnClickListener(v -> {
            // Hiding and clearing the animation leaves the bar gone. closeSubscribe then keeps
            // SubscribeChange broadcasts from requesting tips again.
            closeSubscribe = true;
            subscribeLayout.clearAnimation();
            subscribeLayout.setVisibility(View.GONE);
        });
        gotoSubscribeTV.setOnClickListener(v -> {
            // Opens the recommendations screen only when the stored hasSubscribe flag is true and
            // the user is logged in. Otherwise it opens the subscribe screen.
            if (SPUtils.getInstance().getBoolean("hasSubscribe") && CommonUtil.isLogin()) {
                JumpActivity(SubscriptionRecommendationActivity.class);
            } else {
                JumpActivity(SubscribeActivity.class);
            }
        });
        mAdapter = new IndexFragPreferredRoomAdapter(R.layout.item_index_preferred, getContext());
        themeAdapter = new IndexHotThemeAdapter(R.layout.item_hot_theme);
        nearHouseAdapter = new IndexNearHouseAdapter(R.layout.item_near_house);
        navMenuAdapter = new NavMenuAdapter();

        content_rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        content_rv.setAdapter(mAdapter);

        // Top-bar marquee in the fragment's own layout. The header has a view with the same id,
        // looked up below from the header.
        marqueeSearchHouse2 = view.findViewById(R.id.marqueeSearchHouse);

        // Inflated with the list as parent but not attached, so it gets RecyclerView layout
        // params. It is added later as the adapter's header and scrolls with the list.
        View header = LayoutInflater.from(getContext()).inflate(R.layout.index_header_banner, content_rv, false);

        marqueeSearchHouse = header.findViewById(R.id.marqueeSearchHouse);
        screenTitleTvHead = header.findViewById(R.id.screenTitleTv);
        ll_jump_map = header.findViewById(R.id.ll_jump_map);
        choosegood_ll = header.findViewById(R.id.choosegood_ll);
        banner = header.findViewById(R.id.index_banner);
        indicator_layout = header.findViewById(R.id.indicator_layout);
        banner_image_iv = header.findViewById(R.id.banner_image_iv);
        zflayout = header.findViewById(R.id.index_zf_layout);
        eslayout = header.findViewById(R.id.index_es_layout);
        index_frag_search_header_city = header.findViewById(R.id.index_frag_search_city);

        baike_pic_iv = header.findViewById(R.id.baike_pic_iv);

        // Two views share the id index_frag_search_city: the header copy goes into
        // index_frag_search_header_city and the top-bar copy here. Every city change sets both
        // texts.
        index_frag_search_city = view.findViewById(R.id.index_frag_search_city);
        index_search_iv = view.findViewById(R.id.index_search_iv);
        index_search_change_iv = view.findViewById(R.id.index_search_change_iv);
        index_search_change_rl = view.findViewById(R.id.index_search_change_rl);
        layout_index_search = view.findViewById(R.id.layout_index_search);
        index_top_rl = view.findViewById(R.id.index_top_rl);


        // The empty listener makes the search bar clickable, so taps on its background are
        // consumed and do not reach the views beneath.
        layout_index_search.setOnClickListener(view -> {

        });

        screenTitleTv.setOnClickListener(view -> {
            JumpSearchActivity(screenTitleTv);
        });
        screenTitleTvHead.setOnClickListener(view -> {
            JumpSearchActivity(screenTitleTvHead);
        });

        banner.setOrientation(DSVOrientation.HORIZONTAL);
        bannerAdapter = new BannerAdapter();
        // The local variable named banner shadows the field, which is why the calls below use
        // this.banner. The empty entry keeps the carousel non-empty until real data arrives.
        IndexBannerBean.DataBean banner = new IndexBannerBean.DataBean();
        bannerList.add(banner);
        bannerAdapter.setNewData(bannerList);
        // The infinite adapter presents the banner list as an endless sequence.
        // getRealCurrentPosition and getClosestPosition convert between real and wrapped positions
        // for the timer and the dots.
        infiniteAdapter = InfiniteScrollAdapter.wrap(bannerAdapter);

        this.banner.setAdapter(infiniteAdapter);
        // 200 ms page transition, with side items scaled down to 0.9.
        this.banner.setItemTransitionTimeMillis(200);
        this.banner.setItemTransformer(new

                ScaleTransformer.Builder()
                .setMinScale(0.9f)
                .build());


        tvGoodHouseEsf = header.findViewById(R.id.tv_good_house_esf);
        tvGoodHouseCzf = header.findViewById(R.id.tv_good_house_czf);
        tvGoodHouseNew = header.findViewById(R.id.tv_good_house_new);
        navMenuRv = header.findViewById(R.id.menu_rv);

        // Must run before bindListener, which attaches the item listener to menuAdapter created
        // inside it.
        createCityListPop();

        // Restores a stored city only when its id is greater than 1. With id 1 or nothing stored,
        // the default name is kept. Example: stored id 5 takes its name from city_name.
        cityId = SPUtils.getInstance().getInt("city_id", 1);
        if (cityId > 1) {
            locationCity = SPUtils.getInstance().getString("city_name");
            cityName = locationCity;
        }

        index_frag_search_city.setText(locationCity);
        index_frag_search_header_city.setText(locationCity);
        // Writes the pair back so city_id and city_name are always stored together, even on first
        // launch.
        SPUtils.getInstance().put("city_id", cityId);
        SPUtils.getInstance().put("city_name", locationCity);

        nearby_housing_rl = header.findViewById(R.id.nearby_housing_rl);
        nearby_housing_rc = header.findViewById(R.id.nearby_housing_rc);
        nearby_housing_address_tv = header.findViewById(R.id.nearby_housing_address_tv);
        nearby_housing_address_iv = header.findViewById(R.id.nearby_housing_address_iv);

        // Linear interpolation gives the refresh icon a steady spin while a relocate is in
        // progress.
        rotateAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_anim);
        LinearInterpolator interpolator = new LinearInterpolator();  //线性均匀渐变模式
        rotateAnimation.setInterpolator(interpolator);
        // Attached here, but it is started only by the relocate tap through startAnimation.
        nearby_housing_address_iv.setAnimation(rotateAnimation);

        near_location_view = header.findViewById(R.id.near_location_view);
        near_location_view.setImage(true);
        // Both location marquees start their layout animation now. onResume and onPause run and
        // stop them.
        near_location_view.start(R.layout.anim_location);

        nearbyLayout = header.findViewById(R.id.nearbyLayout);
        marqueeNearbyHouse = header.findViewById(R.id.marqueeNearbyHouse);
        nearLocationView = header.findViewById(R.id.nearLocationView);
        tvDistanceFrag = header.findViewById(R.id.tvDistanceFrag);
        rlNearbyLocation = header.findViewById(R.id.clyNearbyLocation);

        nearLocationView.setImage(true);
        nearLocationView.start(R.layout.anim_location);

        jiangyu_pic_iv = header.findViewById(R.id.jiangyu_pic_iv);
        hot_ll = header.findViewById(R.id.hot_ll);
        hot_rc = header.findViewById(R.id.hot_rc);

        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        nearby_housing_rc.setLayoutManager(layoutManager);
        nearby_housing_rc.setAdapter(nearHouseAdapter);

        // Hot themes are shown two per row.
        GridLayoutManager hotlayoutManager = new GridLayoutManager(getContext(), 2);
        hot_rc.setLayoutManager(hotlayoutManager);
        hot_rc.setAdapter(themeAdapter);

        rv_newhouse = header.findViewById(R.id.rv_newhouse);
        rl_hot_newhouse = header.findViewById(R.id.rl_hot_newhouse);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getContext());
        layoutManager2.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Prefetches three items of the horizontal new-house list while the outer list scrolls.
        layoutManager2.setInitialPrefetchItemCount(3);
        rv_newhouse.setLayoutManager(layoutManager2);

        indexHotNewHouseAdapter = new IndexHotNewHouseAdapter();
        rv_newhouse.setAdapter(indexHotNewHouseAdapter);

        View footerView = LayoutInflater.from(getContext()).inflate(R.layout.index_footer, content_rv, false);
        footer_tv = footerView.findViewById(R.id.footer_tv);
        footer_rl = footerView.findViewById(R.id.footer_rl);
        // Hidden until a shown list has 10 or more items.
        footer_rl.setVisibility(View.GONE);

        // From here on, header sections scroll as part of content_rv. Adapter positions count the
        // header, while item callbacks receive data beans.
        mAdapter.addHeaderView(header);
        mAdapter.addFooterView(footerView);

        marketDataRl = header.findViewById(R.id.marketDataRl);
        marketDataIV1 = header.findViewById(R.id.marketDataIV1);
        marketDataIV2 = header.findViewById(R.id.marketDataIV2);
        marketDataTitle1 = header.findViewById(R.id.marketDataTitle1);
        marketDataTitle2 = header.findViewById(R.id.marketDataTitle2);
        marketDataSubTitle1 = header.findViewById(R.id.marketDataSubTitle1);
        marketDataSubTitle2 = header.findViewById(R.id.marketDataSubTitle2);
        marketDataItem2 = header.findViewById(R.id.marketDataItem2);
        marketDataItem1 = header.findViewById(R.id.marketDataItem1);

        // The guide highlights the map entry in the header, and the user must close it with its
        // own button. It is only built here; showNewbieGuide decides when to show it.
        HighlightOptions options = CommonUtil.getHighlightOptions();
        controller = NewbieGuide.with(this)
                .setLabel("indexjumpmaps")
                .addGuidePage(GuidePage.newInstance()
                        .addHighLightWithOptions(mAdapter.getHeaderLayout().findViewById(R.id.ll_jump_map), options)
                        .setEverywhereCancelable(false)
                        .setLayoutRes(R.layout.guide_jumpmap_layout, R.id.iv_im_know))
                .build();

        // The receiver is a field initializer, so it already exists at registration. These five
        // actions are handled in its onReceive.
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.veldetix.jijia.loginok");
        filter.addAction("SelectCity");
        filter.addAction("SubscribeChange");
        filter.addAction("RequestHotKeyWords");
        filter.addAction("RecommendHouse");
        getActivity().registerReceiver(broadcastReceiver, filter);
    }

    /**
     * On Lollipop and later, opens search with the tapped view as a shared element named Search.
     * Earlier versions use a plain start.
     */
    private void JumpSearchActivity(View view) {
        Intent intent = new Intent(getActivity(), SearchKotlinActivity.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getMyActivity(), view, "Search").toBundle());
        } else {
            JumpActivity(intent);
        }
    }

    /**
     * Routes most taps to onClick by view id, and wires the refresh, second-floor, banner,
     * list-item and city-popup listeners.
     */
    private void bindListener() {
        eslayout.setOnClickListener(this);
        zflayout.setOnClickListener(this);
        ll_jump_map.setOnClickListener(this);
        nearby_housing_address_tv.setOnClickListener(this);
        jiangyu_pic_iv.setOnClickListener(this);
        index_search_iv.setOnClickListener(this);
        index_search_change_rl.setOnClickListener(this);
        ll_net_error_state.setOnClickListener(this);
        footer_tv.setOnClickListener(this);
        tvGoodHouseEsf.setOnClickListener(this);
        tvGoodHouseCzf.setOnClickListener(this);
        tvGoodHouseNew.setOnClickListener(this);
        baike_pic_iv.setOnClickListener(this);
        marketDataItem1.setOnClickListener(this);
        marketDataItem2.setOnClickListener(this);

        refresh_layout.setOnMultiPurposeListener(new OnMultiPurposeListener() {
            @Override
            public void onHeaderMoving(RefreshHeader header, boolean isDragging, float percent, int offset, int headerHeight, int maxDragHeight) {
                // Hides the top bar while the header is pulled down (offset above 0) and shows it
                // again once the header is back at rest.
                if (offset <= 0) {
                    index_top_rl.setVisibility(View.VISIBLE);
                } else {
                    index_top_rl.setVisibility(View.GONE);
                }
            }

            @Override
            public void onHeaderReleased(RefreshHeader header, int headerHeight, int maxDragHeight) {
            }

            @Override
            public void onHeaderStartAnimator(RefreshHeader header, int headerHeight, int maxDragHeight) {
            }

            @Override
            public void onHeaderFinish(RefreshHeader header, boolean success) {
                // After every refresh the banner timer restarts 2 s later, replacing any pending
                // advance.
                handler.removeMessages(NEXT_PAGE);
                handler.sendEmptyMessageDelayed(NEXT_PAGE, 2000);
            }

            @Override
            public void onFooterMoving(RefreshFooter footer, boolean isDragging, float percent, int offset, int footerHeight, int maxDragHeight) {
                // Fades the second-floor layout in step with the footer drag percentage.
                secondfloor_layout.setAlpha(percent);
            }

            @Override
            public void onFooterReleased(RefreshFooter footer, int footerHeight, int maxDragHeight) {
            }

            @Override
            public void onFooterStartAnimator(RefreshFooter footer, int footerHeight, int maxDragHeight) {
            }

            @Override
            public void onFooterFinish(RefreshFooter footer, boolean success) {
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                // Clears both response flags, so the new pair of responses decides the body list
                // again from scratch.
                newHouseBack = false;
                preferredHouseBack = false;
                CommonUtil.sendBroad("RefreshMenu", getContext());
                initData();
                ((MainActivity) getMyActivity()).RequestParamete();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {

            }

            @Override
            public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {

            }
        });
        //触发二楼
        twoLevel_refrash_header.setOnTwoLevelListener(refreshLayout -> {
            // Opens the second floor. It returns false, so the header does not open, when no URL
            // is cached. Otherwise it hides the tip bar (remembering to restore it), loads the
            // page or shows the error state, hides the activity chrome and the list, and returns
            // true.
            secondfloor_layout.setBackgroundColor(Color.parseColor("#080f21"));
            secondfloor_layout.animate().alpha(1.0f).setDuration(1000);
            // WebView settings are applied before the URL check, so even a refused open configures
            // the view.
            initWebSetting();
            String twoFloorUrl = SPUtils.getInstance().getString("TwoFloorUrl", "");
            if (StringUtils.isTrimEmpty(twoFloorUrl)) {
                return false;
            }
            if (subscribeLayout.getVisibility() == View.VISIBLE) {
                subscribeLayout.setVisibility(View.GONE);
                toOpenSubscribe = true;
            }
            // With no network, the error state is shown. Tapping it reaches the ll_net_error_state
            // case in onClick, which retries the load.
            if (Utils.isNetworkAvailable(getContext())) {
                ll_net_error_state.setVisibility(View.GONE);
                secondfloor_pic2.loadUrl(twoFloorUrl);
                ShuntIndexUntils.acticitiesClick(SecondFloorID);
            } else {
                ll_net_error_state.setVisibility(View.VISIBLE);
            }
            isTwoFloorOpen = true;
            ((MainActivity) getMyActivity()).SetVisible(false);

            content_rv.setVisibility(View.GONE);
            return true;
        });
        banner.addOnItemChangedListener(new DiscreteScrollView.OnItemChangedListener<RecyclerView.ViewHolder>() {
            @Override
            public void onCurrentItemChanged(@Nullable RecyclerView.ViewHolder viewHolder, int adapterPosition) {
                // Highlights the dot at the real position. When there is a single banner the dot
                // list is empty, so nothing changes.
                if (bannerList.size() > 0) {
                    int realPosition = infiniteAdapter.getRealCurrentPosition();
                    for (int i = 0; i < indicators.size(); i++) {
                        if (i == realPosition) { // 判断当前小圆点索引值是否等于真实的轮播索引值
                            indicators.get(i).setImageResource(R.drawable.banner_indicator_selected_circle);
                        } else {
                            indicators.get(i).setImageResource(R.drawable.banner_indicator_noraml_circle);
                        }
                    }
                }
            }
        });
        banner.addScrollStateChangeListener(new DiscreteScrollView.ScrollStateChangeListener<BaseViewHolder>() {
            @Override
            public void onScroll(float scrollPosition, int currentPosition, int newPosition, @Nullable BaseViewHolder currentHolder, @Nullable BaseViewHolder newCurrentHolder) {
                // Any scroll, by the user or by the timer, cancels the pending advance.
                // onScrollEnd posts a new one 3 s later, so a manual swipe resets the countdown.
                handler.removeMessages(NEXT_PAGE);
            }

            @Override
            public void onScrollStart(@NonNull BaseViewHolder currentItemHolder, int adapterPosition) {

            }

            @Override
            public void onScrollEnd(@NonNull BaseViewHolder currentItemHolder, int adapterPosition) {
                handler.sendEmptyMessageDelayed(NEXT_PAGE, 3000);
            }
        });

        // In new-house mode the item's ID is sent as a long to the new-house detail. Otherwise
        // type 2 opens second-hand detail, any other type opens rental detail, and the bean is
        // converted to BaseHouseDetailBean.
        mAdapter.setOnItemClickListener(bean -> {
            Intent intent = new Intent();
            if (!isNewHouse) {
                intent.putExtra("fm", "100_100");
                if (bean.getHouseType() == 2) {
                    intent.setClass(getMyActivity(), SecondHouseDetailActivity.class);
                } else {
                    intent.setClass(getMyActivity(), RentHouseDeatilActivity.class);
                }
                intent.putExtra("listdata", (Serializable) CommonUtil.modelAconvertoB(bean, BaseHouseDetailBean.class));
            } else {
                intent.putExtra("houseId", (long) bean.getID());
                intent.setClass(getMyActivity(), NewHouseDetailsActivity.class);
            }
            JumpActivity(intent);
        });
        // Nearby items are always second-hand or rental: type 2 opens second-hand detail, anything
        // else opens rental detail.
        nearHouseAdapter.setOnItemClickListener(bean -> {
            Intent intent = new Intent();
            if (bean.getHouseType() == 2) {
                intent.setClass(getMyActivity(), SecondHouseDetailActivity.class);
            } else {
                intent.setClass(getMyActivity(), RentHouseDeatilActivity.class);
            }
            intent.putExtra("listdata", (Serializable) CommonUtil.modelAconvertoB(bean, BaseHouseDetailBean.class));
            JumpActivity(intent);
        });

        // Marks only the tapped city as selected and stores its coordinates as strings. It then
        // persists the city, broadcasts ChangeCity and reloads through changeCity.
        menuAdapter.setOnItemClickListener((bean, index) -> {
            for (int i = 0; i < cityList.size(); i++) {
                if (i == index) {
                    cityList.get(index).setSelect(true);
                    cityId = cityList.get(index).getCityID();
                    cityName = cityList.get(index).getCityName();

                    SPUtils.getInstance().put("City_Lat", String.valueOf(cityList.get(index).getLatitude()));
                    SPUtils.getInstance().put("City_Lon", String.valueOf(cityList.get(index).getLongitude()));
                } else {
                    cityList.get(i).setSelect(false);
                }
            }
            SPUtils.getInstance().put("city_id", cityId);
            SPUtils.getInstance().put("city_name", cityName);

            Intent intent = new Intent();
            intent.setAction("ChangeCity");
            getContext().sendBroadcast(intent);

            changeCity(bean.getCityName());
        });

        // Reports the click with type 14 before opening the theme page in the web detail screen.
        indexHotNewHouseAdapter.setOnItemClickListener((adapter, view, position) -> {
            ShuntIndexUntils.acticitiesClick(indexHotNewHouseAdapter.getData().get(position).getID(), 14);
            Intent intent = new Intent(getMyActivity(), ShareWebDetailsActivity.class);
            intent.putExtra("url", indexHotNewHouseAdapter.getData().get(position).getThemeUrl());
            intent.putExtra("image", indexHotNewHouseAdapter.getData().get(position).getTitleImg());
            intent.putExtra("name", indexHotNewHouseAdapter.getData().get(position).getThemeName());
            intent.putExtra("content", indexHotNewHouseAdapter.getData().get(position).getViceThemeName());
            startActivity(intent);
        });
    }

    /**
     * Resets the page for a new city. It blocks the location dialog, clears both response flags,
     * hides the nearby sections, leaves new-house mode, clears every cached list, then reloads
     * data, config and banner. Tabs and footer stay hidden until fresh responses bring them back.
     */
    private void changeCity(String cityName) {
        isLocationShow = true;
        newHouseBack = false;
        preferredHouseBack = false;

        nearby_housing_rl.setVisibility(View.GONE);
        nearby_housing_rc.setVisibility(View.GONE);
        nearbyLayout.setVisibility(View.GONE);
        mAdapter.setNewHouse(false);
        isNewHouse = false;

        menuAdapter.notifyDataSetChanged();
        index_frag_search_city.setText(cityName);
        index_frag_search_header_city.setText(cityName);

        // Dismissing also fires the popup's dismiss listener, which resets isShow and the arrow
        // icon a second time.
        mCustomPopWindow.dissmiss();
        isShow = false;
        index_search_change_iv.setImageResource(R.mipmap.bottom_unselecte);

        // The preferred type drops to 0, so the next RecommendHouse broadcast requests preferred
        // houses with type 0 until a response sets it again.
        preferredHouseType = 0;
        recommendHouseList.clear();
        preferredCZList.clear();
        preferredESList.clear();
        preferredList.clear();
        mAdapter.notifyDataSetChanged();
        initData();
        ((MainActivity) getMyActivity()).RequestParamete();
        indexBannerPresenter.getIndexPageActivity();
        tvGoodHouseCzf.setTextColor(getResources().getColor(R.color.mainback));
        tvGoodHouseEsf.setTextColor(getResources().getColor(R.color.mainback));
        tvGoodHouseNew.setTextColor(getResources().getColor(R.color.mainback));
        tvGoodHouseCzf.setVisibility(View.GONE);
        tvGoodHouseEsf.setVisibility(View.GONE);
        tvGoodHouseNew.setVisibility(View.GONE);
        footer_rl.setVisibility(View.GONE);
        rl_hot_newhouse.setVisibility(View.GONE);
    }

    /**
     * Starts location and builds fresh banner and keyword presenters on each call. It reuses the
     * theme, menu, market and activity presenters. New-house, preferred and hot-new-house data are
     * not requested here; the RecommendHouse broadcast does that.
     */
    private void initData() {
        ((MainActivity) getMyActivity()).StartLoction();

        indexBannerPresenter = new IndexBannerPresenter(this);
        // Shows the cached banner JSON straight away. getHttpData then replaces it with the
        // server's answer.
        indexBannerPresenter.UpdateBanner(SPUtils.getInstance().getString("index_banner"));
        indexBannerPresenter.getHttpData();

        selectHotKeyWords = new SelectHotKeyWords();
        selectHotKeyWords.setIndexFrgView(this);
        RequestSelectHotKeyWords();

        selectAppNavMenuPresenter.setIndexFrgView(this);

        indexHotThemePresenter.getHttpData();
        hotNewHouseThemePresenter.indexFrgView = this;
        // Created and wired here, but its request is sent from the RecommendHouse broadcast.
        recommendHousePresenter = new RecommendHousePresenter();
        recommendHousePresenter.setIndexFrgView(this);

        selectMarketDataPresenter.setIndexFrgView(this);
        selectMarketDataPresenter.getHttpData();

        activityByTypePresenter.setActivityByTypeCallBack(this);
        // Type 8 selects which activity entries come back. The first one fills baike_pic_iv.
        activityByTypePresenter.setType(8);
        activityByTypePresenter.getHttpData();

        if (IsShowJRoom) {
            jiangyu_pic_iv.setVisibility(View.VISIBLE);
        } else {
            jiangyu_pic_iv.setVisibility(View.GONE);
        }

    }

    /**
     * Creates a new presenter each call. Its answer arrives in getCityList.
     */
    public void RequestCity() {
        IndexSelectCitysPresenter cityPresenter = new IndexSelectCitysPresenter(this);
        cityPresenter.getHttpData();
    }

    public void finishTwoLevel() {
        twoLevel_refrash_header.finishTwoLevel();
    }

    /**
     * The popup is built once, and its adapter starts with the still-empty city list. getCityList
     * later swaps in the server list.
     */
    private void createCityListPop() {
        View valueView = LayoutInflater.from(getContext()).inflate(R.layout.popwindow_menu, null);
        menu_rv = valueView.findViewById(R.id.popwindow_menu_rv);
        // The divider decoration leaves out the line after the last city.
        menu_rv.addItemDecoration(new NoLastItemDividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        menu_rv.setLayoutManager(new LinearLayoutManager(getActivity()));

        mCustomPopWindow = new CustomPopWindow.PopupWindowBuilder(getContext())
                .setView(valueView)
                .setOutsideTouchable(true)
                .create();
        // Whatever closes the popup, by outside touch or by selection, the arrow icon returns to
        // its closed state.
        mCustomPopWindow.getPopupWindow().setOnDismissListener(() -> {
            isShow = false;
            index_search_change_iv.setImageResource(R.mipmap.bottom_unselecte);
        });

        menuAdapter = new PopWindowMenuAdapter(R.layout.item_popwindow_menu, position, getContext());
        menu_rv.setAdapter(menuAdapter);
        menuAdapter.addData(cityList);
    }

    /**
     * Called each time the second floor opens. It enables JavaScript, wide viewport, overview
     * mode, default caching, app cache, media playback without a gesture and script-opened
     * windows.
     */
    public void initWebSetting() {

        WebSettings webSettings = secondfloor_pic2.getSettings();
        //设置支持js脚本解析
        webSettings.setJavaScriptEnabled(true);
        //将图片调整到适合WebView的大小
        webSettings.setUseWideViewPort(true);
        //支持内容重新布局
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setCacheMode(WebSettings.LOAD_DEFAULT);
        //允许媒体无需用户手势自动播放
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webSettings.setMediaPlaybackRequiresUserGesture(false);
        }
        //js中openwindow click 事件需要打开JS支持
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setAppCacheEnabled(true);

        // Loading each link in this same WebView and returning true keeps navigation inside the
        // second floor instead of handing it to another app.
        secondfloor_pic2.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;  // 在当前WebView中打开链接
            }
        });
    }

    /**
     * Always stores the location object, so the map entry can pass it on, but does nothing else
     * once the timeout has set stopLoction. An accepted result shows the street, stops the
     * spinner, and may load nearby houses and prompt for the location city.
     */
    public void setCity(BDLocation location) {
        this.location = location;
        if (!stopLoction) {
            islocation = true;
            longitude = location.getLongitude();
            latitude = location.getLatitude();
            // Only the street part of the address is shown.
            addrStr = location.getAddress().street;
            nearby_housing_address_iv.clearAnimation();
            nearby_housing_address_iv.setImageResource(R.mipmap.refresh_icon2);
            nearby_housing_address_tv.setText(addrStr);

            // The city name is stripped of its suffix before any use, because server city names
            // are compared without it.
            if (!StringUtils.isEmpty(location.getCity())) {
                locationCityName = location.getCity().replace("市", "");

                // Nearby houses are requested only while MainActivity is the top activity.
                if (ActivityUtils.getTopActivity() instanceof MainActivity) {
                    RequestNearHouse(locationCityName);
                }
                showLocationDialog();
            }
        }
    }

    /**
     * Shows the location prompt at most once. Before showing, it checks three things: the prompt
     * has not been used, the city list has arrived, and the location city differs from the city on
     * screen. The text then depends on whether the location city is in the server list.
     */
    private void showLocationDialog() {
        if (isLocationShow) {
            return;
        }
        if (indexCityBean.getData() == null) {
            return;
        }
        // The early return above covers a location result that arrives before getCityList has
        // stored a list.
        int dataSize = indexCityBean.getData().getCities().size();
        if (dataSize > 0) {
            //是否已经在当前定位城市
            if (locationCityName.equals(index_frag_search_city.getText().toString().trim())) {
                return;
            }
            //判断当前定位城市是否开通服务
            for (int i = 0; i < dataSize; i++) {
                // Each city that does not match writes the not-available texts and continues. A
                // match overwrites them, sets cityPosition and stops. Example: list [A, B, C] with
                // location B writes the not-available texts for A, then the found texts for B.
                // With no match, the not-available texts remain.
                String cityName = indexCityBean.getData().getCities().get(i).getCityName();
                if (!locationCityName.equals(cityName)) {
                    //当前所在城市不在列表中
                    cityNameTv.setVisibility(View.GONE);
                    titleTv.setText("当前定位城市 【" + locationCityName + "】\n暂未开通服务，敬请期待！");
                    changeTv.setVisibility(View.VISIBLE);
                    changeTv.setText("切换至默认城市");
                    notChangeTv.setText("取消");
                    continue;
                }
                cityPosition = i;
                titleTv.setText("检测到您的定位城市为");
                //当前所在城市在列表中
                cityNameTv.setVisibility(View.VISIBLE);
                changeTv.setVisibility(View.VISIBLE);
                notChangeTv.setText("暂不切换");
                cityNameTv.setText("【" + locationCityName + "】");
                break;
            }
            // Set before showing, so later calls from setCity or getCityList return at the first
            // check.
            isLocationShow = true;
            indexLocationDialog.show();
        }
    }

    /**
     * Loads nearby houses only when the location city name contains the displayed city text and
     * both coordinates are positive. For any other city it empties and hides the nearby list.
     * Results arrive in getNearHouseBean.
     */
    public void RequestNearHouse(String cityname) {
        if (cityname.contains(index_frag_search_city.getText().toString())) {
            if (longitude > 0) {
                if (latitude > 0) {
                    IndexNearHousePresenter nearhousePresenter = new IndexNearHousePresenter(longitude, latitude, this);
                    nearhousePresenter.NewNearbyHouse();
                }
            }
        } else {
            //如果城市不同，清空附近小区列表
            nearHouseAdapter.getData().clear();
            nearHouseAdapter.notifyDataSetChanged();
            nearby_housing_rl.setVisibility(View.GONE);
            nearby_housing_rc.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the same failed state as the timeout, but leaves stopLoction alone, so a later result
     * is still accepted.
     */
    public void locationErr(String err) {

        nearby_housing_address_tv.setText("定位失败");
        nearby_housing_address_iv.clearAnimation();
        nearby_housing_address_iv.setImageResource(R.mipmap.refresh_icon2);
    }

    /**
     * Keeps the bean only when it has entries. onClick reads its item 0, and the image is visible
     * only on this path, so that item exists whenever the image can be tapped.
     */
    @Override
    public void activityByTypeCallBack(ActivityByTypeBean activityByTypeBean) {
        if (activityByTypeBean.getData() != null && activityByTypeBean.getData().size() > 0) {
            this.activityByTypeBean = activityByTypeBean;
            baike_pic_iv.setVisibility(View.VISIBLE);
            CommonUtil.LoadingImage(getContext(),
                    R.mipmap.banner_bg,
                    activityByTypeBean.getData().get(0).getActivityImg(),
                    baike_pic_iv);
        } else {
            baike_pic_iv.setVisibility(View.GONE);
        }
    }


    /**
     * Clears the refresh spinner first, even for a null bean. A non-empty list replaces the banner
     * data and rebuilds the dots, which appear only for two or more entries. An empty list falls
     * back to one placeholder entry and the default image.
     */
    @Override
    public void getBannerBean(IndexBannerBean bean) {
        refresh_layout.finishRefresh();
        if (bean == null) return;

        // Takes the server's list object itself, so the timer and dot logic read the same list the
        // adapter holds.
        bannerList = bean.getData();
        if (bannerList.size() > 0) {

            indicator_layout.removeAllViews();
            indicators.clear();
            // Stops the old timer before swapping data, so an advance cannot target positions from
            // the old list.
            handler.removeMessages(NEXT_PAGE);
            bannerAdapter.setNewData(bannerList);
            infiniteAdapter.notifyDataSetChanged();
            banner_image_iv.setVisibility(View.GONE);
            if (bannerList.size() > 1) {
                for (int i = 0; i < bannerList.size(); i++) {
                    ImageView imageView = new ImageView(getContext());
                    imageView.setPadding(6, 0, 6, 0);
                    // The first dot starts selected, matching real position 0 after the data
                    // reset.
                    if (i == 0)
                        imageView.setImageResource(R.drawable.banner_indicator_selected_circle);
                    else
                        imageView.setImageResource(R.drawable.banner_indicator_noraml_circle);
                    indicators.add(imageView);
                    indicator_layout.addView(imageView);
                }
                indicator_layout.setVisibility(View.VISIBLE);
                // Auto-advance starts 3 s after a list of two or more arrives.
                handler.sendEmptyMessageDelayed(NEXT_PAGE, 3000);
            }
        } else {
            banner_image_iv.setVisibility(View.VISIBLE);
            bannerList.clear();
            bannerList.add(new IndexBannerBean.DataBean());
            indicator_layout.setVisibility(View.GONE);
            bannerAdapter.setNewData(bannerList);
            infiniteAdapter.notifyDataSetChanged();
        }
    }

    /**
     * On a failed request, a cached banner response is parsed and applied as if it had just
     * arrived. Without a cache, the carousel shows one placeholder entry and no dots.
     */
    @Override
    public void bannerError() {
        //请求失败 显示本地缓存或默认banner图
        refresh_layout.finishRefresh();
        String jsonString = SPUtils.getInstance().getString("index_banner");
        if (StringUtils.isEmpty(jsonString)) {
            bannerList.clear();
            bannerList.add(new IndexBannerBean.DataBean());
            indicator_layout.setVisibility(View.GONE);
            bannerAdapter.setNewData(bannerList);
            infiniteAdapter.notifyDataSetChanged();
        } else {
            IndexBannerBean banner = GsonUtils.toBean(jsonString, IndexBannerBean.class);
            getBannerBean(banner);
        }

    }

    /**
     * Hides the section for a null bean or when new houses are not offered. A bean with null data
     * leaves the section as it was.
     */
    @Override
    public void getHotNewHouseTheme(IndexHotNewHouseBean bean) {
        refresh_layout.finishRefresh();
        if (bean == null || !hasNH) {
            rl_hot_newhouse.setVisibility(View.GONE);
            return;
        }
        //热门推荐新房
        if (bean.getData() != null) {
            if (bean.getData().size() > 0) {
                rl_hot_newhouse.setVisibility(View.VISIBLE);
                indexHotNewHouseAdapter.setNewData(bean.getData());
            } else {
                rl_hot_newhouse.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Records the new-house list and, if the preferred list already arrived, decides the whole
     * body list. Otherwise it only shows or hides the new-house tab and leaves the decision to
     * getPreferredHouse.
     */
    @Override
    public void getRecommendHouse(RecommendHouseBean bean) {
        // Returns early when the fragment is detached, because the getResources calls below throw
        // IllegalStateException at that point.
        if (!isAdded())
            return;

        newHouseBack = true;
        recommendHouseList = bean.getData();
        if (preferredHouseBack) {
            // With neither list holding items, the tab row and footer are hidden and the adapter
            // is emptied.
            if (recommendHouseList.size() <= 0 && preferredList.size() <= 0) {
                //都没有数据
                choosegood_ll.setVisibility(View.GONE);
                footer_rl.setVisibility(View.GONE);
                mAdapter.setNewData(null);
                mAdapter.notifyDataSetChanged();
            } else if (preferredList.size() <= 0) {
                //只有新房
                if (recommendHouseList.size() > 0 && hasNH) {
                    choosegood_ll.setVisibility(View.VISIBLE);
                    tvGoodHouseEsf.setVisibility(View.GONE);
                    tvGoodHouseCzf.setVisibility(View.GONE);
                    tvGoodHouseNew.setVisibility(View.VISIBLE);
                    tvGoodHouseNew.setTextColor(getResources().getColor(R.color.maincolor));
                    tvGoodHouseCzf.setTextColor(getResources().getColor(R.color.mainback));
                    tvGoodHouseEsf.setTextColor(getResources().getColor(R.color.mainback));
                    isNewHouse = true;
                    mAdapter.setNewHouse(true);
                    footer_tv.setText("查看更多楼盘");

                    // The footer link appears only for 10 or more items. Example: 9 new houses
                    // hide it, 10 show it.
                    if (recommendHouseList.size() < 10) {
                        footer_rl.setVisibility(View.GONE);
                    } else {
                        footer_rl.setVisibility(View.VISIBLE);
                    }
                    mAdapter.setNewData(recommendHouseList);
                    mAdapter.notifyDataSetChanged();
                }
            } else {
                // Both lists have data. The order of checks is: stay on new houses if already
                // shown, then the remembered default type 2 or 3, then new houses, then whatever
                // ES or CZ cache exists.
                if (recommendHouseList.size() > 0 && hasNH) {
                    tvGoodHouseNew.setVisibility(View.VISIBLE);
                } else {
                    tvGoodHouseNew.setVisibility(View.GONE);
                }
                //二列 都有数据
                if (isNewHouse && hasNH) {
                    //优先选择新房
                    choosegood_ll.setVisibility(View.VISIBLE);
                    tvGoodHouseNew.setVisibility(View.VISIBLE);
                    tvGoodHouseNew.setTextColor(getResources().getColor(R.color.maincolor));
                    tvGoodHouseCzf.setTextColor(getResources().getColor(R.color.mainback));
                    tvGoodHouseEsf.setTextColor(getResources().getColor(R.color.mainback));
                    footer_tv.setText("查看更多楼盘");
                    if (recommendHouseList.size() < 10) {
                        footer_rl.setVisibility(View.GONE);
                    } else {
                        footer_rl.setVisibility(View.VISIBLE);
                    }
                    mAdapter.setNewData(recommendHouseList);
                    mAdapter.notifyDataSetChanged();
                } else if (defaultType == 2 && hasEsf) {
                    //二手房
                    choosegood_ll.setVisibility(View.VISIBLE);
                    preferredHouseType = 2;
                    tvGoodHouseEsf.setVisibility(View.VISIBLE);
                    footer_tv.setText("查看全部二手房");
                    tvGoodHouseEsf.setTextColor(getResources().getColor(R.color.maincolor));
                    tvGoodHouseCzf.setTextColor(getResources().getColor(R.color.mainback));
                    tvGoodHouseNew.setTextColor(getResources().getColor(R.color.mainback));
                    isNewHouse = false;
                    mAdapter.setNewHouse(false);
                    mAdapter.setNewData(preferredList);
                    mAdapter.notifyDataSetChanged();

                    if (preferredList.size() < 10) {
                        footer_rl.setVisibility(View.GONE);
                    } else {
                        footer_rl.setVisibility(View.VISIBLE);
                    }
                } else if (defaultType == 3 && hasCzf) {
                    choosegood_ll.setVisibility(View.VISIBLE);
                    //出租房
                    preferredHouseType = 3;
                    tvGoodHouseCzf.setVisibility(View.VISIBLE);
                    footer_tv.setText("查看全部出租房");
                    tvGoodHouseEsf.setTextColor(getResources().getColor(R.color.mainback));
                    tvGoodHouseCzf.setTextColor(getResources().getColor(R.color.maincolor));
                    tvGoodHouseNew.setTextColor(getResources().getColor(R.color.mainback));
                    isNewHouse = false;
                    mAdapter.setNewHouse(false);
                    mAdapter.setNewData(preferredList);
                    mAdapter.notifyDataSetChanged();

                    if (preferredList.size() < 10) {
                        footer_rl.setVisibility(View.GONE);
                    } else {
                        footer_rl.setVisibility(View.VISIBLE);
                    }
                } else if (recommendHouseList.size() > 0 && hasNH) {
                    isNewHouse = true;
                    mAdapter.setNewHouse(true);
                    choosegood_ll.setVisibility(View.VISIBLE);
                    tvGoodHouseNew.setVisibility(View.VISIBLE);
                    tvGoodHouseNew.setTextColor(getResources().getColor(R.color.maincolor));
                    tvGoodHouseCzf.setTextColor(getResources().getColor(R.color.mainback));
                    tvGoodHouseEsf.setTextColor(getResources().getColor(R.color.mainback));
                    footer_tv.setText("查看更多楼盘");
                    if (recommendHouseList.size() < 10) {
                        footer_rl.setVisibility(View.GONE);
                    } else {
                        footer_rl.setVisibility(View.VISIBLE);
                    }
                    mAdapter.setNewData(recommendHouseList);
                    mAdapter.notifyDataSetChanged();
                } else {
                    // Last resort. When both caches qualify, the rental block runs second, so the
                    // adapter ends up holding the rental list and its footer text.
                    isNewHouse = false;
                    mAdapter.setNewHouse(false);

                    if (preferredESList.size() > 0 && hasEsf) {
                        choosegood_ll.setVisibility(View.VISIBLE);

                        tvGoodHouseEsf.setVisibility(View.VISIBLE);
                        tvGoodHouseEsf.setTextColor(getResources().getColor(R.color.maincolor));
                        mAdapter.setNewData(preferredESList);
                        footer_tv.setText("查看更多二手房");
                        if (preferredESList.size() < 10) {
                            footer_rl.setVisibility(View.GONE);
                        } else {
                            footer_rl.setVisibility(View.VISIBLE);
                        }
                    }
                    if (preferredCZList.size() > 0 && hasCzf) {
                        choosegood_ll.setVisibility(View.VISIBLE);
                        tvGoodHouseCzf.setVisibility(View.VISIBLE);
                        tvGoodHouseCzf.setTextColor(getResources().getColor(R.color.maincolor));
                        mAdapter.setNewData(preferredCZList);
                        footer_tv.setText("查看更多出租房");
                        if (preferredCZList.size() < 10) {
                            footer_rl.setVisibility(View.GONE);
                        } else {
                            footer_rl.setVisibility(View.VISIBLE);
                        }
                    }

                }
            }
        } else {
            // Preferred response not back yet: only the new-house tab's visibility is settled
            // here.
            if (recommendHouseList.size() > 0 && hasNH) {
                tvGoodHouseNew.setVisibility(View.VISIBLE);
            } else {
                tvGoodHouseNew.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A failed new-house request counts as an answer with no new houses. If the preferred list is
     * already back, this either hides the section or opens the tab matching defaultType. With any
     * other defaultType the section is made visible and the list is left unchanged.
     */
    @Override
    public void RecommendHouseError() {
        tvGoodHouseNew.setVisibility(View.GONE);
        newHouseBack = true;
        if (preferredHouseBack) {
            if (preferredList.size() <= 0) {
                choosegood_ll.setVisibility(View.GONE);
                footer_rl.setVisibility(View.GONE);
                mAdapter.setNewData(null);
                mAdapter.notifyDataSetChanged();
            } else {
                choosegood_ll.setVisibility(View.VISIBLE);
                if (defaultType == 2 && hasEsf) {
                    //二手房
                    preferredHouseType = 2;
                    tvGoodHouseEsf.setVisibility(View.VISIBLE);
                    footer_tv.setText("查看全部二手房");
                    tvGoodHouseEsf.setTextColor(getResources().getColor(R.color.maincolor));
                    tvGoodHouseCzf.setTextColor(getResources().getColor(R.color.mainback));
                    tvGoodHouseNew.setTextColor(getResources().getColor(R.color.mainback));
                    isNewHouse = false;
                    mAdapter.setNewHouse(false);
                    mAdapter.setNewData(preferredList);
                    mAdapter.notifyDataSetChanged();
                    if (preferredList.size() < 10) {
                        footer_rl.setVisibility(View.GONE);
                    } else {
                        footer_rl.setVisibility(View.VISIBLE);
                    }
                } else if (defaultType == 3&& hasCzf) {
                    //出租房
                    preferredHouseType = 3;
                    tvGoodHouseCzf.setVisibility(View.VISIBLE);
                    footer_tv.setText("查看全部出租房");
                    tvGoodHouseEsf.setTextColor(getResources().getColor(R.color.mainback));
                    tvGoodHouseCzf.setTextColor(getResources().getColor(R.color.maincolor));
                    tvGoodHouseNew.setTextColor(getResources().getColor(R.color.mainback));
                    isNewHouse = false;
                    mAdapter.setNewHouse(false);
                    mAdapter.setNewData(preferredList);
                    mAdapter.notifyDataSetChanged();
                    if (preferredList.size() < 10) {
                        footer_rl.setVisibility(View.GONE);
                    } else {
                        footer_rl.setVisibility(View.VISIBLE);
                    }
                }
            }
        }
    }

    /**
     * Hides both preferred tabs and falls back to new houses when that response is already back.
     * preferredHouseBack stays false, so a later new-house response only toggles its tab.
     */
    @Override
    public void IndexPreferredError() {
        tvGoodHouseEsf.setVisibility(View.GONE);
        tvGoodHouseCzf.setVisibility(View.GONE);
        if (newHouseBack) {
            setNHRecommend();
        }
    }

    /**
     * Rebuilds both marquees from the new list. The static search titles are shown only when the
     * list is empty, so one or the other is always visible.
     */
    @Override
    public void getSelectHotKeyWords(SelectHotKeyWordsBean bean) {
        if (bean == null) {
            return;
        }
        this.hotKeyData = bean.getData();
        initMarqueeSearch(marqueeSearchHouse, bean);
        initMarqueeSearch(marqueeSearchHouse2, bean);
        if (!bean.getData().isEmpty()) {
            screenTitleTv.setVisibility(View.GONE);
            screenTitleTvHead.setVisibility(View.GONE);
        } else {
            screenTitleTv.setVisibility(View.VISIBLE);
            screenTitleTvHead.setVisibility(View.VISIBLE);
        }

    }

    /**
     * On failure the previous marquees stay. The static titles are hidden only if an earlier
     * request returned keywords.
     */
    @Override
    public void SelectHotError() {
        if (hotKeyData.size() > 0) {
            screenTitleTv.setVisibility(View.GONE);
            screenTitleTvHead.setVisibility(View.GONE);
        }

    }

    /**
     * Expects at least one entry, since item 0 is read without a size check. The second card
     * appears only when there are two or more entries.
     */
    @Override
    public void SelectMarketData(SelectMarketDataBean bean) {
        marketDataRl.setVisibility(View.VISIBLE);
        selectMarketData = bean;
        CommonUtil.LoadingImage(getContext(),
                R.mipmap.ic_big_pic_default,
                bean.getData().get(0).getMarketImg(),
                marketDataIV1);
        marketDataTitle1.setText(bean.getData().get(0).getMarketName());
        marketDataSubTitle1.setText(bean.getData().get(0).getViceMarketName());
        if (bean.getData().size() > 1) {
            marketDataItem2.setVisibility(View.VISIBLE);
            CommonUtil.LoadingImage(getContext(),
                    R.mipmap.ic_big_pic_default,
                    bean.getData().get(1).getMarketImg(),
                    marketDataIV2);
            marketDataTitle2.setText(bean.getData().get(1).getMarketName());
            marketDataSubTitle2.setText(bean.getData().get(1).getViceMarketName());
        } else {
            marketDataItem2.setVisibility(View.GONE);
        }
    }

    @Override
    public void navMenuError() {
        navMenuAdapter.getData().clear();
        navMenuAdapter.notifyDataSetChanged();
    }

    @Override
    public void SelectMarketDataError() {
        marketDataRl.setVisibility(View.GONE);
    }

    /**
     * Does nothing once the fragment is detached. Otherwise it gives the marquee a new adapter and
     * starts it. A tap opens search with the marquee as shared element, passing the keyword only
     * for entries flagged as config.
     */
    public void initMarqueeSearch(MarqueeView marqueeView, SelectHotKeyWordsBean bean) {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        MarqueeSearchAdapter marqueeSearchAdapter = new MarqueeSearchAdapter(getActivity());
        marqueeSearchAdapter.setData(bean.getData());
        marqueeView.setMarqueeFactory(marqueeSearchAdapter);
        marqueeView.startFlipping();
        marqueeView.setOnItemClickListener((OnItemClickListener<View, SelectHotKeyWordsBean.HotKeyData>) (view, holderData, position) -> {
            if (holderData == null) {
                return;
            }
            Intent intent = new Intent(getContext(), SearchKotlinActivity.class);
            if (holderData.isConfig()) {
                intent.putExtra("keyWord", holderData.getInfoName());
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(getMyActivity(), marqueeView, "Search").toBundle());
            } else {
                JumpActivity(intent);
            }
        });
    }


    /**
     * Lays out the nav grid with the server's column count, or 4 when that count is 0 or less. It
     * then reads each item's navUrl as a house-type code to store which listings the city offers,
     * and corrects a stored HouseType that is no longer offered.
     */
    @Override
    public void navMenuCallBack(NavMenuBackBean bean) {
        int col = bean.getData().getNavCol();
        if (bean.getData().getNavMenu() != null && bean.getData().getNavMenu().size() > 0) {
            if (col > 0) {
                navMenuRv.setLayoutManager(new GridLayoutManager(getContext(), col));
            } else {
                navMenuRv.setLayoutManager(new GridLayoutManager(getContext(), 4));
            }

            navMenuRv.setAdapter(navMenuAdapter);
            navMenuAdapter.setNavCol(col);
            navMenuAdapter.setNewData(bean.getData().getNavMenu());
        } else {
            navMenuAdapter.getData().clear();
            navMenuAdapter.notifyDataSetChanged();
        }
        List<NavMenuBackBean.DataBean.NavMenuBean> menuList = bean.getData().getNavMenu();
        if (menuList != null && !menuList.isEmpty()) {
            List<Integer> houseTpeys = new ArrayList<>();
            for (int i = 0; i < menuList.size(); i++) {
                // Each navUrl must be a decimal integer string, because Integer.valueOf throws
                // NumberFormatException otherwise. Code 1 sets Esf, code 2 sets Czf, and code 3 is
                // checked only to correct type 5.
                houseTpeys.add(Integer.valueOf(menuList.get(i).getNavUrl()));
            }

            if (houseTpeys.contains(1)) {
                SPUtils.getInstance().put("Esf", true);
            } else {
                SPUtils.getInstance().put("Esf", false);
            }

            if (houseTpeys.contains(2)) {
                SPUtils.getInstance().put("Czf", true);
            } else {
                SPUtils.getInstance().put("Czf", false);
                // If rentals are not offered but the stored type is 3, it falls back to 2 and asks
                // again for keywords. Example: a menu of codes [1, 3] with stored type 3 becomes
                // type 2.
                if (SPUtils.getInstance().getInt("HouseType", 2) == 3) {
                    SPUtils.getInstance().put("HouseType", 2);
                    RequestSelectHotKeyWords();
                }
            }

            // Without code 3, a stored type 5 also falls back to 2 and keywords are requested
            // again.
            if (!houseTpeys.contains(3)) {
                if (SPUtils.getInstance().getInt("HouseType", 2) == 5) {
                    SPUtils.getInstance().put("HouseType", 2);
                    RequestSelectHotKeyWords();
                }
            }
        }
    }

    /**
     * Records the preferred list and caches it as the ES or CZ list by its first item's type. It
     * then requests the other type through getSelectData. If new houses are already back, it also
     * decides the body list.
     */
    @Override
    public void getPreferredHouse(IndexPreferredBean bean) {
        // Set before the null check, so even a null response counts as arrived for
        // getRecommendHouse.
        preferredHouseBack = true;

        refresh_layout.finishRefresh();
        if (bean == null) return;
        preferredList = bean.getData();
        // New houses arrived first, so this response makes the decision.
        if (newHouseBack) {
            if (preferredList.size() <= 0) {
                setNHRecommend();
            } else {
                // The first item's type labels the whole list. Example: type 2 caches it as the
                // second-hand list and requests rentals, whose answer arrives in
                // getPreferredSelectHouse.
                preferredHouseType = preferredList.get(0).getHouseType();

                if (preferredHouseType == 2) {
                    //二手房
                    preferredESList = preferredList;
                    indexPreferredPresenter.setHouseType(3);
                    indexPreferredPresenter.getSelectData();

                    if (hasEsf) {
                        tvGoodHouseEsf.setVisibility(View.VISIBLE);
                    }
                } else if (preferredHouseType == 3) {
                    //出租房
                    preferredCZList = preferredList;
                    indexPreferredPresenter.setHouseType(2);
                    indexPreferredPresenter.getSelectData();
                    if (hasCzf) {
                        tvGoodHouseCzf.setVisibility(View.VISIBLE);
                    }
                }
                // If new houses are already on screen, they stay; the preferred data only fills
                // its cache and tab.
                if (isNewHouse) {
                    if (recommendHouseList.size() > 0 && hasNH) {
                        choosegood_ll.setVisibility(View.VISIBLE);
                        if (recommendHouseList.size() < 10) {
                            footer_rl.setVisibility(View.GONE);
                        } else {
                            footer_rl.setVisibility(View.VISIBLE);
                        }
                        mAdapter.setNewHouse(true);
                        isNewHouse = true;
                        footer_tv.setText("查看更多楼盘");
                        tvGoodHouseCzf.setTextColor(getResources().getColor(R.color.mainback));
                        tvGoodHouseEsf.setTextColor(getResources().getColor(R.color.mainback));
                        tvGoodHouseNew.setTextColor(getResources().getColor(R.color.maincolor));
                        mAdapter.setNewData(recommendHouseList);
                        mAdapter.notifyDataSetChanged();
                    }

                } else {
                    // Binds the list only when its type is offered. Otherwise the page falls back
                    // to new houses, or hides the section if none exist.
                    if (preferredList.get(0).getHouseType() == 2 && hasEsf
                            || preferredList.get(0).getHouseType() == 3 && hasCzf) {
                        bindList(preferredList);
                    } else {
                        setNHRecommend();
                    }
                }
            }
        } else {
            // New houses not back yet: this remembers defaultType, caches the list and requests
            // the other type. The body list is decided later in getRecommendHouse.
            if (preferredList.size() <= 0) {
                tvGoodHouseCzf.setVisibility(View.GONE);
                tvGoodHouseEsf.setVisibility(View.GONE);
            } else {
                defaultType = preferredList.get(0).getHouseType();
                if (defaultType == 2) {
                    preferredESList = preferredList;
                    indexPreferredPresenter.setHouseType(3);
                    if (hasEsf) {
                        tvGoodHouseEsf.setVisibility(View.VISIBLE);
                    }
                } else if (defaultType == 3 && hasCzf) {
                    // A rental first item is cached only when rentals are offered. If they are
                    // not, the presenter keeps its previous house type for the getSelectData call
                    // below.
                    preferredCZList = preferredList;
                    indexPreferredPresenter.setHouseType(2);
                    if (hasCzf) {
                        tvGoodHouseCzf.setVisibility(View.VISIBLE);
                    }
                }
                indexPreferredPresenter.getSelectData();
            }
        }
    }

    /**
     * Shows new houses when any exist and they are offered. Otherwise it hides the whole section
     * and empties the list. In both cases the second-hand and rental tabs end up hidden.
     */
    private void setNHRecommend() {
        if (recommendHouseList.size() > 0 && hasNH) {
            choosegood_ll.setVisibility(View.VISIBLE);
            if (recommendHouseList.size() < 10) {
                footer_rl.setVisibility(View.GONE);
            } else {
                footer_rl.setVisibility(View.VISIBLE);
            }
            mAdapter.setNewHouse(true);
            isNewHouse = true;
            footer_tv.setText("查看更多楼盘");
            tvGoodHouseCzf.setTextColor(getResources().getColor(R.color.mainback));
            tvGoodHouseEsf.setTextColor(getResources().getColor(R.color.mainback));
            tvGoodHouseNew.setTextColor(getResources().getColor(R.color.maincolor));
            tvGoodHouseEsf.setVisibility(View.GONE);
            tvGoodHouseCzf.setVisibility(View.GONE);
            mAdapter.setNewData(recommendHouseList);
            mAdapter.notifyDataSetChanged();
        } else {
            choosegood_ll.setVisibility(View.GONE);
            tvGoodHouseEsf.setVisibility(View.GONE);
            tvGoodHouseCzf.setVisibility(View.GONE);
            footer_rl.setVisibility(View.GONE);
            mAdapter.setNewData(null);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The parameter carries either type despite its name, and it must be non-empty because item 0
     * is read. The only caller checks the size first. The first item's type decides which cache
     * and tab it fills.
     */
    private void bindList(List<IndexPreferredDataBean> preferredESList) {
        if (!hasEsf && !hasCzf) {
            return;
        }
        choosegood_ll.setVisibility(View.VISIBLE);
        defaultType = preferredESList.get(0).getHouseType();
        preferredHouseType = preferredESList.get(0).getHouseType();
        if (preferredHouseType == 2 && hasEsf) {
            this.preferredESList = preferredESList;
            tvGoodHouseEsf.setVisibility(View.VISIBLE);
            tvGoodHouseEsf.setTextColor(getResources().getColor(R.color.maincolor));
            tvGoodHouseCzf.setTextColor(getResources().getColor(R.color.mainback));
            tvGoodHouseNew.setTextColor(getResources().getColor(R.color.mainback));
            footer_tv.setText("查看全部二手房");
            mAdapter.setNewData(this.preferredESList);
            mAdapter.notifyDataSetChanged();
            if (preferredESList.size() < 10) {
                footer_rl.setVisibility(View.GONE);
            } else {
                footer_rl.setVisibility(View.VISIBLE);
            }
        } else if (preferredHouseType == 3 && hasCzf) {
            preferredCZList = preferredESList;
            tvGoodHouseCzf.setVisibility(View.VISIBLE);
            tvGoodHouseCzf.setTextColor(getResources().getColor(R.color.maincolor));
            tvGoodHouseEsf.setTextColor(getResources().getColor(R.color.mainback));
            tvGoodHouseNew.setTextColor(getResources().getColor(R.color.mainback));
            footer_tv.setText("查看全部出租房");
            mAdapter.setNewData(preferredCZList);
            mAdapter.notifyDataSetChanged();
            if (preferredESList.size() < 10) {
                footer_rl.setVisibility(View.GONE);
            } else {
                footer_rl.setVisibility(View.VISIBLE);
            }
        } else {
            choosegood_ll.setVisibility(View.GONE);
            tvGoodHouseEsf.setVisibility(View.GONE);
            tvGoodHouseCzf.setVisibility(View.GONE);
            footer_rl.setVisibility(View.GONE);
            mAdapter.setNewData(null);
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Handles the request for the second preferred type. It caches the list and shows its tab. It
     * takes over the body list only when new houses are back and neither new houses nor the first
     * type are offered.
     */
    @Override
    public void getPreferredSelectHouse(IndexPreferredBean bean) {
        List<IndexPreferredDataBean> list = bean.getData();
        if (list != null && list.size() > 0) {
            int houseType = list.get(0).getHouseType();
            if (houseType == 2 && hasEsf) {
                preferredESList = list;
                tvGoodHouseEsf.setVisibility(View.VISIBLE);
                // Here the footer and tab colour change only for 10 or more items. With fewer,
                // they keep their previous state.
                if (newHouseBack && !hasNH && !hasCzf) {
                    mAdapter.setNewHouse(false);
                    mAdapter.setNewData(preferredESList);
                    choosegood_ll.setVisibility(View.VISIBLE);
                    if (preferredESList.size() >= 10) {
                        footer_rl.setVisibility(View.VISIBLE);
                        footer_tv.setText("查看全部二手房");
                        tvGoodHouseEsf.setTextColor(getResources().getColor(R.color.maincolor));
                    }
                }

            } else if (houseType == 3 && hasCzf) {
                preferredCZList = list;
                tvGoodHouseCzf.setVisibility(View.VISIBLE);
                if (newHouseBack && !hasNH && !hasEsf) {
                    mAdapter.setNewHouse(false);
                    mAdapter.setNewData(preferredCZList);
                    choosegood_ll.setVisibility(View.VISIBLE);
                    if (preferredCZList.size() >= 10) {
                        footer_rl.setVisibility(View.VISIBLE);
                        footer_tv.setText("查看全部出租房");
                        tvGoodHouseCzf.setTextColor(getResources().getColor(R.color.maincolor));
                    }
                }
            }
        }
    }

    /**
     * Clears the old list before taking the new one, then shows or hides the section by size. The
     * refresh spinner is stopped in every case.
     */
    @Override
    public void getHotTheme(IndexHotThemeBean bean) {
        if (bean != null && bean.getData() != null) {
            if (hotThemeList != null) {
                hotThemeList.clear();
            }

            hotThemeList = bean.getData();

            if (hotThemeList != null && hotThemeList.size() > 0) {
                hot_ll.setVisibility(View.VISIBLE);
                hot_rc.setVisibility(View.VISIBLE);
                themeAdapter.setNewData(hotThemeList);
            } else {
                hot_ll.setVisibility(View.GONE);
                hot_rc.setVisibility(View.GONE);
                themeAdapter.setNewData(hotThemeList);
            }
        }
        refresh_layout.finishRefresh();
    }

    /**
     * Starts as an empty bean whose data is null, so showLocationDialog returns early until
     * getCityList stores the real one.
     */
    private IndexCityBean indexCityBean = new IndexCityBean();
    private boolean hasWuhan;

    /**
     * Chooses a default city, marks the current city as selected, stores its service number, and
     * decides whether the location prompt is needed. The order of fallbacks is: the hasWuhan city,
     * then the hasYichang city, then the first city. Both refresh paths below lead back to
     * initData for the chosen city.
     */
    @Override
    public void getCityList(IndexCityBean indexCityBean) {
        int selectMenuPositon = 0;//默认选中城市菜单位置
        int selectMenuPositon2 = 0;//武汉城市菜单位置
        int selectMenuPositon3 = 0;//宜昌城市菜单位置
        String wuhanService400 = "";
        String yichangService400 = "";

        this.indexCityBean = indexCityBean;
        List<IndexCityBean.DataBean.CitiesBean> menuList = indexCityBean.getData().getCities();//城市列表
        // A null list ends here, leaving the previous city list and bean data in place apart from
        // indexCityBean.
        if (menuList == null) return;

        // Both named cities are searched by exact name. If one appears twice, the later index
        // wins.
        for (int i = 0; i < menuList.size(); i++) {
            String cityName = menuList.get(i).getCityName();
            if (StringUtils.equals(cityName, "武汉")) {
                hasWuhan = true;
                wuhanService400 = menuList.get(i).getCustomerService400();
                selectMenuPositon2 = i;
            }
            if (StringUtils.equals(cityName, "宜昌")) {
                hasYichang = true;
                yichangService400 = menuList.get(i).getCustomerService400();
                selectMenuPositon3 = i;
            }
        }
        if (hasWuhan) {
            selectMenuPositon = selectMenuPositon2;
            customerService400 = wuhanService400;
        } else {
            // Without the hasWuhan city, cityId is overwritten before the membership loop below,
            // so that loop always finds it and the page refreshes for the fallback. Example: list
            // [P, Q] with neither name and stored id 9 moves to P's id.
            if (hasYichang) {
                cityPosition = selectMenuPositon3;
                selectMenuPositon = selectMenuPositon3;
                customerService400 = yichangService400;
                cityId = menuList.get(selectMenuPositon3).getCityID();
                cityName = menuList.get(selectMenuPositon3).getCityName();
            } else if (menuList.size() > 0) {
                customerService400 = menuList.get(0).getCustomerService400();
                cityId = menuList.get(0).getCityID();
                cityName = menuList.get(0).getCityName();
            }
            refresh_layout.autoRefresh();
        }

        //当前城市是否在列表中
        boolean hascity = false;
        // Finds the current cityId. When it is not found, the last iteration marks the default
        // position as selected, so exactly one entry is selected either way. Example: [A, B] with
        // id 7 and default index 0 selects A.
        for (int i = 0; i < menuList.size(); i++) {
            if (cityId == menuList.get(i).getCityID()) {
                cityName = menuList.get(i).getCityName();
                cityId = menuList.get(i).getCityID();
                menuList.get(i).setSelect(true);
                hascity = true;
                SPUtils.getInstance().put("CustomerService400", menuList.get(i).getCustomerService400());
                SPUtils.getInstance().put("IsNewHouseIM", menuList.get(i).getIsNewHouseIM());
                break;
            } else {
                menuList.get(i).setSelect(false);
                hascity = false;
                if (i == menuList.size() - 1) {
                    menuList.get(selectMenuPositon).setSelect(true);
                }
            }
        }

        // Not found: the stored city stays as it is, the default service number is stored, and
        // defaultCity makes the prompt's negative button switch to the default.
        if (!hascity) {
            SPUtils.getInstance().put("CustomerService400", customerService400);
            defaultCity = true;
            // The later call at the end runs the same guarded method again. Once the dialog has
            // been shown, that call returns at its first check.
            if (!StringUtils.isEmpty(locationCityName) && islocation) {
                showLocationDialog();
            }

        } else {
            index_frag_search_city.setText(cityName);
            index_frag_search_header_city.setText(cityName);
        }

        // The popup list and the dialog's cityPosition index into this same list, so it is
        // replaced in full.
        cityList.clear();
        cityList.addAll(menuList);
        menuAdapter.setNewData(menuList);

        SPUtils.getInstance().put("city_id", cityId);
        SPUtils.getInstance().put("city_name", cityName);

        refresh_layout.finishRefresh();
        if (!StringUtils.isEmpty(locationCityName) && islocation) {
            showLocationDialog();
        }
    }

    /**
     * Shows the marquee only when the data is non-empty and the stored XQ flag is true. getData
     * must not be null, since its size is read directly. The distance label starts from item 0 and
     * follows each item the marquee flips to.
     */
    @Override
    public void getNearHouingBean(NearbyHousingBean nearbyHousingBean) {
        boolean xQ = SPUtils.getInstance().getBoolean("XQ", false);
        if (nearbyHousingBean != null && nearbyHousingBean.getData().size() > 0 && xQ) {

            // This house type is also what the map entry in onClick passes on.
            houseType = nearbyHousingBean.getData().get(0).getHouseType();

            if (nearbyLayout != null) {
                nearbyLayout.setVisibility(View.VISIBLE);
            }

            MarqueeAdapter marqueeSearchAdapter = new MarqueeAdapter(getActivity());
            marqueeSearchAdapter.setData(nearbyHousingBean.getData());

            tvDistanceFrag.setText(MessageFormat.format("(距离您{0}{1})", nearbyHousingBean.getData().get(0).getDistance(), nearbyHousingBean.getData().get(0).getDistanceUnit()));

            if (marqueeNearbyHouse != null) {
                marqueeNearbyHouse.setMarqueeFactory(marqueeSearchAdapter);
                marqueeNearbyHouse.startFlipping();
                // Opens the map on the tapped building, with search type 5 and its coordinates and
                // house type. The shared type and filter beans are cleared first.
                marqueeNearbyHouse.setOnItemClickListener((OnItemClickListener<View, Data>) (view, holderData, position) -> {
                    CommonUtil.clearTypeBean();
                    CommonUtil.clearMoreBean();
                    Intent intent = new Intent(getActivity(), NewMapHouseActivity.class);
                    intent.putExtra("SearchId", holderData.getBuildingCode());
                    intent.putExtra("SearchName", holderData.getBuildingName());
                    intent.putExtra("SearchType", 5);
                    intent.putExtra("SearchLat", holderData.getLatitude());
                    intent.putExtra("SearchLon", holderData.getLongitude());
                    intent.putExtra("HouseType", holderData.getHouseType());
                    intent.putExtra("isIndexs", true);
                    JumpActivity(intent);
                });

                // The marquee reports the shown position, which indexes the same data list to
                // update the distance label.
                marqueeNearbyHouse.setOnViewCountListener(position -> tvDistanceFrag.setText(MessageFormat.format("(距离您{0}{1})", nearbyHousingBean.getData().get(position).getDistance(), nearbyHousingBean.getData().get(position).getDistanceUnit())));
            }

            if (rlNearbyLocation != null) {
                // Opens the map around the device location, with no building selected.
                rlNearbyLocation.setOnClickListener(v -> {
                    CommonUtil.clearTypeBean();
                    CommonUtil.clearMoreBean();
                    Intent intent = new Intent();
                    intent.setClass(getMyActivity(), NewMapHouseActivity.class);
                    intent.putExtra("HouseType", houseType);
                    intent.putExtra("BDLocation", location);
                    intent.putExtra("isIndexs", true);
                    JumpActivity(intent);
                });
            }
        } else {
            if (nearbyLayout != null) {
                nearbyLayout.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Replaced by a new instance on every initData. onResume and the RequestHotKeyWords broadcast
     * skip requests until it exists.
     */
    SelectHotKeyWords selectHotKeyWords;

    /**
     * Fills the nearby list, shows the count toast once, and tries the guide. With no data it
     * empties and hides the list. The refresh spinner stops in both cases.
     */
    @Override
    public void getNearHouseBean(IndexNearHouseBean bean) {
        if (bean == null) return;
        if (bean.getData() != null && bean.getData().size() > 0) {
            houseType = bean.getData().get(0).getHouseType();
            nearby_housing_rl.setVisibility(View.VISIBLE);
            nearby_housing_rc.setVisibility(View.VISIBLE);
            nearHouseList = bean.getData();
            nearHouseAdapter.setNewData(nearHouseList);

            // The total count comes from the response's PM part, not from the size of the returned
            // list.
            Spanned span = Html.fromHtml("小吉为您找到附近<font color='#FF6A03'>" + bean.getPM().getTotalCount() + "</font>套房源");
            if (isFrist) {
                CommonUtil.HouseTipToast(span);
                isFrist = false;
            }
            showNewbieGuide();
        } else {
            nearby_housing_rl.setVisibility(View.GONE);
            nearby_housing_rc.setVisibility(View.GONE);
            nearHouseAdapter.getData().clear();
        }
        nearHouseAdapter.notifyDataSetChanged();
        refresh_layout.finishRefresh();
    }

    /**
     * Created at field initialization with this as the view, before onCreateView runs. initData
     * only calls them.
     */
    IndexHotThemePresenter indexHotThemePresenter = new IndexHotThemePresenter(this);

    HotNewHouseThemePresenter hotNewHouseThemePresenter = new HotNewHouseThemePresenter();

    private SubscribeTipsPresenter subscribeTipsPresenter;

    private Controller controller;

    /**
     * Shows the map-entry guide 500 ms later, only when nearby houses exist, the activity is not
     * showing its activity dialog, and the fragment is still visible then. Any exception from
     * showing is discarded.
     */
    public void showNewbieGuide() {
        if (nearHouseList.size() > 0) {
            MainActivity activity = (MainActivity) getMyActivity();
            if (activity == null) return;
            if (activity.isShowActivityDialog()) {
                return;
            }
            if (controller != null) {
                new Handler().postDelayed(() -> {
                    try {
                        if (mUserVisibleHint)
                            controller.show();
                    } catch (Exception e) {
                    }
                }, 500);

            }
        }
    }

    /**
     * 优惠活动广告弹窗
     * 首个启动页大广告
     * 二楼
     */
    @Override
    public void IndexActivityCallBack(IndexConfigBean bean) {

        // Applies the page config. It passes activity info to MainActivity and sets the
        // quick-login and image flags. It caches the second-floor page and share fields in
        // preferences, shows the activity dialog, caches the opening advert, and asks for the
        // update prompt once.
        IndexConfigBean.DataBean data = bean.getData();
        MainActivity activity = (MainActivity) getMyActivity();
        if (activity == null) return;
        activity.setActivityData(data.getActivityInfo());

        // A positive value shows the entry image. initData reapplies the stored flag on later
        // refreshes.
        if (data.getIsShowJRoom() > 0) {
            IsShowJRoom = true;
            jiangyu_pic_iv.setVisibility(View.VISIBLE);
        } else {
            IsShowJRoom = false;
            jiangyu_pic_iv.setVisibility(View.GONE);
        }

        if (data.getIsOpenFastLogin() > 0) {
            SPUtils.getInstance().put(" IsOpenFastLogin", true);
        } else {
            SPUtils.getInstance().put(" IsOpenFastLogin", false);

        }

        // The URL is stored even when blank. On the next launch initview then finds a blank value
        // and keeps the second floor off.
        if (data.getSecondfloorInfo() != null) {
            SecondFloorID = data.getSecondfloorInfo().getID();
            String secondFloorBg = data.getSecondfloorInfo().getActivityImg();
            String secondFloorPic = data.getSecondfloorInfo().getActivityLink();
            String secondFloorTitle = data.getSecondfloorInfo().getActivityName();
            String secondFloorContent = data.getSecondfloorInfo().getContents();

            if (!StringUtils.isTrimEmpty(secondFloorBg)) {
                SPUtils.getInstance().put("TwoFloorImgUrl", secondFloorBg);
            }

            if (StringUtils.isTrimEmpty(secondFloorPic)) {
                twoLevel_refrash_header.setEnableTwoLevel(false);
                refresh_header.setEnableLastTime(true);
            } else {
                twoLevel_refrash_header.setEnableTwoLevel(true);
                refresh_header.setEnableLastTime(false);
            }
            SPUtils.getInstance().put("TwoFloorUrl", secondFloorPic);

            if (!StringUtils.isTrimEmpty(secondFloorTitle)) {
                SPUtils.getInstance().put("SecondFloorTitle", secondFloorTitle);
            }

            if (!StringUtils.isTrimEmpty(secondFloorContent)) {
                SPUtils.getInstance().put("SecondFloorContents", secondFloorContent);
            }

            // The share button is shown only when image, link, title and content are all present.
            // It is never hidden again here.
            if (!StringUtils.isTrimEmpty(secondFloorBg) && !StringUtils.isTrimEmpty(secondFloorPic) &&
                    !StringUtils.isTrimEmpty(secondFloorTitle) && !StringUtils.isTrimEmpty(secondFloorContent)) {
                iv_share.setVisibility(View.VISIBLE);
            }
            // Must run after the puts above, because the share dialog reads its URL, title,
            // content and image from preferences when it is built.
            CreatShareDialog();
        } else {
            // No second-floor config: the feature is disabled and every cached field is blanked,
            // so the share dialog and initview see empty values.
            twoLevel_refrash_header.setEnableTwoLevel(false);
            refresh_header.setEnableLastTime(true);
            SPUtils.getInstance().put("TwoFloorImgUrl", "");
            SPUtils.getInstance().put("TwoFloorUrl", "");
            SPUtils.getInstance().put("SecondFloorTitle", "");
            SPUtils.getInstance().put("SecondFloorContents", "");
        }

        // Shows the activity's prepared dialog only when the activity image is non-blank and the
        // dialog is not already showing.
        if (data.getActivityInfo() != null) {
            if (!StringUtils.isTrimEmpty(data.getActivityInfo().getActivityImg())) {
                if (activity.commonDialog != null) {
                    if (!activity.commonDialog.isShowing())
                        activity.commonDialog.show();

                }
            }
        }

        if (data.getOpeningAdvert() != null) {
            if (!StringUtils.isTrimEmpty(data.getOpeningAdvert().getActivityImg())) {
                String bgimage = data.getOpeningAdvert().getActivityImg();
                String url = data.getOpeningAdvert().getActivityLink();
                String contents = data.getOpeningAdvert().getContents();
                String endTime = data.getOpeningAdvert().getEndTime();
                String AppActivityName = data.getOpeningAdvert().getActivityName();
                // Advert fields are cached and the image saved only for a non-blank image. The
                // link is stored for any advert with an image.
                if (!StringUtils.isTrimEmpty(bgimage)) {
                    SPUtils.getInstance().put("AppActivityID", data.getOpeningAdvert().getID());
                    SPUtils.getInstance().put("AppActivityImge", bgimage);
                    SPUtils.getInstance().put("AppActivityContents", contents);
                    SPUtils.getInstance().put("AppActivityEndTime", endTime);
                    SPUtils.getInstance().put("AppActivityName", AppActivityName);
                    CommonUtil.saveImage(bgimage);
                }
                SPUtils.getInstance().put("AppActivityUrl", url);
            } else {
                //清空本地缓存
                CommonUtil.clearOpeningAdvert();
            }
        } else {
            //清空本地缓存
            CommonUtil.clearOpeningAdvert();
        }

        // The update prompt runs once per fragment instance here. IndexActivityError calls it
        // without this guard.
        if (!upDatehasShow) {
            upDatehasShow = true;
            activity.showUpdate();
        }
    }

    /**
     * On a failed config request the update prompt still runs and the image entry is hidden. The
     * guide is tried because nearby data may already be in place.
     */
    @Override
    public void IndexActivityError() {
        MainActivity activity = (MainActivity) getMyActivity();
        if (activity == null) return;
        activity.showUpdate();
        jiangyu_pic_iv.setVisibility(View.GONE);
        showNewbieGuide();
    }

    private TextView gotoSubscribeTV;
    private ImageView closeSubscribeIV;

    /**
     * For a successful response, a positive count shows the tip bar with the count and marks a
     * subscription. A count of -1 hides the bar and marks none. Any other count hides the bar but
     * still marks a subscription. The stored flag decides whether tapping the tip opens
     * recommendations.
     */
    @Override
    public void SubscribeTipsSuccess(SubscribeTipBean subscribeTipBean) {
        if (subscribeTipBean.isSuccess()) {
            if (subscribeTipBean.getData() != null) {
                if (subscribeTipBean.getData().getHouseNum() > 0) {
                    subscribeLayout.setVisibility(View.VISIBLE);
                    gotoSubscribeTV.setText(Html.fromHtml("有 <font color='#FEBF00'>" + subscribeTipBean.getData().getHouseNum() + "</font> 套房源符合您的订阅"));
                    SPUtils.getInstance().put("hasSubscribe", true);
                } else if (subscribeTipBean.getData().getHouseNum() == -1) {
                    //隐藏订阅提示
                    subscribeLayout.clearAnimation();
                    subscribeLayout.setVisibility(View.GONE);
                    SPUtils.getInstance().put("hasSubscribe", false);
                } else {
                    subscribeLayout.setVisibility(View.GONE);
                    SPUtils.getInstance().put("hasSubscribe", true);
                }
            } else {
                subscribeLayout.setVisibility(View.GONE);
            }
        } else {
            subscribeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Gives presenters the fragment to work with, as the IndexFrgView interface requires.
     */
    @Override
    public JiJiaBaseFragment getFragment() {
        return IndexFragment.this;
    }


    /**
     * Runs when the second floor closes. Loading about:blank replaces the page, so its scripts and
     * media do not keep running. It restores the chrome, the list and any tip bar that was hidden
     * on open.
     */
    @Override
    public void onTwoLevelFinsh(RefreshLayout refreshLayout) {
        secondfloor_pic2.loadUrl("about:blank");
        isTwoFloorOpen = false;
        ((MainActivity) getMyActivity()).SetVisible(true);
        content_rv.setVisibility(View.VISIBLE);
        if (toOpenSubscribe) {
            toOpenSubscribe = false;
            subscribeLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each case is keyed by the tapped view's id. Cases whose data is empty either return without
     * action or do nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.jiangyu_pic_iv: {
                JumpActivity(JiangYuActivity.class);
            }
            break;
            case R.id.index_search_change_rl: {
                // The city screen opens only with a network connection and a non-empty city list.
                // The whole city bean goes with it as an extra.
                if (Utils.isNetworkAvailable(getContext())) {
                    if (cityList.size() > 0) {
                        Intent intent = new Intent();
                        intent.setClass(getContext(), SelectCityActivity.class);
                        intent.putExtra("CityBean", indexCityBean);
                        startActivity(intent);
                        getActivity().overridePendingTransition(R.anim.city_in, R.anim.index_out);
                    } else {
                        CommonUtil.SetToast();
                        ToastUtils.showLong("暂无其他城市");
                    }
                } else {
                    CommonUtil.SetToast();
                    ToastUtils.showShort("网络异常");
                }
            }
            break;
            case R.id.index_es_layout: {
                JumpActivity(SecondHouseActivity.class);
            }
            break;
            case R.id.index_zf_layout: {
                JumpActivity(RentHouseActivity.class);
            }
            break;
            case R.id.ll_jump_map: {
                CommonUtil.clearTypeBean();
                CommonUtil.clearMoreBean();
                Intent intent = new Intent();
                intent.setClass(getMyActivity(), NewMapHouseActivity.class);
                intent.putExtra("HouseType", houseType);
                intent.putExtra("BDLocation", location);
                intent.putExtra("isIndexs", true);
                JumpActivity(intent);
            }
            break;
            // Restarts location and shows the loading state, then posts a timeout 6 s later. A new
            // Message has what 0, so it reaches the timeout case, and arg1 carries this tap's tag.
            case R.id.nearby_housing_address_tv: {
                ((MainActivity) getActivity()).RestartLoction();
                islocation = false;
                stopLoction = false;
                nearby_housing_address_tv.setText("正在获取...");
                nearby_housing_address_iv.setImageResource(R.mipmap.refresh_icon2);
                nearby_housing_address_iv.startAnimation(rotateAnimation);

                Message message = new Message();
                tag++;
                message.arg1 = tag;

                handler.sendMessageDelayed(message, 6 * 1000);
            }
            break;
            case R.id.tv_good_house_esf: {
                // Tab taps switch the list from the cached data without a request, and do nothing
                // when that cache is empty.
                if (preferredESList == null || preferredESList.size() <= 0) {
                    return;
                }
                mAdapter.setNewHouse(false);
                isNewHouse = false;
                mAdapter.setNewData(preferredESList);
                mAdapter.notifyDataSetChanged();

                tvGoodHouseEsf.setTextColor(getResources().getColor(R.color.maincolor));
                tvGoodHouseCzf.setTextColor(getResources().getColor(R.color.mainback));
                tvGoodHouseNew.setTextColor(getResources().getColor(R.color.mainback));

                footer_tv.setText("查看全部二手房");
                preferredHouseType = 2;

                if (preferredESList.size() < 10) {
                    footer_rl.setVisibility(View.GONE);
                } else {
                    footer_rl.setVisibility(View.VISIBLE);
                }
            }
            break;
            case R.id.tv_good_house_czf: {
                if (preferredCZList == null || preferredCZList.size() <= 0) {
                    return;
                }
                mAdapter.setNewHouse(false);
                isNewHouse = false;
                mAdapter.setNewData(preferredCZList);
                mAdapter.notifyDataSetChanged();

                tvGoodHouseCzf.setTextColor(getResources().getColor(R.color.maincolor));
                tvGoodHouseEsf.setTextColor(getResources().getColor(R.color.mainback));
                tvGoodHouseNew.setTextColor(getResources().getColor(R.color.mainback));

                footer_tv.setText("查看全部出租房");
                preferredHouseType = 3;
                if (preferredCZList.size() < 10) {
                    footer_rl.setVisibility(View.GONE);
                } else {
                    footer_rl.setVisibility(View.VISIBLE);
                }
            }
            break;
            case R.id.tv_good_house_new: {
                if (recommendHouseList == null || recommendHouseList.size() <= 0) {
                    return;
                }
                mAdapter.setNewHouse(true);
                isNewHouse = true;
                mAdapter.setNewData(recommendHouseList);
                mAdapter.notifyDataSetChanged();

                tvGoodHouseCzf.setTextColor(getResources().getColor(R.color.mainback));
                tvGoodHouseEsf.setTextColor(getResources().getColor(R.color.mainback));
                tvGoodHouseNew.setTextColor(getResources().getColor(R.color.maincolor));

                if (recommendHouseList.size() < 10) {
                    footer_rl.setVisibility(View.GONE);
                } else {
                    footer_rl.setVisibility(View.VISIBLE);
                }
                footer_tv.setText("查看更多楼盘");
            }
            break;
            // The footer opens the list screen matching the data shown. With preferredHouseType 0
            // and no new houses, the tap does nothing.
            case R.id.footer_tv: {
                if (isNewHouse) {
                    JumpActivity(NewHouseActivity.class);
                } else {
                    if (preferredHouseType == 2) {
                        JumpActivity(SecondHouseActivity.class);
                    } else if (preferredHouseType == 3) {
                        JumpActivity(RentHouseActivity.class);
                    }
                }
            }
            break;
            case R.id.ll_net_error_state: {
                // Retrying rebuilds the share dialog from preferences, then reloads the cached URL
                // and reports the click when the network is back.
                CreatShareDialog();
                String secondFloorPic = SPUtils.getInstance().getString("TwoFloorUrl", "");
                if (Utils.isNetworkAvailable(getContext())) {
                    iv_share.setVisibility(View.VISIBLE);
                    ll_net_error_state.setVisibility(View.GONE);
                    secondfloor_pic2.loadUrl(secondFloorPic);
                    ShuntIndexUntils.acticitiesClick(SecondFloorID);
                } else {
                    ll_net_error_state.setVisibility(View.VISIBLE);
                }

            }
            break;
            case R.id.baike_pic_iv: {
                Intent intent = new Intent(getContext(), ShareWebDetailsActivity.class);
                intent.putExtra("url", activityByTypeBean.getData().get(0).getActivityLink());
                intent.putExtra("image", activityByTypeBean.getData().get(0).getActivityImg());
                intent.putExtra("content", activityByTypeBean.getData().get(0).getContents());
                intent.putExtra("name", activityByTypeBean.getData().get(0).getActivityName());
                JumpActivity(intent);
                ShuntIndexUntils.acticitiesClick(activityByTypeBean.getData().get(0).getID());
            }
            break;
            case R.id.marketDataItem1: {
                // Each card checks that its entry exists. The second card needs two entries, and
                // both report clicks with type 13.
                if (selectMarketData != null
                        && selectMarketData.getData() != null
                        && selectMarketData.getData().size() > 0) {
                    Intent intent = new Intent(getContext(), ShareWebDetailsActivity.class);
                    intent.putExtra("url", selectMarketData.getData().get(0).getMarketDataUrl());
                    intent.putExtra("image", selectMarketData.getData().get(0).getMarketImg());
                    intent.putExtra("content", selectMarketData.getData().get(0).getViceMarketName());
                    intent.putExtra("name", selectMarketData.getData().get(0).getMarketName());
                    JumpActivity(intent);
                    ShuntIndexUntils.acticitiesClick(selectMarketData.getData().get(0).getID(), 13);
                }
            }
            break;
            case R.id.marketDataItem2: {
                if (selectMarketData != null
                        && selectMarketData.getData() != null
                        && selectMarketData.getData().size() > 1) {
                    Intent intent = new Intent(getContext(), ShareWebDetailsActivity.class);
                    intent.putExtra("url", selectMarketData.getData().get(1).getMarketDataUrl());
                    intent.putExtra("image", selectMarketData.getData().get(1).getMarketImg());
                    intent.putExtra("content", selectMarketData.getData().get(1).getViceMarketName());
                    intent.putExtra("name", selectMarketData.getData().get(1).getMarketName());
                    JumpActivity(intent);
                    ShuntIndexUntils.acticitiesClick(selectMarketData.getData().get(1).getID(), 13);
                }
            }
            break;
            case R.id.iv_share: {
                // shareDialog is built by CreatShareDialog, which runs from IndexActivityCallBack
                // when second-floor config exists and from the retry tap.
                shareDialog.show();
            }
            break;
        }
    }

    private CommonDialog shareDialog;

    /**
     * Builds a new full-width bottom dialog on each call, replacing the previous one. The URL,
     * title, content and image are read from preferences now, so later preference changes appear
     * only after another call.
     */
    private void CreatShareDialog() {
        LinearLayout contentView = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.dialog_share_wx, null);
        int height = (int) getResources().getDimension(R.dimen.y360);
        shareDialog = CommonDialog.getDialog(getContext(), R.style.ShareDialogStyle, contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, height, Gravity.BOTTOM, true);

        String twoFloorUrl = SPUtils.getInstance().getString("TwoFloorUrl", "");
        String SecondFloorTitle = SPUtils.getInstance().getString("SecondFloorTitle");
        String SecondFloorContents = SPUtils.getInstance().getString("SecondFloorContents");
        String TwoFloorImgUrl = SPUtils.getInstance().getString("TwoFloorImgUrl");

        // Cancel just closes the dialog. Each share button passes its own id to the share helper,
        // along with the cached fields, before closing.
        View.OnClickListener listener = v -> {
            int id = v.getId();
            if (id == R.id.cancel_tv) {
                shareDialog.dismiss();
            } else if (id == R.id.share_friend) {
                //微信朋友圈
                WXUtils.shareJIJIA(twoFloorUrl, R.id.share_friend, SecondFloorTitle, SecondFloorContents, TwoFloorImgUrl, getContext());
                shareDialog.dismiss();

            } else if (id == R.id.share_wx) {
                //微信好友
                WXUtils.shareJIJIA(twoFloorUrl, R.id.share_wx, SecondFloorTitle, SecondFloorContents, TwoFloorImgUrl, getContext());
                shareDialog.dismiss();

            }
        };
        contentView.findViewById(R.id.share_wx).setOnClickListener(listener);
        contentView.findViewById(R.id.share_friend).setOnClickListener(listener);
        contentView.findViewById(R.id.cancel_tv).setOnClickListener(listener);

    }

    /**
     * Runs when a transaction shows or hides this fragment. Hiding stops banner advance and all
     * three marquees. Showing sets the visible flag, restarts them and schedules an advance 2 s
     * later.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            mUserVisibleHint = false;
            handler.removeMessages(NEXT_PAGE);
            if (marqueeNearbyHouse != null) {
                marqueeNearbyHouse.stopFlipper();
            }
            if (marqueeSearchHouse != null) {
                marqueeSearchHouse.stopFlipper();
            }
            if (marqueeSearchHouse2 != null) {
                marqueeSearchHouse2.stopFlipper();
            }
        } else {
            mUserVisibleHint = true;
            handler.sendEmptyMessageDelayed(NEXT_PAGE, 2000);
            if (marqueeNearbyHouse != null) {
                marqueeNearbyHouse.startFlipping();
            }
            if (marqueeSearchHouse != null) {
                marqueeSearchHouse.startFlipping();
            }
            if (marqueeSearchHouse2 != null) {
                marqueeSearchHouse2.startFlipping();
            }
        }
    }

    /**
     * onDestroy unregisters it. It reacts to login, a city picked on another screen, subscription
     * changes, keyword refresh requests and the signal to load house lists.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (StringUtils.equals(intent.getAction(), "com.veldetix.jijia.loginok")) {
                ((MainActivity) getActivity()).RestartLoction();
                if (subscribeTipsPresenter != null) {
                    subscribeTipsPresenter.getHttpData();
                }
            } else if (StringUtils.equals(intent.getAction(), "SelectCity")) {
                // A missing cityId extra falls back to 1. changeCity then reloads everything for
                // the new city.
                cityName = intent.getStringExtra("cityName");
                cityId = intent.getIntExtra("cityId", 1);
                changeCity(cityName);
            } else if (StringUtils.equals(intent.getAction(), "SubscribeChange")) {
                if (subscribeTipsPresenter != null && !closeSubscribe) {
                    subscribeTipsPresenter.getHttpData();
                }
            } else if (StringUtils.equals(intent.getAction(), "RequestHotKeyWords")) {
                if (selectHotKeyWords != null) {
                    RequestSelectHotKeyWords();
                }
            } else if (StringUtils.equals(intent.getAction(), "RecommendHouse")) {
                // The three flags are refreshed here before any list request, so the responses are
                // judged against the current city's offerings.
                hasEsf = SPUtils.getInstance().getBoolean("Esf");
                hasCzf = SPUtils.getInstance().getBoolean("Czf");
                hasNH = SPUtils.getInstance().getBoolean("NH");

                if (recommendHousePresenter != null) {
                    recommendHousePresenter.getHttpData();
                }
                if (indexPreferredPresenter != null) {
                    // Uses the current preferredHouseType, which is 0 right after a city change.
                    indexPreferredPresenter.setHouseType(preferredHouseType);
                    indexPreferredPresenter.getHttpData();
                }
                if (hotNewHouseThemePresenter != null) {
                    hotNewHouseThemePresenter.getHttpData();
                }
            }
        }
    };
}
