/*
 * Shows followed apartment rooms, with a selection mode switched by setFlag. In selection mode
 * each row shows a check icon. Tapping the icon or the row sends the "gongyufragment" broadcast
 * through CommonUtil.sendBroad, toggles the item's selected state and rebinds every row. Outside
 * selection mode, a row tap opens JYDetailsActivity with JIJIAApiService.AppZuFangInfo followed by
 * the room ID. Each bind turns the room's feature strings into coloured tags in a TagFlowLayout
 * and also stores that tag list on the item.
 */
package com.veldetix.jijia.adapter.personalcenter;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.JYDetailsActivity;
import com.veldetix.jijia.api.JIJIAApiService;
import com.veldetix.jijia.entity.GongyuHouseAttentionBean;
import com.veldetix.jijia.utils.CommonUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 公寓的我的关注的adpater
 */

public class GongyuHouseAdapter extends BaseQuickAdapter<GongyuHouseAttentionBean.DataBean, BaseViewHolder> {

    /**
     * True means selection mode; the default is false. setFlag only assigns the value, so rows
     * already bound show the old mode until they are bound again.
     */
    private boolean flag;

    public GongyuHouseAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder holder, GongyuHouseAttentionBean.DataBean item) {
        ImageView selectedImg = (ImageView) holder.getView(R.id.gongyu_selected_iv);
        selectedImg.setVisibility(flag ? View.VISIBLE : View.GONE);
        // The icon comes from the item's own selected state, so it survives recycling and the
        // rebind done after each toggle.
        selectedImg.setImageResource(item.isSelecte() ? R.mipmap.my_concert_selected : R.mipmap.my_concert_noselected);
        selectedImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.sendBroad("gongyufragment", mContext);
                // notifyDataSetChanged rebinds all rows, not just this one, so the icon redraws
                // from the toggled state.
                item.setSelecte(!item.isSelecte());
                notifyDataSetChanged();
            }
        });

        holder.setText(R.id.gongyu_address_name, item.getPremiseAddress());
        holder.setText(R.id.gongyu_title_tv, item.getBedroomNameAbbr());
        // The price is shown with a fixed monthly unit, whatever the item holds.
        holder.setText(R.id.gongyu_price_tv, CommonUtil.formatNum(item.getRealityPrice()));
        holder.setText(R.id.gongyu_price_unit_tv, "元/月");


        // Status "3" or "4" replaces the photo with a fixed status image. Any other status,
        // including null (because the constant's equals handles null), loads the room's image URL.
        if ("3".equals(item.getRoomStatus()) || "4".equals(item.getRoomStatus())) {
            holder.setImageResource(R.id.concert_img, R.mipmap.jiangyu_room_status);
        } else {
            CommonUtil.LoadingImage(mContext, R.mipmap.ic_big_pic_default, item.getImgUrl(), (ImageView) holder.getView(R.id.concert_img));
        }

        // A null feature list clears the flow layout.
        if (item.getRoomFeature() != null) {
            TagFlowLayout flowLayout = (TagFlowLayout) holder.getView(R.id.id_flowlayout);
            List<GongyuHouseAttentionBean.DataBean.MarkNameBean> mVals = new ArrayList<>();
            // Each feature string becomes a MarkNameBean holding that text. The switch gives known
            // labels their own background and text colour; other labels keep whatever MarkNameBean
            // starts with.
            for (int i = 0; i < item.getRoomFeature().size(); i++) {
                GongyuHouseAttentionBean.DataBean.MarkNameBean markNameBean = new GongyuHouseAttentionBean.DataBean.MarkNameBean();
                markNameBean.setName(item.getRoomFeature().get(i));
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
                    // The two heating labels share the same blue style as the metro labels below.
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
                // This check runs after the switch, so any label containing 地铁, such as "近地铁",
                // gets the shared blue style even if the switch already styled it.
                if (item.getRoomFeature().get(i).contains("地铁")) {
                    markNameBean.setBgColor(R.drawable.jiangyu_others);
                    markNameBean.setColor(Color.parseColor("#5db0fe"));
                }
                mVals.add(markNameBean);
            }
            // The same list goes both onto the item and into the tag adapter below.
            item.setMarkNameBeanList(mVals);

            // A new TagAdapter is built on every bind. Each tag inflates item_floawlayout_tab and
            // applies the bean's name, text colour and background.
            flowLayout.setAdapter(new TagAdapter<GongyuHouseAttentionBean.DataBean.MarkNameBean>(mVals) {
                @Override
                public View getView(FlowLayout parent, int position, GongyuHouseAttentionBean.DataBean.MarkNameBean bean) {
                    TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.item_floawlayout_tab,
                            parent, false);

                    tv.setText(bean.getName());
                    tv.setTextColor(bean.getColor());
                    tv.setBackgroundResource(bean.getBgColor());
                    return tv;
                }
            });
        } else {
            ((TagFlowLayout) holder.getView(R.id.id_flowlayout)).removeAllViews();
        }

        // The row tap reads flag when the tap happens. In selection mode it does exactly what the
        // check icon does; otherwise it opens the room's detail page.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!flag) {
                    Intent intent = new Intent(mContext, JYDetailsActivity.class);
                    intent.putExtra("url", JIJIAApiService.AppZuFangInfo + item.getId());
                    ActivityUtils.startActivity(intent);
                } else {
                    CommonUtil.sendBroad("gongyufragment", mContext);
                    item.setSelecte(!item.isSelecte());
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Callers must refresh the adapter after this for existing rows to show or hide their check
     * icons.
     */
    public void setFlag(boolean flag ) {
        this.flag = flag;
    }
}
