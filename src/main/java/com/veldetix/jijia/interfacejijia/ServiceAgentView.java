/*
 * Receives loaded service agent data and the result of cancelling a service agent.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.ServiceAgentBean;
import com.veldetix.jijia.entity.ServiceAgentCancelBean;

public interface ServiceAgentView {
    void getData(ServiceAgentBean agentBean);
    void CancelServiceAgent(ServiceAgentCancelBean cancel);
}
