/*
 * Callback contract with two methods, one per attention action, and both receive the base
 * library's BaseApiResult.
 */
package com.veldetix.jijia.interfacejijia;

import com.drarodor.androidbaselibrary.base.BaseApiResult;

public interface CommunityAttentionCallBack {
    void CommunityAttentionOk(BaseApiResult result);
    void CommunityCancleAttentionOk(BaseApiResult result);
}
