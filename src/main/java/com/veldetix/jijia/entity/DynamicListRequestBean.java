/*
 * Carries the parameters of a paged list request: a NewHouseId string plus a page index and page
 * size, each set through a chainable setter.
 */
package com.veldetix.jijia.entity;

public class DynamicListRequestBean {

    private String NewHouseId;
    private int pageIndex;
    private int pageSize;

    public String getNewHouseId() {
        // Returns "" rather than null when unset. pageIndex and pageSize stay 0 unless set, and no
        // range check is applied to either.
        return NewHouseId == null ? "" : NewHouseId;
    }

    public DynamicListRequestBean setNewHouseId(String newHouseId) {
        NewHouseId = newHouseId;
        return this;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public DynamicListRequestBean setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    public int getPageSize() {
        return pageSize;
    }

    public DynamicListRequestBean setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}
