/*
 * Binds each BaseDataBean to a rounded chip in section_item_layout, hiding the chip when its name
 * is empty. Selection is shown by recolouring the chip's existing rounded background and switching
 * the text between the maincolor and mainback colors.
 */
package com.veldetix.jijia.fragment;

import android.content.res.ColorStateList;
import android.graphics.Color;

import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.HouseScreenBean;

public class RoomTypeItemadapter extends BaseQuickAdapter<HouseScreenBean.DataBean.BaseDataBean, BaseViewHolder> {
    public RoomTypeItemadapter() {
        super(R.layout.section_item_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseScreenBean.DataBean.BaseDataBean item) {
        if (StringUtils.isEmpty(item.getParamName())) {
            // setGone's second argument means visible, so an empty name hides the chip and any
            // other name shows it.
            helper.setGone(R.id.ll_screen_text, false);
        } else {
            helper.setGone(R.id.ll_screen_text, true);
        }
        helper.setText(R.id.tv_name, item.getParamName());
        QMUIRoundLinearLayout recyclerView = helper.getView(R.id.ll_screen_text);
        // The layout's background must be a QMUIRoundButtonDrawable for this cast; only its fill
        // colour is changed before it is set back.
        QMUIRoundButtonDrawable background = (QMUIRoundButtonDrawable) recyclerView.getBackground();
        if (item.isSelecte()) {
            String color = "#EEF6E9";
            background.setBgData(ColorStateList.valueOf(Color.parseColor(color)));
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.maincolor));
        } else {
            String color = "#F5F5F5";
            background.setBgData(ColorStateList.valueOf(Color.parseColor(color)));
            helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(R.color.mainback));
        }
        recyclerView.setBackground(background);
    }
}
