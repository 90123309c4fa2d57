/*
 * Callback contract that receives a ConcernBean or a CompareBuildingAboutBean, plus a no-argument
 * signal that adding to contrast succeeded.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.CompareBuildingAboutBean;
import com.veldetix.jijia.entity.ConcernBean;

public interface AttentionListCallBack {
    void AttentionListOk(ConcernBean bean);
    void AddContrastOK();
    void HouseRecordListOk(CompareBuildingAboutBean bean);
}
