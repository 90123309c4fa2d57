/*
 * Collects the parameters of a subscription request: area and price bounds, a city, location
 * identifiers and a subscribe type. Every setter returns this, so a request can be built in one
 * chained expression. Most string getters replace null with the empty string. Nothing checks that
 * minimums stay below maximums.
 */
package com.veldetix.jijia.entity;

public class RequestAddUserSubscribeBean {

    private String AreaId;
    /**
     * Int bounds default to 0 when unset; AreaMin 0 with AreaMax 0 cannot be told apart from an
     * explicit zero range.
     */
    private int AreaMax;
    private int AreaMin;
    private int CityID;
    private String CountFS;
    private String MetroID;
    private String MetroSiteID;
    private int PriceMax;
    private int PriceMin;
    private String ShangQuanId;
    private int SubscribeType;

    public String getAreaId() {
        return AreaId == null ? "" : AreaId;
    }

    public RequestAddUserSubscribeBean setAreaId(String areaId) {
        AreaId = areaId;
        return this;
    }

    public String getMetroID() {
        return MetroID == null ? "" : MetroID;
    }

    public RequestAddUserSubscribeBean setMetroID(String metroID) {
        MetroID = metroID;
        return this;
    }

    public String getShangQuanId() {
        // Unlike the other string getters here, returns null unchanged when the field was never
        // set.
        return ShangQuanId;
    }

    public RequestAddUserSubscribeBean setShangQuanId(String shangQuanId) {
        ShangQuanId = shangQuanId;
        return this;
    }

    public String getMetroSiteID() {
        return MetroSiteID == null ? "" : MetroSiteID;
    }

    public RequestAddUserSubscribeBean setMetroSiteID(String metroSiteID) {
        MetroSiteID = metroSiteID;
        return this;
    }

    public String getCountFS() {
        return CountFS == null ? "" : CountFS;
    }

    public RequestAddUserSubscribeBean setCountFS(String countFS) {
        CountFS = countFS;
        return this;
    }

    public int getCityID() {
        return CityID;
    }

    public RequestAddUserSubscribeBean setCityID(int cityID) {
        CityID = cityID;
        return this;
    }

    public int getAreaMax() {
        return AreaMax;
    }

    public RequestAddUserSubscribeBean setAreaMax(int areaMax) {
        AreaMax = areaMax;
        return this;
    }

    public int getAreaMin() {
        return AreaMin;
    }

    public RequestAddUserSubscribeBean setAreaMin(int areaMin) {
        AreaMin = areaMin;
        return this;
    }

    public int getPriceMax() {
        return PriceMax;
    }

    public RequestAddUserSubscribeBean setPriceMax(int priceMax) {
        PriceMax = priceMax;
        return this;
    }

    public int getPriceMin() {
        return PriceMin;
    }

    public RequestAddUserSubscribeBean setPriceMin(int priceMin) {
        PriceMin = priceMin;
        return this;
    }

    public int getSubscribeType() {
        return SubscribeType;
    }

    public RequestAddUserSubscribeBean setSubscribeType(int subscribeType) {
        SubscribeType = subscribeType;
        return this;
    }

    /**
     * Has no backing field and no setter. Every instance returns the same literal text, so
     * anything reading properties through getters sees this extra constant entry.
     */
    public String getMarkCode() {
        return "MarkCode";
    }
}
