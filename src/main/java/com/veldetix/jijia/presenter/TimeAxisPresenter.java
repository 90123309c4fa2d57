/*
 * Fetches the time-axis list for a sysCode in two variants, ESF and CZF, each through its own
 * repository call and its own callback method. Each request builds a fresh StateManager from the
 * RecyclerView, so setRecyclerView and setSysCode must run before either fetch. Results reach the
 * TimeAxisCallBack only from onSuccessOk, and are skipped when no callback is set.
 */
package com.veldetix.jijia.presenter;

import android.support.v7.widget.RecyclerView;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.StateAppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.TimeAxisBean;
import com.veldetix.jijia.interfacejijia.TimeAxisCallBack;

public class TimeAxisPresenter extends BasePresenter {

    private TimeAxisCallBack callBack;

    private RecyclerView recyclerView;
    private String sysCode;

    public TimeAxisPresenter setCallBack(TimeAxisCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public TimeAxisPresenter setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }

    public TimeAxisPresenter setSysCode(String sysCode) {
        this.sysCode = sysCode;
        return this;
    }

    public void ESFSelectTimeaxisList() {
        // getStateManage is called when the request is built, so the RecyclerView in the field at
        // that moment is the one whose state changes.
        AppRepository.getInstance().ESFSelectTimeaxisList(sysCode).execute(new StateAppCallBack<String>(getStateManage(recyclerView)) {


            @Override
            public void onSuccessOk(String s) {
                TimeAxisBean timeAxisBean = GsonUtils.toBean(s, TimeAxisBean.class);
                // The parsed bean is forwarded without checking its contents.
                if (callBack != null) {
                    callBack.OnESFScuessOK(timeAxisBean);
                }
            }
        });

    }

    public void CZFSelectTimeaxisList() {
        AppRepository.getInstance().CZFSelectTimeaxisList(sysCode).execute(new StateAppCallBack<String>(getStateManage(recyclerView)) {


            @Override
            public void onSuccessOk(String s) {
                // Same handling as the ESF fetch, but the result goes to OnCZFScuessOK.
                TimeAxisBean timeAxisBean = GsonUtils.toBean(s, TimeAxisBean.class);
                if (callBack != null) {
                    callBack.OnCZFScuessOK(timeAxisBean);
                }
            }
        });

    }
}
