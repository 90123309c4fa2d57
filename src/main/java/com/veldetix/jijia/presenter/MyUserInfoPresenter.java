/*
 * Requests the user's own profile. When the reply parses into a LoginBean with data, it passes the
 * bean to MyUserInfoCallBack. Errors and error messages hit empty overrides, so a failed request
 * produces no callback at all.
 */
package com.veldetix.jijia.presenter;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.LoginBean;
import com.veldetix.jijia.interfacejijia.MyUserInfoCallBack;
import com.zhouyou.http.exception.ApiException;

/**
 * @名称：MyUserInfoPresenter
 * @描述：点击个人信息界面得到V
 */


public class MyUserInfoPresenter extends BasePresenter {
    MyUserInfoCallBack myUserInfoCallBack;

    public MyUserInfoPresenter setMyUserInfoCallBack(MyUserInfoCallBack myUserInfoCallBack) {
        this.myUserInfoCallBack = myUserInfoCallBack;
        return this;
    }

    @Override
    public void getHttpData() {
        super.getHttpData();
        AppRepository.getInstance().RequestSelectMyUserInfo().execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                LoginBean loginBean = GsonUtils.toBean(s, LoginBean.class);
                // A null bean or null data is dropped silently. The callback is called without a
                // null check, so setMyUserInfoCallBack must be done before the reply arrives.
                if (loginBean != null && loginBean.getData() != null) {
                    myUserInfoCallBack.userInfoCallBack(loginBean);
                }
            }

            @Override
            public void onError(ApiException e) {
            }

            @Override
            public void onErrorMsg(String msg) {

            }
        });
    }
}
