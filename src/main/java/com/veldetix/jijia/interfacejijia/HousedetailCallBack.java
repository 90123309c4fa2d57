/*
 * Callback contract for a detail page: three methods carry their response beans, while
 * AgentConsultOk passes only an int id. No error method is declared.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.ConsultAgentBean;
import com.veldetix.jijia.entity.GuessLikeBean;
import com.veldetix.jijia.entity.HouseDetailsResponseBean;

public interface HousedetailCallBack {
    void DetailSucess(HouseDetailsResponseBean houseDetailsResponseBean);
    void GuessLikeSuess(GuessLikeBean guessLikeBean);
    void ConsultAgentSuess(ConsultAgentBean consultAgentBean);
    void AgentConsultOk(int infoid);
}
