/*
 * Single-method callback that passes a ConstraintDetailBean to detailCallBack.
 */
package com.veldetix.jijia.interfacejijia

import com.veldetix.jijia.entity.ConstraintDetailBean

interface ConstraintDetailCallBack {
    fun detailCallBack(constraintDetailBean: ConstraintDetailBean)
}
