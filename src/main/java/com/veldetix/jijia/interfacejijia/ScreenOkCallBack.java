/*
 * Callback contract receiving lists of nested HouseScreenBean types: room-price items with an int
 * position, or more items.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.HouseScreenBean;

import java.util.List;

public interface ScreenOkCallBack {
    void getSelectHouseTypeData(List<HouseScreenBean.DataBean.RoomPriceBean> room_price,int position);
    void getSelectMoreData(List<HouseScreenBean.DataBean.MoreBean> more);
}
