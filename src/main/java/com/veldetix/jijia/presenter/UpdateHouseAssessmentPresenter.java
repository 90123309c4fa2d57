/*
 * Sends an assessment update for one record: the id and isCorrect given to the constructor are
 * posted through AppRepository when getHttpData runs. The JSON reply is turned into an
 * UpdateAssessmentBean and passed to the registered UpdateHouseAssessmentCallBack, and a network
 * failure shows a centred short toast instead. The callback has to be set through the chained
 * setter before the reply arrives, since onSuccess calls it directly.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;
import android.view.Gravity;

import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.UpdateAssessmentBean;
import com.veldetix.jijia.interfacejijia.UpdateHouseAssessmentCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 更新房产评比结果
 */
public class UpdateHouseAssessmentPresenter extends BasePresenter {
    int id;

    @Override
    public void getHttpData(Dialog tipDialog) {
        super.getHttpData(tipDialog);
        // Both stored fields go out unchanged, id first and isCorrect second.
        AppRepository.getInstance().requestPostUpdateHouseAssessment(id, isCorrect)
                .execute(new AppCallBack<String>(tipDialog) {
                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        UpdateAssessmentBean bean = GsonUtils.toBean(response, UpdateAssessmentBean.class);
                        updateHouseAssessmentCallBack.UpdateAssessmentCallBack(bean);
                    }

                    @Override
                    public void onNetworkError(ApiException e) {
                        super.onNetworkError(e);
                        // Gravity is set before the text is shown so this toast appears centred
                        // with no offset.
                        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                        ToastUtils.showShort("网络异常");
                    }
                });
    }

    int isCorrect;

    UpdateHouseAssessmentCallBack updateHouseAssessmentCallBack;

    public UpdateHouseAssessmentCallBack getUpdateHouseAssessmentCallBack() {
        return updateHouseAssessmentCallBack;
    }

    public UpdateHouseAssessmentPresenter setUpdateHouseAssessmentCallBack(UpdateHouseAssessmentCallBack updateHouseAssessmentCallBack) {
        this.updateHouseAssessmentCallBack = updateHouseAssessmentCallBack;
        return this;
    }

    /**
     * Both values are kept for getHttpData; the callback is not part of construction and comes
     * from setUpdateHouseAssessmentCallBack.
     */
    public UpdateHouseAssessmentPresenter(int id, int isCorrect) {
        this.id=id;
        this.isCorrect=isCorrect;
    }
}
