/*
 * Declares a single no-argument callback signalling that a delete finished.
 */
package com.veldetix.jijia.interfacejijia;

public interface DeleteCallBack {
    void deleteOK();
}
