/*
 * Request body for an entrustment submission: building ID, name and address, city, area and
 * ShangQuan IDs, contact name and mobile, contents, a float price, EntrusteType, MessNo and
 * SourceType. Every String getter turns null into "", and numeric fields stay 0 when unset. Only
 * setCityID returns the bean for chaining.
 */
package com.veldetix.jijia.entity;

public class AddEntrustedRequestBean {

    /**
     * Read and written only through getAReaID and setAReaID.
     */
    private int AreaID;
    private String BuildingAddress;
    private int BuildingID;
    private String BuildingName;
    private int CityID;
    private String Contacts;
    private String Contents;
    private int EntrusteType;
    private int MessNo;
    private String Mobile;
    /**
     * Kept at float precision, roughly seven significant digits, so large prices that include
     * fractions may round.
     */
    private float Price;
    private int ShangQuanID;
    private int SourceType;

    public int getCityID() {
        return CityID;
    }

    /**
     * Returns this so the city can start a chain of calls.
     */
    public AddEntrustedRequestBean setCityID(int cityID) {
        CityID = cityID;
        return this;
    }

    public int getAReaID() {
        return AreaID;
    }

    public void setAReaID(int AReaID) {
        this.AreaID = AReaID;
    }

    public String getBuildingAddress() {
        return BuildingAddress == null ? "" : BuildingAddress;
    }

    public void setBuildingAddress(String BuildingAddress) {
        this.BuildingAddress = BuildingAddress;
    }

    public int getBuildingID() {
        return BuildingID;
    }

    public void setBuildingID(int BuildingID) {
        this.BuildingID = BuildingID;
    }

    public String getBuildingName() {
        return BuildingName == null ? "" : BuildingName;
    }

    public void setBuildingName(String BuildingName) {
        this.BuildingName = BuildingName;
    }

    public String getContacts() {
        return Contacts == null ? "" : Contacts;
    }

    public void setContacts(String Contacts) {
        this.Contacts = Contacts;
    }

    public String getContents() {
        return Contents == null ? "" : Contents;
    }

    public void setContents(String Contents) {
        this.Contents = Contents;
    }

    public int getEntrusteType() {
        return EntrusteType;
    }

    public void setEntrusteType(int EntrusteType) {
        this.EntrusteType = EntrusteType;
    }

    public int getMessNo() {
        return MessNo;
    }

    public void setMessNo(int MessNo) {
        this.MessNo = MessNo;
    }

    public String getMobile() {
        return Mobile == null ? "" : Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public float getPrice() {
        return Price;
    }

    public void setPrice(float Price) {
        this.Price = Price;
    }

    public int getShangQuanID() {
        return ShangQuanID;
    }

    public void setShangQuanID(int ShangQuanID) {
        this.ShangQuanID = ShangQuanID;
    }

    public int getSourceType() {
        return SourceType;
    }

    public void setSourceType(int SourceType) {
        this.SourceType = SourceType;
    }
}
