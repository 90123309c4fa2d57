/*
 * Lists city names in a popup menu. The entry whose isSelect flag is true is coloured maincolor,
 * and all others mainback. A tap reports the city and its current layout position to the listener
 * set through setOnItemClickListener, which must be set before the first tap. Colours come from
 * the context passed to the constructor.
 */
package com.veldetix.jijia.adapter.indexfrag;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.IndexCityBean;

public class PopWindowMenuAdapter extends BaseQuickAdapter<IndexCityBean.DataBean.CitiesBean, BaseViewHolder> {
    int position;
    Context context;

    OnItemClickListener mOnItemClickListener;

    public PopWindowMenuAdapter(int layoutResId, int position, Context context) {
        super(layoutResId);
        this.position = position;
        this.context = context;
    }


    @Override
    protected void convert(BaseViewHolder helper, IndexCityBean.DataBean.CitiesBean item) {
        helper.setText(R.id.item_popwindow_menu, item.getCityName());
        // The layout's root view must be a TextView, or this cast throws ClassCastException.
        TextView textView = (TextView) helper.itemView;
        if (item.isSelect()) {
            textView.setTextColor(context.getResources().getColor(R.color.maincolor));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.mainback));
        }

        helper.itemView.setOnClickListener(view -> {
            // The position is read when the tap happens, not when the row is bound, so it reflects
            // the row's place after any later inserts or moves.
            mOnItemClickListener.OnItemClick(item, helper.getLayoutPosition());
        });
    }

    public interface OnItemClickListener {
        public void OnItemClick(IndexCityBean.DataBean.CitiesBean item, int position);
    }


    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
