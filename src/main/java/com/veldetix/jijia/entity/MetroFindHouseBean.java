/*
 * Adds an id and a latitude/longitude pair to WheelBean so an entry can be listed in a picker.
 * getPickerViewText gives the picker getName, inherited through WheelBean, so the label shown is
 * whatever name that parent holds.
 */
package com.veldetix.jijia.entity;

import com.contrarywind.interfaces.IPickerViewData;

public class MetroFindHouseBean extends WheelBean implements IPickerViewData {

    private int id;
    private double lat;
    private double lon;

    public int getId() {
        return id;
    }

    public MetroFindHouseBean setId(int id) {
        this.id = id;
        return this;
    }

    public double getLat() {
        return lat;
    }

    public MetroFindHouseBean setLat(double lat) {
        this.lat = lat;
        return this;
    }

    public double getLon() {
        return lon;
    }

    public MetroFindHouseBean setLon(double lon) {
        this.lon = lon;
        return this;
    }

    @Override
    public String getPickerViewText() {
        return getName();
    }
}
