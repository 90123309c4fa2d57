package com.veldetix.jijia.adapter.indexfrag;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.IndexCityBean;

/**
 * 城市搜索结果Adapter
 * Shows the city name with its pinyin. The click is handled by the search screen.
 */
public class SearchCityAdapter extends BaseQuickAdapter<IndexCityBean.DataBean.CitiesBean, BaseViewHolder> {

    public SearchCityAdapter() {
        super(R.layout.item_search_city);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexCityBean.DataBean.CitiesBean item) {
        helper.setText(R.id.cityNameTv, item.getCityName());
        helper.setText(R.id.cityPinYinTv, item.getPinYin());
    }
}
