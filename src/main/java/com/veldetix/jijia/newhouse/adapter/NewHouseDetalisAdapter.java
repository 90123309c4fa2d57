/*
 * Reuses NewHouseListAdapter, always passing true, so addresses omit the other-city name.
 */
package com.veldetix.jijia.newhouse.adapter;

public class NewHouseDetalisAdapter extends NewHouseListAdapter{
    public NewHouseDetalisAdapter(boolean isDetalis) {
        super(true);
    }
}
