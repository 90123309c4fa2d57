/*
 * Holds the query parameters for one page of the apartment list as plain fields with getters and
 * setters. Every field is a String except limit, so unset filters stay null while limit reads 0
 * until it is set. Nothing here checks values or how the filters combine; what the caller sets is
 * what the map is built from.
 */
package com.veldetix.jijia.entity;

/**
 * Query of the JiangYu apartment list (room-partner api/queryRoomsForPage.json). Every field is
 * sent as a query parameter of the same name, left out when empty (ObjectToMapUtil). offset and
 * limit page the list; the rest are the filters of JiangYuActivity.
 */
public class JiangYuRequestEntity {

    /**
     * The field names are the parameter names, so renaming a field changes the request key, and
     * roomLable must keep its spelling.
     */
    private String appKey;
    private String platform;
    /**
     * offset is a String but limit is an int, so the two paging values are set in different ways.
     * limit has no empty state and reads 0 if never set.
     */
    private String offset;
    private int limit;
    private String queryWord;
    /**
     * premiseId is a String here, while SearchJiangyuListBean.DataBean holds it as an int. A
     * picked premise must be converted to text to set this filter.
     */
    private String premiseId;
    private String areaId;
    private String tradingId;
    private String line;
    private String site;
    /**
     * priceStart and priceEnd are separate strings, and either may be null on its own. Nothing
     * here checks that the start is not above the end or that both are numbers.
     */
    private String priceStart;
    private String priceEnd;
    private String sort;
    private String orientation;
    private String roomLable;
    private String roomNum;

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getOffset() {
        return offset;
    }

    public void setOffset(String offset) {
        this.offset = offset;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public String getQueryWord() {
        return queryWord;
    }

    public void setQueryWord(String queryWord) {
        this.queryWord = queryWord;
    }

    public String getPremiseId() {
        return premiseId;
    }

    public void setPremiseId(String premiseId) {
        this.premiseId = premiseId;
    }

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getTradingId() {
        return tradingId;
    }

    public void setTradingId(String tradingId) {
        this.tradingId = tradingId;
    }

    public String getLine() {
        return line;
    }

    public void setLine(String line) {
        this.line = line;
    }

    public String getSite() {
        return site;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public String getPriceStart() {
        return priceStart;
    }

    public void setPriceStart(String priceStart) {
        this.priceStart = priceStart;
    }

    public String getPriceEnd() {
        return priceEnd;
    }

    public void setPriceEnd(String priceEnd) {
        this.priceEnd = priceEnd;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getOrientation() {
        return orientation;
    }

    public void setOrientation(String orientation) {
        this.orientation = orientation;
    }

    public String getRoomLable() {
        return roomLable;
    }

    public void setRoomLable(String roomLable) {
        this.roomLable = roomLable;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public void setRoomNum(String roomNum) {
        this.roomNum = roomNum;
    }
}
