/*
 * Holds one image type entry: its name, numeric type and sort order, plus an isSelect flag. Only
 * setSelect returns this for chaining; the other setters return void.
 */
package com.veldetix.jijia.entity;

import java.io.Serializable;

public class ImgTypesBean implements Serializable {
    private String CollectImageTypeName;
    private int CollectImageType, Sort;
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public ImgTypesBean setSelect(boolean select) {
        isSelect = select;
        return this;
    }

    public int getCollectImageType() {
        return CollectImageType;
    }

    public void setCollectImageType(int collectImageType) {
        CollectImageType = collectImageType;
    }

    /**
     * Returns null when the name is unset, with no empty-string fallback.
     */
    public String getCollectImageTypeName() {
        return CollectImageTypeName;
    }

    public void setCollectImageTypeName(String collectImageTypeName) {
        CollectImageTypeName = collectImageTypeName;
    }

    public int getSort() {
        return Sort;
    }

    public void setSort(int sort) {
        Sort = sort;
    }
}
