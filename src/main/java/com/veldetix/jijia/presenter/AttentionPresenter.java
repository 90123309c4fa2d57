/*
 * Adds or removes a follow on items and routes the server's confirmation to one of four callback
 * interfaces, chosen by InfoType. It does not extend BasePresenter. Callers set InfoIDs, InfoType,
 * the dialog and the callbacks they need through chained setters, then call AddAttention or
 * CancleAttention. The success handlers read InfoType again when the reply arrives, so changing it
 * between the call and the reply changes the routing. Only code 2000 triggers a callback, and the
 * server message is toasted either way except when following type "5".
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BaseApiResult;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.interfacejijia.CommunityAttentionCallBack;
import com.veldetix.jijia.newhouse.callback.NHHouseTypeCallBack;
import com.veldetix.jijia.newhouse.callback.NewHouseDetailsCallBack;
import com.veldetix.jijia.utils.CommonUtil;
import com.zhouyou.http.exception.ApiException;

public class AttentionPresenter {
    private AttentionCallBack attentionCallBack;
    private CommunityAttentionCallBack communityAttentionCallBack;
    private NewHouseDetailsCallBack newHouseDetailsCallBack;
    private NHHouseTypeCallBack nhHouseTypeCallBack;
    /**
     * Sent unchanged with both the add and the delete requests.
     */
    private String InfoIDs;
    /**
     * Compared as a string. "4" goes to the agent callback, "1" to the community callback, "5" to
     * the new-house details callback and "6" to the house-type callback. Anything else, including
     * null, goes to the house methods of AttentionCallBack.
     */
    private String InfoType;
    /**
     * Passed to each request's AppCallBack, so set it before calling either action.
     */
    private Dialog tipDialog;

    public AttentionPresenter setNhHouseTypeCallBack(NHHouseTypeCallBack nhHouseTypeCallBack) {
        this.nhHouseTypeCallBack = nhHouseTypeCallBack;
        return this;
    }

    public AttentionPresenter setNewHouseDetailsCallBack(NewHouseDetailsCallBack newHouseDetailsCallBack) {
        this.newHouseDetailsCallBack = newHouseDetailsCallBack;
        return this;
    }

    public AttentionPresenter setCommunityAttentionCallBack(CommunityAttentionCallBack communityAttentionCallBack) {
        this.communityAttentionCallBack = communityAttentionCallBack;
        return this;
    }

    public AttentionPresenter setAttentionCallBack(AttentionCallBack attentionCallBack) {
        this.attentionCallBack = attentionCallBack;
        return this;
    }

    public AttentionPresenter setTipDialog(Dialog mDialog) {
        this.tipDialog = mDialog;
        return this;
    }

    public AttentionPresenter setInfoIDs(String InfoIDs) {
        this.InfoIDs = InfoIDs;
        return this;
    }

    public AttentionPresenter setInfoType(String InfoType) {
        this.InfoType = InfoType;
        return this;
    }

    //添加关注
    public void AddAttention() {
        AppRepository.getInstance().requestPostAddFollowInfoListist(InfoIDs, InfoType)
                .execute(new AppCallBack<String>(tipDialog) {
                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        CommonUtil.SetToast();
                            ToastUtils.showShort(e.getMessage());
                    }

                    @Override
                    public void onSuccess(String str) {
                        super.onSuccess(str);
                        BaseApiResult baseApiResult = GsonUtils.toBean(str, BaseApiResult.class);
                        // Any other code skips every callback but still reaches the toast below,
                        // so the user sees the server's message.
                        if (baseApiResult.getCode() == 2000) {
                            // Each branch checks its own callback for null, so a screen only needs
                            // to register the interface that matches its InfoType.
                            if (StringUtils.equals(InfoType,"4")) {
                                if (attentionCallBack != null) {
                                    attentionCallBack.AgentAttentionOk(baseApiResult);
                                }
                            } else if (StringUtils.equals(InfoType,"1")) {

                                if (communityAttentionCallBack != null) {
                                    communityAttentionCallBack.CommunityAttentionOk(baseApiResult);
                                }
                            } else if (StringUtils.equals(InfoType,"5")) {

                                if (newHouseDetailsCallBack != null) {
                                    newHouseDetailsCallBack.AttentionOk(baseApiResult);
                                }
                            }else if (StringUtils.equals(InfoType,"6")) {

                                if (nhHouseTypeCallBack != null) {
                                    nhHouseTypeCallBack.AttentionOk(baseApiResult);
                                }
                            } else {
                                if (attentionCallBack != null) {
                                    attentionCallBack.HouseAttentionOk(baseApiResult);
                                }
                            }
                        }
                        // A follow of type "5" shows no toast here, whatever the code.
                        // CancleAttention toasts for every type.
                        if(!StringUtils.equals(InfoType,"5")){
                            CommonUtil.SetToast();
                                ToastUtils.showShort(baseApiResult.getMsg());
                        }
                    }
                });
    }

    //取消关注
    public void CancleAttention() {
        AppRepository.getInstance().requestpostDeleteFollowInfoList(InfoIDs, InfoType)
                .execute(new AppCallBack<String>(tipDialog) {
                    @Override
                    public void onSuccess(String str) {
                        super.onSuccess(str);
                        BaseApiResult baseApiResult = GsonUtils.toBean(str, BaseApiResult.class);
                        // Uses the same routing as AddAttention, calling each interface's cancel
                        // method instead.
                        if (baseApiResult.getCode() == 2000) {
                            if (StringUtils.equals(InfoType,"4")) {
                                if (attentionCallBack != null) {
                                    attentionCallBack.AgentCancleAttentionOk(baseApiResult);
                                }
                            } else if (StringUtils.equals(InfoType,"1")) {
                                if (communityAttentionCallBack != null) {
                                    communityAttentionCallBack.CommunityCancleAttentionOk(baseApiResult);
                                }
                            } else if (StringUtils.equals(InfoType,"5")) {

                                if (newHouseDetailsCallBack != null) {
                                    newHouseDetailsCallBack.CancleAttentionOk(baseApiResult);
                                }
                            }else if (StringUtils.equals(InfoType,"6")) {

                                if (nhHouseTypeCallBack != null) {
                                    nhHouseTypeCallBack.CancleAttentionOk(baseApiResult);
                                }
                            } else {
                                if (attentionCallBack != null) {
                                    attentionCallBack.HouseCancleAttentionOk(baseApiResult);
                                }
                            }
                        }
                        // Unlike the add path, the message is toasted for every InfoType.
                        CommonUtil.SetToast();
                            ToastUtils.showShort(baseApiResult.getMsg());
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        CommonUtil.SetToast();
                            // Errors only toast the exception message, so no callback learns that
                            // the request failed.
                            ToastUtils.showShort(e.getMessage());
                    }
                });
    }
}
