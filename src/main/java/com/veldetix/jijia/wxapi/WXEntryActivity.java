/*
 * Receives the callbacks that the WeChat SDK routes into this app and turns them into app actions.
 * A message opened from WeChat becomes a launch of MainActivity, with a detail screen on top when
 * its extInfo names a known page. A successful auth response starts a two-step HTTP chain: code to
 * openid and access token, then to the user's profile. It ends in one of three places: binding
 * WeChat to the logged-in account, handing the profile to an open LoginActivity, or a WeChat login
 * through LoginPresenter. Results arrive through the WXEntryView and LoginView callbacks, which
 * report via showNotification and then finish the activity.
 */
package com.veldetix.jijia.wxapi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.http.HttpManager;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.drarodor.androidbaselibrary.view.JiJiaLoadingDialog;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX;
import com.tencent.mm.opensdk.modelmsg.WXAppExtendObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.veldetix.jijia.MainActivity;
import com.veldetix.jijia.R;
import com.veldetix.jijia.activity.detail.AgentDetailsActivity;
import com.veldetix.jijia.activity.detail.CommunityDetailActivity;
import com.veldetix.jijia.activity.detail.RentHouseDeatilActivity;
import com.veldetix.jijia.activity.detail.SecondHouseDetailActivity;
import com.veldetix.jijia.activity.personal.BindPhoneActivity;
import com.veldetix.jijia.activity.personal.LoginActivity;
import com.veldetix.jijia.activity.personal.PersonalInfoActivity;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.ApiSendMsgBean;
import com.veldetix.jijia.entity.LoginBean;
import com.veldetix.jijia.entity.WXUnionIDBean;
import com.veldetix.jijia.entity.WXUserInfoBean;
import com.veldetix.jijia.entity.WXbindBean;
import com.veldetix.jijia.interfacejijia.LoginView;
import com.veldetix.jijia.interfacejijia.WXEntryView;
import com.veldetix.jijia.presenter.BindWeixinPresenter;
import com.veldetix.jijia.presenter.LoginPresenter;
import com.veldetix.jijia.utils.CommonUtil;
import com.veldetix.jijia.utils.ShuntIndexUntils;
import com.veldetix.jijia.utils.WXUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the SDK event handler and as the view for BindWeixinPresenter and LoginPresenter, so the
 * presenters call bindWX, login or onError back on this instance.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler, WXEntryView, LoginView {
    /**
     * Response type compared against getType() in onResp; the cast to SendAuth.Resp there relies
     * on type 1 responses being auth responses.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1;
    private TextView tv_loading_text;
    /**
     * Filled by the HTTP callbacks (openId in getOpenIdHttp, the rest in getUserInfo) and read
     * later by login() when it forwards them to BindPhoneActivity.
     */
    private String unionid, headimgurl, openId, nickName;
    /**
     * Holds only the most recent toastDialog, so onDestroy can dismiss it; each new call
     * overwrites the reference.
     */
    private Dialog dialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //得到IWXAPI实例
        //通过handleIntent中的onResp来回应结果。
        WXUtils.CreatWXAPI().handleIntent(getIntent(), this);
        // The login path is asynchronous, so the layout and tv_loading_text are in place before
        // getUserInfo's callback hides the text.
        setContentView(R.layout.loading_layout);
        tv_loading_text = (TextView) findViewById(R.id.tv_loading_text);
        tv_loading_text.setText("小吉正在登录...");
    }

    /**
     * Dismissing here matters because most paths call finish() right after showNotification, so a
     * dialog shown by toastDialog is closed when the activity goes away.
     */
    @Override
    protected void onDestroy() {
        if (dialog != null)
            dialog.dismiss();
        super.onDestroy();
    }

    /**
     * Only show-message requests are handled; any other request type is ignored and the activity
     * is not finished here.
     */
    @Override
    public void onReq(BaseReq baseReq) {
        if (baseReq.getType() ==
                ConstantsAPI.COMMAND_SHOWMESSAGE_FROM_WX) {
            goToShowMsg((ShowMessageFromWX.Req) baseReq);
        }
    }

    /**
     * 第三方应用发送到微信的自定义会话消息内容
     */
    private void goToShowMsg(ShowMessageFromWX.Req showReq) {
        // The cast assumes the message carries a WXAppExtendObject; its extInfo is expected in the
        // form page?key=value.
        WXMediaMessage wxMsg = showReq.message;
        WXAppExtendObject obj = (WXAppExtendObject) wxMsg.mediaObject;
        String extInfo = obj.extInfo;
        Intent intent = new Intent();
        intent.setClass(this, MainActivity.class);
        Intent detailIntent = new Intent();
        // An empty extInfo returns before any activity is started.
        if (TextUtils.isEmpty(extInfo)) return;
        // For example, "esfDetails?id=42" splits into "esfDetails" and "id=42", then readData
        // becomes "42" and is stored as houseId 42. A string without '?' skips the matching and
        // opens MainActivity only.
        String[] split = extInfo.split("[?]");
        if (split.length >= 2) {
            String intentClass = split[0];
            // Only the text after the first '=' is used; the key name is ignored. The first three
            // pages parse it with Integer.valueOf, while agentShop keeps it as a string.
            String readData = split[1].split("=")[1];
            if (intentClass.equals("esfDetails")) {
                detailIntent.setClass(this, SecondHouseDetailActivity.class);
                detailIntent.putExtra("houseId", Integer.valueOf(readData));
            } else if (intentClass.equals("czfDetails")) {
                detailIntent.setClass(this, RentHouseDeatilActivity.class);
                detailIntent.putExtra("houseId", Integer.valueOf(readData));
            } else if (intentClass.equals("buildingDetails")) {
                detailIntent.setClass(this, CommunityDetailActivity.class);
                detailIntent.putExtra("BuildingCode", Integer.valueOf(readData));
            } else if (intentClass.equals("agentShop")) {
                detailIntent.setClass(this, AgentDetailsActivity.class);
                detailIntent.putExtra("url", "http://appapi.house.example/Agent/Index?id=" + readData);
                detailIntent.putExtra("AgentID", readData);
            }
        }
        // No component means no known page matched. Otherwise both intents are started together so
        // MainActivity sits beneath the detail screen and Back lands there.
        if (detailIntent.getComponent() == null) {
            startActivity(intent);
        } else {
            startActivities(new Intent[]{intent, detailIntent});
        }
        finish();
    }

    /**
     * Routes on the error code first, then on the response type. A successful login does not
     * finish here; the activity stays open until the HTTP chain ends in a callback.
     */
    @Override
    public void onResp(BaseResp baseResp) {
        if (baseResp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) baseResp;
            String extraData = launchMiniProResp.extMsg; //对应小程序组件 <button open-type="launchApp"> 中的 app-parameter 属性
        }
        switch (baseResp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                switch (baseResp.getType()) {
                    // The auth code is only short-lived, so it is exchanged right away through
                    // getOpenId.
                    case RETURN_MSG_TYPE_LOGIN:
                        String code = ((SendAuth.Resp) baseResp).code;
                        getOpenId(code);
                        break;
                    case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                        //微信发送内容給微信、
                        finish();
                        break;
                    default:
                        finish();
                        break;
                }
                break;
            // Each failure case shows its message through showNotification and then closes the
            // activity.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                //发送被拒绝
                // 用户拒绝授权
                CommonUtil.SetToast();
                showNotification(WXEntryActivity.this, "用户拒绝授权");
                finish();
                break;
            // Only login and share cancellations show a message; other cancelled types just
            // finish.
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                //发送取消
                if (baseResp.getType() == RETURN_MSG_TYPE_LOGIN) {
                    CommonUtil.SetToast();
                    showNotification(WXEntryActivity.this, "登录取消了");
                } else if (baseResp.getType() == ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX) {
                    //微信发送内容給微信、
                    CommonUtil.SetToast();
                    showNotification(WXEntryActivity.this, "分享取消了");
                }
                finish();
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                CommonUtil.SetToast();
                showNotification(WXEntryActivity.this, "您当前的微信版本不支持");
                finish();
                break;
            case BaseResp.ErrCode.ERR_BAN:
                CommonUtil.SetToast();
                showNotification(WXEntryActivity.this, "微信签名不正确");
                finish();
                break;
            case BaseResp.ErrCode.ERR_SENT_FAILED:
                finish();
                break;
            default:
                finish();
                break;
        }
    }

    /**
     * Reads the app id and secret from string resources and passes them with the code to the token
     * request.
     */
    private void getOpenId(String code) {
        String appId = getString(R.string.wx_aapid);
        String secret = getString(R.string.wx_secret);
        getOpenIdHttp(code, appId, secret);
    }

    /**
     * Calls WeChat's OAuth token endpoint with grant_type authorization_code. A successful reply
     * chains into getUserInfo; no onError override is given here, so a failed request leaves the
     * activity on the loading screen.
     */
    private void getOpenIdHttp(String code, String appId, String secret) {
        HttpManager.get("sns/oauth2/access_token?")
                .baseUrl("https://api.weixin.qq.com/")
                .params("appid", appId)
                .params("secret", secret)
                .params("code", code)
                .params("grant_type", "authorization_code")
                .execute(new AppCallBack<String>() {
                    @Override
                    public void onSuccess(String s) {
                        super.onSuccess(s);
                        WXUnionIDBean wxUnionIDBean = GsonUtils.toBean(s, WXUnionIDBean.class);
                        // openId goes into the field as well, because login() needs it after the
                        // callback returns.
                        openId = wxUnionIDBean.getOpenid();
                        String access_token = wxUnionIDBean.getAccess_token();
                        getUserInfo(openId, access_token);
                    }
                });
    }

    /**
     * Fetches nickname, unionid and avatar with the token, then chooses one of three paths based
     * on login state and the activity stack.
     */
    private void getUserInfo(String openId, String access_token) {
        HttpManager.get("sns/userinfo?")
                .baseUrl("https://api.weixin.qq.com/")
                .params("access_token", access_token)
                .params("openid", openId)
                .execute(new
                        AppCallBack<String>() {
                            @Override
                            public void onSuccess(String s) {
                                super.onSuccess(s);
                                WXUserInfoBean wxUserInfoBean = GsonUtils.toBean(s,
                                        WXUserInfoBean.class);
                                // A null parse is replaced by an empty bean so the getters below
                                // can still be called; the fields then hold whatever defaults that
                                // bean returns.
                                if (wxUserInfoBean == null)
                                    wxUserInfoBean = new WXUserInfoBean();
                                nickName = wxUserInfoBean.getNickname();
                                unionid = wxUserInfoBean.getUnionid();
                                headimgurl = wxUserInfoBean.getHeadimgurl();
                                // Already logged in means this auth was a bind request, so the
                                // profile is attached to the current account instead of logging
                                // in.
                                if (SPUtils.getInstance().getBoolean("isLogin")) {
                                    gotoBindWX(nickName, openId, unionid);
                                } else {
                                    // When LoginActivity started the auth, the profile is written
                                    // to SPUtils and the static flag is set so that activity can
                                    // pick it up, and this one simply finishes.
                                    if (ActivityUtils.isActivityExistsInStack(LoginActivity.class)) {
                                        LoginActivity.isWXSuccess = true;
                                        SPUtils.getInstance().put("unionID", unionid);
                                        SPUtils.getInstance().put("nickName", nickName);
                                        SPUtils.getInstance().put("openId", openId);
                                        SPUtils.getInstance().put("headimgurl", headimgurl);
                                        finish();
                                    } else {
                                        // The string "2" selects the WeChat login variant in
                                        // LoginPresenter; the two empty strings fill its other
                                        // credential fields.
                                        LoginPresenter loginPresenter = new LoginPresenter(WXEntryActivity.this, "2", "", "", nickName, openId, unionid, headimgurl);
                                        // Skips the request if the activity is already finishing,
                                        // since the presenter reports back to this instance and
                                        // builds a dialog on it.
                                        if (!WXEntryActivity.this.isFinishing()) {
                                            final QMUITipDialog progressDialog = new JiJiaLoadingDialog.CustomBuilder(WXEntryActivity.this).create();
                                            tv_loading_text.setVisibility(View.GONE);
                                            loginPresenter.getHttpData(progressDialog);
                                        }
                                    }
                                }
                            }
                        });
    }

    /**
     * The avatar is read from the headimgurl field rather than passed in, so getUserInfo must set
     * it first.
     */
    private void gotoBindWX(String nickName, String openId, String unionid) {
        new BindWeixinPresenter(nickName, openId, headimgurl, unionid, this).getHttpData();
    }

    /**
     * finish() is called first but only schedules destruction, so startActivity below still works.
     * A failed login is taken to mean no phone is linked yet, and the user is sent to bind one,
     * carrying the WeChat profile fields.
     */
    @Override
    public void login(LoginBean loginBean) {
        finish();
        if (loginBean.isSuccess()) {
            CommonUtil.saveLoginData(loginBean.getData().getCookieId(),
                    loginBean.getData().getUserName(), loginBean.getData().getMobile(),
                    loginBean.getData().getUserImg(), loginBean.getData().isWeiXinIsBinding(),
                    loginBean.getData().getWeiXinUnionID(), loginBean.getData().getSex(),
                    loginBean.getData().getBirthday());
            showNotification(WXEntryActivity.this, "登陆成功");
            //秒点上传登录埋点接口
            AppRepository.getInstance().ShuntIndex(ShuntIndexUntils.miaoDianLoginData(loginBean.getData().getMobile(), 1), 8);
        } else {
            Intent intent = new Intent(this, BindPhoneActivity.class);
            intent.putExtra("openId", openId);
            intent.putExtra("nickName", nickName);
            intent.putExtra("unionid", unionid);
            intent.putExtra("userImg", headimgurl);
            startActivity(intent);
        }
    }

    @Override
    public void sendMsg(ApiSendMsgBean messageCodeBean) {

    }

    /**
     * Shared by both presenters for failures: show the message, then close.
     */
    @Override
    public void onError(String errMsg) {
        showNotification(WXEntryActivity.this, errMsg);
        finish();
    }

    /**
     * On success the local binding state and profile are updated, and the static flag tells
     * PersonalInfoActivity to refresh. The server message is shown in either case.
     */
    @Override
    public void bindWX(WXbindBean wxbindBean) {
        if (wxbindBean.isSuccess()) {
            //绑定微信成功本地保存微信绑定结果
            SPUtils.getInstance().put("WeiXinIsBinding", true);
            SPUtils.getInstance().put("imageurl", wxbindBean.getData().getUserImg());
            SPUtils.getInstance().put("username", wxbindBean.getData().getUserName());
            PersonalInfoActivity.isWXbindChange = true;//通知个人信息界面刷新
        }
        showNotification(WXEntryActivity.this, wxbindBean.getMsg());
        finish();
    }

    /**
     * Picks how to show a message. From API 19 on, when CommonUtil reports notifications disabled,
     * it uses the in-window dialog instead of a toast; on older versions it always toasts.
     */
    public void showNotification(Context context, String errMsg) {
        if (Build.VERSION.SDK_INT >= 19) {
            if (!CommonUtil.isNotificationEnabled(context)) {
                toastDialog(context, errMsg);
            } else {
                CommonUtil.SetToast();
                ToastUtils.showLong(errMsg);
            }
        } else {
            CommonUtil.SetToast();
            ToastUtils.showLong(errMsg);
        }
    }


    /**
     * Builds a full-screen, centred dialog with zeroed decor padding that ignores outside touches,
     * showing errMsg in tv_toast.
     */
    public void toastDialog(Context context, String errMsg) {
        dialog = new Dialog(this, R.style.DialogShowStyle);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_show, null);
        TextView textView = view.findViewById(R.id.tv_toast);
        textView.setText(errMsg);
        dialog.setContentView(view);
        //使得点击对话框外部不消失对话框
        dialog.setCanceledOnTouchOutside(false);
        //设置对话框的大小
        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {//去除margin值
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.CENTER;
            dialogWindow.setAttributes(lp);
        }
        if (context != null) {
            dialog.show();
            // Closes the dialog after 1500 ms; the timer dismisses whatever the dialog field then
            // points to and cancels itself so its thread ends.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    dialog.dismiss();
                    timer.cancel();
                }
            }, 1500);
        }
    }
}
