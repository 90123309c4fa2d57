/*
 * Shows the house list's "more" filter groups in a list and turns the user's choice into request
 * parameters, with each group's first entry standing for no filter. Confirm hands the adapter data
 * to the callback, writes the IDs of chosen entries into the shared CommonUtil.JYhttpParams map,
 * and broadcasts an update carrying a title. Reset reselects every first entry and drops the three
 * keys that confirm writes. setSource must run before onCreate, because the adapter takes source
 * there.
 */
package com.veldetix.jijia.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton;
import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.houselist.MoreScreenAdapter;
import com.veldetix.jijia.entity.HouseScreenBean;
import com.veldetix.jijia.interfacejijia.ScreenOkCallBack;
import com.veldetix.jijia.utils.CommonUtil;

import java.util.ArrayList;
import java.util.List;

public class JYMoreFragment extends JiJiaBaseFragment implements View.OnClickListener {


    private MoreScreenAdapter moreScreenAdapter;
    private int source;
    private List<HouseScreenBean.DataBean.MoreBean> moreBean;
    /**
     * Set by confirm and cleared by reset; while it is false, each new view reselects the first
     * entry of every group.
     */
    private boolean selectionConfirmed;


    ScreenOkCallBack screenOkCallBack;

    public JYMoreFragment setScreenOkCallBack(ScreenOkCallBack screenOkCallBack) {
        this.screenOkCallBack = screenOkCallBack;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_reset:
                //重置
                resetData();
                // Reset sends no broadcast and does not call the callback; it only resets the
                // selection flags and removes the three keys that confirm may have written.
                selectionConfirmed = false;
                CommonUtil.JYhttpParams.remove("orientation");
                CommonUtil.JYhttpParams.remove("roomLable");
                CommonUtil.JYhttpParams.remove("roomNum");
                break;
            case R.id.btn_ok:
                //确定
                ButtonOK();

                break;
        }
    }

    /**
     * Selects index 0 and deselects the rest in every group, then redraws; assumes the adapter
     * data is not null.
     */
    private void resetData() {
        for (int i = 0; i < moreScreenAdapter.getData().size(); i++) {
            List<HouseScreenBean.DataBean.BaseDataBean> data = moreScreenAdapter.getData().get(i).getData();
            for (int j = 0; j < data.size(); j++) {
                if (j == 0) {
                    data.get(j).setSelecte(true);
                } else {
                    data.get(j).setSelecte(false);
                }
            }
        }
        moreScreenAdapter.notifyDataSetChanged();
    }

    private void ButtonOK() {
        selectionConfirmed = true;
        if (screenOkCallBack != null) {
            // The callback receives the adapter's list before the parameter map is updated below.
            screenOkCallBack.getSelectMoreData(moreScreenAdapter.getData());
        }
        List<String> stringList = new ArrayList<>();
        int Size = moreScreenAdapter.getData().size();
        String key = "";
        for (int i = 0; i < Size; i++) {
            int j1Size = moreScreenAdapter.getData().get(i).getData().size();
            for (int j = 0; j < j1Size; j++) {
                // The group's position decides the parameter key: 0 is orientation, 1 is
                // roomLable, 2 is roomNum.
                if (i == 0) {
                    key = "orientation";
                } else if (i == 1) {
                    key = "roomLable";

                } else if (i == 2) {
                    key = "roomNum";

                }
                // A selected entry past index 0 writes its param ID and adds its name to the title
                // list, while a selected index 0 removes the key. If several entries in one group
                // are selected, each put overwrites the previous one, so the highest index keeps
                // the key, but every name still counts toward the title.
                if (j != 0 && moreScreenAdapter.getData().get(i).getData().get(j).isSelecte()) {
                    CommonUtil.JYhttpParams.put(key, moreScreenAdapter.getData().get(i).getData().get(j).getParamID());
                    stringList.add(moreScreenAdapter.getData().get(i).getData().get(j).getParamName());//设置标题
                } else if (j == 0 && moreScreenAdapter.getData().get(i).getData().get(j).isSelecte()) {
                    CommonUtil.JYhttpParams.remove(key);
                }
            }
        }

        String tittle = "";
        // Example: a single chosen name becomes the title itself, two or more names give the
        // multi-select title, and none gives the plain title.
        if (stringList.size() == 1) {
            tittle = stringList.get(0);
        } else if (stringList.size() > 1) {
            tittle = "更多筛选(多选)";
        } else {
            tittle = "更多筛选";
        }
        // The broadcast carries the source given to setSource, a fixed screen type and the
        // computed title.
        Intent switchFragment = new Intent("com.veldetix.jijia.updateList");
        switchFragment.putExtra("SourceType", source);
        switchFragment.putExtra("ScreenType", "SortOrMore");
        switchFragment.putExtra("tittle", tittle);
        getMyActivity().sendBroadcast(switchFragment);

    }

    public static JYMoreFragment newInstance() {
        return new JYMoreFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses source as it is at this moment; a later setSource does not reach the adapter.
        moreScreenAdapter = new MoreScreenAdapter(source);
    }

    /**
     * An empty list is ignored and the current groups stay; a null list would throw.
     */
    public void updateSelecte(List<HouseScreenBean.DataBean.MoreBean> moreTittleList) {
        if (moreTittleList.size() > 0) {
            moreScreenAdapter.setNewData(moreTittleList);
        }
    }

    /**
     * Stored for onCreateView; the adapter is updated at once only if onCreate has already built
     * it.
     */
    public void setMoreBean(List<HouseScreenBean.DataBean.MoreBean> moreBean) {
        this.moreBean = moreBean;
        if (moreScreenAdapter != null) {
            moreScreenAdapter.setNewData(moreBean);
        }
    }

    public JYMoreFragment setSource(int source) {
        this.source = source;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.wihte_recylerview_layout, container, false);
        QMUIRoundButton rb_reset = view.findViewById(R.id.btn_reset);
        QMUIRoundButton rb_ok = view.findViewById(R.id.btn_ok);
        rb_reset.setOnClickListener(this);
        rb_ok.setOnClickListener(this);
        RecyclerView rv_white = view.findViewById(R.id.rv_white);
        rv_white.setLayoutManager(new LinearLayoutManager(getMyActivity()));
        rv_white.setAdapter(moreScreenAdapter);
        moreScreenAdapter.setNewData(moreBean);
        // Until a selection is confirmed, a new view starts with the first entries selected,
        // overwriting any selection flags in the stored beans.
        if (!selectionConfirmed) {
            resetData();
        }
        return view;
    }

    @Override
    public JiJiaBaseFragment getFragment() {
        // Returns null rather than this fragment.
        return null;
    }


}
