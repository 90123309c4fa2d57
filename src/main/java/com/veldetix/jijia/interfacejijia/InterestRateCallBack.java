/*
 * Declares one callback that receives an EsfInterestParamBean.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.EsfInterestParamBean;

public interface InterestRateCallBack {
    void interestRateCallBack(EsfInterestParamBean esfInterestParamBean);
}
