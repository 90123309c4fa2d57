/*
 * Binds sort options from HouseScreenBean into item_sort_layout rows, showing each option's name
 * and tinting the row by its selected flag.
 */
package com.veldetix.jijia.adapter.houselist;

import android.content.res.ColorStateList;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.HouseScreenBean;

/**
 * 房源排序adapter
 */
public class HouseSortAdapter extends BaseQuickAdapter<HouseScreenBean.DataBean.SortBean, BaseViewHolder> {

    public HouseSortAdapter() {
        super(R.layout.item_sort_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseScreenBean.DataBean.SortBean item) {

        helper.setText(R.id.tv_name,item.getParamName());
        QMUIRoundLinearLayout ll = helper.getView(R.id.ll_screen_text);

        // Requires the layout to give ll_screen_text a QMUIRoundButtonDrawable background, or the
        // cast throws. Selected rows get the #EEF6E9 fill with maincolor text, others #F5F5F5 with
        // mainback text, and the drawable is set back on the view afterward.
        QMUIRoundButtonDrawable bgData = (QMUIRoundButtonDrawable) ll.getBackground();
        if (item.isSelecte()){
            bgData.setBgData(ColorStateList.valueOf(Color.parseColor("#EEF6E9")));
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.maincolor));
        }else {
            //F5F5F5
            bgData.setBgData(ColorStateList.valueOf(Color.parseColor("#F5F5F5")));
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.mainback));
        }
        ll.setBackground(bgData);
    }
}
