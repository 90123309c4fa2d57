/*
 * Shows a paged list of agent feedback for one house, fetched by AgentFeedPresenter, which reports
 * back through the AgentFeedCallBack methods. A header view holds two sort tabs, "newest" and
 * "most useful"; switching tabs refetches the list with the new order type. Per-item buttons open
 * a chat with the agent, call the agent, open AgentDetailsActivity, toggle the "useful" mark, or
 * show a dialog of validation QR codes. The dialog is built once in agentValidation, before any
 * click can reach it, and the click handler then fills it with one or two pages. A successful
 * useful-mark toggle is mirrored locally by UpdateGoodsok on the item at updatePos.
 */
package com.veldetix.jijia.activity.detail;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BaseActivity;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.view.CommonDialog;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.AgentFeedAdapter;
import com.veldetix.jijia.adapter.QRListAdapter;
import com.veldetix.jijia.entity.AgentFeedBean;
import com.veldetix.jijia.entity.MDPhoneDateInfo;
import com.veldetix.jijia.entity.UpdateUsefulCountBean;
import com.veldetix.jijia.interfacejijia.AgentFeedCallBack;
import com.veldetix.jijia.presenter.AgentFeedPresenter;
import com.veldetix.jijia.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class AgentFeedbackActivity extends BaseActivity implements AgentFeedCallBack {

    TextView tvGoods, tvNew;
    AgentFeedAdapter feedAdapter;
    AgentFeedPresenter presente;
    /**
     * orderType 0 sorts by newest and 1 by useful count. pageIndex is only set here, so every sort
     * request starts again at page 1.
     */
    private int orderType, pageIndex = 1;
    private String HouseSysCode, houseID;
    private int houseType;
    private CommonDialog agentValidationDialog;
    /**
     * Position of the latest "useful" tap; UpdateGoodsok applies the server result to the item at
     * this position.
     */
    private int updatePos;
    private QRListAdapter qrListAdapter;
    // 经纪人备案信息、企业备案信息
    private TextView validationTitleTv;
    private RecyclerView RvFeedback, QRList;
    private ConstraintLayout indicatorLayout;

    @Override
    public void initVariables(Bundle savedInstanceState) {
        setTittile("房源详情");
        HouseSysCode = getIntent().getStringExtra("HouseSysCode");
        // A missing extra defaults to 2. The click handler below treats 2 as second-hand houses
        // and 3 as rentals.
        houseType = getIntent().getIntExtra("houseType", 2);
        houseID = getIntent().getStringExtra("houseID");
        RvFeedback = findViewById(R.id.rv_time_axis);
        RvFeedback.setLayoutManager(new LinearLayoutManager(this));
        presente = new AgentFeedPresenter();
        // The first request is sent with orderType still 0 (newest), matching the highlighted tab
        // set below.
        presente.setStateview(RvFeedback).setPageIndex(pageIndex).setHouseSysCode(HouseSysCode).setHouseType(houseType)
                .setCallBack(this).setOrderType(orderType).getHttpData();
        feedAdapter = new AgentFeedAdapter();
        RvFeedback.setAdapter(feedAdapter);
        // houseType 2 loads more through EsFLoadMore; any other value uses CzfLoadMore.
        feedAdapter.setOnLoadMoreListener(() -> {
            if (houseType == 2)
                presente.EsFLoadMore();
            else presente.CzfLoadMore();
        }, RvFeedback);
        // Builds the QR dialog and its views now, so the validation click handler finds them
        // ready.
        agentValidation();
        View headView = LayoutInflater.from(this).inflate(R.layout.head_agent_feed, null);
        tvNew = headView.findViewById(R.id.tv_new);
        tvGoods = headView.findViewById(R.id.tv_goods);
        tvNew.setTextColor(getResources().getColor(R.color.maincolor));
        tvNew.setOnClickListener(v -> {
            // The request is sent only when the order actually changes, so tapping the already
            // active tab does nothing.
            if (orderType == 1) {
                orderType = 0;
                RequestSortList();
            }
        });
        tvGoods.setOnClickListener(v -> {
            if (orderType == 0) {
                orderType = 1;
                RequestSortList();
            }
        });
        feedAdapter.addHeaderView(headView);
        feedAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.iv_im:
                    CommonUtil.JumpAgentMessage(this, feedAdapter.getItem(position).getSysCode()
                            , feedAdapter.getItem(position).getAgentName(), feedAdapter.getItem(position).getAgentMobile(),
                            feedAdapter.getItem(position).getAgentID());
                    break;
                case R.id.iv_phone:
                    // The call metadata is serialized to JSON and passed with the number. The
                    // phone position is 1 for second-hand houses and 6 for rentals; any other
                    // house type leaves it unset.
                    MDPhoneDateInfo dateInfo = new MDPhoneDateInfo();
                    dateInfo.setAgentID(feedAdapter.getItem(position).getAgentID());
                    dateInfo.setHouseID(houseID);
                    if (houseType == 2) {
                        //二手房
                        dateInfo.setPhonePosition(1);
                    } else if (houseType == 3) {
                        //出租房
                        dateInfo.setPhonePosition(6);
                    }
                    String phonedate = GsonUtils.toJson(dateInfo);
                    CommonUtil.callPhone(this, feedAdapter.getItem(position).getAgentMobile(), phonedate);
                    break;
                case R.id.iv_headimage:
                    Intent intent = new Intent(this, AgentDetailsActivity.class);
                    intent.putExtra("url", "http://appapi.house.example/Agent/Index?id=" +
                            feedAdapter.getItem(position).getAgentID());
                    intent.putExtra("AgentID", feedAdapter.getItem(position).getAgentID());
                    JumpActivity(intent);
                    break;
                case R.id.rl_goods:
                    // The presenter gets the item's ID and its current hasClick value, so the
                    // server knows whether to add or remove the mark.
                    updatePos = position;
                    presente.setId(feedAdapter.getItem(position).getID()).setType(feedAdapter.getItem(position).getHasClick());
                    presente.UpdateGoods();
                    break;
                case R.id.btn_validation:
                    // What the dialog shows depends on which URLs exist. With neither, a toast
                    // appears and the dialog stays hidden. With one, there is a single page titled
                    // for that kind and no indicator. With both, there are two pages, the agent
                    // code first, and the indicator is shown.
                    String AgentQR = feedAdapter.getItem(position).getAgentValidationQRUrl();
                    String BrandQR = feedAdapter.getItem(position).getBrandValidationQRUrl();
                    if (agentValidationDialog != null) {
                        List<String> QRUrl = new ArrayList<>();
                        if (StringUtils.isEmpty(AgentQR) && StringUtils.isEmpty(BrandQR)) {
                            ToastUtils.showShort("经纪人备案信息异常");
                            return;
                        }
                        if (StringUtils.isEmpty(BrandQR)) {
                            QRUrl.add(AgentQR);
                            qrListAdapter.setNewData(QRUrl);
                            // Scrolling back to 0 makes the dialog open on its first page even if
                            // it was last closed on the second.
                            QRList.scrollToPosition(0);
                            validationTitleTv.setText("经纪人备案信息");
                            indicatorLayout.setVisibility(View.GONE);
                        } else if (StringUtils.isEmpty(AgentQR)) {
                            QRUrl.add(BrandQR);
                            qrListAdapter.setNewData(QRUrl);
                            QRList.scrollToPosition(0);
                            validationTitleTv.setText("企业备案信息");
                            indicatorLayout.setVisibility(View.GONE);
                        } else {
                            QRUrl.add(AgentQR);
                            QRUrl.add(BrandQR);
                            qrListAdapter.setNewData(QRUrl);
                            QRList.scrollToPosition(0);
                            validationTitleTv.setText("经纪人备案信息");
                            indicatorLayout.setVisibility(View.VISIBLE);
                        }
                        agentValidationDialog.show();
                    }
                    break;
            }
        });

    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog before destruction keeps its window from outliving the activity.
        if (agentValidationDialog != null) {
            agentValidationDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_house_time_axis;
    }

    /**
     * Recolors the tabs to match orderType, then refetches using the new order and pageIndex.
     */
    public void RequestSortList() {
        if (orderType == 0) {//最新
            tvNew.setTextColor(getResources().getColor(R.color.maincolor));
            tvGoods.setTextColor(getResources().getColor(R.color.colorCommon2));
        } else {//按有用数
            tvNew.setTextColor(getResources().getColor(R.color.colorCommon2));
            tvGoods.setTextColor(getResources().getColor(R.color.maincolor));
        }
        presente.setOrderType(orderType).setPageIndex(pageIndex).getHttpData();
    }

    @Override
    public void onError() {
        // Any error is reported only as a failed load-more on the adapter.
        feedAdapter.loadMoreFail();
    }

    @Override
    public void AgentListFristOk(AgentFeedBean agentFeedBean) {
        feedAdapter.setNewData(agentFeedBean.getData());
    }

    @Override
    public void AgentListMoreOk(AgentFeedBean agentFeedBean) {
        feedAdapter.addData(agentFeedBean.getData());
        // An empty page calls loadMoreEnd, which stops further paging; a non-empty page lets
        // loading continue.
        if (agentFeedBean.getData().size() > 0) feedAdapter.loadMoreComplete();
        else feedAdapter.loadMoreEnd();
    }

    @Override
    public void UpdateGoodsok(UpdateUsefulCountBean bean) {
        // The local state changes only when the server reports success. For example, count 5 with
        // hasClick 0 becomes 6 with hasClick 1, and tapping again returns it to 5 with hasClick 0.
        if (bean.isSuccess()) {
            if (feedAdapter.getItem(updatePos).getHasClick() == 0) {
                feedAdapter.getItem(updatePos).setHasClick(1);
                int usefulCount = feedAdapter.getItem(updatePos).getUsefulCount();
                usefulCount = usefulCount + 1;
                feedAdapter.getItem(updatePos).setUsefulCount(usefulCount);
            } else {
                int usefulCount = feedAdapter.getItem(updatePos).getUsefulCount();
                usefulCount = usefulCount - 1;
                feedAdapter.getItem(updatePos).setUsefulCount(usefulCount);
                feedAdapter.getItem(updatePos).setHasClick(0);
            }
            feedAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Creates the centered QR dialog, sized from the y540 and y730 dimensions, holding a
     * horizontal one-page-at-a-time list of QR images, a two-dot indicator, a title and a close
     * button.
     */
    public void agentValidation() {
        ConstraintLayout agentValidationView = (ConstraintLayout) LayoutInflater.from(this).inflate(R.layout.dialog_agent_validation_qrcode, null);
        agentValidationDialog = CommonDialog.getDialog(this, R.style.ShareDialogStyle,
                agentValidationView, (int) getResources().getDimension(R.dimen.y540),
                (int) getResources().getDimension(R.dimen.y730), Gravity.CENTER, true);
        indicatorLayout = agentValidationView.findViewById(R.id.indicatorLayout);
        View indicatorView1 = agentValidationView.findViewById(R.id.indicator1);
        View indicatorView2 = agentValidationView.findViewById(R.id.indicator2);
        validationTitleTv = agentValidationView.findViewById(R.id.validationTitleTv);
        QRList = agentValidationView.findViewById(R.id.QRList);
        QRList.setVisibility(View.VISIBLE);
        QRList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The snap helper makes each swipe settle on a single QR page.
        PagerSnapHelper helper = new PagerSnapHelper();
        helper.attachToRecyclerView(QRList);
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
                // The indicator and title update only when there are two or more pages; a
                // single-page dialog keeps the title set in the click handler.
                if (layoutManager instanceof LinearLayoutManager && recyclerView.getAdapter().getItemCount() > 1) {
                    int position = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    // Position 0 is treated as the agent code and any later position as the
                    // company code, which relies on the agent URL being added first.
                    if (position == 0) {
                        indicatorView1.setBackgroundColor(getResources().getColor(R.color.tv1C1C1C));
                        indicatorView2.setBackgroundColor(getResources().getColor(R.color.tvE9E8E8));
                        validationTitleTv.setText("经纪人备案信息");
                    } else {
                        indicatorView1.setBackgroundColor(getResources().getColor(R.color.tvE9E8E8));
                        indicatorView2.setBackgroundColor(getResources().getColor(R.color.tv1C1C1C));
                        validationTitleTv.setText("企业备案信息");
                    }
                }
            }
        });
        // The close icon only dismisses the dialog; its views and adapter are kept for the next
        // show.
        ImageView cancel_validation_iv = agentValidationView.findViewById(R.id.validationQR_cancel_iv);
        cancel_validation_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agentValidationDialog.dismiss();
            }
        });
    }
}
