/*
 * Carries the fields of one request to change a saved subscription: the entry's Id, MarkCode and
 * MarkName, excluded positions, and ranges for area, total price and room counts. Every setter
 * returns this so a request can be built in one chain, and String getters return "" for null; int
 * fields stay 0 when never set. Nothing here checks that a minimum is at most its maximum, so the
 * caller keeps AreaMin ≤ AreaMax and PriceMin ≤ PriceMax.
 */
package com.veldetix.jijia.entity;

import java.io.Serializable;

/**
 * Serializable with no declared serialVersionUID, so the JVM derives one from the class shape;
 * adding or removing a field changes it, and an instance written before the change cannot be read
 * back.
 */
public class ModifySubscriptionsRequestBean implements Serializable {
    private int CityID;//	所属城市，默认当前APP在传
    private String MarkCode;//	修改的定制关键字
    /**
     * The three Position fields are single comma-separated strings, not lists: a caller joins
     * values with commas, so two values a and b become "a,b", and the getters give "" when unset.
     */
    private String Position1;//	不想要的区域（逗号隔开），取值范围：areaname
    private String Position2;//	不想要的商圈（逗号隔开），取值范围：shangquanname
    private String Position3;//	不想要的地铁（逗号隔开），取值范围：metro
    private int AreaMax;//	最大面积
    private int AreaMin;//	最小面积
    private int CountF;//	几室
    private int CountT;//	几厅
    private int CountW;//	几卫
    private int Id;//	修改的定制ID
    private String MarkName;//	需要修改的定制关键字名称
    private int PriceMax;//	最大总价
    private int PriceMin;//	最小总价

    public int getCityID() {
        return CityID;
    }

    public ModifySubscriptionsRequestBean setCityID(int cityID) {
        CityID = cityID;
        return this;
    }

    public String getMarkCode() {
        return MarkCode == null ? "" : MarkCode;
    }

    public ModifySubscriptionsRequestBean setMarkCode(String markCode) {
        MarkCode = markCode;
        return this;
    }

    public ModifySubscriptionsRequestBean setPosition1(String position1) {
        Position1 = position1;
        return this;
    }

    public String getPosition1() {
        return Position1 == null ? "" : Position1;
    }

    public String getPosition2() {
        return Position2 == null ? "" : Position2;
    }

    public String getPosition3() {
        return Position3 == null ? "" : Position3;
    }

    public ModifySubscriptionsRequestBean setPosition2(String position2) {
        Position2 = position2;
        return this;
    }

    public ModifySubscriptionsRequestBean setPosition3(String position3) {
        Position3 = position3;
        return this;
    }

    public int getAreaMax() {
        return AreaMax;
    }

    public ModifySubscriptionsRequestBean setAreaMax(int areaMax) {
        AreaMax = areaMax;
        return this;
    }

    public int getAreaMin() {
        return AreaMin;
    }

    public ModifySubscriptionsRequestBean setAreaMin(int areaMin) {
        AreaMin = areaMin;
        return this;
    }

    public int getCountF() {
        return CountF;
    }

    public ModifySubscriptionsRequestBean setCountF(int countF) {
        CountF = countF;
        return this;
    }

    public int getCountT() {
        return CountT;
    }

    public ModifySubscriptionsRequestBean setCountT(int countT) {
        CountT = countT;
        return this;
    }

    public int getCountW() {
        return CountW;
    }

    public ModifySubscriptionsRequestBean setCountW(int countW) {
        CountW = countW;
        return this;
    }

    public int getId() {
        return Id;
    }

    public ModifySubscriptionsRequestBean setId(int id) {
        Id = id;
        return this;
    }

    public String getMarkName() {
        return MarkName == null ? "" : MarkName;
    }

    public ModifySubscriptionsRequestBean setMarkName(String markName) {
        MarkName = markName;
        return this;
    }

    public int getPriceMax() {
        return PriceMax;
    }

    public ModifySubscriptionsRequestBean setPriceMax(int priceMax) {
        PriceMax = priceMax;
        return this;
    }

    public int getPriceMin() {
        return PriceMin;
    }

    public ModifySubscriptionsRequestBean setPriceMin(int priceMin) {
        PriceMin = priceMin;
        return this;
    }
}
