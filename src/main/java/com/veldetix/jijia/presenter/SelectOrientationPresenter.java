/*
 * Requests orientation data and forwards the parsed SelectOrientationBean to the
 * SelectOrientationCallBack set through the chained setter, or reports an error through the same
 * callback. The callback must be set before getHttpData, because both the success and failure
 * paths call it.
 */
package com.veldetix.jijia.presenter;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.SelectOrientationBean;
import com.veldetix.jijia.interfacejijia.SelectOrientationCallBack;
import com.zhouyou.http.exception.ApiException;

public class SelectOrientationPresenter extends BasePresenter {


    public SelectOrientationCallBack getSelectOrientationCallBack() {
        return selectOrientationCallBack;
    }

    public SelectOrientationPresenter setSelectOrientationCallBack(SelectOrientationCallBack selectOrientationCallBack) {
        this.selectOrientationCallBack = selectOrientationCallBack;
        return this;
    }

    SelectOrientationCallBack selectOrientationCallBack;

    @Override
    public void getHttpData() {
        // The base implementation runs before this request is issued.
        super.getHttpData();
        AppRepository.getInstance().requestgetSelectOrientation().execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                SelectOrientationBean selectOrientationBean = GsonUtils.toBean(s, SelectOrientationBean.class);
                // Unlike the market-data presenter, an empty data list still counts as success
                // here; only an unparseable body or null data goes to OrientationOnError.
                if (selectOrientationBean != null && selectOrientationBean.getData() != null) {
                    selectOrientationCallBack.OrientationCallBack(selectOrientationBean);
                } else {
                    selectOrientationCallBack.OrientationOnError();
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                selectOrientationCallBack.OrientationOnError();
            }
        });
    }
}
