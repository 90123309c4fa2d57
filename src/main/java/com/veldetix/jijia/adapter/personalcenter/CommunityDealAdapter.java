/*
 * Shows one community deal per row: the layout, area and floor line, the price, the signing date
 * and the average price. HouseType 2 is treated as a sale, priced in 万元 with an average price per
 * ㎡. Any other type shows a monthly price and a blank average price.
 */
package com.veldetix.jijia.adapter.personalcenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.CommunityDealBean;
import com.veldetix.jijia.utils.CommonUtil;

public class CommunityDealAdapter extends BaseQuickAdapter<CommunityDealBean.DataBean,BaseViewHolder> {

    public CommunityDealAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityDealBean.DataBean item) {
        double producingArea=item.getProducingArea();//建筑面积
        int countF=item.getCountF();
        int countT=item.getCountT();
        int countW=item.getCountW();
        String louCengStr=item.getLouCengStr();//所在楼层
        int sumFloor=item.getSumFloor();
        //显示房屋的建筑面积 楼层 等信息
        helper.setText(R.id.house_type_tv,countF+"室"+countT+"厅"+countW+"卫  "+CommonUtil.formatNum(producingArea)
                +"㎡  "+louCengStr+"/"+sumFloor+"层");
        //显示房屋的价格（出售是总价，出租是单价）
        helper.setText(R.id.house_price_tv,CommonUtil.formatNum(item.getPrice())+(item.getHouseType()==2?"万元":"元/月"));
        //显示成交时间
        if (item.getSignContractDateStr()!=null&&item.getSignContractDateStr().length()>10){
            // Only the first ten characters of a longer string are kept. A null or shorter value
            // is concatenated as is, so null appears as the text "null".
            helper.setText(R.id.deal_data_tv,"成交时期      "+item.getSignContractDateStr().substring(0,10));
        }else {
            helper.setText(R.id.deal_data_tv,"成交时期      "+item.getSignContractDateStr());
        }
        //显示均价  或者 “” 这个具体情况要根据具体的房屋是出售还是出租来设置值
        helper.setText(R.id.house_avgprice_tv,item.getHouseType()==2?CommonUtil.formatNum(item.getAvgPrice())+"元/㎡":"");

    }
}
