/*
 * Holds paging parameters for a listing under one BuildingCode and HouseType. All four fields are
 * ints with plain void setters and no checks. An unset PageSize reads as 0, and any paging rules
 * come from whoever fills or reads the bean.
 */
package com.veldetix.jijia.entity;

public class RequstBuildingNewHouseBean {

    private int BuildingCode;
    private int HouseType;
    private int PageIndex;
    private int PageSize;

    public int getBuildingCode() {
        return BuildingCode;
    }

    public void setBuildingCode(int buildingCode) {
        BuildingCode = buildingCode;
    }

    public int getHouseType() {
        return HouseType;
    }

    public void setHouseType(int houseType) {
        HouseType = houseType;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    public void setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
    }

    public int getPageSize() {
        return PageSize;
    }

    public void setPageSize(int pageSize) {
        PageSize = pageSize;
    }
}
