/*
 * Callback contract for an assessment list: a list result paired with an int, a delete result, and
 * no-argument empty and error signals.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.AssessmentListBean;
import com.veldetix.jijia.entity.DeleteHouseAssessmentBean;

public interface AssessmentListCallBack {
    void ListCallBack(AssessmentListBean listBean,int num);
    void deleteCallBack(DeleteHouseAssessmentBean bean);
    void showEmpty();
    void showError();
}
