/*
 * Loads a page of news history, or a personal history list, and reports the parsed result to an
 * InformationHistoryCallBack. The no-argument getHttpData and getHistory also switch a
 * StateManager between content, empty and error views. The constructor resolves the StateManager
 * from the object it is given. The chained setters supply the callback, the page index and the
 * refresh flag, and must run before a request starts, because the fields are read when the request
 * is built or the response arrives. getHttpData(Dialog) sends the same request through a plain
 * callback that leaves the state views alone.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.http.StateAppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.untils.Utils;
import com.drarodor.androidbaselibrary.view.statemanager.StateManager;
import com.veldetix.jijia.R;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.InformationHistoryBean;
import com.veldetix.jijia.interfacejijia.InformationHistoryCallBack;
import com.zhouyou.http.exception.ApiException;

public class SelectNewsHistoryPresenter extends BasePresenter {

    /**
     * Receives every outcome: each failure branch calls informationHistoryError, and only data
     * that passes the method's checks reaches informationHistoryCallBack.
     */
    public InformationHistoryCallBack informationHistoryCallBack;
    /**
     * Page number sent unchanged to getSelectNewsHistory; getHistory does not read it.
     */
    public int pageIndex;
    StateManager stateManager;
    /**
     * Given to StateAppCallBack when getHttpData() or getHistory builds its request, so set it
     * before calling them.
     */
    boolean isRefresh;

    public SelectNewsHistoryPresenter setInformationHistoryCallBack(InformationHistoryCallBack informationHistoryCallBack) {
        this.informationHistoryCallBack = informationHistoryCallBack;
        return this;
    }

    public SelectNewsHistoryPresenter setRefresh(boolean refresh) {
        isRefresh = refresh;
        return this;
    }

    public SelectNewsHistoryPresenter(Object object) {
        stateManager = getStateManage(object);
    }

    public SelectNewsHistoryPresenter setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    @Override
    public void getHttpData() {
        AppRepository.getInstance().getSelectNewsHistory(pageIndex).execute(new StateAppCallBack<String>(stateManager, isRefresh) {
            @Override
            public void onError(ApiException e) {
                // The superclass handles the failure with the StateManager first, then the
                // callback is told.
                super.onError(e);
                informationHistoryCallBack.informationHistoryError();
            }


            // Before parsing, the empty view is relabelled with the no-history text and icon and
            // centred, so any showEmpty call below shows that message.
            @Override
            public void onSuccess(String s) {

                ((TextView) (stateManager.getStateLayout().getEmptyView().findViewById(R.id.tv_empty_state))).setText("暂无历史记录");
                ((ImageView) stateManager.getStateLayout().getEmptyView().findViewById(R.id.iv_empty_state)).setImageResource(R.mipmap.empty_icon);

                ((TextView) stateManager.getStateLayout().getEmptyView().findViewById(R.id.tv_empty_state)).setGravity(Gravity.CENTER);

                InformationHistoryBean informationHistoryBean = GsonUtils.toBean(s, InformationHistoryBean.class);
                // A body that GsonUtils cannot turn into an InformationHistoryBean shows the error
                // view and stops here.
                if (informationHistoryBean == null) {
                    stateManager.showError();
                    informationHistoryCallBack.informationHistoryError();
                    return;
                }
                if (informationHistoryBean.getData() != null) {
                    // An empty list shows the empty view but still reports
                    // informationHistoryError; a list with items shows content and hands the bean
                    // over.
                    if (informationHistoryBean.getData().size() == 0) {
                        stateManager.showEmpty();
                        informationHistoryCallBack.informationHistoryError();
                    } else {
                        stateManager.showContent();
                        informationHistoryCallBack.informationHistoryCallBack(informationHistoryBean);
                    }

                } else {
                    // With no data list, the callback is told of an error first, then the response
                    // code picks the view: 2000 shows the empty view, and any other code shows the
                    // error view. Code 2001 also calls Utils.LoginOut.
                    informationHistoryCallBack.informationHistoryError();
                    if (informationHistoryBean.getCode() == 2000) {
                        if (stateManager != null) {
                            stateManager.showEmpty();
                        }

                    } else {
                        if (stateManager != null) {
                            stateManager.showError();
                        }
                        if (informationHistoryBean.getCode() == 2001) {
                            Utils.LoginOut();
                        }
                    }
                }
            }

            @Override
            public void onSuccessOk(String s) {

            }
        });
    }

    /**
     * Same request and page as getHttpData(), but through a plain AppCallBack, so no state view
     * changes.
     */
    @Override
    public void getHttpData(Dialog mWeiboDialog) {
        AppRepository.getInstance().getSelectNewsHistory(pageIndex).execute(new AppCallBack<String>() {
            @Override
            public void onError(ApiException e) {
                super.onError(e);
                informationHistoryCallBack.informationHistoryError();
            }


            @Override
            public void onSuccess(String s) {
                InformationHistoryBean informationHistoryBean = GsonUtils.toBean(s, InformationHistoryBean.class);
                if (informationHistoryBean == null) {
                    informationHistoryCallBack.informationHistoryError();
                    return;
                }
                // Any non-null data list, including an empty one, goes to the callback; unlike
                // getHttpData() there is no size check.
                if (informationHistoryBean.getData() != null) {
                    informationHistoryCallBack.informationHistoryCallBack(informationHistoryBean);
                } else {
                    informationHistoryCallBack.informationHistoryError();
                    // With no data, code 2001 calls Utils.LoginOut after the error has been
                    // reported; no other code gets special handling.
                    if (informationHistoryBean.getCode() == 2001) {
                        Utils.LoginOut();
                    }
                }
            }

            @Override
            public void onSuccessOk(String s) {

            }
        });
    }


    /**
     * Requests the personal history list for typeId and value. The response is handled exactly as
     * in getHttpData(), including the empty-view relabelling, the empty-list check and the
     * 2000/2001 code handling.
     */
    public void getHistory(int typeId, String value) {
        AppRepository.getInstance()
                .requestPostPersonalHistoryList(typeId, value)
                .execute(new StateAppCallBack<String>(stateManager, isRefresh) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        informationHistoryCallBack.informationHistoryError();
                    }


                    @Override
                    public void onSuccess(String s) {

                        ((TextView) (stateManager.getStateLayout().getEmptyView().findViewById(R.id.tv_empty_state))).setText("暂无历史记录");
                        ((ImageView) stateManager.getStateLayout().getEmptyView().findViewById(R.id.iv_empty_state)).setImageResource(R.mipmap.empty_icon);

                        ((TextView) stateManager.getStateLayout().getEmptyView().findViewById(R.id.tv_empty_state)).setGravity(Gravity.CENTER);

                        InformationHistoryBean informationHistoryBean = GsonUtils.toBean(s, InformationHistoryBean.class);
                        if (informationHistoryBean == null) {
                            stateManager.showError();
                            informationHistoryCallBack.informationHistoryError();
                            return;
                        }
                        if (informationHistoryBean.getData() != null) {
                            if (informationHistoryBean.getData().size() == 0) {
                                stateManager.showEmpty();
                                informationHistoryCallBack.informationHistoryError();
                            } else {
                                stateManager.showContent();
                                informationHistoryCallBack.informationHistoryCallBack(informationHistoryBean);
                            }

                        } else {
                            informationHistoryCallBack.informationHistoryError();
                            if (informationHistoryBean.getCode() == 2000) {
                                if (stateManager != null) {
                                    stateManager.showEmpty();
                                }

                            } else {
                                if (stateManager != null) {
                                    stateManager.showError();
                                }
                                if (informationHistoryBean.getCode() == 2001) {
                                    Utils.LoginOut();
                                }
                            }
                        }
                    }

                    @Override
                    public void onSuccessOk(String s) {

                    }
                });
    }
}
