/*
 * Binds the innermost level of location filter options to rows of item_screen_loction. Each row
 * shows the option's name in the main colour when the item's selection flag is set. To recolour
 * rows, the caller changes the flags on the items and then refreshes the adapter.
 */
package com.veldetix.jijia.adapter.houselist;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.HouseScreenBean;

/**
 * 更多框
 */
public class ScreenMoreAdapter extends BaseQuickAdapter<HouseScreenBean.DataBean.LocationBean.LocationDataBean.LocationDataBeanBean, BaseViewHolder> {
    public ScreenMoreAdapter() {
        super(R.layout.item_screen_loction);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseScreenBean.DataBean.LocationBean.LocationDataBean.LocationDataBeanBean item) {
        helper.setText(R.id.tv_name,item.getParamName());
        // Both branches set a colour because rows are recycled, so a row that was selected before
        // would otherwise keep the main colour.
        if(item.isSlecte()){
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.maincolor));
        }else {
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.mainback));
        }
    }
}
