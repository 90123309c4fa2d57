package com.veldetix.jijia.adapter.houselist;

import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.HouseDetailsResponseBean;

/**
 * 全部图片-图片类型标题Adapter
 * One tab per image type. The selected flag is read only on bind, so the screen notifies the
 * adapter after it changes the selection.
 */
public class TitleRvAdapter extends BaseQuickAdapter<HouseDetailsResponseBean.DataBean.HouseImgBean, BaseViewHolder> {

    public TitleRvAdapter() {
        super(R.layout.item_img_types);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseDetailsResponseBean.DataBean.HouseImgBean item) {
        helper.setText(R.id.tvContent, item.getImageTypeName());
        TextView tvContent = helper.getView(R.id.tvContent);
        if (item.isSelecte()) {
            tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.white));
            tvContent.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tv_r22_5ca52a_bg));
        } else {
            tvContent.setTextColor(ContextCompat.getColor(mContext, R.color.mainback));
            tvContent.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tv_r22_tffffff_all_bg));
        }
    }
}
