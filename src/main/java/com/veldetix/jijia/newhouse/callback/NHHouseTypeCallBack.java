/*
 * Receives NHTypeDetailsInfo for type details, plus BaseApiResult results of attention and
 * cancel-attention requests.
 */
package com.veldetix.jijia.newhouse.callback;

import com.drarodor.androidbaselibrary.base.BaseApiResult;
import com.veldetix.jijia.newhouse.entity.NHTypeDetailsInfo;

public interface NHHouseTypeCallBack {
    void NHHouseTypeOne(NHTypeDetailsInfo info);
    void AttentionOk(BaseApiResult info);
    void CancleAttentionOk(BaseApiResult info);
}
