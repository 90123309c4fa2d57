// Stand-in for the Baidu Map SDK line search request (com.baidu.mapapi.search.busline), written from the app's calls.
package com.baidu.mapapi.search.busline;

public class BusLineSearchOption {
    private String city;
    private String uid;

    public BusLineSearchOption city(String city) {
        this.city = city;
        return this;
    }

    public BusLineSearchOption uid(String uid) {
        this.uid = uid;
        return this;
    }

    public String getCity() {
        return city;
    }

    public String getUid() {
        return uid;
    }
}
