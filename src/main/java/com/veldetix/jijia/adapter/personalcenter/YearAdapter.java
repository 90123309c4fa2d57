/*
 * Binds each YearBean to a row that shows its year text. The row colours the text from its
 * selected flag, so changing the flag and rebinding recolours the row.
 */
package com.veldetix.jijia.adapter.personalcenter;

import android.content.res.Resources;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.YearBean;

public class YearAdapter extends BaseQuickAdapter<YearBean,BaseViewHolder> {
    public YearAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, YearBean item) {
        helper.setText(R.id.year_tv, item.getYear());
        TextView textView = (TextView) helper.getView(R.id.year_tv);
        Resources resources = mContext.getResources();
        // Selected items get the main colour and unselected ones the mainback colour. Because both
        // branches set a colour, a recycled view never keeps the previous row's highlight.
        textView.setTextColor(item.isSelecte() ? resources.getColor(R.color.maincolor) : resources.getColor(R.color.mainback));
    }
}
