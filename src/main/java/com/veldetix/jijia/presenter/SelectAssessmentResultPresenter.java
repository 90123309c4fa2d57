/*
 * Submits an assessment request and passes the parsed SelectAssessmentResultBean to an
 * AssessmentSubmitCallBack. getHttpData sends the request bean given to the constructor unchanged.
 * It passes the dialog both to the base getHttpData and to the AppCallBack constructor. Network
 * errors show the exception message as a long toast, after CommonUtil.SetToast runs.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.SelectAssessmentRequestBean;
import com.veldetix.jijia.entity.SelectAssessmentResultBean;
import com.veldetix.jijia.interfacejijia.AssessmentSubmitCallBack;
import com.veldetix.jijia.utils.CommonUtil;
import com.zhouyou.http.exception.ApiException;

/**
 * 提交评估结果
 */
public class SelectAssessmentResultPresenter extends BasePresenter {


    /**
     * The default instance is replaced by the constructor argument, so whatever bean is passed in,
     * even null, is what gets sent.
     */
    SelectAssessmentRequestBean selectAssessmentRequestBean = new SelectAssessmentRequestBean();

    AssessmentSubmitCallBack assessmentSubmitCallBack;


    public AssessmentSubmitCallBack getAssessmentSubmitCallBack() {
        return assessmentSubmitCallBack;
    }

    /**
     * Returns this so the callback can be chained onto the constructor before getHttpData is
     * called.
     */
    public SelectAssessmentResultPresenter setAssessmentSubmitCallBack(AssessmentSubmitCallBack assessmentSubmitCallBack) {
        this.assessmentSubmitCallBack = assessmentSubmitCallBack;
        return this;
    }

    public SelectAssessmentResultPresenter(SelectAssessmentRequestBean bean) {
        this.selectAssessmentRequestBean = bean;
    }

    @Override
    public void getHttpData(Dialog mCommonDialog) {
        super.getHttpData(mCommonDialog);
        AppRepository.getInstance().requestgetSelectAssessmentResult(selectAssessmentRequestBean)
                .execute(new AppCallBack<String>(mCommonDialog) {
                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        SelectAssessmentResultBean bean = GsonUtils.toBean(response, SelectAssessmentResultBean.class);
                        // A null parse result is reported with a long toast.
                        // assessmentSubmitCallBack must be set, because it is called without a
                        // null check.
                        if (bean != null) {
                            assessmentSubmitCallBack.submitCallBack(bean);
                        } else {
                            CommonUtil.SetToast();
                            ToastUtils.showLong("提交失败");
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        CommonUtil.SetToast();
                        ToastUtils.showLong(e.getMessage());
                    }

                });
    }
}
