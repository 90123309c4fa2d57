/*
 * Receives the successful follow and unfollow results from AttentionPresenter, with separate house
 * and agent variants.
 */
package com.veldetix.jijia.presenter;

import com.drarodor.androidbaselibrary.base.BaseApiResult;

public interface AttentionCallBack {

    public void HouseAttentionOk(BaseApiResult baseApiResult);

    public void AgentAttentionOk(BaseApiResult baseApiResult);

    public void HouseCancleAttentionOk(BaseApiResult baseApiResult);

    public void AgentCancleAttentionOk(BaseApiResult baseApiResult);
}
