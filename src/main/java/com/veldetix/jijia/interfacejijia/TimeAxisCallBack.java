/*
 * Delivers a TimeAxisBean on success through separate ESF and CZF callbacks.
 */
package com.veldetix.jijia.interfacejijia;

import com.veldetix.jijia.entity.TimeAxisBean;

public interface TimeAxisCallBack {
    void OnESFScuessOK(TimeAxisBean bean);
    void OnCZFScuessOK(TimeAxisBean bean);
}
