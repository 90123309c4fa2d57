/*
 * Lets the user pick a price filter, either by tapping one preset range in a single-select list or
 * by typing a custom minimum and maximum and pressing OK. Each choice is written into a shared
 * static request-parameter holder chosen by source: 2 uses CommonUtil.XQhttpParams, 4 uses
 * CommonUtil.JYhttpParams, and other values write no parameters. After every choice UpdateList
 * broadcasts the action com.veldetix.jijia.updateList with a display title. Presets and custom
 * entry exclude each other: focusing an input clears the preset selection, and tapping a preset
 * clears the inputs. Call setSource before setRoomPriceBean, because the trimming there depends on
 * source.
 */
package com.veldetix.jijia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.houselist.PriceAdapter;
import com.veldetix.jijia.entity.HouseScreenBean;
import com.veldetix.jijia.utils.CommonUtil;

import java.util.List;

public class PriceFragment extends JiJiaBaseFragment {


    /**
     * Created with the fragment rather than in onCreateView, so setRoomPriceBean can give it data
     * before the view exists; the same adapter is then attached to the RecyclerView.
     */
    PriceAdapter priceAdapter = new PriceAdapter();

    public static PriceFragment newInstance() {
        return new PriceFragment();
    }

    @Override
    public JiJiaBaseFragment getFragment() {
        return this;
    }

    /**
     * Decides which parameter map and keys the handlers touch and, in setRoomPriceBean, whether
     * the last preset is dropped; it stays 0 until setSource is called.
     */
    private int source;

    public PriceFragment setSource(int source) {
        this.source = source;
        return this;
    }

    /**
     * Kept for the OK handler, which takes the unit text for custom titles from its first entry,
     * so a non-empty list must have been set before a non-zero custom range is confirmed.
     */
    List<HouseScreenBean.DataBean.RoomPriceBean> roomPriceBean;

