/*
 * Binds rental room listings into rows whose layout the caller chooses, showing address, room
 * abbreviation, monthly price in 元/月, an on-sale badge, a cover image and feature tags. Each raw
 * feature string is turned into a styled MarkNameBean; the resulting list is stored on the item
 * and handed to a TagFrameAdapter for the row's TagFlowLayout. Tapping a row opens
 * JYDetailsActivity with a URL built from the item ID.
 */
package com.veldetix.jijia.adapter.houselist;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.JYDetailsActivity;
import com.veldetix.jijia.api.JIJIAApiService;
import com.veldetix.jijia.entity.JiangYuBackBean;
import com.veldetix.jijia.utils.CommonUtil;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class JiangYuListAdapter extends BaseQuickAdapter<JiangYuBackBean.DataBean.ListBean, BaseViewHolder> {
    public JiangYuListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, JiangYuBackBean.DataBean.ListBean item) {
        helper.setText(R.id.gongyu_address_name, item.getPremiseAddress());
        helper.setText(R.id.gongyu_title_tv, item.getBedroomNameAbbr());
        helper.setText(R.id.gongyu_price_tv, CommonUtil.formatNum(item.getRealityPrice()));
        helper.setText(R.id.gongyu_price_unit_tv, "元/月");
        // Only the exact string "1" shows the on-sale badge; null or any other value hides it.
        if ("1".equals(item.getSalesPromotion())) {
            helper.getView(R.id.gongyu_onsale_iv).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.gongyu_onsale_iv).setVisibility(View.GONE);
        }

        // Room status "3" or "4" shows the fixed jiangyu_room_status image instead of loading the
        // item's image URL; other statuses load the URL with ic_big_pic_default as placeholder.
        if ("3".equals(item.getRoomStatus()) || "4".equals(item.getRoomStatus())) {
            helper.setImageResource(R.id.concert_img, R.mipmap.jiangyu_room_status);
        } else {
            ImageView view = helper.getView(R.id.concert_img);
            CommonUtil.LoadingImage(mContext, R.mipmap.ic_big_pic_default, item.getImgUrl(), view);
        }

        // A null feature list clears the shown tags and skips the adapter update.
        if (item.getRoomFeature() != null) {
            TagFlowLayout tagFlowLayout = helper.getView(R.id.id_flowlayout);
            List<JiangYuBackBean.DataBean.ListBean.MarkNameBean> list = new ArrayList<>();
            for (int i = 0; i < item.getRoomFeature().size(); i++) {
                JiangYuBackBean.DataBean.ListBean.MarkNameBean markNameBean = new JiangYuBackBean.DataBean.ListBean.MarkNameBean();
                markNameBean.setName(item.getRoomFeature().get(i));
                // bgColor receives a drawable resource ID and color a parsed ARGB int; both
                // heating entries share the jiangyu_others style, and a feature matching no case
                // keeps the bean's default values.
                switch (item.getRoomFeature().get(i)) {
                    case "阳台":
                        markNameBean.setBgColor(R.drawable.jiangyu_yangtai);
                        markNameBean.setColor(Color.parseColor("#fc7540"));
                        break;
                    case "朝南":
                        markNameBean.setBgColor(R.drawable.jiangyu_chaonan);
                        markNameBean.setColor(Color.parseColor("#4fca9a"));
                        break;
                    case "独卫":
                        markNameBean.setBgColor(R.drawable.jiangyu_duwei);
                        markNameBean.setColor(Color.parseColor("#a371e0"));
                        break;
                    case "集中供暖":
                        markNameBean.setBgColor(R.drawable.jiangyu_others);
                        markNameBean.setColor(Color.parseColor("#5db0fe"));
                        break;
                    case "自供暖":
                        markNameBean.setBgColor(R.drawable.jiangyu_others);
                        markNameBean.setColor(Color.parseColor("#5db0fe"));
                        break;
                    case "飘窗":
                        markNameBean.setBgColor(R.drawable.jiangyu_piaochuang);
                        markNameBean.setColor(Color.parseColor("#fe73cb"));
                        break;
                }
                // Runs after the switch, so any feature containing 地铁, e.g. 近地铁 which has no case
                // of its own, gets the jiangyu_others style too.
                if (item.getRoomFeature().get(i).contains("地铁")) {
                    markNameBean.setBgColor(R.drawable.jiangyu_others);
                    markNameBean.setColor(Color.parseColor("#5db0fe"));
                }
                list.add(markNameBean);
            }
            // Replaces the item's tag list on each bind, so it always matches the current feature
            // strings.
            item.setMarkNameBeanList(list);

            tagFlowLayout.setAdapter(new TagFrameAdapter(list));
        } else {
            TagFlowLayout tagFlowLayout = helper.getView(R.id.id_flowlayout);
            tagFlowLayout.removeAllViews();
        }
        // A new listener is set on each bind so the captured item matches the row's current data;
        // the detail URL is AppZuFangInfo followed directly by the item ID.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, JYDetailsActivity.class);
                intent.putExtra("url", JIJIAApiService.AppZuFangInfo + item.getId());
                ActivityUtils.startActivity(intent);
            }
        });
    }
}
