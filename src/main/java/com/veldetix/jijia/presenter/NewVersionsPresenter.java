/*
 * Asks the server about a new app version for the version string set with setvNumber and hands the
 * parsed result to the registered NewVersionsCallBack. Callers chain the two setters and then call
 * getHttpData. A bean that fails to parse, a bean without data, or a request error all end with no
 * callback.
 */
package com.veldetix.jijia.presenter;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.NewVersionsBean;
import com.veldetix.jijia.interfacejijia.NewVersionsCallBack;
import com.zhouyou.http.exception.ApiException;

public class NewVersionsPresenter extends BasePresenter {

    /**
     * Version string sent with the request, read when getHttpData runs.
     */
    String vNumber;

    NewVersionsCallBack newVersionsCallBack;
    public NewVersionsPresenter setNewVersionsCallBack(NewVersionsCallBack newVersionsCallBack){
        this.newVersionsCallBack = newVersionsCallBack;
        return this;
    }

    public NewVersionsPresenter setvNumber(String vNumber){
        this.vNumber = vNumber;
        return this;
    }

    @Override
    public void getHttpData() {
        super.getHttpData();
        AppRepository.getInstance().RequestNewVersions(vNumber).execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String str) {
                NewVersionsBean bean = GsonUtils.toBean(str, NewVersionsBean.class);
                // Only a parsed bean with non-null data reaches the callback, and the callback
                // must be set before the response arrives.
                if (bean != null && bean.getData() != null){
                    newVersionsCallBack.versionsCallBack(bean);
                }
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }
}
