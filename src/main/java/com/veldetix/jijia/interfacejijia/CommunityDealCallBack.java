/*
 * Callback contract: a CommunityDealBean on success, or a no-argument error signal.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.CommunityDealBean;

public interface CommunityDealCallBack {
        void DealCallBack(CommunityDealBean dealBean);
        void showError();
}
