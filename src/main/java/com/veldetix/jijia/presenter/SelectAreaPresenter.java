/*
 * Requests the areas of one city and passes the parsed SelectAreaBean to the SelectAreaCallBack.
 * The city id stays 0 until setCityid is called. The callback must be set before the reply
 * arrives, because it is used without a null check. On failure, CommonUtil.SetToast runs and then
 * the exception message is shown as a long toast.
 */
package com.veldetix.jijia.presenter;

import com.blankj.utilcode.util.ToastUtils;
import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.SelectAreaBean;
import com.veldetix.jijia.interfacejijia.SelectAreaCallBack;
import com.veldetix.jijia.utils.CommonUtil;
import com.zhouyou.http.exception.ApiException;

/**
 * 查找所有区域
 */
public class SelectAreaPresenter extends BasePresenter {

    //城市Id
    private int cityid = 0;

    public SelectAreaPresenter setCityid(int cityid) {
        this.cityid = cityid;
        return this;
    }

    SelectAreaCallBack selectAreaCallBack;

    public void setSelectAreaCallBack(SelectAreaCallBack selectAreaCallBack) {
        this.selectAreaCallBack = selectAreaCallBack;
    }

    @Override
    public void getHttpData() {
        super.getHttpData();
        AppRepository.getInstance().requestgetSelectArea(cityid)
                .execute(new AppCallBack<String>() {
                    @Override
                    public void onSuccess(String response) {
                        super.onSuccess(response);
                        SelectAreaBean selectAreaBean = GsonUtils.toBean(response, SelectAreaBean.class);
                        // The parsed bean goes to the callback even when it is null, so the
                        // callback must handle a reply that does not parse.
                        selectAreaCallBack.AreaCallBack(selectAreaBean);
                    }

                    @Override
                    public void onError(ApiException e) {
                        super.onError(e);
                        CommonUtil.SetToast();
                        ToastUtils.showLong(e.getMessage());
                    }
                });
    }
}
