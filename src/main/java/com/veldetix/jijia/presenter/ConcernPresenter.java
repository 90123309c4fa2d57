/*
 * Loads one page of the user's followed items for an info type and reports the result to a
 * ConcernView. Request parameters are read from a ConcernPresenterBean, supplied through
 * setConcernPresenterBean. The no-argument getHttpData drives a StateManager, switching between
 * empty and content states and setting the empty text. The Dialog overload serves further pages
 * and only tells the view whether more data came back. Info types "1" to "4" each check a
 * different list in the response (building, esf, czf, agent). The view and bean should be set
 * before either request.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.http.StateAppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.untils.Utils;
import com.drarodor.androidbaselibrary.view.statemanager.StateManager;
import com.veldetix.jijia.R;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.ConcernBean;
import com.veldetix.jijia.entity.ConcernPresenterBean;
import com.veldetix.jijia.interfacejijia.ConcernView;
import com.zhouyou.http.exception.ApiException;

/**
 * 获取关注列表
 */
public class ConcernPresenter extends BasePresenter {
    /**
     * Passed with the state manager into StateAppCallBack; set it through setRefresh before
     * calling getHttpData().
     */
    boolean isRefresh;
    StateManager stateManager;
    /**
     * Starts as an empty bean whose getters feed every request, so real values should be supplied
     * through setConcernPresenterBean first.
     */
    ConcernPresenterBean concernPresenterBean = new ConcernPresenterBean();
    private ConcernView concernView;

    /**
     * Resolves the state manager once from the given activity or view; only the no-argument load
     * uses it.
     */
    public ConcernPresenter(Object activityOrView) {
        //初始化页面管理
        stateManager = getStateManage(activityOrView);
    }

    public void setRefresh(boolean refresh) {
        isRefresh = refresh;
    }

    public void setConcernPresenterBean(ConcernPresenterBean concernPresenterBean) {
        this.concernPresenterBean = concernPresenterBean;
    }

    public ConcernPresenter setConcernView(ConcernView concernView) {
        this.concernView = concernView;
        return this;
    }

    @Override
    public void getHttpData(Dialog tipDialog) {
        // Values are read at call time, so changing the bean between page requests changes what
        // the next request sends.
        String CookieID = concernPresenterBean.getCookieID();
        String InfoType = concernPresenterBean.getInfoType();
        String PageIndex = concernPresenterBean.getPageIndex();
        String PageSize = concernPresenterBean.getPageSize();
        String UnionID = concernPresenterBean.getUnionID();
        AppRepository.getInstance().requestgetFollowInfoList(CookieID, InfoType, PageIndex, PageSize, UnionID)
                .execute(new AppCallBack<String>() {
                    @Override
                    public void onSuccessOk(String jsonObject) {
                        ConcernBean concernBean = GsonUtils.toBean(jsonObject, ConcernBean.class);
                        // Paging path: a non-null data block is checked for the list matching
                        // InfoType. A missing or empty list calls getMoreDataEmpty; otherwise the
                        // view gets a freshly parsed ConcernBean. InfoType values outside "1" to
                        // "4" produce no callback.
                        if (concernBean.getData() != null) {
                            if (InfoType.equals("1")) {
                                if (concernBean.getData().getBuildingList() == null || concernBean.getData().getBuildingList().size() == 0) {
                                    concernView.getMoreDataEmpty();
                                } else {
                                    concernView.getData(GsonUtils.toBean(jsonObject, ConcernBean.class));
                                }
                            } else if (InfoType.equals("2")) {
                                if (concernBean.getData().getEsfList() == null || concernBean.getData().getEsfList().size() == 0) {
                                    concernView.getMoreDataEmpty();
                                } else {
                                    concernView.getData(GsonUtils.toBean(jsonObject, ConcernBean.class));
                                }
                            } else if (InfoType.equals("3")) {
                                if (concernBean.getData().getCzfList() == null || concernBean.getData().getCzfList().size() == 0) {
                                    concernView.getMoreDataEmpty();
                                } else {
                                    concernView.getData(GsonUtils.toBean(jsonObject, ConcernBean.class));
                                }
                            } else if (InfoType.equals("4")) {
                                if (concernBean.getData().getAgentList() == null || concernBean.getData().getAgentList().size() == 0) {
                                    concernView.getMoreDataEmpty();
                                } else {
                                    concernView.getData(GsonUtils.toBean(jsonObject, ConcernBean.class));
                                }
                            }
                        } else {
                            // With no data block, the server message is toasted unless PageIndex
                            // equals PM's page count. For example, PageIndex "3" with PageCount 3
                            // stays silent, while "2" with PageCount 3 shows the message.
                            if (!PageIndex.equals(String.valueOf(concernBean.getPM().getPageCount()))) {
                                ToastUtils.showLong(concernBean.getMsg());
                            }
                        }

                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Any request error on the paging path reports DataError to the view.
                        concernView.DataError();
                    }
                });

    }

