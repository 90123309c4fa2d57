/*
 * Binds each contract-process stage to one timeline row of item_my_contract_process. convert first
 * restyles the row's circle and text colours according to the stage status. It then fills in the
 * stage name, date and owner, and switches the date, evaluate button and call icon by status: 0
 * shows "in progress", 1 splits the completion date into year and month-day, and any other value
 * blanks both. The evaluate button's click goes through the adapter's child-click mechanism to the
 * host. The call icon dials the stage executive's mobile itself.
 */
package com.veldetix.jijia.adapter.personalcenter;

import android.view.View;
import android.widget.TextView;

import com.drarodor.androidbaselibrary.base.BaseApplication;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.ContractProcessBean;
import com.veldetix.jijia.utils.CommonUtil;

public class MyContractProcessAdapter extends BaseQuickAdapter<ContractProcessBean.DataBean, BaseViewHolder> {


    public MyContractProcessAdapter() {
        super(R.layout.item_my_contract_process);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ContractProcessBean.DataBean item) {
        int position = helper.getAdapterPosition();
        // Rows are recycled, so the style is reapplied on every bind. Status 0 gets the
        // highlighted style and every other status gets the plain one.
        if (item.getStatusLaterStage() == 0) {
            setOnItemStyle(helper, item);
        } else {
            setOtherItemStyle(helper);
        }

        View ivDeal = helper.itemView.findViewById(R.id.ivDeal);
        TextView evaluateTv = helper.getView(R.id.evaluateTV);
        // The tag carries the executive's mobile on the view, while the click handler below reads
        // the number from the item itself.
        ivDeal.setTag(item.getLaterExecutiveMobile());
        helper.addOnClickListener(R.id.evaluateTV);
        helper.setText(R.id.tvContent, item.getLaterStageName());
        helper.setText(R.id.tvProcessDate, item.getLaterCompleteDate());
        helper.setText(R.id.headTV, "负责人：" + item.getLaterExecutiveName());
        if (item.getStatusLaterStage() == 0) {
            helper.setText(R.id.monthAndDayTv, "进行中");
            helper.setTextColor(R.id.monthAndDayTv, CommonUtil.getColor(mContext, R.color.maincolor));
            helper.setText(R.id.yearTV, "");
            evaluateTv.setVisibility(View.GONE);
            ivDeal.setVisibility(View.VISIBLE);
        } else if (item.getStatusLaterStage() == 1) {
            // This assumes a yyyy-MM-dd style string. substring(5) drops the four-digit year and
            // its separator, and substring(0, 4) keeps only the year. A string shorter than 5
            // characters throws here.
            helper.setText(R.id.monthAndDayTv, item.getLaterCompleteDate().substring(5));
            helper.setText(R.id.yearTV, item.getLaterCompleteDate().substring(0, 4));
            helper.setTextColor(R.id.monthAndDayTv, CommonUtil.getColor(mContext, R.color.mainback));
            evaluateTv.setVisibility(View.VISIBLE);
            ivDeal.setVisibility(View.VISIBLE);
        } else {
            helper.setText(R.id.monthAndDayTv, "");
            helper.setText(R.id.yearTV, "");
            evaluateTv.setVisibility(View.GONE);
            ivDeal.setVisibility(View.GONE);
        }
        // This is checked for every status, so a hidden evaluate button still gets its text and
        // background updated.
        if (item.getIsEvaluate() == 1) {
            evaluateTv.setText("已评价");
            evaluateTv.setBackgroundResource(R.drawable.tv_r22_dddddd_bg);
        } else {
            evaluateTv.setText("我要评价");
            evaluateTv.setBackgroundResource(R.drawable.tv_r22_5ca52a_bg);
        }
        // A new listener replaces the previous one on each bind, so a recycled row dials the
        // current item's number. The third argument is passed as an empty string.
        ivDeal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.callPhone(v.getContext(), item.getLaterExecutiveMobile(),
                        "");
            }
        });
    }

    /**
     * Highlighted style for the in-progress stage: the select01 circle, plus maincolor on the
     * stage name and date. It leaves line1's visibility as it was.
     */
    private void setOnItemStyle(BaseViewHolder helper, ContractProcessBean.DataBean bean) {
        View itemView = helper.itemView;
        View line1 = itemView.findViewById(R.id.line1);
        View line2 = itemView.findViewById(R.id.line2);
        View circle = itemView.findViewById(R.id.circle);
        circle.setBackgroundResource(R.mipmap.select01);
        TextView content = (TextView) itemView.findViewById(R.id.tvContent);
        TextView tvProcessDate = (TextView) itemView.findViewById(R.id.tvProcessDate);
        content.setTextColor(CommonUtil.getColor(mContext, R.color.maincolor));
        tvProcessDate.setTextColor(CommonUtil.getColor(mContext, R.color.maincolor));
    }

    /**
     * Plain style for stages that are not in progress: the unselect01 circle and colorCommon1
     * text, resolved through the application instance. It also forces line1 visible.
     */
    private void setOtherItemStyle(BaseViewHolder helper) {
        View itemView = helper.itemView;
        View line1 = itemView.findViewById(R.id.line1);
        View line2 = itemView.findViewById(R.id.line2);
        View circle = itemView.findViewById(R.id.circle);
        line1.setVisibility(View.VISIBLE);
        circle.setBackgroundResource(R.mipmap.unselect01);
        TextView content = (TextView) itemView.findViewById(R.id.tvContent);
        TextView tvProcessDate = (TextView) itemView.findViewById(R.id.tvProcessDate);
        content.setTextColor(CommonUtil.getColor(BaseApplication.getInstance(), R.color.colorCommon1));
        tvProcessDate.setTextColor(CommonUtil.getColor(BaseApplication.getInstance(), R.color.colorCommon1));
    }

}
