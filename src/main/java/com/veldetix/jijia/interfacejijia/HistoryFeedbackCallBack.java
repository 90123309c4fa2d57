/*
 * Callback contract: a HistoryFeedbackBean list result, or a no-argument error signal.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.HistoryFeedbackBean;

public interface HistoryFeedbackCallBack {
        void GetFeedbackList(HistoryFeedbackBean feedbackBean);
        void GetFeedbackError();
}
