/*
 * Single-method callback that hands a ContractListBean to contractListCallBack.
 */
package com.veldetix.jijia.interfacejijia

import com.veldetix.jijia.entity.ContractListBean

interface ContractListCallBack {
    fun contractListCallBack(contractListBean: ContractListBean)
}
