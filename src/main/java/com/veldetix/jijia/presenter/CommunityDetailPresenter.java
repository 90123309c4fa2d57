/*
 * Fetches one detail record by the id given to the constructor and passes the parsed
 * CommunityDetailBean to a CommunityDetailCallBack. A reply with data reaches the callback. A
 * reply without data shows its message as a long toast. A reply that does not parse is ignored.
 */
package com.veldetix.jijia.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.CommunityDetailBean;
import com.veldetix.jijia.interfacejijia.CommunityDetailCallBack;

public class CommunityDetailPresenter extends BasePresenter {
    CommunityDetailCallBack communityDetailCallBack;

    public CommunityDetailCallBack getCommunityDetailCallBack() {
        return communityDetailCallBack;
    }

    public CommunityDetailPresenter setCommunityDetailCallBack(CommunityDetailCallBack communityDetailCallBack) {
        this.communityDetailCallBack = communityDetailCallBack;
        return this;
    }

    /**
     * Fixed at construction and has no setter, so a different id needs a new instance.
     */
    int id = 0;

    public CommunityDetailPresenter(int id) {
        this.id = id;

    }

    @Override
    public void getHttpData() {
        super.getHttpData();
        AppRepository.getInstance().requestGetSelectDetail(id).execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                CommunityDetailBean communityDetailBean = GsonUtils.toBean(s, CommunityDetailBean.class);
                // A null bean means the body did not parse, so nothing is shown and the callback
                // is not called.
                if (communityDetailBean == null) {
                    return;
                }
                if (communityDetailBean.getData() != null) {
                    // The callback is called without a null check, so it must be set beforehand.
                    communityDetailCallBack.detailCallBack(communityDetailBean);
                }else {
                    ToastUtils.showLong(communityDetailBean.getMsg());
                }
            }
        });
    }
}
