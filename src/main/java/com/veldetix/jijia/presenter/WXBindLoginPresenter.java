/*
 * Logs in through a third-party account and binds it to a mobile number: the seven values captured
 * by the constructor are posted through AppRepository when getHttpData runs. A non-null LoginBean
 * parsed from the reply is handed to the LoginView.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.LoginBean;
import com.veldetix.jijia.interfacejijia.LoginView;

/**
 * 第三方登陆并绑定用户
 */
public class WXBindLoginPresenter extends BasePresenter {

    String loginPattern;
    String Mobile;
    String MessNo;
    String NickName;
    String Unionid;
    String OpenID;
    String UserImg;
    LoginView loginView;
    /**
     * After the view, arguments arrive in the same order getHttpData passes them to
     * requestThirdBindLogin; since all of them are Strings, swapping two compiles without any
     * warning.
     */
    public WXBindLoginPresenter(LoginView loginView,String loginPattern, String messNo, String mobile, String nickName,
                             String openId,  String unionId,
                             String userImg){

        this.loginView=loginView;
        this.loginPattern=loginPattern;
        this.Mobile=mobile;
        this.MessNo=messNo;
        this.NickName=nickName;
        this.Unionid=unionId;
        this.OpenID=openId;
        this.UserImg=userImg;
    }
    @Override
    public void getHttpData(Dialog tipDialog) {
        super.getHttpData(tipDialog);
        AppRepository.getInstance().requestThirdBindLogin( loginPattern,  MessNo,  Mobile,  NickName,
  OpenID,  Unionid,
   UserImg).execute(new AppCallBack<String>(tipDialog){
            @Override
            public void onSuccess(String response) {
                super.onSuccess(response);
                LoginBean loginBean = GsonUtils.toBean(response, LoginBean.class);
                // A null parse result is ignored, so the view is only called with a parsed
                // LoginBean.
                if(loginBean!=null){
                    loginView.login(loginBean);
                }
            }
        });
    }
}
