/*
 * Chainable holder for a type id, its label and a selection flag; every setter returns this, so
 * several values can be set in one expression.
 */
package com.veldetix.jijia.entity;

public class SubscribeHouseTypeBean {

    /**
     * TypeId : 3
     * Type : 独立式
     */

    private int TypeId;
    private String Type;
    /**
     * Not among the sample keys above; only setSelect changes it.
     */
    private boolean isSelect;

    public int getTypeId() {
        return TypeId;
    }

    public SubscribeHouseTypeBean setTypeId(int typeId) {
        TypeId = typeId;
        return this;
    }

    public String getType() {
        // A null label reads as an empty string.
        return Type == null ? "" : Type;
    }

    public SubscribeHouseTypeBean setType(String type) {
        Type = type;
        return this;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public SubscribeHouseTypeBean setSelect(boolean select) {
        isSelect = select;
        return this;
    }
}
