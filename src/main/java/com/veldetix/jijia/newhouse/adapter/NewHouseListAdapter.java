/*
 * Binds each NewHouse to an item_new_house row: a cover image with a house_bg placeholder, the
 * name, an optional icon, an address line, the average price, optional type and mark labels, and a
 * flow of colored feature tags. The isDetalis flag is fixed at construction and changes only how
 * the address line is built. Every view's visibility is set on each bind, because rows are
 * recycled and would otherwise keep the state of an earlier item.
 */
package com.veldetix.jijia.newhouse.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.view.ColorTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.newhouse.entity.FeaturesNameAndColor;
import com.veldetix.jijia.newhouse.entity.NewHouse;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.view.MaxHeightLayout;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

public class NewHouseListAdapter extends BaseQuickAdapter<NewHouse, BaseViewHolder> {
    /**
     * When true, the address leaves out getOtherCityName.
     */
    private boolean isDetalis = false;
    public NewHouseListAdapter() {
        super(R.layout.item_new_house);
    }
    public NewHouseListAdapter(boolean isDetalis) {
        super(R.layout.item_new_house);
        this.isDetalis = isDetalis;
    }
    @Override
    protected void convert(BaseViewHolder holder, NewHouse item) {
        CommonUtil.LoadingImage(mContext, R.mipmap.house_bg, item.getCover_Photo(), (ImageView) holder.getView(R.id.imgPic));
        holder.setText(R.id.tvName, item.getName());
        if (item.getIsTvHouse()) {
            holder.setVisible(R.id.ivIsTvHouse, true);
        } else {
            holder.setVisible(R.id.ivIsTvHouse, false);
        }
        // The address is getAreaName, getShangQuanName, then "/" and the range when one exists,
        // e.g. "A B/80-120"; outside detail mode, a non-empty other-city name is put in front,
        // giving "C A B/80-120".
        if (isDetalis) {
            holder.setText(R.id.tvAddress,
                    item.getAreaName() + " " + item.getShangQuanName() + (item.getAreaRange().isEmpty() ? "" : ("/" + item.getAreaRange())));

        } else {
            if (item.getOtherCityName().isEmpty()) {
                holder.setText(R.id.tvAddress,
                        item.getAreaName() + " " + item.getShangQuanName() + (item.getAreaRange().isEmpty() ? "" : ("/" + item.getAreaRange())));
            } else {
                holder.setText(R.id.tvAddress,
                        item.getOtherCityName()  + " " + item.getAreaName()
                                + " " + item.getShangQuanName() + (item.getAreaRange().isEmpty() ? "" : ("/" + item.getAreaRange())));

            }

        }
        holder.setText(R.id.tvAvgPrice, item.getBuildingAvgPrice());
        // An empty type name hides the label with GONE so it takes no space; the text is still set
        // either way.
        if (StringUtils.isEmpty(item.getProjectTypeName())) {
            holder.getView(R.id.tvType).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.tvType).setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tvType, item.getProjectTypeName());
        if (item.getImgMark().isEmpty()) {
            holder.setVisible(R.id.tvRecommend, false);
        } else {
            holder.setText(R.id.tvRecommend, item.getImgMark());
            holder.setVisible(R.id.tvRecommend, true);
        }
        TagFlowLayout id_flowlayout = (TagFlowLayout) holder.getView(R.id.id_flowlayout);
        MaxHeightLayout maxHeightLayout = (MaxHeightLayout) holder.getView(R.id.cl_item_new_house_tag);
        // Feature tags are shown only when the list has entries; otherwise the whole tag container
        // is hidden.
        if (item.getFeaturesNameAndColor().size() > 0) {
            maxHeightLayout.setVisibility(View.VISIBLE);
            // A new TagAdapter on each bind replaces the tags left over from the recycled row's
            // previous item.
            id_flowlayout.setAdapter(new TagAdapter<FeaturesNameAndColor>(item.getFeaturesNameAndColor()) {
                @Override
                public View getView(FlowLayout parent, int position, FeaturesNameAndColor s) {
                    // Each tag is inflated without attaching, because TagFlowLayout adds the
                    // returned view itself, and it takes its name and colors from the feature.
                    ColorTextView tv = (ColorTextView) LayoutInflater.from(mContext)
                            .inflate(R.layout.item_flowlayout, parent, false);
                    tv.setCtvTitleText(s.getName());
                    tv.setCtvTitleTextColor(s.getColor());
                    tv.setCtvBackgroundColor(s.getBgColor());
                    return tv;
                }


            });
        } else {
            maxHeightLayout.setVisibility(View.GONE);
        }
    }
    

}
