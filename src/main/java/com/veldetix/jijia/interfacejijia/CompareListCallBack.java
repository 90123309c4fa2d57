/*
 * Callback contract separating the first compare list from loaded-more pages, plus cancel and
 * error signals that carry no data.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.CompareBuildingAboutBean;

public interface CompareListCallBack {
    void CompareListOK(CompareBuildingAboutBean bean);
    void CancleContrastOk();
    void LoadMoreCompareListOk(CompareBuildingAboutBean bean);
    void onError();
}
