/*
 * Loads one rental listing's details, its similar listings and its consulting agent, and records a
 * click on it, reporting results through a HousedetailCallBack. houseId comes from the constructor
 * or setHouseId and AgentId from setAgentId, and each request reads these fields when it is
 * called. Results are dropped when no callback is set, and a detail response with a non-success
 * code shows a toast instead.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.ConsultAgentBean;
import com.veldetix.jijia.entity.GuessLikeBean;
import com.veldetix.jijia.entity.HouseDetailsResponseBean;
import com.veldetix.jijia.interfacejijia.HousedetailCallBack;
import com.veldetix.jijia.utils.CommonUtil;
import com.zhouyou.http.exception.ApiException;

public class RentDetailsPresenter {

    private HousedetailCallBack callBack;
    private String houseId;
    /**
     * Stays 0 until setAgentId is called; sent with the detail and agent requests.
     */
    private int AgentId;

    public void setAgentId(int agentId) {
        AgentId = agentId;
    }

    public RentDetailsPresenter(String houseId) {
        this.houseId = houseId;
    }

    public RentDetailsPresenter setHouseId(String houseId) {
        this.houseId=houseId;
        return this;
    }

    public RentDetailsPresenter setCallBack(HousedetailCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public void RentDetailRequest(Dialog dialog) {


        AppRepository.getInstance().GetRentDetails(houseId, AgentId).execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                HouseDetailsResponseBean bean = GsonUtils.toBean(s, HouseDetailsResponseBean.class);

                // A response that cannot be parsed ends here with neither a callback nor a toast.
                if (bean == null) {
                    return;
                }

                // Only code 2000 reaches DetailSucess; any other code calls CommonUtil.SetToast
                // and then shows the server's msg as a short toast.
                if (bean.getCode() == 2000) {
                    if (null != callBack) {
                        callBack.DetailSucess(bean);
                    }

                } else {
                    CommonUtil.SetToast();
                    ToastUtils.showShort(bean.getMsg());
                }
            }
        });

    }

    public void GetSelectSimilarHouseCzf() {

        // Returns early on a null or blank id; otherwise the id must be decimal text such as
        // "1024", since it is parsed with Integer.parseInt.
        if (StringUtils.isTrimEmpty(houseId)) return;

        AppRepository.getInstance().GetSelectSimilarHouseCzf(Integer.parseInt(houseId)).execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String s) {

                GuessLikeBean guessLikeBean = GsonUtils.toBean(s, GuessLikeBean.class);
                if (guessLikeBean == null) {
                    return;
                }
                if (null != callBack) {
                    callBack.GuessLikeSuess(guessLikeBean);
                }

            }
        });
    }



    /**
     * Sends categoryId with the parsed house id and AgentId, under the same blank-id guard and
     * numeric rule as GetSelectSimilarHouseCzf.
     */
    public void getCzfSelectAdvisoryAgent(int categoryId) {
        if (StringUtils.isTrimEmpty(houseId)) return;

        AppRepository.getInstance().CzfSelectAdvisoryAgent(Integer.parseInt(houseId), AgentId,categoryId).execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String s) {

                ConsultAgentBean consultAgentBean = GsonUtils.toBean(s, ConsultAgentBean.class);
                if (consultAgentBean == null) {
                    return;
                }

                if (null != callBack) {
                    callBack.ConsultAgentSuess(consultAgentBean);
                }

            }
        });
    }

    /**
     * Records that userId opened this house; here houseId is sent as text rather than parsed,
     * along with the constant 3.
     */
    public void AddUserClickHistory(int userId) {
        if (StringUtils.isTrimEmpty(houseId)) return;
        AppRepository.getInstance().RequestAddUserClickHistory(userId, houseId, 3).execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
            }

            // Both error hooks are empty, so a failed history write shows nothing to the user.
            @Override
            public void onError(ApiException e) {

            }

            @Override
            public void onErrorMsg(String msg) {

            }
        });
    }


}
