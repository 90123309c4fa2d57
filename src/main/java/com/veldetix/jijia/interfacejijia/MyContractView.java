/*
 * Declares one callback that receives a GsonContractList.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.GsonContractList;

public interface MyContractView {
    void myContractCallback(GsonContractList contractList);
}
