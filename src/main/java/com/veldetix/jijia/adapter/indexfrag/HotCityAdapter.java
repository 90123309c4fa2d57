package com.veldetix.jijia.adapter.indexfrag;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.IndexCityBean;

/**
 * 热门城市Adapter
 * One name per cell of the hot-city grid. The click is handled by the screen that owns the list.
 */
public class HotCityAdapter extends BaseQuickAdapter<IndexCityBean.DataBean.HotCitiesBean, BaseViewHolder> {

    public HotCityAdapter() {
        super(R.layout.item_hot_city);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexCityBean.DataBean.HotCitiesBean item) {
        helper.setText(R.id.hotCityNameTv, item.getCityName());
    }
}
