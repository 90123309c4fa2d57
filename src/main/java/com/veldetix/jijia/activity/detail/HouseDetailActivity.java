/*
 * An abstract Android activity that shows one house listing. Subclasses supply the house type and
 * the two loaders, RequstData and RequstAgentData; the public set...Data methods then fill the
 * banner, base-data pages, building, near-deal, agent and validation sections from response beans.
 * Type 2 turns on the comparison badge and list and the browsing-history record; type 3 shows the
 * rental rows; other types hide comparison. Actions that need a login set a click flag and request
 * login, and the broadcast receiver replays the flagged action once login succeeds. The static
 * HouseInfoJson holds this house's chat card: it is rebuilt in setHouseInfo and onResume and
 * cleared in onDestroy.
 */
package com.veldetix.jijia.activity.detail;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.ActivityOptions;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.BounceInterpolator;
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
import com.drarodor.androidbaselibrary.db.HouseListHistoryDBUtils;
import com.drarodor.androidbaselibrary.entity.HouseListHistoryInfo;
import com.drarodor.androidbaselibrary.entity.IMHouseBean;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.view.CommonDialog;
import com.drarodor.androidbaselibrary.view.PileLayout;
import com.drarodor.androidbaselibrary.view.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.daasuu.bl.BubbleLayout;
import com.qmuiteam.qmui.widget.QMUIFontFitTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;
import com.qmuiteam.qmui.widget.QMUIViewPager;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.squareup.picasso.OkHttp3Downloader;
import com.squareup.picasso.Picasso;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.TXPlayVideoActivity;
import com.veldetix.jijia.activity.VRWebViewActivity;
import com.veldetix.jijia.activity.compare.CompareListActivity;
import com.veldetix.jijia.activity.list.MyConcernActivity;
import com.veldetix.jijia.activity.list.SecondHouseActivity;
import com.veldetix.jijia.activity.list.ShareAgentListActivity;
import com.veldetix.jijia.activity.map.HouseLocationMapActivity;
import com.veldetix.jijia.activity.message.IMChatActivity;
import com.veldetix.jijia.activity.personal.AgentListActivity;
import com.veldetix.jijia.activity.personal.CalculatorActivity;
import com.veldetix.jijia.adapter.QRListAdapter;
import com.veldetix.jijia.adapter.houselist.AgentConsultAdapter;
import com.veldetix.jijia.adapter.houselist.BDViewPagerAdapter;
import com.veldetix.jijia.adapter.houselist.DetailGuessLikeAdapter;
import com.veldetix.jijia.adapter.houselist.HouseTagAdapter;
import com.veldetix.jijia.adapter.houselist.ImgTypesRVAdapter;
import com.veldetix.jijia.adapter.houselist.PeripheryIconAdapter;
import com.veldetix.jijia.adapter.houselist.RecommendAgentAdapter;
import com.veldetix.jijia.entity.BaseHouseDetailBean;
import com.veldetix.jijia.entity.ConsultAgentBean;
import com.veldetix.jijia.entity.DetailsImageBean;
import com.veldetix.jijia.entity.GuessLikeBean;
import com.veldetix.jijia.entity.HouseDetailsResponseBean;
import com.veldetix.jijia.entity.ImgTypesBean;
import com.veldetix.jijia.entity.MDPhoneDateInfo;
import com.veldetix.jijia.entity.PeripheryIconBean;
import com.veldetix.jijia.interfacejijia.ContrastCallBack;
import com.veldetix.jijia.interfacejijia.HouseDetailImageCallBak;
import com.veldetix.jijia.interfacejijia.HousedetailCallBack;
import com.veldetix.jijia.presenter.AttentionCallBack;
import com.veldetix.jijia.presenter.AttentionPresenter;
import com.veldetix.jijia.presenter.ContrastPresenter;
import com.veldetix.jijia.querydeal.activity.DealDetailActivity;
import com.veldetix.jijia.querydeal.activity.QueryDealActivity;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.GyroscopeManager;
import com.veldetix.jijia.utils.GyroscopeTransFormation;
import com.veldetix.jijia.utils.LoginManager;
import com.veldetix.jijia.utils.SpannableStringUtils;
import com.veldetix.jijia.utils.UtilsKt;
import com.veldetix.jijia.utils.WXUtils;
import com.veldetix.jijia.view.BetterRecyclerView;
import com.veldetix.jijia.view.ButtomDialog;
import com.veldetix.jijia.view.GyroscopeImageView;
import com.veldetix.jijia.view.Marquee;
import com.veldetix.jijia.view.MarqueeView;
import com.veldetix.jijia.view.SlideHolderScrollView;
import com.veldetix.jijia.view.ViewPagerIndicator;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.utils.Utils;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.io.Serializable;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import q.rorbin.badgeview.Badge;
import q.rorbin.badgeview.QBadgeView;

import static com.blankj.utilcode.util.ToastUtils.showShort;
import static com.drarodor.androidbaselibrary.untils.BaseAndroidUntils.HouseInfoJson;
import static com.veldetix.jijia.utils.CommonUtil.JumpAgentIdMessage;
import static com.veldetix.jijia.utils.CommonUtil.LoadingImage;
import static com.veldetix.jijia.utils.CommonUtil.ServiceTel;
import static com.veldetix.jijia.utils.CommonUtil.SetToast;
import static com.veldetix.jijia.utils.CommonUtil.formatNum;
import static com.veldetix.jijia.utils.CommonUtil.getCurTime2;
import static com.veldetix.jijia.utils.CommonUtil.getMapImageUrl;
import static com.veldetix.jijia.utils.CommonUtil.isLogin;
import static com.veldetix.jijia.utils.CommonUtil.sendBroad;
import static com.veldetix.jijia.utils.CommonUtil.setPeripheryTitle;
import static com.veldetix.jijia.utils.CommonUtil.setTips;
import static com.veldetix.jijia.utils.ShuntIndexUntils.HouseClick;

