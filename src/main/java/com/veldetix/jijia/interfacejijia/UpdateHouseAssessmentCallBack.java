/*
 * Single callback that hands an UpdateAssessmentBean result to the implementer.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.UpdateAssessmentBean;

public interface UpdateHouseAssessmentCallBack {
    void UpdateAssessmentCallBack(UpdateAssessmentBean bean);
}
