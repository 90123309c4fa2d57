package com.veldetix.jijia.presenter;

import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.veldetix.jijia.MainActivity;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.PushMessageBean;
import com.veldetix.jijia.interfacejijia.PushMessageCallBack;
import com.zhouyou.http.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

/**
 * .消息中心
 */
public class PushMessagePresenter {
    private SmartRefreshLayout swip_layout;
    private PushMessageCallBack messageCallBack;

    public PushMessagePresenter() {

    }

    public PushMessagePresenter setSwip_layout(SmartRefreshLayout swip_layout) {
        this.swip_layout = swip_layout;
        return this;
    }

    public void setMessageCallBack(PushMessageCallBack messageCallBack) {
        this.messageCallBack = messageCallBack;
    }

    /**
     * Reloads the message groups. The refresh indicator is finished on both success and error.
     */
    public void RequestPushMessageList() {
        AppRepository.getInstance().GetUserAppMsgGroup().execute(new AppCallBack<String>() {

            @Override
            public void onSuccess(String str) {
                if (swip_layout != null) {
                    swip_layout.finishRefresh();
                }
                PushMessageBean bean = GsonUtils.toBean(str, PushMessageBean.class);
                // bean is null when parsing fails, and the callback still receives it.
                if (messageCallBack != null) {
                    messageCallBack.PushMessageUpdate(bean);
                }
            }

            @Override
            public void onError(ApiException e) {
                super.onError(e);
                if (swip_layout != null) {
                    swip_layout.finishRefresh();
                }
            }
        });
    }

    /**
     * Only drives the unread badge: it sums getNotReadNum over all groups. For example, groups
     * with 0, 2 and 1 unread give 3, so the badge is shown.
     */
    public void RequestPushMessageList(MainActivity activity) {
        AppRepository.getInstance().GetUserAppMsgGroup().execute(new AppCallBack<String>() {

            @Override
            public void onSuccess(String str) {
                PushMessageBean bean = GsonUtils.toBean(str, PushMessageBean.class);
                // A failed parse keeps this empty list, so the sum is 0 and the badge is hidden.
                List<PushMessageBean.DataBean> dataBeans = new ArrayList<>();
                if (bean != null) {
                    dataBeans = bean.getData();
                }
                int sum = 0;
                for (int i = 0; i < dataBeans.size(); i++) {
                    sum += dataBeans.get(i).getNotReadNum();
                }
                if (sum > 0) {
                    if (activity != null) {
                        activity.VisibileUnRead(true);
                    }
                } else {
                    if (activity != null) {
                        activity.VisibileUnRead(false);
                    }
                }
            }
        });

    }
}
