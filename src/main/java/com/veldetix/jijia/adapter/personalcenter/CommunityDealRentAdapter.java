/*
 * Binds one rental deal of a community per row: the picture, the title, an orientation/floor/area
 * line, the signing date, and the price with the unit string supplied by the item. The date is cut
 * to its first ten characters when longer. The unit goes into its own view, not appended to the
 * price.
 */
package com.veldetix.jijia.adapter.personalcenter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.CommunityLeaseBean;
import com.veldetix.jijia.utils.CommonUtil;

/**
 *    desc:   获取小区详情租赁成交数据
 */
public class CommunityDealRentAdapter extends BaseQuickAdapter<CommunityLeaseBean.DataBean.CJListBean, BaseViewHolder> {
    public CommunityDealRentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommunityLeaseBean.DataBean.CJListBean item) {
        // 房屋的具体图片
        CommonUtil.LoadingImage(mContext, R.mipmap.ic_big_pic_default, item.getImageUrl(), (ImageView) helper.getView(R.id.community_lease_pic));
        //房属租赁信息（标题  租赁时间 以及房屋描述（朝向/楼层 共x层/xxm²）  租赁价格 单位（元/月））
        String time=null;
        //合同签约时间
        if (item.getSignContractDateStr().length()>10){
            time=item.getSignContractDateStr().substring(0,10);
        }else {
            time=item.getSignContractDateStr();
        }
        // Orientation, floor string, total floors and formatted area are combined in the form
        // "orientation/floor  共18层/area㎡".
        String typeStr = item.getOrientation() + "/" + item.getLouCengStr() + "  共" + item.getSumFloor() + "层/" + CommonUtil.formatNum(item.getProducingArea()) + "㎡";
        helper.setText(R.id.community_lease_name_tv, item.getTitle());  // 出租的标题名称
        helper.setText(R.id.community_lease_type_tv, typeStr);
        helper.setText(R.id.community_lease_time_tv, "签约日期：" + time);
        // The formatted price is shown without a unit; the unit comes from the item and goes in
        // the next view.
        helper.setText(R.id.community_lease_price_tv, String.valueOf(CommonUtil.formatNum(item.getPrice())));// 价格
        helper.setText(R.id.community_lease_price_unit_tv, item.getPriceUnit());// 价格单位

    }


}
