/*
 * Loads and pages the agent feed for a house, using either the second-hand or the rental endpoints
 * depending on houseType, and updates the like count of single entries. Every request shares the
 * state set by the chained setters: HouseSysCode, OrderType and PageIndex drive the list calls,
 * and id and type drive the like update. getHttpData performs the first load through a
 * StateAppCallBack bound to the StateManager from setStateview, so setStateview must be called
 * first. The load-more methods then advance PageIndex and use a plain AppCallBack. They report to
 * the callback instead of the state view.
 */
package com.veldetix.jijia.presenter;

import android.view.View;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.http.StateAppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.view.statemanager.StateManager;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.AgentFeedBean;
import com.veldetix.jijia.entity.UpdateUsefulCountBean;
import com.veldetix.jijia.interfacejijia.AgentFeedCallBack;
import com.zhouyou.http.exception.ApiException;

public class AgentFeedPresenter extends BasePresenter {
    private int id;
    private int type;
    /**
     * A value of 2 selects the second-hand endpoints. Any other value, including the default 0,
     * selects the rental ones.
     */
    private int houseType;
    private AgentFeedCallBack callBack;
    /**
     * Null until setStateview runs. The first-load methods pass it to StateAppCallBack and also
     * call showEmpty on it directly.
     */
    StateManager stateManager;
    private String HouseSysCode;
    private int OrderType;
    /**
     * The current page. Load-more increments it before sending, so if the first load used page 1,
     * the first load-more requests page 2.
     */
    private int PageIndex;

    public AgentFeedPresenter setId(int id) {
        this.id=id;
        return this;
    }
    public AgentFeedPresenter setType(int type) {
        this.type=type;
        return this;
    }

    public AgentFeedPresenter setHouseType(int houseType) {
        this.houseType=houseType;
        return this;
    }

    public AgentFeedPresenter setCallBack(AgentFeedCallBack callBack) {
        this.callBack=callBack;
        return this;
    }

    public AgentFeedPresenter setStateview(View view) {
        // The base class builds it from the given view. The first load needs it to show the empty
        // state.
        stateManager=getStateManage(view);
        return this;
    }

    public AgentFeedPresenter setHouseSysCode(String houseSysCode) {
        HouseSysCode=houseSysCode;
        return this;
    }

    public AgentFeedPresenter setOrderType(int orderType) {
        OrderType=orderType;
        return this;
    }

    public AgentFeedPresenter setPageIndex(int pageIndex) {
        PageIndex=pageIndex;
        return this;
    }

    @Override
    public void getHttpData() {
        // Uses the same houseType rule as UpdateGoods: 2 goes to the second-hand request, anything
        // else to the rental request.
        if(houseType==2){
            ESFAgentFeedPresenter();
        }else{
            CZFAgentFeedPresenter();
        }
    }
    //二手房首次调用
    public void ESFAgentFeedPresenter() {
        AppRepository.getInstance().requestEsfAgentFeedList(HouseSysCode,OrderType,PageIndex)
                .execute(new StateAppCallBack<String>(stateManager) {
                    @Override
                    public void onSuccessOk(String str) {
                        AgentFeedBean agentFeedBean= GsonUtils.toBean(str,AgentFeedBean.class);
                        // An empty list switches the state view to empty and skips the callback.
                        // getData is dereferenced without a null check, so the reply must carry a
                        // data list.
                        if(agentFeedBean.getData().size()>0){
                            if(callBack!=null){
                                callBack.AgentListFristOk(agentFeedBean);
                            }
                        }else{
                            stateManager.showEmpty();
                        }
                    }
                });
    }
    //租房首次调用
    public void CZFAgentFeedPresenter() {
        AppRepository.getInstance().requestCzfAgentFeedList(HouseSysCode,OrderType,PageIndex)
                .execute(new StateAppCallBack<String>(stateManager) {
                    @Override
                    public void onSuccessOk(String str) {
                        AgentFeedBean agentFeedBean= GsonUtils.toBean(str,AgentFeedBean.class);
                        // Mirrors the second-hand first load: no rows shows the empty state
                        // instead of calling the callback.
                        if(agentFeedBean.getData().size()>0){
                            if(callBack!=null){
                                callBack.AgentListFristOk(agentFeedBean);
                            }
                        }else{
                            stateManager.showEmpty();
                        }
                    }
                });
    }
    //二手房评论加载更多
    public void EsFLoadMore() {
        // The increment is undone when the request fails, so the next call asks for the same
        // page again.
        AppRepository.getInstance().requestEsfAgentFeedList(HouseSysCode,OrderType,++PageIndex)
                .execute(new AppCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        PageIndex--;
                        if(callBack!=null){
                            callBack.onError();
                        }
                    }

                    @Override
                    public void onSuccessOk(String str) {
                        // Load-more results go to AgentListMoreOk even when the list is empty, so
                        // the receiver decides when paging has ended.
                        AgentFeedBean agentFeedBean= GsonUtils.toBean(str,AgentFeedBean.class);
                        if(callBack!=null){
                            callBack.AgentListMoreOk(agentFeedBean);
                        }
                    }
                });
    }
    //租房源评论加载更多
    public void CzfLoadMore() {
        // Follows the same paging rule as EsFLoadMore: the page advances before the request and is
        // restored in onError below.
        AppRepository.getInstance().requestCzfAgentFeedList(HouseSysCode,OrderType,++PageIndex)
                .execute(new AppCallBack<String>() {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        // Restoring the page keeps PageIndex equal to the last page actually
                        // loaded, so a retry requests the same page.
                        PageIndex--;
                        if(callBack!=null){
                            callBack.onError();
                        }
                    }

                    @Override
                    public void onSuccessOk(String str) {
                        AgentFeedBean agentFeedBean= GsonUtils.toBean(str,AgentFeedBean.class);
                        if(callBack!=null){
                            callBack.AgentListMoreOk(agentFeedBean);
                        }
                    }
                });
    }
    //按房源类型更新点赞次数
    public void UpdateGoods() {
        // id and type, from setId and setType, identify the entry and the like action. houseType
        // picks the endpoint as in getHttpData.
        if(houseType==2){
            EsfUpdateGoods();
        }else{
            CzfUpdateGoods();
        }
    }
    //二手房更新点赞次数
    public void EsfUpdateGoods() {
        AppRepository.getInstance().requestEsfUpdateGoods(id,type)
                .execute(new AppCallBack<String>() {
                    @Override
                    public void onSuccess(String str) {
                        super.onSuccess(str);
                        // The parsed result is forwarded without any code check, so the callback
                        // must decide whether the update succeeded.
                        UpdateUsefulCountBean updateUsefulCountBean=GsonUtils.toBean(str,UpdateUsefulCountBean.class);
                        if(callBack!=null){
                            callBack.UpdateGoodsok(updateUsefulCountBean);
                        }
                    }
                });
    }
    //租房更新点赞次数
    public void CzfUpdateGoods() {
        AppRepository.getInstance().requestCzfUpdateGoods(id,type)
                .execute(new AppCallBack<String>() {
                    @Override
                    public void onSuccess(String str) {
                        super.onSuccess(str);
                        UpdateUsefulCountBean updateUsefulCountBean=GsonUtils.toBean(str,UpdateUsefulCountBean.class);
                        if(callBack!=null){
                            callBack.UpdateGoodsok(updateUsefulCountBean);
                        }
                    }
                });
    }
}
