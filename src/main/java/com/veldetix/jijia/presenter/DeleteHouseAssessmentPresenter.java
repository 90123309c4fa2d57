/*
 * Deletes one house assessment by its integer ID and passes the parsed DeleteHouseAssessmentBean
 * to an AssessmentListCallBack. The ID comes from the constructor. The callback comes from a
 * chained setter and must be set before getHttpData, because a non-null parse result is passed to
 * it without a null check. Network errors show a centred short toast.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.DeleteHouseAssessmentBean;
import com.veldetix.jijia.interfacejijia.AssessmentListCallBack;
import com.zhouyou.http.exception.ApiException;

public class DeleteHouseAssessmentPresenter extends BasePresenter {
    /**
     * The only request parameter, fixed for the life of the presenter.
     */
    int id;
    AssessmentListCallBack assessmentListCallBack;

    public AssessmentListCallBack getAssessmentListCallBack() {
        return assessmentListCallBack;
    }

    public DeleteHouseAssessmentPresenter setAssessmentListCallBack(AssessmentListCallBack assessmentListCallBack) {
        this.assessmentListCallBack = assessmentListCallBack;
        return this;
    }

    public DeleteHouseAssessmentPresenter(int id) {
        this.id = id;
    }

    @Override
    public void getHttpData(Dialog tipDialog) {
        super.getHttpData(tipDialog);
        AppRepository.getInstance().requestPostDeleteHouseAssessment(id)
                .execute(new AppCallBack<String>(tipDialog) {
                    @Override
                    public void onSuccess(String jsonObject) {
                        super.onSuccess(jsonObject);
                        DeleteHouseAssessmentBean deleteHouseAssessmentBean = GsonUtils.toBean(jsonObject, DeleteHouseAssessmentBean.class);
                        // A null parse result is ignored, so the callback fires only with a usable
                        // bean.
                        if (deleteHouseAssessmentBean != null) {
                            assessmentListCallBack.deleteCallBack(deleteHouseAssessmentBean);
                        }
                    }

                    @Override
                    public void onNetworkError(ApiException e) {
                        super.onNetworkError(e);
                        // Centres the toast before the network-failure message is shown.
                        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                        ToastUtils.showShort("网络异常");
                    }
                });
    }
}
