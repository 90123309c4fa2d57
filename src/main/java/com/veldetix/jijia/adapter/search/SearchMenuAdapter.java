/*
 * Shows each house-type name in a popup menu row, coloured maincolor when isSelecte is true and
 * mainback otherwise; taps go to the adapter's child-click listener rather than being handled
 * here.
 */
package com.veldetix.jijia.adapter.search;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.SearchHouseTypeList;

public class SearchMenuAdapter extends BaseQuickAdapter<SearchHouseTypeList, BaseViewHolder> {

    public SearchMenuAdapter() {
        super(R.layout.item_popwindow_menu);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchHouseTypeList item) {
        helper.setText(R.id.item_popwindow_menu,item.getHouseTypeName());
        // The cast requires the layout's root view to be the TextView itself.
        TextView tv = ((TextView) helper.itemView);
        if (item.isSelecte()){
            tv.setTextColor(mContext.getResources().getColor(R.color.maincolor));
        }else {
            tv.setTextColor(mContext.getResources().getColor(R.color.mainback));
        }
        helper.addOnClickListener(R.id.item_popwindow_menu);
    }
}
