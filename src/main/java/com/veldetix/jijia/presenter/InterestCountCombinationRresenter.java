/*
 * Posts a combined business and fund loan request and passes the parsed result to a callback. The
 * request entity comes in through the constructor, and the callback is set through a chainable
 * setter. getHttpData sends the entity and passes the tip dialog to the HTTP callback. The
 * callback must be set before a response arrives, because both the success and the error path call
 * it.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.CountCombinationBean;
import com.veldetix.jijia.entity.RequestBusinessCombinationFund;
import com.veldetix.jijia.interfacejijia.CountCombinationCallback;
import com.zhouyou.http.exception.ApiException;

public class InterestCountCombinationRresenter extends BasePresenter {

    CountCombinationCallback countCombinationCallback;

    /**
     * The constructor replaces this default instance with its argument, so the body that is posted
     * is the one passed in.
     */
    RequestBusinessCombinationFund requestBusinessCombinationFund = new RequestBusinessCombinationFund();

    public InterestCountCombinationRresenter(RequestBusinessCombinationFund requestBusinessCombinationFund) {
        this.requestBusinessCombinationFund = requestBusinessCombinationFund;
    }


    public InterestCountCombinationRresenter setCountCombinationCallback(CountCombinationCallback countCombinationCallback) {
        this.countCombinationCallback = countCombinationCallback;
        return this;
    }

    @Override
    public void getHttpData(Dialog tipDialog) {
        super.getHttpData(tipDialog);
        AppRepository.getInstance()
                .postBusinessCombinationFund(requestBusinessCombinationFund)
                .execute(new AppCallBack<String>(tipDialog) {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        // If the response parses to null, neither callback method runs, so the
                        // caller gets no signal in that case.
                        CountCombinationBean countCombinationBean = GsonUtils.toBean(s, CountCombinationBean.class);
                        if (countCombinationBean != null) {
                            countCombinationCallback.InterestCallBack(countCombinationBean);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        countCombinationCallback.InterestErrorCallBack();
                    }
                });
    }
}
