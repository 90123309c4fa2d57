/*
 * Loads a price-down list for the request held in requstBuildingNewHouseBean and passes the parsed
 * MsgPriceDownBean to one of two fragment callbacks, chosen by the request's house type. A type of
 * 2 goes to the Esf callback, 3 goes to the Czf callback, and any other type goes to neither.
 * getHttpData() drives the StateManager built from the constructor argument and always reports
 * page 1. getHttpData(Dialog) leaves the state view alone and reports the request's own page
 * index. Callers set the request bean, the refresh flag and the matching callback before either
 * load.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.http.StateAppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.view.statemanager.StateManager;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.MsgPriceDownBean;
import com.veldetix.jijia.entity.RequstBuildingNewHouseBean;
import com.veldetix.jijia.interfacejijia.MsgCzfFragmentCallBack;
import com.veldetix.jijia.interfacejijia.MsgEsfFragmentCallBack;

public class BuildingPriceDownListPresenter extends BasePresenter {
    /**
     * Built once in the constructor from the object passed in, and used only by the no-argument
     * load.
     */
    StateManager stateManager;
    MsgEsfFragmentCallBack msgEsfFragmentCallBack;
    MsgCzfFragmentCallBack msgCzfFragmentCallBack;

    public void setMsgEsfFragmentCallBack(MsgEsfFragmentCallBack msgEsfFragmentCallBack) {
        this.msgEsfFragmentCallBack = msgEsfFragmentCallBack;
    }

    public void setMsgCzfFragmentCallBack(MsgCzfFragmentCallBack msgCzfFragmentCallBack) {
        this.msgCzfFragmentCallBack = msgCzfFragmentCallBack;
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    /**
     * Read when getHttpData() builds its StateAppCallBack, so it must be set before that call to
     * take effect.
     */
    boolean isRefresh;

    public BuildingPriceDownListPresenter(Object o) {
        stateManager = getStateManage(o);
    }

    public void setRequstBuildingNewHouseBean(RequstBuildingNewHouseBean requstBuildingNewHouseBean) {
        this.requstBuildingNewHouseBean = requstBuildingNewHouseBean;
    }

    /**
     * Starts as a default bean, so a load before setRequstBuildingNewHouseBean sends default
     * values. House type and page index are read from this field again when the reply arrives.
     */
    RequstBuildingNewHouseBean requstBuildingNewHouseBean = new RequstBuildingNewHouseBean();

    @Override
    public void getHttpData() {
        super.getHttpData();
        AppRepository.getInstance().requestBuildingPriceDownList(requstBuildingNewHouseBean).execute(new StateAppCallBack<String>(stateManager, isRefresh) {
            @Override
            public void onSuccessOk(String s) {
                MsgPriceDownBean msgPriceDownBean = GsonUtils.toBean(s, MsgPriceDownBean.class);
                // A null body, a null list or a zero-size list shows the empty state and calls no
                // callback.
                if (msgPriceDownBean
                        == null || msgPriceDownBean.getData() == null || msgPriceDownBean.getData().size() == 0) {
                    stateManager.showEmpty();

                } else {
                    stateManager.showContent();
                    // Page 1 is passed because this is the first or refreshed load. The matching
                    // callback is called without a null check, so it must be set before the load.
                    if (requstBuildingNewHouseBean.getHouseType() == 2) {
                        msgEsfFragmentCallBack.priceDownCallBack(msgPriceDownBean, 1);
                    } else if (requstBuildingNewHouseBean.getHouseType() == 3) {
                        msgCzfFragmentCallBack.priceDownCallBack(msgPriceDownBean, 1);

                    }


                }
            }
        });
    }

    @Override
    public void getHttpData(Dialog tipDialog) {
        super.getHttpData(tipDialog);
        AppRepository.getInstance().requestBuildingPriceDownList(requstBuildingNewHouseBean).execute(new AppCallBack<String>() {


            @Override
            public void onSuccess(String s) {
                MsgPriceDownBean msgPriceDownBean = GsonUtils.toBean(s, MsgPriceDownBean.class);
                // Unlike the state path, an empty list is passed on here rather than treated as an
                // error. Only a null body or a null list calls dataError, and only on the
                // callbacks that are set.
                if (msgPriceDownBean == null || msgPriceDownBean.getData() == null) {
                    if (msgEsfFragmentCallBack != null) {
                        msgEsfFragmentCallBack.dataError();
                    }
                    if (msgCzfFragmentCallBack != null) {
                        msgCzfFragmentCallBack.dataError();

                    }

                } else {
                    // The page is taken from the request bean, so a pageIndex of 3 is reported as
                    // 3.
                    if (requstBuildingNewHouseBean.getHouseType() == 2) {
                        msgEsfFragmentCallBack.priceDownCallBack(msgPriceDownBean, requstBuildingNewHouseBean.getPageIndex());
                    } else if (requstBuildingNewHouseBean.getHouseType() == 3) {
                        msgCzfFragmentCallBack.priceDownCallBack(msgPriceDownBean, requstBuildingNewHouseBean.getPageIndex());

                    }


                }
            }
        });
    }
}
