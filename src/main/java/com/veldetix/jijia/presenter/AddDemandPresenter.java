/*
 * Submits a demand form held in an AddDemandBean and reports the outcome to a
 * RentOutSellHouseView. The bean comes in through the constructor, which replaces the default
 * instance. The view must be set with setRentOutSellHouseView before getHttpData runs, because
 * both the success and error paths call it without a null check. The reply is parsed as a
 * ReleaseEntrustmentBean. Only a success flag together with code 2000 reaches the view; any other
 * reply becomes a long toast.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.AddDemandBean;
import com.veldetix.jijia.entity.ReleaseEntrustmentBean;
import com.veldetix.jijia.interfacejijia.RentOutSellHouseView;
import com.veldetix.jijia.utils.CommonUtil;
import com.zhouyou.http.exception.ApiException;

public class AddDemandPresenter extends BasePresenter {
    RentOutSellHouseView rentOutSellHouseView;
    /**
     * The only constructor overwrites this default, so the request always carries the bean the
     * caller passed in.
     */
    AddDemandBean addDemandBean=new AddDemandBean();

    public RentOutSellHouseView getRentOutSellHouseView() {
        return rentOutSellHouseView;
    }

    public void setRentOutSellHouseView(RentOutSellHouseView rentOutSellHouseView) {
        this.rentOutSellHouseView = rentOutSellHouseView;
    }

    public AddDemandPresenter(AddDemandBean addDemandBean) {
        this.addDemandBean=addDemandBean;
    }

    @Override
    public void getHttpData(Dialog tipdialog) {
        super.getHttpData(tipdialog);
        AppRepository.getInstance().requestPostAddDemand(addDemandBean)
                .execute(new AppCallBack<String>(tipdialog) {
                    @Override
                    public void onSuccess(String str) {
                        super.onSuccess(str);
                        ReleaseEntrustmentBean releaseEntrustmentBean= GsonUtils.toBean(str,ReleaseEntrustmentBean.class);
                        if (releaseEntrustmentBean != null) {
                            // Both checks must pass. For example, success true with code 4000
                            // still goes to the toast branch and shows the server message.
                            if (releaseEntrustmentBean.isSuccess() && releaseEntrustmentBean.getCode() == 2000) {
                                rentOutSellHouseView.showSuccess(releaseEntrustmentBean);
                            } else {
                                CommonUtil.SetToast();
                                ToastUtils.showLong(releaseEntrustmentBean.getMsg());
                            }
                        } else {
                            CommonUtil.SetToast();
                            // Reached when the body could not be parsed into a bean.
                            ToastUtils.showLong("委托异常");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Network and API failures hand the exception message to the view instead
                        // of showing a toast here.
                        rentOutSellHouseView.showError(e.getMessage());
                    }
                });
    }
}
