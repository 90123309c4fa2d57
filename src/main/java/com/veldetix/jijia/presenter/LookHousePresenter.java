/*
 * Loads one page of records for the stored page index and shows them through a state view. setView
 * gets the StateManager from the view and must be called before onRefreshLoading. The page index
 * and the optional callback are set in the same chainable way. onRefreshLoading passes its refresh
 * flag to StateAppCallBack. It shows the empty state for a missing bean or an empty list, and
 * otherwise forwards the bean.
 */
package com.veldetix.jijia.presenter;

import android.view.View;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.StateAppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.view.statemanager.StateManager;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.CompareBuildingAboutBean;
import com.veldetix.jijia.interfacejijia.AttentionListCallBack;

public class LookHousePresenter extends BasePresenter {

    private View view;
    private AttentionListCallBack callBack;
    private int pageIndex;
    private StateManager stateManager;

    public LookHousePresenter setView(View view) {
        this.view = view;
        stateManager = getStateManage(view);
        return this;
    }

    public LookHousePresenter setCallBack(AttentionListCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public LookHousePresenter setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }


    @Override
    public void onRefreshLoading(boolean isOnRefresh) {
        AppRepository.getInstance().RequestLookHouse(pageIndex).execute(new StateAppCallBack<String>(stateManager, isOnRefresh) {
            @Override
            public void onSuccessOk(String s) {
                CompareBuildingAboutBean compareBuildingBean = GsonUtils.toBean(s, CompareBuildingAboutBean.class);
                if (compareBuildingBean == null || compareBuildingBean.getData().size() == 0) {
                    stateManager.showEmpty();
                } else {
                    // If no callback is set, the parsed page is discarded.
                    if (callBack != null) callBack.HouseRecordListOk(compareBuildingBean);
                }
            }
        });
    }


}
