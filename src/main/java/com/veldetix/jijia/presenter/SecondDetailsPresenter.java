/*
 * Loads the data for one second-hand house detail screen: the detail record, similar listings, an
 * advisory agent and a browsing-history entry, all keyed by the stored houseId. Each request goes
 * through the AppRepository singleton. Its JSON reply is parsed with GsonUtils and handed to the
 * HousedetailCallBack set through setCallBack. AgentId is sent by getHttpData and
 * getEsfSelectAdvisoryAgent, so setAgentId must run before those calls, or the int default of 0 is
 * sent.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.ConsultAgentBean;
import com.veldetix.jijia.entity.GuessLikeBean;
import com.veldetix.jijia.entity.HouseDetailsResponseBean;
import com.veldetix.jijia.interfacejijia.HousedetailCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 二手房详情
 */
public class SecondDetailsPresenter extends BasePresenter {
    private String houseId;
    private HousedetailCallBack callBack;

    /**
     * Sent as the agent argument with the detail and advisory-agent requests; it stays 0 until
     * setAgentId is called.
     */
    private int AgentId;


    public void setAgentId(int agentId) {
        AgentId = agentId;
    }

    public SecondDetailsPresenter(String houseId) {
        this.houseId = houseId;
    }


    public  SecondDetailsPresenter setHouseId(String houseId) {
        this.houseId = houseId;
        return  this;
    }

    public  SecondDetailsPresenter setCallBack(HousedetailCallBack callBack){
        this.callBack = callBack;
        return  this;
    }

    @Override
    public void getHttpData(Dialog mCommonDialog) {

        // The detail request sends houseId as text, while the other requests parse it to an int
        // first.
        AppRepository.getInstance().GetSecondDetails(houseId, AgentId).execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                HouseDetailsResponseBean bean = GsonUtils.toBean(response, HouseDetailsResponseBean.class);

                if (bean != null) {
                    // Only a reply whose code is 2000 reaches the callback. Any other code shows
                    // the server's msg as a short toast. A null parse result does nothing at all.
                    if (bean.getCode() == 2000) {
                        if (callBack != null){
                            callBack.DetailSucess(bean);
                        }
                    }else {
                        ToastUtils.showShort(bean.getMsg());
                    }
                }

            }

        });


    }

    /**
     * 同类型推荐
     */
    public void getSelectSimilarHouseEsf(){
        // Skips the request when houseId is null, empty or only whitespace. Otherwise houseId must
        // be numeric text, since Integer.parseInt throws NumberFormatException on anything else.
        if (StringUtils.isTrimEmpty(houseId)){
            return;
        }

        AppRepository.getInstance()
                .GetSelectSimilarHouseEsf(Integer.parseInt(houseId))
                .execute(new AppCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        GuessLikeBean guessLikeBean = GsonUtils.toBean(response, GuessLikeBean.class);
                        // The parsed bean is passed on even when it is null, so the callback must
                        // cope with a null GuessLikeBean.
                        if (callBack != null) callBack.GuessLikeSuess(guessLikeBean);
                    }
                });
    }


    public void getEsfSelectAdvisoryAgent(int CallSource){
        if (StringUtils.isTrimEmpty(houseId)){
            return;
        }
        // CallSource is forwarded unchanged, together with the parsed house id and the current
        // AgentId.
        AppRepository.getInstance()
                .EsfSelectAdvisoryAgent(Integer.parseInt(houseId),AgentId,CallSource)
                .execute(new AppCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        ConsultAgentBean consultAgentBean = GsonUtils.toBean(response, ConsultAgentBean.class);
                        if (callBack != null)
                            callBack.ConsultAgentSuess(consultAgentBean);

                    }
                });

    }

    //添加浏览记录

    public void AddUserClickHistory(int userid){
        if (StringUtils.isTrimEmpty(houseId)){

            return;
        }
        AppRepository.getInstance()
                .RequestAddUserClickHistory(userid,houseId,2)
                .execute(new AppCallBack<String>() {
                    // The error and success overrides are empty and do not call the base
                    // AppCallBack versions, so this request shows nothing to the user whether it
                    // succeeds or fails.
                    @Override
                    public void onErrorMsg(String error) {

                    }

                    @Override
                    public void onError(ApiException e) {

                    }

                    @Override
                    public void onSuccess(String response) {

                    }
                });
    }
}
