/*
 * Collects the inputs of one assessment request: an id, a double area, a building id, three int
 * counts, a floor number, a total floor count and an orientation given both as text and as an id.
 * Every setter returns this, so a request is built in one chain, e.g. new
 * SelectAssessmentRequestBean().setBuildingID(b).setArea(89.5).setFloorNum(3). Nothing here checks
 * ranges, so a FloorNum above SumFloor or a negative area is stored as given.
 */
package com.veldetix.jijia.entity;

public class SelectAssessmentRequestBean {

    private int Id;
    private double Area;
    private int BuildingID;
    private int CountF;
    private int CountT;
    private int CountW;
    private int FloorNum;
    private String Orientation;
    private int OrientationId;
    private int SumFloor;

    public int getId() {
        return Id;
    }

    public SelectAssessmentRequestBean setId(int id) {
        Id = id;
        return this;
    }

    public double getArea() {
        return Area;
    }

    public SelectAssessmentRequestBean setArea(double area) {
        Area = area;
        return this;
    }

    public int getBuildingID() {
        return BuildingID;
    }

    public SelectAssessmentRequestBean setBuildingID(int buildingID) {
        BuildingID = buildingID;
        return this;
    }

    public int getCountF() {
        return CountF;
    }

    public SelectAssessmentRequestBean setCountF(int countF) {
        CountF = countF;
        return this;
    }

    public int getCountT() {
        return CountT;
    }

    public SelectAssessmentRequestBean setCountT(int countT) {
        CountT = countT;
        return this;
    }

    public int getCountW() {
        return CountW;
    }

    public SelectAssessmentRequestBean setCountW(int countW) {
        CountW = countW;
        return this;
    }

    public int getFloorNum() {
        return FloorNum;
    }

    public SelectAssessmentRequestBean setFloorNum(int floorNum) {
        FloorNum = floorNum;
        return this;
    }

    /**
     * Yields "" for a null orientation. The text and OrientationId are set separately and never
     * checked against each other.
     */
    public String getOrientation() {
        return Orientation==null?"":Orientation;
    }

    public SelectAssessmentRequestBean setOrientation(String orientation) {
        Orientation = orientation;
        return this;
    }

    public int getOrientationId() {
        return OrientationId;
    }

    public SelectAssessmentRequestBean setOrientationId(int orientationId) {
        OrientationId = orientationId;
        return this;
    }

    public int getSumFloor() {
        return SumFloor;
    }

    public SelectAssessmentRequestBean setSumFloor(int sumFloor) {
        SumFloor = sumFloor;
        return this;
    }
}
