/*
 * Loads pages of the house assessment list and reports them to an AssessmentListCallBack.
 * getHttpData() runs through StateAppCallBack with the StateManager made from the constructor
 * argument. It always shows content, then lets the callback decide between list, empty and error.
 * getHttpData(Dialog) sends the same request without page state and reports the list with the
 * current pageIndex. pageIndex, pageSize and isRefresh are read from plain fields, so the chained
 * setters must run before a request.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.http.StateAppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.view.statemanager.StateManager;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.AssessmentListBean;
import com.veldetix.jijia.interfacejijia.AssessmentListCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 评估列表
 */
public class SelectHouseAssessmentListPresenter extends BasePresenter {


    //是否刷新
    boolean isRefresh;
    //当前页
    int pageIndex;
    // 每页显示条数
    int pageSize;

    StateManager stateManager;
    AssessmentListCallBack assessmentListCallBack;

    /**
     * On the state-managed path, isRefresh is passed to StateAppCallBack when the request starts.
     * It is read again in onSuccess when the reply arrives, so changing it in between changes how
     * an unparsable reply is shown: an error if true, empty if false.
     */
    public SelectHouseAssessmentListPresenter setRefresh(boolean refresh) {
        isRefresh = refresh;
        return this;
    }

    public SelectHouseAssessmentListPresenter setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public SelectHouseAssessmentListPresenter setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public AssessmentListCallBack getAssessmentListCallBack() {
        return assessmentListCallBack;
    }

    public SelectHouseAssessmentListPresenter setAssessmentListCallBack(AssessmentListCallBack assessmentListCallBack) {
        this.assessmentListCallBack = assessmentListCallBack;
        return this;
    }

    public SelectHouseAssessmentListPresenter(Object manager) {
        stateManager = getStateManage(manager);
    }

    @Override
    public void getHttpData() {
        super.getHttpData();
        AppRepository.getInstance().requestgetSelectHouseAssessmentList(pageIndex, pageSize)
                .execute(new StateAppCallBack<String>(stateManager, isRefresh) {
                    // This overrides onSuccess without calling the base version, and onSuccessOk
                    // is left empty, so the base class's own success handling does not run here.
                    @Override
                    public void onSuccess(String response) {
                        AssessmentListBean assessmentListBean = GsonUtils.toBean(response, AssessmentListBean.class);
                        // Content is shown before the result is checked, so the empty and error
                        // cases reach the user through the callback, not through the state
                        // manager.
                        stateManager.showContent();
                        if (assessmentListBean == null){
                            if (isRefresh){
                                assessmentListCallBack.showError();
                            }else {
                                assessmentListCallBack.showEmpty();
                            }
                        }else if(assessmentListBean.getData() != null &&  assessmentListBean.getData().size() != 0){
                            // A non-empty list is reported with page 1 whatever pageIndex is,
                            // whereas the dialog path passes pageIndex.
                            assessmentListCallBack.ListCallBack(assessmentListBean,1);
                        }else {
                            // A null data list or one of size 0 is shown as empty.
                            assessmentListCallBack.showEmpty();
                        }
                    }

                    @Override
                    public void onSuccessOk(String response) {

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        assessmentListCallBack.showError();
                    }
                });
    }

    //不含页面状态的请求
    public void getHttpData(Dialog mCommonDialog) {
        super.getHttpData(mCommonDialog);
        AppRepository.getInstance().requestgetSelectHouseAssessmentList(pageIndex, pageSize)
                .execute(new AppCallBack<String>() {

                    @Override
                    public void onSuccess(String response) {
                        AssessmentListBean assessmentListBean = GsonUtils.toBean(response, AssessmentListBean.class);

                        // Here an empty but non-null list still goes to ListCallBack; only a null
                        // bean or null data counts as an error.
                        if (assessmentListBean != null && assessmentListBean.getData() != null) {
                            assessmentListCallBack.ListCallBack(assessmentListBean, pageIndex);
                        } else {
                            assessmentListCallBack.showError();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        assessmentListCallBack.showError();
                    }
                });
    }
}
