/*
 * Callback contract separating the first MessageAgentBean load from load-more pages and a
 * load-more error.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.MessageAgentBean;

public interface MessageAgentCallBack {
    void MessageAgentSucess(MessageAgentBean agentBean);
    void LoadMoreSucess(MessageAgentBean agentBean);
    void LoadMoreError();
}
