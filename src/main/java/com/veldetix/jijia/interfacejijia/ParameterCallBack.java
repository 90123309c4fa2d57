/*
 * Callback contract: a ParameterBean, a ClinchListBean paired with an int, and a no-argument error
 * for the list.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.ClinchListBean;
import com.veldetix.jijia.entity.ParameterBean;

public interface ParameterCallBack {
    void parameterCallBack(ParameterBean parameterBean);

    void clinchListCallBack(ClinchListBean clinchListBean,int number);

    void clinchListError();

}
