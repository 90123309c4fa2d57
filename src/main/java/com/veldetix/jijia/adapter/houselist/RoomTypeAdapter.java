/*
 * Renders room and price filter groups as titled four-column option grids, each with a fresh
 * nested RoomTypeItemadapter on every bind. Groups with value type 2 get a footer with min and max
 * fields. These are prefilled from the bean, saved back on every text change by MyTexWatcher, and
 * cleared when an option is tapped. Focusing a field deselects all options, and losing focus only
 * hides the keyboard. On a range group, an option tap also zeroes the two range entries in
 * CommonUtil.httpParams and notifies the optional ItemClickLenter before the tapped option is
 * toggled.
 */
package com.veldetix.jijia.adapter.houselist;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.veldetix.jijia.utils.CommonUtil;

import java.util.List;

public class RoomTypeAdapter extends BaseQuickAdapter<HouseScreenBean.DataBean.RoomPriceBean, BaseViewHolder> {
    /**
     * Optional listener, fired only after an option tap in a range group has reset its bounds. If
     * it is left null, the reset still happens without notice.
     */
    ItemClickLenter itemClickLenter;
    public interface ItemClickLenter {
        void OnItemClick();
    }
    /**
     * Returns this so the setter can be chained after construction.
     */
    public RoomTypeAdapter setItemClickLenter(ItemClickLenter itemClickLenter) {
        this.itemClickLenter = itemClickLenter;
        return this;
    }

    public RoomTypeAdapter() {
        super(R.layout.section_head_layout);
    }

    @Override
    protected void convert(BaseViewHolder helper, HouseScreenBean.DataBean.RoomPriceBean item) {
        helper.setText(R.id.tv_head_name, item.getParamName());
        RecyclerView recyclerView = helper.getView(R.id.rv_item);
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        RoomTypeItemadapter Area_itemadapter = new RoomTypeItemadapter();
        recyclerView.setAdapter(Area_itemadapter);
        Area_itemadapter.setNewData(item.getData());
        if (item.getValueType()== 2){
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_custom_layout, null);
            TextView tvUnit = view.findViewById(R.id.custom_unit);
            EditText etMin = view.findViewById(R.id.et_custom_min);
            EditText etMax = view.findViewById(R.id.et_custom_max);
            tvUnit.setText(item.getUnit());
            Area_itemadapter.addFooterView(view);
            // A stored bound of 0 or less shows as an empty field, so 0 doubles as "no bound"; for
            // example, min 0 and max 300 show "" and "300".
            if (item.getMinValue()<=0){
                etMin.setText("");
            }else {
                etMin.setText(String.valueOf(item.getMinValue()));
            }
            if (item.getMaxValue()<=0){
                etMax.setText("");
            }else {
                etMax.setText(String.valueOf(item.getMaxValue()));
            }
            etMin.setOnFocusChangeListener((v, hasFocus) -> ETFocusChang(hasFocus, Area_itemadapter, item, etMin, etMax));
            etMax.setOnFocusChangeListener((v, hasFocus) -> ETFocusChang(hasFocus, Area_itemadapter, item, etMin, etMax));
            // The watchers are added after the prefill, so setting the saved values does not write
            // back. From here on, each keystroke updates the bean immediately.
            etMin.addTextChangedListener(new MyTexWatcher(item,etMin));
            etMax.addTextChangedListener(new MyTexWatcher(item,etMax));
        }
        Area_itemadapter.setOnItemClickListener((adapter, view, position) -> {
            if (item.getValueType() == 2) {
                EditText min = Area_itemadapter.getFooterLayout().findViewById(R.id.et_custom_min);
                EditText max = Area_itemadapter.getFooterLayout().findViewById(R.id.et_custom_max);
                // Clearing focus hides the keyboard through ETFocusChang. The setText("") calls
                // that follow fire MyTexWatcher, which stores 0 for both bounds.
                min.clearFocus();
                max.clearFocus();
                min.setText("");
                max.setText("");
                // The last option's paramID is expected to hold at least two comma-separated keys,
                // taken as the min and max entries of the shared request parameters. Both are set
                // to "0", so a cleared range is also reset there.
                List<HouseScreenBean.DataBean.BaseDataBean> allData = Area_itemadapter.getData();
                HouseScreenBean.DataBean.BaseDataBean lastItem = allData.get(allData.size()-1);
                String[] split = lastItem.getParamID().split(",");
                CommonUtil.httpParams.put(split[0],"0");
                CommonUtil.httpParams.put(split[1],"0");
                if (itemClickLenter!=null){
                    itemClickLenter.OnItemClick();
                }
            }
            // This always toggles, so several options can be selected at once.
            HouseScreenBean.DataBean.BaseDataBean temp_item = Area_itemadapter.getItem(position);
            Area_itemadapter.setData(position, temp_item.setSelecte(!temp_item.isSelecte()));;
            Area_itemadapter.notifyDataSetChanged();
        });
    }
    /**
     * Gaining focus deselects every option, so a typed range and picked options are not both in
     * effect. Losing focus only hides the keyboard, because MyTexWatcher has already saved the
     * values.
     */
    public void ETFocusChang(boolean hasFocus, RoomTypeItemadapter itemAdapter, HouseScreenBean.DataBean.RoomPriceBean item, EditText min, EditText max) {
        if (hasFocus) {
            for (int i = 0; i < itemAdapter.getData().size(); i++) {
                HouseScreenBean.DataBean.BaseDataBean temp_item = itemAdapter.getItem(i);
                itemAdapter.setData(i, temp_item.setSelecte(false));
            }
        } else {
            KeyboardUtils.hideSoftInput(itemAdapter.getFooterLayout());
        }
    }
   /**
    * Writes a field's text into the bean's min or max, chosen by the watched field's view ID.
    * Blank or whitespace-only text stores 0; for example, "" gives 0 and "85" gives 85.
    */
   class MyTexWatcher implements TextWatcher{
        HouseScreenBean.DataBean.RoomPriceBean item;
        EditText custom;

       public MyTexWatcher(HouseScreenBean.DataBean.RoomPriceBean item,EditText custom) {
           this.item = item;
           this.custom = custom;
       }
       @Override
       public void beforeTextChanged(CharSequence s, int start, int count, int after) {

       }

       @Override
       public void onTextChanged(CharSequence s, int start, int before, int count) {

       }

       @Override
       public void afterTextChanged(Editable s) {
           if (custom.getId()==R.id.et_custom_min) {
               item.setMinValue(StringUtils.isTrimEmpty(custom.getText().toString())?0:Integer.valueOf(custom.getText().toString()));
           }else {
               item.setMaxValue(StringUtils.isTrimEmpty(custom.getText().toString())?0:Integer.valueOf(custom.getText().toString()));
           }
       }
   }
}
