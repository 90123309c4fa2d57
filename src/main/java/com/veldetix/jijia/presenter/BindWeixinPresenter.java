/*
 * Sends a WeChat account-binding request built from the nickname, open ID, avatar and union ID
 * given to the constructor, and reports the outcome to a WXEntryView. A failure passes the
 * exception message to the view's onError. A successful response is parsed into a WXbindBean and
 * given to bindWX. All inputs are fixed at construction, so each binding attempt needs a new
 * presenter.
 */
package com.veldetix.jijia.presenter;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.WXbindBean;
import com.veldetix.jijia.interfacejijia.WXEntryView;
import com.zhouyou.http.exception.ApiException;

public class BindWeixinPresenter extends BasePresenter {

    String NickName;
    String WeiXinOpenID;
    String UserImg;
    String Unionid;
    WXEntryView wxEntryView;

    public BindWeixinPresenter(String nickName, String weiXinOpenID, String userImg, String unionid,WXEntryView wxEntryView) {
        NickName = nickName;
        WeiXinOpenID = weiXinOpenID;
        this.wxEntryView = wxEntryView;
        Unionid = unionid;
        UserImg = userImg;
    }

    @Override
    public void getHttpData() {
        AppRepository.getInstance().requestBindingWeiXin( NickName,  WeiXinOpenID,UserImg, Unionid).execute(new AppCallBack<String>() {


            @Override
            public void onError(ApiException e) {
                // The base callback's handling runs first, before the view is notified.
                super.onError(e);
                wxEntryView.onError(e.getMessage());
            }

            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                WXbindBean wxbindBean = GsonUtils.toBean(response, WXbindBean.class);
                // If the response does not parse into a bean, nothing reaches the view: neither
                // bindWX nor onError is called.
                if (wxbindBean != null) {
                    wxEntryView.bindWX(GsonUtils.toBean(response, WXbindBean.class));
                }
            }
        });
    }
}
