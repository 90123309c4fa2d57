/*
 * Callback contract with separate entry points for the first list load, further loaded pages, a
 * useful-count update and failure.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.AgentFeedBean;
import com.veldetix.jijia.entity.UpdateUsefulCountBean;

/**
 * 经纪人舆情
 */
public interface AgentFeedCallBack {
    void AgentListFristOk(AgentFeedBean agentBean);

    void AgentListMoreOk(AgentFeedBean agentBean);

    void UpdateGoodsok(UpdateUsefulCountBean bean);

    void onError();
}
