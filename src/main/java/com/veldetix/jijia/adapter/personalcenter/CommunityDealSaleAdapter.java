/*
 * Binds one sale deal of a community per row: the picture, the title, a layout/orientation line,
 * the signing date, the price with its unit, and the average price per ㎡. It uses the same row ids
 * as the rental deal layout. The unit view there holds the rental unit, but here it holds the
 * average price.
 */
package com.veldetix.jijia.adapter.personalcenter;

import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.CommunityEsBean;
import com.veldetix.jijia.utils.CommonUtil;

/**
 *    desc:  获取小区详情页 周边房屋评估 成交周边  出售成交数据
 */
public class CommunityDealSaleAdapter extends BaseQuickAdapter<CommunityEsBean.DataBean.CJListBean, BaseViewHolder> {

    public CommunityDealSaleAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, CommunityEsBean.DataBean.CJListBean item) {
        // 房屋的具体图片
        CommonUtil.LoadingImage(mContext, R.mipmap.ic_big_pic_default, item.getImageUrl(), (ImageView) helper.getView(R.id.community_lease_pic));
        //房屋出售信息（房屋标题  成交时间  二手房描述（x室x厅x卫/向）  二手房的价格 单位（万元）  二手房的均价 单位（元/m²)）
        String time=null;
        //合同签约时间
            if (item.getSignContractDateStr().length()>10){
                time=item.getSignContractDateStr().substring(0,10);
            }else {
                time=item.getSignContractDateStr();
            }
        // Counts of 3, 2 and 1 with an orientation of 南 give "3室2厅1卫/南".
        String typeStr=item.getCountF()+"室"+item.getCountT()+"厅"+item.getCountW()+"卫/"+item.getOrientation();
        helper.setText(R.id.community_lease_name_tv,item.getTitle());  // 二手房的标题名称
        helper.setText(R.id.community_lease_type_tv,typeStr);
        helper.setText(R.id.community_lease_time_tv,"签约日期："+time);
        // The price and the unit from the item share one view; the average price takes over the
        // view that the rental adapter uses for the unit.
        helper.setText(R.id.community_lease_price_tv,CommonUtil.formatNum(item.getPrice())+item.getPriceUnit());// 价格 万元
        helper.setText(R.id.community_lease_price_unit_tv,CommonUtil.formatNum(item.getAvgPrice())+"元/㎡");// 均价
        LogUtils.d("均价="+item.getAvgPrice());
    }
}
