/*
 * Binds sort options to rows of item_screen_price, showing the option's name. The name is drawn in
 * the main colour when the item's selecte flag is set and in mainback otherwise.
 */
package com.veldetix.jijia.adapter.houselist;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.HouseScreenBean;

/**
 * 排序adapter
 */
public class SortAdapter extends BaseQuickAdapter<HouseScreenBean.DataBean.SortBean, BaseViewHolder> {
    public SortAdapter() {
        super(R.layout.item_screen_price);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseScreenBean.DataBean.SortBean item) {
        helper.setText(R.id.tv_item_price,item.getParamName());
        // The flag is read on every bind, so the caller moves the highlight by changing the flags
        // and refreshing; both branches reset recycled rows.
        if(item.isSelecte()){
            helper.setTextColor(R.id.tv_item_price,mContext.getResources().getColor(R.color.maincolor));
        }else {
            helper.setTextColor(R.id.tv_item_price,mContext.getResources().getColor(R.color.mainback));
        }
    }
}
