/*
 * Callback contract for map results. Three methods each receive a MapHouseBean, and two list
 * methods receive a HouseListBean with a flag telling whether it is a load-more page. Failures
 * carry ApiException.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.HouseListBean;
import com.veldetix.jijia.entity.MapHouseBean;
import com.zhouyou.http.exception.ApiException;

public interface MapHouseCallBack {
    void MapHouseOneSucess(MapHouseBean houseBean);
    void MapHouseTwoSucess(MapHouseBean houseBean);
    void MapHouseThreeSucess(MapHouseBean houseBean);
    void onError(ApiException t);
    void onEmpty();
    void MapSecondHouseSuess(HouseListBean houseListBean,boolean isLoadMore);
    void MapRentHouseSuess(HouseListBean houseListBean,boolean isLoadMore);
}
