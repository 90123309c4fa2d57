/*
 * Draws a vertical progress timeline of commission follow-up states. Each row shows the state
 * remark and its creation time. The row's layout position, compared with getData().size(), decides
 * which connector lines, divider, icon and text colours it gets. The first row has a highlighted
 * icon and main-colour text with no top connector; the last row keeps only its top connector;
 * middle rows show both connectors.
 */
package com.veldetix.jijia.adapter.personalcenter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.EntrustHouseStateBean;

/**
 * 委托列表跟进的进度的Adapter
 */
public class EntrustHouseStateAdapter extends BaseQuickAdapter<EntrustHouseStateBean.DataBean, BaseViewHolder> {

    Context context;

    public EntrustHouseStateAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, EntrustHouseStateBean.DataBean item) {
        // Each branch sets visibility, icon and both text colours, so a recycled row never carries
        // a previous row's styling.
        ImageView iv = (ImageView) helper.getView(R.id.progress_house_state_iv);
        // With a single entry, position 0 is also the last position; this branch is checked first,
        // so that row keeps its bottom connector and divider visible.
        if (helper.getLayoutPosition() == 0) {
            helper.getView(R.id.progress_house_state_top).setVisibility(View.GONE);
            helper.getView(R.id.progress_house_state_bottom).setVisibility(View.VISIBLE);
            helper.getView(R.id.house_state_view).setVisibility(View.VISIBLE);
            iv.setImageResource(R.mipmap.progress_house_state_icon);
            ((TextView) helper.getView(R.id.house_state_tv)).setTextColor(mContext.getResources().getColor(R.color.maincolor));
            ((TextView) helper.getView(R.id.house_state_tiem_tv)).setTextColor(mContext.getResources().getColor(R.color.maincolor));
        } else if (helper.getLayoutPosition() == getData().size() - 1) {
            // Reached only for the last row of a list with at least two entries. With four
            // entries, position 3 lands here, and its bottom connector and divider are hidden so
            // the line ends on this row.
            helper.getView(R.id.progress_house_state_top).setVisibility(View.VISIBLE);
            helper.getView(R.id.house_state_view).setVisibility(View.GONE);
            helper.getView(R.id.progress_house_state_bottom).setVisibility(View.GONE);
            iv.setImageResource(R.mipmap.progress_house_state_pro);
            ((TextView) helper.getView(R.id.house_state_tv)).setTextColor(mContext.getResources().getColor(R.color.mainback));
            ((TextView) helper.getView(R.id.house_state_tiem_tv)).setTextColor(mContext.getResources().getColor(R.color.colorCommon2));
        } else {
            helper.getView(R.id.progress_house_state_top).setVisibility(View.VISIBLE);
            helper.getView(R.id.progress_house_state_bottom).setVisibility(View.VISIBLE);
            helper.getView(R.id.house_state_view).setVisibility(View.VISIBLE);
            iv.setImageResource(R.mipmap.progress_house_state_pro);
            ((TextView) helper.getView(R.id.house_state_tv)).setTextColor(mContext.getResources().getColor(R.color.mainback));
            ((TextView) helper.getView(R.id.house_state_tiem_tv)).setTextColor(mContext.getResources().getColor(R.color.colorCommon2));
        }
        // The remark and time texts are set after styling, the same way for every position.
        helper.setText(R.id.house_state_tv, item.getStateRemark());
        TextView tv = (TextView) helper.getView(R.id.house_state_tiem_tv);
        helper.setText(R.id.house_state_tiem_tv, item.getCreateDateStr());
    }
}
