/*
 * Binds each followed second-hand listing into a list row: picture with VR or TV badge, room and
 * area summary, sale or trade price, price per square metre, a struck-through old price with its
 * percent change, and a state badge. The flag field switches all rows between browsing and
 * selection mode. Browsing taps open the second-hand detail screen, except that house states 5 and
 * 6 show a toast. Selection taps on the checkbox or the row flip the item's isselecte field, send
 * the "secondfragment" broadcast through CommonUtil.sendBroad and re-bind the list.
 */
package com.veldetix.jijia.adapter.myconcert;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.view.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.SecondHouseDetailActivity;
import com.veldetix.jijia.entity.ConcernBean;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.UtilsKt;

public class ConcertSecondHandHouseAdapter extends BaseQuickAdapter<ConcernBean.DataBean.EsfListBean, BaseViewHolder> {

    public interface OnItemClickListener {
        void OnItemClick(ConcernBean.DataBean.EsfListBean data, int position);
    }

    OnItemClickListener mOnItemClickListener;
    Context context;

    /**
     * The stored context is used for the broadcasts and the badge background colours. Image
     * loading, text colours and the detail intent use the base adapter's mContext.
     */
    public ConcertSecondHandHouseAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    /**
     * When true, rows show a checkbox and taps toggle selection. When false, taps open details or
     * show a state toast.
     */
    private boolean flag;

