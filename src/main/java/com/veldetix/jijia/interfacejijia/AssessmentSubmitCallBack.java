/*
 * Declares one callback, submitCallBack, that receives a SelectAssessmentResultBean.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.SelectAssessmentResultBean;

public interface AssessmentSubmitCallBack {
    void submitCallBack(SelectAssessmentResultBean bean);
}
