/*
 * Looks up the agent tied to a promo code and passes the parsed AgentForPromoCodeBean to a
 * callback. The promo code and the callback are set through chained setters before getHttpData
 * sends the code to the repository. The callback receives the bean exactly as GsonUtils returns
 * it, and errors are ignored.
 */
package com.veldetix.jijia.presenter;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.AgentForPromoCodeBean;
import com.veldetix.jijia.interfacejijia.GetAgentForPromoCodeCallBack;
import com.zhouyou.http.exception.ApiException;

public class GetAgentPresenter extends BasePresenter {

    /**
     * 优惠码
     */
    String promoCode;

    public GetAgentPresenter setPromoCode(String promoCode) {
        this.promoCode = promoCode;
        return this;
    }

    /**
     * 回调
     */
    GetAgentForPromoCodeCallBack getAgentForPromoCodeCallBack;

    /**
     * The callback must be set before a successful response arrives, because onSuccess calls it
     * directly.
     */
    public GetAgentPresenter setGetAgentForPromoCodeCallBack(GetAgentForPromoCodeCallBack GetAgentForPromoCodeCallBack) {
        this.getAgentForPromoCodeCallBack = GetAgentForPromoCodeCallBack;
        return this;
    }

    @Override
    public void getHttpData() {
        super.getHttpData();
        AppRepository.getInstance().getAgentForPromoCode(promoCode).execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                // The bean is forwarded without a null check, so the callback has to cope with a
                // null argument.
                AgentForPromoCodeBean agentForPromoCodeBean = GsonUtils.toBean(s, AgentForPromoCodeBean.class);
                getAgentForPromoCodeCallBack.getAgentForPromoCodeCallBack(agentForPromoCodeBean);
            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }
}
