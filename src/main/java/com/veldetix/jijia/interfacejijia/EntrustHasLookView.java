/*
 * Declares one callback that receives an EntrustHasLookBean.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.EntrustHasLookBean;

/**
 *已带看
 */
public interface EntrustHasLookView {
    void getEntrustHasLookData(EntrustHasLookBean bean);
}
