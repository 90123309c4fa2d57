/*
 * Binds each browsing-history entry into a list row and routes a tap on the row to the matching
 * detail screen. convert fills the title, prices, area, time, picture and status markers from the
 * item. It picks the type line and badge by purpose type, info type and house state. It then
 * installs a click listener that repeats the same checks: blocked entries only show a toast, and
 * the rest start an activity with the entry's ID as houseId.
 */
package com.veldetix.jijia.adapter.personalcenter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.OfficeDetailActivity;
import com.veldetix.jijia.activity.detail.RentHouseDeatilActivity;
import com.veldetix.jijia.activity.detail.SecondHouseDetailActivity;
import com.veldetix.jijia.entity.HistoryListBean;
import com.veldetix.jijia.newhouse.activity.NewHouseDetailsActivity;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.UtilsKt;

public class HistoricalBrowsingAdapter extends BaseQuickAdapter<HistoryListBean.DataBean, BaseViewHolder> {

    Context context;

    public HistoricalBrowsingAdapter(int layoutResId, Context context) {
        super(layoutResId);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final HistoryListBean.DataBean item) {
        // Stays empty when neither branch below sets it, which happens for info type 5 outside
        // purpose types 3, 4 and 7, so the type line is blank there.
        String houseType = "";
        // 是否vr房源
        if (item.isVrHouse()) {
            // VR takes priority: a VR entry starts the top and bottom animations, shows the VR
            // marker and hides the TV marker even when the entry is also a TV house.
            ImageView ivVr = helper.getView(R.id.vr_yj);
            ImageView ivVrTop = helper.getView(R.id.ivVrTop);
            ImageView ivVrBottom = helper.getView(R.id.ivVrBottom);
            UtilsKt.vrAnimationTop(ivVrTop);
            UtilsKt.vrAnimationBottom(ivVrBottom);
            helper.setVisible(R.id.iv_vrhouse, true);
            helper.setVisible(R.id.iv_tv_history, false);
        } else {
            // Both markers are set in every branch because rows are recycled, and a value left
            // from an earlier item would otherwise still show.
            if (item.isTvHouse()) {
                helper.setVisible(R.id.iv_tv_history, true);
            } else {
                helper.setVisible(R.id.iv_tv_history, false);
            }
            helper.setVisible(R.id.iv_vrhouse, false);
        }

        TextView tvTotalPrice = helper.getView(R.id.tv_history_total_price);
        ImageView ivtype = helper.getView(R.id.concert_img_type);
        String areaCountShang = item.getAreaName() + "  " + item.getShangQuanName();
        // Purpose types 3, 4 and 7 show only the area and blank the unit price; this test runs
        // before the info type checks, both here and in the click handler.
        if (item.getPurposeType() == 3 || item.getPurposeType() == 4 || item.getPurposeType() == 7) {
            houseType = CommonUtil.formatNum(item.getProducingArea()) + "㎡";
            helper.setText(R.id.tv_history_unit_price, "");
        } else {
            if (item.getInfoType() != 5) {
                // Example: counts 3, 2 and 1 give "3室2厅1卫/" followed by the formatted area and ㎡.
                houseType = item.getCountF() + "室" + item.getCountT() + "厅" + item.getCountW() + "卫/" + CommonUtil.formatNum(item.getProducingArea()) + "㎡";
            }
            // 只有二手房显示单价，其他类型单价为空字符串
            String unitPrice = CommonUtil.formatNum(item.getUnitPrice()) + "元/㎡";
            helper.setText(R.id.tv_history_unit_price, item.getInfoType() == 2 ? unitPrice : "");
        }

        helper.setText(R.id.tv_history_housing_name, item.getTitle());
        helper.setText(R.id.tv_history_house_type, houseType);
        tvTotalPrice.setText(item.getPriceStr());
        helper.setText(R.id.tv_history_area_sq, areaCountShang);
        helper.setText(R.id.history_purposename_tv, item.getPurposeName());
        helper.setText(R.id.history_time_tv, item.getDateSpanDesc());
        CommonUtil.LoadingImage(mContext,R.mipmap.ic_big_pic_default,item.getImageUrl(),(ImageView) helper.getView(R.id.iv_history_pic));

        // For info types other than 5, house state 5 shows the deal image and 6 the off-shelf
        // image; info type 5 uses IsShow instead, where 1 shows off-shelf. Resource 0 clears the
        // image so a recycled row loses the previous badge.
        if (item.getInfoType() != 5) {
            if (item.getHouseState() == 5) {
                ivtype.setImageResource(R.mipmap.concert_deal);
            } else if (item.getHouseState() == 6) {
                ivtype.setImageResource(R.mipmap.off_the_shelves);
            } else {
                ivtype.setImageResource(0);
            }
        } else {
            if (item.getIsShow() == 1) {
                ivtype.setImageResource(R.mipmap.off_the_shelves);
            } else {
                ivtype.setImageResource(0);
            }
        }

        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The handler reads the item captured at bind time, so it acts on the entry shown
                // when the row was last bound.
                int houseCode = item.getID();
                Intent intent = new Intent();
                if (item.getInfoType() == 5) {
                    // 新房
                    if (item.getIsShow() == 1) {
                        ToastUtils.showLong("亲，该楼盘已下架！");
                        return;
                    }
                    // New-house entries pass houseId as a long while the other routes pass an int,
                    // so each detail screen must read the extra with the matching type.
                    intent.putExtra("houseId", (long) houseCode);
                    intent.setClass(mContext, NewHouseDetailsActivity.class);
                } else {
                    // States 5 and 6 stop navigation with a toast; the state 5 text depends on
                    // whether info type is 2.
                    if (item.getHouseState() == 5) {
                        if (item.getInfoType() == 2) {
                            ToastUtils.showLong("亲，该房源已出售！");
                        } else {
                            ToastUtils.showLong("亲，该房源已出租！");
                        }
                        return;
                    } else if (item.getHouseState() == 6) {
                        ToastUtils.showLong("亲，该房源已下架！");
                        return;
                    }
                    // Example: an entry with purpose type 4 and info type 2 goes to
                    // OfficeDetailActivity, not SecondHouseDetailActivity, because this check
                    // comes first.
                    if (item.getPurposeType() == 3 || item.getPurposeType() == 4 || item.getPurposeType() == 7) {
                        intent.putExtra("houseId", houseCode);
                        intent.putExtra("InfoType", item.getInfoType());
                        intent.setClass(mContext, OfficeDetailActivity.class);
                    } else if (item.getInfoType() == 2) {
                        //二手房
                        intent.putExtra("houseId", houseCode);
                        intent.setClass(mContext, SecondHouseDetailActivity.class);
                    } else if (item.getInfoType() == 3) {
                        //租房
                        intent.putExtra("houseId", houseCode);
                        intent.setClass(mContext, RentHouseDeatilActivity.class);
                    }else {
                        // Any other info type leaves the intent without a target, so the handler
                        // returns instead of starting it.
                        return;
                    }
                }
                ActivityUtils.startActivity(intent);
            }
        });
    }
}
