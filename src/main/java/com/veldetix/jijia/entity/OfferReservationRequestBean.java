/*
 * Holds the parameters of an offer reservation request as a mutable object whose setters each
 * return this, so a caller can build the whole request in one chained expression. Int fields
 * default to 0 and String fields to null until they are set, and the String getters turn null into
 * an empty string so readers never get null back.
 */
package com.veldetix.jijia.entity;

/**
 * 优惠预约接口请求参数
 */
public class OfferReservationRequestBean {

    /**
     * BuildingCode, CityID, EnumNewHouseGetCusType, FixedActivitiesId and SourceEntry are
     * primitive ints, so an unset one reads as 0 and cannot be told apart from an explicit 0.
     */
    private int BuildingCode;
    private String BuildingName;
    private int CityID;
    private String CouponNum;
    /**
     * 用户手机号码
     */
    private String EditMobile;
    private int EnumNewHouseGetCusType;
    private int FixedActivitiesId;
    private String MsgCode;
    /**
     * 来源页面
     */
    private int SourceEntry;

    public int getBuildingCode() {
        return BuildingCode;
    }

    /**
     * Returns this so setters can be chained, e.g. new
     * OfferReservationRequestBean().setCityID(1).setBuildingCode(2).
     */
    public OfferReservationRequestBean setBuildingCode(int buildingCode) {
        BuildingCode = buildingCode;
        return this;
    }

    public String getBuildingName() {
        // Returns "" while BuildingName is null; CouponNum, EditMobile and MsgCode use the same
        // guard.
        return BuildingName == null ? "" : BuildingName;
    }

    public OfferReservationRequestBean setBuildingName(String buildingName) {
        BuildingName = buildingName;
        return this;
    }

    public int getCityID() {
        return CityID;
    }

    public OfferReservationRequestBean setCityID(int cityID) {
        CityID = cityID;
        return this;
    }

    public String getCouponNum() {
        return CouponNum == null ? "" : CouponNum;
    }

    public OfferReservationRequestBean setCouponNum(String couponNum) {
        CouponNum = couponNum;
        return this;
    }

    public String getEditMobile() {
        return EditMobile == null ? "" : EditMobile;
    }

    public OfferReservationRequestBean setEditMobile(String editMobile) {
        EditMobile = editMobile;
        return this;
    }

    public int getEnumNewHouseGetCusType() {
        return EnumNewHouseGetCusType;
    }

    public OfferReservationRequestBean setEnumNewHouseGetCusType(int enumNewHouseGetCusType) {
        EnumNewHouseGetCusType = enumNewHouseGetCusType;
        return this;
    }

    public int getFixedActivitiesId() {
        return FixedActivitiesId;
    }

    public OfferReservationRequestBean setFixedActivitiesId(int fixedActivitiesId) {
        FixedActivitiesId = fixedActivitiesId;
        return this;
    }

    public String getMsgCode() {
        return MsgCode == null ? "" : MsgCode;
    }

    public OfferReservationRequestBean setMsgCode(String msgCode) {
        MsgCode = msgCode;
        return this;
    }

    public int getSourceEntry() {
        return SourceEntry;
    }

    public OfferReservationRequestBean setSourceEntry(int sourceEntry) {
        SourceEntry = sourceEntry;
        return this;
    }
}
