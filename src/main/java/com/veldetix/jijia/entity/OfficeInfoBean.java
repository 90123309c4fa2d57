/*
 * Pairs a key string with a value string, both starting as ""; the getters map a later null back
 * to "" and the setters return this for chaining.
 */
package com.veldetix.jijia.entity;

public class OfficeInfoBean {
    String key = "";
    String value = "";

    public String getKey() {
        return key == null ? "" : key;
    }

    public OfficeInfoBean setKey(String key) {
        this.key = key;
        return this;
    }

    public String getValue() {
        return value == null ? "" : value;
    }

    public OfficeInfoBean setValue(String value) {
        this.value = value;
        return this;
    }
}
