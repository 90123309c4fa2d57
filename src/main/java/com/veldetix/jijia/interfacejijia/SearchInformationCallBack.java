/*
 * Callback contract: a SearchNewsListBean on success, or a no-argument error signal.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.SearchNewsListBean;

/**
 * 搜索资讯
 */
public interface SearchInformationCallBack {
    void searchNewsListCallBack(SearchNewsListBean newsListBean);
    void searchNewsListError();
}
