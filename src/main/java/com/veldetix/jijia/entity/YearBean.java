/*
 * Holds a year string and a selection flag; getYear reads null as empty, and both setters return
 * this for chaining.
 */
package com.veldetix.jijia.entity;

public class YearBean {
    /**
     * Package-private, so code in this package can read the field directly and skip the getter's
     * null check.
     */
    String year;
    boolean selecte;

    public String getYear() {
        return year == null ? "" : year;
    }

    public YearBean setYear(String year) {
        this.year = year;
        return this;
    }

    public boolean isSelecte() {
        return selecte;
    }

    public YearBean setSelecte(boolean selecte) {
        this.selecte = selecte;
        return this;
    }
}
