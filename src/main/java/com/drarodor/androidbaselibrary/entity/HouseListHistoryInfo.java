/*
 * Plain data holder for one browsed listing. Setters return this so calls can be chained, and the
 * no-argument constructor leaves every field at its default.
 */
package com.drarodor.androidbaselibrary.entity;

/**
 * Describe:浏览过的二手房（房源id、浏览时的价格、浏览时间），存在 HOUSE_LIST_HISTORY_INFO 表
 */
public class HouseListHistoryInfo {

    /**
     * A boxed Long, so it can be null, unlike the primitive fields that default to 0.
     */
    private Long id;
    private int houseId;
    private double lastSeePrice;
    private String lastSeeTimeStr;

    public HouseListHistoryInfo(Long id, int houseId, double lastSeePrice, String lastSeeTimeStr) {
        this.id = id;
        this.houseId = houseId;
        this.lastSeePrice = lastSeePrice;
        this.lastSeeTimeStr = lastSeeTimeStr;
    }

    public HouseListHistoryInfo() {
    }

    public Long getId() {
        return id;
    }

    public HouseListHistoryInfo setId(Long id) {
        this.id = id;
        return this;
    }

    public int getHouseId() {
        return houseId;
    }

    public HouseListHistoryInfo setHouseId(int houseId) {
        this.houseId = houseId;
        return this;
    }

    public double getLastSeePrice() {
        return lastSeePrice;
    }

    public HouseListHistoryInfo setLastSeePrice(double lastSeePrice) {
        this.lastSeePrice = lastSeePrice;
        return this;
    }

    public String getLastSeeTimeStr() {
        // Null comes back as an empty string, but toString prints the raw field, so a missing time
        // shows there as null.
        return lastSeeTimeStr == null ? "" : lastSeeTimeStr;
    }

    public HouseListHistoryInfo setLastSeeTimeStr(String lastSeeTimeStr) {
        this.lastSeeTimeStr = lastSeeTimeStr;
        return this;
    }

    @Override
    public String toString() {
        return "HouseListHistoryInfo{" +
                "id=" + id +
                ", houseId=" + houseId +
                ", lastSeePrice=" + lastSeePrice +
                ", lastSeeTimeStr='" + lastSeeTimeStr + '\'' +
                '}';
    }
}
