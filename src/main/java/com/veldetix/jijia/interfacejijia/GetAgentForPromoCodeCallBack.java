/*
 * Declares one callback that receives an AgentForPromoCodeBean; no error path is declared.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.AgentForPromoCodeBean;

/**
 * 用过"推广码"获取 "经纪人信息"
 */
public interface GetAgentForPromoCodeCallBack {
    void getAgentForPromoCodeCallBack(AgentForPromoCodeBean agentForPromoCodeBean);
}
