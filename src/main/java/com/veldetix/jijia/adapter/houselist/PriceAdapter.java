/*
 * Lists price-range options as plain text rows, colored with the main color when the bean is
 * selected and the default text color otherwise. Both branches set a color, so a recycled row
 * never keeps a stale highlight.
 */
package com.veldetix.jijia.adapter.houselist;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.HouseScreenBean;

public class PriceAdapter extends BaseQuickAdapter<HouseScreenBean.DataBean.BaseDataBean, BaseViewHolder> {

    public PriceAdapter() {
        super(R.layout.item_screen_price);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseScreenBean.DataBean.BaseDataBean item) {
        helper.setText(R.id.tv_item_price, item.getParamName());
        if (item.isSelecte()){
            helper.setTextColor(R.id.tv_item_price,mContext.getResources().getColor(R.color.maincolor));
        }else {
            helper.setTextColor(R.id.tv_item_price,mContext.getResources().getColor(R.color.mainback));
        }
    }
}
