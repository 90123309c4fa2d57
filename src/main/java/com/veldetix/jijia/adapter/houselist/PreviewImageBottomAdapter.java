/*
 * Renders the image-category tabs under an image preview as rounded labels showing the category
 * name and its image count, for example a name followed by "  (8)". The selected tab and the
 * unselected tabs each get their own fill and text color. Both branches set the fill, so recycling
 * cannot carry over a previous state.
 */
package com.veldetix.jijia.adapter.houselist;

import android.content.res.ColorStateList;
import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.HouseDetailsResponseBean;

public class PreviewImageBottomAdapter extends BaseQuickAdapter<HouseDetailsResponseBean.DataBean.HouseImgBean, BaseViewHolder> {
    public PreviewImageBottomAdapter() {
        super(R.layout.item_preview_bottom);
    }
    @Override
    protected void convert(BaseViewHolder helper, HouseDetailsResponseBean.DataBean.HouseImgBean item) {
        helper.setText(R.id.tv_perview_name,item.getImageTypeName()+"  ("+item.getGroupCount()+")");
        QMUIRoundLinearLayout textView = helper.getView(R.id.ll_preview_text);
        QMUIRoundButtonDrawable background = (QMUIRoundButtonDrawable) textView.getBackground();
        // The look follows the bean's own selecte flag, so the owner must update the beans and
        // refresh for another tab to appear selected.
        if (item.isSelecte()){
            background.setBgData(ColorStateList.valueOf(Color.parseColor("#333333")));
            helper.setTextColor(R.id.tv_perview_name,mContext.getResources().getColor(R.color.white));
        }else {
            background.setBgData(ColorStateList.valueOf(Color.parseColor("#90000000")));
            helper.setTextColor(R.id.tv_perview_name,mContext.getResources().getColor(R.color.colorCommon1));
        }
        textView.setBackground(background);
    }
}
