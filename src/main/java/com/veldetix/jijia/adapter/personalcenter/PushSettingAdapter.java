/*
 * Renders one row per push-message type, with a toggle icon and a name. A value of 1 shows the
 * close icon and any other value shows open. Toggle clicks go to the host through the adapter's
 * child-click listener. The divider is hidden only on the last row.
 */
package com.veldetix.jijia.adapter.personalcenter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.PushSettingBean;

public class PushSettingAdapter extends BaseQuickAdapter<PushSettingBean.DataBean, BaseViewHolder> {


    public PushSettingAdapter(int layoutResId) {
        super(layoutResId);
    }


    @Override
    protected void convert(BaseViewHolder helper, PushSettingBean.DataBean item) {
        ImageView push_iv = helper.getView(R.id.push_iv);
        push_iv.setImageResource(item.getValue() == 1 ? R.mipmap.close : R.mipmap.open);
        helper.setText(R.id.push_name, item.getMsgTypeName());
        helper.addOnClickListener(R.id.push_iv);
        // Layout position is compared with the data size. For example, with 5 items only position
        // 4 hides its divider, and recycled rows get it shown again.
        if (helper.getLayoutPosition() == (getData().size() - 1)) {
            helper.getView(R.id.diver_line).setVisibility(View.GONE);
        }else{
            helper.getView(R.id.diver_line).setVisibility(View.VISIBLE);
        }
    }


}
