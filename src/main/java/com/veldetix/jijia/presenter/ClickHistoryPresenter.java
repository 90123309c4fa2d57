/*
 * Records a click by sending the city id, item id and item type to the click-history endpoint. The
 * three fluent setters fill the fields, and getHttpData() then sends them, with the item id
 * converted to a string. Both response handlers are empty, so neither the result nor an error
 * reaches any caller.
 */
package com.veldetix.jijia.presenter;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.veldetix.jijia.api.AppRepository;
import com.zhouyou.http.exception.ApiException;

public class ClickHistoryPresenter extends BasePresenter {
    int CityID;

    public ClickHistoryPresenter setCityID(int cityID) {
        CityID = cityID;
        return this;
    }

    public ClickHistoryPresenter setInfoID(int infoID) {
        InfoID = infoID;
        return this;
    }

    public ClickHistoryPresenter setInfoType(int infoType) {
        InfoType = infoType;
        return this;
    }

    int InfoID;

    int InfoType;

    @Override
    public void getHttpData() {
        AppRepository.getInstance().RequestAddUserClickHistory(CityID, String.valueOf(InfoID), InfoType).execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String s) {

            }

            @Override
            public void onError(ApiException e) {

            }
        });
    }
}
