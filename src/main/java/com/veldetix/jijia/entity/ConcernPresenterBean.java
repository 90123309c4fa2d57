/*
 * Gathers CookieID, UnionID, IsCompare, InfoType, PageIndex and PageSize in one object whose
 * setters each return it, so it can be built in one chain such as new
 * ConcernPresenterBean().setPageIndex("1").setPageSize("10"). Every String getter turns null into
 * "", and IsCompare reads 0 until set.
 */
package com.veldetix.jijia.entity;

public class ConcernPresenterBean {
    private String CookieID;
    private String UnionID;
    private int IsCompare;

    public int getIsCompare() {
        return IsCompare;
    }

    public ConcernPresenterBean setIsCompare(int isCompare) {
        IsCompare = isCompare;
        return this;
    }

    public String getCookieID() {
        return CookieID == null ? "" : CookieID;
    }

    public ConcernPresenterBean setCookieID(String cookieID) {
        CookieID = cookieID;
        return this;
    }

    public String getInfoType() {
        return InfoType == null ? "" : InfoType;
    }

    public ConcernPresenterBean setInfoType(String infoType) {
        InfoType = infoType;
        return this;
    }

    public String getPageIndex() {
        return PageIndex == null ? "" : PageIndex;
    }

    public ConcernPresenterBean setPageIndex(String pageIndex) {
        PageIndex = pageIndex;
        return this;
    }

    public String getPageSize() {
        return PageSize == null ? "" : PageSize;
    }

    public ConcernPresenterBean setPageSize(String pageSize) {
        PageSize = pageSize;
        return this;
    }

    public String getUnionID() {
        return UnionID == null ? "" : UnionID;
    }

    public ConcernPresenterBean setUnionID(String unionID) {
        UnionID = unionID;
        return this;
    }

    /**
     * Declared after the accessors that use them; Java allows fields anywhere in the class body.
     * PageIndex and PageSize are Strings, so no numeric range or format is checked here.
     */
    private String InfoType;
    private String PageIndex;
    private String PageSize;

}
