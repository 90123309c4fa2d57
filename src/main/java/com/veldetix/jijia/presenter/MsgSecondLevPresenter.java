/*
 * Fetches message pages for a group and delivers the parsed result to a view callback. The caller
 * chains setters for group, starting page, callbacks and list view. It then calls
 * GetAppMsgByGroupID for the first page, which sends PageIndex unchanged. Later pages come from
 * LoadMoreMsg, which moves PageIndex itself. Group 5 replies become MessageAgentBean for
 * agentCallBack, and all other groups become MegSecondLevBean for callBack.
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
 * @名称：MsgSecondLevPresenter
 * @描述：三级消息P
 */


@SuppressWarnings({"ALL", "UnusedReturnValue"})
public class MsgSecondLevPresenter extends BasePresenter {
    private MsgSecondLevCallBack callBack;
    private MessageAgentCallBack agentCallBack;
    private RecyclerView recyclerView;
    private int GroupID;
    // Shared state between the two request methods. Calling setPageIndex restarts the sequence
    // that LoadMoreMsg advances.
    private int PageIndex;

    public MsgSecondLevPresenter setAgentCallBack(MessageAgentCallBack agentCallBack) {
        this.agentCallBack = agentCallBack;
        return this;
    }

    public MsgSecondLevPresenter setCallBack(MsgSecondLevCallBack callBack) {
        this.callBack = callBack;
        return this;
    }

    public MsgSecondLevPresenter setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        return this;
    }


    public MsgSecondLevPresenter setGroupID(int groupID) {
        GroupID = groupID;
        return this;
    }

    public MsgSecondLevPresenter setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
        return this;
    }

    public void GetAppMsgByGroupID() {
        // The state manager is taken from recyclerView at call time, so setRecyclerView has to be
        // called first.
        AppRepository.getInstance().GetAppMsgByGroupID(GroupID, PageIndex).execute(new StateAppCallBack<String>(getStateManage(recyclerView)) {
            @Override
            public void onSuccessOk(String s) {
                // GroupID is read from the field when the reply arrives, so it must not change
                // while a request is pending.
                if (GroupID == 5) {
                    MessageAgentBean agentBean = GsonUtils.toBean(s, MessageAgentBean.class);
                    if (agentCallBack != null) {
                        agentCallBack.MessageAgentSucess(agentBean);
                    }
                } else {
                    MegSecondLevBean megSecondLevBean = GsonUtils.toBean(s, MegSecondLevBean.class);
                    // callBack has no null check here, so it must be set before any reply for a
                    // group other than 5.
                    callBack.SecondLevSucess(megSecondLevBean);
                }
            }
        });
        
    }

    public void LoadMoreMsg() {
        // Advanced before the request, so starting at page 1 this asks for page 2. PageIndex is
        // rolled back on error, so a second call after a failure asks for the same page again.
        PageIndex++;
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

            // With two load-more calls in flight from page 1, the first asks for page 2 and the
            // second for page 3. Each failure undoes only one step, so a single failure leaves
            // PageIndex at 2.
            @Override
            public void onError(ApiException e) {
                PageIndex--;
                // This error path goes to callBack for every group, including 5.
                callBack.LoadMoreError();
            }
        });
        
    }
}
