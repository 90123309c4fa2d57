/*
 * Shows each string in the adapter's data list as the text of a single view in its row.
 */
package com.veldetix.jijia.adapter.personalcenter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;

public class UpdateInfoAdapter extends BaseQuickAdapter<String,BaseViewHolder> {
    public UpdateInfoAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The string is shown as text exactly as given; no formatting is applied.
        helper.setText(R.id.update_item_tv,item);
    }
}
