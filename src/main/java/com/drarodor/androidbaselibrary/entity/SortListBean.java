/*
 * Holds one selectable sort option: a title, a selected flag and an order number, set through
 * plain void setters. getTittle returns "" in place of a null or empty title.
 */
package com.drarodor.androidbaselibrary.entity;

import com.blankj.utilcode.util.StringUtils;

public class SortListBean {

    private String tittle;
    private boolean isSelecte;
    private int order;

    public String getTittle() {
        return StringUtils.isEmpty(tittle) ? "" : tittle;
    }

    public void setTittle(String tittle) {
        this.tittle = tittle;
    }

    public boolean isSelecte() {
        return isSelecte;
    }

    public void setSelecte(boolean selecte) {
        isSelecte = selecte;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }
}
