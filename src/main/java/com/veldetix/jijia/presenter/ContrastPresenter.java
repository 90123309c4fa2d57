/*
 * Adds a house to or removes it from the comparison list, and fetches the comparison count, each
 * through its own request. Chained setters supply the house ID, an optional progress dialog and a
 * ContrastCallBack. AddContrast and CancelContrast use the house ID and dialog, while ContrastNum
 * uses neither. Add and cancel count a response as successful only on code 2000 and show a toast
 * either way.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BaseApiResult;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.ContrastNumBean;
import com.veldetix.jijia.interfacejijia.ContrastCallBack;
import com.veldetix.jijia.utils.CommonUtil;

public class ContrastPresenter {
    /**
     * Given to AppCallBack for the add and cancel requests only.
     */
    private Dialog tipDialog;
    private String houseId;
    private ContrastCallBack contrastCallBack;

    public ContrastPresenter setTipDialog(Dialog tipDialog) {
        this.tipDialog = tipDialog;
        return this;
    }

    public ContrastPresenter setContrastCallBack(ContrastCallBack contrastCallBack) {
        this.contrastCallBack = contrastCallBack;
        return this;
    }

    public ContrastPresenter setHouseId(String houseId) {
        this.houseId = houseId;
        return this;
    }

    public void AddContrast() {
        AppRepository.getInstance().requestAddContrast(houseId).execute(new AppCallBack<String>(tipDialog) {
            @Override
            public void onSuccess(String jsonObject) {
                super.onSuccess(jsonObject);
                BaseApiResult baseApiResult = GsonUtils.toBean(jsonObject, BaseApiResult.class);
                // Only code 2000 counts as success; any other code shows the failure toast and
                // skips the callback. CommonUtil.SetToast runs before each toast.
                if (baseApiResult.getCode() == 2000) {
                    CommonUtil.SetToast();
                    ToastUtils.showShort("已加入对比");
                    // The callback is optional for add and cancel.
                    if (contrastCallBack != null)
                    contrastCallBack.AddContrastOk();
                } else {
                    CommonUtil.SetToast();
                    ToastUtils.showShort("加入对比失败");
                }

            }
        });
    }

    public void CancelContrast() {
        AppRepository.getInstance().requestCancelContrast(houseId).execute(new AppCallBack<String>(tipDialog) {
            @Override
            public void onSuccess(String jsonObject) {
                super.onSuccess(jsonObject);
                BaseApiResult baseApiResult = GsonUtils.toBean(jsonObject, BaseApiResult.class);
                if (baseApiResult.getCode() == 2000) {
                    CommonUtil.SetToast();
                    ToastUtils.showShort("已取消对比");
                    if (contrastCallBack != null)
                        contrastCallBack.CancleContrastOk();

                } else {
                    CommonUtil.SetToast();
                    ToastUtils.showShort("取消对比失败");
                }

            }
        });
    }

    public void ContrastNum() {
        AppRepository.getInstance().requestContrastNum().execute(new AppCallBack<String>() {
            @Override
            public void onSuccessOk(String jsonObject) {
                ContrastNumBean contrastNumBean = GsonUtils.toBean(jsonObject, ContrastNumBean.class);
                // This path calls contrastCallBack and getData() without null checks, so a
                // callback must be set before ContrastNum is used.
                contrastCallBack.ContrastNumOk(contrastNumBean.getData().getCompNum());
            }
        });
    }
}
