/*
 * Binds one row per contract DataBean through a single-layout BaseQuickAdapter, showing a summary
 * title and a collapsible detail section. convert calls setTitle and then setContent for every
 * row. The detail section is shown or hidden from each item's show flag at bind time. Tapping the
 * header runs an accordion: it collapses the open item, or expands the tapped one and clears the
 * flag on every other item, then redraws the list. The title's process button opens
 * MyContractProcessActivity with the item's transaction-report row id.
 */
package com.veldetix.jijia.adapter.personalcenter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.base.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.personal.MyContractProcessActivity;
import com.veldetix.jijia.entity.GsonContractList;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.SpannableStringUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * The row layout comes from the constructor; items are raw DataBean objects with no view-type
 * dispatch.
 */
public class MyContractAdapterSec extends BaseQuickAdapter<GsonContractList.DataBean, BaseViewHolder> {

    public MyContractAdapterSec(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, GsonContractList.DataBean item) {
        // The title is bound first, then the details, which also attach the expand listener and
        // the show-flag state.
        setTitle(item, helper);
        setContent(item, helper);
    }

    private void setContent(GsonContractList.DataBean content, BaseViewHolder holder) {
        // Formats numbers with at most two decimals and no trailing zeros, e.g. 7.50 becomes "7.5"
        // and 7.0 becomes "7".
        DecimalFormat df = new DecimalFormat("0.##");
        // 基本信息
        holder.setText(R.id.tvBuildingName, getContentCharSequence("小区名称 : ", content.getBuildingName()));
        holder.setText(R.id.tvKindOfHouse, getContentCharSequence("建筑面积 : ", df.format(content.getCoveredArea()) + "㎡"));
        // The unit text is taken from the data; a null unit makes the concatenation end in "null".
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
        // A null or empty name falls back to "--".
        holder.setText(R.id.tvPayment, getContentCharSequence("付款方式 : ", content.getPaymentWayName()));

        // 贷款信息
        holder.setText(R.id.tvTypeOfLoan, getContentCharSequence("贷款类型 : ", content.getLoanTypeName()));
        holder.setText(R.id.tvTypeOfBank, getContentCharSequence("贷款银行 : ", content.getLoanBankName()));
        holder.setText(R.id.tvTypeOfLoanMoney, getContentCharSequence("贷款金额 : ", df.format(content.getLoanMoney()) + "万元"));
        // Always non-empty after concatenation, so the "--" fallback never appears for the loan
        // years.
        holder.setText(R.id.tvTypeOfloanYear, getContentCharSequence("贷款年限 : ", content.getLoanYear() + "年"));
        holder.setText(R.id.tvWhetherToDoLoan, getContentCharSequence("是否自办贷款 : ", content.getIsOneselfLoanName()));

        // 出售者信息
        holder.setText(R.id.tvTradeName, getContentCharSequence("姓名 : ", content.getSeller()));
        holder.setText(R.id.tvJustSituation, getContentCharSequence("公正情况 : ", content.getNotarizationName()));
        holder.setText(R.id.tvHaveToBank, getContentCharSequence("是否析产（或继承） : ", content.getIsInheritName()));

        // 代理人
        holder.setText(R.id.tvAgentName, getContentCharSequence("姓名 : ", content.getProxyName()));
        holder.setText(R.id.tvAgentPhone, getContentCharSequence("联系电话 : ", content.getProxyTel()));

        LinearLayout llContractProcess = (LinearLayout) holder.itemView.findViewById(R.id.llContractProcess);
        // Clears step views left by whichever item this recycled row last showed; without it the
        // steps would pile up across binds.
        llContractProcess.removeAllViews();

        List<GsonContractList.DataBean.FlowDetailBean> flowDetailLists = content.getFlowDetail();

        // Steps are listed only when there is at least one step and the transaction-report flag
        // equals 1; otherwise the header is hidden and the container stays empty.
        if (flowDetailLists == null || flowDetailLists.isEmpty() || content.getIsTransactionReportFlow() != 1) {
            holder.itemView.findViewById(R.id.tvContractProcess).setVisibility(View.GONE);
        } else {
            holder.itemView.findViewById(R.id.tvContractProcess).setVisibility(View.VISIBLE);

            for (GsonContractList.DataBean.FlowDetailBean flowDetailList : flowDetailLists) {
                // A null step is skipped; later steps are still shown.
                if (flowDetailList == null) {
                    continue;
                }

                // Inflated against the container for layout params, with attachToRoot false so
                // addView controls insertion.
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

        // Applies the stored flag on every bind, so recycled rows show the right state and arrow
        // after notifyDataSetChanged.
        if (content.isShow()) {
            holder.itemView.findViewById(R.id.content_ll).setVisibility(View.VISIBLE);
            ((ImageView) holder.itemView.findViewById(R.id.ivDismiss)).setImageResource(R.mipmap.up_icon);
        } else {
            holder.itemView.findViewById(R.id.content_ll).setVisibility(View.GONE);
            ((ImageView) holder.itemView.findViewById(R.id.ivDismiss)).setImageResource(R.mipmap.down_icon);
        }
        // 展开当前项并收起其他项，或收起当前项
        holder.itemView.findViewById(R.id.rlDismiss).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the flag of the item captured at bind time, while the writes below index
                // getData() by layout position.
                if (content.isShow()) {
                    holder.itemView.findViewById(R.id.content_ll).setVisibility(View.GONE);
                    // Layout position is used as the data index, which holds only while no header
                    // rows shift positions.
                    getData().get(holder.getLayoutPosition()).setShow(false);
                } else {
                    // Expanding sets the flag only on the tapped index and clears it everywhere
                    // else, so at most one item stays open.
                    for (int i = 0; i < getData().size(); i++) {
                        if (i == holder.getLayoutPosition()) {
                            holder.itemView.findViewById(R.id.content_ll).setVisibility(View.VISIBLE);
                            getData().get(holder.getLayoutPosition()).setShow(true);
                        } else {
                            holder.itemView.findViewById(R.id.content_ll).setVisibility(View.GONE);
                            getData().get(i).setShow(false);
                        }
                    }
                }
                // Rebinds every row so each one redraws its section and arrow from the updated
                // flags.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Sets text on views inside the inflated step layouts, which the holder does not track.
     */
    private void setText(View view, int vid, CharSequence content) {
        TextView tv = view.findViewById(vid);
        tv.setText(content);
    }

    /**
     * Builds "label value" text with separate color calls for the label (colorCommon2) and the
     * value (colorCommon1); null or empty values show "--".
     */
    private CharSequence getContentCharSequence(String field, String content) {
        return SpannableStringUtils.getBuilder(field)
                .setForegroundColor(CommonUtil.getColor(BaseApplication.getInstance(), R.color.colorCommon2))
                .append(StringUtils.isEmpty(content) ? "--" : content)
                .setForegroundColor(CommonUtil.getColor(BaseApplication.getInstance(), R.color.colorCommon1))
                .create();
    }

    /**
     * Builds a summary such as "Riverside·2室1厅1卫·120万元" from the building name, the three counts
     * and the total price.
     */
    private void setTitle(GsonContractList.DataBean item, BaseViewHolder holder) {
        SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder("");
        // Names over six characters keep their first six plus "...·"; a null name throws here.
        if (item.getBuildingName().length() > 6) {
            builder.append(item.getBuildingName().substring(0, 6) + "...·");
        } else {
            builder.append(item.getBuildingName() + "·");
        }
        // Each count is added with its unit only when positive, so a zero count leaves out that
        // unit.
        if (item.getCountF() > 0) {
            builder.append(item.getCountF() + "室");
        }
        if (item.getCountT() > 0) {
            builder.append(item.getCountT() + "厅");
        }
        if (item.getCountW() > 0) {
            builder.append(item.getCountW() + "卫");
        }

        DecimalFormat df = new DecimalFormat("0.##");
        // Both color calls here use colorCommon1, so the price part takes that color.
        builder.append("·")
                .setForegroundColor(CommonUtil.getColor(BaseApplication.getInstance(), R.color.colorCommon1))
                .append(df.format(item.getHouseTotalPrice()) + "万元")
                .setForegroundColor(CommonUtil.getColor(BaseApplication.getInstance(), R.color.colorCommon1));

        holder.setText(R.id.tvContractTitle, builder.create());

        // The process button is visible only when the transaction-report flag equals 1.
        holder.setVisible(R.id.tvpMyContract, item.getIsTransactionReportFlow() == 1);
        holder.itemView.findViewById(R.id.tvpMyContract).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // mContext is the context held by BaseQuickAdapter; the extra "flowID"
                        // carries the transaction-report row id.
                        Intent intent = new Intent(MyContractAdapterSec.this.mContext, MyContractProcessActivity.class);
                        intent.putExtra("flowID", item.getTransactionReportRowID());
                        ActivityUtils.startActivity(intent);
                    }
                });

    }

}
