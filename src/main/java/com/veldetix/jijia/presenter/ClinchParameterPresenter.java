/*
 * Fetches the clinch query parameters and passes them to a ParameterCallBack. The callback is set
 * through the fluent setter, and getHttpData() then sends the request. Only a reply that parses
 * and has non-null data reaches the callback; any other reply is dropped without notice.
 */
package com.veldetix.jijia.presenter;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.ParameterBean;
import com.veldetix.jijia.interfacejijia.ParameterCallBack;

public class ClinchParameterPresenter extends BasePresenter {
    public ClinchParameterPresenter() {

    }

    public ParameterCallBack getParameterCallBack() {
        return parameterCallBack;
    }

    public ClinchParameterPresenter setParameterCallBack(ParameterCallBack parameterCallBack) {
        this.parameterCallBack = parameterCallBack;
        return this;
    }

    ParameterCallBack parameterCallBack;

    @Override
    public void getHttpData() {
        super.getHttpData();
        AppRepository.getInstance().requestGetSelectClinchQueryParameter().execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                ParameterBean parameterBean = GsonUtils.toBean(s, ParameterBean.class);
                // The callback is called without a null check once data exists, so it must be set
                // before getHttpData().
                if (parameterBean != null && parameterBean.getData() != null) {
                parameterCallBack.parameterCallBack(parameterBean);
                }
            }
        });
    }
}
