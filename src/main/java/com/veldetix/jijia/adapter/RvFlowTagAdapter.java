/*
 * Binds one feature tag for each item into a RecyclerView. Each tag takes its name, text colour
 * and background colour directly from the item.
 */
package com.veldetix.jijia.adapter;

import com.drarodor.androidbaselibrary.view.ColorTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.newhouse.entity.FeaturesNameAndColor;

public class RvFlowTagAdapter extends BaseQuickAdapter<FeaturesNameAndColor, BaseViewHolder> {

    public RvFlowTagAdapter() {
        super(R.layout.item_sec_flowlayout);
    }

    @Override
    protected void convert(BaseViewHolder helper, FeaturesNameAndColor item) {


        // The colours are passed on as the item holds them, so their format must be what
        // ColorTextView accepts.
        ColorTextView colorTextView = helper.getView(R.id.flowlayout_tv);
        colorTextView.setCtvTitleText(item.getName());
        colorTextView.setCtvTitleTextColor(item.getColor());
        colorTextView.setCtvBackgroundColor(item.getBgColor());

    }
}
