/*
 * Holds an id, a ParamID, a ParamName and a selection flag. Every setter returns this so calls can
 * chain, as in new LocationAllBean().setId(1).setSlecte(true).
 */
package com.veldetix.jijia.entity;

public class LocationAllBean {
    private int id;
    private int ParamID;
    private String ParamName;
    private boolean isSlecte;

    public int getId() {
        return id;
    }

    public LocationAllBean setId(int id) {
        this.id = id;
        return this;
    }

    public int getParamID() {
        return ParamID;
    }

    public LocationAllBean setParamID(int paramID) {
        ParamID = paramID;
        return this;
    }

    public String getParamName() {
        // Null is turned into an empty string, so callers can use the result without a null check.
        return ParamName == null ? "" : ParamName;
    }

    public LocationAllBean setParamName(String paramName) {
        ParamName = paramName;
        return this;
    }

    public boolean isSlecte() {
        return isSlecte;
    }

    public LocationAllBean setSlecte(boolean slecte) {
        isSlecte = slecte;
        return this;
    }
}