    @Override
    protected void convert(BaseViewHolder helper, final ConcernBean.DataBean.EsfListBean item) {

        // Each path sets both badges because recycled row views keep their previous visibility. A
        // VR listing hides the TV badge whatever isTvHouse returns, and it starts the UtilsKt VR
        // animations on the top and bottom images.
        if (item.isVrHouse()) {
            ImageView vrYj = helper.getView(R.id.vr_yj);
            ImageView ivVrTop = helper.getView(R.id.ivVrTop);
            ImageView ivVrBottom = helper.getView(R.id.ivVrBottom);
            UtilsKt.vrAnimationTop(ivVrTop);
            UtilsKt.vrAnimationBottom(ivVrBottom);

            helper.setVisible(R.id.iv_vrhouse, true);
            helper.setVisible(R.id.iv_tvhouse, false);
        } else {
            if (item.isTvHouse()) {
                helper.setVisible(R.id.iv_tvhouse, true);
            } else {
                helper.setVisible(R.id.iv_tvhouse, false);
            }

            helper.setVisible(R.id.iv_vrhouse, false);
        }

        LinearLayout llSecondHandHouseItem = helper.getView(R.id.concert_item_ll);
        ImageView ivType = helper.getView(R.id.concert_img_type);
        RoundImageView ivPicture = helper.getView(R.id.concert_img);

        CommonUtil.LoadingImage(mContext, R.mipmap.ic_big_pic_default, item.getImageUrl(), ivPicture);

//      图片选中未选中
        final ImageView selectedImage = helper.getView(R.id.concert_selected_iv);
        // The checkbox is visible only in selection mode, and its image reflects isselecte at bind
        // time.
        selectedImage.setVisibility(flag ? View.VISIBLE : View.GONE);
        selectedImage.setImageResource(item.isselecte() ? R.mipmap.my_concert_selected : R.mipmap.my_concert_noselected);
        // Toggles isselecte after the broadcast, then notifyDataSetChanged re-binds all rows so
        // every checkbox image is redrawn.
        selectedImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommonUtil.sendBroad("secondfragment",context);
                item.setIsselecte(!item.isselecte());
                notifyDataSetChanged();
            }
        });

        // Zero hall or bathroom counts are omitted, while the room count always appears. For
        // example, countF 3, countT 2, countW 1 and orientation 南 give "3室2厅1卫/" followed by the
        // formatted area, "㎡" and "/南".
        String countT = item.getCountT() == 0 ? "" : item.getCountT() + "厅";
        String countW = item.getCountW() == 0 ? "" : item.getCountW() + "卫";
        String orientationstr = StringUtils.isEmpty(item.getOrientationName()) ? "" : "/" + item.getOrientationName();
        String homeStyle = item.getCountF() + "室" + countT + countW + "/" +
                CommonUtil.formatNum(item.getProducingArea()) + "㎡" + orientationstr;
        helper.setText(R.id.concert_title_tv, item.getTitle());
        String buildingName = item.getBuildingName();
        if (buildingName.length() > 12) {
            buildingName = buildingName.substring(0, 12) + "...";
        }
        // This separator is "/ " with a trailing space, before the area name and then the
        // business-district name.
        helper.setText(R.id.concert_building_name, homeStyle + "/ " + item.getAreaName() + " " + item.getShangQuanName());
        TextView concert_price_tv = helper.getView(R.id.concert_price_tv);

        // State 5 shows the formatted trade price with the item's price unit, or 暂无 when the trade
        // price is zero or negative. Every other state shows the asking price with a fixed "万"
        // suffix instead of getPriceUnit.
        if (item.getHouseState() == 5) {
            if (item.getTradePrice() > 0) {
                concert_price_tv.setText(CommonUtil.formatNum(item.getTradePrice()) + item.getPriceUnit());
            } else {
                concert_price_tv.setText("暂无");
            }
        } else {
            concert_price_tv.setText(CommonUtil.formatNum(item.getPrice()) + "万");
        }


        TextView concert_oldprice_tv = helper.getView(R.id.concert_oldprice_tv);
        // Adds the strike-through bit while keeping the paint's existing flags. Repeated binds on
        // a recycled view leave it unchanged.
        concert_oldprice_tv.getPaint().setFlags(concert_oldprice_tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        concert_oldprice_tv.setText(CommonUtil.formatNum(item.getOldPrice()) + item.getPriceUnit());

        // Unit price always gets the fixed "元/㎡" suffix, whatever the house state.
        helper.setText(R.id.concert_unitprice_tv, CommonUtil.formatNum(item.getUnitPrice()) + "元/㎡");

        //降价幅度
        TextView priceincrease = helper.getView(R.id.concert_priceincrease);
        // A positive change such as 2 shows "↑ " plus formatNum(2) plus "%". A negative change
        // shows "↓ " with its absolute value. Zero hides the change label and the old price
        // together.
        double increase = item.getPriceIncrease();
        if (increase > 0) {
            priceincrease.setVisibility(View.VISIBLE);
            concert_oldprice_tv.setVisibility(View.VISIBLE);
            priceincrease.setText("↑ " + CommonUtil.formatNum(Math.abs(increase)) + "%");
        } else if (increase < 0) {
            priceincrease.setVisibility(View.VISIBLE);
            concert_oldprice_tv.setVisibility(View.VISIBLE);
            priceincrease.setText("↓ " + CommonUtil.formatNum(Math.abs(increase)) + "%");
        } else {
            priceincrease.setVisibility(View.GONE);
            concert_oldprice_tv.setVisibility(View.GONE);
        }
        // This block sets only the price title and badge, because the price text was set above.
        // State 5 uses 成交价格 and concert_deal, state 6 uses off_the_shelves, and any other state
        // clears the badge with resource 0.
        if (item.getHouseState() == 5) {
            helper.setText(R.id.concert_price_title_tv, "成交价格");
            ivType.setImageResource(R.mipmap.concert_deal);

        } else if (item.getHouseState() == 6) {
            helper.setText(R.id.concert_price_title_tv, "最后一次报价");
            ivType.setImageResource(R.mipmap.off_the_shelves);

        } else {
            helper.setText(R.id.concert_price_title_tv, "最后一次报价");
            ivType.setImageResource(0);

        }

        // The red or green scheme comes from isIsIncrease, independent of the sign checked above.
        if (item.isIsIncrease()) {
            priceincrease.setBackgroundColor(context.getResources().getColor(R.color.commonbg1));
            priceincrease.setTextColor(mContext.getResources().getColor(R.color.text_red));
        } else {
            priceincrease.setBackgroundColor(context.getResources().getColor(R.color.commonbg));
            priceincrease.setTextColor(mContext.getResources().getColor(R.color.text_green));
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // In browsing mode, state 5 toasts that the home is sold and state 6 toasts that
                // it is delisted. Others open SecondHouseDetailActivity with the ID in the
                // "houseId" extra.
                if (!flag) {
                    if (item.getHouseState() == 5) {
                        CommonUtil.SetToast();
                        ToastUtils.showLong("亲，该房源已出售！");
                    } else if (item.getHouseState() == 6) {
                        CommonUtil.SetToast();
                        ToastUtils.showLong("亲，该房源已下架！");
                    } else {
                        int houseId = item.getID();
                        Intent intent = new Intent(mContext, SecondHouseDetailActivity.class);
                        intent.putExtra("houseId", houseId);
                        ActivityUtils.startActivity(intent);
                    }
                } else {
                    CommonUtil.sendBroad("secondfragment", context);
                    item.setIsselecte(!item.isselecte());
                    notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * Stores the mode only. Visible rows pick it up at their next bind, for example after
     * notifyDataSetChanged.
     */
    public void setFlag(boolean flag) {
        this.flag = flag;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


}
