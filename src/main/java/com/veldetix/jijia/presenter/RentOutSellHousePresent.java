/*
 * Submits a request to rent out or sell a house, built from the AddEntrustedRequestBean given to
 * the constructor, and reports the outcome to a RentOutSellHouseView. The view must be set through
 * setRentOutSellHouseView before getHttpData, since both outcomes call it without a check. The
 * progress dialog is given to the base getHttpData and to the AppCallBack.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.AddEntrustedRequestBean;
import com.veldetix.jijia.entity.ReleaseEntrustmentBean;
import com.veldetix.jijia.interfacejijia.RentOutSellHouseView;
import com.zhouyou.http.exception.ApiException;

public class RentOutSellHousePresent extends BasePresenter {
    /**
     * The constructor, the only one, replaces this default instance with its argument, so the
     * request always sends the caller's bean.
     */
    AddEntrustedRequestBean addEntrustedRequestBean = new AddEntrustedRequestBean();
    RentOutSellHouseView rentOutSellHouseView;

    public RentOutSellHouseView getRentOutSellHouseView() {
        return rentOutSellHouseView;
    }

    public void setRentOutSellHouseView(RentOutSellHouseView rentOutSellHouseView) {
        this.rentOutSellHouseView = rentOutSellHouseView;
    }

    public RentOutSellHousePresent(AddEntrustedRequestBean addEntrustedRequestBean) {
        this.addEntrustedRequestBean = addEntrustedRequestBean;
    }

    @Override
    public void getHttpData(Dialog progressDialog) {
        super.getHttpData(progressDialog);
        AppRepository.getInstance().requestPostAddEntrusted(addEntrustedRequestBean).execute(new AppCallBack<String>(progressDialog) {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                ReleaseEntrustmentBean bean = GsonUtils.toBean(s, ReleaseEntrustmentBean.class);
                rentOutSellHouseView.showSuccess(bean);
            }

            // Runs the base error handling first, then passes the exception message to the view's
            // showError.
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                rentOutSellHouseView.showError(e.getMessage());
            }
        });
    }

}
