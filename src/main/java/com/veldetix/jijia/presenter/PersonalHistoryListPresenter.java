/*
 * Loads the user's browsing history page by page and reports it to a HistoricalBrowsingView. A
 * StateManager built from the constructor's object switches the layout between content, empty and
 * error. Set the view, page values and refresh flag before calling a load method, because each
 * request reads them when it starts. getHttpData(Dialog) reports to the view without touching the
 * layout; getHttpData() and getHistory share the same layout-driven handling, but getHistory posts
 * a house type and a page string instead of an index and a size.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.http.StateAppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.untils.Utils;
import com.drarodor.androidbaselibrary.view.statemanager.StateManager;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.HistoryListBean;
import com.veldetix.jijia.interfacejijia.HistoricalBrowsingView;
import com.zhouyou.http.exception.ApiException;

import java.util.List;

public class PersonalHistoryListPresenter extends BasePresenter {
    HistoricalBrowsingView historicalBrowsingView;
    StateManager stateManager;
    int pageIndex;
    int pageSize;

    /**
     * Passed to StateAppCallBack with each state-managed request.
     */
    boolean isRefresh;

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    /**
     * The StateManager is built once here and shared by both state-managed requests.
     */
    public PersonalHistoryListPresenter(Object object) {
        stateManager = getStateManage(object);
    }

    public void setHistoricalBrowsingView(HistoricalBrowsingView historicalBrowsingView) {
        this.historicalBrowsingView = historicalBrowsingView;
    }

    @Override
    public void getHttpData(Dialog loadDialog) {
        // pageIndex and pageSize are read when this runs, so set them first.
        AppRepository.getInstance().requestPersonalHistoryList(pageIndex, pageSize).execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                HistoryListBean historyListBean = GsonUtils.toBean(s, HistoryListBean.class);
                if (historyListBean == null || historyListBean.getData() == null) {
                    historicalBrowsingView.dataError();
                }
                historicalBrowsingView.getData(historyListBean);
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                historicalBrowsingView.dataError();
            }
        });
    }

    @Override
    public void getHttpData() {
        // One layout state per outcome: a failed parse shows error and calls dataError, a
        // non-empty list shows content and calls getData, and an empty or missing list shows the
        // empty text without calling the view.
        AppRepository.getInstance().requestPersonalHistoryList(pageIndex, pageSize).execute(new StateAppCallBack<String>(stateManager,isRefresh) {
            @Override
            public void onSuccess(String s) {
                HistoryListBean historyListBean = GsonUtils.toBean(s, HistoryListBean.class);
                if (historyListBean == null) {
                    stateManager.showError();
                    historicalBrowsingView.dataError();
                } else {
                    List<HistoryListBean.DataBean> dataBeanList = historyListBean.getData();
                    if (dataBeanList != null && dataBeanList.size() != 0) {
                        stateManager.showContent();
                        historicalBrowsingView.getData(historyListBean);
                    }else {
                        stateManager.getStateLayout().setEmptyText("暂无历史记录");
                        stateManager.showEmpty();
                        // Code 2001 logs the user out through Utils.LoginOut, but it is only
                        // checked when the list is empty or null.
                        if (historyListBean.getCode() == 2001){
                            Utils.LoginOut();
                        }
                    }
                }
            }

            @Override
            public void onSuccessOk(String s) {

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                // The view hears of the failure after the base StateAppCallBack handling has run.
                historicalBrowsingView.dataError();
            }


        });
    }

    public void getHistory(int housetype,String curPage){
        // Same outcome handling as getHttpData(); only the request differs, posting housetype and
        // curPage.
        AppRepository.getInstance().requestPostPersonalHistoryList(housetype,curPage).execute(new StateAppCallBack<String>(stateManager,isRefresh) {
            @Override
            public void onSuccess(String s) {
                HistoryListBean historyListBean = GsonUtils.toBean(s, HistoryListBean.class);
                if (historyListBean == null) {
                    stateManager.showError();
                    historicalBrowsingView.dataError();
                }else {
                    List<HistoryListBean.DataBean> dataBeanList = historyListBean.getData();
                    if (dataBeanList != null && dataBeanList.size() != 0) {
                        stateManager.showContent();
                        historicalBrowsingView.getData(historyListBean);
                    }else {
                        stateManager.getStateLayout().setEmptyText("暂无历史记录");
                        stateManager.showEmpty();
                        if (historyListBean.getCode() == 2001){
                            Utils.LoginOut();
                        }
                    }
                }
            }

            @Override
            public void onSuccessOk(String s) {

            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                historicalBrowsingView.dataError();
            }
        });
    }
}
