/*
 * Runs a keyword search through requestGetJiangYuSearch and returns the parsed
 * SearchJiangyuListBean to a SearchJiangYuListCallBack. setWord and setSearchJiangYuListCallBack
 * should both be called before getHttpData, since the word is read when the request starts and the
 * callback is used without a check.
 */
package com.veldetix.jijia.presenter;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.SearchJiangyuListBean;
import com.veldetix.jijia.interfacejijia.SearchJiangYuListCallBack;

public class SearchJiangYuListPresenter extends BasePresenter {

     String word;
    SearchJiangYuListCallBack searchJiangYuListCallBack;

    public void setSearchJiangYuListCallBack(SearchJiangYuListCallBack searchJiangYuListCallBack) {
        this.searchJiangYuListCallBack = searchJiangYuListCallBack;
    }


    public void setWord(String word) {
        this.word = word;
    }

    @Override
    public void getHttpData() {
        super.getHttpData();
        // Only success is overridden; failures are left to AppCallBack and the callback gets
        // nothing.
        AppRepository.getInstance().requestGetJiangYuSearch(word).execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                SearchJiangyuListBean bean = GsonUtils.toBean(s, SearchJiangyuListBean.class);
                searchJiangYuListCallBack.getSearchData(bean);
            }
        });
    }
}
