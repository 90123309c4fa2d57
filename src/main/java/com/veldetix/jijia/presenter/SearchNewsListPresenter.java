/*
 * Searches news by keyword, type and page, moves a StateManager between content, empty and error
 * views, and passes results to a SearchInformationCallBack. Parameters are set through chained
 * setters and read when getHttpData runs, and pageIndex decides whether an empty list means an
 * empty screen. Each response first restyles the state layout's empty view with an icon and
 * centered text, then is parsed and routed by its data and code.
 */
package com.veldetix.jijia.presenter;

import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.StateAppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.untils.Utils;
import com.drarodor.androidbaselibrary.view.statemanager.StateManager;
import com.veldetix.jijia.R;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.SearchNewsListBean;
import com.veldetix.jijia.interfacejijia.SearchInformationCallBack;
import com.zhouyou.http.exception.ApiException;

public class SearchNewsListPresenter extends BasePresenter {
    StateManager stateManager;
    String keyWords;
    /**
     * pageIndex is compared with 1 in the response handler, so the first page is numbered 1.
     */
    int newsType, pageIndex;
    SearchInformationCallBack searchInformationCallBack;
    /**
     * Handed to StateAppCallBack with the state manager; set through setRefresh before each call.
     */
    boolean isRefresh;

    public SearchNewsListPresenter setRefresh(boolean refresh) {
        isRefresh = refresh;
        return this;
    }

    public SearchNewsListPresenter setSearchInformationCallBack(SearchInformationCallBack searchInformationCallBack) {
        this.searchInformationCallBack = searchInformationCallBack;
        return this;
    }

    public SearchNewsListPresenter setKeyWords(String keyWords) {
        this.keyWords = keyWords;
        return this;
    }

    /**
     * Gives an empty string in place of null; getHttpData sends the raw field, not this value.
     */
    public String getKeyWords() {
        if (keyWords == null) {
            return "";
        }
        return keyWords;
    }

    public SearchNewsListPresenter setNewsType(int newsType) {
        this.newsType = newsType;
        return this;
    }

    public SearchNewsListPresenter setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    /**
     * view is used only to obtain the StateManager through the base class.
     */
    public SearchNewsListPresenter(Object view) {
        stateManager = getStateManage(view);
    }


    @Override
    public void getHttpData() {
        super.getHttpData();
        AppRepository.getInstance().postSearchNewsList(keyWords, newsType, pageIndex)
                .execute(new StateAppCallBack<String>(stateManager, isRefresh) {
                    // Left empty; all response handling is in onSuccess below.
                    @Override
                    public void onSuccessOk(String result) {


                    }

                    @Override
                    public void onSuccess(String s) {
                        // The empty view is reconfigured on every response before the result is
                        // known, so any empty state shown afterwards carries this icon and
                        // centered message.
                        TextView textView = stateManager.getStateLayout().getEmptyView().findViewById(R.id.tv_empty_state);
                        ImageView imageView = stateManager.getStateLayout().getEmptyView().findViewById(R.id.iv_empty_state);
                        imageView.setImageResource(R.mipmap.empty_icon);
                        textView.setGravity(Gravity.CENTER);
                        textView.setText("未找到相关内容");
                        SearchNewsListBean bean = GsonUtils.toBean(s, SearchNewsListBean.class);

                        // An unparsable response shows the error state and stops.
                        if (bean == null) {
                            stateManager.showError();
                            return;
                        }
                        if (bean.getData() != null) {
                            // An empty list counts as empty only on page 1: with pageIndex 3 and
                            // zero items, content is still shown and the callback receives the
                            // empty bean.
                            if (pageIndex == 1 && bean.getData().size() == 0) {
                                stateManager.showEmpty();
                                return;
                            }
                            stateManager.showContent();
                            //数据回调
                            searchInformationCallBack.searchNewsListCallBack(bean);

                        } else {

                            // When data is null, code 2000 shows the empty state; any other code
                            // shows the error state, and 2001 also calls Utils.LoginOut.
                            if (bean.getCode() == 2000) {
                                if (stateManager != null) {
                                    stateManager.showEmpty();
                                }
                            } else {
                                if (stateManager != null) {
                                    stateManager.showError();
                                }
                                if (bean.getCode() == 2001) {
                                    Utils.LoginOut();
                                }

                            }


                        }

                    }

                    // Request errors run the base handling and then call searchNewsListError; the
                    // callback must be set, since it is called without a check.
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);

                        searchInformationCallBack.searchNewsListError();
                    }
                });


    }
}
