/*
 * Shows the user's house subscription: a summary sentence and colored tags built from the saved
 * criteria, plus a paged list of matching listings. initVariables binds views, creates the
 * presenters and calls getSubscribe. MySubscribeInfo then either shows the subscribe panel or
 * fills in the summary and requests page 1. MySubscribeList puts each page into the second-hand or
 * the rental adapter, which share one RecyclerView, chosen by subscribeType. Pull-to-refresh
 * resets PageIndex to 1, adapter load-more increments it and listError rolls it back. A successful
 * cancel returns to the subscribe panel, while an OK result from the modify screen, or a resume
 * with isGoSubscribe set, clears the lists and reloads from getSubscribe.
 */
package com.veldetix.jijia.activity.personal;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.drarodor.androidbaselibrary.view.ColorTextView;
import com.drarodor.androidbaselibrary.view.CommonDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.RentHouseDeatilActivity;
import com.veldetix.jijia.activity.detail.SecondHouseDetailActivity;
import com.veldetix.jijia.adapter.personalcenter.SubscribeCZHouseAdapter;
import com.veldetix.jijia.adapter.personalcenter.SubscribeESHouseAdapter;
import com.veldetix.jijia.entity.CancelUserSubscribeBean;
import com.veldetix.jijia.entity.MySubscribeBean;
import com.veldetix.jijia.entity.MySubscribeListBean;
import com.veldetix.jijia.interfacejijia.SubscribeHouseView;
import com.veldetix.jijia.presenter.CancelSubscribePresenter;
import com.veldetix.jijia.presenter.MySubscribeListPresenter;
import com.veldetix.jijia.presenter.MySubscribePresenter;
import com.veldetix.jijia.utils.CommonUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SubscribeHouseActivity extends BaseActivity implements SubscribeHouseView, View.OnClickListener {


    private TextView buyhouse_tv;

    private String city;
    private RefreshLayout subscribe_house_refresh;
    private SubscribeESHouseAdapter subscribeESHouseAdapter;
    private SubscribeCZHouseAdapter subscribeCZHouseAdapter;
    private MySubscribeListPresenter mySubscribeListPresenter;
    private RecyclerView subscribe_house_contentrv;
    /**
     * One-based page number shared by refresh, load-more and error handling; page 1 replaces the
     * shown list, later pages append to it.
     */
    private int PageIndex = 1;
    private RelativeLayout subscribe_house_contentrl;
    private RelativeLayout subscribe_rl;
    private Button subscribe_btn;
    private TextView subscribe_infotv;
    private TagFlowLayout id_flowlayout;
    private TagAdapter<MySubscribeBean.DataBean.MarkNameAndColorBean> tagAdapter;
    private List<MySubscribeBean.DataBean.MarkNameAndColorBean> markNameAndColorList = new ArrayList<>();
    private CardView subscribe_house_contentcv;
    private MySubscribePresenter mySubscribePresenter;
    private RelativeLayout not_found_house_rl;
    private Button not_found_house_btn;
    private TextView subscribe_recommend_tv;
    private TextView modify_tv;
    private LinearLayout modify_ll;
    private CommonDialog cancelSubscribeDialog;
    private CommonDialog subscribeDialog;
    /**
     * Set from the loaded subscription or from the subscribe dialog's choice; 2 selects the
     * second-hand list and buying wording, 3 the renting wording.
     */
    private int subscribeType;
    /**
     * Passed to the list presenter with every request; true after a pull-to-refresh, set back to
     * false when the subscription is reloaded on returning to this screen.
     */
    boolean isRefresh;
    private TextView right_tv;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_subscribe_house;
    }

    @Override
    public void initVariables(Bundle savedInstanceState) {
        // Views and both adapters must exist before the presenters and setListener use them, so
        // this call comes first.
        initContentView();

        mySubscribeListPresenter = new MySubscribeListPresenter(subscribe_house_refresh);
        mySubscribePresenter = new MySubscribePresenter(subscribe_house_contentrl);
        city = SPUtils.getInstance().getString("city_name");
        // Only the subscription is requested here; the listing request follows from
        // MySubscribeInfo once subscribeType has been set.
        getSubscribe();
        setListener();
    }


    /**
     * The same presenter instance serves first loads, refreshes and reloads, so the current page
     * and refresh flag are pushed into it before every request.
     */
    private void getSubscribeList() {
        mySubscribeListPresenter.setPageIndex(PageIndex);
        mySubscribeListPresenter.setRefresh(isRefresh);
        mySubscribeListPresenter.setSubscribeHouseView(this);
        mySubscribeListPresenter.getHttpData();
    }

    /**
     * Same as getSubscribeList but hands the inherited tipDialog to getHttpData; used for
     * load-more pages.
     */
    private void getSubscribeMore() {
        mySubscribeListPresenter.setPageIndex(PageIndex);
        mySubscribeListPresenter.setRefresh(isRefresh);
        mySubscribeListPresenter.setSubscribeHouseView(this);
        mySubscribeListPresenter.getHttpData(tipDialog);
    }

    private void getSubscribe() {
        mySubscribePresenter.setSubscribeHouseView(this);
        mySubscribePresenter.getHttpData();
    }

    private void setListener() {
        modify_tv.setOnClickListener(this);
        buyhouse_tv.setOnClickListener(this);
        right_tv.setOnClickListener(this);
        subscribe_btn.setOnClickListener(this);
        not_found_house_btn.setOnClickListener(this);
        // Pull-to-refresh always restarts at page 1 and marks the request as a refresh, so
        // MySubscribeList replaces the data instead of appending.
        subscribe_house_refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                PageIndex = 1;
                isRefresh = true;
                getSubscribeList();
            }
        });
        // Both adapters get the same load-more handler on the shared RecyclerView. PageIndex is
        // advanced before the request, and listError undoes it on failure. For example, at page 2
        // a load-more asks for page 3; if that fails PageIndex goes back to 2.
        subscribeESHouseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                PageIndex++;
                getSubscribeMore();
            }
        }, subscribe_house_contentrv);
        subscribeCZHouseAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                PageIndex++;
                getSubscribeMore();
            }
        }, subscribe_house_contentrv);

        // One Intent is reused by both item listeners; each click overwrites its only extra,
        // houseId, and its target class before starting, so a second-hand click never opens the
        // rental screen or the reverse.
        final Intent intent = new Intent();
        subscribeESHouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int houseId = subscribeESHouseAdapter.getData().get(position).getID();
                intent.putExtra("houseId", houseId);
                // Second-hand items open SecondHouseDetailActivity; rental items below open
                // RentHouseDeatilActivity.
                intent.setClass(SubscribeHouseActivity.this, SecondHouseDetailActivity.class);
                JumpActivity(intent);
            }
        });
        subscribeCZHouseAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                int houseId = subscribeCZHouseAdapter.getData().get(position).getID();
                intent.putExtra("houseId", houseId);
                intent.setClass(SubscribeHouseActivity.this, RentHouseDeatilActivity.class);
                JumpActivity(intent);
            }
        });

    }

    private void initContentView() {
        setTittile("订阅房源");
        // The right-hand text starts empty; MySubscribeInfo sets the cancel label once a
        // subscription exists, and CancelCallBack empties it again.
        right_tv = setRightText("", R.dimen.x30);
        right_tv.setTextColor(getResources().getColor(R.color.maincolor));
        subscribe_house_contentrv = findViewById(R.id.subscribe_house_contentrv);
        subscribe_house_contentcv = findViewById(R.id.subscribe_house_contentcv);
        subscribe_house_refresh = findViewById(R.id.subscribe_house_refresh);
        not_found_house_rl = findViewById(R.id.not_found_house_rl);
        not_found_house_btn = findViewById(R.id.not_found_house_btn);
        subscribe_recommend_tv = findViewById(R.id.subscribe_recommend_tv);
        modify_tv = findViewById(R.id.modify_tv);
        buyhouse_tv = findViewById(R.id.buyhouse_tv);
        // The refresh layout's own load-more is turned off because paging is driven by the
        // BaseQuickAdapter load-more listeners.
        subscribe_house_refresh.setEnableLoadMore(false);
        subscribe_rl = findViewById(R.id.subscribe_rl);
        subscribe_btn = findViewById(R.id.subscribe_btn);
        subscribe_infotv = findViewById(R.id.subscribe_infotv);
        id_flowlayout = findViewById(R.id.id_flowlayout);
        modify_ll = findViewById(R.id.modify_ll);
        subscribe_house_contentrl = findViewById(R.id.subscribe_house_contentrl);
        subscribe_house_contentrv.setLayoutManager(new LinearLayoutManager(SubscribeHouseActivity.this));
        // Both adapters use the same item layout; only one is attached to the RecyclerView at a
        // time, chosen in MySubscribeList.
        subscribeESHouseAdapter = new SubscribeESHouseAdapter(R.layout.item_historical_browsing);
        subscribeCZHouseAdapter = new SubscribeCZHouseAdapter(R.layout.item_historical_browsing);
        // Initial tag adapter over the still-empty list, so the flow layout has an adapter before
        // data arrives; setSubscribeBean replaces it.
        tagAdapter = new TagAdapter<MySubscribeBean.DataBean.MarkNameAndColorBean>(markNameAndColorList) {
            @Override
            public View getView(FlowLayout parent, int position, MySubscribeBean.DataBean.MarkNameAndColorBean markNameAndColorBean) {
                ColorTextView colorTextView;
                colorTextView = (ColorTextView) LayoutInflater.from(SubscribeHouseActivity.this).inflate(R.layout.item_flowlayout,
                        parent, false);
                // Each tag's text, text color and background color come straight from its bean.
                colorTextView.setCtvTitleText(markNameAndColorBean.getName());
                colorTextView.setCtvTitleTextColor(markNameAndColorBean.getColor());
                colorTextView.setCtvBackgroundColor(markNameAndColorBean.getBgColor());

                return colorTextView;
            }

        };
        id_flowlayout.setAdapter(tagAdapter);
    }


    /**
     * Latest subscription data, kept so buyhouse_tv can pass it to the entrust screen.
     */
    private MySubscribeBean.DataBean subscribeBean;

    //获取订阅房源信息回调

    @Override
    public void MySubscribeInfo(MySubscribeBean bean) {
        // Null data means there is no subscription. Otherwise the criteria are parsed and the
        // first list page is requested.
        if (bean.getData() != null) {
            right_tv.setText("取消订阅");
            subscribe_rl.setVisibility(View.GONE);
            subscribe_house_contentcv.setVisibility(View.VISIBLE);
            // Subscription id, later sent to the modify screen as subscribeid.
            id = bean.getData().getId();
            subscribeBean = bean.getData();
            // areaId and ShangQuanId are reset, then rebuilt from position1 to position3. Each
            // "a,b" value adds the part before its first comma to areaId and the rest to
            // ShangQuanId. For example, position1 "12,34", position2 "56,78" and a position3
            // without a comma give areaId "12,56" and ShangQuanId "34,78".
            areaId = "";
            ShangQuanId = "";
            // A position without a comma is skipped entirely; getPosition1 to getPosition3 must be
            // non-null or contains throws.
            if (subscribeBean.getPosition1().contains(",")) {
                areaId = subscribeBean.getPosition1().substring(0, subscribeBean.getPosition1().indexOf(","));
                ShangQuanId = subscribeBean.getPosition1().substring(subscribeBean.getPosition1().indexOf(",") + 1, subscribeBean.getPosition1().length());
            }
            if (subscribeBean.getPosition2().contains(",")) {
                // The separator is added only when an earlier position already contributed, so the
                // joined ids never start with a comma.
                areaId += (areaId.isEmpty() ? "" : ",") + subscribeBean.getPosition2().substring(0, subscribeBean.getPosition2().indexOf(","));
                ShangQuanId += (ShangQuanId.isEmpty() ? "" : ",") + subscribeBean.getPosition2().substring(subscribeBean.getPosition2().indexOf(",") + 1, subscribeBean.getPosition2().length());
            }
            if (subscribeBean.getPosition3().contains(",")) {
                areaId += (areaId.isEmpty() ? "" : ",") + subscribeBean.getPosition3().substring(0, subscribeBean.getPosition3().indexOf(","));
                ShangQuanId += (ShangQuanId.isEmpty() ? "" : ",") + subscribeBean.getPosition3().substring(subscribeBean.getPosition3().indexOf(",") + 1, subscribeBean.getPosition3().length());
            }
            // The derived ids are written back onto the bean, which is the same object later
            // passed to the entrust screen.
            subscribeBean.setAreaId(areaId);
            subscribeBean.setShangQuanId(ShangQuanId);
            // setSubscribeBean has to run before getSubscribeList because it sets subscribeType,
            // which MySubscribeList uses to pick the adapter.
            setSubscribeBean(bean.getData());
            getSubscribeList();
        } else {
            // With no subscription, refresh is disabled and only the subscribe panel is visible.
            subscribe_house_refresh.setEnableRefresh(false);
            subscribe_rl.setVisibility(View.VISIBLE);
            subscribe_house_contentcv.setVisibility(View.GONE);
        }

    }

    //订阅房源列表回调

    @Override
    public void MySubscribeList(MySubscribeListBean bean, int totalCount) {
        // An empty first page, meaning null data or both lists empty, shows the not-found panel
        // and turns off pull-to-refresh. Later pages with empty lists fall through to the append
        // branch instead, and later pages with null data end load-more.
        if (PageIndex != 1 && bean.getData() == null) {
            // Both adapters are ended because the call does not check which one is attached.
            subscribeESHouseAdapter.loadMoreEnd();
            subscribeCZHouseAdapter.loadMoreEnd();
            return;
        }
        // Both lists are checked whatever the subscribeType, so a rental subscription whose
        // second-hand list is non-empty still takes the else branch. Both lists must be non-null
        // when data is present.
        if (PageIndex == 1 && (bean.getData() == null || (bean.getData().getEsfList().size() == 0 && bean.getData().getCzfList().size() == 0))) {
            not_found_house_rl.setVisibility(View.VISIBLE);
            subscribe_recommend_tv.setVisibility(View.GONE);
            modify_ll.setVisibility(View.GONE);
            subscribe_house_refresh.setEnableRefresh(false);
        } else {
            subscribe_house_refresh.setEnableRefresh(true);
            right_tv.setVisibility(View.VISIBLE);
            not_found_house_rl.setVisibility(View.GONE);
            subscribe_recommend_tv.setVisibility(View.VISIBLE);
            subscribe_house_contentrv.setVisibility(View.VISIBLE);
            modify_ll.setVisibility(View.VISIBLE);
            // Type 2 uses the second-hand list; any other value, including 3, uses the rental
            // list.
            if (subscribeType == 2) {//买房
                // Page 1, or a totalCount of 1, reattaches this adapter, replaces its data and
                // ends a pull-to-refresh; any other page appends.
                if (PageIndex == 1 || totalCount == 1) {
                    subscribe_house_contentrv.setAdapter(subscribeESHouseAdapter);
                    subscribeESHouseAdapter.setNewData(bean.getData().getEsfList());
                    subscribe_house_refresh.finishRefresh();
                } else {
                    // A page with fewer than 10 items is treated as the last one and stops further
                    // load-more. For example, 7 items on page 3 calls loadMoreEnd, while 10 calls
                    // loadMoreComplete and allows another page.
                    if (bean.getData().getEsfList().size() >= 0 && bean.getData().getEsfList().size() < 10) {
                        subscribeESHouseAdapter.loadMoreEnd();
                    } else {
                        subscribeESHouseAdapter.loadMoreComplete();
                    }
                    // New items are appended after the load-more state has been set.
                    subscribeESHouseAdapter.addData(bean.getData().getEsfList());
                }
                subscribeESHouseAdapter.notifyDataSetChanged();
            } else {//租房

                if (PageIndex == 1 || totalCount == 1) {
                    subscribe_house_contentrv.setAdapter(subscribeCZHouseAdapter);
                    subscribeCZHouseAdapter.setNewData(bean.getData().getCzfList());
                    subscribe_house_refresh.finishRefresh();
                } else {
                    if (bean.getData().getCzfList().size() >= 0 && bean.getData().getCzfList().size() < 10) {
                        subscribeCZHouseAdapter.loadMoreEnd();
                    } else {
                        subscribeCZHouseAdapter.loadMoreComplete();
                    }
                    subscribeCZHouseAdapter.addData(bean.getData().getCzfList());
                }
                subscribeCZHouseAdapter.notifyDataSetChanged();

            }
        }
    }

    @Override
    public void CancelCallBack(CancelUserSubscribeBean bean) {
        // On success the screen goes back to the no-subscription state with tags, both adapters'
        // data and the list cleared; on failure the server message is shown as a toast.
        if (bean.isSuccess()) {
            subscribe_rl.setVisibility(View.VISIBLE);
            subscribe_house_contentcv.setVisibility(View.GONE);
            right_tv.setText("");
            // markNameAndColorList is the list held by the current tagAdapter, so clearing it and
            // setting the adapter again empties the tags.
            markNameAndColorList.clear();
            id_flowlayout.setAdapter(tagAdapter);
            tagAdapter.notifyDataChanged();
            // getData().clear() empties the adapters' lists in place, so notifyDataSetChanged is
            // needed to redraw them.
            subscribeESHouseAdapter.getData().clear();
            subscribeCZHouseAdapter.getData().clear();
            subscribeESHouseAdapter.notifyDataSetChanged();
            subscribeCZHouseAdapter.notifyDataSetChanged();
            subscribe_house_contentrv.setVisibility(View.GONE);
        } else {
            ToastUtils.showShort(bean.getMsg());
        }
    }

    @Override
    public void listError() {
        subscribeESHouseAdapter.loadMoreFail();
        subscribeCZHouseAdapter.loadMoreFail();
        subscribe_house_refresh.finishRefresh();
        if (PageIndex != 1) {
            PageIndex--;
        }
    }

    @Override
    public void showEmpty() {
        subscribe_house_refresh.setEnableRefresh(false);
        subscribe_rl.setVisibility(View.VISIBLE);
        subscribe_house_contentcv.setVisibility(View.GONE);
    }

    /**
     * Comma-joined area and ShangQuan ids derived in MySubscribeInfo; both start empty.
     */
    private String areaId = "";
    private String ShangQuanId = "";
    /**
     * Subscription id from MySubscribeInfo; 0 until a subscription has loaded.
     */
    private int id;

    //根据订阅房源类型显示房源信息
    public void setSubscribeBean(MySubscribeBean.DataBean bean) {
        String room = "";
        // A count of -1 means unset and yields no text; otherwise the count gets its unit. For
        // example, CountF 2, CountT 1 and CountW -1 give "2室1厅".
        if (bean.getCountF() == -1) {
            room = "";
        } else {
            if (bean.getCountW() == -1 && bean.getCountT() == -1) {
                room = String.valueOf(bean.getCountF()) + "室";
            } else {
                room = String.valueOf(bean.getCountF()) + "室";
            }
        }
        String office = "";
        if (bean.getCountT() == -1) {
            office = "";
        } else {
            if (bean.getCountW() == -1) {
                office = String.valueOf(bean.getCountT()) + "厅";
            } else {
                office = String.valueOf(bean.getCountT()) + "厅";
            }
        }
        String toilet = "";
        if (bean.getCountW() == -1) {
            toilet = "";
        } else {
            toilet = String.valueOf(bean.getCountW()) + "卫";
        }
        String cityName = bean.getCityName();
        String position1 = bean.getPosition1();
        String position2 = bean.getPosition2();
        String position3 = bean.getPosition3();
        String positionName1 = bean.getPosition1Name();
        String positionName2 = bean.getPosition2Name();
        String positionName3 = bean.getPosition3Name();
        // Each position name "x,y" becomes one phrase: both parts 不限 gives the city name, only y
        // 不限 gives x, and otherwise "x-y". Names without a comma add nothing. Phrases for
        // positions 2 and 3 are prefixed with a full-width comma. For example, "A,不限" then "B,C"
        // give "A，B-C". The names must be non-null.
        String position = "";
        if (positionName1.contains(",")) {
            positionName1 = positionName1.replace(",", "-");
            if (positionName1.substring(0, positionName1.indexOf("-")).equals("不限") && positionName1.substring(positionName1.indexOf("-") + 1, positionName1.length()).equals("不限")) {
                position = cityName;
            } else if (positionName1.substring(positionName1.indexOf("-") + 1, positionName1.length()).equals("不限")) {
                position = positionName1.substring(0, positionName1.indexOf("-"));
            } else
                position = positionName1;
        }
        if (positionName2.contains(",")) {
            positionName2 = positionName2.replace(",", "-");
            if (positionName2.substring(0, positionName2.indexOf("-")).equals("不限") && positionName2.substring(positionName2.indexOf("-") + 1, positionName2.length()).equals("不限")) {
                position += "，" + cityName;
            } else if (positionName2.substring(positionName2.indexOf("-") + 1, positionName2.length()).equals("不限")) {
                position += "，" + positionName2.substring(0, positionName2.indexOf("-"));
            } else
                position += "，" + positionName2;
        }
        if (positionName3.contains(",")) {
            positionName3 = positionName3.replace(",", "-");
            if (positionName3.substring(0, positionName3.indexOf("-")).equals("不限") && positionName3.substring(positionName3.indexOf("-") + 1, positionName3.length()).equals("不限")) {
                position += "，" + cityName;
            } else if (positionName3.substring(positionName3.indexOf("-") + 1, positionName3.length()).equals("不限")) {
                position += "，" + positionName3.substring(0, positionName3.indexOf("-"));
            } else
                position += "，" + positionName3;
        }
        // Type 3 prices are in 元/月 and others in 万元; type 2 is labeled 总价为 and any other type 租金为.
        String unit = "";
        String totalPrice = "";
        String totalPrices;
        if (bean.getSubscribeType() == 3) {
            unit = "元/月";
        } else {
            unit = "万元";
        }
        if (bean.getSubscribeType() == 2) {
            totalPrice = "，总价为";
        } else {
            totalPrice = "，租金为";
        }
        // A max of 0 means no upper bound, and a min of 0 or less means no lower bound. Both unset
        // gives no price text, only a min gives 以上, only a max gives 以下, and both give a "—"
        // range. For example, type 2 with min 100 and max 0 gives "，总价为" + formatNum(100) +
        // "万元以上".
        if (bean.getPriceMax() == 0) {
            if (bean.getPriceMin() <= 0) {
                totalPrices = "";
            } else {
                totalPrices = totalPrice + CommonUtil.formatNum(bean.getPriceMin()) + unit + "以上";
            }
        } else {
            if (bean.getPriceMin() <= 0) {
                totalPrices = totalPrice + CommonUtil.formatNum(bean.getPriceMax()) + unit + "以下";
            } else {
                totalPrices = totalPrice + CommonUtil.formatNum(bean.getPriceMin()) + "—" + CommonUtil.formatNum(bean.getPriceMax())
                        + unit;
            }
        }

        // Area follows the same bound rules with an m² unit and its own leading comma; for
        // example, min 0 and max 90 give "，" + formatNum(90) + "m²以下".
        String areas = "";
        if (bean.getAreaMax() == 0) {
            if (bean.getAreaMin() <= 0) {
                areas = "";
            } else {
                areas = "，" + CommonUtil.formatNum(bean.getAreaMin()) + "m²以上";
            }
        } else {
            if (bean.getAreaMin() <= 0) {
                areas = "，" + CommonUtil.formatNum(bean.getAreaMax()) + "m²以下";
            } else {
                areas = "，" + CommonUtil.formatNum(bean.getAreaMin()) + "—" + CommonUtil.formatNum(bean.getAreaMax()) + "m²";
            }
        }
        // A comma separates the location from the layout only when some layout part exists; areas
        // and prices already carry their own leading commas.
        if (!StringUtils.isEmpty(room) || !StringUtils.isEmpty(office) || !StringUtils.isEmpty(toilet)) {
            position += "，";
        }
        String infos = position + room + office + toilet + areas + totalPrices + "的房源";
        subscribe_infotv.setText(infos);
        // Stored here so MySubscribeList and the click handlers work with the loaded type.
        subscribeType = bean.getSubscribeType();

        buyhouse_tv.setText(bean.getSubscribeType() == 3 ? "委托租房" : "委托买房");
        // The field now refers to the bean's list, and a new TagAdapter is built over it and set
        // on the flow layout, so the tags show this subscription's marks.
        markNameAndColorList = bean.getMarkNameAndColor();
        tagAdapter = new TagAdapter<MySubscribeBean.DataBean.MarkNameAndColorBean>(markNameAndColorList) {
            @Override
            public View getView(FlowLayout parent, int position, MySubscribeBean.DataBean.MarkNameAndColorBean markNameAndColorBean) {
                ColorTextView colorTextView;
                colorTextView = (ColorTextView) LayoutInflater.from(SubscribeHouseActivity.this).inflate(R.layout.item_flowlayout,
                        parent, false);
                colorTextView.setCtvTitleText(markNameAndColorBean.getName());
                colorTextView.setCtvTitleTextColor(markNameAndColorBean.getColor());
                colorTextView.setCtvBackgroundColor(markNameAndColorBean.getBgColor());

                return colorTextView;
            }

        };
        id_flowlayout.setAdapter(tagAdapter);
        tagAdapter.notifyDataChanged();
    }


    @Override
    public void onClick(View v) {
        // Dialogs are rebuilt on every click, so their button listeners always refer to the
        // instance being shown.
        switch (v.getId()) {
            case R.id.tv_right:
                showCancelDialog();//取消订阅
                cancelSubscribeDialog.show();
                break;
            case R.id.subscribe_btn:
                showSubscribeDialog();//提交订阅
                subscribeDialog.show();
                break;
            case R.id.not_found_house_btn://暂无房源-修改订阅条件
                modify();
                break;
            case R.id.buyhouse_tv:

                // Type 3 opens the entrust screen in renting mode and any other type in buying
                // mode; both pass the loaded subscribeBean, which is null before a subscription
                // has loaded.
                if (subscribeType == 3) {
                    Intent intent = new Intent(this, SubscribeRentingBuyHouseActivity.class);
                    intent.putExtra("entrust_type", "rentinghouse");
                    intent.putExtra("subscribeBean", subscribeBean);
                    JumpActivity(intent);
                } else {
                    Intent intent = new Intent(this, SubscribeRentingBuyHouseActivity.class);
                    intent.putExtra("entrust_type", "buyhouse");
                    intent.putExtra("subscribeBean", subscribeBean);
                    JumpActivity(intent);
                }


                break;
            case R.id.modify_tv://修改订阅条件
                modify();
                break;

        }
    }

    /**
     * Opens the criteria editor with request code 92; onActivityResult reloads on RESULT_OK
     * without checking the request code.
     */
    private void modify() {
        Intent intent = new Intent(SubscribeHouseActivity.this, ModifyRequirementsActivity.class);
        intent.putExtra("subscribeType", subscribeType);
        intent.putExtra("subscribeid", id);
        intent.putExtra("classname", "SubscribeHouseActivity");
        startActivityForResult(intent, 92);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result resets to page 1 as a non-refresh load, empties the tags and both lists,
        // and requests the subscription again, which in turn reloads the list.
        if (resultCode == Activity.RESULT_OK) {
            PageIndex = 1;
            isRefresh = false;
            markNameAndColorList.clear();
            subscribeESHouseAdapter.getData().clear();
            subscribeCZHouseAdapter.getData().clear();
            subscribeESHouseAdapter.notifyDataSetChanged();
            subscribeCZHouseAdapter.notifyDataSetChanged();
            getSubscribe();
        }
    }

    //取消订阅dialog
    private void showCancelDialog() {
        // Dialog size comes from dimension resources. On confirm the dialog is dismissed before
        // the cancel request is sent with the inherited tipDialog, and CancelCallBack handles the
        // reply.
        cancelSubscribeDialog = CommonDialog.getDialog(this, R.style.DialogStyle, (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.dialog_cancel_subscribe, null), (int) getResources().getDimension(R.dimen.x536), (int) getResources().getDimension(R.dimen.y260), Gravity.CENTER, true);
        cancelSubscribeDialog.findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {//取消订阅
            @Override
            public void onClick(View v) {
                cancelSubscribeDialog.dismiss();
                CancelSubscribePresenter cancelSubscribePresenter = new CancelSubscribePresenter();
                cancelSubscribePresenter.setSubscribeHouseView(SubscribeHouseActivity.this);
                cancelSubscribePresenter.getHttpData(tipDialog);
            }
        });
        cancelSubscribeDialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelSubscribeDialog.dismiss();
            }
        });
    }

    //订阅dialog
    private void showSubscribeDialog() {
        // Full-size dialog offering buying or renting; each choice sets subscribeType (2 for
        // buying, 3 for renting) before opening IntentionaAreaActivity with it.
        subscribeDialog = CommonDialog.getDialog(this, R.style.DialogStyle, (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.dialog_subscribe, null), -1, -1, Gravity.CENTER, true);
        subscribeDialog.findViewById(R.id.subscribe_buyhouse_rl).setOnClickListener(new View.OnClickListener() {//委托买房
            @Override
            public void onClick(View v) {
                subscribeDialog.dismiss();
                subscribeType = 2;
                Intent intent = new Intent(SubscribeHouseActivity.this, IntentionaAreaActivity.class);
                intent.putExtra("subscribeType", subscribeType);
                JumpActivity(intent);
            }
        });
        subscribeDialog.findViewById(R.id.subscribe_renthouse_rl).setOnClickListener(new View.OnClickListener() {//委托租房
            @Override
            public void onClick(View v) {
                subscribeDialog.dismiss();
                subscribeType = 3;
                Intent intent = new Intent(SubscribeHouseActivity.this, IntentionaAreaActivity.class);
                intent.putExtra("subscribeType", subscribeType);
                JumpActivity(intent);
            }
        });
        subscribeDialog.findViewById(R.id.subscribe_dialog_cancel_iv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                subscribeDialog.dismiss();
            }
        });
    }

    /**
     * Static flag checked in onResume; when it is set, the next resume clears it and reloads the
     * subscription from page 1.
     */
    public static boolean isGoSubscribe;


    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared first, so one setting causes exactly one reload.
        if (isGoSubscribe) {
            isGoSubscribe = false;
            PageIndex = 1;
            isRefresh = false;
            markNameAndColorList.clear();
            subscribeESHouseAdapter.getData().clear();
            subscribeCZHouseAdapter.getData().clear();
            subscribeESHouseAdapter.notifyDataSetChanged();
            subscribeCZHouseAdapter.notifyDataSetChanged();

            getSubscribe();
        }
    }

}
