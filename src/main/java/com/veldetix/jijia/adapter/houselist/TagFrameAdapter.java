/*
 * Turns each mark of a listing into a tag chip for a FlowLayout. Each chip's text, text colour and
 * background come from the mark.
 */
package com.veldetix.jijia.adapter.houselist;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.veldetix.jijia.JiJiaAppliction;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.JiangYuBackBean;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class TagFrameAdapter extends TagAdapter<JiangYuBackBean.DataBean.ListBean.MarkNameBean> {
    public TagFrameAdapter(List<JiangYuBackBean.DataBean.ListBean.MarkNameBean> datas) {
        super(datas);

    }

    @Override
    public View getView(FlowLayout parent, int position, JiangYuBackBean.DataBean.ListBean.MarkNameBean o) {
        // The view is inflated from the application context rather than the parent's context. The
        // root of item_floawlayout_tab must be a TextView, or this cast throws.
        TextView tv = (TextView) LayoutInflater.from(JiJiaAppliction.getInstance()).inflate(R.layout.item_floawlayout_tab, parent, false);
        tv.setText(o.getName());
        // getColor is used as a colour value, while getBgColor is used as a drawable or colour
        // resource id, so the two fields hold different kinds of numbers.
        tv.setTextColor(o.getColor());
        tv.setBackgroundResource(o.getBgColor());
        return tv;
    }
}
