/*
 * Sends a request to delete followed items, identified by cookie, info IDs, info type and union
 * ID. It then hands the parsed ConcernCancelBean to one listener, chosen by the info type. The
 * four request values are fixed at construction. Listeners come from the five-argument constructor
 * or the chained setters, and must be in place before getHttpData runs. On a network error a
 * centred short toast is shown and no listener is called.
 */
package com.veldetix.jijia.presenter;

import android.app.Dialog;
import android.view.Gravity;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.ConcernCancelBean;
import com.veldetix.jijia.interfacejijia.ConcernView;
import com.veldetix.jijia.interfacejijia.NHHouseTypeConcernCallBack;
import com.veldetix.jijia.interfacejijia.PropertiesConcernCallback;
import com.zhouyou.http.exception.ApiException;

/**
 * 取消关注
 */
public class ConcernCancelPresenter extends BasePresenter {
    /**
     * The four request fields go unchanged to requestpostDeleteFollowInfoList in this order;
     * InfoType also picks which listener receives the result.
     */
    String CookieID;
    String InfoIDs;
    String InfoType;
    String UnionID;
    ConcernView concernView;
    /**
     * Optional listeners; each is null-checked before use, so a result routed to a listener that
     * was never set is dropped without notice.
     */
    PropertiesConcernCallback propertiesConcernCallback;
    NHHouseTypeConcernCallBack nhHouseTypeConcernCallBack;

    public ConcernCancelPresenter setPropertiesConcernCallback(PropertiesConcernCallback propertiesConcernCallback) {
        this.propertiesConcernCallback = propertiesConcernCallback;
        return this;
    }

    public ConcernCancelPresenter setNhHouseTypeConcernCallBack(NHHouseTypeConcernCallBack nhHouseTypeConcernCallBack) {
        this.nhHouseTypeConcernCallBack = nhHouseTypeConcernCallBack;
        return this;
    }

    public ConcernCancelPresenter(String cookieID, String infoIDs, String infoType, String unionID, ConcernView concernView) {
        this.CookieID = cookieID;
        this.InfoIDs = infoIDs;
        this.InfoType = infoType;
        this.UnionID = unionID;
        this.concernView = concernView;
    }

    /**
     * This constructor leaves concernView null and no setter exists for it, so results for info
     * types other than "5" and "6" reach no listener.
     */
    public ConcernCancelPresenter(String cookieID, String infoIDs, String infoType, String unionID) {
        this.CookieID = cookieID;
        this.InfoIDs = infoIDs;
        this.InfoType = infoType;
        this.UnionID = unionID;

    }

    @Override
    public void getHttpData(Dialog tipDialog) {
        super.getHttpData(tipDialog);
        AppRepository.getInstance().requestpostDeleteFollowInfoList(CookieID, InfoIDs, InfoType, UnionID)
                .execute(new AppCallBack<String>(tipDialog) {
                    @Override
                    public void onSuccess(String jsonObject) {
                        super.onSuccess(jsonObject);
                        ConcernCancelBean concernCancelBean = GsonUtils.toBean(jsonObject, ConcernCancelBean.class);
                        // A null parse result ends handling here, so no listener hears about the
                        // response.
                        if (concernCancelBean == null) return;
                            // Routing rule: InfoType "5" goes to propertiesConcernCallback, "6"
                            // goes to nhHouseTypeConcernCallBack, and anything else, including a
                            // null InfoType, goes to concernView.
                            if (StringUtils.equals(InfoType, "5")) {
                                if (propertiesConcernCallback != null) {
                                    propertiesConcernCallback.ConcernCancel(concernCancelBean);
                                }
                            } else if (StringUtils.equals(InfoType, "6")) {
                                if (nhHouseTypeConcernCallBack != null) {
                                    nhHouseTypeConcernCallBack.ConcernCancel(concernCancelBean);
                                }
                            } else {
                                if (concernView != null) {
                                    concernView.ConcernCancel(concernCancelBean);
                                }
                            }
                    }

                    @Override
                    public void onNetworkError(ApiException e) {
                        super.onNetworkError(e);
                        // Centres the toast before the network-failure message is shown.
                        ToastUtils.setGravity(Gravity.CENTER, 0, 0);
                        ToastUtils.showShort("网络异常");
                    }
                });
    }
}
