/*
 * Binds each MovieTestBean's name field into the android.R.id.text1 view of the row layout passed
 * to the constructor.
 */
package com.veldetix.jijia.adapter.myconcert;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.entity.MovieTestBean;

public class TestAdapter extends BaseQuickAdapter<MovieTestBean,BaseViewHolder> {
    public TestAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, MovieTestBean item) {
        helper.setText(android.R.id.text1,item.name);
    }
}
