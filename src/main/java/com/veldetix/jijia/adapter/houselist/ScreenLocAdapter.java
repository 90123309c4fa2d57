/*
 * Lists location filter options as text rows, colored with the main color when the bean's isSlecte
 * flag is set and the default text color otherwise.
 */
package com.veldetix.jijia.adapter.houselist;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.HouseScreenBean;

public class ScreenLocAdapter extends BaseQuickAdapter<HouseScreenBean.DataBean.LocationBean, BaseViewHolder> {

    private String name;

    public ScreenLocAdapter( ) {
        super(R.layout.item_screen_loction);
    }
    @Override
    protected void convert(BaseViewHolder helper, HouseScreenBean.DataBean.LocationBean item) {
        helper.setText(R.id.tv_name, item.getParamName());
        // Both branches set a color, so a recycled row never keeps a previous item's highlight.
        if (item.isSlecte()){
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.maincolor));
        }else {
            helper.setTextColor(R.id.tv_name,mContext.getResources().getColor(R.color.mainback));
        }
    }
}
