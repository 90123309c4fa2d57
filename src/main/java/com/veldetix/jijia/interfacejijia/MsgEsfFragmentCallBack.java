/*
 * Callback contract with the same method set as MsgCzfFragmentCallBack, yet a separate type, so an
 * implementer of one does not satisfy the other.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.MsgDealBean;
import com.veldetix.jijia.entity.MsgNewHouseBean;
import com.veldetix.jijia.entity.MsgPriceDownBean;

public interface MsgEsfFragmentCallBack {
    void dealCallBack(MsgDealBean msgDealBean,int page);
    void newHouseCallBack(MsgNewHouseBean msgNewHouseBean,int page);
    void priceDownCallBack(MsgPriceDownBean priceDownBean,int page);
    void dataError();
}
