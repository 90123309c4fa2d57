/*
 * Callback contract: an int count, plus add and cancel signals that carry no data.
 */
package com.veldetix.jijia.interfacejijia;

public interface ContrastCallBack {
    void ContrastNumOk(int number);
    void AddContrastOk();
    void CancleContrastOk();
}
