package com.veldetix.jijia.adapter.indexfrag;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;

/**
 * 城市拼音首字母索引Adapter
 * Each row is R.dimen.y50 high: the screen turns a touch y into a letter by dividing by that
 * height, so the row height and the dimension must stay the same.
 */
public class PYRvAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public PYRvAdapter() {
        super(R.layout.item_py_rv);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.pyTv, item);
    }
}
