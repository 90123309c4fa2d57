package com.veldetix.jijia.adapter.indexfrag;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.drarodor.androidbaselibrary.view.RoundImageView;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.IndexHotNewHouseBean;
import com.veldetix.jijia.utils.CommonUtil;

/**
 * 功能描述:首页热门新房专题Adapter
 * Binds the theme image and its two titles. Unlike IndexHotThemeAdapter, the click (count and
 * page) is set by IndexFragment through setOnItemClickListener.
 */
public class IndexHotNewHouseAdapter extends BaseQuickAdapter<IndexHotNewHouseBean.DataBean, BaseViewHolder> {

    public IndexHotNewHouseAdapter() {
        super(R.layout.item_index_hot_new_house);
    }

    @Override
    protected void convert(BaseViewHolder helper, IndexHotNewHouseBean.DataBean item) {
        helper.setText(R.id.hot_newhouse_title_tv, item.getThemeName());
        helper.setText(R.id.hot_newhouse_explain_tv, item.getViceThemeName());
        RoundImageView riv = helper.getView(R.id.hot_newhouse_riv);
        CommonUtil.LoadingImage(mContext, R.mipmap.ic_big_pic_default, item.getTitleImg(), riv);
    }
}
