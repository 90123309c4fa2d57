/*
 * Binds buildings offered for comparison into rows and sends the two row actions, toggling the
 * selection and opening the detail, to a listener set by the caller. Each row shows a VR or video
 * marker, picture, name, layout line, location, total price, unit price and tag chips. The house
 * state decides the selector: state 6 while not edited, and state 5, lock it and show a badge.
 * Other states lock it only when the item is already compared, and otherwise show its selected
 * flag. The adapter reads isSelect but never writes it, so any toggling must happen outside it,
 * followed by a rebind.
 */
package com.veldetix.jijia.adapter.houselist;

import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarodor.androidbaselibrary.view.RoundImageView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.FlowTagAdapter;
import com.veldetix.jijia.entity.CompareBuildingAboutBean;
import com.veldetix.jijia.entity.HouseListBean;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.UtilsKt;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;

public class CompareListAdapter extends BaseQuickAdapter<CompareBuildingAboutBean.DataBean, BaseViewHolder> {

    /**
     * Package-private and null by default. It must be set before any row is tapped, because both
     * click lambdas call it without a null check.
     */
    OnItemViewClickListener onItemViewClickListener;

    public void setOnItemViewClickListener(OnItemViewClickListener listener) {
        this.onItemViewClickListener = listener;
    }

    public CompareListAdapter() {
        super(R.layout.item_compare_building);
    }


    @Override
    protected void convert(BaseViewHolder helper, CompareBuildingAboutBean.DataBean item) {
        // VR takes priority over video, and both markers are set on every bind because rows are
        // recycled.
        if (item.isVrHouse()){
            ImageView vrImage =  helper.getView(R.id.vr_yj);
            ImageView vrTop =  helper.getView(R.id.ivVrTop);
            ImageView ivVrBottom =  helper.getView(R.id.ivVrBottom);
            UtilsKt.vrAnimationTop(vrTop);
            UtilsKt.vrAnimationBottom(ivVrBottom);
            helper.setVisible(R.id.iv_vrhouse,true);
            helper.setVisible(R.id.iv_tvhouse,false);
        }else {
            helper.setVisible(R.id.iv_vrhouse,false);
            if (item.isTvHouse()) {
                helper.setVisible(R.id.iv_tvhouse,true);
            }else {
                helper.setVisible(R.id.iv_tvhouse,false);
            }
        }

        ImageView iv_select = helper.getView(R.id.iv_select);
        LinearLayout layout_into_detail = helper.getView(R.id.layout_into_detail);
        RoundImageView iv_building_img = helper.getView(R.id.iv_building_img);
        ImageView iv_house_state = helper.getView(R.id.iv_house_state);
        TextView tv_building_name = helper.getView(R.id.tv_building_name);
        TextView tv_building_info = helper.getView(R.id.tv_building_info);
        TextView tv_building_location = helper.getView(R.id.tv_building_location);
        TextView tv_building_total_price = helper.getView(R.id.tv_building_total_price);
        TagFlowLayout flowLayout = helper.getView(R.id.flowLayout);
        TextView tv_building_price = helper.getView(R.id.tv_building_price);

        CommonUtil.LoadingImage(mContext, R.mipmap.ic_big_pic_default, item.getImageUrl(), iv_building_img);
        tv_building_name.setText(item.getBuildingName());
        // Example: 3, 2, area 98 and orientation 南 give "3室2厅/98m²/南"; an empty orientation leaves
        // the slash out. getOrientationName must not return null here, since isEmpty is called on
        // it.
        tv_building_info.setText(MessageFormat.format("{0}室{1}厅/{2}m²{3}", item.getCountF(), item.getCountT(), CommonUtil.formatNum(item.getProducingArea()), item.getOrientationName().isEmpty() ? "" : ("/" + item.getOrientationName())));
        tv_building_location.setText(MessageFormat.format("{0} {1}", item.getAreaName(), item.getShangQuanName()));

        // State 5 shows the trade price instead of the asking price. Both fall back to the unit
        // "万元" when the server sends an empty unit.
        if (item.getHouseState() == 5){
            tv_building_total_price.setText(MessageFormat.format("{0}{1}", CommonUtil.formatNum(item.getTradePrice()), !item.getPriceUnit().isEmpty() ? item.getPriceUnit() : "万元"));
        }else {
            tv_building_total_price.setText(MessageFormat.format("{0}{1}", CommonUtil.formatNum(item.getPrice()), !item.getPriceUnit().isEmpty() ? item.getPriceUnit() : "万元"));
        }
        // The unit price falls back to "元/m²" when the average price unit is empty.
        tv_building_price.setText(MessageFormat.format("{0}{1}", CommonUtil.formatNum(item.getUnitPrice()), item.getAvgPriceUnit().isEmpty() ? "元/m²" : item.getAvgPriceUnit()));

        // State 6 takes this branch only while isEdite is false; an edited state-6 item falls
        // through to the general branch below.
        if (item.getHouseState() == 6 && !item.isEdite()) {
            iv_select.setImageResource(R.mipmap.compare_has_select);
            iv_select.setClickable(false);
            iv_house_state.setVisibility(View.VISIBLE);
            iv_house_state.setImageResource(R.mipmap.ic_personal_24);
        } else if (item.getHouseState() == 5) {
            iv_select.setImageResource(R.mipmap.compare_has_select);
            iv_select.setClickable(false);
            iv_house_state.setVisibility(View.VISIBLE);
            iv_house_state.setImageResource(R.mipmap.ic_personal_25);
        } else {
            // An item already compared (isCompare 1) is shown as selected and locked. Any other
            // item shows its own selected flag and stays tappable.
            if (item.getIsCompare() == 1) {
                iv_select.setImageResource(R.mipmap.compare_has_select);
                iv_select.setClickable(false);
            } else {
                iv_select.setClickable(true);
                if (item.isSelect()) {
                    iv_select.setImageResource(R.mipmap.selected);
                } else {
                    iv_select.setImageResource(R.mipmap.unseleted);
                }
            }
            // The badge is cleared here because a recycled row may still carry one from a state 5
            // or 6 item.
            iv_house_state.setVisibility(View.GONE);
        }

        iv_select.setOnClickListener(v -> onItemViewClickListener.ClickSelect(item));

        layout_into_detail.setOnClickListener(v -> {
            // Rows in state 6 ignore taps on the detail area.
            if (item.getHouseState() != 6) {
                onItemViewClickListener.ClickIntoDetail(item);
            }
        });
        // Each tag becomes a pair of its name and the string "bgColor-color", which is the
        // background and text colors joined by a hyphen; FlowTagAdapter receives this list.
        if (item.getMarkNameAndColor() != null) {
            List<Pair<String, String>> datas = new ArrayList<>();
            for (HouseListBean.DataBean.ListDataBean.MarkNameBean markNameBean : item.getMarkNameAndColor()) {
                datas.add(new Pair<>(markNameBean.getName(), (markNameBean.getBgColor()+"-"+markNameBean.getColor())));
            }
            flowLayout.setAdapter(new FlowTagAdapter(datas));
        } else {
            // With no tag list, the old chips are removed so a recycled row shows none.
            flowLayout.removeAllViews();
        }
    }

    /**
     * Callback for the two row actions; each method receives the bound item.
     */
    public interface OnItemViewClickListener {
        void ClickSelect(CompareBuildingAboutBean.DataBean item);

        void ClickIntoDetail(CompareBuildingAboutBean.DataBean item);
    }
}
