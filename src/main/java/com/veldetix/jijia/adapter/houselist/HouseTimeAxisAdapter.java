/*
 * Shows a vertical state timeline from TimeAxisBean entries in item_time_shaft rows, each row
 * displaying its state remark.
 */
package com.veldetix.jijia.adapter.houselist;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.TimeAxisBean;

public class HouseTimeAxisAdapter extends BaseQuickAdapter<TimeAxisBean.DataBean, BaseViewHolder> {

    public HouseTimeAxisAdapter() {
        super(R.layout.item_time_shaft);
    }

    @Override
    protected void convert(BaseViewHolder helper, TimeAxisBean.DataBean item) {
        helper.setText(R.id.tv_time_content, item.getStateRemark());
        // Only the row at adapter position 0 gets maincolor text and progress_house_state_icon;
        // all later rows use mainback and progress_house_state_pro1. The position counts every row
        // of this adapter, so a header view would shift which data item is highlighted.
        if (helper.getAdapterPosition() == 0) {
            helper.setTextColor(R.id.tv_time_content, mContext.getResources().getColor(R.color.maincolor));
            helper.setImageResource(R.id.progress_house_state_iv, R.mipmap.progress_house_state_icon);
        } else {
            helper.setTextColor(R.id.tv_time_content, mContext.getResources().getColor(R.color.mainback));
            helper.setImageResource(R.id.progress_house_state_iv, R.mipmap.progress_house_state_pro1);
        }
    }
}
