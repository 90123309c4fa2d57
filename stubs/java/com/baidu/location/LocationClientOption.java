// Stand-in for the Baidu Location SDK options (com.baidu.location), written from the app's calls.
package com.baidu.location;

/**
 * What the client reads: the repeat interval and whether an address is wanted. The coordinate
 * type, mode and GPS switch are accepted but change nothing (positions come from the platform's
 * providers as they are).
 */
public class LocationClientOption {
    public enum LocationMode {
        Hight_Accuracy,
        Battery_Saving,
        Device_Sensors
    }

    int scanSpan;
    boolean needAddress = true;

    public void setLocationMode(LocationMode mode) {
    }

    public void setCoorType(String coorType) {
    }

    public void setOpenGps(boolean openGps) {
    }

    /**
     * Repeat interval in milliseconds; below 1000 the client locates once per start or request.
     */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
