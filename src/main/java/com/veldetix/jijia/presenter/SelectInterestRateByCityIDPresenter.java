/*
 * Requests interest-rate parameters and passes them to an InterestRateCallBack. Only getHttpData()
 * parses its reply: it calls EsfInterestParam and forwards the bean when both the bean and its
 * data are non-null, and it sends nothing otherwise. getHttpData(Dialog) calls
 * requestgetSelectInterestRateByCityID and only runs the base success handler on the reply, so
 * that path does not call the callback.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.EsfInterestParamBean;
import com.veldetix.jijia.interfacejijia.InterestRateCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 返回指定利率
 */
public class SelectInterestRateByCityIDPresenter extends BasePresenter {

    InterestRateCallBack interestRateCallBack;

    public InterestRateCallBack getInterestRateCallBack() {
        return interestRateCallBack;
    }

    public SelectInterestRateByCityIDPresenter setInterestRateCallBack(InterestRateCallBack interestRateCallBack) {
        this.interestRateCallBack = interestRateCallBack;
        return this;
    }

    @Override
    public void getHttpData(Dialog mCommonDialog) {
        super.getHttpData(mCommonDialog);

        // The dialog goes to the base getHttpData but not to this AppCallBack.
        AppRepository.getInstance().requestgetSelectInterestRateByCityID()
                .execute(new AppCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                    }
                });
    }

    @Override
    public void getHttpData() {
        super.getHttpData();
        AppRepository.getInstance().EsfInterestParam()
                .execute(new AppCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        EsfInterestParamBean bean = GsonUtils.toBean(response, EsfInterestParamBean.class);
                        // A reply without data is dropped with no notice. The callback must be set
                        // beforehand, because it is called without a null check.
                        if (bean != null && bean.getData() != null)
                            interestRateCallBack.interestRateCallBack(bean);
                    }

                    // A failed request is passed on to the base callback's error handling.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                    }
                });

    }
}
