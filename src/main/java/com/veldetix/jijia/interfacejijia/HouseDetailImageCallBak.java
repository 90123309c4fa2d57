/*
 * Declares one callback that reports the position of a clicked image as an int.
 */
package com.veldetix.jijia.interfacejijia;

public interface HouseDetailImageCallBak {
    void ClickCallBack(int position);
}
