/*
 * Shows at most three nearby assessment records. getItemCount caps the row count while the data
 * list keeps every record. Each row shows the layout, area and floor, the price with the unit from
 * the item, the signing date, and an average price only when HouseType is 2. A divider line
 * follows every visible row except the last of the capped rows.
 */
package com.veldetix.jijia.adapter.personalcenter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.SelectAssessmentResultBean;
import com.veldetix.jijia.utils.CommonUtil;

/**
 *    desc:  获取小区详情页 周边房屋评估
 */
public class CommunityEvaluationAdapter extends BaseQuickAdapter<SelectAssessmentResultBean.DataBean.BuildingRecordListBean, BaseViewHolder> {

    public CommunityEvaluationAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectAssessmentResultBean.DataBean.BuildingRecordListBean item) {
        double producingArea = item.getProducingArea();//建筑面积
        int countF = item.getCountF();
        int countT = item.getCountT();
        int countW = item.getCountW();
        String louCengStr = item.getLouCengStr();//所在楼层
        int sumFloor = item.getSumFloor();
        //显示房屋的建筑面积 楼层 等信息
        helper.setText(R.id.house_type_tv, countF + "室" + countT + "厅" + countW + "卫  " + CommonUtil.formatNum(producingArea)
                + "㎡  " + louCengStr + "/" + sumFloor + "层");
        //显示房屋的价格（出售是总价，出租是单价）
        helper.setText(R.id.house_price_tv, CommonUtil.formatNum(item.getPrice()) + item.getPriceUnit());
        //显示成交时间
        if (item.getSignContractDateStr() != null && item.getSignContractDateStr().length() > 10) {
            // The date is cut to ten characters when longer; a null date is shown as the text
            // "null".
            helper.setText(R.id.deal_data_tv, "成交时期      " + item.getSignContractDateStr().substring(0, 10));
        } else {
            helper.setText(R.id.deal_data_tv, "成交时期      " + item.getSignContractDateStr());
        }
        //显示均价  或者 “” 这个具体情况要根据具体的房屋是出售还是出租来设置值
        helper.setText(R.id.house_avgprice_tv, item.getHouseType() == 2 ? CommonUtil.formatNum(item.getAvgPrice()) + "元/㎡" : "");

        // With three or more records only positions 0–2 are shown, so position 2 loses its line.
        // With two records, position 1 loses it, and a single record has no line. The else
        // branches matter because recycled holders keep their old visibility.
        if (getData().size() >= 3) {
            if (helper.getLayoutPosition() != 2) {
                helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.view_line).setVisibility(View.GONE);
            }
        } else if (getData().size() == 2) {
            if (helper.getLayoutPosition() != 1) {
                helper.getView(R.id.view_line).setVisibility(View.VISIBLE);
            } else {
                helper.getView(R.id.view_line).setVisibility(View.GONE);
            }
        } else {
            helper.getView(R.id.view_line).setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // Caps the count at three: 7 records give 3 rows, 2 give 2, and 0 give 0.
        return getData().size() <= 3 ? getData().size() : 3;
    }
}
