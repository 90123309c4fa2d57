/*
 * Requests houses near a fixed location for the home page through two separate calls. The
 * longitude and latitude are given at construction and sent as strings. getHttpData yields an
 * IndexNearHouseBean and NewNearbyHouse yields a NearbyHousingBean, and each is passed to its own
 * IndexFrgView method when the view is not null. Neither call overrides onError.
 */
package com.veldetix.jijia.presenter;

import com.drarodor.androidbaselibrary.base.BasePresenter;
import com.drarodor.androidbaselibrary.http.AppCallBack;
import com.drarodor.androidbaselibrary.untils.GsonUtils;
import com.veldetix.jijia.api.AppRepository;
import com.veldetix.jijia.entity.IndexNearHouseBean;
import com.veldetix.jijia.entity.NearbyHousingBean;
import com.veldetix.jijia.interfacejijia.IndexFrgView;

/**
 * 首页附近房源
 */
public class IndexNearHousePresenter extends BasePresenter {
    double longitude, latitude;
    IndexFrgView indexFrgView;

    public IndexNearHousePresenter(double longitude, double latitude, IndexFrgView indexFrgView) {
        this.longitude = longitude;
        this.latitude = latitude;
        this.indexFrgView = indexFrgView;
    }

    @Override
    public void getHttpData() {
        // Concatenating with "" uses the double's string form, so 120.5 becomes "120.5" and a
        // whole value such as 30 becomes "30.0".
        AppRepository.getInstance().requestIndexNearHouse(longitude + "", latitude + "").execute(new AppCallBack<String>() {

            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                if (indexFrgView != null) {
                    // The parse result is passed straight on, so the view may receive null.
                    indexFrgView.getNearHouseBean(GsonUtils.toBean(s, IndexNearHouseBean.class));
                }
            }

        });
    }


    public void NewNearbyHouse() {
        // Uses the same coordinates and the same string conversion as getHttpData, but a different
        // endpoint and bean type.
        AppRepository.getInstance().requestNearByBuilding(longitude + "", latitude + "").execute(new AppCallBack<String>() {
            @Override
            public void onSuccess(String s) {
                super.onSuccess(s);
                if (indexFrgView != null) {
                    indexFrgView.getNearHouingBean(GsonUtils.toBean(s, NearbyHousingBean.class));
                }
            }
        });
    }
}
