/*
 * Requests an interest breakdown for a loan amount, rate and term, and reports either the parsed
 * detail or an error to a callback. The three values are fixed at construction. The callback is
 * set afterwards and must be in place before a response arrives. Two entry points send the same
 * request: one passes a tip dialog to the HTTP callback and calls the super hooks, and the other
 * uses no dialog and skips those hooks.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.InterestDetailBean;
import com.veldetix.jijia.interfacejijia.CountBusinessCallBack;
import com.zhouyou.http.exception.ApiException;

public class InterestRresenter extends BasePresenter {


    CountBusinessCallBack countBusinessCallBack;

    public void setCountBusinessCallBack(CountBusinessCallBack countBusinessCallBack) {
        this.countBusinessCallBack = countBusinessCallBack;
    }

    /**
     * The constructor sets these three values, and both getHttpData variants send them as the
     * request's loan amount, rate and year.
     */
    double LoanMoney;
    double Rate;
    int Year;

    public InterestRresenter(double loanMoney, double rate, int year) {
        LoanMoney = loanMoney;
        Rate = rate;
        Year = year;
    }

    @Override
    public void getHttpData(Dialog tipDialog) {
        super.getHttpData(tipDialog);
        AppRepository.getInstance()
                .requestPostInterestDetail(LoanMoney, Rate, Year)
                .execute(new AppCallBack<String>(tipDialog) {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        // If parsing yields null, neither callback method runs.
                        InterestDetailBean interestDetailBean = GsonUtils.toBean(s, InterestDetailBean.class);
                        if (interestDetailBean != null) {
                            countBusinessCallBack.InterestCallBack(interestDetailBean);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        countBusinessCallBack.InterestErrorCallBack();
                    }
                });
    }

    /**
     * Sends the same request as the dialog variant, but it calls neither the base getHttpData nor
     * the AppCallBack super methods. The HTTP callback is built with no dialog.
     */
    @Override
    public void getHttpData() {

        AppRepository.getInstance()
                .requestPostInterestDetail(LoanMoney, Rate, Year)
                .execute(new AppCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        InterestDetailBean interestDetailBean = GsonUtils.toBean(s, InterestDetailBean.class);
                        if (interestDetailBean != null) {
                            countBusinessCallBack.InterestCallBack(interestDetailBean);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        countBusinessCallBack.InterestErrorCallBack();
                    }
                });
    }
}
