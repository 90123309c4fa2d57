/*
 * Builds one marquee item view per Data record by overriding generateMarqueeItemView from
 * MarqueeFactory. It inflates the item layout and fills two text views: a location line joining
 * the business-area and building names, and a count line that reads differently for rental and
 * sale listings.
 */
package com.veldetix.jijia.view.marquee;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.Data;

import java.text.MessageFormat;

/**
 * 实现自定义MarqueeFactory, 重写generateMarqueeItemView()
 */
public class MarqueeAdapter extends MarqueeFactory<View, Data> {
    public MarqueeAdapter(Context context) {
        super(context);
    }

    @Override
    protected View generateMarqueeItemView(Data data) {
        // Without a context nothing can be inflated, so null is returned in place of a view.
        if (mContext == null) {
            return null;
        }
        //初始化marquee 内容view
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_nearby_marqee, null);
        TextView tvNearbyAdreesName = view.findViewById(R.id.tvNearbyAdreesName);
        // Names "A" and "B" give "A | B".
        tvNearbyAdreesName.setText(MessageFormat.format("{0} | {1}", data.getShangQuanName(), data.getBuildingName()));
        final TextView tvCountNum = view.findViewById(R.id.tvCountNum);
        final int VALUE_TO_RENT = 3;//租房
        // Only house type 3 counts as rental. Any other value takes the sale branch, which appends
        // the average price and its unit, e.g. 12, "3.5" and "万" give "12套在售 | 3.5万".
        if (data.getHouseType() == VALUE_TO_RENT) {
            tvCountNum.setText(MessageFormat.format("{0}套在租", data.getHouseNum()));
        } else {
            tvCountNum.setText(MessageFormat.format("{0}套在售 | {1}", data.getHouseNum(),
                    data.getAvgPrice() + data.getAvgPriceUnit()));
        }
        return view;
    }
}
