// Stand-in for the Baidu Map SDK line search listener (com.baidu.mapapi.search.busline), written from the app's calls.
package com.baidu.mapapi.search.busline;

public interface OnGetBusLineSearchResultListener {
    void onGetBusLineResult(BusLineResult result);
}
