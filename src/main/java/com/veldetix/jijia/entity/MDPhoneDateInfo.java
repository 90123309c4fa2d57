/*
 * Holds one record of contextual fields: agent, house and info identifiers, login details,
 * keywords, a phone position, a result count and coordinates. Six setters return this and can be
 * chained, while the others return void, so a chain must end before any of those. Only
 * getAgentMobile and getInfoName turn null into an empty string; every other String getter returns
 * null when unset.
 */
package com.veldetix.jijia.entity;

public class MDPhoneDateInfo {
    /**
     * The int and double fields read 0 or 0.0 when never set, so an unset id and an id of 0 cannot
     * be told apart.
     */
    private int AgentID;
    private int InfoID;
    private int HouseType;
    private int LoginType;
    private int InfoType;
    private String AgentSysCode;
    /**
     * HouseID is a String while AgentID and InfoID are ints, so values moving between them need
     * conversion.
     */
    private String HouseID;
    private String InfoSysCode;
    private String HouseSysCode;
    private String LoginAccount;
    private String Keywords;
    /**
     * A plain int whose setter accepts any value, negatives included.
     */
    private int Paginabereik;
    private String fm;
    private int BehaviorType;

    private String InfoCode;
    private int ResultNum;
    private int PhonePosition;//点击电话位置
    private String AgentMobile;//经济人手机号

    public double getLatitude() {
        return Latitude;
    }

    /**
     * Returns this so it chains, as in info.setLatitude(lat).setLongitude(lng).
     */
    public MDPhoneDateInfo setLatitude(double latitude) {
        Latitude = latitude;
        return this;
    }

    /**
     * Declared after its accessors, which Java allows; both coordinates read 0.0 when unset, and
     * 0.0 is also a valid point.
     */
    private double Latitude;
    private double Longitude;

    public double getLongitude() {
        return Longitude;
    }

    public MDPhoneDateInfo setLongitude(double longitude) {
        Longitude = longitude;
        return this;
    }

    public String getAgentMobile() {
        // Returns "" instead of null, so the mobile number can be concatenated or compared without
        // a null check.
        return AgentMobile == null ? "" : AgentMobile;
    }

    public MDPhoneDateInfo setAgentMobile(String agentMobile) {
        AgentMobile = agentMobile;
        return this;
    }

    public int getResultNum() {
        return ResultNum;
    }

    public MDPhoneDateInfo setResultNum(int resultNum) {
        ResultNum = resultNum;
        return this;
    }

    public int getPhonePosition() {
        return PhonePosition;
    }

    public MDPhoneDateInfo setPhonePosition(int phonePosition) {
        PhonePosition = phonePosition;
        return this;
    }

    public int getAgentID() {
        return AgentID;
    }

    /**
     * Returns void, unlike the coordinate and phone setters above, so it cannot sit in the middle
     * of a chain.
     */
    public void setAgentID(int agentID) {
        AgentID = agentID;
    }

    public String getAgentSysCode() {
        return AgentSysCode;
    }

    public void setAgentSysCode(String agentSysCode) {
        AgentSysCode = agentSysCode;
    }

    public String getHouseID() {
        return HouseID;
    }

    public void setHouseID(String houseID) {
        HouseID = houseID;
    }

    public String getHouseSysCode() {
        return HouseSysCode;
    }

    public void setHouseSysCode(String houseSysCode) {
        HouseSysCode = houseSysCode;
    }

    public String getLoginAccount() {
        return LoginAccount;
    }

    public void setLoginAccount(String loginAccount) {
        LoginAccount = loginAccount;
    }

    public int getLoginType() {
        return LoginType;
    }

    public void setLoginType(int loginType) {
        LoginType = loginType;
    }

    public int getHouseType() {
        return HouseType;
    }

    public void setHouseType(int houseType) {
        HouseType = houseType;
    }

    public int getInfoType() {
        return InfoType;
    }

    public void setInfoType(int infoType) {
        InfoType = infoType;
    }

    public int getPaginabereik() {
        return Paginabereik;
    }

    public void setPaginabereik(int paginabereik) {
        Paginabereik = paginabereik;
    }

    public int getInfoID() {
        return InfoID;
    }

    public void setInfoID(int infoID) {
        InfoID = infoID;
    }

    public String getInfoSysCode() {
        return InfoSysCode;
    }

    public void setInfoSysCode(String infoSysCode) {
        InfoSysCode = infoSysCode;
    }

    public String getFm() {
        return fm;
    }

    public void setFm(String fm) {
        this.fm = fm;
    }

    public int getBehaviorType() {
        return BehaviorType;
    }

    public void setBehaviorType(int behaviorType) {
        BehaviorType = behaviorType;
    }

    public String getInfoCode() {
        return InfoCode;
    }

    public void setInfoCode(String infoCode) {
        InfoCode = infoCode;
    }

    public String getKeywords() {
        return Keywords;
    }

    public void setKeywords(String keywords) {
        Keywords = keywords;
    }

    /**
     * Declared last but handled like AgentMobile: its setter is fluent and its getter maps null to
     * an empty string.
     */
    private String InfoName;

    public String getInfoName() {
        return InfoName == null ? "" : InfoName;
    }

    public MDPhoneDateInfo setInfoName(String infoName) {
        InfoName = infoName;
        return this;
    }
}