    @Override
    public void getHttpData() {
        super.getHttpData();
        String CookieID = concernPresenterBean.getCookieID();
        String InfoType = concernPresenterBean.getInfoType();
        String PageIndex = concernPresenterBean.getPageIndex();
        String PageSize = concernPresenterBean.getPageSize();
        String UnionID = concernPresenterBean.getUnionID();
        AppRepository.getInstance().requestgetFollowInfoList(CookieID, InfoType, PageIndex, PageSize, UnionID)
                .execute(new StateAppCallBack<String>(stateManager, isRefresh) {
                    @Override
                    public void onSuccess(String jsonObject) {
                        // Fetches the empty-state text view on every response so each info type
                        // can set its own message before showEmpty.
                        TextView textView = stateManager.getStateLayout().getEmptyView().findViewById(R.id.tv_empty_state);
                        textView.setGravity(Gravity.CENTER);
                        ConcernBean concernBean = GsonUtils.toBean(jsonObject, ConcernBean.class);
                        // A null parse result or a missing data block shows the empty state.
                        // Response code 2001 additionally calls Utils.LoginOut.
                        if (concernBean != null && concernBean.getData() != null) {
                            if (InfoType.equals("1")) {
                                if (concernBean.getData().getBuildingList() == null || concernBean.getData().getBuildingList().size() == 0) {
                                    textView.setText("您还没有关注任何小区哦~\n关注小区  掌握一手房源动态");
                                    stateManager.showEmpty();
                                } else {
                                    stateManager.showContent();
                                    concernView.getData(GsonUtils.toBean(jsonObject, ConcernBean.class));
                                }
                            } else if (InfoType.equals("2")) {
                                if (concernBean.getData().getEsfList() == null || concernBean.getData().getEsfList().size() <= 0) {
                                    textView.setText("您还没有关注任何房源哦~\n关注房源  掌握一手房源动态");
                                    stateManager.showEmpty();
                                } else {
                                    stateManager.showContent();
                                    concernView.getData(GsonUtils.toBean(jsonObject, ConcernBean.class));
                                }
                            } else if (InfoType.equals("3")) {
                                if (concernBean.getData().getCzfList() == null || concernBean.getData().getCzfList().size() == 0) {
                                    textView.setText("您还没有关注任何房源哦~\n关注房源  掌握一手房源动态");
                                    stateManager.showEmpty();
                                } else {
                                    stateManager.showContent();
                                    concernView.getData(GsonUtils.toBean(jsonObject, ConcernBean.class));
                                }
                            } else if (InfoType.equals("4")) {
                                if (concernBean.getData().getAgentList() == null || concernBean.getData().getAgentList().size() == 0) {
                                    // For info type "4" the empty case also calls getMoreDataEmpty
                                    // on the view, which the other types do not do here.
                                    textView.setText("暂无经纪人信息\n吉家经纪人真诚为您服务");
                                    stateManager.showEmpty();
                                    concernView.getMoreDataEmpty();
                                } else {
                                    stateManager.showContent();
                                    concernView.getData(GsonUtils.toBean(jsonObject, ConcernBean.class));
                                }
                            }
                        } else {
                            stateManager.showEmpty();
                            if (concernBean != null && concernBean.getCode() == 2001) {
                                Utils.LoginOut();
                            }
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Errors on the first-load path also report DataError after the base
                        // callback has handled them.
                        concernView.DataError();
                    }

                    // all handling is done in onSuccess
                    @Override
                    public void onSuccessOk(String jsonObject) {
                    }
                });
    }
}
