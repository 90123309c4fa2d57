/*
 * Callback contract: a first MegSecondLevBean load, later load-more pages, and a load-more error.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.MegSecondLevBean;

public interface MsgSecondLevCallBack {
    void SecondLevSucess(MegSecondLevBean megSecondLevBean);
    void LoadMoreSucess(MegSecondLevBean megSecondLevBean);
    void LoadMoreError();
}
