/*
 * Declares one callback that receives a ContractProcessBean.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.ContractProcessBean;

public interface MyContractProcessView {
    void getData(ContractProcessBean bean);
}
