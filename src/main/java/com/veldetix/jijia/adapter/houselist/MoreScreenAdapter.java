/*
 * Renders each "more" filter group as a titled four-column grid of selectable options, using a
 * nested RoomTypeItemadapter built afresh on every bind. Groups with value type 2 also get a
 * footer with min and max text fields. Focusing either field deselects every option, and losing
 * focus hides the keyboard and writes the parsed bounds into the group bean, with blank meaning 0.
 * Tapping an option clears those fields and bounds, then changes selection: single choice when the
 * adapter was built with source 4, otherwise an independent toggle. Selection state lives on the
 * item beans, so it survives view recycling.
 */
package com.veldetix.jijia.adapter.houselist;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.veldetix.jijia.R;
import com.veldetix.jijia.entity.HouseScreenBean;
import com.veldetix.jijia.fragment.RoomTypeItemadapter;

public class MoreScreenAdapter extends BaseQuickAdapter<HouseScreenBean.DataBean.MoreBean, BaseViewHolder> {
    /**
     * source picks the selection mode used by the option click handler: 4 gives single choice, and
     * any other value lets options toggle independently.
     */
    public MoreScreenAdapter(int source) {
        super(R.layout.section_head_layout);
        this.source = source;
    }
    int source;
    @Override
    protected void convert(BaseViewHolder helper, HouseScreenBean.DataBean.MoreBean item) {
        helper.setText(R.id.tv_head_name, item.getParamName());
        RecyclerView recyclerView = helper.getView(R.id.rv_item);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        // A new inner adapter is created on every bind, so the footer and listeners below go onto
        // a fresh adapter instead of piling up on a recycled one.
        RoomTypeItemadapter Area_itemadapter = new RoomTypeItemadapter();
        recyclerView.setAdapter(Area_itemadapter);
        Area_itemadapter.setNewData(item.getData());
        // Value type 2 marks a group that accepts a custom range; its footer is inflated without a
        // parent and added after the option cells.
        if (item.getValueType()==2){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_custom_layout, null);
            TextView tvUnit = view.findViewById(R.id.custom_unit);
            EditText etMin = view.findViewById(R.id.et_custom_min);
            EditText etMax = view.findViewById(R.id.et_custom_max);
            tvUnit.setText(item.getUnit());
            Area_itemadapter.addFooterView(view);
            // Both fields share one handler, so either field triggers the same deselect-on-focus
            // and save-on-blur logic.
            etMin.setOnFocusChangeListener((v, hasFocus) -> ETFocusChang(hasFocus, Area_itemadapter, item, etMin, etMax));
            etMax.setOnFocusChangeListener((v, hasFocus) -> ETFocusChang(hasFocus, Area_itemadapter, item, etMin, etMax));
        }
        Area_itemadapter.setOnItemClickListener((adapter, view, position) -> {
            if (item.getValueType() == 2) {
                EditText min = Area_itemadapter.getFooterLayout().findViewById(R.id.et_custom_min);
                EditText max = Area_itemadapter.getFooterLayout().findViewById(R.id.et_custom_max);
                // Clearing focus first runs ETFocusChang with hasFocus false, which hides the
                // keyboard; the stored bounds are then reset to 0 along with the fields.
                min.clearFocus();
                max.clearFocus();
                min.setText("");
                max.setText("");
                item.setMinValue(0);
                item.setMaxValue(0);
            }
            if (source==4){
                // In single-choice mode only the tapped index ends up selected; for example,
                // tapping index 2 of 5 options leaves index 2 true and 0, 1, 3 and 4 false.
                for (int i = 0; i < Area_itemadapter.getData().size(); i++) {
                    if (i==position){
                        Area_itemadapter.getItem(position).setSelecte(true);
                    }else {
                        Area_itemadapter.getItem(i).setSelecte(false);
                    }
                }
            }else {
                // Toggle mode flips only the tapped option and leaves the others as they were.
                HouseScreenBean.DataBean.BaseDataBean temp_item = Area_itemadapter.getItem(position);
                Area_itemadapter.setData(position, temp_item.setSelecte(!temp_item.isSelecte()));;
            }
            // A full refresh is needed because single-choice mode may have changed every row, not
            // just the tapped one.
            Area_itemadapter.notifyDataSetChanged();
        });
    }
    /**
     * Gaining focus deselects every option, so a typed range and picked options are not both in
     * effect. Losing focus hides the keyboard and stores both fields, so "" becomes 0 and "120"
     * becomes 120.
     */
    public void ETFocusChang(boolean hasFocus, RoomTypeItemadapter itemAdapter, HouseScreenBean.DataBean.MoreBean item, EditText min, EditText max) {
        if (hasFocus) {
            for (int i = 0; i < itemAdapter.getData().size(); i++) {
                HouseScreenBean.DataBean.BaseDataBean temp_item = itemAdapter.getItem(i);
                itemAdapter.setData(i, temp_item.setSelecte(false));
            }
        } else {
            KeyboardUtils.hideSoftInput(itemAdapter.getFooterLayout());
            item.setMinValue(StringUtils.isTrimEmpty(min.getText().toString()) ? 0 : Integer.valueOf(min.getText().toString()));
            item.setMaxValue(StringUtils.isTrimEmpty(max.getText().toString()) ? 0 : Integer.valueOf(max.getText().toString()));
        }
    }
}
