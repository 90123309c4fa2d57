// Stand-in for the Baidu Location SDK listener base (com.baidu.location), written from the app's calls.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);
}
