/*
 * Fills the sort list on the list search screen: each row shows the item's title plus up and down
 * arrows whose visibility depends on the item's order value.
 */
package com.veldetix.jijia.adapter.houselist;

import com.drarodor.androidbaselibrary.entity.SortListBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;

/**
 * 列表搜索界面排序列表adapter
 */
public class SortListAdapter extends BaseQuickAdapter<SortListBean, BaseViewHolder> {
    public SortListAdapter() {
        super(R.layout.item_sort_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, SortListBean item) {
        helper.setText(R.id.tv_sort_tittle, item.getTittle());
        //设置隐藏或显示箭头
        //排序规则 0 表示不排序
        if (item.getOrder() == 0) {
            // An order of 0 means no sorting, so both arrows are removed from the layout.
            // BaseViewHolder.setGone shows a view when passed true and makes it GONE when passed
            // false.
            helper.setGone(R.id.iv_top, false);
            helper.setGone(R.id.iv_bottom, false);
        } else {
            // Any non-zero order shows both arrows together; this adapter does not use the sign of
            // order to pick one arrow.
            helper.setGone(R.id.iv_top, true);
            helper.setGone(R.id.iv_bottom, true);
        }
    }
}
