/*
 * Holds the query parameters for a house listing request and lets callers build them with chained
 * setters, each of which returns the same instance. The String getters turn an unset (null) field
 * into an empty string. The numeric fields default to zero, except PageIndex, which starts at 1,
 * and PageSize, which is 20. Paging runs through setPageIndex and stepPageBack, which both move
 * the one shared PageIndex. toString writes out every field, PageSize included.
 */
package com.veldetix.jijia.entity;

public class HouseRequstBean {
    /**
     * All eight stay null until they are set. Their getters hand out "" instead, so code that
     * builds a request from the getters never sees null, while toString prints the word null for
     * them.
     */
    private String CompletionValue,//房源竣工年限
            CountF,//居室
            DecorateTypeID,//装修标准
            FloorNum,//楼层范围
            Orientation,//朝向
    PurposeType,//物业类型
    MarkName,//户型
    RentalMode;//租住方式
    /**
     * PageSize has no setter and no getter, so every request built from this class asks for 20
     * items per page. PageIndex is 1-based and starts at page 1.
     */
    private int CityID,AgentID,BuildingID,HouseType,PageIndex=1,PageSize=20,LayerId,IsMap;//默认看房方式，房源类型
    /**
     * Both stay 0.0 until their setters run, the same as a real coordinate of zero.
     */
    private double Latitude,Longitude;//经纬度

    private String KeyWord;

    public int getCityID() {
        return CityID;
    }

    /**
     * Like every setter in this class it returns this, so a request can be built in one
     * expression, for example new HouseRequstBean().setCityID(1).setPageIndex(2).
     */
    public HouseRequstBean setCityID(int cityID) {
        CityID = cityID;
        return this;
    }

    public int getAgentID() {
        return AgentID;
    }

    public HouseRequstBean setAgentID(int agentID) {
        AgentID = agentID;
        return this;
    }

    public int getIsMap() {
        return IsMap;
    }

    public HouseRequstBean setIsMap(int isMap) {
        IsMap = isMap;
        return this;
    }

    /**
     * A null field reads as "", but the stored field stays null. A caller who set "" explicitly
     * gets the same result, so the getter cannot tell the two cases apart.
     */
    public String getCompletionValue() {
        return CompletionValue == null ? "":CompletionValue;
    }

    public HouseRequstBean setCompletionValue(String completionValue) {
        CompletionValue = completionValue;
        return this;
    }

    public String getCountF() {
        return CountF == null ? "" : CountF;
    }

    public HouseRequstBean setCountF(String countF) {
        CountF = countF;
        return this;
    }

    public String getDecorateTypeID() {
        return DecorateTypeID == null ? "":DecorateTypeID;
    }

    public HouseRequstBean setDecorateTypeID(String decorateTypeID) {
        DecorateTypeID = decorateTypeID;
        return this;
    }

    public String getFloorNum() {
        return FloorNum == null ? "" : FloorNum;
    }

    public HouseRequstBean setFloorNum(String floorNum) {
        FloorNum = floorNum;
        return this;
    }

    public int getHouseType() {
        return HouseType;
    }

    public HouseRequstBean setHouseType(int houseType) {
        HouseType = houseType;
        return this;
    }

    public double getLatitude() {
        return Latitude;
    }

    public HouseRequstBean setLatitude(double latitude) {
        Latitude = latitude;
        return this;
    }

    public int getLayerId() {
        return LayerId;
    }

    public HouseRequstBean setLayerId(int layerId) {
        LayerId = layerId;
        return this;
    }

    public double getLongitude() {
        return Longitude;
    }

    public HouseRequstBean setLongitude(double longitude) {
        Longitude = longitude;
        return this;
    }

    public String getMarkName() {
        return MarkName == null ? "":MarkName;
    }

    public HouseRequstBean setMarkName(String markName) {
        MarkName = markName;
        return this;
    }

    public String getOrientation() {
        return Orientation == null ? "":Orientation;
    }

    public HouseRequstBean setOrientation(String orientation) {
        Orientation = orientation;
        return this;
    }

    public String getPurposeType() {
        return PurposeType == null ? "":PurposeType;
    }

    public HouseRequstBean setPurposeType(String purposeType) {
        PurposeType = purposeType;
        return this;
    }

    public String getRentalMode() {
        return RentalMode == null ? "":RentalMode;
    }

    public HouseRequstBean setRentalMode(String rentalMode) {
        RentalMode = rentalMode;
        return this;
    }

    public int getBuildingID() {
        return BuildingID;
    }

    public HouseRequstBean setBuildingID(int buildingID) {
        BuildingID = buildingID;
        return this;
    }

    public String getKeyWord() {
        return KeyWord == null ? "":KeyWord;
    }

    public HouseRequstBean setKeyWord(String keyWord) {
        KeyWord = keyWord;
        return this;
    }

    public int getPageIndex() {
        return PageIndex;
    }

    /**
     * Nothing checks the range here. Paired with stepPageBack: moving from 2 to 3 for the next
     * page and then stepping back after a failure leaves 2, so asking for PageIndex + 1 again
     * requests page 3 once more.
     */
    public HouseRequstBean setPageIndex(int pageIndex) {
        PageIndex = pageIndex;
        return this;
    }

    /** After a failed load-more: back to the page before, so a retry asks for the failed page again. Page 1 stays. */
    public void stepPageBack() {
        // Only values above 1 move. An index of 1, 0 or a negative number set through setPageIndex
        // is left as it is.
        if (PageIndex > 1) {
            PageIndex--;
        }
    }

    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so unset strings appear here
        // as null, not as empty strings.
        return "HouseRequstBean{" +
                "CompletionValue='" + CompletionValue + '\'' +
                ", CountF='" + CountF + '\'' +
                ", DecorateTypeID='" + DecorateTypeID + '\'' +
                ", FloorNum='" + FloorNum + '\'' +
                ", HouseType=" + HouseType +
                ", Latitude=" + Latitude +
                ", LayerId=" + LayerId +
                ", Longitude=" + Longitude +
                ", MarkName='" + MarkName + '\'' +
                ", Orientation='" + Orientation + '\'' +
                ", PurposeType='" + PurposeType + '\'' +
                ", RentalMode='" + RentalMode + '\'' +
                ", IsMap=" + IsMap +
                ", BuildingID=" + BuildingID +
                ", KeyWord='" + KeyWord + '\'' +
                ", PageIndex=" + PageIndex +
                ", PageSize=" + PageSize +
                ", AgentID=" + AgentID +
                '}';
    }
}
