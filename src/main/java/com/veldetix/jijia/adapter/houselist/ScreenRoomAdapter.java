/*
 * Binds the location filter options that sit one level above the innermost ones to rows of
 * item_screen_loction. A row shows its name in the main colour when the item's selection flag is
 * set and in the mainback colour otherwise.
 */
package com.veldetix.jijia.adapter.houselist;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.HouseScreenBean;

/**
 * 第三个框列表
 */
public class ScreenRoomAdapter extends BaseQuickAdapter<HouseScreenBean.DataBean.LocationBean.LocationDataBean, BaseViewHolder> {

    public ScreenRoomAdapter() {
        super(R.layout.item_screen_loction);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseScreenBean.DataBean.LocationBean.LocationDataBean item) {
        helper.setText(R.id.tv_name,item.getParamName());
        // Setting the colour in both branches resets recycled rows; the caller changes the flag
        // and refreshes the list to move the highlight.
        if(item.isSlecte()){
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.maincolor));
        }else {
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.mainback));
        }
    }
}
