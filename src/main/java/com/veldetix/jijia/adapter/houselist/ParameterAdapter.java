/*
 * Binds parameter options as rounded chips with a fixed background fill. The name text uses the
 * main color when the bean is selected and the default text color otherwise. The caller passes in
 * the layout, which must contain tv_name and a QMUIRoundLinearLayout with id ll_screen_text.
 */
package com.veldetix.jijia.adapter.houselist;

import android.content.res.ColorStateList;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.ParameterBean;

public class ParameterAdapter extends BaseQuickAdapter<ParameterBean.DataBeanX.DataBean, BaseViewHolder> {
    public ParameterAdapter(int layoutResId) {
        super(layoutResId);
    }
    @Override
    protected void convert(BaseViewHolder helper, ParameterBean.DataBeanX.DataBean item) {
        helper.setText(R.id.tv_name, item.getParamName());
        QMUIRoundLinearLayout textView = helper.getView(R.id.ll_screen_text);
        // The cast expects the round container to keep a QMUI round drawable as its background.
        // Its fill is reset on every bind, so a recycled row never keeps an old fill.
        QMUIRoundButtonDrawable background = (QMUIRoundButtonDrawable) textView.getBackground();
        background.setBgData(ColorStateList.valueOf(Color.parseColor("#F5F5F5")));
        if (item.isSelecte()){
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.maincolor));
        }else {
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.mainback));
        }
        textView.setBackground(background);
    }
}
