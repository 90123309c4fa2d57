/*
 * Fetches the activity list for one numeric type and passes the parsed result to a registered
 * callback. Callers set the type and the callback through the chained setters before calling
 * getHttpData. The request uses whatever type is stored at the moment of that call.
 */
package com.veldetix.jijia.presenter;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.ActivityByTypeBean;
import com.veldetix.jijia.interfacejijia.ActivityByTypeCallBack;
import com.zhouyou.http.exception.ApiException;

//按类型获取活动列表
public class ActivityByTypePresenter extends BasePresenter {
    /**
     * Sent unchanged in the request, and stays 0 if setType is never called.
     */
    int type;
    ActivityByTypeCallBack activityByTypeCallBack;
    public ActivityByTypePresenter setActivityByTypeCallBack(ActivityByTypeCallBack activityByTypeCallBack) {
        this.activityByTypeCallBack=activityByTypeCallBack;
        return this;
    }
    public ActivityByTypePresenter setType(int type) {
        this.type=type;
        return this;
    }
    @Override
    public void getHttpData() {
        super.getHttpData();
        AppRepository.getInstance().requestActivityByType(type).execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String t) {
                ActivityByTypeBean activityByTypeBean=GsonUtils.toBean(t,ActivityByTypeBean.class);
                // The callback runs only when both it and the parsed bean are non-null; otherwise
                // the response is dropped without any message.
                if(activityByTypeCallBack!=null&&activityByTypeBean!=null){
                    activityByTypeCallBack.activityByTypeCallBack(activityByTypeBean);
                }
            }

            // Failures are not forwarded, so the callback only hears about replies that succeeded
            // and parsed.
            @Override
            public void onError(ApiException e) {

            }
        });
    }
}