    public void setRoomPriceBean(List<HouseScreenBean.DataBean.RoomPriceBean> roomPriceBean) {
        // An empty list is ignored and the previously shown presets stay.
        if (roomPriceBean.size() <= 0)
            return;
        this.roomPriceBean = roomPriceBean;
        // Only the first RoomPriceBean's entries become presets.
        List<HouseScreenBean.DataBean.BaseDataBean> nRoom_price = roomPriceBean.get(0).getData();
        // For sources 2 and 4 the final entry is removed from the list getData() returned before
        // it reaches the adapter; five entries leave four rows.
        if (source == 2 || source == 4) {
            nRoom_price.remove(nRoom_price.size() - 1);
        }
        if (priceAdapter != null)
            priceAdapter.setNewData(nRoom_price);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.price_screen_layout, container, false);
        RecyclerView rv_screen = view.findViewById(R.id.rv_price_screen);
        rv_screen.setLayoutManager(new LinearLayoutManager(getMyActivity()));
        rv_screen.setAdapter(priceAdapter);
        initView(view);
        return view;
    }

    QMUIRoundButton qb_price_ok;

    LinearLayout ll_coustm_layout;

    EditText et_price_min, et_price_max;

    String tittle = "";

    public void initView(View view) {
        qb_price_ok = view.findViewById(R.id.qb_price_ok);
        ll_coustm_layout = view.findViewById(R.id.ll_coustm_layout);
        et_price_min = view.findViewById(R.id.et_price_min);
        et_price_max = view.findViewById(R.id.et_price_max);
        // Focus changes on either field go to ETFocusChang: gaining focus deselects all presets,
        // losing it hides the keyboard.
        et_price_min.setOnFocusChangeListener((v, hasFocus) -> ETFocusChang(hasFocus));
        et_price_max.setOnFocusChangeListener((v, hasFocus) -> ETFocusChang(hasFocus));

        // Tapping a preset marks only that row selected, then empties both custom fields so a
        // stale custom range is not shown beside the preset.
        priceAdapter.setOnItemClickListener((adapter, view1, position) -> {
            for (int i = 0; i < priceAdapter.getData().size(); i++) {
                if (i == position) {
                    priceAdapter.getItem(i).setSelecte(true);
                } else {
                    priceAdapter.getItem(i).setSelecte(false);
                }
            }
            priceAdapter.notifyDataSetChanged();
            // Clearing focus fires ETFocusChang(false), which hides the soft keyboard.
            et_price_min.clearFocus();
            et_price_max.clearFocus();
            et_price_min.setText("");
            et_price_max.setText("");
            // Source 2 filters by the preset's ParamID, so any custom MinPrice and MaxPrice left
            // by the OK button are removed and only one price filter stays in the map.
            if (source == 2) {
                CommonUtil.XQhttpParams.put("PriceRangeID", String.valueOf(priceAdapter.getItem(position).getParamID()));
                CommonUtil.XQhttpParams.urlParamsMap.remove("MinPrice");
                CommonUtil.XQhttpParams.urlParamsMap.remove("MaxPrice");
            } else if (source == 4) {

                // Source 4 sends raw bounds, and a zero MaxValue means no upper bound: min 2000,
                // max 0 sends only priceStart=2000; min 0, max 0 removes both keys; min 1000, max
                // 3000 sends both.
                if (priceAdapter.getItem(position).getMinValue() > 0 && priceAdapter.getItem(position).getMaxValue() == 0) {
                    CommonUtil.JYhttpParams.put("priceStart", String.valueOf(priceAdapter.getItem(position).getMinValue()));
                    CommonUtil.JYhttpParams.urlParamsMap.remove("priceEnd");
                } else if (priceAdapter.getItem(position).getMinValue() == 0
                        && priceAdapter.getItem(position).getMaxValue() == 0) {
                    CommonUtil.JYhttpParams.urlParamsMap.remove("priceEnd");
                    CommonUtil.JYhttpParams.urlParamsMap.remove("priceStart");
                } else {
                    CommonUtil.JYhttpParams.put("priceStart", String.valueOf(priceAdapter.getItem(position).getMinValue()));
                    CommonUtil.JYhttpParams.put("priceEnd", String.valueOf(priceAdapter.getItem(position).getMaxValue()));
                }

            }
            // The preset's name becomes the title; UpdateList swaps an empty name for its default.
            tittle = priceAdapter.getItem(position).getParamName();
            UpdateList(tittle);

        });


        // Confirms a custom range; an empty or blank field counts as 0, and Integer.valueOf
        // expects whole-number text in both fields.
        qb_price_ok.setOnClickListener(v -> {


            String min = et_price_min.getText().toString();
            String max = et_price_max.getText().toString();
            if (StringUtils.isTrimEmpty(min)) {
                min = "0";
            }
            if (StringUtils.isTrimEmpty(max)) {
                max = "0";
            }
            // A custom range replaces the preset range for source 2, so its PriceRangeID is
            // dropped before every branch below.
            if (source == 2)
                CommonUtil.XQhttpParams.urlParamsMap.remove("PriceRangeID");

            // Both bounds are dropped here.
            if (Integer.valueOf(min) <= 0 && Integer.valueOf(max) <= 0) {
                if (source == 2) {
                    CommonUtil.XQhttpParams.urlParamsMap.remove("MaxPrice");
                    CommonUtil.XQhttpParams.urlParamsMap.remove("MinPrice");

                } else if (source == 4) {
                    CommonUtil.JYhttpParams.urlParamsMap.remove("priceEnd");
                    CommonUtil.JYhttpParams.urlParamsMap.remove("priceStart");
                }


            } else if (Integer.valueOf(min) > Integer.valueOf(max)) {

                // Reversed input is swapped: min 3000, max 1000 on source 2 sends MaxPrice=3000
                // and MinPrice=1000. A zero max instead means open-ended, so min 500, max 0 sends
                // only MinPrice=500 with MaxPrice removed.
                if (source == 2) {
                    if (Integer.valueOf(max) == 0) {
                        CommonUtil.XQhttpParams.urlParamsMap.remove("MaxPrice");
                        CommonUtil.XQhttpParams.put("MinPrice", String.valueOf(min));
                    } else {
                        CommonUtil.XQhttpParams.put("MaxPrice", String.valueOf(min));
                        CommonUtil.XQhttpParams.put("MinPrice", String.valueOf(max));
                    }
                } else if (source == 4) {
                    if (Integer.valueOf(max) == 0) {
                        CommonUtil.JYhttpParams.urlParamsMap.remove("priceEnd");
                        CommonUtil.JYhttpParams.put("priceStart", String.valueOf(min));
                    } else {
                        CommonUtil.JYhttpParams.put("priceStart", String.valueOf(max));
                        CommonUtil.JYhttpParams.put("priceEnd", String.valueOf(min));
                    }
                }

                // Title and fields are written in ascending order, so 3000 and 1000 show as
                // 1000-3000 plus the unit and the inputs read 1000 and 3000; with max 0 the inputs
                // keep min and 0 as they were.
                tittle = Integer.valueOf(max) + "-" + Integer.valueOf(min) + roomPriceBean.get(0).getUnit();
                et_price_min.setText(Integer.valueOf(max) == 0 ? min : max);
                et_price_max.setText(Integer.valueOf(max) == 0 ? max : min);

            } else {
                // In-order input is sent unchanged; a 0 min still goes out as MinPrice or
                // priceStart 0.
                if (source == 2) {
                    CommonUtil.XQhttpParams.put("MinPrice", String.valueOf(min));
                    CommonUtil.XQhttpParams.put("MaxPrice", String.valueOf(max));
                } else if (source == 4) {
                    CommonUtil.JYhttpParams.put("priceStart", String.valueOf(min));
                    CommonUtil.JYhttpParams.put("priceEnd", String.valueOf(max));
                }
                tittle = Integer.valueOf(min) + "-" + Integer.valueOf(max) + roomPriceBean.get(0).getUnit();

            }

            // These checks run after the branches and override the range title with one-sided
            // wording: min 500, max 0 gives 500 plus the unit plus 以上; min 0, max 800 gives 800
            // plus the unit plus 以下; both 0 gives an empty title.
            if (Integer.valueOf(min) > 0 && Integer.valueOf(max) <= 0) {

                tittle = Integer.valueOf(min) + roomPriceBean.get(0).getUnit() + "以上";
            }
            if (Integer.valueOf(max) > 0 && Integer.valueOf(min) <= 0) {

                tittle = Integer.valueOf(max) + roomPriceBean.get(0).getUnit() + "以下";
            }

            if (Integer.valueOf(min) <= 0 && Integer.valueOf(max) <= 0) {

                tittle = "";
            }


            UpdateList(tittle);

        });
    }


    /**
     * Gaining focus clears every preset's selection through setData, using the bean that
     * setSelecte returns, so a custom range never shows beside a highlighted preset; losing focus
     * hides the soft keyboard from the custom input layout.
     */
    public void ETFocusChang(boolean hasFouce) {
        if (hasFouce) {
            for (int i = 0; i < priceAdapter.getData().size(); i++) {
                priceAdapter.setData(i, priceAdapter.getItem(i).setSelecte(false));
            }
            priceAdapter.notifyDataSetChanged();
        } else {
            KeyboardUtils.hideSoftInput(ll_coustm_layout);
        }
    }


    /**
     * SourceType carries source, ScreenType is fixed to Price and tittle carries the display text.
     * A blank title becomes 均价, and for source 4 the preset name 不限 becomes 租金. The broadcast goes
     * through getMyActivity, so the fragment must be attached.
     */
    public void UpdateList(String priceStr) {
        Intent intent = new Intent("com.veldetix.jijia.updateList");
        intent.putExtra("SourceType", source);
        intent.putExtra("ScreenType", "Price");
        if (StringUtils.isTrimEmpty(priceStr))
            priceStr = "均价";
        if (source == 4 && StringUtils.equals("不限", priceStr))
            priceStr = "租金";
        intent.putExtra("tittle", priceStr);
        getMyActivity().sendBroadcast(intent);
    }

}
