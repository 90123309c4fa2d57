/*
 * Sends an SMS verification code for a phone number and routes a successful reply by SMS type: "3"
 * and "4" go to an optional NewHouseDetailsCallBack, and every other type goes to the LoginView.
 * The three-argument constructor also uses the LoginView as the Context for failure notices. The
 * two-argument form needs setLoginView and setContext for those paths. An unsuccessful reply and a
 * transport error both show the same notification.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;
import android.content.Context;

import com.blankj.utilcode.util.StringUtils;
import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.ApiSendMsgBean;
import com.veldetix.jijia.interfacejijia.LoginView;
import com.veldetix.jijia.newhouse.callback.NewHouseDetailsCallBack;
import com.veldetix.jijia.utils.CommonUtil;
import com.zhouyou.http.exception.ApiException;

/**
 * 发送验证码
 */

public class SendMsgPresenter extends BasePresenter {


    String phoneNum;
    String smsType;
    LoginView loginView;
    Context context;

    public SendMsgPresenter setContext(Context context) {
        this.context = context;
        return this;
    }


    public SendMsgPresenter setLoginView(LoginView loginView) {
        this.loginView = loginView;
        return this;
    }



    private NewHouseDetailsCallBack newHouseDetailsCallBack;
    public SendMsgPresenter setNewHouseDetailsCallBack(NewHouseDetailsCallBack newHouseDetailsCallBack) {
        this.newHouseDetailsCallBack = newHouseDetailsCallBack;
        return this;
    }

    public SendMsgPresenter(String phoneNum, String smsType, LoginView loginView) {
        this.phoneNum = phoneNum;
        this.smsType = smsType;
        this.loginView = loginView;
        // The cast throws ClassCastException unless the view object is also a Context, such as an
        // Activity.
        this.context = (Context) loginView;
    }

    /**
     * Leaves loginView and context null; set them before getHttpData if the reply can reach the
     * LoginView or the failure notice.
     */
    public SendMsgPresenter(String phoneNum, String smsType) {
        this.phoneNum = phoneNum;
        this.smsType = smsType;

    }

    @Override
    public void getHttpData(Dialog mWeiboDialog) {
        AppRepository.getInstance()
                .requestSendMsg(phoneNum, smsType)
                .execute(new AppCallBack<String>(mWeiboDialog) {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        ApiSendMsgBean apiSendMsgBean = GsonUtils.toBean(s, ApiSendMsgBean.class);
//                       3：预约看房
//                       4：预约出价

                        if (apiSendMsgBean != null && apiSendMsgBean.isSuccess()) {
                            // The type is compared as a string. For example, smsType "4" with a
                            // callback set calls sendMsgOfferReservation. If no
                            // NewHouseDetailsCallBack is set, a successful reply for "3" or "4" is
                            // dropped.
                            if (StringUtils.equals("3",smsType)) {
                                if (newHouseDetailsCallBack != null) {
                                    newHouseDetailsCallBack.sendMsg(apiSendMsgBean);
                                }
                            }else if (StringUtils.equals("4",smsType)){
                                if (newHouseDetailsCallBack != null) {
                                    newHouseDetailsCallBack.sendMsgOfferReservation(apiSendMsgBean);
                                }
                            } else {
                                loginView.sendMsg(apiSendMsgBean);
                            }
                        } else {
                            // Reached when the body does not parse or isSuccess returns false.
                            CommonUtil.showNotification(context, "发送验证码失败，请稍后再试");
                        }


                    }

                    @Override
                    public void onError(ApiException e) {
                        if (mWeiboDialog != null) {
                            mWeiboDialog.dismiss();
                        }
                        CommonUtil.showNotification(context, "发送验证码失败，请稍后再试");
                    }
                });
    }
}
