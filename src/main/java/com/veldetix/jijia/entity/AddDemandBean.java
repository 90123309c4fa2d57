/*
 * Request body for submitting a demand: area and ShangQuan ID lists as strings, a city, contact
 * name and mobile, contents, three count fields, area and price ranges, MessNo, and demand and
 * source type codes. Getters for AreaIDs, Contacts, Mobile and ShangQuanIDs return "" in place of
 * null, while getContents returns the raw value. Only setCityID returns the bean for chaining.
 */
package com.veldetix.jijia.entity;

public class AddDemandBean {

    /**
     * Held as one string; nothing here parses or checks its format.
     */
    private String AreaIDs;
    private int CityID;
    private String Contacts;
    private String Contents;
    private int CountF;
    private int CountT;
    private int CountW;
    private int DemandType;
    /**
     * No setter enforces MinArea <= MaxArea or MinPrice <= MaxPrice, and unset ints stay 0.
     */
    private int MaxArea;
    private int MaxPrice;
    private int MessNo;
    private int MinArea;
    private int MinPrice;
    private String Mobile;
    private String ShangQuanIDs;
    private int SourceType;

    public int getCityID() {
        return CityID;
    }

    /**
     * Returns this so a city can be set at the head of a chain.
     */
    public AddDemandBean setCityID(int cityID) {
        CityID = cityID;
        return this;
    }

    public String getContents() {
        return Contents;
    }

    /**
     * Returns the stored text, not the bean: setContents(null) stores null and returns "", yet
     * getContents then returns null.
     */
    public String setContents(String contents) {
        Contents = contents;
        return Contents==null?"":Contents;
    }

    public String getAreaIDs() {
        return AreaIDs == null ? "" : AreaIDs;
    }

    public void setAreaIDs(String AreaIDs) {
        this.AreaIDs = AreaIDs;
    }

    public String getContacts() {
        return Contacts == null ? "" : Contacts;
    }

    public void setContacts(String Contacts) {
        this.Contacts = Contacts;
    }

    public int getCountF() {
        return CountF;
    }

    public void setCountF(int CountF) {
        this.CountF = CountF;
    }

    public int getCountT() {
        return CountT;
    }

    public void setCountT(int CountT) {
        this.CountT = CountT;
    }

    public int getCountW() {
        return CountW;
    }

    public void setCountW(int CountW) {
        this.CountW = CountW;
    }

    public int getDemandType() {
        return DemandType;
    }

    public void setDemandType(int DemandType) {
        this.DemandType = DemandType;
    }

    public int getMaxArea() {
        return MaxArea;
    }

    public void setMaxArea(int MaxArea) {
        this.MaxArea = MaxArea;
    }

    public int getMaxPrice() {
        return MaxPrice;
    }

    public void setMaxPrice(int MaxPrice) {
        this.MaxPrice = MaxPrice;
    }

    public int getMessNo() {
        return MessNo;
    }

    public void setMessNo(int MessNo) {
        this.MessNo = MessNo;
    }

    public int getMinArea() {
        return MinArea;
    }

    public void setMinArea(int MinArea) {
        this.MinArea = MinArea;
    }

    public int getMinPrice() {
        return MinPrice;
    }

    public void setMinPrice(int MinPrice) {
        this.MinPrice = MinPrice;
    }

    public String getMobile() {
        return Mobile == null ? "" : Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public String getShangQuanIDs() {
        return ShangQuanIDs == null ? "" : ShangQuanIDs;
    }

    public void setShangQuanIDs(String ShangQuanIDs) {
        this.ShangQuanIDs = ShangQuanIDs;
    }

    public int getSourceType() {
        return SourceType;
    }

    public void setSourceType(int SourceType) {
        this.SourceType = SourceType;
    }
}
