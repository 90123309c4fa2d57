/*
 * Shows the sort options in a dialog docked at the end edge, two thirds of the screen wide and
 * full height. setSortBeans fills the list. A tap marks only that row as selected and closes the
 * dialog. The option's ParamID then either goes to the callback, or is stored in the filter map
 * that source picks and announced by broadcast.
 */
package com.veldetix.jijia.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.veldetix.jijia.R;
import com.veldetix.jijia.adapter.houselist.SortAdapter;
import com.veldetix.jijia.entity.HouseScreenBean;
import com.veldetix.jijia.utils.CommonUtil;

import java.util.List;

/**
 * 排序: a panel at the right edge listing the sort options. With a SortCallBack the chosen ParamID
 * goes to it; without one it is written into the list filters of the source (1 second-hand/rent
 * list, 2 communities, 4 JiangYu rooms) and the "updateList" broadcast makes that list reload,
 * as the screen menus do.
 */
public class RightStyleDialog extends Dialog {

    /**
     * Chooses the filter map in selectSort: 2 and 4 have their own maps, and any other value
     * writes to CommonUtil.httpParams.
     */
    private final int source;
    private final SortAdapter sortAdapter = new SortAdapter();
    private SortCallBack sortCallBack;

    public RightStyleDialog(Context context, int source) {
        super(context, R.style.DialogStyle);
        this.source = source;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(getContext()).inflate(R.layout.sort_screen_layout, null);
        view.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        RecyclerView recyclerView = view.findViewById(R.id.rv_price_screen);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(sortAdapter);
        sortAdapter.setOnItemClickListener((adapter, itemView, position) -> selectSort(position));
        // The layout is inflated without a parent, so the MATCH_PARENT params given here are what
        // size it inside the window.
        setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        Window window = getWindow();
        if (window != null) {
            // Gravity.END docks the panel on the right in left-to-right layouts and on the left in
            // right-to-left ones.
            window.setGravity(Gravity.END);
            WindowManager.LayoutParams params = window.getAttributes();
            // Integer maths: on a screen 1080 pixels wide, 1080 * 2 / 3 gives a panel 720 pixels
            // wide.
            params.width = getContext().getResources().getDisplayMetrics().widthPixels * 2 / 3;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    public void setSortBeans(List<HouseScreenBean.DataBean.SortBean> sortBeans) {
        sortAdapter.setNewData(sortBeans);
    }

    public void setSortCallBack(SortCallBack sortCallBack) {
        this.sortCallBack = sortCallBack;
    }

    private void selectSort(int position) {
        List<HouseScreenBean.DataBean.SortBean> data = sortAdapter.getData();
        // Clears the flag on every other row, so exactly one option shows as selected once the
        // list redraws.
        for (int i = 0; i < data.size(); i++) {
            data.get(i).setSelecte(i == position);
        }
        sortAdapter.notifyDataSetChanged();
        // The item is read before dismiss, so the callback or map receives the row that was
        // tapped.
        HouseScreenBean.DataBean.SortBean bean = sortAdapter.getItem(position);
        dismiss();
        // The callback takes priority: when one is set, no filter map is written and no broadcast
        // is sent.
        if (sortCallBack != null) {
            sortCallBack.sortCallBack(bean.getParamID());
            return;
        }
        if (source == 2) {
            // The key differs by map: "Sort" here and for the default map, lowercase "sort" for
            // JYhttpParams.
            CommonUtil.XQhttpParams.put("Sort", bean.getParamID());
        } else if (source == 4) {
            CommonUtil.JYhttpParams.put("sort", bean.getParamID());
        } else {
            CommonUtil.httpParams.put("Sort", bean.getParamID());
        }
        Intent intent = new Intent("com.veldetix.jijia.updateList");
        intent.putExtra("SourceType", source);
        // Not "SortOrMore": the sort has its own icon (iv_house_sort), the more tab keeps its title.
        intent.putExtra("ScreenType", "Sort");
        // The option's name travels under the key "tittle", so a receiver must read that exact
        // key.
        intent.putExtra("tittle", bean.getParamName());
        getContext().sendBroadcast(intent);
    }

    public interface SortCallBack {
        void sortCallBack(String sort);
    }
}
