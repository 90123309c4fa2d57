/*
 * Holds the fields of an outgoing request as a mutable object whose setters each return the same
 * instance, so values can be chained in one expression. The String getters turn an unset or null
 * field into an empty string, and the int fields read 0 until set, except EnumNewHouseGetCusType,
 * which starts at 1.
 */
package com.veldetix.jijia.newhouse.entity;

public class InsertOpeningRequestBean {


    private String MsgCode;
    private int BuildingCode;
    private String BuildingName;
    private int CityID;
    private String EditMobile;
    /**
     * Starts at 1 instead of Java's default 0, so a request built without calling
     * setEnumNewHouseGetCusType still carries 1.
     */
    private int EnumNewHouseGetCusType = 1;

    public int getEnumNewHouseGetCusType() {
        return EnumNewHouseGetCusType;
    }

    public InsertOpeningRequestBean setEnumNewHouseGetCusType(int enumNewHouseGetCusType) {
        EnumNewHouseGetCusType = enumNewHouseGetCusType;
        return this;
    }

    public String getMsgCode() {
        return MsgCode == null ? "" : MsgCode;
    }

    public InsertOpeningRequestBean setMsgCode(String msgCode) {
        MsgCode = msgCode;
        return this;
    }

    public int getBuildingCode() {
        return BuildingCode;
    }

    public InsertOpeningRequestBean setBuildingCode(int buildingCode) {
        BuildingCode = buildingCode;
        return this;
    }

    public String getBuildingName() {
        return BuildingName == null ? "" : BuildingName;
    }

    public InsertOpeningRequestBean setBuildingName(String buildingName) {
        BuildingName = buildingName;
        return this;
    }

    public int getCityID() {
        return CityID;
    }

    public InsertOpeningRequestBean setCityID(int cityID) {
        CityID = cityID;
        return this;
    }

    public String getEditMobile() {
        return EditMobile == null ? "" : EditMobile;
    }

    public InsertOpeningRequestBean setEditMobile(String editMobile) {
        EditMobile = editMobile;
        return this;
    }
}
