/*
 * Binds a contract list that mixes two row kinds, a short title row and a detail row, into a
 * RecyclerView through a BaseMultiItemQuickAdapter. The constructor ties each view-type constant
 * to its layout, and convert dispatches on the holder's view type to setTitle or setContent after
 * casting the item to the matching entity class. Detail rows fill labelled text fields through
 * getContentCharSequence, rebuild a list of process-step views, and hook a toggle that flips the
 * item's show flag and redraws the list. Title rows open MyContractProcessActivity with the item's
 * flow id.
 */
package com.veldetix.jijia.adapter.personalcenter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.base.BaseApplication;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.personal.MyContractProcessActivity;
import com.veldetix.jijia.entity.EntityContractContent;
import com.veldetix.jijia.entity.EntityContractTitle;
import com.veldetix.jijia.entity.GsonContractList;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.SpannableStringUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Items must implement MultiItemEntity; the type each one reports decides which layout and which
 * bind method it gets.
 */
public class MyContractAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    /**
     * Registered against their layouts in the constructor; convert compares the holder's view type
     * against these same values.
     */
    public static final int TYPE_CONTRACT_TITLE = 101;
    public static final int TYPE_CONTRACT_CONTENT = 103;

    /**
     * Held only to build the Intent when a title row's process button is tapped.
     */
    Context context;

    /**
     * The list is handed to the base adapter, which keeps it as mData; the layouts must be
     * registered before any row is bound.
     */
    public MyContractAdapter(Context context, List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_CONTRACT_TITLE, R.layout.item_my_contract_title);
        addItemType(TYPE_CONTRACT_CONTENT, R.layout.item_my_contract);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MultiItemEntity multiItemEntity) {
        switch (holder.getItemViewType()) {
            case TYPE_CONTRACT_TITLE:
                // The cast relies on every type-101 item being an EntityContractTitle; a mismatch
                // throws ClassCastException during binding.
                EntityContractTitle title = (EntityContractTitle) multiItemEntity;
                setTitle(holder, title);
                break;
            case TYPE_CONTRACT_CONTENT:
                EntityContractContent content = (EntityContractContent) multiItemEntity;
                setContent(holder, content);
                break;
            default:
                break;
        }
    }

    /**
     * Fills every text field of a detail row from the wrapped DataBean, then rebuilds the
     * process-step list and attaches the expand toggle.
     */
    private void setContent(BaseViewHolder holder, EntityContractContent entityContractContent) {

        GsonContractList.DataBean content = entityContractContent.getContent();

        // Keeps up to two decimals and drops trailing zeros, e.g. 123.456 becomes "123.46" and
        // 120.0 becomes "120".
        DecimalFormat df = new DecimalFormat("0.##");

        // 基本信息
        holder.setText(R.id.tvBuildingName, getContentCharSequence("小区名称 : ", content.getBuildingName()));
        // Because a unit is appended to the formatted number, this value is never empty, so the
        // "--" fallback can't apply to numeric rows.
        holder.setText(R.id.tvKindOfHouse, getContentCharSequence("建筑面积 : ", df.format(content.getCoveredArea()) + "㎡"));
        // The unit comes from the data rather than a fixed suffix; if it is null the concatenation
        // yields the text "null".
        holder.setText(R.id.tvUseArea, getContentCharSequence("土地使用权面积 : ", df.format(content.getUsableArea()) + content.getUsableAreaUnit()));
        holder.setText(R.id.tvKindOfProduct, getContentCharSequence("两证情况 : ", content.getEstatesName()));
        holder.setText(R.id.tvMortgage, getContentCharSequence("抵押情况 : ", content.getIsPledgeName()));
        holder.setText(R.id.tvPrice, getContentCharSequence("价格 : ", df.format(content.getHouseTotalPrice()) + "万元"));
        holder.setText(R.id.tvPropertyRightNo, getContentCharSequence("权属证号 : ", content.getQuanSZH()));
        holder.setText(R.id.tvPropertyRightAddress, getContentCharSequence("物业地址 : ", content.getTenementAddress()));
        holder.setText(R.id.tvContractNumber, getContentCharSequence("合同编号 : ", content.getContractNum()));
        holder.setText(R.id.tvPropertyOffice, getContentCharSequence("房产局 : ", content.getAdministrationOfHousingName()));
        holder.setText(R.id.tvTypeOfTransaction, getContentCharSequence("交易类型 : ", content.getTradeTypeName()));
        holder.setText(R.id.tvSignContractDate, getContentCharSequence("签约日期 : ", content.getSignContractDate()));


        // 佣金
        holder.setText(R.id.tvStandardCommission, getContentCharSequence("标准佣金 : ", df.format(content.getStandardCommission()) + "元"));
        holder.setText(R.id.tvContractCommission, getContentCharSequence("合同佣金 : ", df.format(content.getContractCommission()) + "元"));

        // 购房者信息
        holder.setText(R.id.tvPurchaserName, getContentCharSequence("姓名 : ", content.getCustomer()));
        // A null or empty name falls back to "--" like the other rows.
        holder.setText(R.id.tvPayment, getContentCharSequence("付款方式 : ", content.getPaymentWayName()));

        // 贷款信息
        holder.setText(R.id.tvTypeOfLoan, getContentCharSequence("贷款类型 : ", content.getLoanTypeName()));
        holder.setText(R.id.tvTypeOfBank, getContentCharSequence("贷款银行 : ", content.getLoanBankName()));
        holder.setText(R.id.tvTypeOfLoanMoney, getContentCharSequence("贷款金额 : ", df.format(content.getLoanMoney()) + "万元"));
        // The year is concatenated with its suffix, so this row always shows a value, even when
        // the field is zero.
        holder.setText(R.id.tvTypeOfloanYear, getContentCharSequence("贷款年限 : ", content.getLoanYear() + "年"));
        holder.setText(R.id.tvWhetherToDoLoan, getContentCharSequence("是否自办贷款 : ", content.getIsOneselfLoanName()));

        // 出售者信息
        holder.setText(R.id.tvTradeName, getContentCharSequence("姓名 : ", content.getSeller()));
        holder.setText(R.id.tvJustSituation, getContentCharSequence("公正情况 : ", content.getNotarizationName()));
        holder.setText(R.id.tvHaveToBank, getContentCharSequence("是否析产（或继承） : ", content.getIsInheritName()));

        // 代理人
        holder.setText(R.id.tvAgentName, getContentCharSequence("姓名 : ", content.getProxyName()));
        holder.setText(R.id.tvAgentPhone, getContentCharSequence("联系电话 : ", content.getProxyTel()));

        LinearLayout llContractProcess = holder.itemView.findViewById(R.id.llContractProcess);
        // Rows are recycled, so step views left from the previously bound contract must be cleared
        // before new ones are added.
        llContractProcess.removeAllViews();

        List<GsonContractList.DataBean.FlowDetailBean> flowDetailLists = content.getFlowDetail();

        // The steps header is hidden when there are no steps or the transaction-report flag is not
        // 1; the container was already emptied, so no step rows remain.
        if (flowDetailLists == null || flowDetailLists.isEmpty() || content.getIsTransactionReportFlow() != 1) {
            holder.itemView.findViewById(R.id.tvContractProcess).setVisibility(View.GONE);
        } else {
            holder.itemView.findViewById(R.id.tvContractProcess).setVisibility(View.VISIBLE);

            for (GsonContractList.DataBean.FlowDetailBean flowDetailList : flowDetailLists) {
                if (flowDetailList == null) {
                    return;
                }

                // Inflated with the container as parent but not attached, so it gets the
                // container's layout params and is added once by addView below.
                View view = LayoutInflater.from(BaseApplication.getInstance())
                        .inflate(R.layout.item_contract_process, llContractProcess, false);
                setText(view, R.id.tvProcessName, getContentCharSequence("流程名称 : ", flowDetailList.getFlowName()));
                setText(view, R.id.tvPeopleInCharge, getContentCharSequence("负责人 : ", flowDetailList.getEmpName()));
                setText(view, R.id.tvContactNumber, getContentCharSequence("联系电话 : ", flowDetailList.getMobile()));
                setText(view, R.id.tvCompletionTime, getContentCharSequence("计划完成时间 : ", flowDetailList.getPlanCompleteDate()));
                setText(view, R.id.tvRemarks, getContentCharSequence("流程备注 : ", flowDetailList.getRemark()));
                llContractProcess.addView(view);
            }
        }

        // 点击切换详情显示
        holder.itemView.findViewById(R.id.ivDismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the item's own flag; the loop then sets this holder's content visibility
                // from it, with the same result on every pass.
                content.setShow(!content.isShow());
                for (int i = 0; i < mData.size(); i++) {
                    if (content.isShow()) {
                        holder.itemView.findViewById(R.id.content_ll).setVisibility(View.VISIBLE);
                    } else {
                        holder.itemView.findViewById(R.id.content_ll).setVisibility(View.GONE);
                    }
                }
                // Rebinds all rows, but setContent never reads the show flag, so content
                // visibility comes only from what this click set.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Used for the inflated step views, which are not managed by the view holder.
     */
    private void setText(View view, int vid, CharSequence content) {
        TextView tv = view.findViewById(vid);
        tv.setText(content);
    }

    /**
     * Builds "label value" text with separate color calls for the label (colorCommon2) and the
     * value (colorCommon1); a null or empty value shows as "--".
     */
    private CharSequence getContentCharSequence(String field, String content) {
        return SpannableStringUtils.getBuilder(field)
                .setForegroundColor(CommonUtil.getColor(BaseApplication.getInstance(), R.color.colorCommon2))
                .append(StringUtils.isEmpty(content) ? "--" : content)
                .setForegroundColor(CommonUtil.getColor(BaseApplication.getInstance(), R.color.colorCommon1))
                .create();
    }


    /**
     * Builds a one-line summary such as "Sunrise·3室2厅·85万元": the building name, each positive room
     * count with its unit, then the price.
     */
    private void setTitle(BaseViewHolder holder, EntityContractTitle item) {

        SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("");
        // Names over six characters are cut, e.g. an eight-character name keeps its first six plus
        // "...·". A null name throws here.
        if (item.getBuildName().length() > 6) {
            builder.append(item.getBuildName().substring(0, 6) + "...·");
        } else {
            builder.append(item.getBuildName() + "·");
        }
        if (item.getRoomCount() > 0) {
            builder.append(item.getRoomCount() + "室");
        }
        if (item.getLivingRoomCount() > 0) {
            builder.append(item.getLivingRoomCount() + "厅");
        }
        if (item.getToiletCount() > 0) {
            builder.append(item.getToiletCount() + "卫");
        }

        DecimalFormat df = new DecimalFormat("0.##");
        // Both color calls use colorCommon2 here, unlike the value color in
        // getContentCharSequence.
        builder.append("·")
                .setForegroundColor(CommonUtil.getColor(BaseApplication.getInstance(), R.color.colorCommon2))
                .append(df.format(item.getPrice()) + "万元")
                .setForegroundColor(CommonUtil.getColor(BaseApplication.getInstance(), R.color.colorCommon2));

        holder.setText(R.id.tvContractTitle, builder.create());

        // The process button is shown only for items flagged for the transaction-report flow; its
        // listener is attached either way.
        holder.setVisible(R.id.tvpMyContract, item.isTransactionReportFlow());
        holder.itemView.findViewById(R.id.tvpMyContract).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The item is captured from this bind, so the tap sends that row's flow id
                        // under the "flowID" key.
                        Intent intent = new Intent(MyContractAdapter.this.context, MyContractProcessActivity.class);
                        intent.putExtra("flowID", item.getFlowId());
                        ActivityUtils.startActivity(intent);
                    }
                });
    }
}
