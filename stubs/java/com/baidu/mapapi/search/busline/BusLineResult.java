// Stand-in for the Baidu Map SDK line search result (com.baidu.mapapi.search.busline), written from the app's calls.
package com.baidu.mapapi.search.busline;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.ArrayList;
import java.util.List;

/**
 * A bus or metro line as its stations in order. Setting a non-empty list marks it as found.
 */
public class BusLineResult extends SearchResult {
    public static class BusStation {
        private final String title;
        private final LatLng location;

        public BusStation(String title, LatLng location) {
            this.title = title;
            this.location = location;
        }

        public String getTitle() {
            return title;
        }

        public LatLng getLocation() {
            return location;
        }
    }

    private String busLineName;
    private List<BusStation> stations = new ArrayList<>();

    public String getBusLineName() {
        return busLineName;
    }

    public void setBusLineName(String busLineName) {
        this.busLineName = busLineName;
    }

    public List<BusStation> getStations() {
        return stations;
    }

    public void setStations(List<BusStation> stations) {
        this.stations = stations == null ? new ArrayList<BusStation>() : stations;
        error = this.stations.isEmpty() ? ERRORNO.RESULT_NOT_FOUND : ERRORNO.NO_ERROR;
    }
}
