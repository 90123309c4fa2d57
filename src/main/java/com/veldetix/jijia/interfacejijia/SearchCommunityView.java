/*
 * Declares one callback that receives a SearchCommunityBean.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.SearchCommunityBean;

public interface SearchCommunityView {
    void getSearchData(SearchCommunityBean bean);
}
