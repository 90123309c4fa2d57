/*
 * Single-method callback through which an implementer receives a ConsultAgentBean.
 */
package com.veldetix.jijia.interfacejijia

import com.veldetix.jijia.entity.ConsultAgentBean

interface AdvisoryAgentCallBack {
    fun ConsultAgentSuess(agentBean: ConsultAgentBean)
}
