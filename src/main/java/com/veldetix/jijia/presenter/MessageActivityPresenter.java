/*
 * Fetches one page of messages for a group and hands the parsed result to a view callback. Callers
 * set the group ID, page index, callbacks and list view through chained setters, then call
 * GetAppMsgByGroupID for the first load or LoadMoreMsg for later pages. Both methods read the same
 * GroupID and PageIndex fields. A reply for group 5 is parsed as MessageAgentBean and sent to
 * agentCallBack. Every other group is parsed as MegSecondLevBean and sent to callBack.
 */
package com.veldetix.jijia.presenter;

import android.support.v7.widget.RecyclerView;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.http.StateAppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.MegSecondLevBean;
import com.veldetix.jijia.entity.MessageAgentBean;
import com.veldetix.jijia.interfacejijia.MessageAgentCallBack;
import com.veldetix.jijia.interfacejijia.MsgSecondLevCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * 消息二级页P
 */


@SuppressWarnings({"ALL", "UnusedReturnValue"})
public class MessageActivityPresenter extends BasePresenter {
    private MsgSecondLevCallBack callBack;
    private MessageAgentCallBack agentCallBack;
    private RecyclerView recyclerView;
    // The response handlers read this field when the reply arrives, not when the request is sent.
    // Changing it while a request is in flight changes how that reply is parsed and routed.
    private int GroupID;
    // Nothing in this class changes it, so each page requested is whatever setPageIndex last
    // stored.
    private int PageIndex;

    public MessageActivityPresenter setAgentCallBack(MessageAgentCallBack agentCallBack) {
        this.agentCallBack = agentCallBack;
        return this;
    }

    public MessageActivityPresenter setCallBack(MsgSecondLevCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public MessageActivityPresenter setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }


    public MessageActivityPresenter setGroupID(int groupID) {
        GroupID = groupID;
        return this;
    }

    public MessageActivityPresenter setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
        return this;
    }

    public void GetAppMsgByGroupID() {
        // getStateManage(recyclerView) is evaluated at call time, so setRecyclerView must come
        // before this call.
        AppRepository.getInstance().GetAppMsgByGroupID(GroupID, PageIndex).execute(new StateAppCallBack<String>(getStateManage(recyclerView)) {
            @Override
            public void onSuccessOk(String s) {
                if (GroupID == 5) {
                    MessageAgentBean agentBean = GsonUtils.toBean(s, MessageAgentBean.class);
                    if (agentCallBack != null) {
                        agentCallBack.MessageAgentSucess(agentBean);
                    }
                } else {
                    MegSecondLevBean megSecondLevBean = GsonUtils.toBean(s, MegSecondLevBean.class);
                    // callBack is called without a null check, so setCallBack must be done before
                    // a reply for any group other than 5 arrives.
                    callBack.SecondLevSucess(megSecondLevBean);
                }
            }
        });
        
    }

    public void LoadMoreMsg() {

        // This is a plain AppCallBack rather than the state-managed one, so a load-more reply
        // bypasses the list's state manager.
        AppRepository.getInstance().GetAppMsgByGroupID(GroupID, PageIndex).execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                if (GroupID == 5) {
                    MessageAgentBean agentBean = GsonUtils.toBean(s, MessageAgentBean.class);
                    if (agentCallBack != null) {
                        agentCallBack.LoadMoreSucess(agentBean);
                    }
                } else {
                    MegSecondLevBean megSecondLevBean = GsonUtils.toBean(s, MegSecondLevBean.class);
                    callBack.LoadMoreSucess(megSecondLevBean);
                }

            }

            @Override
            public void onError(ApiException e) {
                // Errors go to callBack even when GroupID is 5, so callBack must be set for agent
                // pages too.
                callBack.LoadMoreError();
            }
        });
        
    }
}