public abstract class HouseDetailActivity extends BaseActivity implements HousedetailCallBack,
  AttentionCallBack, ContrastCallBack, HouseDetailImageCallBak {
  /**
   * Read from the "isFromIM" intent extra in initVariables, defaulting to false.
   */
  boolean isFromIM;
  private TextView titelNameTV, titlePriceTV;
  private LinearLayout ll_detail_top;
  private View detail_top_line;
  private ImageView iv_detail_top, ivBack, ivShare, ivContrast, ivAttention, ivBackBg, ivShareBg, ivContrastBg, ivAttentionBg;
  private TextView tvJijiaNum, tvImageNum, tvAdress, tvDetailTittle,
    tvDetailAgentlook, tvDetailLooktime, tvDetailHouetype, tvDetailArea,
    tvDetailPrice, tvSellCount, tvHousingName, tvHousingPrice, tvNearbyMetro,
    tvNearbyMetroTittle, tvNearbyBus, tvHousingOverprice, tvHousingTittle,
    tvHousingType, tvHousingAddress, tvNearbyBusTittle, tvDetailLike, tvHouseTimeShaft,
    tvDetailPriceTittle, tv_copy_jjbh, tv_fk, tv_sf, tv_fyf_two, tv_copy_jjbh1,
    tvHousingPriceTittle, tvLookCont, tvLookallCont, tvAttentionCont;
  TextView tvCz, tvCqxz, tvTdnx, tvDkxx, tvZxqk, tvScjy, tvJcnd, tvFwyt,
    tvZhgx, tvThqk, tvOrientation, tvJjbh, tvGpTime, tvDt;
  QMUIFontFitTextView tvFbbj, tvFloor;
  LinearLayout dotLinea;
  private LinearLayout verificationLayout, verificationStateLayout;
  private ImageView verificationStateIV, verificationMoreIV;
  private TextView verificationTV, verificationStateTV;
  /**
   * Set the first time the scroll view reaches its bottom, so the tip bubble is requested at most
   * once per activity instance.
   */
  private boolean isTipsShow;
  private TextView tv_wyf, tv_status, tv_kf, tv_jsdq, tv_yj, tv_count_tittle, tv_unit_price, tv_jjbh_one;
  private ConstraintLayout agentConstraintLayout, agentXQConstraintLayout, recommend_agent_layout,
    telephone_consultation_layout, iv_vrhouse;
  private RoundImageView agentIv, agentXQIv;
  private TextView agentNameTv, agentStoreTv, agentXQNameTv, agentXQStoreTv;
  private ImageView agentMsgIv, agentPhoneIv, verificationIcon;
  private ImageView agentXQMsgIv, agentXQPhoneIv, agentXQVerificationIcon;
  private ImageView vr_yj;
  private RecyclerView agentRv;
  private RelativeLayout moreAgentLayout, calculator_layout;
  private ImageView moreAgentIv;
  private TextView moreAgentTv, loanTV;
  private RecommendAgentAdapter recommendAgentAdapter;
  //房源图片
  private RecyclerView ImgTypesRV;
  private ImgTypesRVAdapter imgTypesRVAdapter;
  private LinearLayout ll_unit_price, ll_status, ll_kf, ll_wyf, ll_jjbh_one, ll_jsdq, ll_yj;
  /**
   * Built in setValidationInfo; shown only for a validated house, and dismissed in onDestroy.
   */
  private CommonDialog validationQRcodeDialog;
  //base数据
  private QMUIViewPager detailBasedataVp;
  private QMUIRadiusImageView ivHousingOver;
  private QMUIRoundButton consult_agent;
  private BetterRecyclerView rlLikehouseList;
  private TagFlowLayout idDetailFlowlayout;
  private LinearLayout llHouseDetailTag, topInfoLayout;
  LinearLayout rlMenu;
  private ViewPager detailImageBanner;
  private RoundImageView ivBanner;
  private View lineDetailBanner, lineDetailBdvp;
  private LinearLayout llHousingOver, llAddContrast;
  BDViewPagerAdapter bdViewPagerAdapter;
  private RelativeLayout rlDetailBanner, rlParent;
  /**
   * Built once in CreatShareDialog; ShareAction fills the share fields and then shows it.
   */
  private CommonDialog shareDialog;
  private ImageView ivVrTop, ivVrBottom, videoIV;
  private TextView randomAgentNameTv, randomAgentStoreTv, agentPhoneTV, agentIMTV;
  private RoundImageView randomAgentIv;
  private RelativeLayout randomAgentLayout;
  private ImageView iv_add_contrast;
  Badge ivContrastbadg;
  private RelativeLayout rl_parent, rl_contrast;
  private TextView tvAddContrast;
  /**
   * Marquee entries for the bottom bar. setAgentData appends to this list without clearing it, and
   * onResume starts flipping only when it holds more than one entry.
   */
  List<Marquee> marquees = new ArrayList<>();
  /**
   * Whether this house is in the comparison list. It decides between CancelContrast and
   * AddContrast on a click, and it is updated by setBuildData, onActivityResult, AddContrastOk and
   * CancleContrastOk.
   */
  private boolean isContrast;
  TextView tvNumAgent, tvAgentlookDetails;
  private MarqueeView marqueeView;
  PileLayout flAgentImg;
  /**
   * Replaced by the response list in setConsultAgent. The consult dialog, the recommend list and
   * the agent count all read it.
   */
  List<ConsultAgentBean.DataBean.AgentCBean> agentCList = new ArrayList<>();
  //AgentC经纪人列表适配器
  AgentConsultAdapter cgentCadapter;
  /**
   * Taken from the "AgentId" intent extra; 0 when the extra is absent.
   */
  int AgentId;
  //收藏状态
  public boolean isAttention;
  /**
   * One presenter serves both the house follow and the agent A follow, so its infoIDs and infoType
   * hold whichever target was set last. Each caller must set them right before calling
   * AddAttention or CancleAttention. The agent A button relies on the values set in setAgentAData.
   */
  AttentionPresenter attentionPresenter = new AttentionPresenter();
  ConsultAgentBean.DataBean.AgentABean agentABean;
  private RelativeLayout bottomBarCl;
  /**
   * Starts as the id resolved in initVariables. setHouseInfo replaces it with the loaded house ID,
   * and later click handlers read it at click time.
   */
  private String houseId;
  /**
   * The list row passed as the "listdata" extra. When it is present, setBaseData and the base-data
   * pages show it before the detail request returns.
   */
  private BaseHouseDetailBean listDataBean;
  ContrastPresenter contrastPresenter;
  private QRListAdapter qrListAdapter;
  private RecyclerView QRList;
  private TextView validationTitleTv;
  private ConstraintLayout indicatorLayout;
  private CommonDialog agentValidationDialog;
  private String agentMobile;

  /**
   * Filled from the loaded house and building; 0 until then. A BuildingCode of 0 makes
   * BuildDetailAction and JumpCommunityHistory return without doing anything.
   */
  private int cityID, shangQuanID, BuildingCode;
  private int houseType;
  /**
   * Set in setHouseInfoData and read by sharing, the map, the IM card and the banner clicks; null
   * until detail data arrives.
   */
  private HouseDetailsResponseBean.DataBean.HouseInfoBean houseInfo;
  /**
   * The "fm" intent extra, passed to HouseClick for the click statistics.
   */
  String fm;
  private int id;
  private String titile, discription, img, shareUrl;
  private String intentToUserId, intentToUserName;
  private int intentToagentId;
  private TextView mapCommunityNameTv, mapCommunityAddressTv, tipsTv;
  /**
   * Chat card for this house. JumpAgentMessage and onResume serialize it into HouseInfoJson only
   * when its house id is not "0".
   */
  IMHouseBean imHouseInfo = new IMHouseBean();
  private PeripheryIconAdapter peripheryIconAdapter;
  private RoundImageView peripheryMapIv;
  private RecyclerView peripheryIconRv;
  private RelativeLayout mapRl;
  private int HouseSeeCount;
  private BubbleLayout blTips, bubble_layout;
  List<HouseDetailsResponseBean.DataBean.HouseImgBean> houseImgBeans;//用于公证页面的大图
  /**
   * The flat, page-by-page list behind the image banner, built from the grouped images in
   * setHouseImagesData. Each entry carries its group's collect type, so pages can be matched back
   * to type tabs.
   */
  List<DetailsImageBean> imageBeans;
  private HouseDetailsResponseBean.DataBean.SaleHouseNearClichBean nearClichBean;
  /**
   * hasAgent turns true once setConsultAgent receives data. noAgent turns true when that data has
   * neither an agent A nor any C agents. The consult button uses both flags to choose between a
   * loading toast and the service phone.
   */
  private boolean hasAgent, noAgent;
  boolean periphery;
  /**
   * Adapter position of the C agent whose follow was waiting for login. The receiver replays the
   * follow for this position after the login broadcast.
   */
  private int agentCPostion;
  private ConsultAgentBean.DataBean.AgentInfoBean agentInfoBean;
  /**
   * Each flag marks an action started while logged out; the receiver runs that action and clears
   * the flag after the login broadcast. Several entry points reset the other flags, so that only
   * the latest action is replayed.
   */
  private boolean clickFollowHouse, clickAgentA, clickAgentC, cilckIM, clickCommunityHistory, clickOverprice;
  /**
   * Index in imageBeans of the first page outside collect types 11 and 12; -1 until
   * setHouseImagesData finds one. The photo counter subtracts it, so the first photo reads 1. For
   * example, with one type-12 page first, picPosition is 1 and page 1 shows "1/N".
   */
  int picPosition = -1;
  /**
   * Image counts of the type-11 and type-12 groups. Only their sum is used: it is subtracted from
   * the total so that the counter's denominator covers photos alone.
   */
  private int vrNum, videoNum;
  /**
   * Reused output buffer for PathMeasure.getPosTan in startAnimation, so no array is allocated on
   * each animation frame.
   */
  private float[] mCurrentPosition = new float[2];
  /**
   * Set through setSysCode. HouseTimeShaftAction and AgetnLookFeedcAction return silently while it
   * is blank.
   */
  private String sysCode;
  /**
   * The full detail response, kept by setBuildData. The receiver, ClickCallBack and jumpToMap read
   * its building info, so they need setBuildData to have run first.
   */
  HouseDetailsResponseBean.DataBean dataBean;
  /**
   * Top of the recommend-agent section. It is refreshed on focus change and on collapse, and
   * collapsing the list scrolls back to it.
   */
  private int topY;
  View dialogView, icHousing, icAgentLook;
  private LoginManager loginManager;
  /**
   * Starts as an empty string and is later replaced by the house's certification number. The copy
   * buttons read it at click time, and copyNum copies it only when it contains "JJW".
   */
  private String certificationID = "";
  /**
   * Created lazily by getVrPicasso for the VR pages and shut down in onDestroy.
   */
  private Picasso vrPicasso;

  //查看成交详情
  public void HistoryDealAction(View view) {
    // When logged out, the request is parked in clickOverprice, and the receiver opens
    // DealDetailActivity after login. When logged in, the near-deal bean from setBuildData is
    // needed; its sysCode is sent as a String "id" extra.
    if (!isLogin()) {
      loginManager.requestFlashLogin();
      clickOverprice = true;
      cilckIM = false;
      clickAgentC = false;
      clickCommunityHistory = false;
      clickFollowHouse = false;
    } else {
      if (nearClichBean == null) {
        return;
      }
      Intent intent = new Intent(this, DealDetailActivity.class);
      intent.putExtra("id", nearClichBean.getSysCode() + "");
      JumpActivity(intent);
    }
  }

  /**
   * Fluent setter that returns this, so callers can chain it.
   */
  public HouseDetailActivity setSysCode(String sysCode) {
    this.sysCode = sysCode;
    return this;
  }

  /**
   * The outer layout id is set before super.onCreate runs. The receiver registered here listens
   * for the login-success action and "updateAgent", and onDestroy unregisters it.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    setSuperLayoutId(R.layout.activity_base_full);
    super.onCreate(savedInstanceState);
    IntentFilter filter = new IntentFilter();
    filter.addAction("com.veldetix.jijia.loginok");
    filter.addAction("updateAgent");
    registerReceiver(receiver, filter);
  }

  /**
   * Handles two actions. After login it reloads the agent and house data and then replays any
   * pending action. On "updateAgent" it reloads only the agents for the current business area.
   */
  BroadcastReceiver receiver = new BroadcastReceiver() {
    @Override public void onReceive(Context context, Intent intent) {
      if (StringUtils.equals(intent.getAction(), "com.veldetix.jijia.loginok")) {
        if (isLogin()) {
          RequstAgentData(shangQuanID);
          RequstData(houseId);
          // Replays the C agent follow for the saved position, through the adapter that
          // setAgentCData created.
          if (clickAgentC && clickAgentC) {
            clickAgentC = false;
            cgentCadapter.AddCAttention(cgentCadapter.getItem(agentCPostion));
          }
          if (clickAgentA && agentABean != null) {
            clickAgentA = false;
            // Points the presenter back at agent A (info type 4) before adding the follow, because
            // a house follow may have retargeted the shared presenter in the meantime.
            attentionPresenter.setInfoIDs(String.valueOf(agentABean.getID())).setInfoType(String.valueOf(4));
            attentionPresenter.AddAttention();
          }
          // Now logged in, the near-deal price replaces the login prompt and stops being
          // clickable. This reads dataBean, which setBuildData fills.
          if (dataBean.getSaleHouseNearClich() != null) {
            tvHousingOverprice.setText(
              formatNum(dataBean.getSaleHouseNearClich().getPrice()) + dataBean.getSaleHouseNearClich().getPriceUnit());
            tvHousingOverprice.setClickable(false);
          }
          // Each replay clears its own flag first, so a second login broadcast does not repeat the
          // action.
          if (clickCommunityHistory) {
            clickCommunityHistory = false;
            JumpCommunityHistory();
          }
          // Opens the chat with the target that JumpAgentMessage saved before it requested login.
          if (cilckIM) {
            cilckIM = false;
            Intent toActivity = new Intent(HouseDetailActivity.this, IMChatActivity.class);
            toActivity.putExtra("toUserId", intentToUserId);
            toActivity.putExtra("toUserName", intentToUserName);
            toActivity.putExtra("agentMobile", agentMobile);
            toActivity.putExtra("AgentId", intentToagentId);
            JumpActivity(toActivity);
          }
          // Uses nearClichBean from setBuildData, as HistoryDealAction does when logged in.
          if (clickOverprice) {
            clickOverprice = false;
            Intent intent2 = new Intent(HouseDetailActivity.this, DealDetailActivity.class);
            intent2.putExtra("id", nearClichBean.getSysCode() + "");
            JumpActivity(intent2);
          }
        }
      } else if (StringUtils.equals(intent.getAction(), "updateAgent")) {
        // Also sent by AgentAttentionOk and AgentCancleAttentionOk after an agent follow changes.
        RequstAgentData(shangQuanID);
      }
    }
  };

  @Override
  public void initVariables(Bundle savedInstanceState) {
    // Order matters here: both presenters and listDataBean must be ready before initDetailView.
    // That method asks contrastPresenter for the count on type 2 and fills the pages from
    // listDataBean.
    loginManager = new LoginManager(this);
    AgentId = getIntent().getIntExtra("AgentId", 0);
    isFromIM = getIntent().getBooleanExtra("isFromIM", false);
    // Both presenters share the base activity's tip dialog and report back to this activity
    // through its callback interfaces.
    attentionPresenter.setTipDialog(tipDialog);
    attentionPresenter.setAttentionCallBack(this);
    listDataBean = (BaseHouseDetailBean) getIntent().getSerializableExtra("listdata");
    contrastPresenter = new ContrastPresenter();
    contrastPresenter.setContrastCallBack(this);
    contrastPresenter.setTipDialog(tipDialog);
    // Views are bound before the house id is resolved and before RequstData runs, so later setters
    // find every field set.
    initTopView();
    initDetailView();
    initBottomBar();
    CreatShareDialog();
    iv_add_contrast = findViewById(R.id.iv_add_contrast);
    rl_parent = findViewById(R.id.rl_parent);
    // Reads houseId at click time, so it picks up the id resolved below or the one replaced by
    // setHouseInfo. isContrast chooses between cancel and add.
    llAddContrast.setOnClickListener(v -> {
      contrastPresenter.setHouseId(String.valueOf(houseId));
      if (isContrast) {
        contrastPresenter.CancelContrast();
      } else {
        contrastPresenter.AddContrast();
      }
    });
    // The id comes from, in order of precedence: the listdata ID; a positive "houseId" extra; the
    // "syscode" extra when "houseId" is negative; or the notification URI when "houseId" is 0 or
    // absent. For example, houseId -1 makes the syscode string the id.
    if (listDataBean != null) {
      houseId = String.valueOf(listDataBean.getID());
    } else {
      int houseUrlId = getIntent().getIntExtra("houseId", 0);
      if (houseUrlId < 0) {
        houseId = getIntent().getStringExtra("syscode");
      } else if (houseUrlId == 0) {
        houseId = getNotificationHouseId();
      } else {
        houseId = String.valueOf(houseUrlId);
      }
    }
    fm = getIntent().getStringExtra("fm");
    // Click statistics send code 6 for type 2 and code 5 for every other type. Within each type
    // both branches make the same call, whether fm is blank or not.
    if (getHouseType() == 2) {
      if (StringUtils.isTrimEmpty(fm)) {
        HouseClick(houseId, fm, 6);
      } else {
        HouseClick(houseId, fm, 6);
      }
    } else {
      if (StringUtils.isTrimEmpty(fm)) {
        HouseClick(houseId, fm, 5);
      } else {
        HouseClick(houseId, fm, 5);
      }
    }
    // Starts loading the detail; the subclass's loader decides how the result reaches the
    // set...Data methods.
    RequstData(houseId);
    SlideHolderScrollView scroll = findViewById(R.id.scroll);
    scroll.setScrollViewListener(
      (v, scrollX, scrollY, oldX, oldy) -> {
        // The fade factor is the scroll distance divided by the y145 dimension, capped at 1. For
        // example, if that dimension is 290px, scrolling 145px gives alpha 0.5 for the top bar and
        // its divider line.
        float a = scrollY / getResources().getDimension(R.dimen.y145);
        if (a < 1) {
          detail_top_line.setAlpha(a);
          topInfoLayout.setAlpha(a);
        } else {
          detail_top_line.setAlpha(1);
          topInfoLayout.setAlpha(1);
        }
        // Equality means the scroll view is at the very bottom. isTipsShow is set before the
        // network check, so an offline first arrival does not retry later.
        if (v.getChildAt(0).getHeight() - v.getHeight() == scrollY) {
          if (!isTipsShow) {
            isTipsShow = true;
            if (Utils.isNetworkAvailable(HouseDetailActivity.this)) {
              setTips(tipsTv, blTips, getHouseType(), isAttention, this);
            }
          }
        }
      });
    // Builds the agent validation dialog that verificationClick depends on; without it, the
    // verification icons do nothing.
    agentValidation();
  }

  public void initTopView() {
    titelNameTV = findViewById(R.id.title_name_tv);
    titlePriceTV = findViewById(R.id.title_price_tv);
    topInfoLayout = findViewById(R.id.topInfoLayout);
    ll_detail_top = findViewById(R.id.ll_detail_top);
    detail_top_line = findViewById(R.id.detail_top_line);
    iv_detail_top = findViewById(R.id.iv_detail_top);
    ivBack = findViewById(R.id.iv_back);
    ivShare = findViewById(R.id.iv_share);
    ivContrast = findViewById(R.id.iv_contrast);
    ivAttention = findViewById(R.id.iv_attention);
    ivBackBg = findViewById(R.id.iv_back_bg);
    ivShareBg = findViewById(R.id.iv_share_bg);
    ivContrastBg = findViewById(R.id.iv_contrast_bg);
    rl_contrast = findViewById(R.id.rl_contrast);
    ivAttentionBg = findViewById(R.id.iv_attention_bg);
    rlMenu = findViewById(R.id.rl_menu);
    // Badge on the comparison icon. ContrastNumOk, onActivityResult, startAnimation and the
    // add/cancel callbacks keep its number in step with the list.
    ivContrastbadg = new QBadgeView(HouseDetailActivity.this).bindTarget(ivContrast)
      .setShowShadow(true)
      .setBadgePadding(1, true)
      .setBadgeBackground(ContextCompat.getDrawable(this, R.drawable.red_circle));
    blTips = findViewById(R.id.bl_tips);
    tipsTv = findViewById(R.id.tv_tips);
    // An empty listener makes the bar clickable, so taps on it are consumed instead of reaching
    // the views behind it.
    topInfoLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
      }
    });
  }

  public void initDetailView() {
    //房源品质认证
    verificationLayout = findViewById(R.id.verificationLayout);
    verificationStateLayout = findViewById(R.id.verificationStateLayout);
    verificationStateIV = findViewById(R.id.verificationStateIV);
    verificationTV = findViewById(R.id.verificationTV);
    verificationMoreIV = findViewById(R.id.verificationMoreIV);
    verificationStateTV = findViewById(R.id.verificationStateTV);
    icHousing = findViewById(R.id.ic_housing);
    icAgentLook = findViewById(R.id.ic_agent_look);
    tvAgentlookDetails = findViewById(R.id.tv_agentlook_details);

    ivBanner = findViewById(R.id.iv_banner);
    rlParent = findViewById(R.id.rl_parent);
    rlDetailBanner = findViewById(R.id.rl_detail_banner);
    ImgTypesRV = findViewById(R.id.ImgTypesRV);
    // A horizontal tab strip of image types. Nested scrolling is off so that it does not fight the
    // outer scroll view.
    ImgTypesRV.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
    ImgTypesRV.setNestedScrollingEnabled(false);
    imgTypesRVAdapter = new ImgTypesRVAdapter();
    ImgTypesRV.setAdapter(imgTypesRVAdapter);
    detailImageBanner = findViewById(R.id.detail_image_banner);
    // The banner adapter starts empty; setHouseImagesData later supplies its pages, and banner
    // taps come back through ClickCallBack.
    bdViewPagerAdapter = new BDViewPagerAdapter();
    bdViewPagerAdapter.setImageCallBak(this);
    detailImageBanner.setAdapter(bdViewPagerAdapter);
    detailImageBanner.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override public void onPageScrolled(int i, float v, int i1) {
      }

      @Override public void onPageSelected(int position) {
        // Stores the current page in the banner's tag.
        detailImageBanner.setTag(position);
        if (imageBeans != null && imageBeans.size() > 0) {
          // Collect types 11 and 12 are the gyroscope VR page and the video page, which show no
          // photo counter.
          if (imageBeans.get(position).getCollectImageType() == 11
            || imageBeans.get(position).getCollectImageType() == 12) {
            tvImageNum.setVisibility(View.GONE);
          } else {
            tvImageNum.setVisibility(View.VISIBLE);
            // Numerator: position + 1 - picPosition. Denominator: photos only. For example,
            // picPosition 2, ten pages and three VR/video images give "1/7" on page 2.
            tvImageNum.setText(String.format("%d/%d", position + 1 - picPosition, imageBeans.size() - vrNum - videoNum));
          }
        }
        // Highlights the tab whose collect type matches the page. The loop runs only after
        // setImgTypes has given the adapter data.
        int num = imgTypesRVAdapter.getData().size();
        for (int a = 0; a < num; a++) {
          if (imageBeans.get(position).getCollectImageType() == imgTypesRVAdapter.getData().get(a).getCollectImageType()) {
            imgTypesRVAdapter.getData().get(a).setSelect(true);
          } else {
            imgTypesRVAdapter.getData().get(a).setSelect(false);
          }
        }
        imgTypesRVAdapter.notifyDataSetChanged();
      }

      @Override public void onPageScrollStateChanged(int i) {
      }
    });
    tvJijiaNum = findViewById(R.id.tv_jijia_num);
    tvImageNum = findViewById(R.id.tv_image_num);
    tvAdress = findViewById(R.id.tv_adress);
    tvDetailTittle = findViewById(R.id.tv_detail_tittle);
    llAddContrast = findViewById(R.id.ll_add_contrast);
    tvAddContrast = findViewById(R.id.tv_add_contrast);
    idDetailFlowlayout = findViewById(R.id.id_detail_flowlayout);
    llHouseDetailTag = findViewById(R.id.ll_house_detail_tag);
    detailBasedataVp = findViewById(R.id.detail_basedata_vp);
    dotLinea = findViewById(R.id.dotLinea);
    lineDetailBdvp = findViewById(R.id.line_detail_bdvp);
    tvDetailAgentlook = findViewById(R.id.tv_detail_agentlook);
    tvDetailLooktime = findViewById(R.id.tv_detail_looktime);
    tvLookCont = findViewById(R.id.tv_look_cont);
    tvLookallCont = findViewById(R.id.tv_lookall_cont);
    tvAttentionCont = findViewById(R.id.tv_attention_cont);

    lineDetailBdvp = findViewById(R.id.line_detail_bdvp);
    tvHouseTimeShaft = findViewById(R.id.house_time_shaft_tv);
    llHousingOver = findViewById(R.id.ll_housing_over);
    tvHousingName = findViewById(R.id.tv_housing_name);
    tvHousingPriceTittle = findViewById(R.id.tv_housing_price_tittle);
    tvHousingPrice = findViewById(R.id.tv_housing_price);
    tvSellCount = findViewById(R.id.tv_sell_count);
    tv_count_tittle = findViewById(R.id.tv_count_tittle);
    tvNearbyMetroTittle = findViewById(R.id.tv_nearby_metro_tittle);
    tvNearbyMetro = findViewById(R.id.tv_nearby_metro);
    tvNearbyBusTittle = findViewById(R.id.tv_nearby_bus_tittle);
    tvNearbyBus = findViewById(R.id.tv_nearby_bus);
    ivHousingOver = findViewById(R.id.iv_housing_over);
    tvHousingTittle = findViewById(R.id.tv_housing_tittle);
    tvHousingType = findViewById(R.id.tv_housing_type);
    tvHousingAddress = findViewById(R.id.tv_housing_address);
    tvHousingOverprice = findViewById(R.id.tv_housing_okprice);
    lineDetailBdvp = findViewById(R.id.line_detail_bdvp);
    tvDetailLike = findViewById(R.id.tv_detail_like);
    rlLikehouseList = findViewById(R.id.rl_likehouse_list);
    tvDetailHouetype = findViewById(R.id.tv_detail_houetype);
    tvDetailArea = findViewById(R.id.tv_detail_area);
    tvDetailPrice = findViewById(R.id.tv_detail_price);
    // The numeric font for the layout, area, price and view-count figures.
    Typeface font = ResourcesCompat.getFont(this, R.font.akrobatblack);
    tvDetailHouetype.setTypeface(font);
    tvDetailArea.setTypeface(font);
    tvDetailPrice.setTypeface(font);
    tvLookCont.setTypeface(font);
    tvLookallCont.setTypeface(font);
    tvAttentionCont.setTypeface(font);
    iv_vrhouse = findViewById(R.id.iv_vrhouse);
    vr_yj = findViewById(R.id.vr_yj);
    ivVrTop = findViewById(R.id.ivVrTop);
    ivVrBottom = findViewById(R.id.ivVrBottom);
    videoIV = findViewById(R.id.videoIV);
    tvDetailPriceTittle = findViewById(R.id.tv_detail_price_tittle);

    // Two base-data pages, with a dot indicator driven by the page listener. The fields on those
    // pages are bound while they are inflated.
    List<View> list = getViewPageViews();
    detailBasedataVp.setAdapter(new BDViewPagerAdapter(list));
    detailBasedataVp.addOnPageChangeListener(
      new ViewPagerIndicator(HouseDetailActivity.this, detailBasedataVp, dotLinea, list.size()));
    // Type 2 asks for the comparison count (answered in ContrastNumOk) and shows the comparison
    // controls. Other types lock the pager to its first page and hide the comparison controls and
    // dots.
    if (getHouseType() == 2) {
      contrastPresenter.ContrastNum();
      llAddContrast.setVisibility(View.VISIBLE);
      ivContrast.setVisibility(View.VISIBLE);
      dotLinea.setVisibility(View.VISIBLE);
      tv_count_tittle.setText("在售房源：");
    } else {
      tvDetailPriceTittle.setText("租金");
      detailBasedataVp.setSwipeable(false);
      llAddContrast.setVisibility(View.GONE);
      rl_contrast.setVisibility(View.GONE);
      dotLinea.setVisibility(View.GONE);
      tv_count_tittle.setText("在租房源：");
    }
    // Fills the header from the list row right away, before the network detail arrives.
    setBaseData();

    peripheryIconRv = findViewById(R.id.periphery_icon_rv);
    peripheryMapIv = findViewById(R.id.peripheryMapIV);
    mapCommunityNameTv = findViewById(R.id.mapCommunityNameTv);
    mapCommunityAddressTv = findViewById(R.id.mapCommunityAddressTv);
    bubble_layout = findViewById(R.id.bubble_layout);
    mapRl = findViewById(R.id.mapRL);

    agentConstraintLayout = findViewById(R.id.agent_constraintLayout);
    // These ids are looked up inside the agent container, because the near-deal section below
    // reuses the same ids.
    agentIv = agentConstraintLayout.findViewById(R.id.agent_iv);
    agentNameTv = agentConstraintLayout.findViewById(R.id.agent_name_tv);
    agentStoreTv = agentConstraintLayout.findViewById(R.id.agent_store_tv);
    agentMsgIv = agentConstraintLayout.findViewById(R.id.agent_msg_iv);
    agentPhoneIv = agentConstraintLayout.findViewById(R.id.agent_phone_iv);
    agentConstraintLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
      }
    });
    // The same ids, looked up under the near-deal section, give a second agent card that
    // setBuildData fills.
    agentXQConstraintLayout = llHousingOver.findViewById(R.id.agent_constraintLayout);
    agentXQIv = llHousingOver.findViewById(R.id.agent_iv);
    agentXQNameTv = llHousingOver.findViewById(R.id.agent_name_tv);
    agentXQStoreTv = llHousingOver.findViewById(R.id.agent_store_tv);
    agentXQMsgIv = llHousingOver.findViewById(R.id.agent_msg_iv);
    agentXQPhoneIv = llHousingOver.findViewById(R.id.agent_phone_iv);
    agentXQVerificationIcon = llHousingOver.findViewById(R.id.agentVerificationIcon);

    //推荐经纪人
    recommend_agent_layout = findViewById(R.id.recommend_agent_layout);
    agentRv = recommend_agent_layout.findViewById(R.id.agentRv);
    moreAgentLayout = recommend_agent_layout.findViewById(R.id.moreAgentLayout);
    moreAgentIv = recommend_agent_layout.findViewById(R.id.moreAgentIv);
    moreAgentTv = recommend_agent_layout.findViewById(R.id.moreAgentTv);
    // Vertical scrolling is disabled so that the list does not scroll on its own inside the outer
    // scroll view.
    LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
      @Override public boolean canScrollVertically() {
        return false;
      }
    };
    agentRv.setLayoutManager(layoutManager);
    recommendAgentAdapter = new RecommendAgentAdapter();
    agentRv.setAdapter(recommendAgentAdapter);

    calculator_layout = findViewById(R.id.calculator_layout);
    // The loan summary line that setHouseInfoData fills when a down payment is known.
    loanTV = calculator_layout.findViewById(R.id.loanTV);
    //无推荐经纪人
    randomAgentLayout = findViewById(R.id.randomAgentLayout);
    // The single-agent card shown when the consult response has agent info; setConsultAgent hides
    // it otherwise.
    randomAgentIv = findViewById(R.id.randomAgentIv);
    randomAgentNameTv = findViewById(R.id.randomAgentNameTv);
    randomAgentStoreTv = findViewById(R.id.randomAgentStoreTv);
    agentPhoneTV = findViewById(R.id.agentPhoneTV);
    agentIMTV = findViewById(R.id.agentIMTV);
    telephone_consultation_layout = findViewById(R.id.telephone_consultation_layout);

    verificationIcon = findViewById(R.id.verificationIcon);
  }

  /**
   * Fills the shared QR dialog with the agent QR, the brand QR or both. Two empty URLs give a
   * toast and no dialog. The page indicator appears only when both pages exist, and the list is
   * scrolled to the first page so that an old position is not kept.
   */
  private void verificationClick(String agentQr, String brandQr) {
    if (agentValidationDialog != null) {
      ArrayList<String> list = new ArrayList<>();
      if (StringUtils.isEmpty(agentQr) && StringUtils.isEmpty(brandQr)) {
        ToastUtils.showShort("经纪人备案信息异常");
        return;
      } else if (StringUtils.isEmpty(brandQr)) {
        //经纪人
        list.add(agentQr);
        qrListAdapter.setNewData(list);
        QRList.scrollToPosition(0);
        validationTitleTv.setText("经纪人备案信息");
        indicatorLayout.setVisibility(View.GONE);
      } else if (StringUtils.isEmpty(agentQr)) {
        //企业
        list.add(brandQr);
        qrListAdapter.setNewData(list);
        QRList.scrollToPosition(0);
        validationTitleTv.setText("企业备案信息");
        indicatorLayout.setVisibility(View.GONE);
      } else {
        // With both codes, the agent page comes first; the scroll listener in agentValidation
        // switches the title as pages change.
        list.add(agentQr);
        list.add(brandQr);
        qrListAdapter.setNewData(list);
        QRList.scrollToPosition(0);
        validationTitleTv.setText("经纪人备案信息");
        indicatorLayout.setVisibility(View.VISIBLE);
      }
      // Shows nothing if agentValidation has not built the dialog, because of the null check
      // above.
      agentValidationDialog.show();
    }
  }

  /**
   * Binds the bottom consult bar. It stays hidden until setConsultAgent shows it.
   */
  public void initBottomBar() {
    bottomBarCl = findViewById(R.id.bottom_bar_cl);
    flAgentImg = findViewById(R.id.fl_agent_img);
    tvNumAgent = findViewById(R.id.tv_num_agent);
    consult_agent = findViewById(R.id.consult_agent);
    marqueeView = findViewById(R.id.marqueeview);
    bottomBarCl.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
      }
    });
    // The consult button has two modes: before any agents are known it reacts to the load state,
    // otherwise it opens a bottom dialog listing the agents.
    consult_agent.setOnClickListener(v -> {
      if (agentABean == null && agentCList.size() == 0) {
        boolean isNetOk = Utils.isNetworkAvailable(HouseDetailActivity.this);
        // No data yet and the network is up: the agents are probably still loading. A finished
        // load with no agents dials the service phone instead. Offline, with agents not yet
        // loaded, nothing happens.
        if (!hasAgent && isNetOk) {
          SetToast();
          showShort("经纪人信息正在加载，请稍后");
        } else if (noAgent) {//没分配经纪人
          CommonUtil.callPhone(HouseDetailActivity.this, ServiceTel(), "");
        }
      } else {
        // The inflated view is kept in dialogView because setAgentAttentionStyle later finds the
        // follow button inside it.
        dialogView = LayoutInflater.from(this).inflate(R.layout.activity_agent_consult, null);
        View iv_detail_bg = dialogView.findViewById(R.id.view_bg_agent);
        LinearLayout ll_agent_more = dialogView.findViewById(R.id.ll_agent_more);
        RecyclerView rv_agent_more = dialogView.findViewById(R.id.rv_agent_more);
        ImageView iv_agenta_close = dialogView.findViewById(R.id.iv_agenta_close);
        RelativeLayout rl_agent_a_line = dialogView.findViewById(R.id.rl_agent_a_line);
        ButtomDialog dialog = new ButtomDialog(this, dialogView);
        dialog.show();
        iv_agenta_close.setOnClickListener(view -> {
          dialog.dismiss();
        });
        // With an agent A, that agent's block fills the top of the dialog. Without one, the block
        // is hidden and the background view plus the C list are shown right away.
        if (agentABean != null) {
          setAgentAData(dialogView);
          iv_detail_bg.setVisibility(View.GONE);
        } else {
          dialogView.findViewById(R.id.ll_agent_a).setVisibility(View.GONE);
          iv_detail_bg.setVisibility(View.VISIBLE);
          if (agentCList.size() > 0) {
            rv_agent_more.setVisibility(View.VISIBLE);
          }
        }
        // The "more" row is removed when there are no C agents; otherwise the list gets a fresh
        // adapter.
        if (agentCList.size() <= 0) {
          ll_agent_more.setVisibility(View.GONE);
        } else {
          setAgentCData(rv_agent_more, dialog, agentABean);
        }
        // Expanding reveals the C list, hides the row and shows the divider under agent A.
        ll_agent_more.setOnClickListener(view -> {
          rv_agent_more.setVisibility(View.VISIBLE);
          ll_agent_more.setVisibility(View.GONE);
          rl_agent_a_line.setVisibility(View.VISIBLE);
        });
      }
    });
  }

  /**
   * The share dialog is built once. Its handlers read titile, discription, img, shareUrl, id and
   * houseType, which ShareAction fills before it shows the dialog.
   */
  private void CreatShareDialog() {
    LinearLayout view = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.dialog_share, null);
    shareDialog = CommonDialog.getDialog(this, R.style.ShareDialogStyle, view, LinearLayout.LayoutParams.MATCH_PARENT,
      (int) getResources().getDimension(R.dimen.y360), Gravity.BOTTOM, true);
    View.OnClickListener OnClickListener = v -> {
      switch (v.getId()) {
        case R.id.cancel_tv:
          shareDialog.dismiss();
          break;
        // Opens the agent-share list for this city; cityID is 0 until setHouseInfoData has run.
        case R.id.share_agent:
          Intent toActivity = new Intent(this, ShareAgentListActivity.class);
          toActivity.putExtra("CityID", cityID);
          JumpActivity(toActivity);
          shareDialog.dismiss();
          break;
        case R.id.share_friend:
          WXUtils.shareWX(cityID, houseType, id, titile, discription, img, R.id.share_friend, shareUrl, this, "");
          shareDialog.dismiss();
          break;
        case R.id.share_text:
          // The SMS body is title, description, a label and shareUrl, joined by line breaks.
          String body = titile + "\n" + discription + "\n【优居】点击详情链接" + shareUrl;
          sendSMS(body);
          shareDialog.dismiss();
          break;
        case R.id.share_wx:
          WXUtils.shareWX(cityID, houseType, id, titile, discription, img, R.id.share_wx, shareUrl, this, "");
          shareDialog.dismiss();
          break;
        default:
          break;
      }
    };
    view.findViewById(R.id.share_wx).setOnClickListener(OnClickListener);
    view.findViewById(R.id.share_friend).setOnClickListener(OnClickListener);
    view.findViewById(R.id.share_agent).setOnClickListener(OnClickListener);
    view.findViewById(R.id.share_text).setOnClickListener(OnClickListener);
    view.findViewById(R.id.cancel_tv).setOnClickListener(OnClickListener);
  }

  /**
   * Returns an empty string when the intent has no data URI. Otherwise it returns the URI's
   * "houseId" query parameter, which is null when that parameter is absent.
   */
  public String getNotificationHouseId() {
    String notificationurl = "";
    //解析通知参数
    Uri uri = getIntent().getData();
    if (uri != null) {
      notificationurl = uri.toString();
      notificationurl = uri.getQueryParameter("houseId");
    }
    return notificationurl;
  }

  /**
   * Inflates both base-data pages and binds their fields. Because those fields live in the pages,
   * this must run before setHouseInfoData writes to them.
   */
  public List<View> getViewPageViews() {
    View view01 = getLayoutInflater().inflate(R.layout.detail_base_index, null);
    View view02 = getLayoutInflater().inflate(R.layout.detail_base_two, null);
    List<View> list = new ArrayList<>();
    list.add(view01);
    list.add(view02);
    setVPIndexinitData(view01);
    setVPTwoinitData(view02);
    return list;
  }

  /**
   * Fills the header, tags, layout, area, price and address from the list row only; it returns
   * when the screen was opened without one.
   */
  public void setBaseData() {
    if (listDataBean == null) {
      return;
    }
    // The banner placeholder shows the row's image until setHouseImagesData fades in the real
    // banner.
    LoadingImage(HouseDetailActivity.this, R.mipmap.ic_big_pic_default, listDataBean.getImageUrl(), ivBanner);
    tvDetailTittle.setText(listDataBean.getTitle());
    if (listDataBean.getMarkNameAndColor() != null && listDataBean.getMarkNameAndColor().size() > 0) {
      HouseTagAdapter houseTagAdapter = new HouseTagAdapter(listDataBean.getMarkNameAndColor(), HouseDetailActivity.this);
      idDetailFlowlayout.setAdapter(houseTagAdapter);
      llHouseDetailTag.setVisibility(View.VISIBLE);
    } else {
      llHouseDetailTag.setVisibility(View.GONE);
      idDetailFlowlayout.setVisibility(View.GONE);
    }
    setHouseType(listDataBean.getCountF(), listDataBean.getCountT(), listDataBean.getCountW());
    setHouseArea(listDataBean.getProducingArea());
    setHousePrice(listDataBean.getPrice(), listDataBean.getPriceUnit());
    // Repeats the non-sale label and the pager lock, so a row-based fill matches what
    // initDetailView set.
    if (getHouseType() != 2) {
      tvDetailPriceTittle.setText("租金");
      detailBasedataVp.setSwipeable(false);
    }
    tvAdress.setText(listDataBean.getXQAddress());
  }

  /**
   * Loads the house detail for the given id; the receiver calls it again after login.
   */
  public abstract void RequstData(String houseId);

  /**
   * Loads the consult agents for a business area id; it is called after login and on
   * "updateAgent".
   */
  public abstract void RequstAgentData(int ShangQuanId);

  /**
   * House type driving every branch here: 2 for the comparison-enabled flow, 3 for the rental rows
   * and phone positions.
   */
  public abstract int getHouseType();

  /**
   * Binds agent A into the consult dialog. It also points the shared attention presenter at this
   * agent (info type 4), so the follow button acts on the agent and not the house.
   */
  public void setAgentAData(View dialogView) {
    RoundImageView iv_agent_image = dialogView.findViewById(R.id.iv_agent_image);
    TextView tv_agent_name = dialogView.findViewById(R.id.tv_agent_name);
    TextView tv_agent_info = dialogView.findViewById(R.id.tv_agent_info);
    TextView tv_agent_source = dialogView.findViewById(R.id.tv_agent_source);
    TextView favorable_rate_tv = dialogView.findViewById(R.id.favorable_rate_tv);
    LinearLayout ll_im = dialogView.findViewById(R.id.ll_im);
    View view_line = dialogView.findViewById(R.id.view_line);
    // The chat target is read from agentABean at click time.
    ll_im.setOnClickListener(view -> {
      JumpAgentMessage(agentABean.getSysCode() + "", agentABean.getAgentName(), agentABean.getID(), agentABean.getMobile());
    });
    LinearLayout ll_phone = dialogView.findViewById(R.id.ll_phone);
    // Phone-call statistics record position 3 for type 2 and 7 for type 3; other types send no
    // position.
    ll_phone.setOnClickListener(view -> {
      MDPhoneDateInfo mdPhoneDateInfo = new MDPhoneDateInfo();
      mdPhoneDateInfo.setAgentID(agentABean.getID());
      mdPhoneDateInfo.setHouseID(houseId);
      if (getHouseType() == 2) {
        mdPhoneDateInfo.setPhonePosition(3);
      } else if (getHouseType() == 3) {
        mdPhoneDateInfo.setPhonePosition(7);
      }
      String json = GsonUtils.toJson(mdPhoneDateInfo);
      CommonUtil.callPhone(HouseDetailActivity.this, agentABean.getMobile(), json);
    });
    // Styles the follow button from agentABean.isFollow(); the target is set on the next line,
    // before any click can reach the presenter.
    setAgentAttentionStyle();
    attentionPresenter.setInfoIDs(String.valueOf(agentABean.getID()))
      .setInfoType(String.valueOf(4));
    LoadingImage(HouseDetailActivity.this, R.mipmap.agent_default_icon, agentABean.getImageUrl(), iv_agent_image);
    tv_agent_name.setText(agentABean.getAgentName());
    tv_agent_info.setText(agentABean.getBrandName());
    favorable_rate_tv.setText(agentABean.getFeedbackRateStr());
    tv_agent_source.setText(agentABean.getRegTypeStr());
    iv_agent_image.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        JumpAgentDetails(agentABean.getID());
      }
    });
    // An isConfinement value of 1 hides the chat entry and its divider.
    if (agentABean.getIsConfinement() == 1) {
      ll_im.setVisibility(View.GONE);
      view_line.setVisibility(View.GONE);
    } else {
      ll_im.setVisibility(View.VISIBLE);
      view_line.setVisibility(View.VISIBLE);
    }
  }

  //初始化经纪人AgentC列表
  public void setAgentCData(RecyclerView rv_agent_more, ButtomDialog dialog, ConsultAgentBean.DataBean.AgentABean agentABean) {
    // A new adapter is made each time the dialog opens. It receives the agentCList reference, and
    // setConsultAgent later refreshes it through cgentCadapter.
    rv_agent_more.setLayoutManager(new LinearLayoutManager(this));
    cgentCadapter = new AgentConsultAdapter();
    rv_agent_more.setAdapter(cgentCadapter);
    // This activity is the callback, so AgentConsultOk hears when a follow needs login.
    cgentCadapter.setNewData(agentCList);
    cgentCadapter.setHousedetailCallBack(this);
    View head = LayoutInflater.from(this).inflate(R.layout.head_agent_c, null);
    ImageView iv_agent_close = head.findViewById(R.id.iv_agent_close);
    TextView tv_agent_tittle = head.findViewById(R.id.tv_agent_tittle);
    // The header title is hidden when the first C agent has IsFromIM equal to 1.
    if (agentCList.size() > 0) {
      if (agentCList.get(0).getIsFromIM() == 1) {
        tv_agent_tittle.setVisibility(View.GONE);
      } else {
        tv_agent_tittle.setVisibility(View.VISIBLE);
      }
    }
    iv_agent_close.setOnClickListener(view -> {
      dialog.dismiss();
    });
    cgentCadapter.addHeaderView(head);
    // A tap on the chat row opens IM, a tap on the avatar opens agent details, and any other child
    // view places a call with the same phone positions as agent A.
    cgentCadapter.setOnItemChildClickListener((adapter, view, position) -> {
      if (view.getId() == R.id.ll_a_im) {
        JumpAgentMessage(cgentCadapter.getItem(position).getSysCode() + "", cgentCadapter.getItem(position).getAgentName(),
          cgentCadapter.getItem(position).getID(), cgentCadapter.getItem(position).getMobile());
      } else if (view.getId() == R.id.iv_agent_image) {
        JumpAgentDetails(cgentCadapter.getItem(position).getID());
      } else {
        MDPhoneDateInfo mdPhoneDateInfo = new MDPhoneDateInfo();
        mdPhoneDateInfo.setAgentID(cgentCadapter.getItem(position).getID());
        mdPhoneDateInfo.setHouseID(houseId);
        if (getHouseType() == 2) {
          mdPhoneDateInfo.setPhonePosition(3);
        } else if (getHouseType() == 3) {
          mdPhoneDateInfo.setPhonePosition(7);
        }
        String json = GsonUtils.toJson(mdPhoneDateInfo);
        CommonUtil.callPhone(HouseDetailActivity.this, cgentCadapter.getItem(position).getMobile(), json);
      }
    });
  }

  /**
   * Opens an SMS composer with no recipient and the given body.
   */
  public void sendSMS(String body) {

    Uri smsToUri;
    try {
      // Failures to start, such as no app handling SENDTO, are caught and ignored.
      smsToUri = Uri.parse("smsto:");
      Intent intent = new Intent(Intent.ACTION_SENDTO, smsToUri);
      intent.putExtra("sms_body", body);
      startActivity(intent);
    } catch (Exception e) {

    }
  }

  //基础数据初始化
  public void setVPIndexinitData(View view) {
    // Binds the first base-data page. These fields are later refreshed by setHouseInfoData.
    ll_jsdq = view.findViewById(R.id.ll_jsdq);
    ll_yj = view.findViewById(R.id.ll_yj);
    tv_jsdq = view.findViewById(R.id.tv_jsdq);
    tv_yj = view.findViewById(R.id.tv_yj);
    tvGpTime = view.findViewById(R.id.tv_gp_time);
    tvFloor = view.findViewById(R.id.tv_floor);
    tvOrientation = view.findViewById(R.id.tv_orientation);
    tvThqk = view.findViewById(R.id.tv_thqk);
    tvJcnd = view.findViewById(R.id.tv_jcnd);
    TextView tv_jcnd_tittle = view.findViewById(R.id.tv_jcnd_tittle);
    LinearLayout ll_jcnd = view.findViewById(R.id.ll_jcnd);
    tvZhgx = view.findViewById(R.id.tv_zhgx);
    tvFwyt = view.findViewById(R.id.tv_fwyt);
    tvZxqk = view.findViewById(R.id.tv_zxqk);
    tvDt = view.findViewById(R.id.tv_dt);
    tv_unit_price = view.findViewById(R.id.tv_unit_price);
    ll_unit_price = view.findViewById(R.id.ll_unit_price);
    ll_status = view.findViewById(R.id.ll_status);
    tv_status = view.findViewById(R.id.tv_status);
    ll_kf = view.findViewById(R.id.ll_kf);
    tv_kf = view.findViewById(R.id.tv_kf);
    ll_wyf = view.findViewById(R.id.ll_wyf);
    tv_wyf = view.findViewById(R.id.tv_wyf);
    ll_jjbh_one = view.findViewById(R.id.ll_jjbh_one);
    tv_jjbh_one = view.findViewById(R.id.tv_jjbh_one);
    tv_copy_jjbh = view.findViewById(R.id.tv_copy_jjbh);
    ViewGroup.LayoutParams layoutParams = detailBasedataVp.getLayoutParams();
    // Type 3 shows the furniture, deposit, status, viewing, fee and number rows, hides build year
    // and unit price, and makes the pager taller (y555) to fit them.
    if (getHouseType() == 3) {
      ll_jsdq.setVisibility(View.VISIBLE);
      ll_yj.setVisibility(View.VISIBLE);
      ll_jcnd.setVisibility(View.GONE);
      ll_unit_price.setVisibility(View.GONE);
      ll_status.setVisibility(View.VISIBLE);
      ll_kf.setVisibility(View.VISIBLE);
      ll_wyf.setVisibility(View.VISIBLE);
      ll_jjbh_one.setVisibility(View.VISIBLE);
      layoutParams.height = (int) getResources().getDimension(R.dimen.y555);
      detailBasedataVp.setLayoutParams(layoutParams);
    }

    // The copy handler reads certificationID when clicked, so it uses the latest number, not the
    // one present at bind time.
    tv_copy_jjbh.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        copyNum(certificationID);
      }
    });
    // The listeners above are bound even without a list row; only the text fill needs it.
    if (listDataBean == null) {
      return;
    }
    tvGpTime.setText(listDataBean.getListedTimeStr());
    tvFloor.setText(listDataBean.getLouCengStr());
    tvOrientation.setText(listDataBean.getOrientation());
    tvThqk.setText(listDataBean.getLadderHouseholds());
    tvZhgx.setText(listDataBean.getLastEditDateStr());
    tvFwyt.setText(listDataBean.getPurposeTypeName());
    tvZxqk.setText(listDataBean.getDecorateTypeName());
    tvDt.setText(listDataBean.getHasElevator());
    tvJcnd.setText(listDataBean.getCompletionDateStr());
    tv_jsdq.setText(listDataBean.getFurniture());
    tv_yj.setText(listDataBean.getPayment());
    tv_unit_price.setText(listDataBean.getUnitPrice() + "元/㎡");
    // Status, viewing and fee show "--" until setHouseInfoData supplies them for type 3.
    tv_status.setText("--");
    tv_kf.setText("--");
    tv_wyf.setText("--");
    tv_jjbh_one.setText(listDataBean.getCertificationID());
    certificationID = listDataBean.getCertificationID();
  }

  /**
   * Binds the second base-data page, whose copy button shares certificationID with the first page.
   */
  public void setVPTwoinitData(View view) {
    tvScjy = view.findViewById(R.id.tv_scjy);
    tvFbbj = view.findViewById(R.id.tv_fbbj);
    tvDkxx = view.findViewById(R.id.tv_dkxx);
    tvTdnx = view.findViewById(R.id.tv_tdnx);
    tvCz = view.findViewById(R.id.tv_cz);
    tvCqxz = view.findViewById(R.id.tv_cqxz);
    tvJjbh = view.findViewById(R.id.tv_jjbh);
    tv_fk = view.findViewById(R.id.tv_fk);
    tv_sf = view.findViewById(R.id.tv_sf);
    tv_fyf_two = view.findViewById(R.id.tv_fyf_two);
    tv_copy_jjbh1 = view.findViewById(R.id.tv_copy_jjbh1);
    tv_copy_jjbh1.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        copyNum(certificationID);
      }
    });
    if (listDataBean == null) {
      return;
    }
    tvJjbh.setText(listDataBean.getCertificationID());
    certificationID = listDataBean.getCertificationID();
  }

  /**
   * Builds the room layout text with each number enlarged to 1.8 times the text size.
   */
  private void setHouseType(int shi, int ting, int wei) {
    // The bathroom part appears only for a positive count. For example, 3, 2, 0 gives "3室2厅", and
    // 3, 2, 1 adds "1卫".
    if (wei > 0) {
      tvDetailHouetype.setText(SpannableStringUtils.getBuilder(shi + "")
        .setProportion(1.8f)
        .append("室")
        .append(ting + "")
        .setProportion(1.8f)
        .append("厅")
        .append(wei + "")
        .setProportion(1.8f)
        .append("卫")
        .create());
    } else {
      tvDetailHouetype.setText(SpannableStringUtils.getBuilder(shi + "")
        .setProportion(1.8f)
        .append("室")
        .append(ting + "")
        .setProportion(1.8f)
        .append("厅")
        .create());
    }
  }

  /**
   * The area is shown through formatNum with an enlarged number and an m² suffix.
   */
  private void setHouseArea(double area) {
    tvDetailArea.setText(SpannableStringUtils.getBuilder(formatNum(area))
      .setProportion(1.8f)
      .append("m²")
      .create());
  }

  /**
   * The price is shown through formatNum, followed by the unit string exactly as given.
   */
  private void setHousePrice(double price, String unit) {
    tvDetailPrice.setText(SpannableStringUtils.getBuilder(formatNum(price))
      .setProportion(1.8f)
      .append(unit)
      .create());
  }

  /**
   * Starts a chat with an agent. When logged out, it stores the target and requests login, and the
   * receiver finishes the jump.
   */
  public void JumpAgentMessage(String intentToUserId, String UserName, int AgentId, String agentMobile) {
    // Fills the shared HouseInfoJson from imHouseInfo when it is empty and the card has a real
    // house id, so the chat screen has the house card available.
    if (StringUtils.isEmpty(HouseInfoJson)) {
      if (imHouseInfo != null && !StringUtils.equals(imHouseInfo.getHouseid(), "0")) {
        HouseInfoJson = GsonUtils.toJson(imHouseInfo);
      }
    }
    if (isLogin()) {
      Intent toActivity = new Intent(HouseDetailActivity.this, IMChatActivity.class);
      toActivity.putExtra("toUserId", intentToUserId);
      toActivity.putExtra("toUserName", UserName);
      toActivity.putExtra("AgentId", AgentId);
      toActivity.putExtra("agentMobile", agentMobile);
      JumpActivity(toActivity);
    } else {
      // Only the IM flag stays set, so the receiver replays just this chat.
      cilckIM = true;
      clickOverprice = false;
      clickAgentC = false;
      clickCommunityHistory = false;
      clickFollowHouse = false;
      this.intentToUserId = intentToUserId;
      this.intentToUserName = UserName;
      this.intentToagentId = AgentId;
      this.agentMobile = agentMobile;
      loginManager.requestFlashLogin();
    }
  }

  /**
   * Styles and wires the agent A follow button inside the consult dialog. It does nothing before
   * that dialog has been inflated, and it reads agentABean, so agent A must exist.
   */
  public void setAgentAttentionStyle() {
    if (dialogView != null) {
      QMUIRoundButton btn_agent_a = dialogView.findViewById(R.id.btn_agent_a);
      ImageView iv_agent_attention = dialogView.findViewById(R.id.iv_agent_attention);
      // Changes the stroke of the button's existing round drawable instead of replacing it, which
      // keeps its radius and fill.
      QMUIRoundButtonDrawable background = (QMUIRoundButtonDrawable) btn_agent_a.getBackground();
      // Followed: grey stroke, the followed label and the check icon. Not followed: green stroke,
      // main colour, and the "+" label.
      if (agentABean.isFollow()) {
        background.setStrokeData(1, ColorStateList.valueOf(Color.parseColor("#999999")));
        btn_agent_a.setText("已关注");
        btn_agent_a.setTextColor(getResources().getColor(R.color.colorCommon2));
        iv_agent_attention.setVisibility(View.VISIBLE);
      } else {
        background.setStrokeData(1, ColorStateList.valueOf(Color.parseColor("#5CA52A")));
        btn_agent_a.setTextColor(getResources().getColor(R.color.maincolor));
        btn_agent_a.setText("+关注");
        iv_agent_attention.setVisibility(View.GONE);
      }
      btn_agent_a.setBackground(background);
      btn_agent_a.setOnClickListener(v -> {
        if (isLogin()) {
          // The button's own label decides between cancel and add, so the label must stay in step
          // with isFollow.
          if (StringUtils.equals(btn_agent_a.getText().toString(), "已关注")) {
            attentionPresenter.CancleAttention();
          } else {
            attentionPresenter.AddAttention();
          }
        } else {
          // Only clickAgentA is set; the receiver retargets the presenter to agent A before adding
          // the follow.
          loginManager.requestFlashLogin();
          clickAgentA = true;
        }
      });
    }
  }

  //跳转经纪人详情
  public void JumpAgentDetails(int AgentID) {
    // Opens agent details with an agent page URL built from the id, and passes the id separately
    // as "AgentID".
    Intent intent2Agent = new Intent(HouseDetailActivity.this, AgentDetailsActivity.class);
    intent2Agent.putExtra("url", "http://appapi.house-portal.example/Agent/Index?id=" + AgentID);
    intent2Agent.putExtra("AgentID", AgentID);
    JumpActivity(intent2Agent);
  }

  /**
   * Copies only text that contains "JJW". Null or any other value is ignored with no toast.
   */
  private void copyNum(String text) {
    if (text != null && text.contains("JJW")) {
      ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
      cmb.setText(text);
      ToastUtils.showShort("复制成功");
    }
  }

  /**
   * Adds nothing to the base onStop.
   */
  @Override protected void onStop() {
    super.onStop();
  }

  /**
   * Handles a banner page tap. Collect type 11 opens the VR web view, 12 plays the video, and any
   * other type opens the image preview. It reads dataBean and houseInfo, so detail data must be
   * loaded.
   */
  @Override public void ClickCallBack(int position) {
    Intent intent = new Intent();
    HouseDetailsResponseBean.DataBean.BuildInfoBean buildingInfo = dataBean.getBuildInfo();
    // discription is overwritten here with a VR-style title, for example "全景看房 | Building 3室2厅 ".
    // A later share that skips ShareAction's rebuild would send this text.
    discription = "全景看房 | " + buildingInfo.getBuildingName() + " " + houseInfo.getCountF() + "室" + houseInfo.getCountT()
      + "厅 ";
    intent.putExtra("url", houseInfo.getHouseVRUrl());
    intent.putExtra("content", "看房不出门，一触即到");
    intent.putExtra("name", discription);
    intent.putExtra("shareUrl", houseInfo.getShareHouseVRUrl());
    intent.putExtra("videoUrl", houseInfo.getHouseTVUrl());
    intent.putExtra("videoSign", houseInfo.getHouseTVSign());
    if (imageBeans != null) {
      // Type 11 sets only the VR target and image; the jump happens through the shared
      // JumpActivity after the branches.
      if (imageBeans.get(position).getCollectImageType() == 11) {
        intent.putExtra("image", houseInfo.getShareVrImageUrl());
        intent.setClass(this, VRWebViewActivity.class);
      } else if (imageBeans.get(position).getCollectImageType() == 12) {
        intent.setClass(this, TXPlayVideoActivity.class);
        intent.putExtra("image", houseInfo.getImageUrl());
        // On Lollipop and later, the banner is the shared element (name "viewpage") for the video
        // screen's transition.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          ActivityUtils.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(HouseDetailActivity.this,
            detailImageBanner, "viewpage").toBundle());
        } else {
          JumpActivity(intent);
        }
        return;
      } else {
        // The preview gets the position plus both the flat and the grouped image lists, so it can
        // page through images and show group details.
        intent.setClass(this, PreviewImageActivity.class);
        intent.putExtra("position", position);
        intent.putExtra("imageBeans", (Serializable) imageBeans);
        intent.putExtra("houseImgBeans", (Serializable) houseImgBeans);
        intent.putExtra("image", houseInfo.getImageUrl());
        // The shared element is the pick_iv inside the adapter's current content view, named
        // "PhotoView". onActivityReenter later syncs the page index back.
        RoundImageView neededImageView = bdViewPagerAdapter.getContentView().findViewById(R.id.pick_iv);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(HouseDetailActivity.this, neededImageView,
            "PhotoView").toBundle());
        } else {
          JumpActivity(intent);
        }
        return;
      }
      JumpActivity(intent);
    }
  }

  //经纪人带看反馈
  public void setAgentLook(HouseDetailsResponseBean.DataBean.AgentInfoBean agentInfo) {
    // Fills the agent viewing-feedback card from the response. A null bean hides both the section
    // and the card.
    ImageView iv_tag = findViewById(R.id.iv_tag);
    if (agentInfo != null) {
      // An isConfinement value of 0 shows the chat icon and 1 hides it; any other value leaves it
      // unchanged.
      if (agentInfo.getIsConfinement() == 0) {//0是可以聊天的
        agentMsgIv.setVisibility(View.VISIBLE);
      } else if (agentInfo.getIsConfinement() == 1) {//1是不可以聊天的
        agentMsgIv.setVisibility(View.GONE);
      }
      // The verification badge appears only when the agent has a validation id; its click opens
      // the QR dialog with this agent's codes.
      if (!StringUtils.isEmpty(agentInfo.getAgentValidationID())) {
        agentConstraintLayout.findViewById(R.id.agentVerificationIcon).setVisibility(View.VISIBLE);
      } else {
        agentConstraintLayout.findViewById(R.id.agentVerificationIcon).setVisibility(View.GONE);
      }
      agentConstraintLayout.findViewById(R.id.agentVerificationIcon).setOnClickListener(v -> {
        verificationClick(agentInfo.getAgentValidationQRUrl(), agentInfo.getBrandValidationQRUrl());
      });

      HouseSeeCount = agentInfo.getHouseSeeCount();
      // The tag icon and the counted title appear only for more than one viewing; a single viewing
      // keeps the plain title.
      if (HouseSeeCount > 1) {
        iv_tag.setVisibility(View.VISIBLE);
        tvDetailAgentlook.setText(String.format(getString(R.string.details_agentlook_num), agentInfo.getHouseSeeCount()));
      } else {
        tvDetailAgentlook.setText("经纪人带看反馈");
      }
      tvDetailLooktime.setText(MessageFormat.format("最新带看 {0}", agentInfo.getLastSeeTime()));
      tvAgentlookDetails.setText(agentInfo.getFeedbackInfo());
      agentConstraintLayout.setVisibility(View.VISIBLE);
      LoadingImage(HouseDetailActivity.this, R.mipmap.agent_default_icon, agentInfo.getImageUrl(), agentIv);
      // Names longer than four characters are cut to the first four. For example, a six-character
      // name keeps four characters, with no ellipsis.
      agentNameTv.setText(
        agentInfo.getAgentName().length() > 4 ? agentInfo.getAgentName().substring(0, 4) : agentInfo.getAgentName());
      agentStoreTv.setText("最近带看，我很熟悉房子");
      agentPhoneIv.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          MDPhoneDateInfo mdPhoneDateInfo = new MDPhoneDateInfo();
          mdPhoneDateInfo.setAgentID(agentInfo.getAgentID());
          mdPhoneDateInfo.setHouseID(houseId);
          if (getHouseType() == 2) {
            // Calls from this card record position 1 for type 2 and 6 for type 3.
            mdPhoneDateInfo.setPhonePosition(1);
          } else if (getHouseType() == 3) {
            mdPhoneDateInfo.setPhonePosition(6);
          }
          String json = GsonUtils.toJson(mdPhoneDateInfo);
          CommonUtil.callPhone(HouseDetailActivity.this, agentInfo.getAgentMobile(), json);
        }
      });
      agentIv.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          Intent intent2Agent = new Intent(HouseDetailActivity.this, AgentDetailsActivity.class);
          intent2Agent.putExtra("url", "http://appapi.house-portal.example/Agent/Index?id=" + agentInfo.getAgentID());
          intent2Agent.putExtra("AgentID", agentInfo.getAgentID());
          JumpActivity(intent2Agent);
        }
      });
      agentMsgIv.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          JumpAgentIdMessage(HouseDetailActivity.this, agentInfo.getSysCode(), agentInfo.getAgentID(), agentInfo.getAgentName(),
              agentInfo.getAgentMobile());
        }
      });
    } else {
      // The whole feedback section is hidden, not only the agent card.
      icAgentLook.setVisibility(View.GONE);
      agentConstraintLayout.setVisibility(View.GONE);
    }
  }

  //公证数据
  public void setHouseImagesData(List<HouseDetailsResponseBean.DataBean.HouseImgBean> houseImg) {
    // Flattens the grouped images into one page list and records the counts that the banner
    // counter needs.
    imageBeans = new ArrayList<>();
    houseImgBeans = houseImg;
    for (int a = 0; a < houseImg.size(); a++) {
      // The type-11 group's size goes into videoNum and the type-12 group's into vrNum. Only their
      // sum is used later.
      if (houseImg.get(a).getCollectImageType() == 11) {
        videoNum = houseImg.get(a).getImageList().size();
      } else if (houseImg.get(a).getCollectImageType() == 12) {
        vrNum = houseImg.get(a).getImageList().size();
      }
      // picPosition takes the page index where the first group outside types 11 and 12 starts; the
      // == -1 test keeps the first match.
      if (houseImg.get(a).getCollectImageType() != 11 && houseImg.get(a).getCollectImageType() != 12 && picPosition == -1) {
        picPosition = imageBeans.size();
      }
      // Copies the group's image list before iterating, so the response list itself is not
      // touched.
      List<HouseDetailsResponseBean.DataBean.HouseImgBean.ImageListBean> imageList = new ArrayList<>(houseImg.get(a).getImageList());
      for (int b = 0; b < imageList.size(); b++) {
        DetailsImageBean imageBean = new DetailsImageBean();
        imageBean.setGroupCount(houseImg.get(a).getGroupCount());
        imageBean.setImageTypeName(houseImg.get(a).getImageTypeName());
        imageBean.setImageType(houseImg.get(a).getImageType());
        imageBean.setCollectImageType(houseImg.get(a).getCollectImageType());
        imageBean.setImageUrl(imageList.get(b).getImageUrl());
        imageBean.setCreatDate(imageList.get(b).getCreatDate());
        imageBean.setPhotoAddress(imageList.get(b).getPhotoAddress());
        imageBean.setPhotoDevice(imageList.get(b).getPhotoDevice());
        imageBean.setPhotoPerson(imageList.get(b).getPhotoPerson());
        imageBean.setPhotoTime(imageList.get(b).getPhotoTime());
        imageBeans.add(imageBean);
      }
    }
    // With no images the placeholder stays opaque and the banner stays empty.
    if (imageBeans.size() <= 0) {
      ivBanner.setAlpha(1f);
    } else {
      // Only when the very first page is a photo is the counter shown now; otherwise the page
      // listener shows it once a photo page is reached.
      if (picPosition == 0) {
        tvImageNum.setVisibility(View.VISIBLE);
        tvImageNum.setText(String.format("%d/%d", 1, imageBeans.size() - vrNum - videoNum));
      }
      // Cross-fades over 500 ms: the placeholder fades out while the pager fades in, and fillAfter
      // keeps each view at its final alpha.
      AlphaAnimation remove = new AlphaAnimation(1f, 0f);
      remove.setDuration(500);
      remove.setFillAfter(true);
      ivBanner.startAnimation(remove);
      AlphaAnimation add = new AlphaAnimation(0f, 1f);
      add.setDuration(500);
      add.setFillAfter(true);
      detailImageBanner.startAnimation(add);
    }
    // The adapter gets one view per entry of imageBeans, built in order.
    bdViewPagerAdapter.setmListViews(getBannerViewPage());
  }

  /**
   * Builds one banner view per image: a gyroscope VR view with animated arrows for type 11, a
   * video cover for type 12, and a plain photo for every other type.
   */
  public List<View> getBannerViewPage() {
    List<View> list = new ArrayList<>();
    for (int a = 0; a < imageBeans.size(); a++) {
      if (imageBeans.get(a).getCollectImageType() == 11) {
        View rootView = getLayoutInflater().inflate(R.layout.item_detail_image, null);
        ImageView ivVrTop = rootView.findViewById(R.id.ivVrTop);
        ImageView ivVrBottom = rootView.findViewById(R.id.ivVrBottom);
        UtilsKt.vrAnimationTop(ivVrTop);
        UtilsKt.vrAnimationBottom(ivVrBottom);
        GyroscopeImageView person_iv = rootView.findViewById(R.id.giv_house);
        // VR images load through the dedicated Picasso instance. The gyroscope transformation
        // receives the x690 by y518 dimensions as the target size.
        getVrPicasso()
          .load(imageBeans.get(a).getImageUrl())
          .placeholder(R.mipmap.house_bg)
          .error(R.mipmap.house_bg)
          .transform(new GyroscopeTransFormation(getResources().getDimensionPixelSize(R.dimen.x690),
            getResources().getDimensionPixelSize(R.dimen.y518)))
          .into(person_iv);
        list.add(rootView);
      } else if (imageBeans.get(a).getCollectImageType() == 12) {
        ConstraintLayout rootView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.item_detail_image_video, null);
        RoundImageView pick_iv = rootView.findViewById(R.id.videoHouseIV);
        LoadingImage(HouseDetailActivity.this, R.mipmap.video_default_icon, imageBeans.get(a).getImageUrl(), pick_iv);
        list.add(rootView);
      } else {
        ConstraintLayout rootView = (ConstraintLayout) getLayoutInflater().inflate(R.layout.item_detail_image2, null);
        RoundImageView pick_iv = rootView.findViewById(R.id.pick_iv);
        LoadingImage(HouseDetailActivity.this, R.mipmap.house_bg, imageBeans.get(a).getImageUrl(), pick_iv);
        list.add(rootView);
      }
    }
    return list;
  }

  /**
   * Built on first use with EasyHttp's OkHttp client, so VR downloads use that client's settings;
   * onDestroy shuts it down.
   */
  private Picasso getVrPicasso() {
    if (vrPicasso == null) {
      vrPicasso = new Picasso.Builder(HouseDetailActivity.this).downloader(new OkHttp3Downloader(EasyHttp.getOkHttpClient()))
        .build();
    }
    return vrPicasso;
  }

  //房源图片分类图
  public void setImgTypes(List<ImgTypesBean> imgTypes) {
    // Tabs appear only when there is more than one type; the first tab starts selected. One type
    // or none hides the strip.
    if (imgTypes != null && imgTypes.size() > 1) {
      ImgTypesRV.setVisibility(View.VISIBLE);
      imgTypes.get(0).setSelect(true);
      imgTypesRVAdapter.setNewData(imgTypes);
    } else {
      ImgTypesRV.setVisibility(View.GONE);
    }
    // The listener is attached even when the strip is hidden.
    imgTypesRVAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        int num = imageBeans.size();
        for (int a = 0; a < num; a++) {
          // Jumps to the first banner page with the tapped tab's collect type; the banner's page
          // listener then updates the counter.
          if (imageBeans.get(a).getCollectImageType() == imgTypes.get(position).getCollectImageType()) {
            detailImageBanner.setCurrentItem(a);
            break;
          }
        }
        int num2 = imgTypes.size();
        // Marks only the tapped tab as selected, then refreshes both adapters.
        for (int b = 0; b < num2; b++) {
          if (b == position) {
            imgTypes.get(b).setSelect(true);
          } else {
            imgTypes.get(b).setSelect(false);
          }
        }
        bdViewPagerAdapter.notifyDataSetChanged();
        imgTypesRVAdapter.notifyDataSetChanged();
      }
    });
  }

  //房源BaseData
  public void setHouseInfoData(HouseDetailsResponseBean.DataBean.HouseInfoBean houseInfo) {
    // Fills every section from the loaded house. The menu appears once real data exists. shareUrl,
    // cityID and shangQuanID are kept for sharing, agent reloads and community history.
    rlMenu.setVisibility(View.VISIBLE);
    this.shareUrl = houseInfo.getShareUrl();
    this.cityID = houseInfo.getCityID();
    shangQuanID = houseInfo.getShangQuanID();
    this.houseInfo = houseInfo;
    // The certification line is written only when the number is not blank; otherwise it keeps its
    // layout text.
    if (!StringUtils.isTrimEmpty(houseInfo.getCertificationID())) {
      tvJijiaNum.setText(MessageFormat.format("优居认证编号【{0}】", houseInfo.getCertificationID()));
    }
    tvDetailTittle.setText(houseInfo.getTitle());
    if (houseInfo.getMarkNameAndColor() != null && houseInfo.getMarkNameAndColor().size() > 0) {
      HouseTagAdapter houseTagAdapter = new HouseTagAdapter(houseInfo.getMarkNameAndColor(), HouseDetailActivity.this);
      idDetailFlowlayout.setAdapter(houseTagAdapter);
      llHouseDetailTag.setVisibility(View.VISIBLE);
    } else {
      llHouseDetailTag.setVisibility(View.GONE);
      idDetailFlowlayout.setVisibility(View.GONE);
    }
    setHouseType(houseInfo.getCountF(), houseInfo.getCountT(), houseInfo.getCountW());
    setHouseArea(houseInfo.getProducingArea());
    setHousePrice(houseInfo.getPrice(), houseInfo.getPriceUnit());
    tvAdress.setText(houseInfo.getXQAddress());
    tvGpTime.setText(houseInfo.getListedTime());
    tvFloor.setText(houseInfo.getLouCengStr());
    tvOrientation.setText(houseInfo.getOrientation());
    tvThqk.setText(houseInfo.getLadderHouseholds());
    tvZhgx.setText(houseInfo.getLastEditDateStr());
    tvFwyt.setText(houseInfo.getPurposeTypeName());
    tvZxqk.setText(houseInfo.getDecorateTypeName());
    tvDt.setText(houseInfo.getHasElevator());
    // Type 3 fills the rental rows on the first page. Other types fill build year and unit price,
    // for example a unit price of 35000 shows as "35000元/㎡".
    if (getHouseType() == 3) {
      ll_jsdq.setVisibility(View.VISIBLE);
      ll_yj.setVisibility(View.VISIBLE);
      tv_jsdq.setText(houseInfo.getFurniture());
      tv_yj.setText(houseInfo.getPayment());
      tv_status.setText(houseInfo.getCurrentSituationName());
      tv_kf.setText(houseInfo.getSeeState());
      tv_wyf.setText(houseInfo.getPropertyFee());
      tv_jjbh_one.setText(houseInfo.getCertificationID());
    } else {
      tvJcnd.setText(houseInfo.getCompletionDateStr());
      tv_unit_price.setText(houseInfo.getUnitPrice() + "元/㎡");
    }
    tvScjy.setText(houseInfo.getLastDealTime());
    tvFbbj.setText(houseInfo.getRoomParts());
    tvDkxx.setText(houseInfo.getHasLoan());
    tvTdnx.setText(houseInfo.getLandTime());
    tvCz.setText(houseInfo.getProduceEvidence());
    tvCqxz.setText(houseInfo.getPropertyRights());
    tvJjbh.setText(houseInfo.getCertificationID());
    String fk = houseInfo.getPayment();
    String sf = houseInfo.getExpenses();
    String ffy = houseInfo.getPropertyFee();

    // Empty payment, expense or fee values show "--" on the second page.
    tv_fk.setText(StringUtils.isEmpty(fk) ? "--" : fk);
    tv_sf.setText(StringUtils.isEmpty(sf) ? "--" : sf);
    tv_fyf_two.setText(StringUtils.isEmpty(ffy) ? "--" : ffy);
    certificationID = houseInfo.getCertificationID();
    tvLookCont.setText(String.valueOf(houseInfo.getSeeSevenNum()));
    tvLookallCont.setText(String.valueOf(houseInfo.getSeeNum()));
    tvAttentionCont.setText(String.valueOf(houseInfo.getFollowNum()));
    // setHouseInfo needs the houseInfo field assigned above, and setPeripheryMap reads it too, so
    // both come after that assignment.
    setHouseInfo();
    saveHousetoDB();
    setPeripheryMap();

    // The calculator entry appears only for a positive down payment. Its click passes 70% of the
    // price, rounded, as "Payment": a price of 300 gives 210.
    if (houseInfo.getDownPayment() <= 0) {
      calculator_layout.setVisibility(View.GONE);
    } else {
      loanTV.setText(
        "预算参考：最低首付" + formatNum(houseInfo.getDownPayment()) + houseInfo.getDownPaymentUnit() + "，月供" + houseInfo.getMonthlyMortgagePayment()
          + houseInfo.getMonthlyMortgageUnit());
      calculator_layout.setVisibility(View.VISIBLE);
      calculator_layout.setOnClickListener(view -> {
        Intent intent = new Intent(HouseDetailActivity.this, CalculatorActivity.class);
        if (agentInfoBean != null) {
          intent.putExtra("AgentBean", agentInfoBean);
        }
        // Reads houseInfo at click time, so a later reload sends the newer price.
        intent.putExtra("Payment", (int) Math.round(houseInfo.getPrice() * 0.7));
        intent.putExtra("houseId", houseId);
        JumpActivity(intent);
      });
    }
  }

  /**
   * Builds the chat card for this house and publishes it in the static HouseInfoJson.
   */
  public void setHouseInfo() {
    if (houseInfo == null) {
      return;
    }
    // From here on, houseId is the loaded house ID, whatever form the intent supplied.
    houseId = houseInfo.getID() + "";
    imHouseInfo.setHouseid(houseInfo.getID() + "");
    imHouseInfo.setHousetype(getHouseType());
    imHouseInfo.setHousepurposeName(houseInfo.getPurposeTypeName());
    imHouseInfo.setHousepurpose(houseInfo.getPurposeType());
    imHouseInfo.setBuildingname(houseInfo.getTitle());
    imHouseInfo.setImgurl(houseInfo.getImageUrl());
    imHouseInfo.setLayout(houseInfo.getCountF() + "室" + houseInfo.getCountT() + "厅" + houseInfo.getCountW() + "卫");
    imHouseInfo.setPrice(formatNum(houseInfo.getPrice()) + houseInfo.getPriceUnit());
    imHouseInfo.setSquare(formatNum(houseInfo.getProducingArea()) + "m²");
    imHouseInfo.setSyscode(houseInfo.getSysCode());
    imHouseInfo.setOrientation(houseInfo.getOrientation());
    imHouseInfo.setDecorateType(houseInfo.getDecorateTypeName());
    imHouseInfo.setRenovation(houseInfo.getDecorateTypeName());
    imHouseInfo.setAreaname(houseInfo.getAreaName());
    imHouseInfo.setShangquanname(houseInfo.getShangQuanName());
    imHouseInfo.setManual(false);
    imHouseInfo.setCityid(houseInfo.getCityID());
    // The average price is added only for type 2 with a positive unit price, for example
    // "35000元/m²".
    if (getHouseType() == 2 && houseInfo.getUnitPrice() > 0) {
      imHouseInfo.setAvgprice(houseInfo.getUnitPrice() + "元/m²");
    }
    // A static, shared with any other detail screen; onDestroy clears it and onResume rewrites it.
    HouseInfoJson = GsonUtils.toJson(imHouseInfo);
  }

  /**
   * Records a browsing-history entry for type 2 only: the house ID, its current price and the
   * current time.
   */
  private void saveHousetoDB() {
    if (getHouseType() == 2) {
      HouseListHistoryInfo info = new HouseListHistoryInfo();
      int id = houseInfo.getID();
      double price = houseInfo.getPrice();
      info.setHouseId(id);
      info.setLastSeePrice(price);
      info.setLastSeeTimeStr(getCurTime2());
      HouseListHistoryDBUtils.getInstance().saveHouse(info);
    }
  }

  //底部的周边地图
  private void setPeripheryMap() {
    // The static map image is built from the house's latitude and longitude as strings.
    String mapLat = String.valueOf(houseInfo.getLatitude());
    String mapLon = String.valueOf(houseInfo.getLongitude());
    mapRl.setVisibility(View.VISIBLE);
    LoadingImage(HouseDetailActivity.this, getMapImageUrl(mapLat, mapLon), peripheryMapIv);
    mapCommunityAddressTv.setText(houseInfo.getXQAddress());
    // Six icons per row; vertical scroll is disabled so that the grid sits inside the outer scroll
    // view.
    GridLayoutManager grid = new GridLayoutManager(this, 6) {
      @Override public boolean canScrollVertically() {
        return false;
      }
    };
    peripheryIconRv.setLayoutManager(grid);
    peripheryIconAdapter = new PeripheryIconAdapter();
    peripheryIconRv.setAdapter(peripheryIconAdapter);
    List<PeripheryIconBean> list = setPeripheryTitle();
    // Marks the first icon selected. This assumes setPeripheryTitle returns at least one entry.
    list.get(0).setSelect(true);
    peripheryIconAdapter.setNewData(list);
    peripheryIconAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Icon positions are shifted by one, because index 0 means the general map opened from the
        // map image. For example, the third icon sends Position 3.
        jumpToMap(position + 1);
      }
    });
    peripheryMapIv.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        jumpToMap(0);
      }
    });
  }

  /**
   * Opens the location map with the building, address, price and category index. It returns before
   * detail data arrives, and it reads dataBean's building info.
   */
  private void jumpToMap(int index) {
    if (houseInfo == null) {
      return;
    }
    // The list row's address is preferred when the screen was opened from a list.
    String address = listDataBean == null ? houseInfo.getXQAddress() : listDataBean.getXQAddress();
    Intent intent2Map = new Intent();
    intent2Map.setClass(HouseDetailActivity.this, HouseLocationMapActivity.class);
    intent2Map.putExtra("Lat", houseInfo.getLatitude());
    intent2Map.putExtra("Lon", houseInfo.getLongitude());
    intent2Map.putExtra("BuildingName", dataBean.getBuildInfo().getBuildingName());
    intent2Map.putExtra("Address", address);

    intent2Map.putExtra("Position", index);
    // The price is the building average plus its unit, or a no-price label when the average is not
    // positive.
    if (dataBean.getBuildInfo().getAvgPrice() > 0) {
      intent2Map.putExtra("price", dataBean.getBuildInfo().getAvgPrice() + dataBean.getBuildInfo().getAvgPriceUnit());
    } else {
      intent2Map.putExtra("price", "暂无均价");
    }
    intent2Map.putExtra("BuidingId", dataBean.getBuildInfo().getBuildingCode());
    intent2Map.putExtra("houseType", getHouseType());
    JumpActivity(intent2Map);
  }

  //楼盘的信息
  public void setBuildData(HouseDetailsResponseBean.DataBean dataBean) {
    // Stores the response and building code, then syncs the follow, comparison, building,
    // transport and near-deal sections.
    this.dataBean = dataBean;
    this.BuildingCode = dataBean.getBuildInfo().getBuildingCode();
    if (dataBean.isFollow()) {
      isAttention = true;
      ivAttention.setImageResource(R.mipmap.collection_on);
    } else {
      isAttention = false;
      ivAttention.setImageResource(R.mipmap.collection_off);
    }
    // A house follow that waited for login is sent here, once the fresh follow state is known; it
    // is skipped if the house is already followed.
    if (clickFollowHouse && isLogin()) {
      clickFollowHouse = false;
      if (!isAttention) {
        attentionPresenter.setInfoType(String.valueOf(getHouseType())).setInfoIDs(String.valueOf(houseId));
        attentionPresenter.AddAttention();
      }
    }
    // Syncs the comparison button with the server flag; isContrast then drives the next toggle.
    if (dataBean.isComparison()) {
      isContrast = true;
      iv_add_contrast.setImageResource(R.mipmap.add_contrast_ok1);
      tvAddContrast.setText("已加入对比");
      tvAddContrast.setTextColor(getResources().getColor(R.color.maincolor));
    } else {
      isContrast = false;
      iv_add_contrast.setImageResource(R.mipmap.add_contrast1);
      tvAddContrast.setText("加入对比");
      tvAddContrast.setTextColor(getResources().getColor(R.color.colorCommon2));
    }
    HouseDetailsResponseBean.DataBean.BuildInfoBean buildingInfo = dataBean.getBuildInfo();
    titelNameTV.setText(buildingInfo.getBuildingName());
    titlePriceTV.setText(formatNum(dataBean.getHouseInfo().getPrice()) + dataBean.getHouseInfo().getPriceUnit());//头部价格
    tvHousingName.setText(buildingInfo.getBuildingName());
    tvHousingPrice.setText(buildingInfo.getAvgPriceStr());
    // The listing count uses the building's second-hand count for type 2 and its rental count for
    // every other type.
    if (getHouseType() == 2) {
      tvSellCount.setText(buildingInfo.getEsfNum() + "套");
    } else {
      tvSellCount.setText(buildingInfo.getCzfNum() + "套");
    }
    // A missing line name or station name hides the metro row. A distance of 0 drops the metres
    // part: line, station, then "  " plus, for example, "500米".
    if (StringUtils.isTrimEmpty(buildingInfo.getMetroName()) || StringUtils.isTrimEmpty(buildingInfo.getMetroSiteName())) {
      tvNearbyMetroTittle.setVisibility(View.GONE);
      tvNearbyMetro.setVisibility(View.GONE);
    } else {
      tvNearbyMetro.setText(buildingInfo.getMetroName()
        + buildingInfo.getMetroSiteName()
        + "  "
        + (buildingInfo.getBeApartFromMetro() == 0 ? "" : buildingInfo.getBeApartFromMetro() + "米"));
    }
    if (StringUtils.isTrimEmpty(buildingInfo.getBusSite())) {
      tvNearbyBusTittle.setVisibility(View.GONE);
      tvNearbyBus.setVisibility(View.GONE);
    } else {
      tvNearbyBusTittle.setVisibility(View.VISIBLE);
      tvNearbyBus.setVisibility(View.VISIBLE);
      tvNearbyBus.setText(buildingInfo.getBusSite()
        + "  "
        + (buildingInfo.getBusSiteDistance() == 0 ? "" : buildingInfo.getBusSiteDistance() + "米"));
    }
    // The near-deal house also feeds HistoryDealAction and the receiver's price reveal; without it
    // the section is hidden.
    nearClichBean = dataBean.getSaleHouseNearClich();
    if (nearClichBean != null) {
      String orientation = "";
      // A VR house shows the animated VR badge; otherwise a video house shows the video icon.
      if (nearClichBean.isVrHouse()) {
        iv_vrhouse.setVisibility(View.VISIBLE);
        UtilsKt.vrAnimationTop(ivVrTop);
        UtilsKt.vrAnimationBottom(ivVrBottom);
      } else {
        iv_vrhouse.setVisibility(View.GONE);
        if (nearClichBean.isTvHouse()) {
          videoIV.setVisibility(View.VISIBLE);
        } else {
          videoIV.setVisibility(View.GONE);
        }
      }
      LoadingImage(HouseDetailActivity.this, R.mipmap.ic_big_pic_default, nearClichBean.getImageUrl(), ivHousingOver);
      if (!StringUtils.isEmpty(nearClichBean.getOrientationName())) {
        orientation = "/" + nearClichBean.getOrientationName();
      }
      tvHousingTittle.setText(nearClichBean.getTitle());
      tvHousingType.setText(
        nearClichBean.getCountF() + "室" + nearClichBean.getCountT() + "厅/" + formatNum(nearClichBean.getProducingArea()) + "m²"
          + orientation
          + "/"
          + nearClichBean.getAreaName()
          + "  "
          + nearClichBean.getShangQuanName());
      // Logged out users see a prompt instead of the price, and the field becomes clickable for
      // login.
      if (CommonUtil.isLogin()) {
        tvHousingOverprice.setText(formatNum(nearClichBean.getPrice()) + nearClichBean.getPriceUnit());
        tvHousingOverprice.setClickable(false);
      } else {
        tvHousingOverprice.setText("登录后查看");
        tvHousingOverprice.setClickable(true);
      }
      // The near-deal agent card appears only when the bean carries agent info.
      if (nearClichBean.getAgentInfo() == null) {
        agentXQConstraintLayout.setVisibility(View.GONE);
      } else {
        agentXQConstraintLayout.setVisibility(View.VISIBLE);
        if (!StringUtils.isEmpty(nearClichBean.getAgentInfo().getAgentValidationID())) {
          agentXQVerificationIcon.setVisibility(View.VISIBLE);
        } else {
          agentXQVerificationIcon.setVisibility(View.GONE);
        }
        agentXQVerificationIcon.setOnClickListener(v -> {
          verificationClick(nearClichBean.getAgentInfo().getAgentValidationQRUrl(),
            nearClichBean.getAgentInfo().getBrandValidationQRUrl());
        });
        if (nearClichBean.getAgentInfo().getIsConfinement() == 0) {//0是可以聊天的
          agentXQMsgIv.setVisibility(View.VISIBLE);
        } else if (nearClichBean.getAgentInfo().getIsConfinement() == 1) {//1是不可以聊天的
          agentXQMsgIv.setVisibility(View.GONE);
        }
        LoadingImage(HouseDetailActivity.this, R.mipmap.agent_default_icon, nearClichBean.getAgentInfo().getImageUrl(), agentXQIv);
        String name = nearClichBean.getAgentInfo().getAgentName();
        // Unlike the other cards, names longer than four characters are cut to four and followed
        // by "...".
        agentXQNameTv.setText(name.length() > 4 ? name.substring(0, 4) + "..." : name);
        agentXQStoreTv.setText("最近成交信息，我了解最多");
        agentXQPhoneIv.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            MDPhoneDateInfo mdPhoneDateInfo = new MDPhoneDateInfo();
            mdPhoneDateInfo.setAgentID(nearClichBean.getAgentInfo().getAgentID());
            mdPhoneDateInfo.setHouseID(houseId);
            // Calls from the near-deal card record position 2 for every house type.
            mdPhoneDateInfo.setPhonePosition(2);
            String json = GsonUtils.toJson(mdPhoneDateInfo);
            String agentMobile = nearClichBean.getAgentInfo().getAgentMobile();
            CommonUtil.callPhone(HouseDetailActivity.this, agentMobile, json);
          }
        });
        agentXQIv.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            Intent intent2Agent = new Intent(HouseDetailActivity.this, AgentDetailsActivity.class);
            intent2Agent.putExtra("url",
              "http://appapi.house-portal.example/Agent/Index?id=" + nearClichBean.getAgentInfo().getAgentID());
            intent2Agent.putExtra("AgentID", nearClichBean.getAgentInfo().getAgentID());
            JumpActivity(intent2Agent);
          }
        });
        agentXQMsgIv.setOnClickListener(new View.OnClickListener() {
          @Override public void onClick(View v) {
            JumpAgentIdMessage(HouseDetailActivity.this, nearClichBean.getAgentInfo().getSysCode(),
              nearClichBean.getAgentInfo().getAgentID(), nearClichBean.getAgentInfo().getAgentName(),
              nearClichBean.getAgentInfo().getAgentMobile());
          }
        });
      }
    } else {
      // Without a near-deal house, the whole section is hidden.
      llHousingOver.setVisibility(View.GONE);
    }
    // Requests login with every click flag cleared, so nothing is replayed. The receiver still
    // reveals the price after login because it checks dataBean directly.
    tvHousingOverprice.setOnClickListener(v -> {
      if (!isLogin()) {
        loginManager.requestFlashLogin();
        clickAgentC = false;
        clickCommunityHistory = false;
        clickFollowHouse = false;
        cilckIM = false;
        clickOverprice = false;
      }
    });
    // The map card's title is the building name.
    mapCommunityNameTv.setText(dataBean.getBuildInfo().getBuildingName());
  }

  /*猜你喜欢*/
  public void setGuessLikeData(GuessLikeBean bean) {
    // Fills the guess-you-like grid; a null bean leaves the section as it is.
    if (bean == null) {
      return;
    }
    // The label appears only for a non-empty list; it is never hidden again here.
    if (bean.getData().size() > 0) {
      tvDetailLike.setVisibility(View.VISIBLE);
    }
    // A fresh two-column grid and adapter are set on each call, replacing any earlier ones.
    rlLikehouseList = findViewById(R.id.rl_likehouse_list);
    rlLikehouseList.setNestedScrollingEnabled(false);
    rlLikehouseList.setLayoutManager(new GridLayoutManager(this, 2));
    DetailGuessLikeAdapter mAdapter = new DetailGuessLikeAdapter();
    rlLikehouseList.setAdapter(mAdapter);
    mAdapter.setNewData(bean.getData());
    //猜你喜欢点击跳转
    mAdapter.setOnItemClickListener((adapter, view, position) -> {
      Intent intent = new Intent();
      if (getHouseType() == 2) {
        intent.setClass(HouseDetailActivity.this, SecondHouseDetailActivity.class);
      } else {
        intent.setClass(HouseDetailActivity.this, RentHouseDeatilActivity.class);
      }
      // The tapped item is converted into the list-row bean and passed as "listdata", so the new
      // detail screen can prefill through setBaseData. Type 2 opens the second-hand detail; other
      // types open the rental detail.
      intent.putExtra("listdata", (Serializable) CommonUtil.modelAconvertoB(mAdapter.getItem(position), BaseHouseDetailBean.class));
      JumpActivity(intent);
    });
  }

  //查看楼盘详情
  public void BuildDetailAction(View view) {
    // A BuildingCode of 0 means the building is not known yet, so the tap does nothing.
    if (BuildingCode == 0) {
      return;
    }
    Intent intent2Build = new Intent(HouseDetailActivity.this, CommunityDetailActivity.class);
    intent2Build.putExtra("BuildingCode", BuildingCode);
    JumpActivity(intent2Build);
  }

  //房源时间轴
  public void HouseTimeShaftAction(View view) {
    // Needs the sysCode set through setSysCode; the time axis also gets the house type.
    if (StringUtils.isTrimEmpty(sysCode)) {
      return;
    }
    Intent intent = new Intent(this, HouseTimeAxisActivity.class);
    intent.putExtra("syscode", sysCode);
    intent.putExtra("houseType", getHouseType());
    JumpActivity(intent);
  }

  //底部咨询经纪人
  public void setBottomBarData(HouseDetailsResponseBean.DataBean.HouseInfoBean houseInfo) {
    // Builds the overlapping avatar pile in the bottom bar and the related-agent count.
    List<HouseDetailsResponseBean.DataBean.HouseInfoBean.ThreeImageBean> threeImageBeans =
      houseInfo.getAdvisoryAgentImgList();
    // Reverses the response list in place. After reversal, the last view added is the originally
    // first avatar, and only that one stays fully opaque.
    Collections.reverse(threeImageBeans);
    LayoutInflater inflater = LayoutInflater.from(this);
    for (int a = 0; a < threeImageBeans.size(); a++) {
      QMUIRadiusImageView itemPraise =
        (QMUIRadiusImageView) inflater.inflate(R.layout.item_praise, flAgentImg, false);
      LoadingImage(HouseDetailActivity.this, R.mipmap.agent_default_icon, threeImageBeans.get(a).getImageUrl(), itemPraise);
      // Every avatar but the last added is drawn at 0.6 alpha.
      if (a != threeImageBeans.size() - 1) {
        itemPraise.setAlpha(0.6f);
      }
      flAgentImg.addView(itemPraise);
    }
    tvNumAgent.setText(MessageFormat.format("{0}名相关经纪人", houseInfo.getAdvisoryAgentCnt()));
  }

  /**
   * Called when a C agent follow needs login. The position is kept for the receiver, and only
   * clickAgentC stays set.
   */
  @Override public void AgentConsultOk(int position) {
    this.agentCPostion = position;
    clickAgentC = true;
    clickCommunityHistory = false;
    clickFollowHouse = false;
    cilckIM = false;
    clickOverprice = false;
    loginManager.requestFlashLogin();
  }

  //对比列表返回
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Request code 94 comes from ContrastAction. The list returns the current comparison count and
    // whether this house is still in it.
    super.onActivityResult(requestCode, resultCode, data);
    if (resultCode == RESULT_OK && requestCode == 94) {
      int count = data.getIntExtra("pkNum", 0);
      boolean flag = data.getBooleanExtra("isComparison", false);
      // Without loaded detail data the result is dropped, even the badge count.
      if (dataBean == null) {
        return;
      }
      dataBean.setComparison(flag);
      // The badge takes the returned count directly, not an increment.
      ivContrastbadg.setBadgeNumber(count);
      if (flag) {
        isContrast = true;
        iv_add_contrast.setImageResource(R.mipmap.add_contrast_ok1);
        tvAddContrast.setText("已加入对比");
        tvAddContrast.setTextColor(getResources().getColor(R.color.maincolor));
      } else {
        isContrast = false;
        iv_add_contrast.setImageResource(R.mipmap.add_contrast1);
        tvAddContrast.setText("加入对比");
        tvAddContrast.setTextColor(getResources().getColor(R.color.colorCommon2));
      }
    }
  }

  //关注经纪人
  @Override public void AgentAttentionOk(BaseApiResult baseApiResult) {
    // Marks agent A followed, then restyles the dialog button. An open agent list is told to
    // reload through the "updateAgent" broadcast.
    agentABean.setFollow(true);
    setAgentAttentionStyle();
    // The broadcast is sent only when AgentListActivity is in the activity stack.
    if (ActivityUtils.isActivityExistsInStack(AgentListActivity.class)) {
      sendBroad("updateAgent", this);
    }
  }

  //关注房源
  @Override public void HouseAttentionOk(BaseApiResult baseApiResult) {
    // Updates the follow icon and state, then tells any open lists to refresh.
    isAttention = true;
    ivAttention.setImageResource(R.mipmap.collection_on);
    updateFollow();
  }

  /**
   * Type 2 notifies the follow list and the second-hand list, and type 3 notifies only the follow
   * list; each is told only when it is in the stack.
   */
  private void updateFollow() {
    if (getHouseType() == 2) {
      if (ActivityUtils.isActivityExistsInStack(MyConcernActivity.class)) {
        sendBroad("updateSecondHouse", this);
      }
      if (ActivityUtils.isActivityExistsInStack(SecondHouseActivity.class)) {
        // The second-hand list gets the house id under "houseId" and the follow state under an
        // extra keyed by the id itself. For example, id "123" carries extra "123" = true.
        Intent intent = new Intent();
        intent.setAction("refreshESFList");
        intent.putExtra("houseId", houseId);
        intent.putExtra(houseId, isAttention);
        sendBroadcast(intent);
      }
    } else if (getHouseType() == 3) {
      if (ActivityUtils.isActivityExistsInStack(MyConcernActivity.class)) {
        sendBroad("updateRentHouse", this);
      }
    }
  }

  //取消关注经纪人
  @Override public void AgentCancleAttentionOk(BaseApiResult baseApiResult) {
    // Mirrors AgentAttentionOk with the follow cleared.
    agentABean.setFollow(false);
    setAgentAttentionStyle();
    if (ActivityUtils.isActivityExistsInStack(AgentListActivity.class)) {
      sendBroad("updateAgent", this);
    }
  }

  //取消关注房源
  @Override public void HouseCancleAttentionOk(BaseApiResult baseApiResult) {
    // Mirrors HouseAttentionOk with the follow cleared.
    isAttention = false;
    ivAttention.setImageResource(R.mipmap.collection_off);
    updateFollow();
  }

  /**
   * Adds nothing to the base onStart.
   */
  @Override protected void onStart() {
    super.onStart();
  }

  //经纪人带看反馈
  public void AgetnLookFeedcAction(View view) {
    // Needs sysCode. The feedback screen gets the house syscode, type and the current houseId.
    if (StringUtils.isTrimEmpty(sysCode)) {
      return;
    }
    Intent intent = new Intent(this, AgentFeedbackActivity.class);
    intent.putExtra("HouseSysCode", sysCode);
    intent.putExtra("houseType", getHouseType());
    intent.putExtra("houseID", houseId);
    JumpActivity(intent);
  }

  /**
   * Applies a consult-agent response: the system tag, the single-agent card or service-phone
   * fallback, the bottom bar, and the recommend list.
   */
  public void setConsultAgent(ConsultAgentBean.DataBean data) {
    if (data == null) {
      return;
    }
    // Marks the agents as loaded, so the consult button stops showing the loading toast.
    hasAgent = true;
    // The tag row appears only for a non-empty mark; it is never hidden again here.
    if (!data.getSystemTagNameMark().isEmpty()) {
      TextView tv_system_tag = findViewById(R.id.tv_system_tag);
      tv_system_tag.setText(data.getSystemTagNameMark());
      tv_system_tag.setVisibility(View.VISIBLE);
    }
    // These three fields replace earlier values, so the consult dialog and the receiver's replays
    // use the latest response.
    this.agentABean = data.getAgentA();
    this.agentCList = data.getAgentC();
    this.agentInfoBean = data.getAgentInfo();
    // With agent info, the single-agent card offers details, verification, a call and chat.
    // Without it, the card is hidden and a service-phone bar takes its place.
    if (agentInfoBean != null) {
      LoadingImage(HouseDetailActivity.this, R.mipmap.agent_default_icon, agentInfoBean.getImageUrl(), randomAgentIv);
      randomAgentIv.setOnClickListener(v -> {
        JumpAgentDetails(agentInfoBean.getID());
      });
      if (!StringUtils.isEmpty(agentInfoBean.getAgentValidationID())) {
        verificationIcon.setVisibility(View.VISIBLE);
      } else {
        verificationIcon.setVisibility(View.GONE);
      }
      verificationIcon.setOnClickListener(v -> {
        verificationClick(agentInfoBean.getAgentValidationQRUrl(), agentInfoBean.getBrandValidationQRUrl());
      });
      // Names longer than four characters are cut to the first four.
      randomAgentNameTv.setText(agentInfoBean.getAgentName().length() > 4 ? agentInfoBean.getAgentName().substring(0, 4)
        : agentInfoBean.getAgentName());
      randomAgentStoreTv.setText(agentInfoBean.getBrandName());
      agentPhoneTV.setOnClickListener(v -> {
        MDPhoneDateInfo mdPhoneDateInfo = new MDPhoneDateInfo();
        mdPhoneDateInfo.setAgentID(agentInfoBean.getID());
        mdPhoneDateInfo.setHouseID(houseId);
        if (getHouseType() == 2) {
          mdPhoneDateInfo.setPhonePosition(3);
        } else if (getHouseType() == 3) {
          mdPhoneDateInfo.setPhonePosition(7);
        }
        String json = GsonUtils.toJson(mdPhoneDateInfo);
        CommonUtil.callPhone(HouseDetailActivity.this, agentInfoBean.getMobile(), json);
      });
      agentIMTV.setOnClickListener(v -> {
        JumpAgentMessage(agentInfoBean.getSysCode() + "", agentInfoBean.getAgentName(), agentInfoBean.getID(),
          agentInfoBean.getMobile());
      });
    } else {
      randomAgentLayout.setVisibility(View.GONE);
      // Extra bottom padding (y140) keeps content clear of the service-phone bar.
      rl_parent.setPadding(0, 0, 0, (int) getResources().getDimension(R.dimen.y140));
      telephone_consultation_layout.setVisibility(View.VISIBLE);
      telephone_consultation_layout.setOnClickListener(v -> {
        CommonUtil.callPhone(HouseDetailActivity.this, ServiceTel(), "");
      });
    }
    // A hidden bar means this is the first response. Later responses, from login or "updateAgent",
    // only refresh the open dialog's list and agent A's button.
    if (bottomBarCl.getVisibility() == View.GONE) {
      bottomBarCl.setVisibility(View.VISIBLE);
      // With no agents at all, the button spans the full width, reads as a customer-service
      // button, and sets noAgent so that a tap dials the service number.
      if (agentABean == null && agentCList.size() <= 0) {
        flAgentImg.setVisibility(View.GONE);
        tvNumAgent.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = consult_agent.getLayoutParams();
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        consult_agent.setLayoutParams(layoutParams);
        consult_agent.setText("咨询客服");
        noAgent = true;
      } else {
        flAgentImg.setVisibility(View.VISIBLE);
        tvNumAgent.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams layoutParams = consult_agent.getLayoutParams();
        layoutParams.width = (int) getResources().getDimension(R.dimen.x240);
        consult_agent.setLayoutParams(layoutParams);
        consult_agent.setText("免费咨询");
        // With agents, the button gets its x240 width and the marquee is filled.
        setAgentData(data);
      }
    } else {
      // The adapter exists only if the consult dialog's C list was opened earlier.
      if (cgentCadapter != null) {
        cgentCadapter.setNewData(agentCList);
      }
      if (agentABean != null) {
        setAgentAttentionStyle();
      }
    }
    // The recommend section appears only when there is no agent A and the C list is non-empty; it
    // starts collapsed to two rows.
    if (agentABean != null || agentCList == null || agentCList.size() <= 0) {
      recommend_agent_layout.setVisibility(View.GONE);
    } else {
      recommend_agent_layout.setVisibility(View.VISIBLE);
      recommendAgentAdapter.setItemCount(2);
      if (agentABean != null) {
        ConsultAgentBean.DataBean.AgentCBean agentCBean = new ConsultAgentBean.DataBean.AgentCBean();
        agentCBean.setAgentName(agentABean.getAgentName());
        agentCBean.setImageUrl(agentABean.getImageUrl());
        agentCBean.setBrandName(agentABean.getBrandName());
        agentCBean.setFeedbackRateStr(agentABean.getFeedbackRateStr());
        agentCBean.setMobile(agentABean.getMobile());
        agentCBean.setSysCode(agentABean.getSysCode());
        agentCBean.setID(agentABean.getID());
        agentCBean.setEvaluationPersonNum(agentABean.getEvaluationPersonNum());
        agentCBean.setSignTypeStr(agentABean.getSignTypeStr());
        agentCList.add(0, agentCBean);
      }
      recommendAgentAdapter.setNewData(agentCList);
      // "More" is offered only when there are more than two agents to reveal.
      if (agentCList.size() <= 2) {
        moreAgentLayout.setVisibility(View.GONE);
      } else {
        moreAgentLayout.setVisibility(View.VISIBLE);
      }
    }
    moreAgentLayout.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // Toggles between the full list and two rows. Collapsing scrolls the page back to the
        // section top, so the user is not left below a list that just shrank.
        periphery = !periphery;
        if (periphery) {
          recommendAgentAdapter.setItemCount(recommendAgentAdapter.getData().size());
          recommendAgentAdapter.notifyDataSetChanged();
          moreAgentIv.setImageResource(R.mipmap.up_icon2);
        } else {
          recommendAgentAdapter.setItemCount(2);
          recommendAgentAdapter.notifyDataSetChanged();
          moreAgentIv.setImageResource(R.mipmap.down_icon2);
          // Recomputes the top here, because the layout may have moved since the last focus
          // change.
          topY = recommend_agent_layout.getTop();
          SlideHolderScrollView scroll = findViewById(R.id.scroll);
          scroll.scrollTo(0, topY);
        }
      }
    });
    // Recommend rows handle the phone icon (positions 3 and 7, as elsewhere) and the verification
    // icon; other child views are ignored.
    recommendAgentAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
      @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.agent_phone_iv) {
          MDPhoneDateInfo mdPhoneDateInfo = new MDPhoneDateInfo();
          mdPhoneDateInfo.setAgentID(recommendAgentAdapter.getData().get(position).getID());
          mdPhoneDateInfo.setHouseID(houseId);
          if (getHouseType() == 2) {
            mdPhoneDateInfo.setPhonePosition(3);
          } else if (getHouseType() == 3) {
            mdPhoneDateInfo.setPhonePosition(7);
          }
          String json = GsonUtils.toJson(mdPhoneDateInfo);
          CommonUtil.callPhone(HouseDetailActivity.this, recommendAgentAdapter.getData().get(position).getMobile(), json);
        } else if (view.getId() == R.id.agentVerificationIcon) {
          verificationClick(recommendAgentAdapter.getData().get(position).getAgentValidationQRUrl(),
            recommendAgentAdapter.getData().get(position).getBrandValidationQRUrl());
        }
      }
    });
  }

  /**
   * Feeds the bottom bar's count and marquee from the response.
   */
  public void setAgentData(ConsultAgentBean.DataBean data) {
    ConsultAgentBean.DataBean.AgentABean agentA = data.getAgentA();
    List<ConsultAgentBean.DataBean.AgentCBean> agentCList = data.getAgentC();
    // The count is the C agents plus one for agent A. For example, three C agents and an agent A
    // give "等4名经纪人".
    int size = agentCList.size() + (agentA == null ? 0 : 1);
    tvNumAgent.setText(MessageFormat.format("等{0}名经纪人", size));
    if (agentA != null) {
      Marquee marquee = new Marquee();
      marquee.setImgUrl(agentA.getImageUrl());
      marquee.setTitle(agentA.getAgentName());
      marquees.add(marquee);
    }
    for (int a = 0; a < agentCList.size(); a++) {
      Marquee marquee = new Marquee();
      marquee.setImgUrl(agentCList.get(a).getImageUrl());
      marquee.setTitle(agentCList.get(a).getAgentName());
      marquees.add(marquee);
    }
    // The marquee runs in image mode; onResume and onPause start and stop its flipping.
    marqueeView.setImage(true);
    marqueeView.startWithList(marquees);
    marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
      @Override public void onItemClick(int position, View textView) {
      }
    });
  }

  /**
   * House follow toggle. It retargets the shared presenter to this house and type before deciding,
   * because agent A may have been its last target.
   */
  public void AttentionHouseActon(View view) {
    attentionPresenter.setInfoType(String.valueOf(getHouseType())).setInfoIDs(String.valueOf(houseId));
    if (isLogin()) {
      if (isAttention) {
        attentionPresenter.CancleAttention();
      } else {
        attentionPresenter.AddAttention();
      }
    } else {
      // When logged out, only clickFollowHouse remains set; setBuildData sends the follow once the
      // reloaded detail shows it is still missing.
      clickFollowHouse = true;
      clickAgentC = false;
      clickCommunityHistory = false;
      cilckIM = false;
      clickOverprice = false;
      loginManager.requestFlashLogin();
    }
  }

  /**
   * 打开对比列表
   */
  public void ContrastAction(View view) {
    // Opens the comparison list for a result; request code 94 is handled in onActivityResult.
    Intent intent = new Intent(this, CompareListActivity.class);
    intent.putExtra("HouseId", houseId);
    startActivityForResult(intent, 94);
  }

  /**
   * Increments the badge locally instead of asking the server for the count, and switches the
   * button to its added state.
   */
  @Override public void AddContrastOk() {
    ivContrastbadg.setBadgeNumber(ivContrastbadg.getBadgeNumber() + 1);
    isContrast = true;
    iv_add_contrast.setImageResource(R.mipmap.add_contrast_ok1);
    tvAddContrast.setText("已加入对比");
    tvAddContrast.setTextColor(getResources().getColor(R.color.maincolor));
  }

  /**
   * Switches the button back and decrements the badge locally.
   */
  @Override public void CancleContrastOk() {
    isContrast = false;
    iv_add_contrast.setImageResource(R.mipmap.add_contrast1);
    tvAddContrast.setText("加入对比");
    tvAddContrast.setTextColor(getResources().getColor(R.color.colorCommon2));
    ivContrastbadg.setBadgeNumber(ivContrastbadg.getBadgeNumber() - 1);
  }

  /**
   * The server's comparison count replaces the badge number.
   */
  @Override public void ContrastNumOk(int num) {
    ivContrastbadg.setBadgeNumber(num);
  }

  /**
   * Flies a small icon from the add-to-comparison button to the comparison icon in the top bar.
   */
  public void startAnimation() {
    final ImageView goods = new ImageView(this);
    goods.setImageResource(R.mipmap.iv_add_top);
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(50, 50);
    // The icon is added to rl_parent at 50 by 50 pixels, so all coordinates below are relative to
    // that parent's window position.
    rl_parent.addView(goods, params);
    int[] parentLocation = new int[2];
    rl_parent.getLocationInWindow(parentLocation);
    int[] startLoc = new int[2];
    iv_add_contrast.getLocationInWindow(startLoc);
    int[] endLoc = new int[2];
    ivContrast.getLocationInWindow(endLoc);
    // The start is the centre of the add button. The end is one fifth across the comparison icon,
    // at its top edge, both after subtracting the parent's origin.
    float startX = startLoc[0] - parentLocation[0] + iv_add_contrast.getWidth() / 2;
    float startY = startLoc[1] - parentLocation[1] + iv_add_contrast.getHeight() / 2;
    float toX = endLoc[0] - parentLocation[0] + ivContrast.getWidth() / 5;
    float toY = endLoc[1] - parentLocation[1];
    Path path = new Path();
    path.moveTo(startX, startY);
    // A quadratic curve whose control point sits halfway across at the start height gives a flat
    // launch that arcs down into the target.
    path.quadTo((startX + toX) / 2, startY, toX, toY);
    // The animator runs from 0 to the path length. Each frame, getPosTan turns the distance into
    // an x,y point that becomes the icon's translation.
    final PathMeasure mPathMeasure = new PathMeasure(path, false);
    ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, mPathMeasure.getLength());
    valueAnimator.setDuration(1000);
    // The bounce interpolator makes the icon overshoot and settle at the end over the 1000 ms run.
    valueAnimator.setInterpolator(new BounceInterpolator());
    valueAnimator.addUpdateListener(animation -> {
      float value = (Float) animation.getAnimatedValue();
      mPathMeasure.getPosTan(value, mCurrentPosition, null);
      goods.setTranslationX(mCurrentPosition[0]);
      goods.setTranslationY(mCurrentPosition[1]);
    });
    valueAnimator.start();
    // The listener is attached right after start(), which still works because the animation ends
    // on a later frame.
    valueAnimator.addListener(new Animator.AnimatorListener() {
      @Override public void onAnimationStart(Animator animation) {
      }

      @Override public void onAnimationEnd(Animator animation) {
        // At the end the badge goes up by one and the temporary icon is removed.
        ivContrastbadg.setBadgeNumber(ivContrastbadg.getBadgeNumber() + 1);
        rl_parent.removeView(goods);
      }

      @Override public void onAnimationCancel(Animator animation) {
      }

      @Override public void onAnimationRepeat(Animator animation) {
      }
    });
  }

  /**
   * Opens the map on its general view (index 0).
   */
  public void MapNearAction(View view) {
    jumpToMap(0);
  }

  /**
   * Community deal history needs login; when logged out, only clickCommunityHistory remains set
   * for the receiver.
   */
  public void BuildOverAction(View view) {
    if (isLogin()) {
      JumpCommunityHistory();
    } else {
      clickCommunityHistory = true;
      clickAgentC = false;
      clickFollowHouse = false;
      cilckIM = false;
      clickOverprice = false;
      loginManager.requestFlashLogin();
    }
  }

  /*小区成交历史*/
  public void JumpCommunityHistory() {
    // Opens the community's deal history. Needs a known BuildingCode.
    if (BuildingCode == 0) {
      return;
    }
    Intent intent = new Intent();
    intent.setClass(HouseDetailActivity.this, QueryDealActivity.class);
    intent.putExtra("isHasBuiding", false);
    intent.putExtra("BuildingCode", BuildingCode);
    // The house's CityID is sent only when it is known and differs from the city saved in
    // preferences. For example, house city 5 against saved city 3 adds the extra.
    int cityID_sp = SPUtils.getInstance().getInt("city_id", 0);
    if (cityID > 0 && cityID != cityID_sp) {
      intent.putExtra("CityID", cityID);
    }
    JumpActivity(intent);
  }

  /**
   * 分享
   */
  public void ShareAction(View view) {
    // Builds the share fields, then shows the dialog. Sources are checked in order: list row
    // first, loaded house otherwise. With neither, nothing is shown.
    houseType = getHouseType();
    if (listDataBean == null) {
      if (houseInfo == null) {
        return;
      }
      // Type 2 titles end with the unit price per ㎡; other types end with the price and its unit.
      // For example, "Title  89m²  35000元/㎡".
      if (houseType == 2) {
        titile = houseInfo.getTitle()
          + "  "
          + formatNum(houseInfo.getProducingArea())
          + "m²  "
          + formatNum(houseInfo.getUnitPrice())
          + "元/㎡";
      } else {
        titile = houseInfo.getTitle()
          + "  "
          + formatNum(houseInfo.getProducingArea())
          + "m²  "
          + formatNum(houseInfo.getPrice())
          + houseInfo.getPriceUnit();
      }
      id = houseInfo.getID();
      discription = houseInfo.getCountF()
        + "室"
        + houseInfo.getCountT()
        + "厅"
        + houseInfo.getCountW()
        + "卫"
        + formatNum(houseInfo.getPrice())
        + houseInfo.getPriceUnit();
    } else {
      // The row image is used first, then overridden below once detail data exists.
      img = listDataBean.getImageUrl();
      if (houseType == 2) {
        titile = listDataBean.getTitle()
          + "  "
          + formatNum(listDataBean.getProducingArea())
          + "m²  "
          + formatNum(listDataBean.getUnitPrice())
          + "元/㎡";
      } else {
        titile = listDataBean.getTitle()
          + "  "
          + formatNum(listDataBean.getProducingArea())
          + "m²  "
          + formatNum(listDataBean.getPrice())
          + listDataBean.getPriceUnit();
      }
      id = listDataBean.getID();
      discription = listDataBean.getCountF()
        + "室"
        + listDataBean.getCountT()
        + "厅"
        + listDataBean.getCountW()
        + "卫"
        + formatNum(listDataBean.getPrice())
        + listDataBean.getPriceUnit();
    }
    // A loaded house decides the image: its VR share image for a VR house, otherwise its main
    // image.
    if (houseInfo != null) {
      if (houseInfo.isVrHouse()) {
        img = houseInfo.getShareVrHouseImageUrl();
      } else {
        img = houseInfo.getImageUrl();
      }
    }
    shareDialog.show();
  }

  /**
   * Dismisses the dialogs this screen may have shown, including the shared dialog in WXUtils, and
   * clears the static house card.
   */
  @Override protected void onDestroy() {
    super.onDestroy();
    if (WXUtils.prgDialog != null) {
      WXUtils.prgDialog.dismiss();
    }
    if (validationQRcodeDialog != null) {
      validationQRcodeDialog.dismiss();
    }
    if (agentValidationDialog != null) {
      agentValidationDialog.dismiss();
    }
    if (shareDialog != null) {
      shareDialog.dismiss();
    }
    // Clearing the static card means another detail screen must rebuild it, which onResume does.
    HouseInfoJson = "";
    // Pairs with registerReceiver in onCreate.
    unregisterReceiver(receiver);
    // Stops the VR Picasso instance created by getVrPicasso.
    if (vrPicasso != null) {
      vrPicasso.shutdown();
    }
  }

  /**
   * Sets the banner placeholder's alpha back to 1, then leaves through the base back handling.
   */
  @Override public void onBackPressed() {
    ivBanner.setAlpha(1f);
    onSysBackPressed();
  }

  /**
   * Registers for gyroscope updates for the VR views; onPause unregisters.
   */
  @Override protected void onResume() {
    super.onResume();
    GyroscopeManager.getInstance().register(this);
    // Flipping starts only with more than one marquee entry.
    if (marquees.size() > 1) {
      marqueeView.runFlipper();
    }
    // Rewrites the static card, since another detail screen's onDestroy may have cleared it while
    // this one was in the background.
    if (imHouseInfo != null && !StringUtils.equals(imHouseInfo.getHouseid(), "0")) {
      HouseInfoJson = GsonUtils.toJson(imHouseInfo);
    }
  }

  /**
   * Unregisters the gyroscope and stops the marquee.
   */
  @Override protected void onPause() {
    super.onPause();
    GyroscopeManager.getInstance().unregister(this);
    marqueeView.stopFlipping();
    marqueeView.stopFlipper();
  }

  /**
   * Shows the latest time-axis remark; a null bean leaves the text unchanged.
   */
  public void setTimeAxisLogBean(HouseDetailsResponseBean.DataBean.TimeAxisLogBean timeAxisLogBean) {
    if (timeAxisLogBean != null) {
      tvHouseTimeShaft.setText(timeAxisLogBean.getStateRemark());
    }
  }

  //获取recyclerview的ontop并赋值
  @Override public void onWindowFocusChanged(boolean hasFocus) {
    // Records the recommend section's top once the window has focus and the layout is placed.
    super.onWindowFocusChanged(hasFocus);
    topY = recommend_agent_layout.getTop();
  }

  /**
   * Every finger-up anywhere on the screen hides the tip bubble; the event is still dispatched
   * normally afterwards.
   */
  @Override public boolean dispatchTouchEvent(MotionEvent ev) {
    switch (ev.getAction()) {
      case MotionEvent.ACTION_DOWN:
        break;
      case MotionEvent.ACTION_UP:
        blTips.setVisibility(View.GONE);
        break;
    }
    return super.dispatchTouchEvent(ev);
  }

  /**
   * Sets RESULT_OK before the exit transition finishes.
   */
  @Override public void finishAfterTransition() {
    setResult(RESULT_OK);
    super.finishAfterTransition();
  }

  //从预览页返回时同步图片位置
  @Override public void onActivityReenter(int resultCode, Intent data) {
    // On return from the preview, the banner jumps to the page index it reports, or stays on the
    // current page when none is given.
    super.onActivityReenter(resultCode, data);
    if (data != null) {
      int index = data.getIntExtra("pageIndex", detailImageBanner.getCurrentItem());
      detailImageBanner.setCurrentItem(index);
    }
  }

  /**
   * Builds the house validation QR dialog and fills the verification row. Without validation info,
   * the row is hidden.
   */
  public void setValidationInfo(final HouseDetailsResponseBean.DataBean.ValidationInfoBean validationInfo) {
    ConstraintLayout view = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.dialog_validation_qrcode, null);
    // The dialog is centred and sized y540 by y730.
    validationQRcodeDialog = CommonDialog.getDialog(this, R.style.ShareDialogStyle, view,
      (int) getResources().getDimension(R.dimen.y540), (int) getResources().getDimension(R.dimen.y730), Gravity.CENTER, true);
    final ImageView validationQRIV = view.findViewById(R.id.validationQRIV);
    ImageView validationQR_cancel_iv = view.findViewById(R.id.validationQR_cancel_iv);
    validationQR_cancel_iv.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        validationQRcodeDialog.dismiss();
      }
    });
    if (validationInfo != null) {
      // The status pill's background is cast to GradientDrawable so its stroke can be recoloured.
      // The layout must therefore give it a shape drawable.
      GradientDrawable verificationStateLayout_bg = (GradientDrawable) verificationStateLayout.getBackground();
      verificationLayout.setVisibility(View.VISIBLE);
      verificationTV.setText(validationInfo.getHouseValidationMark());
      // A validated house shows the main-colour stroke and icon plus the "more" arrow, and loads
      // its QR code into the dialog. Otherwise the pill is grey and has no arrow.
      if (validationInfo.isHouseValidation()) {//质量认证状态
        verificationStateLayout_bg.setStroke(1, getResources().getColor(R.color.maincolor));
        verificationStateIV.setImageResource(R.mipmap.verification_ok_icon);
        verificationMoreIV.setVisibility(View.VISIBLE);
        verificationStateTV.setTextColor(getResources().getColor(R.color.maincolor));
        LoadingImage(HouseDetailActivity.this, validationInfo.getHouseValidationQRUrl(), validationQRIV);
      } else {
        verificationStateLayout_bg.setStroke(1, getResources().getColor(R.color.tv7e8989));
        verificationStateIV.setImageResource(R.mipmap.verification_on_icon);
        verificationMoreIV.setVisibility(View.GONE);
        verificationStateTV.setTextColor(getResources().getColor(R.color.tv7e8989));
      }
      // Only a validated house opens the QR dialog; for others the tap does nothing.
      verificationLayout.setOnClickListener(new View.OnClickListener() {
        @Override public void onClick(View v) {
          if (validationInfo.isHouseValidation()) {
            validationQRcodeDialog.show();
          }
        }
      });
    } else {
      verificationLayout.setVisibility(View.GONE);
    }
  }

  /**
   * Builds the agent validation dialog once. verificationClick reuses it, swapping in one or two
   * QR pages.
   */
  public void agentValidation() {
    ConstraintLayout agentView =
      (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.dialog_agent_validation_qrcode, null);
    agentValidationDialog = CommonDialog.getDialog(this, R.style.ShareDialogStyle, agentView,
      (int) getResources().getDimension(R.dimen.y540), (int) getResources().getDimension(R.dimen.y730), Gravity.CENTER, true);
    indicatorLayout = agentView.findViewById(R.id.indicatorLayout);
    final View indicator1 = agentView.findViewById(R.id.indicator1);
    final View indicator2 = agentView.findViewById(R.id.indicator2);
    validationTitleTv = agentView.findViewById(R.id.validationTitleTv);
    QRList = agentView.findViewById(R.id.QRList);
    ImageView agentValidationQR_cancel_iv = agentView.findViewById(R.id.validationQR_cancel_iv);
    QRList.setVisibility(View.VISIBLE);
    // A horizontal list with a PagerSnapHelper snaps to one QR page at a time.
    QRList.setLayoutManager(new LinearLayoutManager(HouseDetailActivity.this, LinearLayoutManager.HORIZONTAL, false));
    PagerSnapHelper pagerSnapHelper = new PagerSnapHelper();
    pagerSnapHelper.attachToRecyclerView(QRList);
    qrListAdapter = new QRListAdapter();
    QRList.setAdapter(qrListAdapter);
    QRList.setOnScrollListener(new RecyclerView.OnScrollListener() {
      @Override public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
      }

      @Override public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Indicators and title change only when the list holds more than one page.
        if (layoutManager instanceof LinearLayoutManager && recyclerView.getAdapter().getItemCount() > 1) {
          LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
          // 获取第一个可见view的位置
          int firstItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
          // Page 0 is the agent record and any later page is the company record; the dark
          // indicator follows the first visible page.
          if (firstItemPosition == 0) {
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
    agentValidationQR_cancel_iv.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        agentValidationDialog.dismiss();
      }
    });
  }

  /**
   * The inner content layout for this screen.
   */
  @Override
  protected int getLayoutId() {
    return R.layout.activity_house_details;
  }

  /**
   * Returns null, so no separate state view is supplied to the base activity.
   */
  @Override
  public View getStateView() {
    return null;
  }
}
