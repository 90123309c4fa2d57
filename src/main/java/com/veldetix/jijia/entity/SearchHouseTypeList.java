/*
 * Holds one house-type option as an id, a name and a selected flag; setters return this for
 * chaining, and getHouseTypeName yields "" instead of null.
 */
package com.veldetix.jijia.entity;

public class SearchHouseTypeList {
    private int houseTypeId;
    private String houseTypeName;
    private boolean isSelecte;


    public String getHouseTypeName() {
        return houseTypeName==null?"":houseTypeName;
    }

    public SearchHouseTypeList setHouseTypeName(String houseTypeName) {
        this.houseTypeName = houseTypeName;
        return this;
    }

    public int getHouseTypeId() {
        return houseTypeId;
    }

    public SearchHouseTypeList setHouseTypeId(int houseTypeId) {
        this.houseTypeId = houseTypeId;
        return this;
    }

    public boolean isSelecte() {
        return isSelecte;
    }

    /**
     * The flag lives on the instance, so toggling it is seen everywhere that same object is
     * referenced.
     */
    public SearchHouseTypeList setSelecte(boolean selecte) {
        isSelecte = selecte;
        return this;
    }

}
