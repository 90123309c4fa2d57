/*
 * Sends a login request and reports the result. The request is built from a login mode, a
 * verification code, a phone number and third-party profile fields. The fields are filled either
 * by the full constructor or by chainable setters on the empty constructor. getHttpData sends them
 * all. It then either hands the parsed LoginBean to the login view or shows a failure notification
 * using the stored context. Both outcomes dismiss the tip dialog when one is given.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;
import android.content.Context;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.LoginBean;
import com.veldetix.jijia.interfacejijia.LoginView;
import com.veldetix.jijia.utils.CommonUtil;
import com.zhouyou.http.exception.ApiException;

public class LoginPresenter extends BasePresenter {

    /**
     * Every request field starts as an empty string rather than null, so any field left unset is
     * passed to requestLogin as an empty string.
     */
    String loginPattern = "";
    String verification_code = "";
    String phoneNum = "";
    String NickName = "";
    String OpenID = "";
    String UnionId = "";
    String UserImg = "";

    /**
     * Used only for the failure notification. With the no-argument constructor it stays null until
     * setTheContext is called.
     */
    Context context;

    LoginView loginView;

    public LoginPresenter setLoginView(LoginView loginView) {
        this.loginView = loginView;
        return this;
    }

    public LoginPresenter setLoginPattern(String loginPattern) {
        this.loginPattern = loginPattern;
        return this;
    }

    public LoginPresenter() {
    }

    public LoginPresenter setVerification_code(String verification_code) {
        this.verification_code = verification_code;
        return this;
    }

    public LoginPresenter setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
        return this;
    }

    public LoginPresenter setNickName(String nickName) {
        NickName = nickName;
        return this;
    }

    public LoginPresenter setOpenID(String openID) {
        OpenID = openID;
        return this;
    }

    public LoginPresenter setUnionId(String unionId) {
        UnionId = unionId;
        return this;
    }

    public LoginPresenter setUserImg(String userImg) {
        UserImg = userImg;
        return this;
    }

    public LoginPresenter  setTheContext(Context context1) {
        this.context = context1;
        return this;
    }

    /**
     * loginView must also be a Context, because it is cast to one to store the notification
     * context. Any other object makes this cast throw ClassCastException.
     */
    public LoginPresenter(LoginView loginView, String loginPattern, String verification_code, String phoneNum, String nickName, String openID, String unionId, String userImg) {
        this.loginView = loginView;
        this.loginPattern = loginPattern;
        this.verification_code = verification_code;
        this.phoneNum = phoneNum;
        NickName = nickName;
        OpenID = openID;
        UnionId = unionId;
        UserImg = userImg;
        context = (Context) loginView;
    }

    @Override
    public void getHttpData(Dialog tipDialog) {
        super.getHttpData(tipDialog);
        AppRepository.getInstance()
                .requestLogin(loginPattern, verification_code, phoneNum, NickName, OpenID, UnionId, UserImg)
                .execute(new AppCallBack<String>(tipDialog) {
                    @Override
                    public void onSuccess(String s) {
                        // The dialog is dismissed here before the response is parsed, so it closes
                        // whatever the result turns out to be.
                        if (tipDialog!=null)tipDialog.dismiss();
                        LoginBean loginBean = GsonUtils.toBean(s, LoginBean.class);
                        if (loginBean == null) {
                            // A body that cannot be parsed shows the same failure notification as
                            // a request error.
                            CommonUtil.showNotification(context, "登录失败，请稍后再试");
                        } else {
                            loginView.login(loginBean);
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        if (tipDialog!=null)tipDialog.dismiss();
                        CommonUtil.showNotification(context, "登录失败，请稍后再试");
                    }
                });
    }
}
