/*
 * Shows the sort options of a house list as a single-choice list. A tap marks only that option as
 * selected, writes its ParamID into CommonUtil.XQhttpParams under "Sort", and broadcasts
 * "com.veldetix.jijia.updateList" with the source type, the "SortOrMore" screen type and the
 * option's name, so another component can reload the list.
 */
package com.veldetix.jijia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.houselist.SortAdapter;
import com.veldetix.jijia.entity.HouseScreenBean;
import com.veldetix.jijia.utils.CommonUtil;

import java.util.List;

public class SortFragment extends JiJiaBaseFragment {

    /**
     * Created with the fragment, so setSortBean can fill it before or after the view exists.
     */
    SortAdapter sortAdapter = new SortAdapter();
    List<HouseScreenBean.DataBean.SortBean> roomPriceBean;
    String tittle = "";
    private int source;

    public static SortFragment newInstance() {
        return new SortFragment();
    }

    @Override
    public JiJiaBaseFragment getFragment() {
        return this;
    }

    /**
     * Returns this so it can be chained after newInstance; the value is sent as SourceType with
     * each broadcast.
     */
    public SortFragment setSource(int source) {
        this.source = source;
        return this;
    }

    public void setSortBean(List<HouseScreenBean.DataBean.SortBean> roomPriceBean) {
        this.roomPriceBean = roomPriceBean;
        if (sortAdapter != null) {
            sortAdapter.setNewData(roomPriceBean);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.sort_screen_layout, container, false);
        RecyclerView recyclerView = view.findViewById(R.id.rv_price_screen);
        recyclerView.setLayoutManager(new LinearLayoutManager(getMyActivity()));
        recyclerView.setAdapter(sortAdapter);
        initView();
        return view;
    }

    public void initView() {
        // Clears every other option so exactly one stays selected, then rewrites the shared "Sort"
        // parameter; this overwrites any earlier sort value for all users of XQhttpParams.
        sortAdapter.setOnItemClickListener((adapter, view, position) -> {
            for (int i = 0; i < sortAdapter.getData().size(); i++) {
                if (i == position) {

                    sortAdapter.getItem(i).setSelecte(true);
                } else {
                    sortAdapter.getItem(i).setSelecte(false);
                }
            }
            sortAdapter.notifyDataSetChanged();
            CommonUtil.XQhttpParams.put("Sort", String.valueOf(sortAdapter.getItem(position).getParamID()));
            tittle = sortAdapter.getItem(position).getParamName();
            UpdateList(tittle);
        });
    }

    public void UpdateList(String tittle) {
        Intent intent = new Intent("com.veldetix.jijia.updateList");
        intent.putExtra("SourceType", source);
        intent.putExtra("ScreenType", "SortOrMore");
        intent.putExtra("tittle", tittle);
        getMyActivity().sendBroadcast(intent);
    }

}
