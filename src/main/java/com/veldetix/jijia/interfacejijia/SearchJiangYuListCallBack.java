/*
 * Declares one callback that receives a SearchJiangyuListBean.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.SearchJiangyuListBean;

public interface SearchJiangYuListCallBack {
    void getSearchData(SearchJiangyuListBean searchJiangyuListBean);
}
