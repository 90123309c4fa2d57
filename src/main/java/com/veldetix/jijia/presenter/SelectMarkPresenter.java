/*
 * Requests the house labels for a city and house type and passes the parsed SelectMarkBean
 * straight to SelectMarkCallBack. cityId and houseType are set through chained setters and default
 * to 0. The repository call takes cityId first and houseType second.
 */
package com.veldetix.jijia.presenter;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.SelectMarkBean;
import com.veldetix.jijia.interfacejijia.SelectMarkCallBack;

/**
 * 查询房屋标签
 */
public class SelectMarkPresenter extends BasePresenter {

    int houseType;
    int cityId;

    public SelectMarkPresenter setHouseType(int houseType) {
        this.houseType = houseType;
        return this;
    }

    public SelectMarkPresenter setCityId(int cityId) {
        this.cityId = cityId;
        return this;
    }


    SelectMarkCallBack selectMarkCallBack;

    public void setSelectMarkCallBack(SelectMarkCallBack selectMarkCallBack) {
        this.selectMarkCallBack = selectMarkCallBack;
    }

    @Override
    public void getHttpData() {
        super.getHttpData();
        AppRepository.getInstance()
                .requestgetSelectMark(cityId, houseType)
                .execute(new AppCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        // The parse result is forwarded without a null check, so a reply that does
                        // not parse reaches the callback as null. The callback itself must be set
                        // before the reply arrives.
                        selectMarkCallBack.MarkCallBack(GsonUtils.toBean(response, SelectMarkBean.class));
                    }
                });
    }
}
