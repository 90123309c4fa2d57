/*
 * Single callback that receives the RefreshLayout through onTwoLevelFinsh.
 */
package com.veldetix.jijia.interfacejijia;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface TwoLevelHeaderCallBack {
    void onTwoLevelFinsh(RefreshLayout refreshLayout);
}
