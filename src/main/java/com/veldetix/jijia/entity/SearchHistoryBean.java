/*
 * Represents one saved search entry with an id, a superId, a search type, a keyword, a house type,
 * a display name, coordinates and a hasData marker. Equality and hashing use only the keyword,
 * name, id, superId, searchType and HouseType, so entries that differ only in Lat, Lon or hasData
 * count as the same. Setters return this, so an entry can be built in one chained expression. The
 * class is Serializable, so instances can go through Java object serialization.
 */
package com.veldetix.jijia.entity;

import com.blankj.utilcode.util.StringUtils;

import java.io.Serializable;

public class SearchHistoryBean implements Serializable {
    /**
     * 搜索的ID
     */
    private int id;
    /**
     * 上级ID
     */
    private int superId;
    /**
     * 搜索类型
     */
    private int searchType;
    /**
     * 关键字
     */
    private String keyWord = "";
    /**
     * 房型
     */
    private int HouseType;
    /**
     * 历史名称
     */
    private String histoyName = "";
    /**
     * 经纬度
     */
    private double Lat;
    /**
     * 经纬度
     */
    private double Lon;
    /**
     * 判断当前的是否是有数据的
     */
    private int hasData;

    public double getLat() {
        return Lat;
    }

    public SearchHistoryBean setLat(double lat) {
        Lat = lat;
        return this;
    }

    public double getLon() {
        return Lon;
    }

    public SearchHistoryBean setLon(double lon) {
        Lon = lon;
        return this;
    }

    public int getHasData() {
        return hasData;
    }

    public SearchHistoryBean setHasData(int hasData) {
        this.hasData = hasData;
        return this;
    }

    /**
     * Requires the exact same runtime class, so a subclass instance is never equal to a
     * SearchHistoryBean. Null and other types return false before any field is read.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        if (obj instanceof SearchHistoryBean){
            SearchHistoryBean data= (SearchHistoryBean) obj;
            // Strings are compared with StringUtils.equals, which accepts null on either side. Both
            // beans' values are read through the getters, which turn null into "".
            if (!StringUtils.equals(this.getKeyWord(),data.getKeyWord())||
                    !StringUtils.equals(this.getHistoyName(),data.getHistoyName())||
                    this.id!=data.getId()||
                    this.superId!=data.getSuperId()||
                    this.searchType!=data.getSearchType()||
                    this.HouseType!=data.getHouseType()
            ){
                return false;
            }else{
                return true;
            }
        }else return super.equals(obj);
    }

    /**
     * Combines the same six values as equals with the 31-multiplier scheme, leaving out Lat, Lon
     * and hasData to stay consistent with it. Int arithmetic wraps silently: keyword "a" (97),
     * name "b" (98), id 1 and the rest 0 give 97, 3105, 96256, 2983936 and 92502016, then
     * 2867562496, which wraps to -1427404800.
     */
    @Override
    public int hashCode() {
        int result = getKeyWord().hashCode();
        result = 31 * result + getHistoyName().hashCode();
        result = 31 * result + id;
        result = 31 * result + superId;
        result = 31 * result + searchType;
        result = 31 * result + HouseType;
        return result;
    }

    /**
     * Returning "" for null lets equals and hashCode treat a null keyword and an empty one alike.
     */
    public String getKeyWord() {
        return keyWord == null ? "" : keyWord;
    }

    public String getHistoyName() {
        return histoyName == null ? "" : histoyName;
    }

    public SearchHistoryBean setHistoyName(String histoyName) {
        this.histoyName = histoyName;
        return this;
    }

    public int getId() {
        return id;
    }

    public SearchHistoryBean setId(int id) {
        this.id = id;
        return this;
    }

    public int getSuperId() {
        return superId;
    }

    public SearchHistoryBean setSuperId(int superId) {
        this.superId = superId;
        return this;
    }

    public int getSearchType() {
        return searchType;
    }

    public SearchHistoryBean setSearchType(int searchType) {
        this.searchType = searchType;
        return this;
    }

    public int getHouseType() {
        return HouseType;
    }

    public SearchHistoryBean setHouseType(int houseType) {
        HouseType = houseType;
        return this;
    }

    public SearchHistoryBean setKeyWord(String keyWord) {
        this.keyWord = keyWord;
        return this;
    }

    /**
     * Prints the raw fields rather than the getters, so a keyword or name set to null shows as
     * null here even though getKeyWord and getHistoyName return "".
     */
    @Override
    public String toString() {
        return "SearchHistoryBean{" +
                "id=" + id +
                ", superId=" + superId +
                ", searchType=" + searchType +
                ", keyWord='" + keyWord + '\'' +
                ", HouseType=" + HouseType +
                ", histoyName='" + histoyName + '\'' +
                ", Lat=" + Lat +
                ", Lon=" + Lon +
                ", hasData=" + hasData +
                '}';
    }
}
