/*
 * Shows one searched project name per row in tv_search_name. The caller picks the layout, and that
 * layout must contain that id.
 */
package com.veldetix.jijia.adapter.houselist;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.SearchJiangyuListBean;

/**
 * Describe: 搜索楼盘列表adapter
 */
public class SearchJiangYuAdapter extends BaseQuickAdapter<SearchJiangyuListBean.DataBean, BaseViewHolder> {

    public SearchJiangYuAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchJiangyuListBean.DataBean item) {
        // Only the premise name is bound; no other views in the row are touched.
        helper.setText(R.id.tv_search_name,item.getPremiseName());
    }
}
